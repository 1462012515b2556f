/*
 * Bottom sheet that lets the user pick one of three download grouping options and reports the
 * choice as an int code. onViewCreated fills a list pairing codes 0, 1 and 2 with the user, post
 * and non radios, wires clicks on the three row views, and checks the radio matching
 * AppSettings.getGroupMode. A row click checks only that radio, reads its code back from the list,
 * passes it to the listener and closes the sheet. Binding and listener are cleared in
 * onDestroyView.
 */
package com.garterix.instagram.downloader.screen.dialog;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.SelectGroupDialogBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util2.AppSettings;
import app.util2.ViewUtilKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SelectDownloadGroupDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private SelectGroupDialogBinding _binding;
    /**
     * Receives the chosen group code; may be null, in which case a selection only closes the
     * sheet.
     */
    private Function1<? super Integer, Unit> _listener;
    /**
     * Pairs of group code and radio button, appended by initView; getSelectGroup and
     * updateStateRadioBt both walk it.
     */
    private final List<Pair<Integer, RadioButton>> radioButtons;

    public SelectDownloadGroupDialog() {
        radioButtons = new ArrayList();
    }

    /**
     * Returns the code of the first checked radio in list order, or 2 when none is checked; with
     * post checked the scan stops at the second pair and yields 1.
     */
    private final int getSelectGroup() {
        Object obj;
        Iterator it = this.radioButtons.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((RadioButton) ((Pair) obj).getSecond()).isChecked()) {
                break;
            }
        }
        Pair pair = (Pair) obj;
        // Falls back to the "no group" option when nothing is checked
        return pair != null ? ((Number) pair.getFirst()).intValue() : 2;
    }

    private final void initView() {
        List<Pair<Integer, RadioButton>> list = this.radioButtons;
        list.add(new Pair(Integer.valueOf(0), getBinding().user));
        list.add(new Pair(Integer.valueOf(1), getBinding().post));
        list.add(new Pair(Integer.valueOf(2), getBinding().non));
    }

    /**
     * Compares by view id, so the given radio ends up checked and every other listed radio
     * unchecked.
     */
    private final void updateStateRadioBt(RadioButton radioButton) {
        Iterator it = this.radioButtons.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ((RadioButton) ((Pair) next).getSecond()).setChecked(((RadioButton) ((Pair) next).getSecond()).getId() == radioButton.getId());
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window checkNotNull throws
     * instead of returning null.
     */
    private final SelectGroupDialogBinding getBinding() {
        SelectGroupDialogBinding groupDialogBinding;
        groupDialogBinding = this._binding;
        Intrinsics.checkNotNull(groupDialogBinding);
        return groupDialogBinding;
    }

    /**
     * Clicks are taken on the row views rather than the radios; onClick maps each row id to its
     * radio.
     */
    private final void initOnClick() {
        View[] viewArr = new View[3];
        View view = getBinding().userBtn;
        Intrinsics.checkNotNullExpressionValue(view, "userBtn");
        viewArr[0] = view;
        View view2 = getBinding().postBtn;
        Intrinsics.checkNotNullExpressionValue(view2, "postBtn");
        viewArr[1] = view2;
        View view3 = getBinding().nonBtn;
        Intrinsics.checkNotNullExpressionValue(view3, "nonBtn");
        viewArr[2] = view3;
        ViewUtilKt.setClickListeners(this, viewArr);
    }

    /**
     * Stored mode 0 checks user, 1 checks post and any other value, such as 2 or 7, checks non.
     */
    private final void loadSharePreferences() {
        int groupMode = AppSettings.getGroupMode();
        ((groupMode == 0 ? getBinding().user : groupMode == 1 ? getBinding().post : getBinding().non)).setChecked(true);
    }

    private final void onClickGroup(RadioButton radioButton) {
        // Must run before getSelectGroup so the code read back is the row just clicked, not the
        // previously checked one.
        updateStateRadioBt(radioButton);
        Function1<? super Integer, Unit> function1 = this._listener;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(getSelectGroup()));
        }
        // Closes the sheet whether or not a listener was set.
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogWhiteTheme;
    }

    @Override
    public void onClick(View view) {
        // A null view or an id matching none of the three rows falls through every branch and does
        // nothing.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        int id = getBinding().userBtn.getId();
        if (valueOf != null && valueOf.intValue() == id) {
            RadioButton radioButton = getBinding().user;
            Intrinsics.checkNotNullExpressionValue(radioButton, "binding.user");
            onClickGroup(radioButton);
            return;
        }
        int id2 = getBinding().postBtn.getId();
        if (valueOf != null && valueOf.intValue() == id2) {
            RadioButton radioButton2 = getBinding().post;
            Intrinsics.checkNotNullExpressionValue(radioButton2, "binding.post");
            onClickGroup(radioButton2);
            return;
        }
        int id3 = getBinding().nonBtn.getId();
        if (valueOf != null && valueOf.intValue() == id3) {
            RadioButton radioButton3 = getBinding().non;
            Intrinsics.checkNotNullExpressionValue(radioButton3, "binding.non");
            onClickGroup(radioButton3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this._binding = SelectGroupDialogBinding.inflate(layoutInflater, viewGroup, false);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._binding = null;
        // Dropping the listener with the view means a recreated dialog reports nothing until
        // setListener is called again.
        this._listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Order matters: the list must be filled and getBinding valid before clicks or the stored
        // mode can touch the radios.
        initView();
        initOnClick();
        loadSharePreferences();
    }

    public final void setListener(Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "listener");
        this._listener = function1;
    }
}
