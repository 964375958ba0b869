// Stands in for xUtils 3 (org.xutils): the address, fields and timeout of a request.
package org.xutils.http;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.KeyValue;

public class RequestParams {
    private final String uri;
    private final List<KeyValue> params = new ArrayList<>();
    private int connectTimeout = 15000;

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    /** A java.io.File value is sent as a file part of a multipart body. */
    public void addBodyParameter(String name, Object value) {
        params.add(new KeyValue(name, value));
    }

    public void clearParams() {
        params.clear();
    }

    /** A copy: clearing the params leaves it as it was. */
    public List<KeyValue> getStringParams() {
        return new ArrayList<>(params);
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    @Override
    public String toString() {
        return uri + " " + params;
    }
}
