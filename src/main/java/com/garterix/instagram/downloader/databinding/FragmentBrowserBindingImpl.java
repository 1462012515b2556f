/*
 * Binds the browser fragment layout: mapBindings fills a twelve-slot array, with slot 0 holding
 * the root ConstraintLayout and slots 1 to 11 holding the views listed by id. The constructor
 * passes those eleven views to the parent. Nothing is bound from data, and executeBindings only
 * adjusts the root's padding for system window insets when the single dirty bit is set.
 * invalidateAll sets that bit and asks for a rebind, and executeBindings takes and clears it under
 * the object's lock.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.snapig.instagramdownloader.R;

public class FragmentBrowserBindingImpl extends FragmentBrowserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation_top, 1);
        sViewsWithIds.put(R.id.post_btn, 2);
        sViewsWithIds.put(R.id.post, 3);
        sViewsWithIds.put(R.id.story_btn, 4);
        sViewsWithIds.put(R.id.story, 5);
        sViewsWithIds.put(R.id.explore_btn, 6);
        sViewsWithIds.put(R.id.explore, 7);
        sViewsWithIds.put(R.id.me_btn, 8);
        sViewsWithIds.put(R.id.me, 9);
        sViewsWithIds.put(R.id.line_horizontal, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private boolean mOldBooleanTrue;

    // State field.
    private long mDirtyFlags = -1L;

    public FragmentBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root plus the eleven ids in sViewsWithIds, whose
        // highest slot is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's argument order, alphabetical by field name, so bindings[7]
        // (R.id.explore) leads and bindings[11], the ViewPager, comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tag left on the root once the view has been collected.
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
            // mDirtyFlags begins at -1L, so this reports true even before the constructor's
            // invalidateAll runs.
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
            mDirtyFlags = 0;
        }
        boolean oldBooleanTrue = false;

        if ((dirtyFlags & 0x1L) != 0) {
            oldBooleanTrue = mOldBooleanTrue;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Same arguments as the account dialog: the previous-value flag in the second position
            // and true in the sixth, with the flag false only on the first pass.
            app.util2.ViewBindings2.setPaddingSystemWindowInsets(this.mboundView0, false, oldBooleanTrue, false, false, false, true, false, false);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // later passes see the previous value as true
            mOldBooleanTrue = true;
        }
    }
}
