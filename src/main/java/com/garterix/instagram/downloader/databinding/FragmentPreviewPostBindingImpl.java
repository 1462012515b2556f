/*
 * Implements the post preview binding, which has no variables. executeBindings asks ViewBindings2
 * to apply system window insets as margins on back and menu, and as padding on bannerLayout. The
 * only dirty bit, 0x1, is set by invalidateAll, which the constructor calls. The inset setup
 * therefore runs once after construction and again after any later invalidateAll. In each call,
 * mOldBooleanTrue stands four places before a literal true, so that pair of flags is false/true on
 * the first pass and true/true afterwards.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.snapig.instagramdownloader.R;

import app.util2.ViewBindings2;

public class FragmentPreviewPostBindingImpl extends FragmentPreviewPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 are found by id; slots 0 to 3 hold the root, bannerLayout, back and menu,
        // which the constructor reads directly and whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tutorial_motion, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.banner_container, 6);
        sViewsWithIds.put(R.id.trigger_btn, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // previous value handed to the inset adapters
    private boolean mOldBooleanTrue;

    public FragmentPreviewPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7 used by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor; slot 4 is the included tutorial root,
        // wrapped with PreviewTutorialSwipeUpLayoutBinding.bind, or left null if no view was
        // mapped there.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (bindings[4] != null) ? PreviewTutorialSwipeUpLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.back.setTag(null);
        this.bannerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the sole flag so the next executeBindings reapplies the insets;
                // hasPendingBindings reports true until then.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock, so an invalidateAll that arrives during this
            // pass sets a bit for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the first pass mOldBooleanTrue is false, so back and menu get false/true in their
        // second and sixth flags, and bannerLayout gets false/true in its fourth and eighth flags.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings2.setMarginSystemWindowInsets(this.back, false, this.mOldBooleanTrue, false, false, false, true, false, false);
            ViewBindings2.setPaddingSystemWindowInsets(this.bannerLayout, false, false, false, this.mOldBooleanTrue, false, false, false, true);
            ViewBindings2.setMarginSystemWindowInsets(this.menu, false, this.mOldBooleanTrue, false, false, false, true, false, false);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Updated only after the three calls above, so they receive the value from before this
            // pass.
            this.mOldBooleanTrue = true;
            this.mOldBooleanTrue = true;
            this.mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
