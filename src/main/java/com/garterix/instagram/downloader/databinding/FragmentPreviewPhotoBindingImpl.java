/*
 * Implements the photo preview binding, which has no variables; its only work is a pass that calls
 * ViewBindings2.setPaddingSystemWindowInsets on bannerLayout and on the inner ConstraintLayout
 * mboundView2. The single dirty bit 0x1 is set by invalidateAll, which the constructor calls. As a
 * result, executeBindings runs that pass once after construction and again after each later
 * invalidateAll. In each call, mOldBooleanTrue sits four places before a literal true, so that
 * pair of flags is false/true on the first pass and true/true on later passes.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.snapig.instagramdownloader.R;

import app.util2.ViewBindings2;

public class FragmentPreviewPhotoBindingImpl extends FragmentPreviewPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by id and placed in fixed slots 3 to 14;
        // slots 0 to 2 hold the root, bannerLayout and mboundView2, which the constructor reads
        // directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tutorial_motion, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.banner_container, 5);
        sViewsWithIds.put(R.id.back_img, 6);
        sViewsWithIds.put(R.id.trigger_btn, 7);
        sViewsWithIds.put(R.id.menu_img, 8);
        sViewsWithIds.put(R.id.view_group_bottom, 9);
        sViewsWithIds.put(R.id.avatar, 10);
        sViewsWithIds.put(R.id.name, 11);
        sViewsWithIds.put(R.id.repost, 12);
        sViewsWithIds.put(R.id.share, 13);
        sViewsWithIds.put(R.id.delete, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // previous value handed to the inset adapters
    private boolean mOldBooleanTrue;

    public FragmentPreviewPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots, one more than the highest index 14 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor; slot 3 holds the root of the
        // included tutorial layout, so it is wrapped with
        // PreviewTutorialSwipeRightLayoutBinding.bind, or becomes null if no view was mapped
        // there.
        super(bindingComponent, root, 0
            , (com.garterix.instagram.downloader.ui.stories.CircleImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (bindings[3] != null) ? PreviewTutorialSwipeRightLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Only the views that executeBindings touches, plus the root, have their tags cleared
        // here.
        this.bannerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it makes hasPendingBindings return true until
                // the next executeBindings clears the mask.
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
        // Copy and clear happen under the lock, so an invalidateAll that arrives during this pass
        // sets a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when bit 0x1 was captured; on the first pass mOldBooleanTrue is false, so
        // bannerLayout gets false/true in its fourth and eighth flags and mboundView2 gets
        // false/true in its second and sixth flags.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings2.setPaddingSystemWindowInsets(this.bannerLayout, false, false, false, this.mOldBooleanTrue, false, false, false, true);
            ViewBindings2.setPaddingSystemWindowInsets(this.mboundView2, false, this.mOldBooleanTrue, false, false, false, true, false, false);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Updated only after the adapter calls above, so those calls still see the value from
            // before this pass.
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
