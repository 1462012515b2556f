package app.media.scrape;

import ab.Function1;

import app.util.Lambda;
import app.util.PrefsHolder;

import qa.Unit;

/**
 * Callback that stores a non-null BaseURL value in the shared holder.
 */
public final class BaseUrlSetter extends Lambda implements Function1<String, Unit> {
    public final PrefsHolder<String> $urlRef;

    /**
     * The holder is shared with the caller, which reads the result after parsing.
     */
    public BaseUrlSetter(PrefsHolder<String> prefsHolder) {
        super(1);
        this.$urlRef = prefsHolder;
    }

    @Override
    public Unit invoke(String v) {
        // Null is ignored, so an earlier URL is kept, and the last non-null value wins.
        if (v != null) {
            this.$urlRef.value = v;
        }
        return Unit.INSTANCE;
    }
}
