/*
 * Validates server certificate chains by delegating to the platform's default X509 trust manager,
 * which is looked up afresh from TrustManagerFactory on each check. It keeps a reference to the
 * HttpClient that created it, and the client-side check only null-checks that reference.
 */
package network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Objects;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// Certificate manager that checks server certificates against the platform trust store
public class PlatformTrustManager implements X509TrustManager {

    public final HttpClient client;

    public PlatformTrustManager(HttpClient client) {
        this.client = client;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
        Objects.requireNonNull(client);

    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        Objects.requireNonNull(client);
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }

    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore initializes the factory with the platform's default trusted CAs.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Setup failures are rethrown as CertificateException so the handshake fails rather
            // than going ahead.
            throw new CertificateException(e);
        }
        // This is reached only if the factory offers no X509 manager, and the handshake then
        // fails.
        throw new CertificateException("No X509TrustManager available");
    }

}
