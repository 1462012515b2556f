/*
 * Performs blocking HTTP GET requests and returns the body as text. fetch opens its connection
 * through openConnection2. On the first call, openConnection2 builds an SSL socket factory around
 * PlatformTrustManager and installs it and PlatformHostnameVerifier as process-wide
 * HttpsURLConnection defaults. fetch returns null on a non-200 status or on any I/O or setup
 * failure, logging the error instead of throwing. A single shared instance is reached through
 * getInstance.
 */
package network;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class HttpClient {

    public static HttpClient instance;
    public SSLSocketFactory socketFactory;

    /**
     * The field is checked again under the class lock so threads racing on the first call create
     * one instance.
     */
    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    public String fetch(String url) {
        Log.d("HttpClients", "Getting:" + url);
        HttpURLConnection connection = null;
        InputStream is = null;
        BufferedReader in = null;
        String response = null;
        try {
            connection = openConnection2(url, null);
            connection.setRequestMethod("GET");
            connection.connect();
            // Any status other than 200, including other 2xx codes, leaves response null.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                //取得输入流，并使用Reader读取
                is = connection.getInputStream();
                in = new BufferedReader(new InputStreamReader(is));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = in.readLine()) != null) {
                    // A newline is appended to each line, so the result ends with one even if the
                    // body did not, and CRLF line endings become LF.
                    sb.append(line).append("\n");
                }
                response = sb.toString();
            }
        } catch (IOException | KeyManagementException | NoSuchAlgorithmException e) {
            // Failures are logged and swallowed, so callers must treat null as failure.
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.d("HttpClients", "Response:" + response);
        return response;
    }

    public final HttpURLConnection openConnection2(String url, Map<String, String> headers) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        // The factory is built once per client and then reused. The defaults set here affect HTTPS
        // connections opened anywhere in the process, not just by this client.
        if (socketFactory == null) {
            SSLContext sslcontext = SSLContext.getInstance("SSL");
            TrustManager[] manager = {new PlatformTrustManager(this)};
            sslcontext.init(null, manager, new SecureRandom());
            socketFactory = sslcontext.getSocketFactory();
            HttpsURLConnection.setDefaultSSLSocketFactory(socketFactory);
            HttpsURLConnection.setDefaultHostnameVerifier(new PlatformHostnameVerifier(null));
        }
        URL parsedUrl = new URL(url);
        // The cast holds for http and https URLs; any other scheme would throw ClassCastException.
        HttpURLConnection connection = (HttpURLConnection) parsedUrl.openConnection();

        // Both connecting and reading get 12-second timeouts. A timeout surfaces as an
        // IOException, which fetch turns into null.
        connection.setReadTimeout(12 * 1000);
        connection.setConnectTimeout(12 * 1000);
        if (headers != null) {
            for (String s : headers.keySet()) {
                connection.setRequestProperty(s, headers.get(s));
            }
        }
        // Set after caller headers, so it replaces any "Connection" header a caller passed.
        connection.setRequestProperty("Connection", "close");
        return connection;
    }

    // Accepts a non-null host name only if the platform verifier accepts it
    public static class PlatformHostnameVerifier implements HostnameVerifier {
        // Captured on first use, before it is replaced as the default verifier
        private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

        public PlatformHostnameVerifier(PlatformTrustManager trustManager) {

        }

        @Override
        public boolean verify(String hostname, SSLSession session) {
            return hostname != null && PLATFORM_VERIFIER.verify(hostname, session);
        }
    }

}
