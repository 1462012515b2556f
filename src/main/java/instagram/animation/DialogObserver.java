/*
 * Uses one androidx Observer class for many screens. Each constructor stores its argument and a
 * fixed id for that argument's type. onChanged switches on the id, casts both the stored target
 * and the raw value, and passes them to a single handler. Because the Observer is raw, the value's
 * type is never checked at registration, and a value of the wrong type fails with
 * ClassCastException only when it is dispatched. Ids 0 to 18 are each set by exactly one
 * constructor, and id 18 is served by the default branch.
 */
package instagram.animation;

import app.cookies.CookieData;
import app.insta.model.Post;

import androidx.lifecycle.Observer;

import com.garterix.instagram.downloader.activities.MainActivity;
import com.garterix.instagram.downloader.databinding.FragmentPreviewPhotoBinding;
import com.garterix.instagram.downloader.databinding.FragmentPreviewPhotoChildBinding;
import com.garterix.instagram.downloader.databinding.FragmentPreviewPostDetailBinding;
import com.garterix.instagram.downloader.databinding.FragmentPreviewVideoChildBinding;
import com.garterix.instagram.downloader.databinding.FragmentShareVideoBinding;
import com.garterix.instagram.downloader.screen.browser.CommonBrowserFragment;
import com.garterix.instagram.downloader.screen.download.downloading.dialog.PendingLinksDialog;
import com.garterix.instagram.downloader.screen.download.photo.PhotoFragment;
import com.garterix.instagram.downloader.screen.download.video.VideoFragment;
import com.garterix.instagram.downloader.screen.home.dialog.story.ObnoNiaDialog;
import com.garterix.instagram.downloader.screen.home.dialog.story.preview.ObnoNiaDetailDialog;
import com.garterix.instagram.downloader.screen.preview.photo.PhotoPreviewFragment;
import com.garterix.instagram.downloader.screen.preview.photo.child.PhotoPreviewChildFragment;
import com.garterix.instagram.downloader.screen.preview.post.PostPreviewFragment;
import com.garterix.instagram.downloader.screen.preview.post.child.detail.PostPreviewDetailFragment;
import com.garterix.instagram.downloader.screen.preview.video.VideoPreviewFragment;
import com.garterix.instagram.downloader.screen.preview.video.child.VideoPreviewChildFragment;
import com.garterix.instagram.downloader.screen.share.photo.SharePhotoFragment;
import com.garterix.instagram.downloader.screen.share.video.ShareVideoFragment;
import com.garterix.instagram.downloader.screen.stories.dialog.StoriesPagerDialogFragment;
import com.garterix.instagram.downloader.screen.tools.ToolsFragment;
import com.garterix.instagram.downloader.screen.visited.VisitedFragment;
import com.garterix.instagram.downloader.screen.webview.InstagramWebViewDialog;

import java.util.List;

/** Forwards observed values to the callback chosen by the constructor used. */
public final class DialogObserver implements Observer {

    /**
     * Set only by a constructor and final, so it picks one fixed branch. For example, the
     * PhotoFragment constructor stores 3, which sends values to onGroupTypeChanged.
     */
    public final int screenId;
    /**
     * Kept as Object and cast back in onChanged; the cast matches because each id is set only by
     * the constructor taking that type. The observer holds this reference for as long as the
     * observer itself is kept.
     */
    public final Object target;

    /**
     * The overload, and therefore the id, is chosen at compile time from the argument's static
     * type. A subclass of a target type therefore gets its parent's id.
     */
    public DialogObserver(MainActivity target) {
        screenId = 0;
        this.target = target;
    }

    public DialogObserver(CommonBrowserFragment target) {
        screenId = 1;
        this.target = target;
    }

    public DialogObserver(PendingLinksDialog target) {
        screenId = 2;
        this.target = target;
    }

    /**
     * PhotoFragment gets id 3 here and receives an Integer group type; ScreenObserver uses a
     * different id for the same fragment class.
     */
    public DialogObserver(PhotoFragment target) {
        screenId = 3;
        this.target = target;
    }

    public DialogObserver(VideoFragment target) {
        screenId = 4;
        this.target = target;
    }

    public DialogObserver(ObnoNiaDialog target) {
        screenId = 5;
        this.target = target;
    }

    public DialogObserver(ObnoNiaDetailDialog target) {
        screenId = 6;
        this.target = target;
    }

    /**
     * Some targets are view bindings rather than fragments. Their handler receives the binding
     * itself; e.g. id 7 passes it to PhotoPreviewFragment.bindAvatar with a String.
     */
    public DialogObserver(FragmentPreviewPhotoBinding target) {
        screenId = 7;
        this.target = target;
    }

