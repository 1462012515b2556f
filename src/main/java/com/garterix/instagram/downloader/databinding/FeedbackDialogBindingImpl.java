/*
 * Binds the feedback dialog layout: mapBindings gathers its views into one array, the views listed
 * by id go to the parent constructor, and the root NestedScrollView and inner ConstraintLayout
 * stay here. No variables or observable fields are bound. The only binding work is one padding
 * call on the inner ConstraintLayout, which runs when the single dirty bit that invalidateAll sets
 * is consumed by executeBindings, with the flags read and written under the object's monitor.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.snapig.instagramdownloader.R;

public class FeedbackDialogBindingImpl extends FeedbackDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 hold the two
        // container views and are filled without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.cant_download, 4);
        sViewsWithIds.put(R.id.download_slow, 5);
        sViewsWithIds.put(R.id.cant_save_to_gallery, 6);
        sViewsWithIds.put(R.id.low_video_quality, 7);
        sViewsWithIds.put(R.id.feed_back_view, 8);
        sViewsWithIds.put(R.id.feedback_edt, 9);
        sViewsWithIds.put(R.id.send_us_feedback, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    private boolean mOldBooleanTrue;

    // State field.
    private long mDirtyFlags = -1L;

    public FeedbackDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FeedbackDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's argument order, not slot order, so
        // bindings[4], the R.id.cant_download view, comes first; the 0 means no observable local
        // fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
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
            // mDirtyFlags starts at -1L, every bit set, so a binding that has never executed
            // already reports pending work.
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
            // Taking the flags and zeroing them in one locked step means an invalidateAll that
            // arrives during this pass sets the bit again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean oldBooleanTrue = false;

        if ((dirtyFlags & 0x1L) != 0) {
            oldBooleanTrue = mOldBooleanTrue;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // On the first pass oldBooleanTrue is false, since mOldBooleanTrue starts false; a
            // pass after a later invalidateAll sends true in that fourth position.
            app.util2.ViewBindings2.setPaddingSystemWindowInsets(this.mboundView1, false, false, false, oldBooleanTrue, false, false, false, true);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // later passes see the previous value as true
            mOldBooleanTrue = true;
        }
    }
}
