/*
 * Plugs the unix-socket client into the JDK's HTTP URL connection. The connection is built with
 * Proxy.NO_PROXY, and both client factory overloads ignore the proxy and cache flag, returning a
 * new HttpUdsClient on every call.
 */
package com.soltevo.protocol.httpuds;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;

import sun.net.www.http.HttpClient;
import sun.net.www.protocol.http.HttpURLConnection;

class HttpUdsUrlConnection extends HttpURLConnection {
    protected HttpUdsUrlConnection(URL url, sun.net.www.protocol.http.Handler handler) throws IOException {
        super(url, Proxy.NO_PROXY, handler);
    }

    @Override
    protected HttpClient getNewHttpClient(URL url, Proxy p,
            int connectTimeout) throws IOException {
        return new HttpUdsClient(url, connectTimeout);
    }

    @Override
    protected HttpClient getNewHttpClient(URL url, Proxy p,
            int connectTimeout, boolean useCache) throws IOException {
        return new HttpUdsClient(url, connectTimeout);
    }
}
