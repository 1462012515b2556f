/*
 * Lists the three kinds of search result that a SearchHeader can label.
 */
package app.search3;

public enum SearchType {
    POST,
    VIDEO,
    PHOTO
}
