/*
 * Uses one androidx Observer class for many screens and models. Each constructor stores its
 * argument and a fixed id, and onChanged switches on that id, casts the stored target and the raw
 * value, and calls the matching handler. Ids 0 to 25 are each set by exactly one constructor,
 * declared in no particular order, and id 25 is served by the default branch. The same screen
 * class can own observers here and in DialogObserver under different ids; e.g. PhotoFragment is 7
 * here and 3 there.
 */
package instagram.animation;

import app.collection.CollectionManager;
import app.stories3.StoriesStatus;

import androidx.lifecycle.Observer;

import com.garterix.instagram.downloader.activities.MainActivity;
import com.garterix.instagram.downloader.databinding.FragmentCollectionBinding;
import com.garterix.instagram.downloader.databinding.FragmentCollectionDetailBinding;
import com.garterix.instagram.downloader.databinding.FragmentPreviewPhotoBinding;
import com.garterix.instagram.downloader.databinding.FragmentPreviewPostChildBinding;
import com.garterix.instagram.downloader.databinding.FragmentPreviewVideoChildBinding;
import com.garterix.instagram.downloader.databinding.FragmentSearchBinding;
import com.garterix.instagram.downloader.databinding.FragmentSharePhotoBinding;
import com.garterix.instagram.downloader.databinding.FragmentSharePostBinding;
import com.garterix.instagram.downloader.screen.account.AccountDialogFragment;
import com.garterix.instagram.downloader.screen.collection.browser.CollectionFragment;
import com.garterix.instagram.downloader.screen.collection.detail.CollectionDetailFragment;
import com.garterix.instagram.downloader.screen.collection.detail.child.CollectionChildDetailFragment;
import com.garterix.instagram.downloader.screen.download.downloading.DownloadingFragment;
import com.garterix.instagram.downloader.screen.download.photo.PhotoFragment;
import com.garterix.instagram.downloader.screen.download.post.PostFragment;
import com.garterix.instagram.downloader.screen.download.search.SearchFragment;
import com.garterix.instagram.downloader.screen.download.video.VideoFragment;
import com.garterix.instagram.downloader.screen.home.dialog.story.ObnoNiaDialog;
import com.garterix.instagram.downloader.screen.home.dialog.story.preview.HomeChildStoryDetailFragment;
import com.garterix.instagram.downloader.screen.home.dialog.story.preview.ObnoNiaDetailDialog;
import com.garterix.instagram.downloader.screen.preview.photo.PhotoPreviewFragment;
import com.garterix.instagram.downloader.screen.preview.post.PostPreviewFragment;
import com.garterix.instagram.downloader.screen.preview.post.child.PostPreviewChildFragment;
import com.garterix.instagram.downloader.screen.preview.video.VideoPreviewFragment;
import com.garterix.instagram.downloader.screen.preview.video.child.VideoPreviewChildFragment;
import com.garterix.instagram.downloader.screen.share.photo.SharePhotoFragment;
import com.garterix.instagram.downloader.screen.share.post.SharePostFragment;
import com.garterix.instagram.downloader.screen.stories.browser.StoriesBrowserViewModel;
import com.garterix.instagram.downloader.screen.tools.ToolsFragment;
import com.garterix.instagram.downloader.screen.visited.VisitedFragment;

import java.util.List;

/** Forwards observed values to the callback chosen by the constructor used. */
public final class ScreenObserver implements Observer {

    /**
     * Set only by a constructor and final, so onChanged always sees a value from 0 to 25. The
     * numbers differ from DialogObserver's even for the same target type.
     */
    public final int screenId;
    /**
     * Cast back to the type of whichever constructor set screenId. The observer keeps this
     * reference until the observer itself is dropped, so registering it with a longer-lived source
     * keeps the target reachable.
     */
    public final Object target;

    /**
     * Declared first with id 23; constructor order has no effect on dispatch. The target is a view
     * model, and its handler receives a StoriesStatus.
     */
    public ScreenObserver(StoriesBrowserViewModel target) {
        screenId = 23;
        this.target = target;
    }

    public ScreenObserver(MainActivity target) {
        screenId = 0;
        this.target = target;
    }

    /**
     * Id 1 is the only branch that ignores the observed value.
     */
    public ScreenObserver(CollectionManager target) {
        screenId = 1;
        this.target = target;
    }

    public ScreenObserver(AccountDialogFragment target) {
        screenId = 2;
        this.target = target;
    }

    /**
     * Binding targets like this one go to static methods of the matching fragment class; e.g. id 3
     * sends a Boolean to CollectionFragment.onLoadingChanged.
     */
    public ScreenObserver(FragmentCollectionBinding target) {
        screenId = 3;
        this.target = target;
    }

    public ScreenObserver(FragmentCollectionDetailBinding target) {
        screenId = 4;
        this.target = target;
    }

    public ScreenObserver(CollectionChildDetailFragment target) {
        screenId = 5;
        this.target = target;
    }

    public ScreenObserver(DownloadingFragment target) {
        screenId = 6;
        this.target = target;
    }

    public ScreenObserver(PhotoFragment target) {
        screenId = 7;
        this.target = target;
    }

    public ScreenObserver(PostFragment target) {
        screenId = 8;
        this.target = target;
    }

    public ScreenObserver(SearchFragment target) {
        screenId = 9;
        this.target = target;
    }

    /**
     * SearchFragment has two ids: 9 for the fragment, which receives result lists, and 10 for its
     * binding, which receives a Boolean for empty-text visibility.
     */
    public ScreenObserver(FragmentSearchBinding target) {
        screenId = 10;
        this.target = target;
    }

    public ScreenObserver(VideoFragment target) {
        screenId = 11;
        this.target = target;
    }

