package com.garterix.instagram.downloader.screen.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.cookies.CookieData;
import app.login.LoginResultHandler;
import app.state2.DownloadState;
import app.ui.dialog.CatchingDialog;

import com.garterix.instagram.downloader.BaseApplication;
import com.garterix.instagram.downloader.TestUtil;
import com.garterix.instagram.downloader.activities.MainActivity;
import com.garterix.instagram.downloader.activities.MainActivityViewModel;
import com.garterix.instagram.downloader.screen.collection.browser.CollectionViewModel;
import com.garterix.instagram.downloader.screen.collection.browser.adapter.CollectionAdapter;
import com.garterix.instagram.downloader.screen.collection.detail.CollectionDetailFragment;
import com.garterix.instagram.downloader.screen.dialog.LoginInstagramDialog;
import com.snapig.instagramdownloader.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import stubs.site.SiteStandIn;

@RunWith(RobolectricTestRunner.class)
public class CollectionJobsTest {
    private SiteStandIn site;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // The stand-in's data with 14 more posts saved by alice, so the saved list has a second page.
        Path data = Files.createTempDirectory("site");
        for (String name : new String[]{"users", "posts", "stories", "saved", "sessions"}) {
            Files.copy(Path.of("stubs/site/data", name + ".properties"), data.resolve(name + ".properties"));
        }
        StringBuilder posts = new StringBuilder("\n"), saved = new StringBuilder("\nalice = C1ccccccccc, A2aaaaaaaaa, A1aaaaaaaaa");
        for (int i = 10; i < 24; i++) {
            posts.append("S").append(i).append("sssssssss = 3").append(i).append("|alice|Saved ").append(i).append("|image:a1.jpg:64x64\n");
            saved.append(", S").append(i).append("sssssssss");
        }
        Files.writeString(data.resolve("posts.properties"), posts, StandardOpenOption.APPEND);
        Files.writeString(data.resolve("saved.properties"), saved + "\n", StandardOpenOption.APPEND);
        site = SiteStandIn.start(data, 0);
        System.setProperty("media.site.origin", site.origin());
        activity = TestUtil.startMain(null).get();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
    }

    @After
    public void stop() {
        TestUtil.stopAll();
        site.stop();
        System.clearProperty("media.site.origin");
    }

    /** Logs in while the start's account check, having found no account, still runs: with no entries in the
     * hidden-string table, a check that runs with the account finds no session in the home page and logs the account
     * out, and the checks the Browser tab asks for on login are dropped while one runs. */
    private void login() throws InterruptedException {
        MainActivityViewModel main = new ViewModelProvider(activity).get(MainActivityViewModel.class);
        BaseApplication app = (BaseApplication) activity.getApplication();
        waitFor(() -> Boolean.TRUE.equals(main.getVerifying().getValue()) && !app.getCookieManager().getSelectedCookie().getReplayCache().isEmpty());
        new LoginResultHandler(activity, c -> Unit.INSTANCE)
                .invoke(new CookieData(1, "sessionid=s-alice-1; csrftoken=t-alice-1", "alice", ""));
    }

    /** Runs main-looper tasks and moves the clock on (frames, debounces) until cond holds. */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; !cond.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(cond.getAsBoolean());
    }


    private RecyclerView grid() {
        return activity.findViewById(R.id.rv_collection);
    }

    private long dataItems() {
        CollectionAdapter adapter = (CollectionAdapter) grid().getAdapter();
        return adapter.getCurrentList().stream().filter(s -> s instanceof DownloadState.DataItem).count();
    }

    /** Turns on "show collection" in Tools, logs in and returns Home's collection row once it shows items. */
    private ViewGroup homeRow() throws Exception {
        TestUtil.tab(activity, R.id.tools).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.show_collection).performClick();
        TestUtil.tab(activity, R.id.home).performClick();
        login();
        waitFor(() -> activity.findViewById(R.id.rv_item_collection) != null
                && ((RecyclerView) activity.findViewById(R.id.rv_item_collection)).getChildCount() > 0);
        return (ViewGroup) activity.findViewById(R.id.rv_item_collection).getParent();
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void homeRowViewAllOpensSavedPostsAndNextPage() throws Exception {
        ViewGroup row = homeRow();
        assertEquals(4, ((RecyclerView) row.getChildAt(1)).getAdapter().getItemCount()); // column + 2 of the 12
        row.getChildAt(2).performClick(); // the row's "View all"
        waitFor(() -> grid() != null && dataItems() >= 12);
        RecyclerView grid = grid();
        waitFor(() -> ((ImageView) grid.getChildAt(0).findViewById(R.id.thumb_img)).getDrawable() instanceof BitmapDrawable);
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        waitFor(() -> dataItems() == 17);
    }

    @Test
    public void withoutAccountShowsLoginLayoutAndItsLink() throws Exception {
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.action_mainFragment_to_collectionFragment);
        waitFor(() -> activity.findViewById(R.id.login_layout) != null && activity.findViewById(R.id.login_layout).isShown());
        activity.findViewById(R.id.login_layout).findViewById(R.id.login_txt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current().getChildFragmentManager().findFragmentByTag("LOGIN_INSTA_DIALOG") instanceof LoginInstagramDialog);
    }

    @Test
    public void selectingTwoAndDownloadStartsTheirCatch() throws Exception {
        homeRow().getChildAt(2).performClick();
        waitFor(() -> grid() != null && grid().getChildCount() > 1);
        View download = activity.findViewById(R.id.download_btn);
        assertFalse(download.isEnabled());
        grid().getChildAt(0).findViewById(R.id.view_checkbox_click).performClick();
        grid().getChildAt(1).findViewById(R.id.view_checkbox_click).performClick();
        waitFor(download::isEnabled);
        download.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CatchingDialog);
        CatchingDialog dialog = (CatchingDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, dialog.fileCount);
        assertTrue(dialog.binding.title.getText().toString().contains("2"));
        // Each post's page needs the hidden-string table (PageLoader's script marker): both catches fail, the
        // dialog closes and nothing is queued.
        waitFor(() -> !dialog.isShowing());
        assertEquals(0, new ViewModelProvider(activity).get(CollectionViewModel.class).getCatchList().size());
    }

    @Test
    public void homeRowItemOpensDetailThatStopsAtHiddenStrings() throws Exception {
        RecyclerView items = (RecyclerView) homeRow().getChildAt(1);
        waitFor(() -> ((ImageView) items.getChildAt(1).findViewById(R.id.thumb_img)).getDrawable() instanceof BitmapDrawable);
        items.getChildAt(1).performClick(); // the first item stands for "View all" when the row is full
        waitFor(() -> current() instanceof CollectionDetailFragment);
        // The post page is fetched, but its shared data is found only through the hidden-string table: no data.
        waitFor(() -> current().requireView().findViewById(R.id.error_data).isShown());
    }
}
