/*
 * Shows one page of a collection detail pager as either an image or a video player, chosen by the
 * child view model's image flag. It gets the parent fragment's CollectionDetailViewModel and reads
 * its page index from its arguments. It then builds its own CollectionChildDetailViewModel through
 * CollectionChildDetailFactory from both of these. Once the view exists, it registers that model
 * as a lifecycle observer and observes the player, image-flag and source LiveData, which reach the
 * views through the static dispatch methods. Play readiness follows page visibility through
 * setMenuVisibility, and onReload forces it on.
 */
package com.garterix.instagram.downloader.screen.collection.detail.child;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;

import app.media.MediaUtilsKt;
import app.util2.ViewBindings2;

import com.google.android.exoplayer2.ExoPlayer;
import com.garterix.instagram.downloader.BaseApplication;
import com.garterix.instagram.downloader.databinding.FragmentCollectionChildDetailBinding;
import com.garterix.instagram.downloader.screen.base.BaseFragment;
import com.garterix.instagram.downloader.screen.collection.detail.CollectionDetailViewModel;
import com.garterix.instagram.downloader.ui.player.PlayerControllerView;

import instagram.animation.ScreenObserver;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.garterix.instagram.downloader.ui.player.PlayerListener;
import observer.FragmentDataObserver;

public final class CollectionChildDetailFragment extends BaseFragment implements PlayerListener {