    public ScreenObserver(ObnoNiaDialog target) {
        screenId = 12;
        this.target = target;
    }

    public ScreenObserver(HomeChildStoryDetailFragment target) {
        screenId = 13;
        this.target = target;
    }

    public ScreenObserver(ObnoNiaDetailDialog target) {
        screenId = 14;
        this.target = target;
    }

    /**
     * Preview ids interleave: the fragments take 15, 17 and 19, and their bindings take 16, 18 and
     * 20.
     */
    public ScreenObserver(PhotoPreviewFragment target) {
        screenId = 15;
        this.target = target;
    }

    public ScreenObserver(PostPreviewFragment target) {
        screenId = 17;
        this.target = target;
    }

    public ScreenObserver(VideoPreviewFragment target) {
        screenId = 19;
        this.target = target;
    }

    public ScreenObserver(FragmentPreviewPhotoBinding target) {
        screenId = 16;
        this.target = target;
    }

    public ScreenObserver(FragmentPreviewPostChildBinding target) {
        screenId = 18;
        this.target = target;
    }

    public ScreenObserver(FragmentPreviewVideoChildBinding target) {
        screenId = 20;
        this.target = target;
    }

    public ScreenObserver(FragmentSharePhotoBinding target) {
        screenId = 21;
        this.target = target;
    }

    public ScreenObserver(FragmentSharePostBinding target) {
        screenId = 22;
        this.target = target;
    }

    public ScreenObserver(ToolsFragment target) {
        screenId = 24;
        this.target = target;
    }

    /**
     * Id 25 has no case label and is handled by the default branch.
     */
    public ScreenObserver(VisitedFragment target) {
        screenId = 25;
        this.target = target;
    }

    @Override
    public void onChanged(Object data) {
        // Switches on the id alone and casts the value without an instanceof check. A value of
        // another type throws ClassCastException, and a null value reaches the handler unchanged,
        // except under id 1, which always forwards null.
        switch (screenId) {
            case 1:
                // Any cookie change triggers a reload.
                ((CollectionManager) target).getCookieObserver().onChanged(null);
                break;
            case 0:
                // Case 0 follows case 1 in the switch; label order has no effect on which branch
                // runs.
                MainActivity.onShowRateDialogChanged((MainActivity) target, (Boolean) data);
                break;
            case 2:
                // Lists are passed as a raw List, so element types are unchecked here and only
                // fail where the handler reads an element.
                AccountDialogFragment.onAccountsChanged(
                        ((AccountDialogFragment) target), (List) data);
                break;
            case 3:
                CollectionFragment.onLoadingChanged((FragmentCollectionBinding) target, (Boolean) data);
                break;
            case 4:
                CollectionDetailFragment.setUserName(
                        (FragmentCollectionDetailBinding) target, (String) data);
                break;
            case 5:
                CollectionChildDetailFragment.setImageMode(
                        (CollectionChildDetailFragment) target, (Boolean) data);
                break;
            case 6:
                DownloadingFragment.updateList(
                        (DownloadingFragment) target, (List) data);
                break;
            case 7:
                PhotoFragment.onPhotosChanged((PhotoFragment) target, (List) data);
                break;
            case 8:
                PostFragment.updatePosts((PostFragment) target, (List) data);
                break;
            case 9:
                SearchFragment.submitSearchResults((SearchFragment) target, (List) data);
                break;
            case 10:
                SearchFragment.setEmptyTextVisibility((FragmentSearchBinding) target, (Boolean) data);
                break;
            case 11:
                // An (Integer) cast: a Long or other boxed number would throw instead of being
                // converted.
                VideoFragment.handleGroupType((VideoFragment) target, (Integer) data);
                break;
            case 12:
                ObnoNiaDialog.submitStories(((ObnoNiaDialog) target), (List) data);
                break;
            case 13:
                HomeChildStoryDetailFragment.handleImageUrlChanged(
                        ((HomeChildStoryDetailFragment) target), (String) data);
                break;
            case 14:
                ObnoNiaDetailDialog.setPagerIndex((ObnoNiaDetailDialog) target, (Integer) data);
                break;
            case 15:
                PhotoPreviewFragment.onImagesChanged((PhotoPreviewFragment) target, (List) data);
                break;
            case 16:
                PhotoPreviewFragment.bindName((FragmentPreviewPhotoBinding) target, (String) data);
                break;
            case 17:
                // Ids 17 and 19 both send a Boolean to an onDeleteChanged method, but on different
                // preview fragments.
                PostPreviewFragment.onDeleteChanged((PostPreviewFragment) target, (Boolean) data);
                break;
            case 18:
                PostPreviewChildFragment.bindAvatar(
                        (FragmentPreviewPostChildBinding) target, (String) data);
                break;
            case 19:
                VideoPreviewFragment.onDeleteChanged((VideoPreviewFragment) target, (Boolean) data);
                break;
            case 20:
                VideoPreviewChildFragment.bindAvatar(
                        (FragmentPreviewVideoChildBinding) target, (String) data);
                break;
            case 21:
                SharePhotoFragment.applyLoadingState(((FragmentSharePhotoBinding) target), (Boolean) data);
                break;
            case 22:
                SharePostFragment.bindLoading((FragmentSharePostBinding) target, (Boolean) data);
                break;
            case 23:
                // The only branch that expects a StoriesStatus value.
                StoriesBrowserViewModel.handleError((StoriesBrowserViewModel) target, (StoriesStatus) data);
                break;
            case 24:
                ToolsFragment.onAccountEmptyChanged((ToolsFragment) target, (Boolean) data);
                break;
            default:
                // Reached only for id 25, because the constructors set no other unmatched id. The
                // value is cast to Boolean.
                VisitedFragment.observeLoading((VisitedFragment) target, (Boolean) data);
                break;
        }
    }
}
