/*
 * Binds the fragment_preview_video layout, whose only expressions pass three views to the
 * ViewBindings2 padding and margin inset setters. mapBindings fills a slot array from view tags
 * and the sViewsWithIds table. The constructor casts the slots, wraps the included tutorial root
 * in its own binding and calls invalidateAll. executeBindings reads and clears the dirty flag
 * under a lock, and while bit 0 is set it calls the setters with mOldBooleanTrue as the previous
 * value, so the first pass passes false and later passes pass true.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.snapig.instagramdownloader.R;

import app.util2.ViewBindings2;

public class FragmentPreviewVideoBindingImpl extends FragmentPreviewVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 4 to 7 are listed. The root in slot 0 and slots 1 to 3 are the views whose
        // tags the constructor later clears.
        sViewsWithIds.put(R.id.tutorial_motion, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.banner_container, 6);
        sViewsWithIds.put(R.id.trigger_btn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // value passed as the previous state on the next rebind
    private boolean mOldBooleanTrue;

    public FragmentPreviewVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus seven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds the root of the included tutorial layout; when it is null, no nested
        // binding is built and null is passed on.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (bindings[4] != null) ? PreviewTutorialSwipeUpLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Tags are cleared only on the slot 0 to 3 views, after mapBindings has read them.
        this.backImg.setTag(null);
        this.bannerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuImg.setTag(null);
        setRootTag(root);
        // Sets bit 0 so that the inset calls run on the first rebind.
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
            // The flags are copied and cleared inside one lock, so an invalidateAll that arrives
            // during this pass sets the flag again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The second argument of the first group of four is the previous value, and the second
            // argument of the second group is the new one. On the first pass that gives previous
            // false and new true; after a later invalidateAll it gives true and true. The margin
            // call uses the fourth position of each group instead.
            ViewBindings2.setPaddingSystemWindowInsets(this.backImg, false, this.mOldBooleanTrue, false, false, false, true, false, false);
            ViewBindings2.setMarginSystemWindowInsets(this.bannerLayout, false, false, false, this.mOldBooleanTrue, false, false, false, true);
            ViewBindings2.setPaddingSystemWindowInsets(this.menuImg, false, this.mOldBooleanTrue, false, false, false, true, false, false);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Records true as the value now applied, so later passes hand true as the previous
            // value; the three writes, one per setter call, leave the same result as one write.
            this.mOldBooleanTrue = true;
            this.mOldBooleanTrue = true;
            this.mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
