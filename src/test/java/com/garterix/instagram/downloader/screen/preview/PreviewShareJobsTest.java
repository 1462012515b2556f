package com.garterix.instagram.downloader.screen.preview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.download.MediaStoreStandIn;
import app.insta.model.Dimensions;
import app.insta.model.ImagePost;
import app.insta.model.Post;
import app.insta.model.User;
import app.insta.model.VideoPost;
import app.instagram2.InstagramDownloader;
import app.instagram2.InstagramDownloaderTest;
import app.instagram2.SharePhotoFragmentDirections;
import app.instagram2.SharePostFragmentDirections;
import app.instagram2.ShareVideoFragmentDirections;
import app.media.entity.ImageWithUser;
import app.media.entity.VideoWithUser;
import app.util2.AppSettings;
import app.util2.PreferenceStore;
import com.garterix.instagram.downloader.BaseApplication;
import com.garterix.instagram.downloader.TestUtil;
import com.garterix.instagram.downloader.activities.MainActivity;
import com.garterix.instagram.downloader.service.livewallpaper.GLWallpaperService;
import com.snapig.instagramdownloader.R;
import directions.PhotoDownloadDirections;
import directions.PostDetailAction;
import directions.VideoDownloadDirections;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWallpaperManager;
import stubs.site.SiteStandIn;

