/*
 * Concrete binding for the collection layout, with no bindable variables. The constructor maps
 * nineteen view slots, seventeen of them through resource ids, passes them to the parent and marks
 * the binding dirty. Its only binding work is one call to
 * ViewBindings2.setPaddingSystemWindowInsets on the inner ConstraintLayout at slot 1. That call
 * runs whenever bit 0x1 is set in mDirtyFlags, which happens after construction or invalidateAll.
 * executeBindings takes and clears the flags under the object's lock, so a pass with nothing
 * pending does no work.
 */
package com.garterix.instagram.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.snapig.instagramdownloader.R;

import app.util2.ViewBindings2;

public class FragmentCollectionBindingImpl extends FragmentCollectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 2 to 18. Slot 0 (the root) and slot 1 (the inner ConstraintLayout) have no
    // entry, so they are found through binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.login_layout, 2);
    sViewsWithIds.put(R.id.error, 3);
    sViewsWithIds.put(R.id.header, 4);
    sViewsWithIds.put(R.id.back_iv, 5);
    sViewsWithIds.put(R.id.trigger_btn, 6);
    sViewsWithIds.put(R.id.line_actionbar, 7);
    sViewsWithIds.put(R.id.rv_collection, 8);
    sViewsWithIds.put(R.id.un_select_bg, 9);
    sViewsWithIds.put(R.id.un_select_txt, 10);
    sViewsWithIds.put(R.id.un_select_btn, 11);
    sViewsWithIds.put(R.id.download_bg, 12);
    sViewsWithIds.put(R.id.download_txt, 13);
    sViewsWithIds.put(R.id.download_btn, 14);
    sViewsWithIds.put(R.id.loading_progress, 15);
    sViewsWithIds.put(R.id.empty_img, 16);
    sViewsWithIds.put(R.id.empty_txt, 17);
    sViewsWithIds.put(R.id.banner_container, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Kept as a field because executeBindings applies the inset padding to this view.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  /**
   * Starts with all bits set, then the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * False on the first bind and true afterwards; it is passed as the third argument of the insets
   * call.
   */
  private boolean mOldBooleanTrue;

  public FragmentCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is cast from its slot. Slots 3 and 2 hold included layouts, so they are
    // wrapped with StoryErrorLoadLayoutBinding.bind and BrowserLoginLayoutBinding.bind instead of
    // being cast.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[18]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , bindings[3] != null ? com.garterix.instagram.downloader.databinding.StoryErrorLoadLayoutBinding.bind((android.view.View) bindings[3]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.view.View) bindings[7]
        , (android.widget.FrameLayout) bindings[15]
        , bindings[2] != null ? com.garterix.instagram.downloader.databinding.BrowserLoginLayoutBinding.bind((android.view.View) bindings[2]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.FrameLayout) bindings[6]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that were used to find these two views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this binding uses, so invalidating means setting it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means executeBindings still has work to do.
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
    // No observable fields are tracked (the local field count is 0), so there is never a change to
    // report.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared together under the lock, so a flag set after this point stays for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // For example, right after construction the flags are 0x1, so the padding call runs once with
    // mOldBooleanTrue false. A second executeBindings with no invalidation in between sees 0 and
    // skips it.
    if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings2.setPaddingSystemWindowInsets(this.mboundView1, false, mOldBooleanTrue, false, false, false, true, false, false);
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Set after the call, so the first call sees false.
      mOldBooleanTrue = true;
    }
  }
}
