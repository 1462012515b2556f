/*
 * Binds the download screen. It drives the visibility of nine controls from the isSelectMode flag
 * and applies window-inset padding to the root. Two dirty bits steer executeBindings:
 * setIsSelectMode sets 0x1, and invalidateAll, which the constructor calls, sets 0x2. Either bit
 * reapplies the visibility calls, but only 0x2 reapplies the inset padding, so changing select
 * mode never touches the insets. The setter only requests a rebind, so visibility changes are
 * applied in the next executeBindings pass, not inside the setter.
 */
package com.garterix.instagram.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.snapig.instagramdownloader.R;

import app.util2.ViewBindings2;

public class FragmentDownloadBindingImpl extends FragmentDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.constraintLayout, 14);
        // Slots 10 to 15 are found by id; slots 0 to 9 have no entry here and are located by their
        // binding tags.
        sViewsWithIds.put(R.id.view_pager, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // OldValue cache
    private boolean mOldBooleanTrue;
    // Dirty flag: 0x1 isSelectMode, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest index is 15, so the array needs 15 + 1 = 16 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, cancel
        // takes slot 9 and title takes slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        // Clears the tags used to locate these ten views, the root included.
        this.cancel.setTag(null);
        this.imageSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.move.setTag(null);
        this.search.setTag(null);
        this.select.setTag(null);
        this.sort.setTag(null);
        this.title.setTag(null);
        this.triggerBtn.setTag(null);
        this.viewMode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; visibility is still reapplied because
                // executeBindings tests the 0x3 mask for that part.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean  setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the isSelectMode variable id
        if (5 == variableId) {
            // null passes the cast; a value of any other non-Boolean type throws
            // ClassCastException.
            setIsSelectMode((java.lang.Boolean) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelectMode(@Nullable java.lang.Boolean IsSelectMode) {
        this.mIsSelectMode = IsSelectMode;
        synchronized(this) {
            // OR keeps any pending full-rebind bit; for example, 0x2 | 0x1 = 0x3 reapplies both
            // visibility and insets on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 5 changed, then schedules the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that a bit set during this pass is kept for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelectMode = mIsSelectMode;
        boolean isSelectModeGetValue = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox turns null into false, so an unset flag binds as false.
                isSelectModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isSelectMode);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // cancel, imageSelect, move and select go through setVisibleIf, and the other five go
            // through setGoneIf with the same value; only the helper differs between the two
            // groups.
            ViewBindings2.setVisibleIf(this.cancel, isSelectModeGetValue);
            ViewBindings2.setVisibleIf(this.imageSelect, isSelectModeGetValue);
            ViewBindings2.setVisibleIf(this.move, isSelectModeGetValue);
            ViewBindings2.setGoneIf(this.search, isSelectModeGetValue);
            ViewBindings2.setVisibleIf(this.select, isSelectModeGetValue);
            ViewBindings2.setGoneIf(this.sort, isSelectModeGetValue);
            ViewBindings2.setGoneIf(this.title, isSelectModeGetValue);
            ViewBindings2.setGoneIf(this.triggerBtn, isSelectModeGetValue);
            ViewBindings2.setGoneIf(this.viewMode, isSelectModeGetValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Runs only for the 0x2 bit; on the first such pass mOldBooleanTrue is false, and
                // on later ones it is true.
                ViewBindings2.setPaddingSystemWindowInsets(this.mboundView0, false, mOldBooleanTrue, false, false, false, true, false, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mOldBooleanTrue = true;
        }
    }
}
