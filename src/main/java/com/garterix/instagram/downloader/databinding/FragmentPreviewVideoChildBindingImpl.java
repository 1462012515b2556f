/*
 * Holds the views of a video preview layout and applies one window-inset call to its header view.
 * The public constructor maps the inflated hierarchy into a 22-slot array through the id-to-slot
 * table, and the private constructor casts each slot and passes it to the superclass.
 * invalidateAll and executeBindings share mDirtyFlags under the object's lock. invalidateAll sets
 * bit 0 and requests a rebind. executeBindings takes and clears the flags and, if bit 0 was set,
 * calls ViewBindings2.setPaddingSystemWindowInsets, then records in mOldBooleanTrue that a pass
 * has run.
 */
package com.garterix.instagram.downloader.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.snapig.instagramdownloader.R;

import app.util2.ViewBindings2;

public class FragmentPreviewVideoChildBindingImpl extends FragmentPreviewVideoChildBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not listed, so mapBindings does not find them by id. The highest
        // listed slot is 21, which is why the array size passed below is 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 2);
        sViewsWithIds.put(R.id.view_group_center, 3);
        sViewsWithIds.put(R.id.previous, 4);
        sViewsWithIds.put(R.id.play_pause_center, 5);
        sViewsWithIds.put(R.id.next, 6);
        sViewsWithIds.put(R.id.view_group_bottom, 7);
        sViewsWithIds.put(R.id.avatar, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.repost, 10);
        sViewsWithIds.put(R.id.share, 11);
        sViewsWithIds.put(R.id.delete, 12);
        sViewsWithIds.put(R.id.play_pause_bottom, 13);
        sViewsWithIds.put(R.id.seekbar, 14);
        sViewsWithIds.put(R.id.duration, 15);
        sViewsWithIds.put(R.id.loading_view, 16);
        sViewsWithIds.put(R.id.error_view, 17);
        sViewsWithIds.put(R.id.error_icon, 18);
        sViewsWithIds.put(R.id.error_txt, 19);
        sViewsWithIds.put(R.id.try_again_btn, 20);
        sViewsWithIds.put(R.id.try_again_txt, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPreviewVideoChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewVideoChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A localFieldCount of 0 means there are no observable fields, which is why onFieldChange
        // returns false. A cast to the wrong widget type throws ClassCastException here, so the
        // slot order must match the superclass parameter order.
        super(bindingComponent, root, 0
            , (com.garterix.instagram.downloader.ui.stories.CircleImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.headerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 so the first pass runs. This replaces the all-ones field initializer, which
        // ran once the superclass constructor returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or any invalidateAll until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so every id is reported as set and the value is ignored.
     */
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
        // Taking and zeroing the flags under one lock means an invalidateAll that arrives mid-pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // the first binding passes false, later ones pass true
            ViewBindings2.setPaddingSystemWindowInsets(this.headerView, false, mOldBooleanTrue, false, false, false, true, false, false);
        }
        // This is set after the call, so the first pass passes false as the third argument and
        // every later pass passes true. invalidateAll never resets it.
        if ((dirtyFlags & 0x1L) != 0) {
                mOldBooleanTrue = true;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private boolean mOldBooleanTrue;
}
