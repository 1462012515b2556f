// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package nativeloader;

import android.content.Context;

public class GoogleNativeLoader extends NativeAdLoader {
    public GoogleNativeLoader(Context context) {
        super(context);
    }
}
