/*
 * Concrete binding for fragment_share_video that finds the layout's views in an inflated tree and
 * hands the root ScrollView to ViewBindings2.setPaddingSystemWindowInsets. The constructor has
 * mapBindings fill an array indexed by the id table, forwards the typed entries to the abstract
 * constructor, and then marks the binding dirty. invalidateAll, hasPendingBindings and
 * executeBindings share a dirty flag guarded by this object's lock: the first sets bit 0x1 and
 * requests a rebind, the second checks for any set bit, and the third consumes the flags and
 * performs the padding call.
 */
package com.garterix.instagram.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snapig.instagramdownloader.R;

import app.util2.ViewBindings2;

public class FragmentShareVideoBindingImpl extends FragmentShareVideoBinding {

  /**
   * This layout has no included layouts, so null is passed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view id its slot in the bindings array. Slot 0 is left for the root ScrollView, so
   * the 28 ids occupy slots 1 to 28.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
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
  private final ScrollView mboundView0;
  // value passed on the previous binding pass, false on the first one
  private boolean mOldBooleanTrue;

  public FragmentShareVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 29 covers the root slot plus 28 mapped ids, and it must grow with the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private FragmentShareVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No local fields are observed, which is why onFieldChange always returns false. Arguments are
    // picked by slot and reordered to match the parent's alphabetical parameters. For example,
    // delete_btn in slot 25 is passed first, and parent in slot 1 is passed tenth.
    super(bindingComponent, root, 0
        , (View) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (View) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (View) bindings[18]
        , (android.widget.ProgressBar) bindings[28]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (View) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (View) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (View) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (View) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (View) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (View) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Drops the tag the root carried from inflation; setRootTag then attaches this binding to the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // mDirtyFlags already holds all ones from its initialiser. This call narrows it to 0x1 and
    // requests the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock prevents this write from racing with executeBindings, which reads and clears the
    // same flags.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The id and value are ignored, nothing is stored, and true comes back for every call.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no field change can ever request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means an invalidateAll that lands during the
    // padding call leaves a bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // Only bit 0x1 is handled. On the first pass the fourth argument is false and the eighth
        // is true. After mOldBooleanTrue is set to true, each later pass passes true in both
        // positions.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindings2.setPaddingSystemWindowInsets(this.mboundView0, false, false, false, mOldBooleanTrue, false, false, false, true);
            mOldBooleanTrue = true;
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
