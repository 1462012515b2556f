/*
 * Concrete binding for the child story detail layout. The constructor collects the layout's views
 * into an array, passes four of them to the parent, and marks the binding dirty. setIsImage
 * records the flag, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears the flags under the lock and updates only the views whose bits are set. Bit 0x2 marks
 * a full invalidation and is the only trigger for the insets call.
 */
package com.garterix.instagram.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.snapig.instagramdownloader.R;

import app.util2.ViewBindings2;

public class FragmentChildStoryDetailBindingImpl extends FragmentChildStoryDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only swipe_view is found by resource id, at slot 4; the other slots are filled from views
    // that carry binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_view, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
   * any bind runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * False during the first full bind and true after it, so setMarginSystemWindowInsets receives
   * false once and true on later full rebinds.
   */
  private boolean mOldBooleanTrue;

  public FragmentChildStoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root, 1 to 3 are image, playerControllerView and check, and 4 is
    // swipe_view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentChildStoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.garterix.instagram.downloader.ui.player.PlayerControllerView) bindings[2]
        , (com.garterix.instagram.downloader.ui.stories.SwipeTouchView) bindings[4]
        );
    // Clears the tags that were used to find these views, so they keep no leftover tag.
    this.check.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.playerControllerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidate bit. executeBindings treats 0x2 as covering both the
        // insets call and the views that depend on isImage.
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
    // Only variable id 3 is handled; any other id changes nothing and returns false.
    if (3 == variableId) {
      setIsImage((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsImage(@Nullable Boolean IsImage) {
    this.mIsImage = IsImage;
    synchronized(this) {
      // Bit 0x1 marks isImage as changed without triggering the insets call.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable matches, so listeners on that property are notified.
    notifyPropertyChanged(3);
    super.requestRebind();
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
    java.lang.Boolean isImage = mIsImage;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsImage = false;

    // Mask 0x3 matches a changed isImage or a full invalidation. safeUnbox maps a null Boolean to
    // false, so a null isImage is treated like false.
    if ((dirtyFlags & 0x3L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(isImage)
        androidxDatabindingViewDataBindingSafeUnboxIsImage = androidx.databinding.ViewDataBinding.safeUnbox(isImage);
    }
    // Runs only on a full invalidation; when the flags hold just 0x1 from setIsImage, this call is
    // skipped.
    if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings2.setMarginSystemWindowInsets(this.check, false, mOldBooleanTrue, false, false, false, true, false, false);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Both calls get the same flag. For example, isImage true passes true to setVisibleIf for
        // image and to setGoneIf for playerControllerView.
        ViewBindings2.setVisibleIf(this.image, androidxDatabindingViewDataBindingSafeUnboxIsImage);
        ViewBindings2.setGoneIf(this.playerControllerView, androidxDatabindingViewDataBindingSafeUnboxIsImage);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Updated after the insets call, so that call sees false on the first full bind.
      mOldBooleanTrue = true;
    }
  }
}
