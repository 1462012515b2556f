/*
 * Logs debug text under a fixed tag and sends report requests in the background.
 */
package net;

import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import network.HttpClient;

public class Logger {

    public static void debug(String msg) {
        // Null or empty text is logged as "null".
        Log.d("admtrix_adfly", TextUtils.isEmpty(msg)? "null": msg);
    }

    public static void report(final String location) {
        // Each call makes its own single-thread executor; shutdown lets the submitted fetch finish
        // and then the thread ends, so report returns at once.
        ExecutorService es = Executors.newSingleThreadExecutor();
        es.submit(new Runnable() {
            @Override
            public void run() {
                debug("report " + location);
                HttpClient.getInstance().fetch(location);
            }
        });
        es.shutdown();
    }
}
