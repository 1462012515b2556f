/*
 * Holds typed references to the views of the fragment_user_story layout and builds them by looking
 * up ids. inflate creates the layout, optionally adds it to a parent, and hands the root to bind.
 * bind finds each required child in a fixed order and passes the error child to its own
 * UserStoryErrorLayoutBinding. If any required child is absent, bind throws instead of returning a
 * partial binding, so a binding that is returned has every field set.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.ui.player.PlayerControllerView;
import com.garterix.instagram.downloader.ui.stories.StoriesHeaderView;
import com.garterix.instagram.downloader.ui.stories.SwipeTouchView;

/**
 * A plain view binding with no variables and no rebind step. Its fields are fixed once the
 * constructor runs.
 */
public final class FragmentUserStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatTextView createTime;

  @NonNull
  public final ConstraintLayout downloadCl;

  @NonNull
  public final AppCompatImageView downloadIv;

  /**
   * A nested binding wrapping the error child, not a raw view.
   */
  @NonNull
  public final UserStoryErrorLayoutBinding error;

  @NonNull
  public final ConstraintLayout groupTitleLl;

  @NonNull
  public final View headerBgView;

  @NonNull
  public final StoriesHeaderView headerStories;

  @NonNull
  public final AppCompatImageView imageStories;

  /**
   * Always the same object as the root, cast to ConstraintLayout in bind rather than looked up by
   * id.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final PlayerControllerView playerControllerView;

  @NonNull
  public final CardView profileCv;

  @NonNull
  public final SwipeTouchView swipeView;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up view for
   * null.
   */
  private FragmentUserStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView closeIv,
      @NonNull AppCompatTextView createTime, @NonNull ConstraintLayout downloadCl,
      @NonNull AppCompatImageView downloadIv, @NonNull UserStoryErrorLayoutBinding error,
      @NonNull ConstraintLayout groupTitleLl, @NonNull View headerBgView,
      @NonNull StoriesHeaderView headerStories, @NonNull AppCompatImageView imageStories,
      @NonNull ConstraintLayout itemView, @NonNull RelativeLayout loading,
      @NonNull PlayerControllerView playerControllerView, @NonNull CardView profileCv,
      @NonNull SwipeTouchView swipeView, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.closeIv = closeIv;
    this.createTime = createTime;
    this.downloadCl = downloadCl;
    this.downloadIv = downloadIv;
    this.error = error;
    this.groupTitleLl = groupTitleLl;
    this.headerBgView = headerBgView;
    this.headerStories = headerStories;
    this.imageStories = imageStories;
    this.itemView = itemView;
    this.loading = loading;
    this.playerControllerView = playerControllerView;
    this.profileCv = profileCv;
    this.swipeView = swipeView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the layout file are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentUserStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root afterwards. Passing true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_user_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserStoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.close_iv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.create_time;
      AppCompatTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.download_cl;
      ConstraintLayout downloadCl = ViewBindings.findChildViewById(rootView, id);
      if (downloadCl == null) {
        break missingId;
      }

      id = R.id.download_iv;
      AppCompatImageView downloadIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadIv == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The error child is handed to its own binding class as soon as it is found, before the
      // remaining ids are looked up.
      UserStoryErrorLayoutBinding binding_error = UserStoryErrorLayoutBinding.bind(error);

      id = R.id.group_title_ll;
      ConstraintLayout groupTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleLl == null) {
        break missingId;
      }

      id = R.id.header_bg_view;
      View headerBgView = ViewBindings.findChildViewById(rootView, id);
      if (headerBgView == null) {
        break missingId;
      }

      id = R.id.header_stories;
      StoriesHeaderView headerStories = ViewBindings.findChildViewById(rootView, id);
      if (headerStories == null) {
        break missingId;
      }

      id = R.id.image_stories;
      AppCompatImageView imageStories = ViewBindings.findChildViewById(rootView, id);
      if (imageStories == null) {
        break missingId;
      }

      // The root itself serves as itemView. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.player_controller_view;
      PlayerControllerView playerControllerView = ViewBindings.findChildViewById(rootView, id);
      if (playerControllerView == null) {
        break missingId;
      }

      id = R.id.profile_cv;
      CardView profileCv = ViewBindings.findChildViewById(rootView, id);
      if (profileCv == null) {
        break missingId;
      }

      id = R.id.swipe_view;
      SwipeTouchView swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reaching this line means all fifteen looked-up views were found. The root is cast again to
      // fill the rootView field.
      return new FragmentUserStoryBinding((ConstraintLayout) rootView, avatar, closeIv, createTime,
          downloadCl, downloadIv, binding_error, groupTitleLl, headerBgView, headerStories,
          imageStories, itemView, loading, playerControllerView, profileCv, swipeView, userName);
    }
    // The numeric id left in id is the first one that was not found. It is turned into its full
    // resource name so the exception message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
