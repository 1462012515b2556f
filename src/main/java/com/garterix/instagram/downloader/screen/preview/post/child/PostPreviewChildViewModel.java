/*
 * Per-page view model that derives one post and its display fields from the shared post preview
 * model's post list. Equal successive lists are dropped, and each remaining list is mapped to the
 * element at index, or null when out of range. That post is then mapped to user name, avatar,
 * caption and download list, each with an empty fallback for null. The download list first passes
 * another distinctUntilChanged, so it emits only when the selected post's value changes.
 */
package com.garterix.instagram.downloader.screen.preview.post.child;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.garterix.instagram.downloader.screen.preview.post.PostPreviewViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.download.model.Download;
import app.download.model.PostData;

public final class PostPreviewChildViewModel extends ViewModel {
   private final int index;
   private final LiveData<String> avatar;
   private final LiveData<String> caption;
   private final LiveData<List<Download>> children;
   private final LiveData<PostData> postData;
   private final PostPreviewViewModel postPreviewViewModel;
   private final LiveData<String> userName;

   public PostPreviewChildViewModel(PostPreviewViewModel postPreviewViewModel, int index) {
      super();
      this.postPreviewViewModel = postPreviewViewModel;
      this.index = index;
      // Equal successive lists are suppressed, so publishing the same posts again does not re-run
      // every mapping.
      LiveData source = Transformations.distinctUntilChanged(this.postPreviewViewModel.getPosts());
      source = Transformations.map(source, new Function() {
         @Override
         public final Object apply(Object value) {
            List list = (List) value;
            // getOrNull returns null instead of throwing. For example, index 3 on a 2-element list
            // gives null, which the field functions turn into empty values.
            return CollectionsKt.getOrNull(list, PostPreviewChildViewModel.this.index);
         }
      }::apply);
      this.postData = source;
      LiveData userNames = Transformations.map(this.postData, new UserNameFunction()::apply);
      this.userName = userNames;
      LiveData avatars = Transformations.map(this.postData, new AvatarFunction()::apply);
      this.avatar = avatars;
      source = Transformations.map(this.postData, new CaptionFunction()::apply);
      this.caption = source;
      source = Transformations.distinctUntilChanged(this.postData);
      source = Transformations.map(source, new ChildrenFunction()::apply);
      this.children = source;
   }

   public final LiveData<String> getAvatar() {
      return this.avatar;
   }

   public final LiveData<String> getCaption() {
      return this.caption;
   }

   public final LiveData<List<Download>> getChildren() {
      return this.children;
   }

   public final LiveData<PostData> getPostData() {
      return this.postData;
   }

   public final LiveData<String> getUserName() {
      return this.userName;
   }
}
