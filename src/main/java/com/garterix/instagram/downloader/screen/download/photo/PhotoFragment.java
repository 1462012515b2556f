/*
 * Shows downloaded photo items in one RecyclerView, as a grid or a list depending on group mode.
 * The items and the group type come from a DownloadViewModel held in the parent fragment's store,
 * whose factory also takes the activity-scoped MainActivityViewModel. onViewCreated first fits the
 * layout, padding and adapter to the saved group mode, then observes the photo list and the group
 * type. Each photo list goes to the adapter matching AppSettings and toggles the empty state.
 * Taps, long presses and menu actions reach the handlers here through function objects bundled
 * into one PhotoListener, which both adapters share.
 */
package com.garterix.instagram.downloader.screen.download.photo;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.download2.DownloadPhotoItem;
import app.instagram2.SharePhotoFragmentDirections;
import app.media.AppUtilsKt;
import app.media.MediaUtilsKt;
import app.photo.listeners.PhotoListener;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.util2.AppSettings;
import app.util2.DownloaderUtils;
import app.util2.NavigationHelpersKt;

import kotlin.collections.CollectionsKt;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.activities.MainActivityFactory;
import com.garterix.instagram.downloader.activities.MainActivityViewModel;
import com.garterix.instagram.downloader.databinding.FragmentPhotoBinding;
import com.garterix.instagram.downloader.screen.base.BaseFragment;
import com.garterix.instagram.downloader.screen.download.DownloadFactory;
import com.garterix.instagram.downloader.screen.download.DownloadKind;
import com.garterix.instagram.downloader.screen.download.DownloadViewModel;
import com.garterix.instagram.downloader.screen.download.photo.adapter.PhotoGridAdapter;
import com.garterix.instagram.downloader.screen.download.photo.adapter.PhotoLinearAdapter;

import app.download.model.ImageItem;

import instagram.animation.DialogObserver;
import instagram.animation.ScreenObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.LazyKt;
import kotlin.Lazy;
import sharing.ShareUtilsKt;
import directions.PhotoDownloadDirections;
import kotlin.jvm.internal.Intrinsics;
import ads.AdUnitIds;

