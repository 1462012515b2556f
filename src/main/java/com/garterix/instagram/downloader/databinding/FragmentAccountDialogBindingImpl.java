/*
 * Binds the account dialog layout: mapBindings gathers its eight views into an array, seven listed
 * by id plus the root ConstraintLayout in slot 0. No variables or observable fields are bound.
 * executeBindings therefore does only one padding call on the root, guarded by a single dirty bit
 * that invalidateAll sets and executeBindings clears under the object's lock.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.snapig.instagramdownloader.R;

public class FragmentAccountDialogBindingImpl extends FragmentAccountDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the bindings array; slot 0 is kept for the root, which has no
        // entry here.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.clear, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
        sViewsWithIds.put(R.id.add_account, 6);
        sViewsWithIds.put(R.id.view_add_account, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private boolean mOldBooleanTrue;

    // State field.
    private long mDirtyFlags = -1L;

    public FragmentAccountDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAccountDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so bindings[6], the R.id.add_account
        // view, is passed first and bindings[1] second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only bit 0x1 and schedules the first binding pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock keeps an invalidation that arrives
            // mid-pass for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        boolean oldBooleanTrue = false;

        if ((dirtyFlags & 0x1L) != 0) {
            oldBooleanTrue = mOldBooleanTrue;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Unlike the feedback dialog, the previous-value flag goes in the second argument
            // position here and the sixth argument is true; the first call passes false there and
            // later calls pass true.
            app.util2.ViewBindings2.setPaddingSystemWindowInsets(this.mboundView0, false, oldBooleanTrue, false, false, false, true, false, false);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // later passes see the previous value as true
            mOldBooleanTrue = true;
        }
    }
}
