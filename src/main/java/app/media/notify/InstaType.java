package app.media.notify;

/**
 * code is the Download tab's page index (Image 2 = Photos, Video 3 = Videos). Use code, not ordinal(),
 * wherever a number is stored.
 */
public enum InstaType {
    Downloading(0),
    Post(1),
    Image(2),
    Video(3);

    public final int code;

    InstaType(int code) {
        this.code = code;
    }
}
