/*
 * Concrete binding for fragment_share_post that locates the layout's views in an inflated tree and
 * passes the root ScrollView to ViewBindings2.setPaddingSystemWindowInsets. The constructor asks
 * mapBindings to fill an array indexed by the id table below, passes the typed entries to the
 * abstract constructor, then marks the binding dirty. A dirty flag, read and written under this
 * object's lock, links three methods: invalidateAll sets bit 0x1 and requests a rebind,
 * hasPendingBindings reports whether any bit is set, and executeBindings consumes the flags and
 * makes the single padding call.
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

public class FragmentSharePostBindingImpl extends FragmentSharePostBinding {

  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is not listed because it holds the
   * root ScrollView, so the 31 ids fill slots 1 to 31.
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
    sViewsWithIds.put(R.id.view_on_btn, 18);
    sViewsWithIds.put(R.id.view_on_img, 19);
    sViewsWithIds.put(R.id.view_on_txt, 20);
    sViewsWithIds.put(R.id.line_center, 21);
    sViewsWithIds.put(R.id.private_btn, 22);
    sViewsWithIds.put(R.id.private_img, 23);
    sViewsWithIds.put(R.id.private_txt, 24);
    sViewsWithIds.put(R.id.copy_btn, 25);
    sViewsWithIds.put(R.id.copy_img, 26);
    sViewsWithIds.put(R.id.copy_txt, 27);
    sViewsWithIds.put(R.id.delete_btn, 28);
    sViewsWithIds.put(R.id.delete_img, 29);
    sViewsWithIds.put(R.id.delete_txt, 30);
    sViewsWithIds.put(R.id.loading_progress, 31);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;
  // value passed on the previous binding pass, false on the first one
  private boolean mOldBooleanTrue;

  public FragmentSharePostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 32 is one root slot plus the 31 mapped ids. Adding a view to the table
    // requires raising this count to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private FragmentSharePostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields are declared, matching onFieldChange, which never reports a
    // change. Each argument comes from the slot that the id table gives its view, reordered to fit
    // the parent's alphabetical order. For example, copy_btn sits in slot 25 yet is passed first,
    // and parent sits in slot 1 yet is passed thirteenth.
    super(bindingComponent, root, 0
        , (View) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (View) bindings[28]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (View) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (View) bindings[21]
        , (android.widget.ProgressBar) bindings[31]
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
        , (View) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the tag the root carried from inflation; setRootTag then registers this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initialisers have already set mDirtyFlags to all ones by this point. This call narrows
    // the flags to 0x1 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write from interleaving with executeBindings reading and clearing the
    // same flags.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored: the id and value are ignored, and true is returned for every call.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock. An invalidateAll that arrives during the
    // padding call therefore sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // Only bit 0x1 is handled. On the first pass the fourth argument is false and the eighth
        // is true. Once mOldBooleanTrue has been set, every later pass sends true in both
        // positions.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindings2.setPaddingSystemWindowInsets(this.mboundView0, false, false, false, mOldBooleanTrue, false, false, false, true);
            mOldBooleanTrue = true;
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
