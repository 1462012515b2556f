package com.garterix.instagram.downloader.screen.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.instagram.downloader.BaseApplication;
import com.garterix.instagram.downloader.TestUtil;
import com.garterix.instagram.downloader.activities.MainActivity;
import com.snapig.instagramdownloader.R;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.cookies.CookieData;
import app.download.MediaStoreStandIn;
import app.insta.model.Dimensions;
import app.insta.model.ImagePost;
import app.insta.model.Post;
import app.insta.model.User;
import app.insta.model.VideoPost;
import app.insta.model.VideoResource;
import app.instagram2.InstagramDownloaderTest;
import app.media.entity.ImageWithUser;
import app.media.entity.VideoWithUser;
import app.util2.AppSettings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import stubs.site.SiteStandIn;

/** The Home tab: its rows, a pasted, shared or copied link caught, a caught post downloaded. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstagramDownloaderTest.ScannerStandIn.class)
public class HomeJobsTest {
    static final String UA = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/93.0.4577.63 Safari/537.36";
    SiteStandIn site;
    ActivityController<MainActivity> controller;
    HomeFragment home;

    @Before
    public void setUp() throws Exception {
        site = SiteStandIn.start(Path.of("stubs/site/data"), 0);
        System.setProperty("media.site.origin", site.origin());
        controller = TestUtil.startMain(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        for (Fragment f : TestUtil.mainFragment(controller.get()).getChildFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        idle(() -> view(R.id.edt_link) != null);
    }

    @After
    public void tearDown() {
        TestUtil.stopAll();
        System.clearProperty("media.site.origin");
        site.stop();
    }

    /** Idles the main looper with its clock moving (the home rows are debounced and merged after a delay). */
    static void idle(BooleanSupplier cond) throws InterruptedException {
        TestUtil.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return cond.getAsBoolean();
        }, 10000);
    }

    /** A shown view of the home list's rows. */
    View view(int id) {
        View v = home.requireView().findViewById(R.id.list_rv).findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    long requests(String path) {
        return site.requests.stream().filter(r -> r.startsWith(path + " ")).count();
    }

    @Test
    public void headerTakesALinkAndAnInvalidOneShowsItsState() throws Exception {
        ((View) view(R.id.header_tutorial_tv).getParent()).performClick(); // the tutorial card opens its steps
        assertTrue(view(R.id.first_txt) != null);
        view(R.id.visit_btn).performClick(); // the fan-page card opens the page
        assertEquals(Intent.ACTION_VIEW, shadowOf(controller.get()).getNextStartedActivity().getAction());
        ((EditText) view(R.id.edt_link)).setText("https://example.com/p/A1aaaaaaaaa/");
        view(R.id.download_btn).performClick();
        idle(() -> view(R.id.not_support_layout) != null);
        view(R.id.got_it_btn).performClick();
        idle(() -> view(R.id.not_support_layout) == null && ((EditText) view(R.id.edt_link)).getText().length() == 0);
    }

    /** The page lookup needs the hidden-string table's marker (empty here), so the catch stops after the page request. */
    @Test
    public void sharedLinkIsRequestedWithTheAccountCookieThenShowsNoData() throws Exception {
        CookieData alice = new CookieData(1L, "sessionid=s-alice-1; csrftoken=t-alice-1", "alice", "");
        BaseApplication.shared.getCookieManager().addCookie(alice);
        BaseApplication.shared.getCookieManager().addSelectCookie(alice);
        idle(() -> BaseApplication.shared.getCookieManager().getSelectedCookie().getReplayCache().contains(alice));
        TestUtil.pager(controller.get()).setCurrentItem(2, false);
        controller.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "See https://www.instagram.com/p/A1aaaaaaaaa/ now"));
        idle(() -> view(R.id.no_data_layout) != null);
        assertEquals(0, TestUtil.pager(controller.get()).getCurrentItem());
        assertTrue(site.requests.contains("/p/A1aaaaaaaaa/ sessionid=s-alice-1; csrftoken=t-alice-1 " + UA));
    }

    /** A copied share text with the link as its fifth part: caught once (its embed page), not again on the next focus. */
    @Test
    public void clipboardLinkIsCaughtOnce() throws Exception {
        ((ClipboardManager) controller.get().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", "Photo by alice on https://www.instagram.com/p/A1aaaaaaaaa/"));
        controller.get().onWindowFocusChanged(true);
        idle(() -> view(R.id.no_data_layout) != null);
        controller.get().onWindowFocusChanged(true);
        long t = System.currentTimeMillis();
        idle(() -> System.currentTimeMillis() > t + 1000);
        assertEquals(1, requests("/p/A1aaaaaaaaa/embed/captioned"));
    }

    @Test
    public void caughtPostDownloadsItsImageAndVideoWithAutoDownloadOn() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppSettings.storagePermissions.toArray(new String[0]));
        String o = site.origin() + "/media/";
        Dimensions d = new Dimensions(64, 80);
        Post post = new Post("202", "Two of them", d, o + "a2.jpg", false, new User("101", o + "alice.jpg", "alice", "Alice", true), List.of(
                new ImagePost("a2", d, o + "a2.jpg", List.of()),
                new VideoPost("a2v", d, o + "a2v.jpg", o + "a2v.mp4", List.of(new VideoResource(64, 48, 3000, 1000, o + "a2v.mp4", null)))));
        HomeViewModel vm = new ViewModelProvider(home).get(HomeViewModel.class);
        // As catch() hands a post over: the result, then the auto-download check.
        vm.get_postResult().setValue(post);
        vm.changeAutoDownload();
        idle(() -> view(R.id.state_header) != null && "Downloaded".contentEquals(((TextView) view(R.id.state_header)).getText()));
        assertEquals("Two of them", ((TextView) view(R.id.caption_txt)).getText().toString());
        ((androidx.recyclerview.widget.RecyclerView) home.requireView().findViewById(R.id.list_rv)).scrollToPosition(2);
        idle(() -> view(R.id.rv_item_visited) != null); // the visited-users row, now with alice
        List<ImageWithUser> images = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.first(BaseApplication.shared.downloader.getDao().getImagesWithUsers(), c));
        List<VideoWithUser> videos = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.first(BaseApplication.shared.downloader.getDao().getVideosWithUsers(), c));
        Path media = Path.of("stubs/site/data/media");
        assertArrayEquals(Files.readAllBytes(media.resolve("a2.jpg")), Files.readAllBytes(Path.of(images.get(0).image.path)));
        assertArrayEquals(Files.readAllBytes(media.resolve("a2v.mp4")), Files.readAllBytes(Path.of(videos.get(0).video.path)));
    }

    /** Without storage permission auto-download is off: a thumbnail tap asks for it, and the download follows the grant. */
    @Test
    public void thumbnailTapAsksForStorageThenDownloads() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        String o = site.origin() + "/media/";
        Dimensions d = new Dimensions(64, 64);
        HomeViewModel vm = new ViewModelProvider(home).get(HomeViewModel.class);
        vm.get_postResult().setValue(new Post("201", "First light", d, o + "a1.jpg", false, new User("101", o + "alice.jpg", "alice", "Alice", true),
                List.of(new ImagePost("a1", d, o + "a1.jpg", List.of()))));
        vm.changeAutoDownload();
        idle(() -> view(R.id.download_img) != null);
        view(R.id.thumbnail_click).performClick();
        ShadowActivity.PermissionsRequest ask = shadowOf(controller.get()).getLastRequestedPermission();
        assertArrayEquals(AppSettings.storagePermissions.toArray(), ask.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);
        controller.get().onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{0, 0});
        idle(() -> view(R.id.state_header) != null && "Downloaded".contentEquals(((TextView) view(R.id.state_header)).getText()));
    }
}
