/*
 * Shows the users' stories in a swipeable pager inside a dialog. The story list and the selected
 * index come from a StoriesBrowserViewModel held in the parent fragment's store. A
 * StoriesPagerViewModel is kept in the dialog's own store and is built from that browser model.
 * Observers bound to the view lifecycle watch the story list, the user index and a dismiss flag,
 * and the handlers below redraw the pager, move it to another user or close the dialog. Page
 * selections are written back to the browser model.
 */
package com.garterix.instagram.downloader.screen.stories.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.stories2.StoriesPagerObserver;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.FragmentStoriesDialogBinding;
import com.garterix.instagram.downloader.screen.stories.browser.StoriesBrowserViewModel;
import com.garterix.instagram.downloader.screen.stories.dialog.adapter.StoriesViewPagerAdapter;
import com.garterix.instagram.downloader.ui.stories.StoriesViewPager;

import instagram.animation.DialogObserver;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StoriesPagerDialogFragment extends DialogFragment implements ViewPager.OnPageChangeListener {
    public static final Companion Companion = new Companion(null);
    private FragmentStoriesDialogBinding _binding;
    /**
     * Resolved on first use, which must come after the dialog is attached under a parent fragment;
     * requireParentFragment throws IllegalStateException otherwise.
     */
    private final Lazy browserViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StoriesBrowserViewModel.class), new ParentStoreProducer(new ParentFragmentProducer()), this::getDefaultViewModelCreationExtras, new DefaultFactoryProducer());
    /**
     * Created once, on the first getPagerAdapter call, with the child fragment manager so that the
     * page fragments live inside this dialog.
     */
    private final Lazy pagerAdapterDelegate = LazyKt.lazy(new PagerAdapterProducer());
    /**
     * Scoped to this dialog's own store. Its factory needs the browser model, so the first access
     * here also resolves the parent-scoped model.
     */
    private final Lazy pagerViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StoriesPagerViewModel.class), new SelfStoreProducer(new SelfProducer(this)), this::getDefaultViewModelCreationExtras, new PagerFactoryProducer());

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    // The browser view model is shared with the parent fragment.
    private final class ParentFragmentProducer extends Lambda implements Function0 {
        ParentFragmentProducer() {
            super(0);
        }

        @Override
        public Object invoke() {
            Fragment fragment = StoriesPagerDialogFragment.this.requireParentFragment();
            Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment()");
            return fragment;
        }
    }

    private final class DefaultFactoryProducer extends Lambda implements Function0 {
        DefaultFactoryProducer() {
            super(0);
        }

        @Override
        public Object invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = StoriesPagerDialogFragment.this.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    private final class PagerFactoryProducer extends Lambda implements Function0 {
        PagerFactoryProducer() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new StoriesPagerFactory(StoriesPagerDialogFragment.this.getBrowserViewModel());
        }
    }

    private final class PagerAdapterProducer extends Lambda implements Function0 {
        PagerAdapterProducer() {
            super(0);
        }

        @Override
        public Object invoke() {
            FragmentManager childFragmentManager = StoriesPagerDialogFragment.this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            return new StoriesViewPagerAdapter(childFragmentManager);
        }
    }

    // Entry points for the observers registered in observerData().
    public static void onDismissRequested(StoriesPagerDialogFragment fragment, Boolean dismiss) {
        dismissOnRequest(fragment, dismiss);
    }

    public static void onStoriesChanged(StoriesPagerDialogFragment fragment, List list) {
        renderStories(fragment, list);
    }

    public static void onIndexChanged(StoriesPagerDialogFragment fragment, Integer index) {
        moveToUser(fragment, index);
    }

    /**
     * Valid only between onCreateView and onDestroyView; checkNotNull throws NullPointerException
     * outside that window.
     */
    private final FragmentStoriesDialogBinding getBinding() {
        FragmentStoriesDialogBinding fragmentStoriesDialogBinding = this._binding;
        Intrinsics.checkNotNull(fragmentStoriesDialogBinding);
        return fragmentStoriesDialogBinding;
    }

    private final StoriesBrowserViewModel getBrowserViewModel() {
        return (StoriesBrowserViewModel) this.browserViewModelDelegate.getValue();
    }

    private final StoriesViewPagerAdapter getPagerAdapter() {
        return (StoriesViewPagerAdapter) this.pagerAdapterDelegate.getValue();
    }

    private final StoriesPagerViewModel getPagerViewModel() {
        return (StoriesPagerViewModel) this.pagerViewModelDelegate.getValue();
    }

    private final void initView() {
        ViewPager viewPager = getBinding().viewPager;
        // Sets the adapter before any data arrives, and registers this fragment so that
        // onPageSelected hears every page change.
        viewPager.setAdapter(getPagerAdapter());
        viewPager.addOnPageChangeListener(this);
    }

    private final void observerData() {
        // The view lifecycle owner ties each observer to the view, so none fires after
        // onDestroyView clears the binding. Each observer also receives the current value when the
        // view starts.
        getBrowserViewModel().getStories().observe(getViewLifecycleOwner(), new StoriesPagerObserver(this, 0));
        getPagerViewModel().getIndexUser().observe(getViewLifecycleOwner(), new DialogObserver(this));
        getPagerViewModel().getDismissStory().observe(getViewLifecycleOwner(), new StoriesPagerObserver(this, 1));
    }

    private static final void renderStories(StoriesPagerDialogFragment storiesPagerDialogFragment, List list) {
        Intrinsics.checkNotNullParameter(storiesPagerDialogFragment, "this$0");
        // A null or empty list closes the dialog instead of showing an empty pager.
        if (list == null || list.isEmpty()) {
            storiesPagerDialogFragment.dismiss();
            return;
        }
        StoriesViewPagerAdapter pagerAdapter = storiesPagerDialogFragment.getPagerAdapter();
        Intrinsics.checkNotNullExpressionValue(list, "it");
        pagerAdapter.updateData(list);
        // Jumps to the index the browser model last recorded. For example, with three users and
        // index 2 stored, the pager opens on the third user's page.
        storiesPagerDialogFragment.getBinding().viewPager.setCurrentItem(storiesPagerDialogFragment.getBrowserViewModel().getCurrentIndexSelected());
    }

    private static final void moveToUser(StoriesPagerDialogFragment storiesPagerDialogFragment, Integer num) {
        Intrinsics.checkNotNullParameter(storiesPagerDialogFragment, "this$0");
        StoriesViewPager storiesViewPager = storiesPagerDialogFragment.getBinding().viewPager;
        int currentItem = storiesViewPager.getCurrentItem();
        // Moves only when the requested index differs from the current page, so repeating the same
        // index does nothing.
        if (num == null || currentItem != num.intValue()) {
            // Touch is turned back on just before a programmatic move, and onPageSelected turns it
            // off again once the new page is chosen. Example: the current page is 1 and index 2
            // arrives, so touch is enabled, the pager moves to 2, and onPageSelected disables
            // touch.
            storiesViewPager.setDisableTouch(false);
            Intrinsics.checkNotNullExpressionValue(num, "it");
            storiesViewPager.setCurrentItem(num.intValue());
        }
    }

    private static final void dismissOnRequest(StoriesPagerDialogFragment storiesPagerDialogFragment, Boolean bool) {
        Intrinsics.checkNotNullParameter(storiesPagerDialogFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // Only a true value closes the dialog; false is ignored.
        if (bool.booleanValue()) {
            storiesPagerDialogFragment.dismiss();
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        WindowManager.LayoutParams attributes;
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        // The dialog or its window can be absent, in which case no window animation is set.
        Window window = dialog == null ? null : dialog.getWindow();
        if (!(window == null || (attributes = window.getAttributes()) == null)) {
            attributes.windowAnimations = R.style.DialogAnimation;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL. setStyle only takes effect if it is called
        // before the dialog is built, which calling it in onCreate ensures.
        setStyle(0, R.style.DialogAnimation);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Not attached to the container, since the fragment manager adds the returned root view
        // itself.
        this._binding = FragmentStoriesDialogBinding.inflate(layoutInflater, viewGroup, false);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view is not held; getBinding throws until
        // onCreateView runs again.
        this._binding = null;
    }

    /**
     * Both scroll callbacks are required by ViewPager.OnPageChangeListener but do nothing; only
     * onPageSelected acts.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Records the page in the browser model so renderStories returns to it when the list is
        // redrawn, then disables touch on the pager.
        getBrowserViewModel().updateCurrentIndexSelected(position);
        getBinding().viewPager.setDisableTouch(true);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // initView runs first so that the adapter and page listener are in place before any
        // observer delivers data.
        initView();
        observerData();
    }
}
