package com.garterix.instagram.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.dialog.DisclaimerDialog;
import app.util2.AppSettings;

import com.garterix.instagram.downloader.activities.MainActivity;
import com.garterix.instagram.downloader.activities.MainActivityViewModel;
import com.garterix.instagram.downloader.screen.home.HomeFragment;
import com.garterix.instagram.downloader.screen.home.HomeViewModel;
import com.garterix.instagram.downloader.screen.main.MainFragment;
import com.snapig.instagramdownloader.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    @After
    public void stop() {
        TestUtil.stopAll();
    }

    @Test
    public void launcherReachesMainFragmentOnHomeTab() throws Exception {
        MainActivity activity = TestUtil.launchFromLauncher();
        assertTrue(TestUtil.mainFragment(activity) instanceof MainFragment);
        assertEquals(0, TestUtil.pager(activity).getCurrentItem());
        assertTrue(TestUtil.tab(activity, R.id.home).isSelected());
    }

    @Test
    public void disclaimerShowsUntilAgreed() throws Exception {
        TestUtil.launchFromLauncher();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof DisclaimerDialog && first.isShowing());
        first.findViewById(R.id.agree).performClick();
        assertTrue(AppSettings.isDisclaimerAgreed());
        assertFalse(first.isShowing());

        TestUtil.startMain(null);
        assertEquals(first, ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeClosesTheApp() {
        MainActivity activity = TestUtil.startMain(null).get();
        ShadowDialog.getLatestDialog().findViewById(R.id.disagree).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bottomButtonsShowTheirTabs() {
        MainActivity activity = TestUtil.startMain(null).get();
        ViewPager pager = TestUtil.pager(activity);
        int[] buttons = {R.id.browser, R.id.download, R.id.tools, R.id.home};
        int[] tabs = {1, 2, 3, 0};
        for (int i = 0; i < buttons.length; i++) {
            TestUtil.tab(activity, buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs[i], pager.getCurrentItem());
            assertTrue(TestUtil.tab(activity, buttons[i]).isSelected());
        }
    }

    @Test
    public void sharedLinkReachesViewModelAndHomeTab() {
        ActivityController<MainActivity> controller = TestUtil.startMain(null);
        MainActivity activity = controller.get();
        TestUtil.pager(activity).setCurrentItem(2, false);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "look https://www.instagram.com/p/abc123/ now");
        controller.newIntent(send);
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = null;
        for (Fragment f : TestUtil.mainFragment(activity).getChildFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        // Home takes the link, starts the catch and clears the shared value.
        assertEquals("https://www.instagram.com/p/abc123/", new ViewModelProvider(home).get(HomeViewModel.class).getUrl());
        assertEquals(null, new ViewModelProvider(activity).get(MainActivityViewModel.class).getShareOrClipboardUrl().getValue());
        assertEquals(0, TestUtil.pager(activity).getCurrentItem());
    }
}
