/*
 * Concrete binding for fragment_visited. The constructor collects the layout's views into an
 * array, passes seven of them to FragmentVisitedBinding and keeps the root ConstraintLayout, then
 * marks everything dirty. A rebind request later runs executeBindings. It clears the dirty flags
 * under the object lock and, when bit 0x1 was set, calls
 * ViewBindings2.setPaddingSystemWindowInsets on the root with the previous and new flag values.
 * mOldBooleanTrue carries the new value forward so the following pass can hand it back as the old
 * one.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.snapig.instagramdownloader.R;

import app.util2.ViewBindings2;

public class FragmentVisitedBindingImpl extends FragmentVisitedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is the root,
        // which is why the array size passed below is 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.action_bar_txt, 2);
        sViewsWithIds.put(R.id.trigger_btn, 3);
        sViewsWithIds.put(R.id.view_line_action_bar, 4);
        sViewsWithIds.put(R.id.rv_visited, 5);
        sViewsWithIds.put(R.id.loading_progress, 6);
        sViewsWithIds.put(R.id.banner_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVisitedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVisitedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag and then calling setRootTag store this binding on the root view, so a
        // later lookup from that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the all-ones start value, leaving only the single flag
                // that executeBindings checks.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a flag set by invalidateAll while this
            // pass runs stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxRecyclerviewWidgetBooleanTrue = false;
        boolean androidxRecyclerviewWidgetBooleanFalse = false;
        boolean androidxRecyclerviewWidgetBooleanTrue1 = false;
        boolean androidxRecyclerviewWidgetBooleanFalse1 = false;

        if ((dirtyFlags & 0x1L) != 0) {

                androidxRecyclerviewWidgetBooleanTrue = true;
                androidxRecyclerviewWidgetBooleanTrue1 = true;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // old values first, then the new ones
            ViewBindings2.setPaddingSystemWindowInsets(this.mboundView0, androidxRecyclerviewWidgetBooleanFalse, mOldBooleanTrue, androidxRecyclerviewWidgetBooleanFalse1, mOldBooleanTrue, androidxRecyclerviewWidgetBooleanFalse, androidxRecyclerviewWidgetBooleanTrue, androidxRecyclerviewWidgetBooleanFalse1, androidxRecyclerviewWidgetBooleanTrue1);
        }
        // Both lines store true into the same field, so from the second pass on, the old value
        // given to the adapter is true.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mOldBooleanTrue = androidxRecyclerviewWidgetBooleanTrue;
            this.mOldBooleanTrue = androidxRecyclerviewWidgetBooleanTrue1;
        }
    }
    // last value handed to the insets adapter
    private boolean mOldBooleanTrue;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
