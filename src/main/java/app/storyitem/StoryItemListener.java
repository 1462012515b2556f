/*
 * Callbacks from a story item list: opening a downloaded item, selecting an item, showing an
 * item's detail, and retrying a failed load of more items.
 */
package app.storyitem;

import app.state2.DownloadState;

public interface StoryItemListener {

    void onClickItemDownloaded(DownloadState downloadState);

    void onSelectItem(DownloadState.DataItem downloadState);

    void goToDetailItem(DownloadState downloadState);

    void onLoadMoreTryAgain();
}