    /**
     * Non-null only between onCreateView and onDestroyView. getBinding fails outside that window.
     */
    private FragmentCollectionChildDetailBinding _binding;
    private final Lazy collectionDetailViewModelDelegate;
    private final Lazy indexDelegate;
    private final Lazy viewModelDelegate;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public CollectionChildDetailFragment() {
        // The parent is looked up lazily, so requireParentFragment runs only when the shared model
        // is first read, and this fragment must be nested in a parent fragment by then.
        ParentFragmentProducer parentFragmentProducer = new ParentFragmentProducer();
        Function0 storeProducer = new ParentStoreProducer(parentFragmentProducer);
        Function0 viewModelFactory = new ViewModelFactoryProducer(parentFragmentProducer, this);
        // Both the store and the default factory come from the parent, so pages hosted by the same
        // parent fragment share one CollectionDetailViewModel.
        collectionDetailViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CollectionDetailViewModel.class), storeProducer, this::getDefaultViewModelCreationExtras, viewModelFactory);
        // The index is read from the arguments once and then cached.
        indexDelegate = LazyKt.lazy(new IndexProducer());
        Function0 childFactoryProducer = new ChildFactoryProducer();
        Function0 ownerProducer = new OwnerFragmentProducer(this);
        // The child model lives in this fragment's own store, so each page has its own instance.
        // Building it through ChildFactoryProducer also resolves the shared parent model.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CollectionChildDetailViewModel.class), new FragmentStoreProducer(ownerProducer), this::getDefaultViewModelCreationExtras, childFactoryProducer);
    }

    final class ParentFragmentProducer extends Lambda implements Function0 {

        ParentFragmentProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Throws IllegalStateException when this fragment is not hosted inside another
            // fragment.
            Fragment fragment = CollectionChildDetailFragment.this.requireParentFragment();
            Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment()");
            return fragment;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    final class IndexProducer extends Lambda implements Function0 {

        IndexProducer() {
            super(0);
        }

        @Override
        public Object invoke() {
            Bundle bundle = CollectionChildDetailFragment.this.getArguments();
            // With no arguments, or with the key missing (Bundle.getInt then returns 0), the page
            // index is 0.
            return bundle != null ? bundle.getInt("key_index") : 0;
        }
    }

    final class ChildFactoryProducer extends Lambda implements Function0 {

        ChildFactoryProducer() {
            super(0);
        }

        @Override
        public Object invoke() {
            BaseApplication baseApplication = MediaUtilsKt.getBaseApplication(CollectionChildDetailFragment.this);
            CollectionDetailViewModel detailViewModel = CollectionChildDetailFragment.this.getCollectionDetailViewModel();
            return new CollectionChildDetailFactory(baseApplication, detailViewModel, CollectionChildDetailFragment.this.getIndex());
        }
    }

    // Entry points used by the LiveData observers.
    public static void setImageMode(CollectionChildDetailFragment fragment, Boolean isImage) {
        onImageModeChanged(fragment, isImage);
    }

    public static void dispatchSourceChanged(CollectionChildDetailFragment fragment, Pair source) {
        onSourceChanged(fragment, source);
    }

    public static void dispatchPlayerChanged(CollectionChildDetailFragment fragment, ExoPlayer player) {
        onPlayerChanged(fragment, player);
    }

    private final FragmentCollectionChildDetailBinding getBinding() {
        FragmentCollectionChildDetailBinding fragmentCollectionChildDetailBinding = _binding;
        // Throws NullPointerException if views are accessed before onCreateView or after
        // onDestroyView.
        Intrinsics.checkNotNull(fragmentCollectionChildDetailBinding);
        return fragmentCollectionChildDetailBinding;
    }

    private final CollectionDetailViewModel getCollectionDetailViewModel() {
        return (CollectionDetailViewModel) collectionDetailViewModelDelegate.getValue();
    }

    private final int getIndex() {
        // The lazy value is a boxed Integer, which is unboxed through Number.
        return ((Number) indexDelegate.getValue()).intValue();
    }

    final CollectionChildDetailViewModel getViewModel() {
        return (CollectionChildDetailViewModel) viewModelDelegate.getValue();
    }

    private final void initView() {
        // Registers this fragment as the player's listener, so callbacks such as onReload reach
        // it.
        getBinding().player.setListener(this);
    }

    private final void observerData() {
        // The observers are bound to the view lifecycle, so they stop once the view is destroyed
        // and never touch a cleared binding.
        getViewModel().getPlayer().observe(getViewLifecycleOwner(), new FragmentDataObserver(this, 0));
        getViewModel().getTypeImage().observe(getViewLifecycleOwner(), new ScreenObserver(this));
        getViewModel().getSource().observe(getViewLifecycleOwner(), new FragmentDataObserver(this, 1));
    }

    private static final void onPlayerChanged(CollectionChildDetailFragment this$0, ExoPlayer it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null player is ignored, which leaves any earlier player attached to the view.
        if (it != null) {
            this$0.getBinding().player.setupPlayer(it);
        }
    }

    private static final void onImageModeChanged(CollectionChildDetailFragment this$0, Boolean it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppCompatImageView appCompatImageView = this$0.getBinding().image;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.image");
        // The flag must be non-null. true shows the image and hides the player, false does the
        // reverse, so exactly one of the two is visible.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ViewBindings2.setVisibleIf(appCompatImageView, (Boolean) it);
        PlayerControllerView playerControllerView = this$0.getBinding().player;
        Intrinsics.checkNotNullExpressionValue(playerControllerView, "binding.player");
        ViewBindings2.setVisibleIf(playerControllerView, !((Boolean) it).booleanValue());
    }

    private static final void onSourceChanged(CollectionChildDetailFragment this$0, Pair it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppCompatImageView appCompatImageView = this$0.getBinding().image;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.image");
        // Only the first element of the pair is used, cast to String as the image URL. The second
        // element is ignored here.
        ViewBindings2.loadImageUrl(appCompatImageView, (String) it.getFirst());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent container. onCreateView returns the root, and the framework
        // attaches it.
        _binding = FragmentCollectionChildDetailBinding.inflate(inflater);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped to release the destroyed
        // views.
        _binding = null;
    }

    @Override
    public void onReload() {
        // Marks playback ready no matter which page is currently visible.
        getViewModel().setPlayReady(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The model observes the fragment's lifecycle, not the view's. When the view is recreated,
        // LifecycleRegistry ignores re-adding the same observer.
        getLifecycle().addObserver(getViewModel());
        initView();
        observerData();
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // The pager calls setMenuVisibility(true) on the current page and false on the others.
        // launchWhenResumed holds the update until this fragment is resumed, so the flag is
        // applied only while the page is resumed.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new SetPlayReadyCoroutine(this, visible, null));
    }

}
