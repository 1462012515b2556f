/*
 * Immutable description of one video variant: frame size, duration, bandwidth, a required video
 * URL and an optional separate audio URL. Equality and hashing cover all six fields, with the
 * longs folded to ints and a null audio URL hashing as 0.
 */
package app.insta.model;

import kotlin.jvm.internal.Intrinsics;

public final class VideoResource {

    public final int width;

    public final int height;

    public final long duration;

    public final long bandwidth;

    public final String videoUrl;

    public final String audioUrl;

    public VideoResource(int width, int height, long duration, long bandwidth, String videoUrl, String audioUrl) {
        // Only videoUrl is null-checked, so a null audioUrl is accepted and handled in equals and
        // hashCode.
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.bandwidth = bandwidth;
        this.videoUrl = videoUrl;
        this.audioUrl = audioUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VideoResource)) return false;

        VideoResource other = (VideoResource) obj;
        if (width != other.width) return false;
        if (height != other.height) return false;
        if (duration != other.duration) return false;
        if (bandwidth != other.bandwidth) return false;
        if (!Intrinsics.areEqual(videoUrl, other.videoUrl)) return false;
        if (!Intrinsics.areEqual(audioUrl, other.audioUrl)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = width;
        result = 31 * result + height;
        // Folds the 64-bit duration into 32 bits by XOR of its high and low halves, the same as
        // Long.hashCode; for duration 2^32 + 5 that gives 1 xor 5 = 4.
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + (int) (bandwidth ^ (bandwidth >>> 32));
        result = 31 * result + videoUrl.hashCode();
        result = 31 * result + (audioUrl == null ? 0 : audioUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "VideoResource(width=" + width + ", height=" + height + ", duration=" + duration
                + ", bandwidth=" + bandwidth + ", videoUrl=" + videoUrl + ", audioUrl=" + audioUrl
                + ')';
    }

}
