/*
 * Rating prompt shown as a bottom sheet with close, bad and good buttons. Bad opens the feedback
 * sheet through the parent fragment manager; good records the is_rated flag in shared preferences
 * and opens this app's store listing. Every handled button ends by dismissing this sheet.
 */
package com.garterix.instagram.downloader.screen.dialog.opinion;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.RateDialogBinding;

import java.util.List;

import app.util2.AppSettings;
import app.util2.DownloaderUtils;
import app.util2.PreferenceStore;
import app.util2.ViewUtilKt;

import kotlin.jvm.internal.Intrinsics;

public final class RateDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private RateDialogBinding _binding;

    private final void clickBad() {
        // The feedback sheet is added to the parent's manager, not this fragment's child manager,
        // so dismissing this sheet below does not remove it.
        FragmentManager parentFragmentManager = this.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        Fragment findFragmentByTag = parentFragmentManager.findFragmentByTag("FEEDBACK_DIALOG");
        // Looking up the tag first keeps a second tap from stacking a duplicate feedback sheet.
        if (findFragmentByTag == null) {
            new FeedBackDialog().show(parentFragmentManager, "FEEDBACK_DIALOG");
        }
        // Runs whether or not a new feedback sheet was shown.
        this.dismiss();
    }

    private final void clickGood() {
        List<String> list = AppSettings.storagePermissions;
        Intrinsics.checkNotNullParameter("is_rated", "key");
        // The store must be initialized before this call; otherwise an
        // UninitializedPropertyAccessException is thrown and no link is opened.
        SharedPreferences preferences = PreferenceStore.sharedPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // apply writes asynchronously, so the flag is set in memory at once even if the disk write
        // finishes later.
        preferences.edit().putBoolean("is_rated", true).apply();
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Prefer the store app, fall back to the web page when it is missing
        try {
            // The package name comes from the application context, so the link targets this app's
            // own listing; exceptions other than ActivityNotFoundException still propagate.
            DownloaderUtils.uri(context, "market://details?id=" + context.getApplicationContext().getPackageName());
        } catch (ActivityNotFoundException e) {
            DownloaderUtils.uri(context, new StringBuilder("https://play.google.com/store/apps/details?id=")
                    .append(context.getApplicationContext().getPackageName()).toString());
        }
        // Dismisses after the store page request, including when the web fallback was used.
        this.dismiss();
    }

    private final RateDialogBinding getBinding() {
        RateDialogBinding binding = this._binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private final void initOnClick() {
        RateDialogBinding binding = this.getBinding();
        View[] views = new View[]{
                binding.close,
                binding.badBtn,
                binding.goodBtn,
        };
        ViewUtilKt.setClickListeners(this, views);
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogWhiteTheme;
    }

    @Override
    public void onClick(View view) {
        RateDialogBinding binding = getBinding();
        // Nested checks go close, then bad, then good; a null view or unknown id returns without
        // dismissing.
        Integer viewId = view != null ? view.getId() : null;
        int buttonId = binding.close.getId();
        if (viewId == null || viewId != buttonId) {
            buttonId = binding.badBtn.getId();
            if (viewId == null || viewId != buttonId) {
                buttonId = binding.goodBtn.getId();
                if (viewId == null || viewId != buttonId) {
                    return;
                }
                clickGood();
            } else {
                clickBad();
            }
        } else {
            this.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this._binding = RateDialogBinding.inflate(layoutInflater, viewGroup, false);
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so getBinding throws rather than reusing views from a destroyed layout.
        this._binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Click wiring needs the binding inflated in onCreateView.
        this.initOnClick();
    }
}
