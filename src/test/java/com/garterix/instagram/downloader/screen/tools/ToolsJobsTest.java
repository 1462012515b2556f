package com.garterix.instagram.downloader.screen.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.cookies.CookieData;
import app.download.MediaStoreStandIn;
import app.download.model.DownloadStatus;
import app.insta.model.Dimensions;
import app.insta.model.ImagePost;
import app.insta.model.ImageResource;
import app.insta.model.Post;
import app.insta.model.User;
import app.instagram2.InstagramDownloaderTest;
import app.media.MediaUtilsKt;
import app.stories3.StoriesStatus;
import app.util2.PreferenceStore;

import com.garterix.instagram.downloader.BaseApplication;
import com.garterix.instagram.downloader.TestUtil;
import com.garterix.instagram.downloader.activities.MainActivity;
import com.garterix.instagram.downloader.activities.MainActivityViewModel;
import com.garterix.instagram.downloader.screen.stories.browser.StoriesBrowserFragment;
import com.garterix.instagram.downloader.screen.stories.browser.StoriesBrowserViewModel;
import com.snapig.instagramdownloader.R;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import stubs.site.SiteStandIn;

/** The Tools tab, the theme, the feedback and request mails, follow. */
@RunWith(RobolectricTestRunner.class)
public class ToolsJobsTest {
    private SiteStandIn site;
    private MainActivity activity;
    private View tools;

    @Before
    public void start() throws Exception {
        site = SiteStandIn.start(Path.of("stubs/site/data"), 0);
        System.setProperty("media.site.origin", site.origin());
        activity = TestUtil.startMain(null).get();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        TestUtil.tab(activity, R.id.tools).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tools = tools().requireView();
    }

    @After
    public void stop() {
        TestUtil.stopAll();
        System.clearProperty("media.site.origin");
        site.stop();
    }

    Fragment tools() {
        for (Fragment f : TestUtil.mainFragment(activity).getChildFragmentManager().getFragments()) {
            if (f instanceof ToolsFragment) return f;
        }
        throw new AssertionError("no tools tab");
    }

