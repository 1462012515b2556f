package legacy;

import base.AliasedType;

/**
 * Deprecated subclass that adds nothing to {@link AliasedType}.
 */
@Deprecated
public class LegacyAlias extends AliasedType {

    /**
     * Takes no arguments and adds no work beyond the superclass constructor.
     */
    public LegacyAlias() {

    }

}
