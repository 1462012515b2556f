/*
 * Builds the app wall screen for the Activity it wraps. It inflates the layout by resource name,
 * wires the back button to finish, and reads the intent's "bundle" extra for the ad list, an
 * optional action bar color and an optional title. A color also tints the status bar a darker
 * shade. Without an ad list the activity finishes at once and shows nothing.
 */
package raltetia;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import base.ActivityHelper;

import ads.NativeAd;

import java.util.ArrayList;

public class RalteTiaActivity extends ActivityHelper {
    public ListView listView;
    public View actionBar;
    public TextView titleView;


    public RalteTiaActivity(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        activity.overridePendingTransition(0, 0);
        // Window features must be requested before content is added, so this call precedes
        // setLayoutByName.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setLayoutByName("ad_family_app_wall_layout");

        listView = (ListView) findViewByName("ad_family_app_wall_list_content");
        actionBar = findViewByName("ad_family_app_wall_action_bar");
        titleView = (TextView) findViewByName("ad_family_app_wall_action_bar_title");


        findViewByName("ad_family_app_wall_action_bar_back_button").setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                activity.finish();
            }
        });
        ArrayList<NativeAd> listData = null;
        Bundle bundle = activity.getIntent().getBundleExtra("bundle");
        int actionBarColor;
        String actionBarTitle;
        if (bundle != null) {
            listData = bundle.getParcelableArrayList("extra_app_wall");
            // -1 means no color was given. Opaque white is also -1 as an int, so it is treated the
            // same as no color.
            actionBarColor = bundle.getInt("action_bar_color", -1);
            if(actionBarColor != -1) {
                actionBar.setBackgroundColor(actionBarColor);
                // Darken the action bar color for the status bar
                int darkColor;
                float[] hsv = new float[3];
                Color.colorToHSV(actionBarColor, hsv);
                // Lowers the HSV brightness by 0.2 and clamps it at zero. For example, 0.94
                // becomes 0.74 and 0.15 becomes 0.
                hsv[2] = hsv[2] > 0.2f ? hsv[2] - 0.2f : 0.0f;
                darkColor = Color.HSVToColor(hsv);

                Window window = activity.getWindow();
                // The window must draw the system bar backgrounds itself for setStatusBarColor to
                // take effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(darkColor);
            }
            actionBarTitle = bundle.getString("action_bar_title");
            // An empty or missing title keeps whatever text the layout already has.
            if(!TextUtils.isEmpty(actionBarTitle)) {
                titleView.setText(actionBarTitle);
            }
        }

        // A missing bundle and a bundle without the list both end in finish.
        if (listData != null) {
            RalteTiaAdapter adapter = new RalteTiaAdapter(activity,listData);
            listView.setAdapter(adapter);
        } else {
            activity.finish();
        }
    }
}
