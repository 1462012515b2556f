/*
 * Binds the views of the select_theme_dialog layout: a ConstraintLayout holding three RadioButtons
 * (system, light, dark), each paired with a plain View, plus a title, a system title and
 * description, and ok and cancel texts. Callers get an instance through inflate, which inflates
 * the layout and hands its root to bind, or they call bind directly on an existing root. bind
 * looks up every view by id and stops at the first one absent, so a constructed binding holds a
 * non-null reference in every field. The private constructor only stores the views that bind
 * found.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapig.instagramdownloader.R;

public final class SelectThemeDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given root to
   * ConstraintLayout, so a root of another type fails with ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RadioButton dark;

  @NonNull
  public final RadioButton light;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RadioButton system;

  @NonNull
  public final TextView systemDescription;

  @NonNull
  public final TextView systemTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View viewDark;

  @NonNull
  public final View viewLight;

  @NonNull
  public final View viewSystem;

  private SelectThemeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull RadioButton dark, @NonNull RadioButton light, @NonNull TextView ok,
      @NonNull RadioButton system, @NonNull TextView systemDescription,
      @NonNull TextView systemTitle, @NonNull AppCompatTextView title, @NonNull View viewDark,
      @NonNull View viewLight, @NonNull View viewSystem) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dark = dark;
    this.light = light;
    this.ok = ok;
    this.system = system;
    this.systemDescription = systemDescription;
    this.systemTitle = systemTitle;
    this.title = title;
    this.viewDark = viewDark;
    this.viewLight = viewLight;
    this.viewSystem = viewSystem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectThemeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectThemeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but does not attach
    // here. The attach happens below, so root stays the inflated view itself rather than the
    // parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.select_theme_dialog, parent, false);
    // When attachToParent is true and parent is null, this reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectThemeDialogBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so after a break this names the first
    // missing view in check order. For example, if cancel is found but dark is not, id holds
    // R.id.dark.
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches the children of rootView, so an id that sits on the root itself
      // is not found here.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = com.snapig.instagramdownloader.R.id.dark;
      RadioButton dark = ViewBindings.findChildViewById(rootView, id);
      if (dark == null) {
        break missingId;
      }

      id = com.snapig.instagramdownloader.R.id.light;
      RadioButton light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.system;
      RadioButton system = ViewBindings.findChildViewById(rootView, id);
      if (system == null) {
        break missingId;
      }

      id = R.id.system_description;
      TextView systemDescription = ViewBindings.findChildViewById(rootView, id);
      if (systemDescription == null) {
        break missingId;
      }

      id = R.id.system_title;
      TextView systemTitle = ViewBindings.findChildViewById(rootView, id);
      if (systemTitle == null) {
        break missingId;
      }

      id = com.snapig.instagramdownloader.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_dark;
      View viewDark = ViewBindings.findChildViewById(rootView, id);
      if (viewDark == null) {
        break missingId;
      }

      id = R.id.view_light;
      View viewLight = ViewBindings.findChildViewById(rootView, id);
      if (viewLight == null) {
        break missingId;
      }

      id = R.id.view_system;
      View viewSystem = ViewBindings.findChildViewById(rootView, id);
      if (viewSystem == null) {
        break missingId;
      }

      return new SelectThemeDialogBinding((ConstraintLayout) rootView, cancel, dark, light, ok,
          system, systemDescription, systemTitle, title, viewDark, viewLight, viewSystem);
    }
    // getResourceName turns the numeric id into its full package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
