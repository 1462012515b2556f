package com.garterix.instagram.downloader.screen.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.download.MediaStoreStandIn;
import app.download2.DownloadPhotoItem;
import app.download2.DownloadVideoItem;
import app.insta.model.Dimensions;
import app.insta.model.ImagePost;
import app.insta.model.Post;
import app.insta.model.User;
import app.insta.model.VideoPost;
import app.insta.model.VideoResource;
import app.instagram2.InstagramDownloader;
import app.instagram2.InstagramDownloaderTest;
import app.media.notify.InstaType;
import app.util2.AppSettings;

import com.garterix.instagram.downloader.BaseApplication;
import com.garterix.instagram.downloader.TestUtil;
import com.garterix.instagram.downloader.activities.CatchViewModel;
import com.garterix.instagram.downloader.activities.MainActivity;
import com.garterix.instagram.downloader.screen.download.downloading.DownloadingFragment;
import com.garterix.instagram.downloader.screen.download.photo.PhotoFragment;
import com.garterix.instagram.downloader.screen.download.post.PostFragment;
import com.garterix.instagram.downloader.screen.download.search.SearchFragment;
import com.garterix.instagram.downloader.screen.download.video.VideoFragment;
import com.garterix.instagram.downloader.screen.share.video.ShareVideoFragment;
import com.snapig.instagramdownloader.R;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stubs.site.SiteStandIn;

