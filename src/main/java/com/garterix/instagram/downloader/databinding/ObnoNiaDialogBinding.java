/*
 * Declares typed fields for the views of the home_story_dialog layout: an avatar, back icon, story
 * list, size and user texts, select and download controls, a progress bar and a banner container.
 * Unlike the plain view bindings, this is a data-binding class. Every factory method funnels into
 * ViewDataBinding's inflateInternal or bind together with a binding component. The data-binding
 * library then produces the concrete subclass, which resolves view IDs into these fields. The
 * non-deprecated overloads supply DataBindingUtil's default component, while the deprecated ones
 * accept one from the caller. The class is abstract, so rebinding logic comes only from that
 * subclass.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

public abstract class ObnoNiaDialogBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final View downloadBg;

  @NonNull
  public final View downloadBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView downloadTxt;

  @NonNull
  public final View lineActionbar;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView rvStories;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView storiesSize;

  @NonNull
  public final FrameLayout triggerBtn;

  @NonNull
  public final View unSelectBg;

  @NonNull
  public final View unSelectBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView unSelectTxt;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView userStory;

  /**
   * Receives views already resolved by the subclass; _localFieldCount tells the base class how
   * many observable fields to track, and ObnoNiaDialogBindingImpl passes 0.
   */
  public ObnoNiaDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, AppCompatImageView backIv, FrameLayout bannerContainer,
      View downloadBg, View downloadBtn, androidx.appcompat.widget.AppCompatTextView downloadTxt,
      View lineActionbar, ProgressBar loadingProgress, RecyclerView rvStories,
      androidx.appcompat.widget.AppCompatTextView storiesSize, FrameLayout triggerBtn,
      View unSelectBg, View unSelectBtn, androidx.appcompat.widget.AppCompatTextView unSelectTxt,
      androidx.appcompat.widget.AppCompatTextView userStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.backIv = backIv;
    this.bannerContainer = bannerContainer;
    this.downloadBg = downloadBg;
    this.downloadBtn = downloadBtn;
    this.downloadTxt = downloadTxt;
    this.lineActionbar = lineActionbar;
    this.loadingProgress = loadingProgress;
    this.rvStories = rvStories;
    this.storiesSize = storiesSize;
    this.triggerBtn = triggerBtn;
    this.unSelectBg = unSelectBg;
    this.unSelectBtn = unSelectBtn;
    this.unSelectTxt = unSelectTxt;
    this.userStory = userStory;
  }

  @NonNull
  public static ObnoNiaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ObnoNiaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false regardless of the component, so this overload never attaches
    // the inflated view.
    return ViewDataBinding.<ObnoNiaDialogBinding>inflateInternal(inflater, R.layout.home_story_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static ObnoNiaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ObnoNiaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the view-binding classes, attachToRoot is passed straight to the library here rather
    // than handled by a manual addView.
    return ViewDataBinding.<ObnoNiaDialogBinding>inflateInternal(inflater, R.layout.home_story_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ObnoNiaDialogBinding bind(@NonNull View view) {
    // For a view already inflated from home_story_dialog; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ObnoNiaDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast depends on the library mapping this layout ID to an ObnoNiaDialogBinding subclass.
    return (ObnoNiaDialogBinding)bind(bindingComponent, view, R.layout.home_story_dialog);
  }
}
