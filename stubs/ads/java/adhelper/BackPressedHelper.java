// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package adhelper;

import android.app.Dialog;

import androidx.activity.ComponentActivity;

/** Back handling with an exit-ad dialog; there is no exit ad here, so exitDialog stays null. */
public class BackPressedHelper {
    public final ComponentActivity activity;
    public Dialog exitDialog;

    public BackPressedHelper(ComponentActivity activity) {
        this.activity = activity;
    }
}
