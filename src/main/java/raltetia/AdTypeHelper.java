package raltetia;

import com.snapig.instagramdownloader.R;

/**
 * Helpers for integer-coded types that start at 1. Zero and any unlisted code throw
 * NullPointerException.
 */
public class AdTypeHelper {
    // Lazily created cache of the ordinals 1 to 4
    public static int[] cachedValues = null;

    /**
     * Synchronized so that concurrent first calls share a single array.
     */
    public static synchronized int[] getCachedValues() {
        if (cachedValues == null) {
            cachedValues = createOrdinalArray(4);
        }
        return cachedValues;
    }

    // Utility method to check if type matches an ordinal value
    public static boolean matchesOrdinal(int type, int ordinal) {
        // Zero throws before the comparison, so matchesOrdinal(0, 0) throws instead of returning
        // true.
        requireNonZero(type);
        return type == ordinal;
    }

    // Utility method to get array index from ordinal
    public static int ordinalToIndex(int ordinal) {
        // For example, 4 becomes 3. Negative values are not rejected and give a negative index.
        requireNonZero(ordinal);
        return ordinal - 1; // Convert to 0-based index
    }

    // Utility method to get a copy of the cached ordinals
    public static int[] values() {
        // Returns a clone so callers cannot alter the shared cache.
        return (int[]) getCachedValues().clone();
    }

    // Utility method to create ordinal array
    public static int[] createOrdinalArray(int size) {
        int[] array = new int[size];
        for (int i = 0; i < size; i++) {
            array[i] = i + 1;
        }
        return array;
    }

    // Utility method to validate non-zero
    public static void requireNonZero(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
    }

    // Utility method to validate an ad type and return it
    public static int normalizeAdType(int type) {
        return switch (type) {
            case 1 -> 1;
            case 2 -> 2;
            case 3 -> 3;
            case 4 -> 4;
            default -> throw new NullPointerException();
        };
    }

    // Utility method to check ad type
    public static boolean isNativeAdType(int type) {
        // This accepts 5, unlike normalizeAdType and getAdTypeName, which accept only 1 to 4.
        return switch (type) {
            case 1 -> false;
            case 2 -> false;
            case 3 -> false;
            case 4 -> true;
            case 5 -> true;
            default -> throw new NullPointerException();
        };
    }

    // Utility method to get ad type name
    public static String getAdTypeName(int type) {
        return switch (type) {
            case 1 -> "app_wall";
            case 2 -> "interstitial";
            case 3 -> "native";
            case 4 -> "alternate";
            default -> throw new NullPointerException();
        };
    }

    // Utility method to get layout resource based on type
    public static int getSampleLayoutRes(int type) {
        // Accepts codes 1 to 10. Codes 1 to 7 map to big layouts and 8 to 10 to small layouts.
        return switch (type) {
            case 1 -> R.layout.ad_matrix_naitve_big_1_sample;
            case 2 -> R.layout.ad_matrix_native_big_2_sample;
            case 3 -> R.layout.ad_matrix_native_big_3_sample;
            case 4 -> R.layout.ad_matrix_native_big_4_sample;
            case 5 -> R.layout.ad_matrix_native_big_5_sample;
            case 6 -> R.layout.ad_matrix_native_big_6_sample;
            case 7 -> R.layout.ad_matrix_native_big_7_sample;
            case 8 -> R.layout.ad_matrix_native_small_1_sample;
            case 9 -> R.layout.ad_matrix_native_small_2_sample;
            case 10 -> R.layout.ad_matrix_native_small_3_sample;
            default -> throw new NullPointerException();
        };
    }
}
