/*
 * Exposes eleven typed view references for the browser fragment layout, among them four
 * FrameLayout buttons each with a text view, a horizontal line and a ViewPager, plus static
 * factories for the binding. Each inflate and bind overload without a component argument forwards
 * to one that takes DataBindingUtil.getDefaultComponent(). Those overloads pass
 * R.layout.fragment_browser to ViewDataBinding, which builds the concrete binding. The fields are
 * final and assigned once in the constructor.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.snapig.instagramdownloader.R;

/**
 * A base class for generated data binding views.
 */
public abstract class FragmentBrowserBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView explore;
  @NonNull
  public final android.widget.FrameLayout exploreBtn;
  @NonNull
  public final android.view.View lineHorizontal;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView me;
  @NonNull
  public final android.widget.FrameLayout meBtn;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout navigationTop;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView post;
  @NonNull
  public final android.widget.FrameLayout postBtn;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView story;
  @NonNull
  public final android.widget.FrameLayout storyBtn;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  public FragmentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView explore, android.widget.FrameLayout exploreBtn,
      android.view.View lineHorizontal, androidx.appcompat.widget.AppCompatTextView me,
      android.widget.FrameLayout meBtn,
      androidx.constraintlayout.widget.ConstraintLayout navigationTop,
      androidx.appcompat.widget.AppCompatTextView post, android.widget.FrameLayout postBtn,
      androidx.appcompat.widget.AppCompatTextView story, android.widget.FrameLayout storyBtn,
      androidx.viewpager.widget.ViewPager viewPager) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // FragmentBrowserBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.explore = explore;
    this.exploreBtn = exploreBtn;
    this.lineHorizontal = lineHorizontal;
    this.me = me;
    this.meBtn = meBtn;
    this.navigationTop = navigationTop;
    this.post = post;
    this.postBtn = postBtn;
    this.story = story;
    this.storyBtn = storyBtn;
    this.viewPager = viewPager;
  }

  public static FragmentBrowserBinding bind(@NonNull View view) {
    // The one-argument form lets callers skip the component, so the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the Binding.
   */
  @Deprecated
  public static FragmentBrowserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The returned binding is cast to this type, which assumes the view's layout is
    // R.layout.fragment_browser.
    return (FragmentBrowserBinding)bind(bindingComponent, view, R.layout.fragment_browser);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the inflated root take layout parameters
    // from it without being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the Binding.
   */
  @Deprecated
  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentBrowserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_browser, root, attachToRoot, bindingComponent);
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the Binding.
   */
  @Deprecated
  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root view is returned detached and without parent layout
    // parameters.
    return (FragmentBrowserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_browser, null, false, bindingComponent);
  }
}
