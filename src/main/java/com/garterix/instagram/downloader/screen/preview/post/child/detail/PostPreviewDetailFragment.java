/*
 * Shows one item of a post preview, either as a zoomable image or as a video player, chosen by the
 * item at the index passed in the fragment's arguments. Two view models are resolved lazily: the
 * child preview view model from the parent fragment's store, shared with that parent, and a detail
 * view model kept in this fragment's own store and built by PostPreviewDetailFactory from the
 * shared model and the index. Once the view exists, the detail view model is added as an observer
 * of the fragment lifecycle so it can save, release and rebuild the player, and its player,
 * image-type and source LiveData are observed to update the bound views.
 */
package com.garterix.instagram.downloader.screen.preview.post.child.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import app.media.MediaUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.exoplayer2.ExoPlayer;
import com.garterix.instagram.downloader.databinding.FragmentPreviewPostDetailBinding;
import com.garterix.instagram.downloader.screen.base.BaseFragment;
import com.garterix.instagram.downloader.screen.preview.post.child.PostPreviewChildViewModel;
import com.garterix.instagram.downloader.ui.player.PlayerControllerView;

import app.util2.PictureSaver;
import app.util2.ViewBindings2;

import instagram.animation.DialogObserver;

import com.garterix.instagram.downloader.ui.player.PlayerListener;

import kotlin.LazyKt;

import kotlin.Lazy;

import observers.BindingObserver;

import kotlin.jvm.internal.Intrinsics;

public final class PostPreviewDetailFragment extends BaseFragment implements PlayerListener {
    public static final PostPreviewDetailCompanion Companion = new PostPreviewDetailCompanion(null);
    /**
     * Non-null only between onCreateView and onDestroyView; read it through getBinding, which
     * fails outside that window.
     */
    private FragmentPreviewPostDetailBinding _binding;
    private final Lazy indexDelegate = LazyKt.lazy(new IndexSupplier());
    private final Lazy previewViewModelDelegate;
    private final Lazy viewModelDelegate;

    private final class IndexSupplier extends Lambda<Integer> implements Function0<Integer> {
        IndexSupplier() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Integer invoke() {
            Bundle arguments = PostPreviewDetailFragment.this.getArguments();
            // With no arguments Bundle the index falls back to 0, and Bundle.getInt also returns 0
            // when the key is absent; the value is read once, on first use.
            return Integer.valueOf(arguments != null ? arguments.getInt("KEY_INDEX_POST_PREVIEW_DETAIL") : 0);
        }
    }

