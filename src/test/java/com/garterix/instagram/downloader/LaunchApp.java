package com.garterix.instagram.downloader;

import android.view.View;
import android.view.ViewGroup;

import com.garterix.instagram.downloader.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Path;

import stubs.site.SiteStandIn;

/**
 * "Start the app": mvn -B -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the media site's stand-in, launches the launcher activity, lets the splash finish, reaches MainActivity,
 * prints the view tree and writes target/launch/screen.png. (Not matched by surefire's *Test pattern.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        SiteStandIn site = SiteStandIn.start(Path.of("stubs/site/data"), 0);
        System.setProperty("media.site.origin", site.origin());
        try {
            MainActivity activity = TestUtil.launchFromLauncher();
            long settle = Long.getLong("launch.settleMs", 1000);
            long end = System.currentTimeMillis() + settle;
            // The main looper's clock must move too: the app's lists are debounced and merged after a delay.
            TestUtil.idleUntil(() -> {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
                return System.currentTimeMillis() >= end;
            }, settle + 1000);
            File png = new File(System.getProperty("launch.png", "target/launch/screen.png")).getAbsoluteFile();
            TestUtil.screenshot(activity.getWindow().getDecorView(), png);
            StringBuilder tree = new StringBuilder();
            dump(activity.getWindow().getDecorView(), 0, tree);
            System.out.println(tree + "Dialog on top: " + ShadowDialog.getLatestDialog() + "\nScreenshot: " + png);
        } finally {
            site.stop();
        }
    }

    private static void dump(View v, int depth, StringBuilder out) {
        out.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        int id = v.getId();
        if (id != View.NO_ID && (id >>> 24) != 0) {
            try { out.append(" #").append(v.getResources().getResourceEntryName(id)); } catch (Exception ignored) { }
        }
        if (v instanceof android.widget.TextView) out.append(" \"").append(((android.widget.TextView) v).getText()).append('"');
        out.append(v.getVisibility() == View.VISIBLE ? "" : " (hidden)").append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, out);
        }
    }
}
