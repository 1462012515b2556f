package com.garterix.instagram.downloader.screen.stories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.cookies.CookieData;
import com.google.android.exoplayer2.ui.PlayerView;
import app.download.MediaStoreStandIn;
import app.insta.model.Post;
import app.instagram.InstagramParser;
import app.instagram2.InstagramDownloaderTest;
import app.media.entity.ImageWithUser;
import app.media.entity.VideoWithUser;
import app.media.scrape.PageLoader;
import app.stories3.StoriesParser;
import app.stories3.UserStoryData;
import app.util2.AppSettings;
import com.garterix.instagram.downloader.BaseApplication;
import com.garterix.instagram.downloader.TestUtil;
import com.garterix.instagram.downloader.activities.MainActivity;
import com.garterix.instagram.downloader.activities.MainActivityViewModel;
import com.garterix.instagram.downloader.screen.home.HomeFragment;
import com.garterix.instagram.downloader.screen.home.dialog.story.preview.HomeChildStoryDetailFragment;
import com.garterix.instagram.downloader.screen.stories.browser.StoriesBrowserFragment;
import com.garterix.instagram.downloader.screen.stories.browser.StoriesBrowserViewModel;
import com.garterix.instagram.downloader.screen.stories.browser.UserStoryModel;
import com.garterix.instagram.downloader.screen.stories.detail.UserStoryFragment;
import com.snapig.instagramdownloader.R;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.nodes.Document;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubs.site.SiteStandIn;

