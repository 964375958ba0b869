/*
 * Hostname check that QDApplication installs as the xUtils default. It defers every decision to
 * the platform's default HttpsURLConnection verifier, so results match plain HTTPS connections.
 */
package com.obsanex.application;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class AppHostnameVerifier implements HostnameVerifier {
    final QDApplication app;

    AppHostnameVerifier(QDApplication app) {
        this.app = app;
    }

    @Override
    public boolean verify(String s, SSLSession sslSession) {

        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}
