/*
 * A single click listener class serving many owners. Each constructor stores its owner with a
 * fixed type code, and onClick switches on that code to cast the owner back and run its action.
 * Most codes call a static handler on a view holder or dialog, and the dialog codes dismiss the
 * dialog or run its confirm action. Code 0 reports the tracker's URLs and opens WebActivity for
 * its current result. Only the constructors keep each code matched to its owner type.
 */
package lifecycle;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.library.admatrix.adfly.WebActivity;
import com.garterix.instagram.downloader.screen.account.adapter.AccountViewHolder;
import com.garterix.instagram.downloader.screen.collection.browser.adapter.holder.CollectionErrorHolder;
import com.garterix.instagram.downloader.screen.dialog.AccountTimeOutDialog;
import com.garterix.instagram.downloader.screen.home.adapter.holder.FanPageViewHolder;
import com.garterix.instagram.downloader.screen.home.adapter.holder.TutorialViewHolder;
import com.garterix.instagram.downloader.screen.home.adapter.holder.visited.VisitedAddItemViewHolder;
import com.garterix.instagram.downloader.screen.stories.browser.adapter.holder.StoryItemViewHolder;
import com.garterix.instagram.downloader.screen.visited.adapter.holder.AddUserViewHolder;

import ads.Item;
import ads.Result;

import app.dialog2.ConfirmDeleteDialog;

import app.dialog.DeleteDialog;
import app.dialog.DisclaimerDialog;
import app.dialog.LogoutDialog;

import app.login.LoginDialog;

import net.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final Object owner;
    /**
     * Fixed by the constructor at 0 to 13, one code per owner type. Code 13 is reached through the
     * default branch, so any unmatched value is also cast to AddUserViewHolder.
     */
    public final int type;

    @Override
    public final void onClick(View button) {
        switch (this.type) {
            case 0: {
                FloatingAdTracker tracker = (FloatingAdTracker) this.owner;
                // Both result and item must be present; otherwise the click does nothing.
                if (tracker.result != null) {
                    Item item = tracker.item;
                    if (item != null) {
                        // Both tracker URLs are reported before the launch, so they are sent even
                        // if startActivity throws.
                        Logger.report(item.trackerUrl);
                        Logger.report(tracker.result.clickTrackerUrl);
                        Context context = tracker.context;
                        Result config = tracker.result;
                        String url = config.loadUrl;
                        String imgTracker = config.imageTrackerUrl;
                        String closeTracker = config.closeTrackerUrl;
                        Intent launch = new Intent(context, WebActivity.class);
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs
                        // when tracker.context is not an Activity.
                        launch.addFlags(268435456);
                        // The three extras all come from the same Result and are passed under
                        // these exact keys.
                        launch.putExtra("load_url", url);
                        launch.putExtra("img_tracker_url", imgTracker);
                        launch.putExtra("close_tracker_url", closeTracker);
                        context.startActivity(launch);
                    }
                }
                return;
            }
            case 1:
                AccountViewHolder.onDeleteClicked((AccountViewHolder) this.owner, button);
                return;
            case 2:
                CollectionErrorHolder.onRetryClicked((CollectionErrorHolder) this.owner, button);
                return;
            case 3:
                AccountTimeOutDialog.onConfirmClicked((AccountTimeOutDialog) this.owner, button);
                return;
            case 4: {
                DeleteDialog dialog = (DeleteDialog) this.owner;
                // Throws if the owner is null, because the constructors do not check it.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // A null onConfirm only dismisses the dialog, whereas case 11 calls its action
                // without a null check.
                Function0<Unit> onConfirm = dialog.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                dialog.dismiss();
                return;
            }
            case 5: {
                DisclaimerDialog dialog = (DisclaimerDialog) this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                // The dialog is dismissed first and its activity finished after, so this click
                // closes both.
                dialog.activity.finish();
                return;
            }
            case 6: {
                // Held as a plain Dialog because only dismiss is needed.
                Dialog dialog = (LogoutDialog) this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 7:
                FanPageViewHolder.onVisitClick((FanPageViewHolder) this.owner, button);
                return;
            case 8:
                TutorialViewHolder.onRootClick((TutorialViewHolder) this.owner, button);
                return;
            case 9:
                VisitedAddItemViewHolder.onAddClick((VisitedAddItemViewHolder) this.owner, button);
                return;
            case 10: {
                LoginDialog dialog = (LoginDialog) this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 11: {
                ConfirmDeleteDialog dialog = (ConfirmDeleteDialog) this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.onConfirm.invoke();
                dialog.dismiss();
                return;
            }
            case 12:
                StoryItemViewHolder.onItemClicked((StoryItemViewHolder) this.owner, button);
                return;
            default:
                AddUserViewHolder.handleAddClick((AddUserViewHolder) this.owner, button);
                return;
        }
    }

    /**
     * Each constructor pairs one owner type with its code. A new owner needs an unused code and a
     * matching case in onClick.
     */
    public ClickHandler(AccountViewHolder holder) {
        this.type = 1;
        this.owner = holder;
    }

    public ClickHandler(CollectionErrorHolder holder) {
        this.type = 2;
        this.owner = holder;
    }

    public ClickHandler(AccountTimeOutDialog dialog) {
        this.type = 3;
        this.owner = dialog;
    }

    public ClickHandler(FanPageViewHolder holder) {
        this.type = 7;
        this.owner = holder;
    }

    public ClickHandler(TutorialViewHolder holder) {
        this.type = 8;
        this.owner = holder;
    }

    public ClickHandler(VisitedAddItemViewHolder holder) {
        this.type = 9;
        this.owner = holder;
    }

    public ClickHandler(StoryItemViewHolder holder) {
        this.type = 12;
        this.owner = holder;
    }

    public ClickHandler(AddUserViewHolder holder) {
        this.type = 13;
        this.owner = holder;
    }

    public ClickHandler(FloatingAdTracker tracker) {
        this.type = 0;
        this.owner = tracker;
    }

    public ClickHandler(LoginDialog dialog) {
        this.type = 10;
        this.owner = dialog;
    }

    public ClickHandler(DeleteDialog dialog) {
        this.type = 4;
        this.owner = dialog;
    }

    public ClickHandler(DisclaimerDialog dialog) {
        this.type = 5;
        this.owner = dialog;
    }

    public ClickHandler(LogoutDialog dialog) {
        this.type = 6;
        this.owner = dialog;
    }

    public ClickHandler(ConfirmDeleteDialog dialog) {
        this.type = 11;
        this.owner = dialog;
    }
}
