/*
 * Concrete data binding for home_story_dialog. At construction, mapBindings collects 16 views of
 * the inflated layout into an array, and the constructor hands slots 1 to 15 to the parent's
 * fields while keeping the root from slot 0. mDirtyFlags records that a rebind is pending:
 * invalidateAll sets bit 0 and calls requestRebind. executeBindings then clears the flags and, if
 * bit 0 was set, applies the inset-padding call to the root. The layout declares no variables or
 * observable fields, so setVariable and onFieldChange do no work.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.snapig.instagramdownloader.R;

public class ObnoNiaDialogBindingImpl extends ObnoNiaDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource ID to its slot in the bindings array; for example, R.id.avatar
        // goes to slot 2, which the constructor casts to CircleImageView. Slot 0 is not listed
        // because it holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.user_story, 3);
        sViewsWithIds.put(R.id.stories_size, 4);
        sViewsWithIds.put(R.id.trigger_btn, 5);
        sViewsWithIds.put(R.id.line_actionbar, 6);
        sViewsWithIds.put(R.id.rv_stories, 7);
        sViewsWithIds.put(R.id.un_select_bg, 8);
        sViewsWithIds.put(R.id.un_select_txt, 9);
        sViewsWithIds.put(R.id.un_select_btn, 10);
        sViewsWithIds.put(R.id.download_bg, 11);
        sViewsWithIds.put(R.id.download_txt, 12);
        sViewsWithIds.put(R.id.download_btn, 13);
        sViewsWithIds.put(R.id.loading_progress, 14);
        sViewsWithIds.put(R.id.banner_container, 15);
    }
    /**
     * The root ConstraintLayout from slot 0; it has no public field, unlike the views passed to
     * the parent.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Stays false until the first executeBindings finishes, so the first pass passes false in its
     * two positions and every later pass passes true.
     */
    private boolean mOldBooleanTrue;

    public ObnoNiaDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen mapped views, which is one more than the highest slot
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ObnoNiaDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Arguments follow the parent constructor's parameter
        // order, not slot order: avatar, the first argument, comes from slot 2, and backIv, the
        // second, from slot 1.
        super(bindingComponent, root, 0
            , (com.garterix.instagram.downloader.ui.stories.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout placed on the root; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first bind pass is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so that this write cannot interleave with executeBindings reading and clearing
        // the same flags.
        synchronized(this) {
                // Assigns rather than ORs, because bit 0 is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from an invalidateAll until the next executeBindings clears the flags.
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
        // Returning false reports that no change affects the bindings, since nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, then works on the copy outside it, so an
            // invalidate that arrives during the work sets a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Two arguments carry mOldBooleanTrue, which is false on the first pass and true
            // afterwards; the rest are constants.
            app.util2.ViewBindings2.setPaddingSystemWindowInsets(this.mboundView0, false, this.mOldBooleanTrue, false, this.mOldBooleanTrue, false, true, false, true);
            // Set after the call, so each later pass receives the value left by the previous one.
            this.mOldBooleanTrue = true;
        }
    }
    /**
     * Field initializers run right after super(...), before the constructor body, so this all-ones
     * value holds only until the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
