/*
 * Shows the list of downloads in progress inside one tab of the download screen. The constructor
 * sets up two lazy view models: MainActivityViewModel scoped to the activity, and
 * DownloadViewModel scoped to the parent fragment. The DownloadViewModel is built through
 * DownloadFactory with the activity view model. After the view is inflated, initViews attaches a
 * lazily built DownloadingAdapter to the RecyclerView. observers then feeds the view model's
 * downloading LiveData into updateList, which sets the empty flag and submits the list. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.garterix.instagram.downloader.screen.download.downloading;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.garterix.instagram.downloader.activities.MainActivityFactory;
import com.garterix.instagram.downloader.activities.MainActivityViewModel;
import com.garterix.instagram.downloader.databinding.FragmentDownloadingBinding;
import com.garterix.instagram.downloader.screen.base.BaseFragment;
import com.garterix.instagram.downloader.screen.download.DownloadFactory;
import com.garterix.instagram.downloader.screen.download.DownloadViewModel;
import com.garterix.instagram.downloader.screen.download.downloading.adapter.DownloadingAdapter;

import ads.AdUnitIds;

import app.media.MediaUtilsKt;
import app.media.AppUtilsKt;

import java.util.List;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class DownloadingFragment extends BaseFragment {
    /**
     * The binding is null before onCreateView and after onDestroyView, so getBinding may only be
     * used while the view exists.
     */
    private FragmentDownloadingBinding _binding;

    private final Lazy activityViewModel$delegate;

    private final Lazy downloadViewModel$delegate;

    private final Lazy downloadingAdapter$delegate = LazyKt.lazy(AdapterFactory.INSTANCE);

    private final MainActivityViewModel getActivityViewModel() {
        return (MainActivityViewModel) activityViewModel$delegate.getValue();
    }

    /**
     * Runs for each emission of the downloading LiveData. A null or empty list sets the binding's
     * isEmpty flag to true, and the list is still submitted so the adapter drops any old rows.
     */
    public static final void updateList(DownloadingFragment downloadingFragment, List list) {
        Intrinsics.checkNotNullParameter(downloadingFragment, "this$0");
        downloadingFragment.getBinding().setIsEmpty(Boolean.valueOf(list == null || list.isEmpty()));
        downloadingFragment.getDownloadingAdapter().submitList(list);
        // An empty list shows a native ad in its place
        if (list == null || list.isEmpty()) {
            FrameLayout nativeEmpty = downloadingFragment.getBinding().nativeEmpty;
            Intrinsics.checkNotNullExpressionValue(nativeEmpty, "binding.nativeEmpty");
            Intrinsics.checkNotNullParameter(nativeEmpty, "<this>");
            AppUtilsKt.showNativeAdPlaceholder(nativeEmpty, AdUnitIds.get("snapig_native_downloading_ad_unit"));
        }
    }

    private final FragmentDownloadingBinding getBinding() {
        FragmentDownloadingBinding fragmentDownloadingBinding = _binding;
        // Throws if reached while the view is destroyed, because _binding is null then.
        Intrinsics.checkNotNull(fragmentDownloadingBinding);
        return fragmentDownloadingBinding;
    }

    private final DownloadViewModel getDownloadViewModel() {
        return (DownloadViewModel) downloadViewModel$delegate.getValue();
    }

    private final DownloadingAdapter getDownloadingAdapter() {
        return (DownloadingAdapter) downloadingAdapter$delegate.getValue();
    }

    private final void initViews() {
        // Uses the layout manager that blocks vertical scrolling for this list.
        DownloadingFragment$initViews$lm$1 downloadingFragment$initViews$lm$1 = new DownloadingFragment$initViews$lm$1(requireContext());
        RecyclerView recyclerView = getBinding().rvDownloading;
        recyclerView.setLayoutManager(downloadingFragment$initViews$lm$1);
        recyclerView.setAdapter(getDownloadingAdapter());
        // Tells RecyclerView that adapter changes do not alter its own size, so item updates can
        // skip a full relayout of the RecyclerView.
        recyclerView.setHasFixedSize(true);
    }

    private final void observers() {
        // Observes with the view's lifecycle owner rather than the fragment's. The observer is
        // therefore removed at onDestroyView, and updateList never runs against a null binding.
        getDownloadViewModel().getDownloading().observe(getViewLifecycleOwner(), list -> updateList(this, list));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        _binding = FragmentDownloadingBinding.inflate(layoutInflater, viewGroup, false);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pager resumes only the current page, so this call happens each time the downloading
        // tab becomes the visible one.
        getDownloadViewModel().setStatusListInsideTab(true);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Views are set up before observing, so the adapter is already attached when the first
        // list arrives.
        initViews();
        observers();
    }

    public DownloadingFragment() {
        final class ActivityFactoryProducer extends Lambda implements Function0 {
            public ActivityFactoryProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new MainActivityFactory(MediaUtilsKt.getBaseApplication(DownloadingFragment.this));
            }
        }
        ActivityFactoryProducer activityFactoryProducer = new ActivityFactoryProducer();
        // The view model is activity-scoped. Its store comes from ActivityStoreProvider, and
        // ActivityFactoryProducer is invoked only if that store has no MainActivityViewModel yet.
        this.activityViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ActivityStoreProvider(this), this::getDefaultViewModelCreationExtras, activityFactoryProducer);

        // The download view model is shared with the parent fragment
        final class ParentFragmentProducer extends Lambda implements Function0 {
            public ParentFragmentProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Throws IllegalStateException when this fragment has no parent fragment, so it
                // must be hosted in a parent fragment's child FragmentManager.
                Fragment requireParentFragment = DownloadingFragment.this.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment()");
                return requireParentFragment;
            }
        }
        ParentFragmentProducer parentFragmentProducer = new ParentFragmentProducer();

        final class DownloadFactoryProducer extends Lambda implements Function0 {
            public DownloadFactoryProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Reading getActivityViewModel here resolves the activity-scoped lazy value. The
                // download view model is therefore built around the same MainActivityViewModel the
                // activity holds.
                return new DownloadFactory(MediaUtilsKt.getBaseApplication(DownloadingFragment.this),
                        DownloadingFragment.this.getActivityViewModel());
            }
        }
        DownloadFactoryProducer downloadFactoryProducer = new DownloadFactoryProducer();
        // The store comes from the parent fragment through OwnerStoreProvider. The factory is used
        // only when that store has no DownloadViewModel yet, so sibling tabs reuse the instance
        // created first.
        this.downloadViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DownloadViewModel.class), new OwnerStoreProvider(parentFragmentProducer), this::getDefaultViewModelCreationExtras, downloadFactoryProducer);
    }
}
