/*
 * Adapts a media-scanner completion callback to a coroutine by resuming the stored continuation
 * with the scanned file's Uri. The path argument is ignored.
 */
package app.util2;

import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlin.coroutines.Continuation;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final Continuation<Uri> continuation;

    public MediaScanCallback(Continuation<? super Uri> continuation) {
        this.continuation = (Continuation<Uri>) continuation;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        this.continuation.resumeWith(uri);
    }
}
