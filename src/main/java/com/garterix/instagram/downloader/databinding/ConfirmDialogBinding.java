/*
 * Gives typed access to the four text views of the layout confirm_dialog: a cancel text, a
 * description, an ok text and a title. Unlike the other bindings in this package, its root is a
 * CardView. inflate builds the layout and calls bind, which looks up cancel, des, ok and title_txt
 * in that order and throws NullPointerException naming the first one absent.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapig.instagramdownloader.R;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * All four text fields are AppCompatTextView, so each id must be on a view of that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView des;

  @NonNull
  public final AppCompatTextView ok;

  @NonNull
  public final AppCompatTextView titleTxt;

  private ConfirmDialogBinding(@NonNull CardView rootView, @NonNull AppCompatTextView cancel,
      @NonNull AppCompatTextView des, @NonNull AppCompatTextView ok,
      @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.des = des;
    this.ok = ok;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, shapes the root's layout params. Attaching is handled only below.
    View root = inflater.inflate(R.layout.confirm_dialog, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Every lookup records its id first, so a break reports the right view. If cancel and des are
    // present but ok is not, the message names ok and title_txt is never looked up.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.des;
      AppCompatTextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException at this cast.
      return new ConfirmDialogBinding((CardView) rootView, cancel, des, ok, titleTxt);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