/** The story-link picker and the Stories tab, from the app's start, against the media site's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstagramDownloaderTest.ScannerStandIn.class)
public class StoriesJobsTest {
    static final String COOKIE = "sessionid=s-alice-1; csrftoken=t-alice-1";
    static final Path MEDIA = Path.of("stubs/site/data/media");
    SiteStandIn site;
    BaseApplication app;

    @Before
    public void setUp() throws Exception {
        site = SiteStandIn.start(Path.of("stubs/site/data"), 0);
        System.setProperty("media.site.origin", site.origin());
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        app = (BaseApplication) org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(AppSettings.storagePermissions.toArray(new String[0]));
    }

    @After
    public void tearDown() {
        TestUtil.stopAll();
        System.clearProperty("media.site.origin");
        site.stop();
    }

    /** Starts the app, agrees to the disclaimer, then logs alice in (after the start's cookie check). */
    MainActivity start() throws Exception {
        MainActivity activity = TestUtil.launchFromLauncher();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        MainActivityViewModel model = new ViewModelProvider(activity).get(MainActivityViewModel.class);
        await(() -> Boolean.FALSE.equals(model.getVerifying().getValue()), 5000);
        CookieData alice = new CookieData(1L, COOKIE, "alice", "");
        app.getCookieManager().addCookie(alice);
        app.getCookieManager().addSelectCookie(alice);
        await(() -> app.getCookieManager().getSelectedCookie().getReplayCache().contains(alice), 5000);
        return activity;
    }

    /** Like TestUtil.idleUntil, with the main looper's clock moving (the app's delays). */
    static void await(BooleanSupplier cond, long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; !cond.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("condition not met in " + ms + " ms", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static <T> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    List<ImageWithUser> images() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(app.getDownloader().getDao().getImagesWithUsers(), c));
    }

    List<VideoWithUser> videos() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(app.getDownloader().getDao().getVideosWithUsers(), c));
    }

    @Test
    public void pickerPreviewsAndDownloadsTheSelectedStoriesOfAStoryLink() throws Exception {
        MainActivity activity = start();
        HomeFragment home = find(activity.getSupportFragmentManager(), HomeFragment.class);
        // The story page's data: the app's lookup needs a hidden-string marker (README), so the test reads the page's script.
        Document page = PageLoader.fetchPage("https://www.instagram.com/stories/alice/10101/", COOKIE, null, false, 6);
        Post post = InstagramParser.parseStoriesPage(page, new JSONObject(page.select("script:not([src])").last().data()), COOKIE);
        HomeFragment.Companion.onPostLoaded(home, post);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("HOME_STORY_DIALOG");
        View root = picker.requireView();
        assertEquals("alice", ((TextView) root.findViewById(R.id.user_story)).getText().toString());
        RecyclerView list = root.findViewById(R.id.rv_stories);
        await(() -> list.getChildCount() == 2, 5000);

        // The linked item (a video) comes first; its preview plays through the merged player and selects it.
        list.getChildAt(0).findViewById(R.id.view_bg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HomeChildStoryDetailFragment detail = find(picker.getChildFragmentManager(), HomeChildStoryDetailFragment.class);
        PlayerView player = detail.requireView().findViewById(R.id.player_View);
        await(() -> player.getPlayer() != null, 5000);
        View download = root.findViewById(R.id.download_btn);
        assertFalse(download.isEnabled());
        detail.requireView().findViewById(R.id.check).performClick();
        list.getChildAt(1).findViewById(R.id.view_checkbox_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        download.performClick();

        await(() -> list.getChildAt(0).findViewById(R.id.downloaded).getVisibility() == View.VISIBLE
                && list.getChildAt(1).findViewById(R.id.downloaded).getVisibility() == View.VISIBLE, 20000);
        assertFalse(download.isEnabled());
        VideoWithUser video = videos().get(0);
        assertEquals("10101", video.video.videoId);
        assertArrayEquals(Files.readAllBytes(MEDIA.resolve("sa2.mp4")), Files.readAllBytes(Path.of(video.video.path)));
        ImageWithUser image = images().get(0);
        assertEquals("alice", image.user.username);
        assertArrayEquals(Files.readAllBytes(MEDIA.resolve("sa1.jpg")), Files.readAllBytes(Path.of(image.image.path)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void storiesTabAsksForLoginThenItsPagerDownloadsTheTappedUsersStory() throws Exception {
        MainActivity activity = start();
        TestUtil.tab(activity, R.id.browser).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestUtil.mainFragment(activity).requireView().findViewById(R.id.story_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StoriesBrowserFragment tab = find(activity.getSupportFragmentManager(), StoriesBrowserFragment.class);
        // The loader's cookie check needs a hidden-string marker (README), so the list ends as NEED_LOGIN:
        // the login screen, and the account is signed out with the time-out dialog.
        await(() -> tab.requireView().findViewById(R.id.login_scr).getVisibility() == View.VISIBLE
                && Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId() == R.id.accountTimeOutDialog, 10000);

        // What the loader gets before that check, through the app's parser: the tray's reels, then reels_media.
        Document homePage = StoriesParser.companion.fetchDocument("https://www.instagram.com/", COOKIE, null);
        Pair<String, List<String>> reels = StoriesParser.StoriesParserCompanion.fetchReelIds(StoriesParser.companion, homePage, COOKIE, false, 0);
        assertTrue(reels.getSecond().containsAll(List.of("101", "103")));
        JSONArray media = new JSONObject(StoriesParser.companion.fetchDocument("https://i.instagram.com/api/v1/feed/reels_media/?reel_ids=101&reel_ids=103",
                COOKIE, reels.getFirst()).body().text()).getJSONArray("reels_media");
        List<UserStoryModel> users = new ArrayList<>();
        for (int i = 0; i < media.length(); i++) {
            users.add(new UserStoryModel.UserStoryModelData(StoriesParser.StoriesParserCompanion.parseStory(StoriesParser.companion, media.getJSONObject(i))));
        }
        UserStoryData alice = ((UserStoryModel.UserStoryModelData) users.get(0)).data;
        assertEquals(2, alice.items.size());
        assertEquals(site.origin() + "/media/sa2.mp4", alice.items.get(1).videoResources.get(0).videoUrl);

        // The loaded result the list would show, put where a successful load puts it.
        StoriesBrowserViewModel model = new ViewModelProvider(tab).get(StoriesBrowserViewModel.class);
        for (String name : new String[]{"_stories", "_state"}) {
            Field field = StoriesBrowserViewModel.class.getDeclaredField(name);
            field.setAccessible(true);
            ((MutableLiveData<Object>) field.get(model)).setValue(name.equals("_stories") ? users : null);
        }
        RecyclerView list = tab.requireView().findViewById(R.id.rv_stories);
        await(() -> list.getChildCount() == 2, 5000);
        list.getChildAt(1).findViewById(R.id.view_child).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UserStoryFragment story = find(tab.getChildFragmentManager(), UserStoryFragment.class);
        assertNotNull(story);
        assertEquals("carol", ((TextView) story.requireView().findViewById(R.id.user_name)).getText().toString());
        story.requireView().findViewById(R.id.download_cl).performClick();
        // A tap on the left of the first item goes back to the previous user.
        View swipe = story.requireView().findViewById(R.id.swipe_view);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, 5, 0));
        }
        await(() -> "alice".equals(((TextView) find(tab.getChildFragmentManager(), UserStoryFragment.class).requireView().findViewById(R.id.user_name)).getText().toString()), 5000);
        await(() -> {
            try {
                return !images().isEmpty() && !images().get(0).image.path.isEmpty();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }, 20000);
        ImageWithUser image = images().get(0);
        assertEquals("carol", image.user.username);
        assertArrayEquals(Files.readAllBytes(MEDIA.resolve("sc1.jpg")), Files.readAllBytes(Path.of(image.image.path)));
    }
}
