/*
 * Shows the downloaded posts in a vertical list and routes taps on them to navigation, sharing and
 * selection. Three lazies set up in the constructor supply the activity-scoped
 * MainActivityViewModel, a DownloadViewModel held in the parent fragment's store and built around
 * that main view model, and the PostAdapter, whose listener wraps six of this fragment's handlers.
 * onCreateView inflates the binding, onViewCreated wires the list and starts observing the view
 * model's posts, and each new list goes through updatePosts into the adapter and the empty-state
 * flag. The binding exists only between onCreateView and onDestroyView.
 */
package com.garterix.instagram.downloader.screen.download.post;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdUnitIds;
import com.garterix.instagram.downloader.activities.MainActivityFactory;
import com.garterix.instagram.downloader.activities.MainActivityViewModel;
import com.garterix.instagram.downloader.databinding.FragmentPostBinding;
import com.garterix.instagram.downloader.screen.base.BaseFragment;
import com.garterix.instagram.downloader.screen.download.DownloadFactory;
import com.garterix.instagram.downloader.screen.download.DownloadKind;
import com.garterix.instagram.downloader.screen.download.DownloadViewModel;
import com.garterix.instagram.downloader.screen.download.post.adapter.PostAdapter;
import app.download2.DownloadPostItem;
import directions.PostDetailAction;
import dialog.ActionSharePostDialog;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.garterix.instagram.downloader.screen.download.post.adapter.PostItemListener;
import app.util2.DownloaderUtils;
import app.util2.NavigationHelpersKt;
import instagram.animation.ScreenObserver;
import sharing.ShareUtilsKt;
import app.media.AppUtilsKt;
import app.media.MediaUtilsKt;

import java.util.Collection;
import java.util.List;

public final class PostFragment extends BaseFragment {

    /**
     * Resolved on first access; shares the instance held by the hosting activity, created by
     * MainActivityFactory only if that store has none yet.
     */
    private final Lazy mainActivityViewModelLazy;
    private final Lazy downloadViewModelLazy;
    private final Lazy postAdapterLazy;
    /**
     * Non-null only from onCreateView until onDestroyView; getBinding fails outside that window.
     */
    private FragmentPostBinding _binding;

