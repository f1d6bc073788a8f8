/*
 * A ZAPIException that also carries a URL, which getUrl returns as it was given.
 */
package com.soltevo.common.zapi;

import java.net.URL;

public class ZAPIConnectionException extends ZAPIException {
    private final URL url;

    ZAPIConnectionException(String msg, Throwable t, URL url) {
        super(msg, t);
        this.url = url;
    }

    public URL getUrl() {
        return url;
    }
}