/** The Download tab, pending links, search and a notification tap, on posts the app's downloader stored. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstagramDownloaderTest.ScannerStandIn.class)
public class DownloadJobsTest {
    static final String[] STORAGE = AppSettings.storagePermissions.toArray(new String[0]);
    SiteStandIn site;
    ActivityController<MainActivity> controller;
    MainActivity activity;
    DownloadFragment tab;

    @Before
    public void setUp() throws Exception {
        site = SiteStandIn.start(Path.of("stubs/site/data"), 0);
        System.setProperty("media.site.origin", site.origin());
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        controller = TestUtil.startMain(null);
        activity = controller.get();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
    }

    @After
    public void tearDown() {
        TestUtil.stopAll();
        System.clearProperty("media.site.origin");
        site.stop();
    }

    /** Idles the main looper with its clock moving (the download lists are debounced) until cond holds. */
    static void idle(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 300 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        assertTrue(cond.getAsBoolean());
    }

    /** Three posts as the parser builds them (alice: an image; an image and a video; carol: a video), downloaded one after another. */
    void downloadThroughTheTab() throws Exception {
        openTab();
        String o = site.origin() + "/media/";
        Dimensions d = new Dimensions(64, 64);
        User alice = new User("101", o + "alice.jpg", "alice", "Alice", false);
        Post[] posts = {
                new Post("201", "First light", d, o + "a1.jpg", false, alice, List.of(new ImagePost("a1", d, o + "a1.jpg", List.of()))),
                new Post("202", "Two of them", d, o + "a2.jpg", false, alice, List.of(new ImagePost("a2", d, o + "a2.jpg", List.of()),
                        new VideoPost("a2v", d, o + "a2v.jpg", o + "a2v.mp4", List.of(new VideoResource(64, 48, 3000, 1000, o + "a2v.mp4", null))))),
                new Post("204", "A short clip", d, o + "c1v.jpg", true, new User("103", o + "carol.jpg", "carol", "Carol", false),
                        List.of(new VideoPost("c1v", d, o + "c1v.jpg", o + "c1v.mp4", List.of(new VideoResource(48, 64, 2000, 1000, o + "c1v.mp4", null)))))};
        InstagramDownloader downloader = BaseApplication.shared.downloader;
        for (int i = 0; i < posts.length; i++) {
            Post p = posts[i];
            int n = i + 1;
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, c) -> downloader.downloadAlbum(p, null, c));
            idle(() -> items(PostFragment.class).size() == n);
        }
        idle(() -> items(PostFragment.class).size() == 3 && items(PhotoFragment.class).size() == 2 && items(VideoFragment.class).size() == 2);
    }

    void openTab() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        TestUtil.tab(activity, R.id.download).performClick();
        for (Fragment f : TestUtil.mainFragment(activity).getChildFragmentManager().getFragments()) {
            if (f instanceof DownloadFragment) tab = (DownloadFragment) f;
        }
    }

    RecyclerView list(Class<? extends Fragment> page) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.requireView().findViewById(R.id.recycle_view);
        }
        throw new AssertionError(page);
    }

    List<?> items(Class<? extends Fragment> page) {
        return ((ListAdapter<?, ?>) list(page).getAdapter()).getCurrentList();
    }

    List<String> videoIds() {
        return items(VideoFragment.class).stream().map(v -> ((DownloadVideoItem) v).videoItems.get(0).id).collect(Collectors.toList());
    }

    /** Clicks a row of a sort or group sheet the tab's button opened. */
    void pick(int button, String tag, int row) throws InterruptedException {
        tab.requireView().findViewById(button).performClick();
        FragmentManager fm = tab.getChildFragmentManager();
        idle(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        fm.findFragmentByTag(tag).requireView().findViewById(row).performClick();
        idle(() -> fm.findFragmentByTag(tag) == null);
    }

    NavBackStackEntry destination(int id) throws InterruptedException {
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        idle(() -> nav.getCurrentDestination().getId() == id);
        return nav.getCurrentBackStackEntry();
    }

    @Test
    public void tabsListGroupSortSelectAndOpenTheDownloads() throws Exception {
        downloadThroughTheTab();
        // No stored modes: grids of single files, by owner name.
        assertTrue(list(PhotoFragment.class).getLayoutManager() instanceof GridLayoutManager);
        assertEquals(List.of("a2v", "c1v"), videoIds());
        pick(R.id.sort, "select_sort_dialog", R.id.sort_by_date_btn);
        idle(() -> List.of("c1v", "a2v").equals(videoIds()));
        assertEquals(1, AppSettings.getSortType());

        pick(R.id.view_mode, "select_download_group_dialog", R.id.user_btn);
        idle(() -> items(PhotoFragment.class).size() == 1);
        assertEquals(2, ((DownloadPhotoItem) items(PhotoFragment.class).get(0)).imageItems.size());
        assertTrue(!(list(PhotoFragment.class).getLayoutManager() instanceof GridLayoutManager));
        pick(R.id.view_mode, "select_download_group_dialog", R.id.post_btn);
        idle(() -> items(PhotoFragment.class).size() == 2);

        // Photos tab: long-press a post's photos, then select all, then cancel.
        ((ViewPager) tab.requireView().findViewById(R.id.view_pager)).setCurrentItem(2);
        RecyclerView photos = list(PhotoFragment.class);
        idle(() -> photos.getChildCount() > 0);
        photos.getChildAt(0).performLongClick();
        TextView selected = tab.requireView().findViewById(R.id.select);
        idle(() -> "1 selected".contentEquals(selected.getText()));
        tab.requireView().findViewById(R.id.image_select).performClick();
        idle(() -> "2 selected".contentEquals(selected.getText()));
        tab.requireView().findViewById(R.id.cancel).performClick();
        idle(() -> items(PhotoFragment.class).stream().noneMatch(p -> ((DownloadPhotoItem) p).isSelectMode));
        assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.sort).getVisibility());

        // A video's "more" sheet deletes it, and its row leaves the Videos tab.
        RecyclerView videos = list(VideoFragment.class);
        idle(() -> videos.getChildCount() > 0);
        videos.getChildAt(0).findViewById(R.id.more).performClick();
        destination(R.id.shareVideoFragment);
        FragmentManager screens = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        idle(() -> screens.getFragments().stream().anyMatch(f -> f instanceof ShareVideoFragment && f.getView() != null));
        screens.getFragments().stream().filter(f -> f instanceof ShareVideoFragment).findFirst().get().requireView().findViewById(R.id.delete_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        idle(() -> videoIds().equals(List.of("a2v")));
        // The remaining row's share button offers its file to other apps.
        idle(() -> videos.getChildCount() == 1);
        videos.getChildAt(0).findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // A tap opens that photo's preview.
        String first = ((DownloadPhotoItem) items(PhotoFragment.class).get(0)).imageItems.get(0).id;
        photos.getChildAt(0).performClick();
        assertEquals(first, destination(R.id.photoPreviewFragment).getArguments().getString("photoId"));

        // A finished video's notification: back to the Videos tab, and its preview.
        Intent tap = new Intent(activity, MainActivity.class).setAction("ACTION_COMPLETE")
                .putExtra("KEY_ID", "a2v").putExtra("KEY_TYPE", InstaType.Video.code);
        controller.newIntent(tap);
        assertEquals("a2v", destination(R.id.videoPreviewFragment).getArguments().getString("videoId"));
        assertEquals(3, ((ViewPager) tab.requireView().findViewById(R.id.view_pager)).getCurrentItem());

        // The same tap while the app is not running starts it on that preview.
        controller.pause().stop().destroy();
        controller = TestUtil.startMain(new Intent(activity, MainActivity.class).setAction("ACTION_COMPLETE")
                .putExtra("KEY_ID", "a2v").putExtra("KEY_TYPE", InstaType.Video.code));
        activity = controller.get();
        assertEquals("a2v", destination(R.id.videoPreviewFragment).getArguments().getString("videoId"));
    }

    @Test
    public void searchFindsByUserNameNotByAnUnrelatedWord() throws Exception {
        downloadThroughTheTab();
        tab.requireView().findViewById(R.id.search).performClick();
        destination(R.id.searchFragment);
        FragmentManager screens = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        idle(() -> screens.getPrimaryNavigationFragment() instanceof SearchFragment && screens.getPrimaryNavigationFragment().getView() != null);
        Fragment search = screens.getPrimaryNavigationFragment();
        EditText text = search.requireView().findViewById(R.id.edt_txt);
        RecyclerView results = search.requireView().findViewById(R.id.result_rv);
        text.setText("zebra");
        text.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(() -> search.requireView().findViewById(R.id.empty_txt).getVisibility() == View.VISIBLE);
        text.setText("carol");
        text.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The post header and carol's post, the video header and her video.
        idle(() -> results.getAdapter().getItemCount() == 4);
        idle(() -> results.findViewHolderForAdapterPosition(1) != null);
        results.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("204", destination(R.id.postPreviewFragment).getArguments().getString("postId"));
    }

    @Test
    public void downloadingTabShowsAPostInProgress() throws Exception {
        // A media host that sends 400 of 1000 bytes, then waits.
        CountDownLatch release = new CountDownLatch(1);
        HttpServer slow = TestUtil.holdingHost(new byte[1000], 400, release);
        String url = "http://127.0.0.1:" + slow.getAddress().getPort() + "/b1.jpg";
        openTab();
        Dimensions d = new Dimensions(64, 64);
        Post post = new Post("203", "Only for me", d, url, false, new User("102", site.origin() + "/media/bob.jpg", "bob", "Bob", false),
                List.of(new ImagePost("b1", d, url, List.of())));
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (sc, c) -> BaseApplication.shared.downloader.downloadAlbum(post, null, c));
        RecyclerView rows = tab.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof DownloadingFragment)
                .findFirst().get().requireView().findViewById(R.id.rv_downloading);
        idle(() -> rows.getChildCount() == 1 && ReflectionHelpers.<Integer>getField(rows.getChildAt(0).findViewById(R.id.circle_progress), "percent") == 40);
        assertEquals("bob", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
        release.countDown();
        slow.stop(0);
    }

    @Test
    public void pendingLinksShowUntilTheQueueEmpties() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        CatchViewModel catcher = new ViewModelProvider(activity).get(CatchViewModel.class);
        // Without storage permission the links wait in the queue.
        catcher.downloadPosts(List.of("https://www.instagram.com/p/A1aaaaaaaaa/", "https://www.instagram.com/p/C1ccccccccc/"));
        View main = TestUtil.mainFragment(activity).requireView();
        idle(() -> "2".contentEquals(((TextView) main.findViewById(R.id.count_pending)).getText()));
        main.findViewById(R.id.group_pending_btn).performClick();
        FragmentManager fm = TestUtil.mainFragment(activity).getChildFragmentManager();
        idle(() -> fm.findFragmentByTag("links_pending_dialog") != null && ((DialogFragment) fm.findFragmentByTag("links_pending_dialog")).getView() != null);
        RecyclerView links = fm.findFragmentByTag("links_pending_dialog").requireView().findViewById(R.id.links_rv);
        idle(() -> links.getAdapter().getItemCount() == 2);

        // Allowed, the queue runs down and the dialog closes itself.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        catcher.downloadPost("https://www.instagram.com/p/C1ccccccccc/");
        idle(() -> fm.findFragmentByTag("links_pending_dialog") == null);
        assertTrue(catcher.getPendingUrls().getValue().isEmpty());
    }
}
