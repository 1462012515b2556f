/*
 * Saved state for a suspending DownloadTask step: the L$ fields hold values kept across a
 * suspension and label records where to resume. invokeSuspend stores the result in L$2 and
 * re-enters DownloadTask.downloadMedia with this object so it continues from that state.
 */
package app.download;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.garterix.tiktok.lite.download.downloader.DownloadTask", f = "DownloadTask.kt", l = {171}, m = "onDownloadCompleted")
public final class OnDownloadCompletedContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public final DownloadTask this$0;

    public OnDownloadCompletedContinuation(DownloadTask downloadTask, Continuation<? super OnDownloadCompletedContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = downloadTask;
    }


    public final Object invokeSuspend(Object obj) {
        this.L$2 = obj;
        // Setting the sign bit marks this continuation as resumed rather than newly created.
        this.label |= Integer.MIN_VALUE;
        return DownloadTask.downloadMedia(this.this$0, null, this);
    }
}
