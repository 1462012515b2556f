/*
 * Schedules downloads so that activeTasks never holds more than two entries. New items wait in
 * pendingQueue; processQueue moves them into activeTasks, keyed by item id, by creating and
 * launching a DownloadTask whose updates come back through onItemUpdate. onItemUpdate files paused
 * or failed items, frees the slot for any status other than DOWNLOADING, refills from the queue,
 * and then reports either the single completed item or a list of all items. cancelItem removes an
 * id from all three collections.
 */
package app.download;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;

import kotlin.Unit;

import app.download.model.DownloadStatus;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DownloadManager {
    public final Context context;
    /**
     * Scope created with MainScope and handed to each DownloadTask.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * Items waiting to start, taken from the head in the order they were added.
     */
    public final LinkedBlockingDeque<DownloadItem> pendingQueue = new LinkedBlockingDeque<>();
    /**
     * Paused or failed items, at most one per id, kept so they still appear in reports.
     */
    public final List<DownloadItem> pausedOrFailedItems = new ArrayList<>();
    /**
     * Running tasks by item id; its size sets how many new tasks processQueue may start.
     */
    public final HashMap<String, DownloadTask> activeTasks = new HashMap<>();
    /**
     * Receives the combined item list on every non-completed update; defaults to a no-op.
     */
    public Function1<? super List<DownloadItem>, Unit> completionCallback = EmptyListCallback.INSTANCE;
    /**
     * Receives each completed item; defaults to a no-op.
     */
    public Function1<? super DownloadItem, Unit> itemUpdateCallback = EmptyItemCallback.INSTANCE;

    public DownloadManager(Context context) {
        this.context = context;
    }

    /**
     * Queues a PENDING item with zero progress and an empty output path, reports it, then tries to
     * start it; cookies may be null.
     */
    public final void addItem(String id, String url, String cookies, boolean isVideo) {
        Intrinsics.checkNotNull(id, "id");
        Intrinsics.checkNotNull(url, "url");
        DownloadItem downloadItem = new DownloadItem(id, url, isVideo, cookies, DownloadStatus.PENDING, 0, 0, "");
        Intrinsics.checkNotNull(DownloadStatus.PENDING, "<set-?>");
        downloadItem.status = DownloadStatus.PENDING;
        this.pendingQueue.add(downloadItem);
        // Reporting first lets the listener see the item as pending in the list before any task
        // starts.
        onItemUpdate(downloadItem);
        processQueue();
    }

    // Starts pending downloads while fewer than two tasks are active.
    public final void processQueue() {
        // Drops queued and paused-or-failed entries whose id already has a running task, so a
        // restarted item is not listed twice.
        CollectionsKt.removeAll(this.pendingQueue, new ActiveIdPredicate(this));
        CollectionsKt.removeAll(this.pausedOrFailedItems, new ActiveIdPredicateList(this));
        // Free slots out of two: one active task gives 1, so at most one item is polled; with two
        // or more active the loop does not run.
        int size = 2 - this.activeTasks.size();
        for (int i = size; i > 0; i--) {
            DownloadItem poll = this.pendingQueue.poll();
            // Stops early once the queue is empty.
            if (poll == null) {
                return;
            }
            // The task reports back through ItemUpdateReference, which calls onItemUpdate on this
            // manager; its start coroutine is launched in the task's own scope and the Job kept in
            // listenerJob.
            DownloadTask downloadTask = new DownloadTask(this.context, this.scope, poll, new ItemUpdateReference(this));
            downloadTask.listenerJob = BuildersKt.launch(downloadTask.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartDownloadCoroutine(downloadTask, null));
            // Putting the same id again replaces the earlier entry.
            this.activeTasks.put(poll.itemId, downloadTask);
        }
    }

    /**
     * Callback target for each DownloadTask and for addItem. Order matters: the paused list and
     * activeTasks are updated before processQueue so freed slots are counted, and the report comes
     * last so it includes any task just started.
     */
    public final void onItemUpdate(DownloadItem downloadItem) {
        DownloadItem existingItem;
        // Replaces any earlier entry with the same id, so the list keeps only the latest copy of
        // each item.
        if (downloadItem.status == DownloadStatus.PAUSED || downloadItem.status == DownloadStatus.ERROR) {
            String id = downloadItem.itemId;
            Iterator<DownloadItem> it = this.pausedOrFailedItems.iterator();
            while (true) {
                if (!it.hasNext()) {
                    existingItem = null;
                    break;
                }
                existingItem = it.next();
                if (Intrinsics.areEqual(existingItem.itemId, id)) {
                    break;
                }
            }
            if (existingItem != null) {
                this.pausedOrFailedItems.remove(existingItem);
            }
            this.pausedOrFailedItems.add(downloadItem);
        }
        // Any other status, PENDING included, releases the id's slot.
        if (downloadItem.status != DownloadStatus.DOWNLOADING) {
            this.activeTasks.remove(downloadItem.itemId);
        }
        // Refills only when a finished, failed or paused task may have freed a slot.
        if (downloadItem.status == DownloadStatus.COMPLETED || downloadItem.status == DownloadStatus.ERROR || downloadItem.status == DownloadStatus.PAUSED) {
            processQueue();
        }
        // Completed items go to itemUpdateCallback only; the list callback is not called for them.
        if (downloadItem.status == DownloadStatus.COMPLETED) {
            this.itemUpdateCallback.invoke(downloadItem);
            return;
        }
        // Report copies of pending items, then active ones, then paused or failed ones.
        Function1<? super List<DownloadItem>, Unit> callback = this.completionCallback;
        LinkedBlockingDeque<DownloadItem> queue = this.pendingQueue;
        Map<String, DownloadTask> tasks = this.activeTasks;
        Intrinsics.checkNotNull(queue, "<this>");
        Iterator<DownloadItem> iterator = queue.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "this.iterator()");
        // Only queue entries are rebuilt, so later changes to a queued item do not show in this
        // list; active and paused-or-failed entries are added without a copy.
        ArrayList<DownloadItem> snapshot = new ArrayList<>();
        while (iterator.hasNext()) {
            DownloadItem next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "iterator.next()");
            String itemId = next.itemId;
            String url = next.url;
            boolean isVideo = next.isVideo;
            String cookies = next.cookies;
            DownloadStatus status = next.status;
            long soFar = next.soFar;
            long total = next.total;
            String outputFile = next.outputFile;
            Intrinsics.checkNotNull(itemId, "id");
            Intrinsics.checkNotNull(url, "url");
            Intrinsics.checkNotNull(status, "status");
            Intrinsics.checkNotNull(outputFile, "outputFile");
            snapshot.add(new DownloadItem(itemId, url, isVideo, cookies, status, soFar, total, outputFile));
        }
        for (Map.Entry<String, DownloadTask> entry : tasks.entrySet()) {
            snapshot.add(entry.getValue().info);
        }
        // plus builds a new list; with nothing queued, active or paused, the callback gets an
        // empty list.
        callback.invoke(CollectionsKt.plus(snapshot, this.pausedOrFailedItems));
    }


    /**
     * Launches cancellation of a running task in its own scope, then removes the id from
     * activeTasks, pendingQueue and pausedOrFailedItems and refills the freed slot; an unknown id
     * just triggers processQueue.
     */
    public final void cancelItem(String id) {
        Intrinsics.checkNotNull(id, "id");
        DownloadTask downloadTask = this.activeTasks.get(id);
        if (downloadTask != null) {
            BuildersKt.launch(downloadTask.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelTaskCoroutine(downloadTask, null));
        }
        // Removed without waiting for the cancel coroutine, so processQueue can reuse the slot at
        // once.
        this.activeTasks.remove(id);
        CollectionsKt.removeAll(this.pendingQueue, new ItemIdRemovalFilter(id));
        CollectionsKt.removeAll(this.pausedOrFailedItems, new ListItemIdRemovalFilter(id));
        processQueue();
    }
}
