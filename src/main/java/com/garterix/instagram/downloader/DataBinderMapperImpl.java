/*
 * Connects this app's layout resources to the binding classes that own them, so the data binding
 * runtime can turn an inflated root view into a typed binding object. Each supported layout has a
 * small positive local id. INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into that local
 * id, and getDataBinder switches on it, checks the root view's tag and constructs the matching
 * binding. getLayoutId works the other way, from a tag string back to the layout resource, using a
 * separate string-keyed table, and convertBrIdToString names bindable property ids from a third
 * table. All three tables are filled once in static initializers, and this class only reads them
 * afterwards; a layout is handled only if its constant, its lookup entries and its switch case all
 * agree.
 */
package com.garterix.instagram.downloader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garterix.instagram.downloader.databinding.AccountTimeoutDialogBindingImpl;
import com.garterix.instagram.downloader.databinding.AddAccountDialogBindingImpl;
import com.garterix.instagram.downloader.databinding.DeleteDialogBindingImpl;
import com.garterix.instagram.downloader.databinding.FeedbackDialogBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentAccountDialogBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentBrowserBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentChildStoryDetailBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentCollectionBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentCollectionChildDetailBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentCollectionDetailBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentDownloadBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentDownloadingBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentHomeBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentMainBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentPhotoBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentPostBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentPreviewPhotoBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentPreviewPostBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentPreviewPostChildBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentPreviewVideoBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentPreviewVideoChildBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentSearchBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentSharePhotoBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentSharePostBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentShareVideoBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentStoriesDialogBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentToolsBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentVideoBindingImpl;
import com.garterix.instagram.downloader.databinding.FragmentVisitedBindingImpl;
import com.garterix.instagram.downloader.databinding.ObnoNiaDialogBindingImpl;
import com.garterix.instagram.downloader.databinding.InstagramWebviewDialogBindingImpl;
import com.garterix.instagram.downloader.databinding.LoginDialogBindingImpl;
import com.garterix.instagram.downloader.databinding.LoginInstagramDialogBindingImpl;
import com.garterix.instagram.downloader.databinding.LogoutAllDialogBindingImpl;
import com.garterix.instagram.downloader.databinding.PendingLinksDialogBindingImpl;
import com.garterix.instagram.downloader.databinding.RateDialogBindingImpl;
import com.garterix.instagram.downloader.databinding.RequestNewFeatureDialogBindingImpl;
import com.garterix.instagram.downloader.databinding.SelectGroupDialogBindingImpl;
import com.garterix.instagram.downloader.databinding.SelectSortDialogBindingImpl;
import com.garterix.instagram.downloader.databinding.SelectVisitedDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Returns null or 0 for any layout or tag it does not list, so a caller can move on to another
 * mapper, such as the one returned by collectDependencies, instead of failing here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 40 with no gaps or repeats. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 has to mean "not one of ours" in getDataBinder. They only
   * have meaning inside this class and are unrelated to the R.layout resource ids.
   */
  private static final int LAYOUT_ACCOUNTTIMEOUTDIALOG = 1;

  private static final int LAYOUT_ADDACCOUNTDIALOG = 2;

  private static final int LAYOUT_DELETEDIALOG = 3;

  private static final int LAYOUT_FEEDBACKDIALOG = 4;

  private static final int LAYOUT_FRAGMENTACCOUNTDIALOG = 5;

  private static final int LAYOUT_FRAGMENTBROWSER = 6;

  private static final int LAYOUT_FRAGMENTCHILDSTORYDETAIL = 7;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 8;

  private static final int LAYOUT_FRAGMENTCOLLECTIONCHILDDETAIL = 9;

  private static final int LAYOUT_FRAGMENTCOLLECTIONDETAIL = 10;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 11;

  private static final int LAYOUT_FRAGMENTDOWNLOADING = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTMAIN = 14;

  private static final int LAYOUT_FRAGMENTPHOTO = 15;

  private static final int LAYOUT_FRAGMENTPOST = 16;

  private static final int LAYOUT_FRAGMENTPREVIEWPHOTO = 17;

  private static final int LAYOUT_FRAGMENTPREVIEWPOST = 18;

  private static final int LAYOUT_FRAGMENTPREVIEWPOSTCHILD = 19;

  private static final int LAYOUT_FRAGMENTPREVIEWVIDEO = 20;

  private static final int LAYOUT_FRAGMENTPREVIEWVIDEOCHILD = 21;

  private static final int LAYOUT_FRAGMENTSEARCH = 22;

  private static final int LAYOUT_FRAGMENTSHAREPHOTO = 23;

  private static final int LAYOUT_FRAGMENTSHAREPOST = 24;

  private static final int LAYOUT_FRAGMENTSHAREVIDEO = 25;

  private static final int LAYOUT_FRAGMENTSTORIESDIALOG = 26;

  private static final int LAYOUT_FRAGMENTTOOLS = 27;

  private static final int LAYOUT_FRAGMENTVIDEO = 28;

  private static final int LAYOUT_FRAGMENTVISITED = 29;

  /**
   * Named after the home_story_dialog layout. The switch pairs it with ObnoNiaDialogBindingImpl,
   * so this constant, its lookup entry and that case must be changed together.
   */
  private static final int LAYOUT_HOMESTORYDIALOG = 30;

  private static final int LAYOUT_INSTAGRAMWEBVIEWDIALOG = 31;

  private static final int LAYOUT_LOGINDIALOG = 32;

  private static final int LAYOUT_LOGININSTAGRAMDIALOG = 33;

  private static final int LAYOUT_LOGOUTALLDIALOG = 34;

  private static final int LAYOUT_PENDINGLINKSDIALOG = 35;

  private static final int LAYOUT_RATEDIALOG = 36;

  private static final int LAYOUT_REQUESTNEWFEATUREDIALOG = 37;

  private static final int LAYOUT_SELECTGROUPDIALOG = 38;

  private static final int LAYOUT_SELECTSORTDIALOG = 39;

  /**
   * The highest local id. A new layout would take 41 and needs its own put below, a case in
   * getDataBinder and an sKeys entry; without the put, getDataBinder quietly returns null for that
   * layout's views.
   */
  private static final int LAYOUT_SELECTVISITEDDIALOG = 40;

  /**
   * Maps an R.layout resource id to a local id, sized for the 40 entries put in the static block
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups. Each R.layout id put here must also appear, under its tag
    // string, in InnerLayoutIdLookup.sKeys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.account_timeout_dialog, LAYOUT_ACCOUNTTIMEOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.add_account_dialog, LAYOUT_ADDACCOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.delete_dialog, LAYOUT_DELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.feedback_dialog, LAYOUT_FEEDBACKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_account_dialog, LAYOUT_FRAGMENTACCOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_child_story_detail, LAYOUT_FRAGMENTCHILDSTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_collection_child_detail, LAYOUT_FRAGMENTCOLLECTIONCHILDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_collection_detail, LAYOUT_FRAGMENTCOLLECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_downloading, LAYOUT_FRAGMENTDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_photo, LAYOUT_FRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_post, LAYOUT_FRAGMENTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_preview_photo, LAYOUT_FRAGMENTPREVIEWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_preview_post, LAYOUT_FRAGMENTPREVIEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_preview_post_child, LAYOUT_FRAGMENTPREVIEWPOSTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_preview_video, LAYOUT_FRAGMENTPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_preview_video_child, LAYOUT_FRAGMENTPREVIEWVIDEOCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_share_photo, LAYOUT_FRAGMENTSHAREPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_share_post, LAYOUT_FRAGMENTSHAREPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_share_video, LAYOUT_FRAGMENTSHAREVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_stories_dialog, LAYOUT_FRAGMENTSTORIESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.fragment_visited, LAYOUT_FRAGMENTVISITED);
    // This entry follows the same pattern as every other layout; only the binding class chosen in
    // the switch breaks the naming pattern.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.home_story_dialog, LAYOUT_HOMESTORYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.instagram_webview_dialog, LAYOUT_INSTAGRAMWEBVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.login_dialog, LAYOUT_LOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.login_instagram_dialog, LAYOUT_LOGININSTAGRAMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.logout_all_dialog, LAYOUT_LOGOUTALLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.pending_links_dialog, LAYOUT_PENDINGLINKSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.rate_dialog, LAYOUT_RATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.request_new_feature_dialog, LAYOUT_REQUESTNEWFEATUREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.select_group_dialog, LAYOUT_SELECTGROUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.select_sort_dialog, LAYOUT_SELECTSORTDIALOG);
    // A second put with a key already present replaces the earlier local id rather than adding an
    // entry, so two layouts cannot share a key here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.snapig.instagramdownloader.R.layout.select_visited_dialog, LAYOUT_SELECTVISITEDDIALOG);
  }

  /**
   * Builds a new one-element list and a new dependency mapper on every call, because nothing is
   * cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only dependency is the mapper from androidx.databinding.library.baseAdapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a bindable property id into its name through BrIdLookup. For example, 4 gives
   * "isLoading", while 6 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdLookup.namesById.get(id);
  }

  /**
   * Builds the binding for a layout with a single root view. For example, a layoutId of
   * R.layout.rate_dialog gives local id 36; a root tag of "layout/rate_dialog_0" then yields a
   * RateDialogBindingImpl, and a tag of "layout/rate_dialog_1" throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id that is not in the table comes back as 0, which the next test turns into a null
    // result without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids are all positive, so this test alone separates known layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an unknown layout with an untagged view still
      // returns null instead of throwing.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding. It therefore fails
      // with a RuntimeException rather than returning null, which would read as "not handled
      // here".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/", the layout name and the "_0" suffix. Any
      // other value, including a tag that is not a String, fails String.equals and reaches the
      // IllegalArgumentException, whose message shows the tag's string form.
      switch(localizedLayoutId) {
        // Each case either returns or throws, so no case falls into the next. The switch has no
        // default, so a positive local id without a case drops through to the final return null.
        case  LAYOUT_ACCOUNTTIMEOUTDIALOG: {
          if ("layout/account_timeout_dialog_0".equals(tag)) {
            return new AccountTimeoutDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for account_timeout_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDACCOUNTDIALOG: {
          if ("layout/add_account_dialog_0".equals(tag)) {
            return new AddAccountDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_account_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEDIALOG: {
          if ("layout/delete_dialog_0".equals(tag)) {
            return new DeleteDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delete_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKDIALOG: {
          if ("layout/feedback_dialog_0".equals(tag)) {
            return new FeedbackDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feedback_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTDIALOG: {
          if ("layout/fragment_account_dialog_0".equals(tag)) {
            return new FragmentAccountDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSER: {
          if ("layout/fragment_browser_0".equals(tag)) {
            return new FragmentBrowserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDSTORYDETAIL: {
          if ("layout/fragment_child_story_detail_0".equals(tag)) {
            return new FragmentChildStoryDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_story_detail is invalid. Received: " + tag);
        }
        // Tags are compared as whole strings, not prefixes, so "layout/fragment_collection_0"
        // never matches the collection detail or child detail layouts below.
        case  LAYOUT_FRAGMENTCOLLECTION: {
          if ("layout/fragment_collection_0".equals(tag)) {
            return new FragmentCollectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIONCHILDDETAIL: {
          if ("layout/fragment_collection_child_detail_0".equals(tag)) {
            return new FragmentCollectionChildDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection_child_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIONDETAIL: {
          if ("layout/fragment_collection_detail_0".equals(tag)) {
            return new FragmentCollectionDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection_detail is invalid. Received: " + tag);
        }
        // The download and downloading layouts differ only in suffix, and whole-string equality
        // keeps them apart: "layout/fragment_download_0" is accepted here and rejected with an
        // exception under LAYOUT_FRAGMENTDOWNLOADING.
        case  LAYOUT_FRAGMENTDOWNLOAD: {
          if ("layout/fragment_download_0".equals(tag)) {
            return new FragmentDownloadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADING: {
          if ("layout/fragment_downloading_0".equals(tag)) {
            return new FragmentDownloadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downloading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTO: {
          if ("layout/fragment_photo_0".equals(tag)) {
            return new FragmentPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOST: {
          if ("layout/fragment_post_0".equals(tag)) {
            return new FragmentPostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWPHOTO: {
          if ("layout/fragment_preview_photo_0".equals(tag)) {
            return new FragmentPreviewPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWPOST: {
          if ("layout/fragment_preview_post_0".equals(tag)) {
            return new FragmentPreviewPostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWPOSTCHILD: {
          if ("layout/fragment_preview_post_child_0".equals(tag)) {
            return new FragmentPreviewPostChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_post_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWVIDEO: {
          if ("layout/fragment_preview_video_0".equals(tag)) {
            return new FragmentPreviewVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWVIDEOCHILD: {
          if ("layout/fragment_preview_video_child_0".equals(tag)) {
            return new FragmentPreviewVideoChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_video_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREPHOTO: {
          if ("layout/fragment_share_photo_0".equals(tag)) {
            return new FragmentSharePhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREPOST: {
          if ("layout/fragment_share_post_0".equals(tag)) {
            return new FragmentSharePostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREVIDEO: {
          if ("layout/fragment_share_video_0".equals(tag)) {
            return new FragmentShareVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORIESDIALOG: {
          if ("layout/fragment_stories_dialog_0".equals(tag)) {
            return new FragmentStoriesDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stories_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLS: {
          if ("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITED: {
          if ("layout/fragment_visited_0".equals(tag)) {
            return new FragmentVisitedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visited is invalid. Received: " + tag);
        }
        // The tag and the lookup entries use the home_story_dialog name, but the binding built
        // here is ObnoNiaDialogBindingImpl, so renaming either the layout or that class must keep
        // this pairing.
        case  LAYOUT_HOMESTORYDIALOG: {
          if ("layout/home_story_dialog_0".equals(tag)) {
            return new ObnoNiaDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_story_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTAGRAMWEBVIEWDIALOG: {
          if ("layout/instagram_webview_dialog_0".equals(tag)) {
            return new InstagramWebviewDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for instagram_webview_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOG: {
          if ("layout/login_dialog_0".equals(tag)) {
            return new LoginDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGININSTAGRAMDIALOG: {
          if ("layout/login_instagram_dialog_0".equals(tag)) {
            return new LoginInstagramDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_instagram_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGOUTALLDIALOG: {
          if ("layout/logout_all_dialog_0".equals(tag)) {
            return new LogoutAllDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for logout_all_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PENDINGLINKSDIALOG: {
          if ("layout/pending_links_dialog_0".equals(tag)) {
            return new PendingLinksDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pending_links_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEDIALOG: {
          if ("layout/rate_dialog_0".equals(tag)) {
            return new RateDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rate_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTNEWFEATUREDIALOG: {
          if ("layout/request_new_feature_dialog_0".equals(tag)) {
            return new RequestNewFeatureDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for request_new_feature_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTGROUPDIALOG: {
          if ("layout/select_group_dialog_0".equals(tag)) {
            return new SelectGroupDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for select_group_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTSORTDIALOG: {
          if ("layout/select_sort_dialog_0".equals(tag)) {
            return new SelectSortDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for select_sort_dialog is invalid. Received: " + tag);
        }
        // The last case, for local id 40; any id added later needs its own case after this one.
        case  LAYOUT_SELECTVISITEDDIALOG: {
          if ("layout/select_visited_dialog_0".equals(tag)) {
            return new SelectVisitedDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for select_visited_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are missing from INTERNAL_LAYOUT_ID_LOOKUP, whose lookup
    // gives 0.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It returns null at once for a null or
   * empty array, checks only the first view's tag for a known layout, and has no switch of its
   * own, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The short-circuit order matters: views.length is read only after views is known to be
    // non-null, and views[0] below is reached only when the length is at least 1.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Uses the same rule as the single-view method, where 0 means unknown, so a tag is required
    // only for layouts this class lists.
    if(localizedLayoutId > 0) {
      // Only the first root is checked; the tags on views[1] and later are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both known and unknown layouts end here with null, so this class yields no binding for a
    // multi-root inflate.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout resource id, using the same tag strings
   * that getDataBinder checks. Null and unknown tags give 0, not an exception. For example,
   * "layout/delete_dialog_0" gives R.layout.delete_dialog, while "layout/delete_dialog" without
   * the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return gives 0 for a null tag without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed values, so a miss comes back as null rather than 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because unboxing null throws NullPointerException;
    // a miss becomes the same 0 that a null tag gives.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A nested holder for the tag-to-layout table. Its static block runs when the class is first
   * used, which happens on the first getLayoutId call; the outer class's own static block does not
   * trigger it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings getDataBinder compares against, and values are R.layout ids.
     * Every key should match one case's tag, and every value should be a key in
     * INTERNAL_LAYOUT_ID_LOOKUP, so that getLayoutId and getDataBinder agree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Keys include the "layout/" prefix and the "_0" suffix; any other spelling misses the map
      // and makes getLayoutId return 0.
      sKeys.put("layout/account_timeout_dialog_0", com.snapig.instagramdownloader.R.layout.account_timeout_dialog);
      sKeys.put("layout/add_account_dialog_0", com.snapig.instagramdownloader.R.layout.add_account_dialog);
      sKeys.put("layout/delete_dialog_0", com.snapig.instagramdownloader.R.layout.delete_dialog);
      sKeys.put("layout/feedback_dialog_0", com.snapig.instagramdownloader.R.layout.feedback_dialog);
      sKeys.put("layout/fragment_account_dialog_0", com.snapig.instagramdownloader.R.layout.fragment_account_dialog);
      sKeys.put("layout/fragment_browser_0", com.snapig.instagramdownloader.R.layout.fragment_browser);
      sKeys.put("layout/fragment_child_story_detail_0", com.snapig.instagramdownloader.R.layout.fragment_child_story_detail);
      sKeys.put("layout/fragment_collection_0", com.snapig.instagramdownloader.R.layout.fragment_collection);
      sKeys.put("layout/fragment_collection_child_detail_0", com.snapig.instagramdownloader.R.layout.fragment_collection_child_detail);
      sKeys.put("layout/fragment_collection_detail_0", com.snapig.instagramdownloader.R.layout.fragment_collection_detail);
      sKeys.put("layout/fragment_download_0", com.snapig.instagramdownloader.R.layout.fragment_download);
      sKeys.put("layout/fragment_downloading_0", com.snapig.instagramdownloader.R.layout.fragment_downloading);
      sKeys.put("layout/fragment_home_0", com.snapig.instagramdownloader.R.layout.fragment_home);
      sKeys.put("layout/fragment_main_0", com.snapig.instagramdownloader.R.layout.fragment_main);
      sKeys.put("layout/fragment_photo_0", com.snapig.instagramdownloader.R.layout.fragment_photo);
      sKeys.put("layout/fragment_post_0", com.snapig.instagramdownloader.R.layout.fragment_post);
      sKeys.put("layout/fragment_preview_photo_0", com.snapig.instagramdownloader.R.layout.fragment_preview_photo);
      sKeys.put("layout/fragment_preview_post_0", com.snapig.instagramdownloader.R.layout.fragment_preview_post);
      sKeys.put("layout/fragment_preview_post_child_0", com.snapig.instagramdownloader.R.layout.fragment_preview_post_child);
      sKeys.put("layout/fragment_preview_video_0", com.snapig.instagramdownloader.R.layout.fragment_preview_video);
      sKeys.put("layout/fragment_preview_video_child_0", com.snapig.instagramdownloader.R.layout.fragment_preview_video_child);
      sKeys.put("layout/fragment_search_0", com.snapig.instagramdownloader.R.layout.fragment_search);
      sKeys.put("layout/fragment_share_photo_0", com.snapig.instagramdownloader.R.layout.fragment_share_photo);
      sKeys.put("layout/fragment_share_post_0", com.snapig.instagramdownloader.R.layout.fragment_share_post);
      sKeys.put("layout/fragment_share_video_0", com.snapig.instagramdownloader.R.layout.fragment_share_video);
      sKeys.put("layout/fragment_stories_dialog_0", com.snapig.instagramdownloader.R.layout.fragment_stories_dialog);
      sKeys.put("layout/fragment_tools_0", com.snapig.instagramdownloader.R.layout.fragment_tools);
      sKeys.put("layout/fragment_video_0", com.snapig.instagramdownloader.R.layout.fragment_video);
      sKeys.put("layout/fragment_visited_0", com.snapig.instagramdownloader.R.layout.fragment_visited);
      // As in getDataBinder, the tag follows the layout name, not the name of the binding class
      // built for it.
      sKeys.put("layout/home_story_dialog_0", com.snapig.instagramdownloader.R.layout.home_story_dialog);
      sKeys.put("layout/instagram_webview_dialog_0", com.snapig.instagramdownloader.R.layout.instagram_webview_dialog);
      sKeys.put("layout/login_dialog_0", com.snapig.instagramdownloader.R.layout.login_dialog);
      sKeys.put("layout/login_instagram_dialog_0", com.snapig.instagramdownloader.R.layout.login_instagram_dialog);
      sKeys.put("layout/logout_all_dialog_0", com.snapig.instagramdownloader.R.layout.logout_all_dialog);
      sKeys.put("layout/pending_links_dialog_0", com.snapig.instagramdownloader.R.layout.pending_links_dialog);
      sKeys.put("layout/rate_dialog_0", com.snapig.instagramdownloader.R.layout.rate_dialog);
      sKeys.put("layout/request_new_feature_dialog_0", com.snapig.instagramdownloader.R.layout.request_new_feature_dialog);
      sKeys.put("layout/select_group_dialog_0", com.snapig.instagramdownloader.R.layout.select_group_dialog);
      sKeys.put("layout/select_sort_dialog_0", com.snapig.instagramdownloader.R.layout.select_sort_dialog);
      // Forty entries, one for each local id from 1 to 40, which keeps the tag table and the
      // resource-id table one-to-one.
      sKeys.put("layout/select_visited_dialog_0", com.snapig.instagramdownloader.R.layout.select_visited_dialog);
    }
  }

  /**
   * Holds the names of bindable property ids. It is initialized on the first convertBrIdToString
   * call, under the same class-initialization rule as InnerLayoutIdLookup.
   */
  public static class BrIdLookup {
    /**
     * A capacity of 6 matches the six ids, 0 to 5, put below.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(6);

    static {
      // Id 0 is "_all", which data binding uses to mean every property at once. The named
      // properties take ids 1 to 5 in alphabetical order.
      namesById.put(0, "_all");
      namesById.put(1, "hasAccount");
      namesById.put(2, "isEmpty");
      namesById.put(3, "isImage");
      namesById.put(4, "isLoading");
      // The highest id is 5; convertBrIdToString returns null for any larger id.
      namesById.put(5, "isSelectMode");
    }
  }
}