public final class PhotoFragment extends BaseFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding throws outside that span.
     */
    private FragmentPhotoBinding _binding;
    /**
     * Rebuilt on every updateRecyclerViewType call, so a group mode switch never reuses the old
     * manager.
     */
    private RecyclerView.LayoutManager cloudLayoutManager;
    private final Lazy mainActivityViewModel$delegate;
    private final Lazy downloadViewModel$delegate;
    /**
     * Computed once per fragment instance on the first getColumn call, then cached.
     */
    private final Lazy column$delegate;
    private final Lazy photoListener$delegate;
    /**
     * Both adapters are lazy and share the one PhotoListener, so the adapter for the other mode is
     * created only on first use.
     */
    private final Lazy linearAdapter$delegate;
    private final Lazy gridAdapter$delegate;

    private static final void applyPhotos(PhotoFragment fragment, List list) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        (AppSettings.getGroupMode() == 2 ? fragment.getGridAdapter() : fragment.getLinearAdapter()).submitList(list);
        // Null and an empty list both count as empty for the layout flag.
        fragment.getBinding().setIsEmpty((list == null || list.isEmpty()));
        // An empty list shows a native ad in the empty state.
        if ((list == null || list.isEmpty() ? 1 : 0) != 0) {
            FrameLayout nativeEmpty = fragment.getBinding().nativeEmpty;
            Intrinsics.checkNotNullExpressionValue(nativeEmpty, "binding.nativeEmpty");
            Intrinsics.checkNotNullParameter(nativeEmpty, "<this>");
            // The unit id is looked up by key each time an empty list arrives.
            String adUnitId = AdUnitIds.get("snapig_native_photos_ad_unit");
            AppUtilsKt.showNativeAdPlaceholder(nativeEmpty, adUnitId);
        }
    }

    private static final void applyGroupType(PhotoFragment fragment, Integer integer) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null group type throws here; otherwise it is unboxed to int for
        // updateRecyclerViewType.
        Intrinsics.checkNotNullExpressionValue(integer, "it");
        fragment.updateRecyclerViewType(integer);
    }

    final void onClickItem(DownloadPhotoItem item) {
        // Only the first image's id is used; an item with no images throws
        // IndexOutOfBoundsException.
        String photoId = item.imageItems.get(0).id;
        Intrinsics.checkNotNullParameter(photoId, "photoId");
        // Navigation to PhotoDownloadDirections for that id is handed to
        // DownloaderUtils.navigateWithPermission along with this fragment.
        DownloaderUtils.navigateWithPermission(this, new PhotoDownloadDirections(photoId));
    }

    final void onLongClickItem(DownloadPhotoItem item) {
        // Toggles the pressed item first, then switches the shared view model into photo select
        // mode.
        onClickSelectItem(item);
        getDownloadViewModel().setSelectMode(DownloadKind.PHOTO);
    }

    final void onClickSelectItem(DownloadPhotoItem item) {
        DownloadViewModel downloadViewModel = getDownloadViewModel();
        String groupKey = item.groupKey;
        // The group key wins when present: an item with groupKey "g1" toggles "g1", while one with
        // a null groupKey and first image id "p7" toggles "p7".
        downloadViewModel.changePostItemSelect(groupKey == null ? item.imageItems.get(0).id : groupKey);
    }

    final void onClickMoreItem(DownloadPhotoItem item) {
        String photoId = item.imageItems.get(0).id;
        Intrinsics.checkNotNullParameter(photoId, "photoId");
        Intrinsics.checkNotNullParameter(photoId, "photoId");
        // Only the first image is passed on, as in onClickItem, and the same empty-list exception
        // applies.
        SharePhotoFragmentDirections directions = new SharePhotoFragmentDirections(photoId, false);
        NavigationHelpersKt.navigateDirectionsSafely(FragmentKt.findNavController(this), directions);
    }

    final void onRepairListener(DownloadPhotoItem item) {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Iterable imageItems = item.imageItems;
        // collectionSizeOrDefault gives the size when imageItems is a Collection and 10 otherwise,
        // so three images give capacity 3 and three paths in item order.
        ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imageItems, 10));
        for (ImageItem imageItem : (Iterable<ImageItem>) imageItems) {
            list.add(imageItem.path);
        }
        // repost receives the file paths, not the ImageItem objects.
        ShareUtilsKt.repost(context, list);
    }

    final void oShareListener(DownloadPhotoItem item) {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Iterable imageItems = item.imageItems;
        // Same path extraction as onRepairListener; only the final call differs.
        ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imageItems, 10));
        for (ImageItem imageItem : (Iterable<ImageItem>) imageItems) {
            list.add(imageItem.path);
        }
        ShareUtilsKt.share(context, list);
    }

    /**
     * Every delegate below is a Lazy, so no view model, adapter or context lookup runs during
     * construction; the providers call requireContext or requireParentFragment only when first
     * read after attach.
     */
    public PhotoFragment() {

        final class MainActivityFactoryProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new MainActivityFactory(MediaUtilsKt.getBaseApplication(PhotoFragment.this));
            }
            public MainActivityFactoryProvider() {
                super(0);
            }
        }
        MainActivityFactoryProvider mainActivityFactoryProvider = new MainActivityFactoryProvider();
        // The store comes from the activity, so this instance is shared with any fragment of that
        // activity that asks the activity store for the same class.
        mainActivityViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new PhotoFragmentViewModelStoreProducer(this), this::getDefaultViewModelCreationExtras, mainActivityFactoryProvider);
        final class ParentFragmentProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Throws IllegalStateException when this fragment has no parent fragment, so it
                // must be hosted as a child.
                Fragment fragment = PhotoFragment.this.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment()");
                return fragment;
            }
            public ParentFragmentProvider() {
                super(0);
            }
        }
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider();
        final class DownloadFactoryProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The first time this factory runs, it also forces MainActivityViewModel into
                // existence.
                return new DownloadFactory(MediaUtilsKt.getBaseApplication(PhotoFragment.this), PhotoFragment.this.getMainActivityViewModel());
            }
            public DownloadFactoryProvider() {
                super(0);
            }
        }
        DownloadFactoryProvider downloadFactoryProvider = new DownloadFactoryProvider();
        // Stored in the parent fragment's store, so fragments that ask the parent's store for
        // DownloadViewModel share one instance with its photos, selection and group type.
        downloadViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DownloadViewModel.class), new PhotoFragmentViewModelStoreOwnerProducer(parentFragmentProvider), this::getDefaultViewModelCreationExtras, downloadFactoryProvider);
        final class ColumnCountProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Context context = PhotoFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // getDimension returns pixels for the current display, and that width plus the
                // context determine the cached column count.
                return DownloaderUtils.getColumnCount(context, PhotoFragment.this.requireContext().getResources().getDimension(R.dimen.width_photo_item));
            }
            public ColumnCountProvider() {
                super(0);
            }
        }
        column$delegate = LazyKt.lazy(new ColumnCountProvider());
        final class PhotoListenerProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Each wraps one handler of this fragment, in order tap, select, more, long press
                // and repair, followed by the share function.
                return new PhotoListener(new PhotoClickItemFunction(PhotoFragment.this), new PhotoClickSelectItemFunction(PhotoFragment.this), new PhotoClickMoreItemFunction(PhotoFragment.this), new PhotoLongClickItemFunction(PhotoFragment.this), new PhotoRepairListenerFunction(PhotoFragment.this), new PhotoShareFunction(PhotoFragment.this));
            }
            public PhotoListenerProvider() {
                super(0);
            }
        }
        photoListener$delegate = LazyKt.lazy(new PhotoListenerProvider());
        final class LinearAdapterProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Context context = PhotoFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                PhotoListener listener = PhotoFragment.this.getPhotoListener();
                return new PhotoLinearAdapter(context, listener);
            }
            public LinearAdapterProvider() {
                super(0);
            }
        }
        linearAdapter$delegate = LazyKt.lazy(new LinearAdapterProvider());
        final class GridAdapterProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Context context = PhotoFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                PhotoListener listener = PhotoFragment.this.getPhotoListener();
                return new PhotoGridAdapter(context, listener);
            }
            public GridAdapterProvider() {
                super(0);
            }
        }
        gridAdapter$delegate = LazyKt.lazy(new GridAdapterProvider());
    }

    // Called by the photos observer.
    public static void onPhotosChanged(PhotoFragment fragment, List list) {
        applyPhotos(fragment, list);
    }

    // Called by the group type observer.
    public static void onGroupTypeChanged(PhotoFragment fragment, Integer integer) {
        applyGroupType(fragment, integer);
    }

    private final RecyclerView.LayoutManager createLayoutManager(boolean useGrid) {
        // The grid uses the cached column count, vertical orientation (1) and no reverse layout.
        return useGrid ? new GridLayoutManager(requireContext(), getColumn(), 1, false) : new LinearLayoutManager(getContext());
    }
    private final FragmentPhotoBinding getBinding() {
        FragmentPhotoBinding binding = _binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }
    private final int getColumn() {
        // The first call runs ColumnCountProvider, which needs an attached context.
        return ((Number) column$delegate.getValue()).intValue();
    }
    private final DownloadViewModel getDownloadViewModel() {
        return (DownloadViewModel) downloadViewModel$delegate.getValue();
    }
    private final PhotoGridAdapter getGridAdapter() {
        return (PhotoGridAdapter) gridAdapter$delegate.getValue();
    }
    private final PhotoLinearAdapter getLinearAdapter() {
        return (PhotoLinearAdapter) linearAdapter$delegate.getValue();
    }
    private final MainActivityViewModel getMainActivityViewModel() {
        return (MainActivityViewModel) mainActivityViewModel$delegate.getValue();
    }
    private final PhotoListener getPhotoListener() {
        return (PhotoListener) photoListener$delegate.getValue();
    }
    private final void observerData() {
        // Photos go through a ScreenObserver and group type changes through a DialogObserver, both
        // bound to the view lifecycle so they stop with the view.
        getDownloadViewModel().getPhotos().observe(getViewLifecycleOwner(), new ScreenObserver(this));
        getDownloadViewModel().getGroupType().observe(getViewLifecycleOwner(), new DialogObserver(this));
    }
    private final void setUpRecyclerView() {
        // Sets the first layout from the saved mode before any observer is registered.
        updateRecyclerViewType(AppSettings.getGroupMode());
        getBinding().recycleView.setHasFixedSize(true);
    }
    // Group mode 2 shows a grid, any other mode a list.
    private final void updateRecyclerViewType(int groupMode) {
        boolean useGrid = groupMode == 2 ? true : false;
        cloudLayoutManager = createLayoutManager(useGrid);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Grid mode pads 8dp left and right and 4dp top and bottom; list mode pads 0 at the sides
        // and 8dp top and bottom.
        int dpToPx = useGrid ? DownloaderUtils.dpToPx(context, 8.0F) : 0;
        int dpToPx2 = useGrid ? DownloaderUtils.dpToPx(context, 4.0F) : DownloaderUtils.dpToPx(context, 8.0F);
        RecyclerView recycleView = getBinding().recycleView;
        recycleView.setAdapter(useGrid ? getGridAdapter() : getLinearAdapter());
        recycleView.setLayoutManager(cloudLayoutManager);
        recycleView.setPadding(dpToPx, dpToPx2, dpToPx, dpToPx2);
        // Runs on every call, so each switch passes the now-active adapter and this fragment to
        // addLifecycleObserver again.
        AppUtilsKt.addLifecycleObserver(useGrid ? getGridAdapter() : getLinearAdapter(), this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        _binding = FragmentPhotoBinding.inflate(inflater);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so this fragment does not keep the dead view hierarchy.
        _binding = null;
    }
    @Override
    public void onResume() {
        super.onResume();
        Collection<DownloadPhotoItem> value = (Collection) getDownloadViewModel().getPhotos().getValue();
        // Null, before any photo list is set, and an empty list both report true to
        // setStatusListInsideTab.
        boolean isEmpty = value == null || value.isEmpty();
        getDownloadViewModel().setStatusListInsideTab(isEmpty);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Recycler setup comes first so the observers find the adapter and layout already in place
        // when they deliver.
        setUpRecyclerView();
        observerData();
    }
}
