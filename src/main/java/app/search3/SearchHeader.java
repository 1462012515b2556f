/*
 * Search-list entry that marks a section for one SearchType. Two headers are equal exactly when
 * they hold the same enum constant.
 */
package app.search3;


public final class SearchHeader extends SearchItem {

    public final SearchType searchType;

    public SearchHeader(SearchType searchType) {
        // Passes null as the Kotlin default-constructor marker, which the SearchItem constructor
        // ignores.
        super(null);
        this.searchType = searchType;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SearchHeader)) {
            return false;
        } else {
            SearchHeader other = (SearchHeader) object;
            return this.searchType == other.searchType;
        }
    }

    @Override
    public String toString() {
        return new StringBuilder("SearchHeader(searchType=").append(this.searchType).append(')').toString();
    }

    @Override
    public int hashCode() {
        return this.searchType.hashCode();
    }
}
