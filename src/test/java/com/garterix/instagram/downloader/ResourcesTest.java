package com.garterix.instagram.downloader;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;

import com.snapig.instagramdownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import actions.CollectionDirections;
import app.instagram2.SharePhotoFragmentDirections;
import app.instagram2.ShareVideoFragmentDirections;
import core.SharePostDirection;
import dialog.ActionSharePostDialog;
import directions.PhotoDownloadDirections;
import directions.PostDetailAction;
import directions.VideoAction;
import directions.VideoDownloadDirections;
import instagram.VisitedUserDirections;
import nav.PhotoNavDirection;

/** The app theme and the navigation graph from src/main/res, and the Directions classes on that graph. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** Records navigation instead of showing fragments, so only the graph is under test. */
    @Navigator.Name("fragment")
    private static final class Fragments extends Navigator<FragmentNavigator.Destination> {
        @Override
        public FragmentNavigator.Destination createDestination() {
            return new FragmentNavigator.Destination(this);
        }
    }

    @Navigator.Name("dialog")
    private static final class Dialogs extends Navigator<DialogFragmentNavigator.Destination> {
        @Override
        public DialogFragmentNavigator.Destination createDestination() {
            return new DialogFragmentNavigator.Destination(this);
        }
    }

    @Test
    public void themeAppliesAndGraphStartsAtMainFragment() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        assertEquals(context.getColor(R.color.accent), value.data);

        NavController nav = controller(context);
        assertEquals(R.id.mainFragment, nav.getGraph().getStartDestinationId());
        assertEquals("MainFragment", nav.getCurrentDestination().getLabel());
        assertEquals("com.garterix.instagram.downloader.screen.main.MainFragment",
                ((FragmentNavigator.Destination) nav.getCurrentDestination()).getClassName());
    }

    @Test
    public void directionsReachTheirDestinationsWithTheirArguments() {
        NavController nav = controller(RuntimeEnvironment.getApplication());
        go(nav, new CollectionDirections("https://www.instagram.com/u/saved/c/1/"), R.id.collectionDetailFragment,
                "url", "https://www.instagram.com/u/saved/c/1/");
        back(nav);
        go(nav, new PhotoDownloadDirections("i1"), R.id.photoPreviewFragment, "photoId", "i1");
        back(nav);
        go(nav, new VideoDownloadDirections("v1"), R.id.videoPreviewFragment, "videoId", "v1");
        back(nav);
        go(nav, new ActionSharePostDialog("p2", false), R.id.sharePostFragment, "postId", "p2");

        back(nav);
        go(nav, new PostDetailAction("p1"), R.id.postPreviewFragment, "postId", "p1");
        go(nav, new SharePostDirection("p1", true), R.id.sharePostFragment, "postId", "p1");
        assertEquals(true, nav.getCurrentBackStackEntry().getArguments().getBoolean("hasFromPreview"));

        back(nav);
        go(nav, SharePhotoFragmentDirections.navToSharePhoto("i2", true), R.id.sharePhotoFragment, "photoId", "i2");
        go(nav, new PhotoNavDirection("i2"), R.id.photoPreviewFragment, "photoId", "i2");

        back(nav);
        go(nav, ShareVideoFragmentDirections.actionGlobalShare("v2", true), R.id.shareVideoFragment, "videoId", "v2");
        go(nav, new VideoAction("v2"), R.id.videoPreviewFragment, "videoId", "v2");

        back(nav);
        nav.navigate(R.id.action_mainFragment_to_visitedFragment);
        go(nav, new VisitedUserDirections("someone", "AAAA"), R.id.selectVisitedDialog, "userName", "someone");
        assertEquals("AAAA", nav.getCurrentBackStackEntry().getArguments().getString("profileBase64"));
    }

    private static NavController controller(Context context) {
        NavController nav = new NavController(context);
        nav.getNavigatorProvider().addNavigator(new Fragments());
        nav.getNavigatorProvider().addNavigator(new Dialogs());
        nav.setGraph(R.xml.nav_graph);
        return nav;
    }

    private static void go(NavController nav, NavDirections directions, int destination, String key, String value) {
        nav.navigate(directions);
        assertEquals(destination, nav.getCurrentDestination().getId());
        Bundle arguments = nav.getCurrentBackStackEntry().getArguments();
        assertEquals(value, arguments.getString(key));
    }

    private static void back(NavController nav) {
        nav.popBackStack(R.id.mainFragment, false);
        assertEquals(R.id.mainFragment, nav.getCurrentDestination().getId());
    }
}
