/*
 * Binds the home_fanpage_item layout, a ConstraintLayout with a content text, a like icon and a
 * visit text view, so callers reach these three views through fields. inflate creates the view
 * tree and passes it to bind. bind either returns the filled object or throws a
 * NullPointerException naming the first view id it did not find.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapig.instagramdownloader.R;

public final class HomeFanpageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentTxt;

  @NonNull
  public final AppCompatImageView likeIcon;

  @NonNull
  public final AppCompatTextView visitBtn;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private HomeFanpageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentTxt, @NonNull AppCompatImageView likeIcon,
      @NonNull AppCompatTextView visitBtn) {
    this.rootView = rootView;
    this.contentTxt = contentTxt;
    this.likeIcon = likeIcon;
    this.visitBtn = visitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFanpageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFanpageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately, so bind receives
    // the item root rather than parent.
    View root = inflater.inflate(R.layout.home_fanpage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFanpageItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor call and falls through to the exception below,
    // with id set to the lookup that failed.
    missingId: {
      id = R.id.content_txt;
      AppCompatTextView contentTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.like_icon;
      AppCompatImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.visit_btn;
      AppCompatTextView visitBtn = ViewBindings.findChildViewById(rootView, id);
      if (visitBtn == null) {
        break missingId;
      }

      return new HomeFanpageItemBinding((ConstraintLayout) rootView, contentTxt, likeIcon, visitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
