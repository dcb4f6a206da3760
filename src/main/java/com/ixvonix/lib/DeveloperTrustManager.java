/*
 * Wraps the platform's default X509 trust manager. Every client check, server check and
 * accepted-issuer query is passed to it unchanged, so chains are judged against the system's
 * default trust store.
 */
package com.ixvonix.lib;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The trust manager of the developer debug mode's client: checks each chain with the platform's
 * default trust manager.
 */
public final class DeveloperTrustManager implements X509TrustManager {
    private final X509TrustManager platform;

    public DeveloperTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust anchors.
            factory.init((KeyStore) null);
            // The cast throws ClassCastException if the first trust manager is not an
            // X509TrustManager.
            this.platform = (X509TrustManager) factory.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            // A failed lookup or init is rethrown unchecked, so construction fails instead of
            // leaving the final field unset.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
