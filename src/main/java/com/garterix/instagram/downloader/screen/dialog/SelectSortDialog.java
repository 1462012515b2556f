/*
 * Bottom sheet that lets the user choose between sorting by name and by date and hands the choice
 * to a listener as a SortOrder. After the view is created it lists the two radios, routes clicks
 * on their row views to onClick, and pre-checks the radio for AppSettings.getSortType. Picking a
 * row checks that radio alone, invokes the listener and dismisses; binding and listener are
 * dropped in onDestroyView.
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
import com.garterix.instagram.downloader.databinding.SelectSortDialogBinding;
import com.garterix.instagram.downloader.screen.download.SortOrder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util2.AppSettings;
import app.util2.ViewUtilKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SelectSortDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private SelectSortDialogBinding _binding;
    /**
     * Called with the chosen SortOrder; null means a selection only closes the sheet.
     */
    private Function1<? super SortOrder, Unit> _listener;
    /**
     * Codes 0 and 1 are stored with the radios, but only the radio half is read here, by
     * updateStateRadioBt.
     */
    private final List<Pair<Integer, RadioButton>> radioButtons;

    public SelectSortDialog() {
        radioButtons = new ArrayList();
    }

    private final void initView() {
        List<Pair<Integer, RadioButton>> list = this.radioButtons;
        list.add(new Pair(Integer.valueOf(0), getBinding().sortByName));
        list.add(new Pair(Integer.valueOf(1), getBinding().sortByDate));
    }

    /**
     * Matches by id, leaving the given radio checked and the other unchecked.
     */
    private final void updateStateRadioBt(RadioButton radioButton) {
        Iterator it = this.radioButtons.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ((RadioButton) ((Pair) next).getSecond()).setChecked(((RadioButton) ((Pair) next).getSecond()).getId() == radioButton.getId());
        }
    }

    /**
     * Throws rather than returning null when called before onCreateView or after onDestroyView.
     */
    private final SelectSortDialogBinding getBinding() {
        SelectSortDialogBinding sortDialogBinding;
        sortDialogBinding = this._binding;
        Intrinsics.checkNotNull(sortDialogBinding);
        return sortDialogBinding;
    }

    private final void initOnClick() {
        View[] viewArr = new View[2];
        View view = getBinding().sortByNameBtn;
        Intrinsics.checkNotNullExpressionValue(view, "sortByNameBtn");
        viewArr[0] = view;
        View view2 = getBinding().sortByDateBtn;
        Intrinsics.checkNotNullExpressionValue(view2, "sortByDateBtn");
        viewArr[1] = view2;
        ViewUtilKt.setClickListeners(this, viewArr);
    }

    /**
     * A stored type of 0 checks name; every other value, for instance 1 or 3, checks date.
     */
    private final void loadSharePreferences() {
        int sortType = AppSettings.getSortType();
        ((sortType == 0 ? getBinding().sortByName : getBinding().sortByDate)).setChecked(true);
    }

    private final void onSelectSort(SortOrder sortOrder) {
        // Any order other than SORT_BY_NAME selects the date radio.
        RadioButton radioButton = sortOrder == SortOrder.SORT_BY_NAME ? getBinding().sortByName : getBinding().sortByDate;
        Intrinsics.checkNotNullExpressionValue(radioButton, "if (sortType == SortType…e else binding.sortByDate");
        updateStateRadioBt(radioButton);
        // The listener receives the SortOrder itself; the integer codes in the list play no part
        // in what is reported.
        Function1<? super SortOrder, Unit> function1 = this._listener;
        if (function1 != null) {
            function1.invoke(sortOrder);
        }
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogWhiteTheme;
    }

    @Override
    public void onClick(View view) {
        SortOrder sortOrder;
        // Name row id gives SORT_BY_NAME, date row id gives SORT_BY_DATE; a null view or any other
        // id returns early without dismissing.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        int id = getBinding().sortByNameBtn.getId();
        if (valueOf == null || valueOf.intValue() != id) {
            int id2 = getBinding().sortByDateBtn.getId();
            if (valueOf == null || valueOf.intValue() != id2) {
                return;
            }
            sortOrder = SortOrder.SORT_BY_DATE;
        } else {
            sortOrder = SortOrder.SORT_BY_NAME;
        }
        onSelectSort(sortOrder);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this._binding = SelectSortDialogBinding.inflate(layoutInflater, viewGroup, false);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._binding = null;
        // The listener goes with the view, so setListener must be called again for a recreated
        // sheet.
        this._listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // initView and initOnClick need the binding from onCreateView; loadSharePreferences runs
        // last so the stored choice is shown.
        initView();
        initOnClick();
        loadSharePreferences();
    }

    public final void setListener(Function1<? super SortOrder, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "listener");
        this._listener = function1;
    }
}
