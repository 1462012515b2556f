/*
 * Declares the binding for the tools layout: one final reference per view plus one bindable
 * Boolean, mHasAccount. Static bind and inflate overloads forward to the ViewDataBinding helpers
 * with R.layout.fragment_tools. They use DataBindingUtil's default component unless the caller
 * gives one. A concrete subclass supplies the views through the long constructor and implements
 * setHasAccount, while getHasAccount only reads the field back.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

public abstract class FragmentToolsBinding extends ViewDataBinding {
  /**
   * Several fields like this one are typed as plain View, so only View methods are available
   * through them without a cast.
   */
  @NonNull
  public final View autoDownload;

  @NonNull
  public final AppCompatTextView descriptionPremium;

  @NonNull
  public final AppCompatTextView descriptionSaveHistory;

  @NonNull
  public final AppCompatTextView descriptionShowCollection;

  @NonNull
  public final AppCompatTextView descriptionTheme;

  @NonNull
  public final AppCompatTextView download;

  @NonNull
  public final View feedback;

  @NonNull
  public final View follow;

  @NonNull
  public final AppCompatTextView generalSetting;

  @NonNull
  public final AppCompatImageView imageAutoDownload;

  @NonNull
  public final AppCompatImageView imageFeedback;

  @NonNull
  public final AppCompatImageView imageFollow;

  @NonNull
  public final AppCompatImageView imagePremium;

  @NonNull
  public final AppCompatImageView imagePrivacyPolicy;

  /**
   * Typed as CircleImageView, unlike the other image fields, so that class's own methods are
   * reachable without a cast.
   */
  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final AppCompatImageView imageQuickRepost;

  @NonNull
  public final AppCompatImageView imageRequest;

  @NonNull
  public final AppCompatImageView imageRestore;

  @NonNull
  public final AppCompatImageView imageSaveHistory;

  @NonNull
  public final AppCompatImageView imageShowCollection;

  @NonNull
  public final AppCompatImageView imageTheme;

  @NonNull
  public final View lineCollection;

  @NonNull
  public final View lineRestore;

  @NonNull
  public final View lineTitle;

  @NonNull
  public final View lineUser;

  @NonNull
  public final AppCompatTextView login;

  @NonNull
  public final View loginBt;

  @NonNull
  public final View more;

  @NonNull
  public final AppCompatImageView moreAccount;

  @NonNull
  public final AppCompatImageView moreFeedback;

  @NonNull
  public final AppCompatImageView moreFollow;

  @NonNull
  public final AppCompatImageView morePrivacyPolicy;

  @NonNull
  public final AppCompatImageView moreRequest;

  @NonNull
  public final AppCompatImageView moreTheme;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final View premium;

  @NonNull
  public final View privacyPolicy;

  @NonNull
  public final View quickRepost;

  @NonNull
  public final View request;

  @NonNull
  public final View restore;

  @NonNull
  public final View saveHistory;

  @NonNull
  public final View showCollection;

  /**
   * The four switches are exposed as SwitchCompat references; the binding holds no variable for
   * their checked state, so callers read and change it through these fields directly.
   */
  @NonNull
  public final SwitchCompat switchAuto;

  @NonNull
  public final SwitchCompat switchQuickRepost;

  @NonNull
  public final SwitchCompat switchSaveHistory;

  @NonNull
  public final SwitchCompat switchShowCollection;

  @NonNull
  public final View theme;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleAutoDownload;

  @NonNull
  public final AppCompatTextView titleFeedback;

  @NonNull
  public final AppCompatTextView titleFollow;

  @NonNull
  public final AppCompatTextView titleLogin;

  @NonNull
  public final AppCompatTextView titlePremium;

  @NonNull
  public final AppCompatTextView titlePrivacyPolicy;

  @NonNull
  public final AppCompatTextView titleQuickRepost;

  @NonNull
  public final AppCompatTextView titleRequest;

  @NonNull
  public final AppCompatTextView titleRestore;

  @NonNull
  public final AppCompatTextView titleSaveHistory;

  @NonNull
  public final AppCompatTextView titleShowCollection;

  @NonNull
  public final AppCompatTextView titleTheme;

  /**
   * The only FrameLayout field, so ViewGroup methods such as addView can be called on it without a
   * cast.
   */
  @NonNull
  public final FrameLayout triggerBtn;

  /**
   * Public and non-final, so a direct write skips whatever the subclass does in setHasAccount. The
   * value is null until something assigns it.
   */
  @Bindable
  public Boolean mHasAccount;

  /**
   * Parameters come in alphabetical order of field name. Many neighbours share a type, such as the
   * run of AppCompatTextView titles, so passing two in the wrong order still compiles and silently
   * swaps the views.
   */
  public FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View autoDownload, AppCompatTextView descriptionPremium,
      AppCompatTextView descriptionSaveHistory, AppCompatTextView descriptionShowCollection,
      AppCompatTextView descriptionTheme, AppCompatTextView download, View feedback, View follow,
      AppCompatTextView generalSetting, AppCompatImageView imageAutoDownload,
      AppCompatImageView imageFeedback, AppCompatImageView imageFollow,
      AppCompatImageView imagePremium, AppCompatImageView imagePrivacyPolicy,
      CircleImageView imageProfile, AppCompatImageView imageQuickRepost,
      AppCompatImageView imageRequest, AppCompatImageView imageRestore,
      AppCompatImageView imageSaveHistory, AppCompatImageView imageShowCollection,
      AppCompatImageView imageTheme, View lineCollection, View lineRestore, View lineTitle,
      View lineUser, AppCompatTextView login, View loginBt, View more,
      AppCompatImageView moreAccount, AppCompatImageView moreFeedback,
      AppCompatImageView moreFollow, AppCompatImageView morePrivacyPolicy,
      AppCompatImageView moreRequest, AppCompatImageView moreTheme, AppCompatTextView name,
      View premium, View privacyPolicy, View quickRepost, View request, View restore,
      View saveHistory, View showCollection, SwitchCompat switchAuto,
      SwitchCompat switchQuickRepost, SwitchCompat switchSaveHistory,
      SwitchCompat switchShowCollection, View theme, AppCompatTextView title,
      AppCompatTextView titleAutoDownload, AppCompatTextView titleFeedback,
      AppCompatTextView titleFollow, AppCompatTextView titleLogin, AppCompatTextView titlePremium,
      AppCompatTextView titlePrivacyPolicy, AppCompatTextView titleQuickRepost,
      AppCompatTextView titleRequest, AppCompatTextView titleRestore,
      AppCompatTextView titleSaveHistory, AppCompatTextView titleShowCollection,
      AppCompatTextView titleTheme, FrameLayout triggerBtn) {
    // _localFieldCount goes to ViewDataBinding unchanged; the view references are stored only
    // after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoDownload = autoDownload;
    this.descriptionPremium = descriptionPremium;
    this.descriptionSaveHistory = descriptionSaveHistory;
    this.descriptionShowCollection = descriptionShowCollection;
    this.descriptionTheme = descriptionTheme;
    this.download = download;
    this.feedback = feedback;
    this.follow = follow;
    this.generalSetting = generalSetting;
    this.imageAutoDownload = imageAutoDownload;
    this.imageFeedback = imageFeedback;
    this.imageFollow = imageFollow;
    this.imagePremium = imagePremium;
    this.imagePrivacyPolicy = imagePrivacyPolicy;
    this.imageProfile = imageProfile;
    this.imageQuickRepost = imageQuickRepost;
    this.imageRequest = imageRequest;
    this.imageRestore = imageRestore;
    this.imageSaveHistory = imageSaveHistory;
    this.imageShowCollection = imageShowCollection;
    this.imageTheme = imageTheme;
    this.lineCollection = lineCollection;
    this.lineRestore = lineRestore;
    this.lineTitle = lineTitle;
    this.lineUser = lineUser;
    this.login = login;
    this.loginBt = loginBt;
    this.more = more;
    this.moreAccount = moreAccount;
    this.moreFeedback = moreFeedback;
    this.moreFollow = moreFollow;
    this.morePrivacyPolicy = morePrivacyPolicy;
    this.moreRequest = moreRequest;
    this.moreTheme = moreTheme;
    this.name = name;
    this.premium = premium;
    this.privacyPolicy = privacyPolicy;
    this.quickRepost = quickRepost;
    this.request = request;
    this.restore = restore;
    this.saveHistory = saveHistory;
    this.showCollection = showCollection;
    this.switchAuto = switchAuto;
    this.switchQuickRepost = switchQuickRepost;
    this.switchSaveHistory = switchSaveHistory;
    this.switchShowCollection = switchShowCollection;
    this.theme = theme;
    this.title = title;
    this.titleAutoDownload = titleAutoDownload;
    this.titleFeedback = titleFeedback;
    this.titleFollow = titleFollow;
    this.titleLogin = titleLogin;
    this.titlePremium = titlePremium;
    this.titlePrivacyPolicy = titlePrivacyPolicy;
    this.titleQuickRepost = titleQuickRepost;
    this.titleRequest = titleRequest;
    this.titleRestore = titleRestore;
    this.titleSaveHistory = titleSaveHistory;
    this.titleShowCollection = titleShowCollection;
    this.titleTheme = titleTheme;
    this.triggerBtn = triggerBtn;
  }

  /**
   * Uses DataBindingUtil's default component; the overload below supplies the fixed layout id that
   * the cast depends on.
   */
  public static FragmentToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base-class bind chooses the binding by R.layout.fragment_tools, not by the view passed in,
   * which is why the result can be cast to this type.
   */
  @Deprecated
  public static FragmentToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentToolsBinding)bind(component, view, R.layout.fragment_tools);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tools into root as attachToRoot requests, then
    // binds the result.
    return (FragmentToolsBinding)inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated root's layout parameters are not resolved against a parent,
    // and the caller must add getRoot() to a hierarchy itself.
    return (FragmentToolsBinding)inflateInternal(inflater, R.layout.fragment_tools, null, false, component);
  }

  /**
   * Returns null until setHasAccount or a direct field write assigns a value, so callers that
   * unbox the result must handle null.
   */
  @Nullable
  public Boolean getHasAccount() {
    return mHasAccount;
  }

  /**
   * Each concrete subclass defines how the new value is stored; getHasAccount reads only the
   * mHasAccount field.
   */
  public abstract void setHasAccount(@Nullable Boolean hasAccount);
}
