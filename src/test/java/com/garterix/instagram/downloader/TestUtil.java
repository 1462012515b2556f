package com.garterix.instagram.downloader;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.garterix.instagram.downloader.activities.MainActivity;
import com.garterix.instagram.downloader.screen.main.MainFragment;
import com.snapig.instagramdownloader.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

public final class TestUtil {
    private TestUtil() {}

    /** Runs main-looper tasks until cond holds (background work posts back to the main looper). */
    public static void idleUntil(BooleanSupplier cond, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not met in " + timeoutMs + " ms");
    }

    /** Like idleUntil, but lets the main looper's clock run (the app's flows are debounced on it). */
    public static void until(BooleanSupplier cond) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !cond.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("condition not met in 20 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Starts the manifest's launcher activity, lets its 6-second splash run, and starts the activity it opens. */
    @SuppressWarnings("unchecked")
    public static MainActivity launchFromLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue("splash finished", splash.isFinishing());
        return startMain(next).get();
    }

    private static final List<ActivityController<MainActivity>> started = new ArrayList<>();

    /** Sets up MainActivity and keeps its controller, so that stopAll ends it after the test. */
    public static ActivityController<MainActivity> startMain(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        started.add(controller);
        return controller;
    }

    /**
     * Destroys the activities the test started: their view models' work is cancelled and their observers
     * removed, so that no late result of one test (a finished download's rate dialog, a sign-out) shows in the next.
     */
    public static void stopAll() {
        for (ActivityController<MainActivity> controller : started) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        started.clear();
        // FileProvider keeps the roots it first read in a static map, while each test has its own storage folder.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    public static MainFragment mainFragment(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static ViewPager pager(MainActivity activity) {
        return mainFragment(activity).requireView().findViewById(R.id.view_pager);
    }

    /** A bottom-bar button of MainFragment (tab pages hold views with the same ids, e.g. the home header's download). */
    public static View tab(MainActivity activity, int id) {
        ViewGroup bar = (ViewGroup) pager(activity).getParent();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getId() == id) return bar.getChildAt(i);
        }
        throw new AssertionError("no tab " + id);
    }

    /** A local media host that sends the first {@code sent} bytes of {@code body}, waits for {@code release}, then the rest. */
    public static HttpServer holdingHost(byte[] body, int sent, CountDownLatch release) throws IOException {
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host.setExecutor(Executors.newCachedThreadPool());
        host.createContext("/", x -> {
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body, 0, sent);
            x.getResponseBody().flush();
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
            x.getResponseBody().write(body, sent, body.length - sent);
            x.close();
        });
        host.start();
        return host;
    }

    public static void screenshot(View root, File out) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
    }
}
