/*
 * Binds the group-selection dialog's views and applies a single window-inset padding call to its
 * root ConstraintLayout. The constructor maps the views into an eight-slot array, passes seven of
 * them to the superclass, clears the root's tag and marks the binding dirty. executeBindings takes
 * and clears the dirty bit and then makes the padding call. bindingApplied records whether that
 * call has run before.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.snapig.instagramdownloader.R;

import app.util2.ViewBindings2;

public class SelectGroupDialogBindingImpl extends SelectGroupDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 7; slot 0 has no entry and holds the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.user, 2);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.user_btn, 3);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.post, 4);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.post_btn, 5);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.non, 6);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.non_btn, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelectGroupDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SelectGroupDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (non, nonBtn, post, postBtn, title, user,
        // userBtn), not slot order; for example non comes from slot 6 and title from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[6]
            , (View) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first executeBindings pass makes the padding call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0 alone, the only bit
                // executeBindings reads.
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
        // The layout declares no variables, so any id and value are dropped and true is returned.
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
            // Taking and clearing the flags under the lock keeps a concurrent invalidateAll for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // bindingApplied is passed in the fifth position: false on the first pass, then
                // true from the second pass onward.
                ViewBindings2.setPaddingSystemWindowInsets(
                     mboundView0, false, false, false, this.bindingApplied, false, false, false, true);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.bindingApplied = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private boolean bindingApplied;
}
