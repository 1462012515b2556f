/*
 * Shows downloaded videos in a RecyclerView, either as a grid when the group mode is 2 or as a
 * linear list otherwise. Its list data comes from a DownloadViewModel held by the parent fragment,
 * which is built from the activity-scoped MainActivityViewModel. All view models, adapters, the
 * shared action listener and the column count are lazy, created in the constructor but only
 * evaluated on first use, by which time the fragment is attached. The view is inflated in
 * onCreateView, wired in onViewCreated and released in onDestroyView. Row actions reach the
 * on-click methods at the end through six bound function references.
 */
package com.garterix.instagram.downloader.screen.download.video;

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
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdUnitIds;

import kotlin.collections.CollectionsKt;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.activities.MainActivityFactory;
import com.garterix.instagram.downloader.activities.MainActivityViewModel;
import com.garterix.instagram.downloader.databinding.FragmentVideoBinding;
import com.garterix.instagram.downloader.screen.base.BaseFragment;
import com.garterix.instagram.downloader.screen.download.DownloadFactory;
import com.garterix.instagram.downloader.screen.download.DownloadKind;
import com.garterix.instagram.downloader.screen.download.DownloadViewModel;
import com.garterix.instagram.downloader.screen.download.video.adapter.VideoGridAdapter;
import com.garterix.instagram.downloader.screen.download.video.adapter.VideoLinearAdapter;

import kotlin.Lazy;

import app.download2.DownloadVideoItem;

import kotlin.LazyKt;

import app.download.model.VideoItem;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.garterix.instagram.downloader.screen.download.video.adapter.VideoActionListener;

import app.media.AppUtilsKt;
import app.media.MediaUtilsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import directions.VideoDownloadDirections;

import kotlin.jvm.internal.Intrinsics;

import app.instagram2.ShareVideoFragmentDirections;

import kotlin.jvm.internal.Reflection;

import app.util2.AppSettings;
import app.util2.DownloaderUtils;
import app.util2.NavigationHelpersKt;

import sharing.ShareUtilsKt;

