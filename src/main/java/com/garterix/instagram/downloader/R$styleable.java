package com.garterix.instagram.downloader;

/**
 * Holds two public static arrays of four int values each, indexed by callers.
 */
public final class R$styleable {
    public static final int[] attrIdsPrimary = {2130968793, 2130968794, 2130968795, 2130968796};
    public static final int[] attrIdsSecondary = {2130968791, 2130968792, 2130968797, 2130968798};
}
