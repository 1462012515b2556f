package app.search3;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base type of the items shown in the search list.
 */
public abstract class SearchItem {

    /**
     * The marker argument is ignored, so both constructors behave alike.
     */
    public SearchItem(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public SearchItem() {
    }
}
