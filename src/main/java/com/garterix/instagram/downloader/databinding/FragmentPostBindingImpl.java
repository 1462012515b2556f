/*
 * Implements the post-list binding with a bitmask of dirty flags: bit 0x1 records a change to
 * isEmpty and bit 0x2 records a full invalidation. executeBindings copies and clears the mask
 * under the object's lock, then unboxes isEmpty, where null becomes false. It passes that value to
 * ViewBindings2.setVisibleIf for image, nativeEmpty and text, and to setGoneIf for recycleView.
 * The constructor maps five views from the root, clears their tags and invalidates everything, so
 * the first pass always runs.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.util2.ViewBindings2;

public class FragmentPostBindingImpl extends FragmentPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's bound views into a five-slot array, indexed as the
        // private constructor reads it: 0 root layout, 1 recycleView, 2 image, 3 text, 4
        // nativeEmpty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The bound views' tags are cleared once mapping is done, while the root instead receives
        // the binding itself through setRootTag.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nativeEmpty.setTag(null);
        this.recycleView.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit, so the first executeBindings applies visibility even if
        // setIsEmpty is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, but executeBindings tests the combined mask 0x3, so a
                // full invalidation also reapplies isEmpty.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id this class passes to notifyPropertyChanged for isEmpty; any other id
        // returns false to report that nothing was set.
        if (2 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        // Stores the value, sets bit 0x1 under the lock, announces property 2 and requests a
        // rebind; passing null later unboxes to false on the next pass.
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask together means a change that arrives during this pass
            // sets a fresh bit for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmpty = false;
        // Both checks use 0x3, so either setIsEmpty (0x1) or invalidateAll (0x2) triggers the
        // update; for example, flags 0x2 with isEmpty null yields false and all four views are
        // updated from false.
        if ((dirtyFlags & 0x3L) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings2.setVisibleIf(this.image, androidxDatabindingViewDataBindingSafeUnboxIsEmpty);
            ViewBindings2.setVisibleIf(this.nativeEmpty, androidxDatabindingViewDataBindingSafeUnboxIsEmpty);
            ViewBindings2.setGoneIf(this.recycleView, androidxDatabindingViewDataBindingSafeUnboxIsEmpty);
            ViewBindings2.setVisibleIf(this.text, androidxDatabindingViewDataBindingSafeUnboxIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
