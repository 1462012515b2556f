package app.media.notify;

/**
 * code does not follow declaration order (Image is 3, Video is 2). Use code, not ordinal(),
 * wherever a number is stored.
 */
public enum InstaType {
    Downloading(0),
    Post(1),
    Image(3),
    Video(2);

    public final int code;

    InstaType(int code) {
        this.code = code;
    }
}
