/*
 * Fragment that shows one post of the preview pager: user name, avatar, caption, a nested pager
 * with one page per download, and repost, share and delete buttons. The post preview view model
 * comes from the parent fragment's store. The per-page child view model lives in this fragment's
 * own store and is built from that shared model and the index argument. onViewCreated sets up
 * click listeners and the pager, then attaches LiveData observers. The binding exists only between
 * onCreateView and onDestroyView, and an empty download list navigates up.
 */
package com.garterix.instagram.downloader.screen.preview.post.child;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewpager.widget.ViewPager;

import com.garterix.instagram.downloader.databinding.FragmentPreviewPostChildBinding;
import com.garterix.instagram.downloader.screen.base.BaseFragment;
import com.garterix.instagram.downloader.screen.dialog.MediaType;
import com.garterix.instagram.downloader.screen.preview.post.PostPreviewViewModel;
import com.garterix.instagram.downloader.screen.preview.post.child.detail.adapter.PostPreviewDetailPagerAdapter;
import com.garterix.instagram.downloader.ui.collection.Indicator;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;
import app.media.MediaUtilsKt;

import instagram.animation.ScreenObserver;

import java.util.List;
import java.util.Objects;

import listobserver.ChildrenObserver;

import app.download.model.Download;
import app.download.model.PostData;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;

import sharing.ShareUtilsKt;

import textobserver.TextObserver;

import app.util2.ViewBindings2;
import app.util2.ViewUtilKt;

public final class PostPreviewChildFragment extends BaseFragment implements View.OnClickListener {
   public static final PostPreviewChildFragment.Companion Companion = new PostPreviewChildFragment.Companion(null);
   /**
    * Set in onCreateView and cleared in onDestroyView; getBinding throws while it is null.
    */
   private FragmentPreviewPostChildBinding _binding;
   private final Lazy indexLazy$delegate;
   private final Lazy postPreviewViewModelLazy$delegate;
   private final Lazy previewDetailPagerAdapterLazy$delegate;
   private final Lazy viewModelLazy$delegate;


