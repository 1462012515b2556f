package com.garterix.instagram.downloader.screen.visited;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.insta.model.User;
import app.media.entity.UserData;

import com.garterix.instagram.downloader.BaseApplication;
import com.garterix.instagram.downloader.activities.MainActivity;
import com.garterix.instagram.downloader.TestUtil;
import com.snapig.instagramdownloader.R;

import dialog.DialogUtils;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.site.SiteStandIn;

/** The Home users row, the visited grid, the visited user's sheet and the add-user dialog. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisitedJobsTest {
    private SiteStandIn site;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        site = SiteStandIn.start(Path.of("stubs/site/data"), 0);
        System.setProperty("media.site.origin", site.origin());
        activity = TestUtil.startMain(null).get();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        // A user visited earlier, saved the way the add-user dialog saves one (picture from the site).
        BaseApplication app = (BaseApplication) activity.getApplication();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> app.getDownloader()
                .saveFolder(new User("101", site.origin() + "/media/alice.jpg", "alice", "Alice Example", true), c));
    }

    @After
    public void stop() {
        TestUtil.stopAll();
        System.clearProperty("media.site.origin");
        site.stop();
    }

    static View find(View root, Predicate<View> p) {
        if (p.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), p);
                if (v != null) return v;
            }
        }
        return null;
    }

    View homeUsersRow() throws InterruptedException {
        View[] row = new View[1];
        TestUtil.until(() -> (row[0] = find(activity.getWindow().getDecorView(),
                v -> v.getId() == R.id.rv_item_visited && ((RecyclerView) v).getChildCount() == 2)) != null);
        return row[0];
    }

    @Test
    public void visitedUserListedAndPictureSaved() throws Exception {
        ((View) homeUsersRow().getParent()).findViewById(R.id.view_all_txt).performClick();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        TestUtil.until(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof VisitedFragment);
        RecyclerView grid = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.rv_visited);
        TestUtil.until(() -> grid.getChildCount() == 2);
        // "add user" first, then the stored user.
        assertTrue(grid.getChildAt(0).findViewById(R.id.add) != null);
        assertEquals("alice", ((TextView) grid.getChildAt(1).findViewById(R.id.name)).getText().toString());

        grid.getChildAt(1).performClick();
        TestUtil.until(() -> host.getChildFragmentManager().findFragmentByTag(host.getNavController().getCurrentBackStackEntry().getId()) instanceof SelectVisitedDialog);
        Fragment sheet = host.getChildFragmentManager().findFragmentByTag(host.getNavController().getCurrentBackStackEntry().getId());
        assertEquals("alice", ((TextView) sheet.requireView().findViewById(R.id.user_name)).getText().toString());
        sheet.requireView().findViewById(R.id.save_picture_btn).performClick();
        File saved = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS + "/InsDownloader-profile"), "alice.png");
        TestUtil.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(saved.length() > 0);
        assertEquals(activity.getString(R.string.save_profile_picture_success), ShadowToast.getTextOfLatestToast());

        sheet.requireView().findViewById(R.id.view_profile_page_btn).performClick();
        TestUtil.until(() -> sheet.getChildFragmentManager().findFragmentByTag("profile_dialog") != null);
        assertEquals("https://www.instagram.com/alice", sheet.getChildFragmentManager().findFragmentByTag("profile_dialog").requireArguments().getString("key_profile"));
    }

    /** The site's profile page carries its data without the hidden-string table's markers: the user sees the error toast. */
    @Test
    public void addUserStopsAtHiddenMarkers() throws Exception {
        ((RecyclerView) homeUsersRow()).getChildAt(0).performClick();
        EditText name = (EditText) find(DialogUtils.instance.getWindow().getDecorView(), v -> v instanceof EditText);
        name.setText("carol");
        name.onEditorAction(EditorInfo.IME_ACTION_GO);
        TestUtil.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertTrue(site.requests.stream().anyMatch(r -> r.startsWith("/carol/ ")));
        List<UserData> users = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                kotlinx.coroutines.flow.FlowKt.first(((BaseApplication) activity.getApplication()).getDownloader().getFolderEntitiesDebounced(), c));
        assertEquals(1, users.size());
    }
}
