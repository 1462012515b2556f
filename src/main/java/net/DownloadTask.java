/*
 * Downloads a URL's full body into memory on the thread that runs it, then posts the bytes to the
 * main thread for the callback. Any failure is printed and no callback is made.
 */
package net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask implements Runnable {

    public final String url;
    public final MainThread2.DownloadCallback listener;

    public DownloadTask(String url, MainThread2.DownloadCallback listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(this.url);
            conn = (HttpURLConnection) url.openConnection();
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream(1024);

            byte[] buffer = new byte[1024];
            int n;

            try {
                // read returns -1 at end of stream; each chunk of up to 1024 bytes is appended as
                // it arrives.
                while ((n = in.read(buffer)) >= 0) {
                    out.write(buffer, 0, n);
                    // Thread.interrupted clears the interrupt flag; an interrupt stops reading
                    // after the current chunk, and the bytes read so far are still delivered.
                    if (Thread.interrupted()) {
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A read error discards the partial data, so no callback follows.
                out = null;
            } finally {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (out != null) {
                final byte[] bytes = out.toByteArray();
                MainThread2.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is checked on the main thread, just before delivery.
                        if (listener != null) {
                            listener.onBytesReceived(bytes);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
