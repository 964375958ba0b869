// Stands in for xUtils 3 (org.xutils): a reply with a status outside 2xx; the message is its reason phrase.
package org.xutils.ex;

import java.io.IOException;

public class HttpException extends IOException {

    public HttpException(int code, String detailMessage) {
        super(detailMessage);
    }
}
