/*
 * Fills the share-photo layout's 28 view fields and applies one window-inset call to the
 * ScrollView at its root. The public constructor maps the hierarchy into a 29-slot array through
 * the id table, and the private constructor casts each slot in the superclass parameter order.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 * executeBindings consumes bit 0, makes the inset call, and then sets mOldBooleanTrue so later
 * passes differ from the first.
 */
package com.garterix.instagram.downloader.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.snapig.instagramdownloader.R;

import app.util2.ViewBindings2;

public class FragmentSharePhotoBindingImpl extends FragmentSharePhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 28 come from ids. Slot 0, the unlisted root, is matched separately, so the
        // array passed below has 29 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.view_btn, 2);
        sViewsWithIds.put(R.id.view_img, 3);
        sViewsWithIds.put(R.id.view_txt, 4);
        sViewsWithIds.put(R.id.repost_btn, 5);
        sViewsWithIds.put(R.id.repost_img, 6);
        sViewsWithIds.put(R.id.post_txt, 7);
        sViewsWithIds.put(R.id.share_btn, 8);
        sViewsWithIds.put(R.id.share_img, 9);
        sViewsWithIds.put(R.id.share_txt, 10);
        sViewsWithIds.put(R.id.save_picture_btn, 11);
        sViewsWithIds.put(R.id.save_picture_img, 12);
        sViewsWithIds.put(R.id.save_picture_txt, 13);
        sViewsWithIds.put(R.id.go_to_btn, 14);
        sViewsWithIds.put(R.id.go_to_img, 15);
        sViewsWithIds.put(R.id.go_to_txt, 16);
        sViewsWithIds.put(R.id.next_end_img, 17);
        sViewsWithIds.put(R.id.line_center, 18);
        sViewsWithIds.put(R.id.wallpaper_btn, 19);
        sViewsWithIds.put(R.id.wallpaper_img, 20);
        sViewsWithIds.put(R.id.wallpaper_txt, 21);
        sViewsWithIds.put(R.id.private_btn, 22);
        sViewsWithIds.put(R.id.private_img, 23);
        sViewsWithIds.put(R.id.private_txt, 24);
        sViewsWithIds.put(R.id.delete_btn, 25);
        sViewsWithIds.put(R.id.delete_img, 26);
        sViewsWithIds.put(R.id.delete_txt, 27);
        sViewsWithIds.put(R.id.loading_progress, 28);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSharePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentSharePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: slot 25 (delete_btn) is
        // first and slot 1 (parent) is tenth. Any view whose real type differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // The ScrollView root stays private; the public parent field is the ConstraintLayout in
        // slot 1.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 so the first pass runs, overriding the all-ones field initializer.
        invalidateAll();
    }

    /**
     * Only bit 0 is used. Writing it under the lock pairs with the snapshot in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings has consumed the flags set by construction or by
     * invalidateAll.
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

    /**
     * There are no observed fields, since the constructor passed a localFieldCount of 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock keeps a concurrent invalidateAll
        // from being erased before it is acted on.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // the first binding passes false, later ones pass true
            ViewBindings2.setPaddingSystemWindowInsets(this.mboundView0, false, false, false, mOldBooleanTrue, false, false, false, true);
        }
        // This is set after the call, so the fourth argument is false on the first pass and true
        // on each later one, since nothing resets it.
        if ((dirtyFlags & 0x1L) != 0) {
                mOldBooleanTrue = true;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Starts false and records that at least one bound pass has run.
     */
    private boolean mOldBooleanTrue;
}
