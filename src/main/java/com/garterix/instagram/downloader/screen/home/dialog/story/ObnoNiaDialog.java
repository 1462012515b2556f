/*
 * Shows a styled dialog that lists one post owner's stories in a grid and lets the user select
 * items, clear the selection, open a preview and start a download. Factory.newInstance stores the
 * Post before the dialog is shown. The constructor only prepares lazies, so the adapter, the view
 * model with its factory, and the span count are built on first access, when instaPost and a
 * context exist. onViewCreated fills the header, wires clicks, sets up the grid, attaches LiveData
 * observers and loads a banner, in that order. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.garterix.instagram.downloader.screen.home.dialog.story;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdLoader;
import ads.AdUnitIds;
import permission.PermissionUtilsKt;
import com.garterix.instagram.downloader.screen.home.dialog.story.data.HomeUserStoryItem;
import effects.ClickEffects;
import app.obnonia.ObnoNiaListener;
import app.media.MediaUtilsKt;
import app.insta.model.Post;
import instagram.animation.DialogObserver;
import instagram.animation.ScreenObserver;
import app.home.ObnoNiaObserver;
import app.util2.AppSettings;
import app.util2.DownloaderUtils;
import app.util2.ViewBindings2;
import app.util2.ViewUtilKt;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.ObnoNiaDialogBinding;
import com.garterix.instagram.downloader.screen.home.dialog.story.adapter.ObnoNiaAdapter;
import com.garterix.instagram.downloader.screen.home.dialog.story.preview.ObnoNiaDetailDialog;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;

public final class ObnoNiaDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Entry point for building the dialog: newInstance sets instaPost, which the bare constructor
     * leaves null, and with a null post initViews dismisses the dialog.
     */
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding returns it unchecked, so
     * any view access outside that window sees null.
     */
    private ObnoNiaDialogBinding _binding;
    /**
     * Written only by Factory.newInstance; read when the view model factory is first created and
     * again in initViews.
     */
    private Post instaPost;
    private final Lazy obnoNiaAdapterLazy;
    private final Lazy viewModelLazy;
    /**
     * Computed on first use in initRecycleView rather than in the constructor, because the column
     * count needs a context and resources that do not exist at construction.
     */
    private final Lazy spanCountLazy;

    public ObnoNiaDialog() {
        // Builds the grid adapter with two callbacks bound to this dialog, so item taps route back
        // to clickSelectItem and preview requests to clickOpenPreview.
        final class AdapterProvider extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                return new ObnoNiaAdapter(new ObnoNiaListener(new SelectItemFunction(ObnoNiaDialog.this), new OpenPreviewFunction(ObnoNiaDialog.this)));
            }

            public AdapterProvider() {
                super(0);
            }

        }

        // Lazy, so one adapter is created and shared by initRecycleView and submitStories.
        this.obnoNiaAdapterLazy = LazyKt.lazy(new AdapterProvider());

        final class ViewModelFactoryProvider extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                // Runs only when the view model is first requested, so it reads instaPost as it
                // stands at that moment and hands it, with the application, to the view model
                // constructor.
                return new ObnoNiaDialogFactory(MediaUtilsKt.getBaseApplication(ObnoNiaDialog.this), ObnoNiaDialog.this.instaPost);
            }

            public ViewModelFactoryProvider() {
                super(0);
            }

        }

        Function0 factory = new ViewModelFactoryProvider();
        {
            Fragment fragment = this;
            FragmentProvider fragmentProvider = new FragmentProvider(fragment);
            // FragmentProvider returns this fragment, so the view model is kept in this dialog's
            // own ViewModelStore and lives as long as the dialog rather than its activity.
            // Creation extras come from the fragment defaults, and the custom factory builds the
            // instance.
            this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(ObnoNiaDialogViewModel.class), new ViewModelStoreProvider(fragmentProvider), fragment::getDefaultViewModelCreationExtras, factory);

            final class SpanCountProvider extends Lambda implements Function0 {

                @Override
                public Object invoke() {
                    Context context = ObnoNiaDialog.this.requireContext();
                    // getDimension yields the story item width in pixels, and DownloaderUtils
                    // turns the context and that width into the number of grid columns.
                    return DownloaderUtils.getColumnCount(context, ObnoNiaDialog.this.getResources().getDimension(R.dimen.width_story_item));
                }

                public SpanCountProvider() {
                    super(0);
                }

            }

            this.spanCountLazy = LazyKt.lazy(new SpanCountProvider());
        }
    }

    /**
     * Reached through SelectItemFunction when the adapter reports a tapped item; the view model
     * owns the selection state.
     */
    final void clickSelectItem(HomeUserStoryItem homeUserStoryItem) {
        getViewModel().selectItem(homeUserStoryItem);
    }

    /**
     * Updates the view model's current index first, then shows the preview in the child fragment
     * manager. The tag lookup skips showing a second preview when one with that tag is already
     * present.
     */
    final void clickOpenPreview(int index) {
        getViewModel().changeCurrentIndex(index);
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (childFragmentManager.findFragmentByTag("HOME_STORY_DETAIL_DIALOG") == null) {
            new ObnoNiaDetailDialog().show(childFragmentManager, "HOME_STORY_DETAIL_DIALOG");
        }
    }

    /**
     * An empty selection disables the download and unselect buttons together with their
     * backgrounds. For example, empty=true gives enabled=false for all four views, and the
     * unselect text style receives true.
     */
    private static final void bindSelectEmpty$lambda$1(ObnoNiaDialog obnoNiaDialog, ObnoNiaDialogBinding obnoNiaDialogBinding, Boolean empty) {
        boolean enabled = !empty.booleanValue();
        View downloadBtn = obnoNiaDialogBinding.downloadBtn;
        View downloadBg = obnoNiaDialogBinding.downloadBg;
        View unSelectBtn = obnoNiaDialogBinding.unSelectBtn;
        View unSelectBg = obnoNiaDialogBinding.unSelectBg;
        obnoNiaDialog.enableIf(enabled, downloadBtn, downloadBg, unSelectBtn, unSelectBg);
        AppCompatTextView unSelectTxt = obnoNiaDialogBinding.unSelectTxt;
        ViewUtilKt.setPasteHeaderStyle(unSelectTxt, empty.booleanValue(), false);
    }

    // Called by the select-empty observer.
    public static void bindSelectEmpty(ObnoNiaDialog obnoNiaDialog, ObnoNiaDialogBinding obnoNiaDialogBinding, Boolean empty) {
        bindSelectEmpty$lambda$1(obnoNiaDialog, obnoNiaDialogBinding, empty);
    }

    /**
     * Relies on the binding still existing, which holds because the observer is tied to the view
     * lifecycle.
     */
    private static final void showLoading$lambda$2(ObnoNiaDialog obnoNiaDialog, Boolean loading) {
        ProgressBar progressBar = obnoNiaDialog.getBinding().loadingProgress;
        ViewBindings2.setVisibleIf(progressBar, loading.booleanValue());
    }

    // Called by the loading observer.
    public static void showLoading(ObnoNiaDialog obnoNiaDialog, Boolean loading) {
        showLoading$lambda$2(obnoNiaDialog, loading);
    }

    /**
     * An empty list is ignored, so the adapter keeps its previous items instead of being cleared.
     */
    private static final void submitStories$lambda$3(ObnoNiaDialog obnoNiaDialog, List list) {
        if (!list.isEmpty()) {
            obnoNiaDialog.getObnoNiaAdapter().submitList(list);
        }
    }

    // Called by the children list observer.
    public static void submitStories(ObnoNiaDialog obnoNiaDialog, List list) {
        submitStories$lambda$3(obnoNiaDialog, list);
    }

    /**
     * Only a size above 1 picks the plural string, so 0 and 1 both use the singular one. For
     * example, size 3 formats the plural string with 3.
     */
    private static final void updateStoriesSize$lambda$4(ObnoNiaDialogBinding obnoNiaDialogBinding, ObnoNiaDialog obnoNiaDialog, Integer size) {
        TextView storiesSize = obnoNiaDialogBinding.storiesSize;
        Context context = obnoNiaDialog.requireContext();
        String string = context.getString(size.intValue() > 1 ? R.string.much_stories : R.string.one_story);
        String format = String.format(string, Arrays.copyOf(new Object[]{size}, 1));
        storiesSize.setText(format);
    }

    // Called by the stories size observer.
    public static void updateStoriesSize(ObnoNiaDialogBinding obnoNiaDialogBinding, ObnoNiaDialog obnoNiaDialog, Integer size) {
        updateStoriesSize$lambda$4(obnoNiaDialogBinding, obnoNiaDialog, size);
    }

    /**
     * Checks the network first; without it only a short toast appears. With a network, the
     * download starts through onDownloadAllowed only once the storage permissions listed in
     * AppSettings are granted.
     */
    private final void downloadClicked() {
        if (DownloaderUtils.isNetworkAvailable(MediaUtilsKt.getBaseApplication(this))) {
            PermissionUtilsKt.runWithPermissions(this, AppSettings.storagePermissions, () -> onDownloadAllowed(this));
        } else {
            Toast.makeText(requireContext(), getString(R.string.please_check_your_internet_connection_and_try_again), 0).show();
        }
    }

    private static final void startDownload$lambda$5(ObnoNiaDialog obnoNiaDialog) {
        obnoNiaDialog.getViewModel().download();
    }

    // Called once the download may start.
    public static void onDownloadAllowed(ObnoNiaDialog obnoNiaDialog) {
        startDownload$lambda$5(obnoNiaDialog);
    }

    /**
     * Applies one enabled state to each given view; an empty array changes nothing.
     */
    private final void enableIf(boolean enabled, View... views) {
        for (View view : views) {
            view.setEnabled(enabled);
        }
    }

    /**
     * No null check: outside the view's lifetime this returns null, and callers then fail when
     * they read a view field.
     */
    private final ObnoNiaDialogBinding getBinding() {
        ObnoNiaDialogBinding obnoNiaDialogBinding = this._binding;
        return obnoNiaDialogBinding;
    }

    private final ObnoNiaAdapter getObnoNiaAdapter() {
        return (ObnoNiaAdapter) this.obnoNiaAdapterLazy.getValue();
    }

    private final int getSpanCount() {
        return ((Number) this.spanCountLazy.getValue()).intValue();
    }

    public final ObnoNiaDialogViewModel getViewModel() {
        return (ObnoNiaDialogViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Runs last in onViewCreated. It loads a banner into the container using the ad unit id found
     * by key and adds click effects to the trigger button.
     */
    private final void initAd() {
        FrameLayout bannerContainer = getBinding().bannerContainer;
        AdLoader.loadBanner(bannerContainer, AdUnitIds.get("snapig_banner_story_select_ad_unit"));
        FrameLayout triggerBtn = getBinding().triggerBtn;
        ClickEffects.attach(triggerBtn);
    }

    /**
     * All three buttons share this dialog as listener, and onClick tells them apart by view id.
     */
    private final void initOnClick() {
        ObnoNiaDialogBinding binding = getBinding();
        View downloadBtn = binding.downloadBtn;
        View unSelectBtn = binding.unSelectBtn;
        AppCompatImageView backIv = binding.backIv;
        ViewUtilKt.setClickListeners(this, downloadBtn, unSelectBtn, backIv);
    }

    /**
     * Needs the span count, and so a context, which is why it runs from onViewCreated. Fixed size
     * is set because changes to the adapter contents do not resize the RecyclerView itself.
     */
    private final void initRecycleView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), getSpanCount());
        RecyclerView recyclerView = getBinding().rvStories;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(getObnoNiaAdapter());
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Without a post there is no owner to show, so the dialog dismisses itself; the return keeps
     * dismiss from running after the avatar and username have been filled.
     */
    private final void initViews() {
        ObnoNiaDialogBinding binding = getBinding();
        Post post = this.instaPost;
        if (post != null) {
            CircleImageView circleImageView = binding.avatar;
            ViewUtilKt.loadImage(circleImageView, post.owner.profileUrl);
            binding.userStory.setText(post.owner.username);
            return;
        }
        dismiss();
    }

    private final void observer() {
        ObnoNiaDialogBinding binding = getBinding();
        // Every observer uses the view lifecycle owner, so each stops before onDestroyView clears
        // the binding and is attached again if the view is recreated.
        getViewModel().getLoading().observe(getViewLifecycleOwner(), new DialogObserver(this));
        // The two ObnoNiaObserver constructions differ only in argument order. That order
        // matches bindSelectEmpty (dialog, binding) and updateStoriesSize (binding,
        // dialog).
        getViewModel().getSelectEmpty().observe(getViewLifecycleOwner(), new ObnoNiaObserver(this, binding));
        // The children list feeds submitStories, which in turn fills the adapter built by
        // initRecycleView.
        getViewModel().getChildrenList().observe(getViewLifecycleOwner(), new ScreenObserver(this));
        getViewModel().getStoriesSize().observe(getViewLifecycleOwner(), new ObnoNiaObserver(binding, this));
    }

    private final void unSelectClicked() {
        getViewModel().unSelectAll();
    }

    /**
     * Compares the clicked view's id with download, unselect and back, in that order; a null view
     * or an id that matches none of them does nothing.
     */
    @Override
    public void onClick(View view) {
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        int downloadId = getBinding().downloadBtn.getId();
        if (num != null && num.intValue() == downloadId) {
            downloadClicked();
        } else {
            int unSelectId = getBinding().unSelectBtn.getId();
            if (num != null && num.intValue() == unSelectId) {
                unSelectClicked();
            } else {
                int backId = getBinding().backIv.getId();
                if (num != null && num.intValue() == backId) {
                    dismiss();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL; the DialogStyle theme supplies the look.
        setStyle(0, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the parent, because the fragment attaches the returned
        // root itself.
        this._binding = ObnoNiaDialogBinding.inflate(layoutInflater, viewGroup, false);
        View root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the views are destroyed, since the dialog object can
        // outlive its view.
        this._binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // initViews may call dismiss, but that does not return early from here, so the remaining
        // setup steps still run.
        initViews();
        initOnClick();
        initRecycleView();
        observer();
        initAd();
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Sets instaPost directly on the new instance; this must happen before the view model is
         * first accessed, because its factory reads the post only once.
         */
        public final ObnoNiaDialog newInstance(Post post) {
            ObnoNiaDialog obnoNiaDialog = new ObnoNiaDialog();
            obnoNiaDialog.instaPost = post;
            return obnoNiaDialog;
        }
    }
}
