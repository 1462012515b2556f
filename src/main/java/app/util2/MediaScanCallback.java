package app.util2;

import android.media.MediaScannerConnection;
import android.net.Uri;

import continuation.Continuation2;

/**
 * Bridges a media scan to a coroutine by resuming it with the Uri the scanner reports.
 */
public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final Continuation2<Uri> continuation;

    public MediaScanCallback(Continuation2<? super Uri> continuation) {
        this.continuation = (Continuation2<Uri>) continuation;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        this.continuation.resumeWith(uri);
    }
}