/** Previews, share sheets, delete and wallpapers on two posts the download engine stored: p1 (alice: images a1, a2, video a2v) and p2 (carol: video c1v). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstagramDownloaderTest.ScannerStandIn.class)
public class PreviewShareJobsTest {
    SiteStandIn site;
    MainActivity activity;
    InstagramDownloader downloader;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps its roots in a static cache: drop the previous test's temporary folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        site = SiteStandIn.start(Path.of("stubs/site/data"), 0);
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        activity = TestUtil.launchFromLauncher();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        downloader = BaseApplication.shared.downloader;
        String o = site.origin() + "/media/";
        Dimensions d = new Dimensions(64, 64);
        download(new Post("p1", "Two of them", d, o + "a1.jpg", false, new User("u1", o + "alice.jpg", "alice", "Alice", true), List.of(
                new ImagePost("a1", d, o + "a1.jpg", List.of()), new ImagePost("a2", d, o + "a2.jpg", List.of()),
                new VideoPost("a2v", d, o + "a2v.jpg", o + "a2v.mp4", List.of()))));
        download(new Post("p2", "A short clip", d, o + "c1v.jpg", true, new User("u3", o + "carol.jpg", "carol", "Carol", false), List.of(
                new VideoPost("c1v", d, o + "c1v.jpg", o + "c1v.mp4", List.of()))));
        await(() -> images().size() == 2 && images().stream().allMatch(i -> new File(i.image.path).isFile())
                && videos().size() == 2 && videos().stream().allMatch(v -> new File(v.video.path).isFile()), 30000);
    }

    /** Like TestUtil.idleUntil, but lets the main looper's clock run too (the downloader's flows are debounced). */
    static void await(BooleanSupplier cond, long ms) throws InterruptedException {
        TestUtil.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return cond.getAsBoolean();
        }, ms);
    }

    @After
    public void tearDown() {
        TestUtil.stopAll();
        site.stop();
    }

    void download(Post post) throws InterruptedException {
        Job job = BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> downloader.downloadAlbum(post, "sessionid=s-alice-1", c));
        await(job::isCompleted, 10000);
    }

    <T> T read(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    List<ImageWithUser> images() {
        return read((s, c) -> FlowKt.first(downloader.getDao().getImagesWithUsers(), c));
    }

    List<VideoWithUser> videos() {
        return read((s, c) -> FlowKt.first(downloader.getDao().getVideosWithUsers(), c));
    }

    NavController nav() {
        return NavHostFragment.findNavController(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment));
    }

    /** The fragment on top of the nav host (a preview, or the sheet shown over it). */
    Fragment top() {
        List<Fragment> all = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments();
        return all.get(all.size() - 1);
    }

    /** Clicks a view, then waits for the destination it leads to and returns that fragment's view. */
    View click(View button, int destination) throws InterruptedException {
        button.performClick();
        await(() -> nav().getCurrentDestination().getId() == destination && top().getView() != null, 5000);
        return top().requireView();
    }

    View open(NavDirections directions) throws InterruptedException {
        nav().navigate(directions);
        await(() -> top().getView() != null, 5000);
        return top().requireView();
    }

    /** The pager shows its items: opened on one, the menu sheet names it; paged on, it names the next. */
    void pagesFrom(View preview, int menu, int sheet, String key, String first, String next) throws InterruptedException {
        ViewPager2 pager = preview.findViewById(R.id.view_pager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 2, 5000);
        click(preview.findViewById(menu), sheet);
        assertEquals(first, top().requireArguments().getString(key));
        nav().popBackStack();
        pager.setCurrentItem(1 - pager.getCurrentItem(), false);
        click(preview.findViewById(menu), sheet);
        assertEquals(next, top().requireArguments().getString(key));
        nav().popBackStack();
    }

    /** The dialog names the media type it deletes. */
    static void confirmDelete(View button, String type) {
        button.performClick();
        assertEquals("Delete this " + type, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
    }

    Intent sent(Intent started) {
        return Intent.ACTION_CHOOSER.equals(started.getAction()) ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
    }

    @Test
    public void photoPreviewPagesSharesAndDeletesThenReturns() throws Exception {
        View preview = open(new PhotoDownloadDirections("a1"));
        pagesFrom(preview, R.id.menu_img, R.id.sharePhotoFragment, "photoId", "a1", "a2");

        preview.findViewById(R.id.repost).performClick();
        Intent repost = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.instagram.android", repost.getPackage());
        assertEquals(Intent.ACTION_SEND, repost.getAction());

        preview.findViewById(R.id.share).performClick();
        Intent send = sent(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        String a2 = images().stream().filter(i -> i.image.imageId.equals("a2")).findFirst().get().image.path;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(Path.of(a2)), in.readAllBytes());
        }

        // Deleting the shown photo leaves the other; deleting that one too leaves the screen.
        ViewPager2 pager = preview.findViewById(R.id.view_pager);
        confirmDelete(preview.findViewById(R.id.delete), "photo");
        await(() -> images().size() == 1 && pager.getAdapter().getItemCount() == 1, 5000);
        assertFalse(new File(a2).exists());
        confirmDelete(preview.findViewById(R.id.delete), "photo");
        await(() -> images().isEmpty() && nav().getCurrentDestination().getId() == R.id.mainFragment, 5000);
    }

    @Test
    public void videoAndPostPreviewsPageAndAVideoPageDeletes() throws Exception {
        pagesFrom(open(new PostDetailAction("p2")), R.id.menu, R.id.sharePostFragment, "postId", "p2", "p1");
        nav().popBackStack();
        View video = open(new VideoDownloadDirections("a2v"));
        pagesFrom(video, R.id.menu_img, R.id.shareVideoFragment, "videoId", "a2v", "c1v");
        // The shown page's own delete button removes that video; the other stays on screen.
        ViewPager2 pager = video.findViewById(R.id.view_pager);
        Fragment page = FragmentManager.findFragment(video).getChildFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(pager.getCurrentItem()));
        confirmDelete(page.requireView().findViewById(R.id.delete), "video");
        await(() -> videos().size() == 1 && pager.getAdapter().getItemCount() == 1, 5000);
        assertEquals("a2v", videos().get(0).video.videoId);
    }

    @Test
    public void postSheetCopiesSavesSharesOpensTheSiteAndDeletes() throws Exception {
        View sheet = open(new SharePostFragmentDirections("p1", false));
        await(() -> ((TextView) sheet.findViewById(R.id.go_to_txt)).getText().toString().contains("alice"), 5000);
        sheet.findViewById(R.id.copy_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Two of them", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        sheet.findViewById(R.id.save_picture_btn).performClick();
        File png = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS + "/InsDownloader-profile"), "alice.png");
        await(png::isFile, 5000);

        sheet.findViewById(R.id.share_btn).performClick();
        Intent send = sent(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(3, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        sheet.findViewById(R.id.view_on_btn).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.instagram.android", view.getPackage());
        assertEquals("http://instagram.com/alice", view.getDataString());

        // Delete takes the post's files and rows, and the sheet closes.
        File a2v = new File(videos().stream().filter(v -> v.video.postId.equals("p1")).findFirst().get().video.path);
        sheet.findViewById(R.id.delete_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        await(() -> images().isEmpty() && videos().size() == 1 && nav().getCurrentDestination().getId() == R.id.mainFragment, 5000);
        assertFalse(a2v.exists());
    }

    @Test
    public void photoSheetSetsTheWallpaperAndViews() throws Exception {
        View sheet = open(new SharePhotoFragmentDirections("a1", true));
        sheet.findViewById(R.id.wallpaper_btn).performClick();
        ShadowWallpaperManager wallpaper = shadowOf(WallpaperManager.getInstance(activity));
        await(() -> wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM) != null, 10000);
        assertEquals(64, wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());

        shadowOf(activity.getApplication()).grantPermissions(AppSettings.storagePermissions.toArray(new String[0]));
        click(sheet.findViewById(R.id.view_btn), R.id.photoPreviewFragment);
        assertEquals("a1", top().requireArguments().getString("photoId"));
    }

    @Test
    public void videoSheetAsksForTheLiveWallpaperOfThisApp() throws Exception {
        View sheet = open(new ShareVideoFragmentDirections("c1v", false));
        await(() -> ((TextView) sheet.findViewById(R.id.go_to_txt)).getText().toString().contains("carol"), 5000);
        sheet.findViewById(R.id.wallpaper_btn).performClick();
        String path = videos().stream().filter(v -> v.video.videoId.equals("c1v")).findFirst().get().video.path;
        assertEquals(path, PreferenceStore.sharedPreferences.getString("WALLPAPER_CURRENT_PATH", null));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.getAction());
        assertEquals(new ComponentName(activity, GLWallpaperService.class),
                started.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        ServiceInfo service = activity.getPackageManager().getServiceInfo(new ComponentName(activity, GLWallpaperService.class), PackageManager.GET_META_DATA);
        assertEquals("android.permission.BIND_WALLPAPER", service.permission);
        assertEquals(R.xml.live_wallpaper, service.metaData.getInt("android.service.wallpaper"));
    }
}