    public PostPreviewDetailFragment() {
        // Both view-model lazies are built here but resolve nothing yet; the suppliers run on
        // first getValue, which must come after the fragment is attached to its parent.
        ParentFragmentSupplier parentFragmentSupplier = new ParentFragmentSupplier();
        DefaultFactorySupplier defaultFactory = new DefaultFactorySupplier();
        // The child preview view model lives in the parent fragment's store and uses the default
        // factory, so this fragment gets the same instance the parent holds rather than a private
        // copy.
        this.previewViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PostPreviewChildViewModel.class), new OwnerViewModelStoreSupplier(parentFragmentSupplier), this::getDefaultViewModelCreationExtras, defaultFactory);
        ViewModelFactoryCreator factoryCreator = new ViewModelFactoryCreator();
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // The detail view model is kept in this fragment's own store, since the supplier handed to
        // the store lookup yields this fragment itself; it is created through
        // PostPreviewDetailFactory, whose creator reads the shared preview view model and the
        // index at that moment.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PostPreviewDetailViewModel.class), new ParentViewModelStoreSupplier(fragmentSupplier), this::getDefaultViewModelCreationExtras, factoryCreator);
    }

    /**
     * These public static entry points forward to the private helpers below; they work only on the
     * binding and the value passed in and touch no fragment state.
     */
    public static void onSourceChanged(FragmentPreviewPostDetailBinding binding, String source) {
        showSource(binding, source);
    }

    public static void onPlayerChanged(FragmentPreviewPostDetailBinding binding, ExoPlayer player) {
        showPlayer(binding, player);
    }

    public static void bindImageType(FragmentPreviewPostDetailBinding binding, Boolean isImage) {
        showImageOrPlayer(binding, isImage);
    }

    private final FragmentPreviewPostDetailBinding getBinding() {
        FragmentPreviewPostDetailBinding fragmentPreviewPostDetailBinding = this._binding;
        // Throws when called before onCreateView or after onDestroyView, when the binding field is
        // null.
        Intrinsics.checkNotNull(fragmentPreviewPostDetailBinding);
        return fragmentPreviewPostDetailBinding;
    }

    private final int getIndex() {
        return ((Number) this.indexDelegate.getValue()).intValue();
    }

    private final class ParentFragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
        ParentFragmentSupplier() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Fragment invoke() {
            // requireParentFragment throws IllegalStateException when this fragment is not nested
            // in another fragment, so the shared view model can only be resolved for a child
            // fragment.
            Fragment requireParentFragment = PostPreviewDetailFragment.this.requireParentFragment();
            Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment()");
            return requireParentFragment;
        }
    }

    private final class DefaultFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        DefaultFactorySupplier() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = PostPreviewDetailFragment.this.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    private final PostPreviewChildViewModel getPreviewViewModel() {
        return (PostPreviewChildViewModel) this.previewViewModelDelegate.getValue();
    }

    private final class ViewModelFactoryCreator extends Lambda<PostPreviewDetailFactory> implements Function0<PostPreviewDetailFactory> {
        ViewModelFactoryCreator() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final PostPreviewDetailFactory invoke() {
            // Building the factory forces the preview view model and index lazies, so the first
            // request for the detail view model also resolves the shared one from the parent's
            // store.
            return new PostPreviewDetailFactory(MediaUtilsKt.getBaseApplication(PostPreviewDetailFragment.this), PostPreviewDetailFragment.this.getPreviewViewModel(), PostPreviewDetailFragment.this.getIndex());
        }
    }

    private final PostPreviewDetailViewModel getViewModel() {
        return (PostPreviewDetailViewModel) this.viewModelDelegate.getValue();
    }

    private final void initView() {
        // The fragment registers itself as the PlayerListener of the player view.
        getBinding().player.setListener(this);
    }

    private final void observerData() {
        final FragmentPreviewPostDetailBinding binding = getBinding();
        // All three observers are tied to the view lifecycle owner, so they stop receiving updates
        // when the view is destroyed, matching the lifetime of the binding they hold.
        getViewModel().getPlayer().observe(getViewLifecycleOwner(), new BindingObserver(binding, 0));
        getViewModel().getImageType().observe(getViewLifecycleOwner(), new DialogObserver(binding));
        getViewModel().getSource().observe(getViewLifecycleOwner(), new BindingObserver(binding, 1));
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this._binding = FragmentPreviewPostDetailBinding.inflate(inflater, viewGroup, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field lets the old view hierarchy be collected while the fragment instance
        // lives on, for example on the back stack.
        this._binding = null;
    }

    @Override
    public void onReload() {
        // Rebuilds playback for the current source: setupPlayer releases any existing player first
        // and then creates a new one if the item is a video.
        getViewModel().setupPlayer();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The detail view model is registered on the fragment lifecycle, not the view lifecycle,
        // so its pause and resume handlers follow the fragment; initView and observerData need the
        // binding from onCreateView, which has run by now.
        getLifecycle().addObserver(getViewModel());
        initView();
        observerData();
    }

    public static final class PostPreviewDetailCompanion {
        public PostPreviewDetailCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    private static final void showPlayer(FragmentPreviewPostDetailBinding binding, ExoPlayer player) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // A null player is ignored and the player view is left as it is; only a non-null player is
        // handed to the player view.
        if (player != null) {
            binding.player.setupPlayer(player);
        }
    }

    private static final void showImageOrPlayer(FragmentPreviewPostDetailBinding binding, Boolean isImage) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        SubsamplingScaleImageView image = binding.image;
        Intrinsics.checkNotNullExpressionValue(image, "image");
        // A null flag fails here before any visibility changes; true passes true to the image's
        // visibility toggle and false to the player's, and false does the reverse, so exactly one
        // of the two is requested visible.
        Intrinsics.checkNotNullExpressionValue(isImage, "isImage");
        ViewBindings2.setVisibleIf(image, isImage.booleanValue());
        PlayerControllerView player = binding.player;
        Intrinsics.checkNotNullExpressionValue(player, "player");
        ViewBindings2.setVisibleIf(player, !isImage.booleanValue());
    }

    private static final void showSource(FragmentPreviewPostDetailBinding binding, String source) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        ConstraintLayout errorImage = binding.errorImage;
        Intrinsics.checkNotNullExpressionValue(errorImage, "errorImage");
        // The error view is shown when there is no source or the file behind it is missing
        boolean showError = false;
        // The checks short-circuit, so fileExists is reached only for a non-empty source; a null
        // or empty source sets the flag without calling it.
        if (source == null || source.length() == 0 || !PictureSaver.fileExists(source)) {
            showError = true;
        }
        ViewBindings2.setVisibleIf(errorImage, showError);
        // The image is set even when the error view is shown, as long as there is a source.
        if (source != null) {
            binding.image.setImage(ImageSource.uri(source));
        }
    }
}
