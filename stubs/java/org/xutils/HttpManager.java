// Stands in for xUtils 3 (org.xutils): HTTP requests on a worker thread, callbacks on the main thread.
// The system property obsanex.backend, when set, replaces the scheme://host[:port] of every URL. Cookies that a server
// sets are kept for the app's run and sent back with its later requests.
package org.xutils;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;

/**
 * Unlike xUtils, where HttpManager is an interface whose get and post take a callback of any
 * result type and return a Callback.Cancelable, this class returns nothing, so a request cannot be
 * cancelled, and it delivers only String results.
 */
public class HttpManager {
    static final Executor EXECUTOR = Executors.newCachedThreadPool();
    private static final CookieManager COOKIES = new CookieManager(null, CookiePolicy.ACCEPT_ALL);

    /** Form fields go as application/x-www-form-urlencoded, or as multipart/form-data when one is a File. */
    public void post(RequestParams params, Callback.CommonCallback<String> callback) {
        send(params, callback, true);
    }

    /** Fields go as the query string. */
    public void get(RequestParams params, Callback.CommonCallback<String> callback) {
        send(params, callback, false);
    }

    private static void send(RequestParams params, Callback.CommonCallback<String> callback, boolean post) {
        EXECUTOR.execute(() -> {
            try {
                deliver(callback, request(params, post), null);
            } catch (Throwable e) {
                deliver(callback, null, e);
            }
        });
    }

    private static void deliver(Callback.CommonCallback<String> callback, String result, Throwable error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(error, false);
                }
            } catch (Throwable e) {
                callback.onError(e, true);
            } finally {
                callback.onFinished();
            }
        });
    }

    private static String request(RequestParams params, boolean post) throws IOException {
        List<KeyValue> list = params.getStringParams();
        String url = params.getUri();
        boolean multipart = false;
        StringBuilder form = new StringBuilder();
        for (KeyValue keyValue : list) {
            multipart |= keyValue.value instanceof File;
            form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(keyValue.key, "UTF-8"))
                    .append('=').append(URLEncoder.encode(Objects.toString(keyValue.value, ""), "UTF-8"));
        }
        if (!post && form.length() > 0) {
            url += (url.contains("?") ? "&" : "?") + form;
        }
        HttpURLConnection connection = open(url, params.getConnectTimeout());
        if (post) {
            String boundary = "xutils" + System.nanoTime();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", multipart ? "multipart/form-data; boundary=" + boundary
                    : "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                if (!multipart) {
                    out.write(form.toString().getBytes("UTF-8"));
                } else {
                    for (KeyValue keyValue : list) {
                        String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + keyValue.key + "\"";
                        if (keyValue.value instanceof File) {
                            File file = (File) keyValue.value;
                            out.write((head + "; filename=\"" + file.getName()
                                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                            out.write(read(new FileInputStream(file)));
                        } else {
                            out.write((head + "\r\n\r\n" + Objects.toString(keyValue.value, "")).getBytes("UTF-8"));
                        }
                        out.write("\r\n".getBytes("UTF-8"));
                    }
                    out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
                }
            }
        }
        int code = connection.getResponseCode();
        COOKIES.put(URI.create(connection.getURL().toString()), connection.getHeaderFields());
        if (code < 200 || code > 299) {
            throw new HttpException(code, connection.getResponseMessage());
        }
        return new String(read(connection.getInputStream()), "UTF-8");
    }

    static HttpURLConnection open(String url, int connectTimeout) throws IOException {
        String backend = System.getProperty("obsanex.backend");
        if (backend != null && !backend.isEmpty()) {
            url = url.replaceFirst("^[A-Za-z]+://[^/?#]+", backend);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(connectTimeout);
        COOKIES.get(URI.create(url), Collections.emptyMap())
                .forEach((name, values) -> values.forEach(value -> connection.addRequestProperty(name, value)));
        if (connection instanceof HttpsURLConnection && x.Ext.hostnameVerifier != null) {
            ((HttpsURLConnection) connection).setHostnameVerifier(x.Ext.hostnameVerifier);
        }
        return connection;
    }

    static byte[] read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
