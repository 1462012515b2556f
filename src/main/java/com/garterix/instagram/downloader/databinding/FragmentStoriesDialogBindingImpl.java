/*
 * Concrete binding for the stories dialog layout: it locates the root ConstraintLayout and the
 * pager, then applies window-inset padding to the root in executeBindings. Dirty state is a single
 * bit in mDirtyFlags, guarded by synchronizing on this. invalidateAll sets the bit and requests a
 * rebind, and executeBindings reads and clears it before doing any work. setVariable and
 * onFieldChange ignore their arguments, so no variables or observed fields affect a pass.
 */
package com.garterix.instagram.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.snapig.instagramdownloader.R;

import app.util2.ViewBindings2;

public class FragmentStoriesDialogBindingImpl extends FragmentStoriesDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.viewPager to slot 1 of the array that mapBindings fills; slot 0 holds the root
        // view, which the private constructor casts to ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
    }
    /**
     * Starts false and becomes true at the end of the first executeBindings pass, so the first
     * call to setPaddingSystemWindowInsets gets false for the two values drawn from it and later
     * calls get true.
     */
    private boolean mOldBooleanTrue;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStoriesDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array and matches the two slots read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentStoriesDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garterix.instagram.downloader.ui.stories.StoriesViewPager) bindings[1]
            );
        // Field initialisers run after super returns; this line sets all bits again, and
        // invalidateAll below then narrows the flags to 0x1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        return true;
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
            // Copying and clearing inside the lock means an invalidateAll arriving during the rest
            // of this pass sets the bit again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean viewBindingsUtilHasSystemWindowInsetTop0 = false;
        boolean viewBindingsUtilHasSystemWindowInsetLeft0 = false;

        if ((dirtyFlags & 0x1L) != 0) {
            viewBindingsUtilHasSystemWindowInsetTop0 = mOldBooleanTrue;
            viewBindingsUtilHasSystemWindowInsetLeft0 = mOldBooleanTrue;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings2.setPaddingSystemWindowInsets(this.mboundView0, false, viewBindingsUtilHasSystemWindowInsetTop0, false, viewBindingsUtilHasSystemWindowInsetLeft0, false, true, false, true);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.mOldBooleanTrue = true;
            this.mOldBooleanTrue = true;
        }
    }
    private  long mDirtyFlags = -1L;
}
