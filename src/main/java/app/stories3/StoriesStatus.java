/*
 * Enumerates four non-success states: error, no data, login needed and no internet.
 */
package app.stories3;

public enum StoriesStatus {
    ERROR,

    NO_DATA,

    NEED_LOGIN,

    NO_INTERNET;

    StoriesStatus() {
    }
}
