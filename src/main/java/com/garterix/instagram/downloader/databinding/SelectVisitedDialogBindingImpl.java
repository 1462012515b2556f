/*
 * Concrete binding for select_visited_dialog. It resolves the root and the nine child views into
 * one array through mapBindings, hands the children to the parent constructor and keeps the root
 * ConstraintLayout itself. It has no variables or observed fields, so its only binding work is one
 * window-inset padding call on the root. invalidateAll sets the single dirty bit and requests a
 * rebind, and executeBindings consumes that bit under the same lock.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.snapig.instagramdownloader.R;

import app.util2.ViewBindings2;

public class SelectVisitedDialogBindingImpl extends SelectVisitedDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.group_header, 3);
        sViewsWithIds.put(R.id.save_picture_btn, 4);
        sViewsWithIds.put(R.id.save_picture_img, 5);
        sViewsWithIds.put(R.id.save_picture_txt, 6);
        sViewsWithIds.put(R.id.view_profile_page_btn, 7);
        sViewsWithIds.put(R.id.view_profile_page_img, 8);
        sViewsWithIds.put(R.id.view_profile_page_txt, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the value last passed to the inset call: false before the first executeBindings and
     * true afterwards.
     */
    private boolean mOldBooleanTrue;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1, the only bit
     * this class reads.
     */
    private long mDirtyFlags = -1L;
    public SelectVisitedDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SelectVisitedDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garterix.instagram.downloader.ui.stories.CircleImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Copying and clearing the flags under the lock means an invalidateAll that lands during
        // the body sets the bit again and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes mOldBooleanTrue in the fourth argument and true in the last. On the first
            // pass the fourth argument is false; on any pass after a later invalidateAll it is
            // true.
            ViewBindings2.setPaddingSystemWindowInsets(this.mboundView0, false, false, false, mOldBooleanTrue, false, false, false, true);
        }
        if ((dirtyFlags & 0x1L) != 0) {
                        mOldBooleanTrue = true;
        }
    }
}
