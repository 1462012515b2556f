/*
 * Holds the region codes and matches a country code against them, ignoring case.
 */
package net;

import java.util.Arrays;
import java.util.List;

public class CountryCodes {

    public static final List<String> REGION_CODES = Arrays.asList("th", "id", "my", "ph", "br", "mx", "vn");

    /**
     * Starts as REGION_CODES; containsRegion reads this field, so assigning another list changes
     * matching.
     */
    public static List<String> activeRegionCodes = REGION_CODES;

    public static boolean containsRegion(String region) {
        for (String code : activeRegionCodes) {
            // A null region matches nothing, since equalsIgnoreCase returns false for null.
            if (code.equalsIgnoreCase(region)) {
                return true;
            }
        }
        return false;
    }

    public interface CountryCallback {}
}
