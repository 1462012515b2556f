/*
 * Holds a handler on the main looper, through which DownloadTask delivers downloaded bytes to a
 * DownloadCallback on the main thread.
 */
package net;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Future;

public class MainThread2 {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Future pendingTask;

    public interface DownloadCallback {
        void onBytesReceived(byte[] bytes);
    }
}
