package com.garterix.instagram.downloader.screen.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.cookie.CookieManager2;
import app.cookies.CookieData;
import app.dialog.AccountVerifyDialog;
import app.dialog.DisclaimerDialog;
import app.ui.dialog.CatchingDialog;
import app.login.LoginDialog;
import app.util2.AppSettings;

import com.garterix.instagram.downloader.BaseApplication;
import com.garterix.instagram.downloader.TestUtil;
import com.garterix.instagram.downloader.activities.CatchViewModel;
import com.garterix.instagram.downloader.activities.MainActivity;
import com.garterix.instagram.downloader.screen.account.AccountDialogFragment;
import com.garterix.instagram.downloader.screen.dialog.LoginInstagramDialog;
import com.garterix.instagram.downloader.screen.tools.ToolsFragment;
import com.garterix.instagram.downloader.screen.visited.SelectVisitedDialog;
import com.garterix.instagram.downloader.screen.webview.InstagramWebViewDialog;
import com.garterix.instagram.downloader.ui.PageType;
import com.garterix.instagram.downloader.ui.InstagramWebView;
import com.snapig.instagramdownloader.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.site.SiteStandIn;

/** The Browser tab, login, the profile dialog and accounts, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class BrowserJobsTest {
    static final CookieData ALICE = new CookieData(101, "sessionid=s-alice-1; csrftoken=t-alice-1", "alice", "");
    SiteStandIn site;
    CookieManager2 accounts;

    @Before
    public void setUp() throws Exception {
        site = SiteStandIn.start(Path.of("stubs/site/data"), 0);
        System.setProperty("media.site.origin", site.origin());
        accounts = ((BaseApplication) RuntimeEnvironment.getApplication()).getCookieManager();
    }

    @After
    public void tearDown() {
        TestUtil.stopAll();
        System.clearProperty("media.site.origin");
        site.stop();
    }

    static MainActivity start() {
        MainActivity activity = TestUtil.startMain(null).get();
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        if (disclaimer instanceof DisclaimerDialog) disclaimer.findViewById(R.id.agree).performClick();
        return activity;
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Like TestUtil.idleUntil, but lets the clock run (the account list is merged after 50 ms). */
    static void settle(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            Thread.sleep(10);
        }
        assertTrue(cond.getAsBoolean());
    }

    static InstagramWebView browserPage(MainActivity activity) throws InterruptedException {
        TestUtil.tab(activity, R.id.browser).performClick();
        TestUtil.idleUntil(() -> find(activity.getSupportFragmentManager(), CommonBrowserFragment.class) != null, 5000);
        return find(activity.getSupportFragmentManager(), CommonBrowserFragment.class).requireView().findViewById(R.id.web_view);
    }

    @Test
    public void feedWithAccountLoadsAndBridgePostClickQueuesItsCatch() throws Exception {
        accounts.addCookie(ALICE);
        accounts.addSelectCookie(ALICE);
        MainActivity activity = start();
        InstagramWebView web = browserPage(activity);
        TestUtil.idleUntil(() -> "https://www.instagram.com/".equals(shadowOf(web).getLastLoadedUrl()), 5000);
        assertTrue(CookieManager.getInstance().getCookie("https://www.instagram.com/").contains("sessionid=s-alice-1"));
        // The page finishes: the login-state and hidden-view scripts go in; the first reports a signed-in viewer.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://www.instagram.com/");
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:"));
        web.onLoginSuccess(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, ((View) web.getParent()).findViewById(R.id.loading).getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
        // Tapping the tab that is shown reloads its page.
        activity.findViewById(R.id.post_btn).performClick();
        TestUtil.idleUntil(() -> "https://www.instagram.com/".equals(shadowOf(web).getLastLoadedUrl()), 5000);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppSettings.storagePermissions.toArray(new String[0]));
        View main = TestUtil.mainFragment(activity).requireView();
        TextView count = main.findViewById(R.id.pending_url_snack_bar).findViewById(R.id.count_pending);
        List<String> shown = new ArrayList<>();
        new ViewModelProvider(activity).get(CatchViewModel.class).getPendingUrls().observeForever(urls -> shown.add(count.getText().toString()));
        // The page's gallery script sends the selected posts as one JSON array.
        web.onDownloadMultiPostClicked("[\"https://www.instagram.com/p/A1/\",\"https://www.instagram.com/p/A2/\"]");
        // The queue takes A1 at once, fetches it from the site stand-in, then takes A2.
        TestUtil.idleUntil(() -> shown.contains("0"), 10000);
        assertEquals(List.of("2", "1", "0"), shown);

        // A story click catches the story; that catch stops at the hidden-string table, so the page says it failed.
        web.onDownloadStoryClicked("https://www.instagram.com/stories/alice/");
        String failed = activity.getString(R.string.catching_fail_please_try_again);
        TestUtil.idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    @Test
    public void aStoryCaughtOnTheProfilePageEndsThatPagesCatchingDialog() throws Exception {
        MainActivity activity = start();
        browserPage(activity);
        // Explore, then Profile: the Explore page stays alive beside it.
        activity.findViewById(R.id.explore_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.me_btn).performClick();
        TestUtil.idleUntil(() -> find(activity.getSupportFragmentManager(), CommonBrowserFragment.class).getArguments().get("web_type") == PageType.PROFILE, 5000);
        InstagramWebView web = find(activity.getSupportFragmentManager(), CommonBrowserFragment.class).requireView().findViewById(R.id.web_view);
        web.onDownloadStoryClicked("https://www.instagram.com/stories/alice/");
        String failed = activity.getString(R.string.catching_fail_please_try_again);
        TestUtil.idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CatchingDialog));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof CatchingDialog && d.isShowing()));
    }

    @Test
    public void loginFromTheBrowserOverlayStoresAndSelectsTheAccount() throws Exception {
        MainActivity activity = start();
        InstagramWebView web = browserPage(activity);
        View page = (View) web.getParent();
        TestUtil.idleUntil(() -> page.findViewById(R.id.login).getVisibility() == View.VISIBLE, 5000);
        page.findViewById(R.id.login_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment ask = find(activity.getSupportFragmentManager(), LoginInstagramDialog.class);
        ask.requireView().findViewById(R.id.confirm_btn).performClick();
        LoginDialog login = (LoginDialog) ShadowDialog.getLatestDialog();
        assertEquals("https://www.instagram.com/", shadowOf(login.binding.loginWebView).getLastLoadedUrl());

        shadowOf(login.binding.loginWebView).getWebViewClient().onPageFinished(login.binding.loginWebView, "https://www.instagram.com/");
        assertTrue(shadowOf(login.binding.loginWebView).getLastLoadedUrl().startsWith("javascript:"));
        // The site signs in (its cookies) and inject_instagram_finish reports the viewer.
        CookieManager.getInstance().setCookie("https://www.instagram.com/", "sessionid=s-alice-1");
        login.binding.loginWebView.onLoginFinish("101", "alice", site.origin() + "/media/alice.jpg");
        LiveData<CookieData> selected = FlowLiveDataConversions.asLiveData(accounts.getSelectedCookie());
        selected.observeForever(c -> { });
        TestUtil.idleUntil(() -> selected.getValue() != null, 10000);
        assertEquals("alice", selected.getValue().username);
        assertEquals("sessionid=s-alice-1", selected.getValue().cookies);
        assertTrue(selected.getValue().avatarBase64.length() > 0);
        assertFalse(login.isShowing());
        // The browser page loads the feed with the new account.
        TestUtil.idleUntil(() -> "https://www.instagram.com/".equals(shadowOf(web).getLastLoadedUrl()), 5000);
        assertEquals(View.GONE, page.findViewById(R.id.login).getVisibility());
    }

    @Test
    public void accountDialogSelectsRemovesAndClears() throws Exception {
        CookieData bob = new CookieData(102, "sessionid=s-bob-gone", "bob", "");
        CookieData carol = new CookieData(103, "sessionid=s-carol-1; csrftoken=t-carol-1", "carol", "");
        for (CookieData c : List.of(ALICE, bob, carol)) accounts.addCookie(c);
        MainActivity activity = start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the start's check: no account selected
        TestUtil.tab(activity, R.id.tools).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ToolsFragment tools = find(activity.getSupportFragmentManager(), ToolsFragment.class);
        tools.requireView().findViewById(R.id.more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AccountDialogFragment dialog = (AccountDialogFragment) tools.getChildFragmentManager().findFragmentByTag("account dialog");
        RecyclerView list = dialog.requireView().findViewById(R.id.recycle_view);
        settle(() -> list.getChildCount() == 3);

        // Select bob: his session is checked on the site stand-in; it has expired, so he is logged out.
        list.getChildAt(1).performClick();
        Dialog verify = ShadowDialog.getLatestDialog();
        assertTrue(verify instanceof AccountVerifyDialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle(() -> list.getChildCount() == 2);
        assertFalse(verify.isShowing());
        assertEquals(R.id.accountTimeOutDialog, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());

        // Remove carol (second row), then log out of all.
        list.getChildAt(1).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        settle(() -> list.getChildCount() == 1);
        assertEquals("alice", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        dialog.requireView().findViewById(R.id.clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        settle(() -> !dialog.isAdded());
        LiveData<List<CookieData>> left = FlowLiveDataConversions.asLiveData(accounts.getCookies());
        left.observeForever(c -> { });
        TestUtil.idleUntil(() -> left.getValue() != null && left.getValue().isEmpty(), 5000);
    }

    @Test
    public void profileDialogLoadsTheUsersPageAndQueuesItsPosts() throws Exception {
        accounts.addCookie(ALICE);
        accounts.addSelectCookie(ALICE);
        MainActivity activity = start();
        Bundle args = new Bundle();
        args.putString("userName", "carol");
        args.putString("profileBase64", "");
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.action_global_selectVisitedDialog, args);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment visited = find(activity.getSupportFragmentManager(), SelectVisitedDialog.class);
        visited.requireView().findViewById(R.id.view_profile_page_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        InstagramWebViewDialog profile = (InstagramWebViewDialog) visited.getChildFragmentManager().findFragmentByTag("profile_dialog");
        InstagramWebView web = profile.requireView().findViewById(R.id.web_view);
        TestUtil.idleUntil(() -> "https://www.instagram.com/carol".equals(shadowOf(web).getLastLoadedUrl()), 5000);
        assertTrue(CookieManager.getInstance().getCookie("https://www.instagram.com/").contains("sessionid=s-alice-1"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppSettings.storagePermissions.toArray(new String[0]));
        List<List<String>> queued = new ArrayList<>();
        new ViewModelProvider(activity).get(CatchViewModel.class).getPendingUrls().observeForever(queued::add);
        web.onDownloadPostClicked("https://www.instagram.com/p/C1/");
        TestUtil.idleUntil(() -> !queued.isEmpty(), 5000);
        assertEquals(List.of("https://www.instagram.com/p/C1/"), queued.get(0));

        // A story click whose catch stops at the hidden-string table: the toast, and the dialog stays.
        web.onDownloadStoryClicked("https://www.instagram.com/stories/carol/");
        String failed = activity.getString(R.string.catching_fail_please_try_again);
        TestUtil.idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue(profile.isAdded() && profile.getDialog().isShowing());
    }
}