    StoriesBrowserViewModel stories() {
        for (Fragment page : TestUtil.mainFragment(activity).getChildFragmentManager().getFragments()) {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof StoriesBrowserFragment) return new ViewModelProvider(f).get(StoriesBrowserViewModel.class);
            }
        }
        throw new AssertionError("no stories tab");
    }

    boolean homeCollectionShown() {
        RecyclerView row = TestUtil.pager(activity).findViewById(R.id.rv_item_collection);
        return row != null && row.isShown() && row.getAdapter().getItemCount() > 0;
    }

    @Test
    public void accountRowAndSwitchesWritePreferencesAndHomeFollows() throws Exception {
        // Alice signs in while the start's account check, having found none, still runs, and the clock holds until the
        // Stories tab's reload with her has ended as NEED_LOGIN (README): the check that it asks for is dropped then, so
        // none signs her out while Home's collection row is looked at.
        MainActivityViewModel main = new ViewModelProvider(activity).get(MainActivityViewModel.class);
        TestUtil.idleUntil(() -> Boolean.TRUE.equals(main.getVerifying().getValue())
                && !BaseApplication.shared.getCookieManager().getSelectedCookie().getReplayCache().isEmpty(), 5000);
        CookieData alice = new CookieData(1L, "sessionid=s-alice-1; csrftoken=t-alice-1", "alice", "");
        BaseApplication.shared.getCookieManager().addCookie(alice);
        BaseApplication.shared.getCookieManager().addSelectCookie(alice);
        StoriesBrowserViewModel stories = stories();
        TestUtil.idleUntil(() -> site.requests.stream().anyMatch(r -> r.startsWith("/api/v1/feed/reels_tray/ sessionid=s-alice-1"))
                && stories.getState().getValue() == StoriesStatus.NEED_LOGIN, 10000);
        TestUtil.until(() -> "alice".contentEquals(((TextView) tools.findViewById(R.id.name)).getText()));

        boolean auto = ((CompoundButton) tools.findViewById(R.id.switch_auto)).isChecked();
        tools.findViewById(R.id.auto_download).performClick();
        assertEquals(!auto, PreferenceStore.sharedPreferences.getBoolean("AUTO_DOWNLOAD", auto));

        tools.findViewById(R.id.show_collection).performClick();
        assertTrue(PreferenceStore.sharedPreferences.getBoolean("SHOW_COLLECTION", false));
        TestUtil.tab(activity, R.id.home).performClick();
        TestUtil.until(this::homeCollectionShown);
        TestUtil.tab(activity, R.id.tools).performClick();
        tools.findViewById(R.id.show_collection).performClick();
        assertFalse(PreferenceStore.sharedPreferences.getBoolean("SHOW_COLLECTION", true));
        TestUtil.tab(activity, R.id.home).performClick();
        TestUtil.until(() -> !homeCollectionShown());
    }

    @Test
    public void themeDialogSwitchesNightMode() {
        tools.findViewById(R.id.theme).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_dark).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, PreferenceStore.sharedPreferences.getInt("THEME", -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, activity.getDelegate().getLocalNightMode());
    }

    @Test
    public void feedbackMailsTheTextWithDeviceLinesAndFollowOpensThePage() {
        tools.findViewById(R.id.feedback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ((DialogFragment) tools().getChildFragmentManager().findFragmentByTag("FEEDBACK_DIALOG")).requireView();
        sheet.findViewById(R.id.cant_download).performClick();
        sheet.findViewById(R.id.send_us_feedback).performClick();
        Intent mail = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("com.google.android.gm", mail.getPackage());
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith(((TextView) sheet.findViewById(R.id.cant_download)).getText() + "Model : "));
        assertTrue(body, body.contains("\nAndroid : "));

        tools.findViewById(R.id.follow).performClick();
        assertEquals("https://www.facebook.com/examplepage/", shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
    }

    /** Without Gmail, the request mail goes through a chooser; an empty text sends nothing. */
    @Test
    public void requestMailFallsBackToAChooser() throws Exception {
        tools.findViewById(R.id.request).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ((DialogFragment) tools().getChildFragmentManager().findFragmentByTag("REQUEST_DIALOG")).requireView();
        sheet.findViewById(R.id.send_us_feedback).performClick();
        assertEquals(null, shadowOf(activity.getApplication()).getNextStartedActivity());
        ((EditText) sheet.findViewById(R.id.feedback_edt)).setText("dark widgets");
        // A device without Gmail: the system chooser is the one activity that takes the mail.
        ComponentName chooserActivity = new ComponentName("android", "ChooserActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(chooserActivity);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(chooserActivity, filter);
        shadowOf(activity.getApplication()).checkActivities(true);
        sheet.findViewById(R.id.send_us_feedback).performClick();
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).startsWith("dark widgets"));
    }

    /** The first download that completes shows the rate dialog once; "good" records is_rated and opens the store. */
    @Test
    @Config(shadows = InstagramDownloaderTest.ScannerStandIn.class)
    public void rateDialogAfterTheFirstCompletedDownload() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        String o = site.origin() + "/media/";
        // The image's host sends half the file, then waits, so the app sees the post downloading before it completes.
        byte[] image = Files.readAllBytes(Path.of("stubs/site/data/media/a1.jpg"));
        CountDownLatch release = new CountDownLatch(1);
        HttpServer slow = TestUtil.holdingHost(image, image.length / 2, release);
        String url = "http://127.0.0.1:" + slow.getAddress().getPort() + "/a1.jpg";
        Dimensions d = new Dimensions(64, 64);
        Post post = new Post("p1", "", d, url, false, new User("101", o + "alice.jpg", "alice", "Alice Example", true),
                List.of(new ImagePost("a1", d, url, List.of(new ImageResource(url, 64, 64)))));
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> BaseApplication.shared.getDownloader().downloadAlbum(post, null, c));
        // Held by its host, the post shows as downloading in the downloader's list; the debounced form then passes it on.
        TestUtil.until(() -> BaseApplication.shared.getDownloader().getPosts().getReplayCache().stream().flatMap(List::stream)
                .anyMatch(p -> MediaUtilsKt.getOverallStatus(p) == DownloadStatus.DOWNLOADING));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        release.countDown();
        TestUtil.until(() -> activity.getSupportFragmentManager().findFragmentByTag("RATE_DIALOG") != null);
        View rate = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RATE_DIALOG")).requireView();
        rate.findViewById(R.id.good_btn).performClick();
        assertTrue(PreferenceStore.sharedPreferences.getBoolean("is_rated", false));
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
        // The download's notification (NotificationHelper, started with the app) shows.
        TestUtil.until(() -> shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .anyMatch(n -> "NOTIFICATION_DOWNLOAD_CHANNEL_ID".equals(n.getChannelId())));
        slow.stop(0);
    }
}