    public PostFragment() {
        final Fragment fragment = this;
        this.mainActivityViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ActivityViewModelStoreProvider(fragment), fragment::getDefaultViewModelCreationExtras, new MainActivityFactoryProducer());
        // The store comes from the parent fragment, so fragments under the same parent share one
        // DownloadViewModel; reading this lazy in a fragment with no parent throws.
        this.downloadViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(DownloadViewModel.class), new ViewModelStoreOfOwnerProvider(new ParentFragmentProducer()), fragment::getDefaultViewModelCreationExtras, new DownloadFactoryProducer());
        // Built on first use, which needs an attached context.
        this.postAdapterLazy = LazyKt.lazy(new PostAdapterProducer());
    }

    // Entry point for the posts observer
    public static void onPostsChanged(PostFragment fragment, List<DownloadPostItem> list) {
        updatePosts(fragment, list);
    }

    private final FragmentPostBinding getBinding() {
        FragmentPostBinding binding = _binding;
        // Throws NullPointerException when called before onCreateView or after onDestroyView.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private final DownloadViewModel getDownloadViewModel() {
        return (DownloadViewModel) this.downloadViewModelLazy.getValue();
    }

    private final MainActivityViewModel getMainActivityViewModel() {
        return (MainActivityViewModel)this.mainActivityViewModelLazy.getValue();
    }

    private final PostAdapter getPostAdapter() {
        return (PostAdapter)this.postAdapterLazy.getValue();
    }

    private final void initView() {
        RecyclerView recycleView = getBinding().recycleView;
        recycleView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        recycleView.setAdapter(getPostAdapter());
        AppUtilsKt.addLifecycleObserver(getPostAdapter(), this);
    }

    private final void observerData() {
        // Observing with the view's lifecycle owner detaches the observer when the view is
        // destroyed, which matters because each new view registers a fresh one.
        getDownloadViewModel().getPosts().observe(getViewLifecycleOwner(), new ScreenObserver(this));
    }

    /**
     * Null and empty lists are treated alike: both set the empty flag and load the native ad
     * placeholder. For example, an empty list sets the flag, leaves the adapter with nothing to
     * show and fills nativeEmpty; a list of three posts clears the flag and leaves the placeholder
     * untouched.
     */
    public static void updatePosts(PostFragment this$0, List<DownloadPostItem> list) {
        boolean isEmpty = true;
        // Update Empty Data
        this$0.getBinding().setIsEmpty(list == null || list.isEmpty());

        // Update List Data
        this$0.getPostAdapter().submitList(list);

        // Show the native ad when there are no posts
        if (list != null && !list.isEmpty()) {
            isEmpty = false;
        }
        if (isEmpty) {
            FrameLayout nativeEmpty = this$0.getBinding().nativeEmpty;
            AppUtilsKt.showNativeAdPlaceholder(nativeEmpty, AdUnitIds.get("snapig_native_post_ad_unit"));
        }
    }

    // Callback
    final void onClickItem(DownloadPostItem item) {
        // Taps on an item whose isPostCompleted is false do nothing, so no detail screen opens for
        // it.
        if (item.isPostCompleted) {
            // Open the post detail screen
            final String postId = item.postData.id;
            DownloaderUtils.navigateWithPermission(this, new PostDetailAction(postId));
        }
    }

    final void onClickMoreItem(DownloadPostItem item) {
        // Navigating to more dialog
        String postId = item.postData.id;
        if ((2 & 1) != 0) {
            postId = "";
        }
        ActionSharePostDialog action = new ActionSharePostDialog(postId, false);
        NavigationHelpersKt.navigateDirectionsSafely(FragmentKt.findNavController(this), action);
    }

    /**
     * Repost and share both hand the item's whole postData to a helper along with the context,
     * which requireContext insists is attached.
     */
    final void onClickRePostItem(DownloadPostItem item) {
        // reposting item
        ShareUtilsKt.repost(requireContext(), item.postData);
    }

    final void onClickSharePostItem(DownloadPostItem item) {
        // sharing item
        ShareUtilsKt.sharePost(requireContext(), item.postData);
    }


    /**
     * Selection mode is switched on even when the pressed item is incomplete; only a completed
     * item is then toggled, via onSelectItem, which checks completion again.
     */
    final void onLongClickItem(DownloadPostItem item) {
        // switching the list to selection mode
        getDownloadViewModel().setSelectMode(DownloadKind.POST);
        if (item.isPostCompleted) {
            // selecting one item
            onSelectItem(item);
        }
    }

    /**
     * Selection is recorded in DownloadViewModel by post id, not in the adapter.
     */
    final void onSelectItem(DownloadPostItem item) {
        if (item.isPostCompleted) {
            // Only completed items can be selected
            getDownloadViewModel().changePostItemSelect(item.postData.id);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        _binding = FragmentPostBinding.inflate(inflater);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy, which the fragment can outlive while
        // on the back stack.
        _binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Report whether the post list is empty

        Collection value = (Collection) getDownloadViewModel().getPosts().getValue();
        // Recomputed on each resume from the current posts value, with a not-yet-loaded null
        // counted as empty, so the view model's tab status matches this tab whenever it returns to
        // the foreground.
        getDownloadViewModel().setStatusListInsideTab(value == null || value.isEmpty());
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        // The recycler view gets its adapter first; the observer then feeds posts into that
        // adapter.
        initView();
        observerData();
    }

    /**
     * Builds the MainActivityViewModel factory from the base application; the factory is consulted
     * only when the activity store lacks an instance.
     */
    final class MainActivityFactoryProducer extends Lambda<Factory> implements Function0<Factory> {
        MainActivityFactoryProducer() {
            super(0);
        }

        @Override
        public final Factory invoke() {
            return new MainActivityFactory(MediaUtilsKt.getBaseApplication(PostFragment.this));
        }
    }

    final class DownloadFactoryProducer extends Lambda implements Function0 {
        DownloadFactoryProducer() {
            super(0);
        }

        @Override
        public final DownloadFactory invoke() {
            // Reading getMainActivityViewModel here resolves the activity-scoped lazy first, so
            // DownloadViewModel is created around that shared instance.
            return new DownloadFactory(MediaUtilsKt.getBaseApplication(PostFragment.this), PostFragment.this.getMainActivityViewModel());
        }
    }

    final class ParentFragmentProducer extends Lambda implements Function0 {
        ParentFragmentProducer() {
            super(0);
        }

        @Override
        public final Fragment invoke() {
            // requireParentFragment throws IllegalStateException if this fragment is not nested in
            // another fragment.
            Fragment parentFragment = PostFragment.this.requireParentFragment();
            return parentFragment;
        }
    }

    final class PostAdapterProducer extends Lambda implements Function0 {
        PostAdapterProducer() {
            super(0);
        }

        @Override
        public final PostAdapter invoke() {
            Context context = PostFragment.this.requireContext();
            // Each wrapper is bound to this fragment and forwards one item to its handler; the six
            // are positional, so swapping two would route events to the wrong handler.
            PostItemListener listener = new PostItemListener(
                    new RePostItemFunction(PostFragment.this),
                    new SharePostItemFunction(PostFragment.this),
                    new MoreItemFunction(PostFragment.this),
                    new LongClickItemFunction(PostFragment.this),
                    new SelectItemFunction(PostFragment.this),
                    new ClickItemFunction(PostFragment.this));
            return new PostAdapter(context, listener);
        }
    }
}