    public DialogObserver(FragmentPreviewPhotoChildBinding target) {
        screenId = 8;
        this.target = target;
    }

    public DialogObserver(PostPreviewFragment target) {
        screenId = 9;
        this.target = target;
    }

    public DialogObserver(FragmentPreviewPostDetailBinding target) {
        screenId = 10;
        this.target = target;
    }

    public DialogObserver(VideoPreviewFragment target) {
        screenId = 11;
        this.target = target;
    }

    public DialogObserver(FragmentPreviewVideoChildBinding target) {
        screenId = 12;
        this.target = target;
    }

    public DialogObserver(SharePhotoFragment target) {
        screenId = 13;
        this.target = target;
    }

    public DialogObserver(FragmentShareVideoBinding target) {
        screenId = 14;
        this.target = target;
    }

    public DialogObserver(StoriesPagerDialogFragment target) {
        screenId = 15;
        this.target = target;
    }

    public DialogObserver(ToolsFragment target) {
        screenId = 16;
        this.target = target;
    }

    public DialogObserver(VisitedFragment target) {
        screenId = 17;
        this.target = target;
    }

    /**
     * Id 18 has no case label of its own and is handled by the default branch.
     */
    public DialogObserver(InstagramWebViewDialog target) {
        screenId = 18;
        this.target = target;
    }

    @Override
    public void onChanged(Object data) {
        // Branches on the id alone; the value is never inspected before casting. A null value
        // passes every cast and reaches the handler as null.
        switch (screenId) {
            case 0:
                // Most handlers are static methods that take the target as their first argument;
                // case 1 instead calls an instance method on the fragment.
                MainActivity.onCookieTimeOutChanged((MainActivity) target, (CookieData) data);
                break;
            case 1:
                ((CommonBrowserFragment) target).handleReloadData((CookieData) data);
                break;
            case 2:
                // The list is passed as a raw List, so its element type is unchecked here and only
                // fails where the handler reads an element.
                PendingLinksDialog.onPendingUrlsChanged((PendingLinksDialog) target, (List) data);
                break;
            case 3:
                // An (Integer) cast: a Long or other boxed number would throw ClassCastException
                // instead of being converted.
                PhotoFragment.onGroupTypeChanged((PhotoFragment) target, (Integer) data);
                break;
            case 4:
                VideoFragment.handleVideos((VideoFragment) target, (List) data);
                break;
            // Cases 6 and 5 are listed out of order, which has no effect. Id 5 is ObnoNiaDialog
            // and id 6 is ObnoNiaDetailDialog.
            case 6:
                ObnoNiaDetailDialog.dismissDialog(((ObnoNiaDetailDialog) target), (Boolean) data);
                break;
            case 5:
                // Ids 5 and 6 both carry a Boolean but send it to different dialogs' static
                // handlers.
                ObnoNiaDialog.showLoading((ObnoNiaDialog) target, (Boolean) data);
                break;
            case 7:
                PhotoPreviewFragment.bindAvatar((FragmentPreviewPhotoBinding) target, (String) data);
                break;
            case 8:
                PhotoPreviewChildFragment.bindImagePath(
                        (FragmentPreviewPhotoChildBinding) target, (String) data);
                break;
            case 9:
                PostPreviewFragment.onPostsChanged((PostPreviewFragment) target, (List) data);
                break;
            case 10:
                PostPreviewDetailFragment.bindImageType(
                        (FragmentPreviewPostDetailBinding) target, (Boolean) data);
                break;
            case 11:
                VideoPreviewFragment.onVideosChanged((VideoPreviewFragment) target, (List) data);
                break;
            case 12:
                VideoPreviewChildFragment.bindName(
                        (FragmentPreviewVideoChildBinding) target, (String) data);
                break;
            case 13:
                SharePhotoFragment.toggleLoadingDialog((SharePhotoFragment) target, (Boolean) data);
                break;
            case 14:
                // Id 14's target is a binding, yet its handler is on ShareVideoFragment; the
                // handler gets the binding, not the fragment.
                ShareVideoFragment.observeLoading((FragmentShareVideoBinding) target, (Boolean) data);
                break;
            case 15:
                // The value must be a boxed Integer; null is passed through unchanged.
                StoriesPagerDialogFragment.onIndexChanged(
                        (StoriesPagerDialogFragment) target, (Integer) data);
                break;
            case 16:
                ToolsFragment.onAccountSelected((ToolsFragment) target, (CookieData) data);
                break;
            case 17:
                VisitedFragment.observeUsers((VisitedFragment) target, (List) data);
                break;
            default:
                // Reached only for id 18, because the constructors set no other unmatched id. The
                // value must be a Post.
                InstagramWebViewDialog.forwardObserverData(((InstagramWebViewDialog) target), (Post) data);
                break;
        }
    }
}