   public PostPreviewChildFragment() {
      // The detail adapter uses the child fragment manager, so the nested pages belong to this
      // fragment and not to its parent.
      this.previewDetailPagerAdapterLazy$delegate = LazyKt.lazy(new Function0() {
         public final PostPreviewDetailPagerAdapter invoke() {
            FragmentManager fragmentManager = PostPreviewChildFragment.this.getChildFragmentManager();
            return new PostPreviewDetailPagerAdapter(fragmentManager);
         }
      });
      // Read lazily on first use. With no arguments bundle the index is 0, and a bundle without
      // the key also yields getInt's default of 0.
      this.indexLazy$delegate = LazyKt.lazy(new Function0() {
         public Object invoke() {
            Bundle arguments = PostPreviewChildFragment.this.getArguments();
            return arguments != null?arguments.getInt("KEY_INDEX_POST_PREVIEW"):0;
         }
      });
      // Resolved only when the shared view model is first requested, because requireParentFragment
      // throws if this fragment has no parent fragment.
      Function0 parentProducer = new Function0() {
         public Object invoke() {
            Fragment parent = PostPreviewChildFragment.this.requireParentFragment();
            return parent;
         }
      };
      Function0 factoryProducer = new Function0() {
         public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultFactory = PostPreviewChildFragment.this.getDefaultViewModelProviderFactory();
            return defaultFactory;
         }
      };
      // Scoping to the parent's store gives every page the same PostPreviewViewModel the parent
      // holds. The default factory only matters if that store does not hold one yet.
      this.postPreviewViewModelLazy$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PostPreviewViewModel.class), new ParentStoreProducer(parentProducer), this::getDefaultViewModelCreationExtras, factoryProducer);
      // The reused variable now supplies the child factory, which reads the shared view model and
      // the index only when the child view model is first requested.
      factoryProducer = new Function0() {
         public final PostPreviewChildFactory invoke() {
            return new PostPreviewChildFactory(PostPreviewChildFragment.this.getPostPreviewViewModel(), PostPreviewChildFragment.this.getIndex());
         }
      };
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      // The child view model lives in this fragment's own store, so each page keeps its own
      // instance built for its index.
      this.viewModelLazy$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PostPreviewChildViewModel.class), new ChildStoreProducer(fragmentProvider), this::getDefaultViewModelCreationExtras, factoryProducer);
   }

   /**
    * Static entry points that take the binding explicitly and forward to the private setters, so
    * callers outside this class can update the views.
    */
   public static void bindCaption(FragmentPreviewPostChildBinding binding, String text) {
      setCaptionText(binding, text);
   }

   /**
    * An empty list navigates up instead of updating the pager.
    */
   public static void bindChildren(PostPreviewChildFragment fragment, FragmentPreviewPostChildBinding binding, List children) {
      onChildrenChanged(fragment, binding, children);
   }

   public static void bindUserName(FragmentPreviewPostChildBinding binding, String text) {
      setUserName(binding, text);
   }

   public static void bindAvatar(FragmentPreviewPostChildBinding binding, String avatar) {
      setAvatarImage(binding, avatar);
   }

   /**
    * The callback passed to the delete dialog calls delete on the shared parent view model, so the
    * change reaches every page that observes its posts.
    */
   private final void delete() {
      Context context = this.requireContext();
      MediaUtilsKt.showDeleteDialog(context, MediaType.POST, new Function0() {
         public Object invoke() {
            PostPreviewChildFragment.this.getPostPreviewViewModel().delete();
            return Unit.INSTANCE;
         }
      });
   }

   /**
    * Throws NullPointerException when called outside the view's lifetime, so stale view access
    * fails at once instead of touching a destroyed view.
    */
   private final FragmentPreviewPostChildBinding getBinding() {
      FragmentPreviewPostChildBinding binding = this._binding;
      Objects.requireNonNull(binding);
      return binding;
   }

   private final int getIndex() {
      // The lazy holds a boxed Integer, hence the Number unboxing.
      return ((Number)this.indexLazy$delegate.getValue()).intValue();
   }

   private final PostPreviewViewModel getPostPreviewViewModel() {
      return (PostPreviewViewModel)this.postPreviewViewModelLazy$delegate.getValue();
   }

   private final PostPreviewDetailPagerAdapter getPreviewDetailPagerAdapter() {
      return (PostPreviewDetailPagerAdapter)this.previewDetailPagerAdapterLazy$delegate.getValue();
   }

   private final PostPreviewChildViewModel getViewModel() {
      return (PostPreviewChildViewModel)this.viewModelLazy$delegate.getValue();
   }

   /**
    * This fragment becomes the click listener for all three action buttons, and onClick tells them
    * apart by view id.
    */
   private final void initOnClick() {
      FragmentPreviewPostChildBinding binding = this.getBinding();
      android.view.View[] views = new android.view.View[3];
      AppCompatImageView button = binding.repost;
      views[0] = button;
      button = binding.share;
      views[1] = button;
      button = binding.delete;
      views[2] = button;
      ViewUtilKt.setClickListeners(this, views);
   }

   private final void initViewPager() {
      ViewPager viewPager = this.getBinding().viewPager;
      viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         public void onPageScrollStateChanged(int state) {
         }

         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         }

         // Keeps the indicator tab in step with the visible detail page.
         public void onPageSelected(int position) {
            PostPreviewChildFragment.this.getBinding().indicator.setTabSelected(position);
         }
      });
      // The adapter is attached first, then the pager is reset to the first item.
      viewPager.setAdapter(this.getPreviewDetailPagerAdapter());
      viewPager.setCurrentItem(0);
   }

   private final void observerData() {
      FragmentPreviewPostChildBinding binding = this.getBinding();
      // Every observer uses the view lifecycle owner, so it detaches with the view and is not
      // added twice when the view is recreated while the fragment lives on.
      this.getViewModel().getChildren().observe(this.getViewLifecycleOwner(), new ChildrenObserver(this, binding));
      this.getViewModel().getUserName().observe(this.getViewLifecycleOwner(), new TextObserver(binding, 0));
      this.getViewModel().getAvatar().observe(this.getViewLifecycleOwner(), new ScreenObserver(binding));
      this.getViewModel().getCaption().observe(this.getViewLifecycleOwner(), new TextObserver(binding, 1));
   }

   private static final void onChildrenChanged(PostPreviewChildFragment fragment, FragmentPreviewPostChildBinding binding, List<Download> children) {
      // An empty list closes the page by navigating up. This includes the fallback for null post
      // data.
      if(children.isEmpty()) {
         NavController navController = FragmentKt.findNavController(fragment);
         navController.navigateUp();
      } else {
         // For example, 3 downloads give 3 adapter pages and 3 indicator tabs, and the indicator
         // is shown. With 1 download, count > 1 is false and the indicator is hidden.
         int count = children.size();
         fragment.getPreviewDetailPagerAdapter().setCount(count);
         Indicator indicator = binding.indicator;
         indicator.setTabCount(count);
         ViewBindings2.setVisibleIf(indicator, count > 1);
      }

   }

   private static final void setAvatarImage(FragmentPreviewPostChildBinding binding, String avatar) {
      CircleImageView avatarView = binding.avatar;
      // The avatar arrives as a base64 string, which is empty when the post has none.
      ViewUtilKt.loadBase64Image(avatarView, avatar);
   }

   private static final void setCaptionText(FragmentPreviewPostChildBinding binding, String text) {
      binding.caption.setText(text);
   }

   private static final void setUserName(FragmentPreviewPostChildBinding binding, String text) {
      binding.name.setText(text);
   }

   private final void repost() {
      // Reads only the current value. Before the post data has emitted, or when the index is past
      // the list's end, it is null and nothing happens.
      PostData post = this.getViewModel().getPostData().getValue();
      if(post != null) {
         Context context = this.requireContext();
         ShareUtilsKt.repost(context, post);
      }

   }

   private final void share() {
      PostData post = this.getViewModel().getPostData().getValue();
      if(post != null) {
         Context context = this.requireContext();
         ShareUtilsKt.sharePost(context, post);
      }

   }

   @Override
   public void onClick(android.view.View v) {
      // The clicked id is checked against repost, share and delete in that order. A null view or
      // an id that matches none of them does nothing.
      FragmentPreviewPostChildBinding binding = this.getBinding();
      Integer clickedId;
      if(v != null) {
         clickedId = v.getId();
      } else {
         clickedId = null;
      }

      int id = binding.repost.getId();
      if(clickedId == null || clickedId.intValue() != id) {
         id = binding.share.getId();
         if(clickedId == null || clickedId.intValue() != id) {
            id = binding.delete.getId();
            if(clickedId != null && clickedId.intValue() == id) {
               this.delete();
            }
         } else {
            this.share();
         }
      } else {
         this.repost();
      }

   }

   @Override
   public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToParent is false because the fragment manager attaches the returned root itself.
      this._binding = FragmentPreviewPostChildBinding.inflate(inflater, container, false);
      android.view.View root = this.getBinding().getRoot();
      return root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding releases the destroyed view hierarchy while the fragment instance may
      // live on, for example on the back stack.
      this._binding = null;
   }

   @Override
   public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Listeners and the pager adapter are set before observers start, so the first children
      // emission finds the adapter already attached.
      this.initOnClick();
      this.initViewPager();
      this.observerData();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
