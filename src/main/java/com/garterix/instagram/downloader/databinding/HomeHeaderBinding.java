/*
 * Inflates the home_header layout and holds typed references to eight of its views: an edit text,
 * an image view, two text views and four plain views. Both inflate overloads end in bind, which
 * looks up each view by ID under the root and stops at the first one that is absent, reporting it
 * by resource name. When every view is found, bind passes them all to the private constructor. All
 * fields are final, so a binding stays tied to the one view tree it was built from, and getRoot
 * hands that tree's ConstraintLayout to whoever places it on screen.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapig.instagramdownloader.R;

public final class HomeHeaderBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which the ViewBinding interface requires; typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View downloadBg;

  @NonNull
  public final View downloadBtn;

  @NonNull
  public final AppCompatTextView downloadTxt;

  @NonNull
  public final AppCompatImageView edtImg;

  /**
   * The only editable view in this binding; bind assigns it to an AppCompatEditText variable, so a
   * view of another class under edt_link fails there with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText edtLink;

  @NonNull
  public final View pasteBg;

  @NonNull
  public final View pasteBtn;

  @NonNull
  public final AppCompatTextView pasteTxt;

  private HomeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View downloadBg,
      @NonNull View downloadBtn, @NonNull AppCompatTextView downloadTxt,
      @NonNull AppCompatImageView edtImg, @NonNull AppCompatEditText edtLink,
      @NonNull View pasteBg, @NonNull View pasteBtn, @NonNull AppCompatTextView pasteTxt) {
    this.rootView = rootView;
    this.downloadBg = downloadBg;
    this.downloadBtn = downloadBtn;
    this.downloadTxt = downloadTxt;
    this.edtImg = edtImg;
    this.edtLink = edtLink;
    this.pasteBg = pasteBg;
    this.pasteBtn = pasteBtn;
    this.pasteTxt = pasteTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so parent only supplies layout params here; attaching is
    // done by the explicit addView below. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, so the return is
    // reached only when all eight views exist.
    missingId: {
      id = R.id.download_bg;
      View downloadBg = ViewBindings.findChildViewById(rootView, id);
      if (downloadBg == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the first absent view is reported: if
      // download_btn is missing, id still holds R.id.download_btn when the block is left, and the
      // views after it are never checked.
      id = R.id.download_btn;
      View downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.download_txt;
      AppCompatTextView downloadTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadTxt == null) {
        break missingId;
      }

      id = R.id.edt_img;
      AppCompatImageView edtImg = ViewBindings.findChildViewById(rootView, id);
      if (edtImg == null) {
        break missingId;
      }

      id = R.id.edt_link;
      AppCompatEditText edtLink = ViewBindings.findChildViewById(rootView, id);
      if (edtLink == null) {
        break missingId;
      }

      id = R.id.paste_bg;
      View pasteBg = ViewBindings.findChildViewById(rootView, id);
      if (pasteBg == null) {
        break missingId;
      }

      id = R.id.paste_btn;
      View pasteBtn = ViewBindings.findChildViewById(rootView, id);
      if (pasteBtn == null) {
        break missingId;
      }

      id = R.id.paste_txt;
      AppCompatTextView pasteTxt = ViewBindings.findChildViewById(rootView, id);
      if (pasteTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout, after every
      // child lookup has already succeeded.
      return new HomeHeaderBinding((ConstraintLayout) rootView, downloadBg, downloadBtn,
          downloadTxt, edtImg, edtLink, pasteBg, pasteBtn, pasteTxt);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
