// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package ads;

import java.util.List;

import adunit.MediaField;

/** Holds the loader its source builds for the first ad unit. */
public final class AdManager {
    private final AdSource source;
    private AdLoader current;

    public AdManager(AdSource source) {
        this.source = source;
    }

    public void start() {
        List<MediaField> units = source.getAdUnits();
        if (units == null || units.isEmpty()) {
            return;
        }
        current = source.createController(units.get(0));
        if (current != null) {
            source.setController(current);
        }
    }

    public <T> T getAd(Class<T> type) {
        return type.isInstance(current) ? type.cast(current) : null;
    }
}
