/*
 * Bottom sheet that lists pending link strings and closes itself when none remain. It reads them
 * from a CatchViewModel kept in the activity's store, so it sees the same list that other screens
 * of that activity work with. On view creation it attaches a PendingAdapter to the recycler view
 * and then observes the pending list for the view's lifecycle. Each update either replaces the
 * adapter's list or dismisses the sheet.
 */
package com.garterix.instagram.downloader.screen.download.downloading.dialog;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaUtilsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.activities.CatchViewModel;
import com.garterix.instagram.downloader.activities.CatchViewModelFactory;
import com.garterix.instagram.downloader.databinding.PendingLinksDialogBinding;
import com.garterix.instagram.downloader.screen.download.downloading.dialog.adapter.PendingAdapter;

import instagram.animation.DialogObserver;

import java.util.List;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class PendingLinksDialog extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding is valid only between the two.
     */
    private PendingLinksDialogBinding _binding;
    private final Lazy catchViewModel$delegate;
    private final Lazy pendingAdapter$delegate;

    public PendingLinksDialog() {
        final class CatchViewModelFactoryProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new CatchViewModelFactory(MediaUtilsKt.getBaseApplication(PendingLinksDialog.this));
            }
            public CatchViewModelFactoryProvider() {
                super(0);
            }
        }
        CatchViewModelFactoryProvider factoryProvider = new CatchViewModelFactoryProvider();
        // The store comes from the activity, and the factory is built from the base application
        // only when getCatchViewModel is first called.
        catchViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CatchViewModel.class), new FragmentViewModelStoreProducer(this), this::getDefaultViewModelCreationExtras, factoryProvider);
        // The shared factory runs once per dialog through this Lazy, so each dialog holds its own
        // adapter.
        pendingAdapter$delegate = LazyKt.lazy(PendingAdapterFactory.instance);
    }
    // Called by the pending URLs observer.
    public static void onPendingUrlsChanged(PendingLinksDialog dialog, List list) {
        applyPendingUrls(dialog, list);
    }
    private final PendingLinksDialogBinding getBinding() {
        PendingLinksDialogBinding binding = _binding;
        // Throws a NullPointerException if called before onCreateView or after onDestroyView.
        Intrinsics.checkNotNull(binding);
        return binding;
    }
    private final CatchViewModel getCatchViewModel() {
        return (CatchViewModel) catchViewModel$delegate.getValue();
    }
    private final PendingAdapter getPendingAdapter() {
        return (PendingAdapter) pendingAdapter$delegate.getValue();
    }
    private final void initRecyclerView() {
        RecyclerView linksRv = getBinding().linksRv;
        linksRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        linksRv.setAdapter(getPendingAdapter());
        linksRv.setHasFixedSize(true);
    }
    private final void observerData() {
        // Tied to the view lifecycle owner, so updates stop once the view is destroyed and no
        // longer reach the cleared binding.
        getCatchViewModel().getPendingUrls().observe(getViewLifecycleOwner(), new DialogObserver(this));
    }
    // Shows the pending links, or closes the dialog once none are left.
    private static final void applyPendingUrls(PendingLinksDialog dialog, List list) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The flag is 0 only for a non-null, non-empty list: a list of two URLs goes to
        // submitList, while null or an empty list dismisses the sheet.
        if ((list != null && !list.isEmpty() ? 0 : 1) == 0) {
            dialog.getPendingAdapter().submitList(list);
        } else {
            dialog.dismiss();
        }
    }
    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogWhiteTheme;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the fragment attaches the returned root
        // itself.
        _binding = PendingLinksDialogBinding.inflate(inflater, container, false);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released after the view is gone so the dialog does not keep those views alive.
        _binding = null;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The adapter is attached before observing, so the first delivered list is shown by the
        // recycler view.
        initRecyclerView();
        observerData();
    }
}