public final class VideoFragment extends BaseFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    @Nullable
    private FragmentVideoBinding _binding;
    @NotNull
    private final Lazy mainActivityViewModel$delegate;
    /**
     * Shared with the parent fragment; building it also resolves the activity-scoped
     * MainActivityViewModel, because its factory needs that view model.
     */
    @NotNull
    private final Lazy downloadViewModel$delegate;
    /**
     * Computed once per fragment instance from the item width, so it is not recalculated on later
     * layout switches.
     */
    @NotNull
    private final Lazy column$delegate;
    /**
     * A single listener instance is handed to both adapters, so grid and list rows report actions
     * to the same methods.
     */
    @NotNull
    private final Lazy videoListener$delegate;
    /**
     * Each adapter is created once and kept across layout switches; only the adapter matching the
     * current group mode is attached to the RecyclerView.
     */
    @NotNull
    private final Lazy linearAdapter$delegate;
    @NotNull
    private final Lazy gridAdapter$delegate;
    /**
     * Replaced with a new instance on every call to updateRecyclerViewType.
     */
    private RecyclerView.LayoutManager cloudLayoutManager;

    public VideoFragment() {
        mainActivityViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ActivityStoreSupplier(this), this::getDefaultViewModelCreationExtras, new Function0() {
            @Override
            public Object invoke() {
                return new MainActivityFactory(MediaUtilsKt.getBaseApplication(VideoFragment.this));
            }
        });
        // requireParentFragment throws IllegalStateException if this fragment is not hosted as a
        // child of another fragment, so it must live inside a parent fragment.
        downloadViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DownloadViewModel.class), new OwnerStoreSupplier(new Function0() {
            @Override
            public Object invoke() {
                Fragment fragment = requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment()");
                return fragment;
            }
        }), this::getDefaultViewModelCreationExtras, new Function0() {
            @Override
            public Object invoke() {
                return new DownloadFactory(MediaUtilsKt.getBaseApplication(VideoFragment.this), getMainActivityViewModel());
            }
        });
        column$delegate = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // getDimension returns pixels as a float, so the column count is derived from the
                // item width in pixels for the current screen.
                return DownloaderUtils.getColumnCount(context, requireContext().getResources().getDimension(R.dimen.width_video_item));
            }
        });
        videoListener$delegate = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                // Each reference is bound to this fragment and forwards to the matching method
                // below.
                return new VideoActionListener(new OnClickItemReference(VideoFragment.this), new OnClickSelectItemReference(VideoFragment.this), new OnClickMoreItemReference(VideoFragment.this), new OnLongClickItemReference(VideoFragment.this), new OnRepairListenerReference(VideoFragment.this), new OnShareListenerReference(VideoFragment.this));
            }
        });
        linearAdapter$delegate = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                return new VideoLinearAdapter(context, getVideoListener());
            }
        });
        gridAdapter$delegate = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                return new VideoGridAdapter(context, getVideoListener());
            }
        });
    }

    /**
     * The grid is vertical and not reversed, and uses getColumn columns.
     */
    private final RecyclerView.LayoutManager createLayoutManager(boolean isGrid) {
        if (isGrid) {
            return new GridLayoutManager(requireContext(), getColumn(), GridLayoutManager.VERTICAL, false);
        } else {
            return new LinearLayoutManager(getContext());
        }
    }

    /**
     * checkNotNull throws when the view does not exist, for example if it is called from a
     * callback that runs after onDestroyView.
     */
    private final FragmentVideoBinding getBinding() {
        FragmentVideoBinding fragmentVideoBinding = _binding;
        Intrinsics.checkNotNull(fragmentVideoBinding);
        return fragmentVideoBinding;
    }

    private final int getColumn() {
        return ((Number) column$delegate.getValue()).intValue();
    }

    private final DownloadViewModel getDownloadViewModel() {
        return (DownloadViewModel) downloadViewModel$delegate.getValue();
    }

    private final VideoGridAdapter getGridAdapter() {
        return (VideoGridAdapter) gridAdapter$delegate.getValue();
    }

    private final VideoLinearAdapter getLinearAdapter() {
        return (VideoLinearAdapter) linearAdapter$delegate.getValue();
    }

    private final MainActivityViewModel getMainActivityViewModel() {
        return (MainActivityViewModel) mainActivityViewModel$delegate.getValue();
    }

    private final VideoActionListener getVideoListener() {
        return (VideoActionListener) videoListener$delegate.getValue();
    }

    /**
     * Observers are tied to the view lifecycle, so they stop at onDestroyView, and a recreated
     * view registers fresh ones instead of adding duplicates.
     */
    private final void observerData() {
        getDownloadViewModel().getVideos().observe(getViewLifecycleOwner(), items -> handleVideos(this, items));

        getDownloadViewModel().getGroupType().observe(getViewLifecycleOwner(), groupType -> handleGroupType(this, groupType));
    }

    /**
     * A null list and an empty list both count as empty. The target adapter is chosen from
     * AppSettings.getGroupMode() at this moment, not from the groupType LiveData. For example, an
     * empty list sets isEmpty to true, submits the empty list and fills nativeEmpty with the
     * native ad placeholder; a non-empty list only updates isEmpty and the adapter.
     */
    public static final void handleVideos(VideoFragment fragment, List items) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getBinding().setIsEmpty(items == null || items.isEmpty());
        ListAdapter adapter = AppSettings.getGroupMode() == 2 ? fragment.getGridAdapter() : fragment.getLinearAdapter();
        adapter.submitList(items);
        boolean isEmpty = items == null || items.isEmpty();
        if (isEmpty) {
            FrameLayout nativeEmpty = fragment.getBinding().nativeEmpty;
            Intrinsics.checkNotNullExpressionValue(nativeEmpty, "binding.nativeEmpty");
            String adUnitId = AdUnitIds.get("snapig_native_video_ad_unit");
            Intrinsics.checkNotNullParameter(nativeEmpty, "<this>");
            AppUtilsKt.showNativeAdPlaceholder(nativeEmpty, adUnitId);
        }
    }

    /**
     * A null groupType fails the check here before unboxing, so the LiveData must never emit null.
     */
    public static final void handleGroupType(VideoFragment fragment, Integer groupType) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(groupType, "it");
        fragment.updateRecyclerViewType(groupType.intValue());
    }

    /**
     * Applies the stored group mode before the observers are attached, so the RecyclerView has an
     * adapter and a layout manager from the start.
     */
    private final void setUpRecyclerView() {
        updateRecyclerViewType(AppSettings.getGroupMode());
        getBinding().recycleView.setHasFixedSize(true);
    }

    /**
     * Example: groupType 2 gives a grid with 8dp horizontal and 4dp vertical padding; any other
     * value, such as 1, gives a linear list with no horizontal and 8dp vertical padding. The
     * chosen adapter is registered with this fragment's lifecycle on every call.
     */
    private final void updateRecyclerViewType(int groupType) {
        boolean isGrid = groupType == 2;
        cloudLayoutManager = createLayoutManager(isGrid);
        int padding = isGrid ? DownloaderUtils.dpToPx(requireContext(), 8.0f) : 0;
        int paddingVerticle = isGrid ? DownloaderUtils.dpToPx(requireContext(), 4.0f) : DownloaderUtils.dpToPx(requireContext(), 8.0f);
        RecyclerView recycleView = getBinding().recycleView;
        recycleView.setAdapter(isGrid ? getGridAdapter() : getLinearAdapter());
        recycleView.setLayoutManager(cloudLayoutManager);
        recycleView.setPadding(padding, paddingVerticle, padding, paddingVerticle);
        AppUtilsKt.addLifecycleObserver(isGrid ? getGridAdapter() : getLinearAdapter(), this);
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // inflate(inflater) inflates with no parent, so the root view's layout params are not
        // taken from the container.
        _binding = FragmentVideoBinding.inflate(inflater);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance stays alive.
        _binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null value, meaning no list has been posted yet, is reported to the view model as
        // empty, the same as an empty list.
        List<DownloadVideoItem> videosCurrent = getDownloadViewModel().getVideos().getValue();
        boolean newStatus = videosCurrent == null || videosCurrent.isEmpty();
        getDownloadViewModel().setStatusListInsideTab(newStatus);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The RecyclerView is configured before observation starts, so the first posted list goes
        // to an adapter that is already attached.
        setUpRecyclerView();
        observerData();
    }

    /**
     * Uses the id of the first video in the group, so an item with an empty videoItems list throws
     * IndexOutOfBoundsException. Navigation goes through DownloaderUtils.navigateWithPermission.
     */
    final void onClickItem(DownloadVideoItem item) {
        String videoId = item.videoItems.get(0).id;
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        DownloaderUtils.navigateWithPermission(this, new VideoDownloadDirections(videoId));
    }

    final void oShareListener(DownloadVideoItem item) {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        List<VideoItem> list = item.videoItems;
        // collectionSizeOrDefault returns the list's size, so the result list is created with room
        // for one path per video.
        Collection urls = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (VideoItem videoItem : list) {
            urls.add(videoItem.path);
        }
        // Every video's path is shared in the same order as videoItems.
        ShareUtilsKt.share(context, (List) urls);
    }

    /**
     * Collects each video's path the same way as oShareListener, but hands the list to repost
     * instead of share.
     */
    final void onRepairListener(DownloadVideoItem item) {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        List<VideoItem> list = item.videoItems;
        Collection urls = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (VideoItem videoItem : list) {
            urls.add(videoItem.path);
        }
        ShareUtilsKt.repost(context, (List) urls);
    }

    /**
     * Opens the share-video destination for the first video's id with false as its second
     * argument; an empty videoItems list throws before navigating.
     */
    final void onClickMoreItem(DownloadVideoItem item) {
        String videoId = item.videoItems.get(0).id;
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        NavigationHelpersKt.navigateDirectionsSafely(FragmentKt.findNavController(this), new ShareVideoFragmentDirections(videoId, false));
    }

    /**
     * The selection key is groupKey when it is set and otherwise the first video's id. For
     * example, an item with a null groupKey whose first video has id X toggles selection of X.
     */
    final void onClickSelectItem(DownloadVideoItem item) {
        DownloadViewModel downloadViewModel = getDownloadViewModel();
        String groupKey = item.groupKey;
        downloadViewModel.changePostItemSelect(groupKey != null ? groupKey : item.videoItems.get(0).id);
    }

    /**
     * The item is selected first and the view model then switches to video select mode, so a long
     * press both enters select mode and marks the pressed item.
     */
    final void onLongClickItem(DownloadVideoItem item) {
        onClickSelectItem(item);
        getDownloadViewModel().setSelectMode(DownloadKind.VIDEO);
    }

}
