package androidx.core.app;

import android.content.Context;

/**
 * The app's hidden-string table. It holds no entries here: nothing is decoded, and no plain text
 * stands in for an entry. A lookup answers an empty string, so classes that read an entry when they
 * load still load, and every path that needs an entry's text stops there (README names them).
 */
public final class AndroidApp {
    private static Context context;

    private AndroidApp() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static String get(int index) {
        return "";
    }
}
