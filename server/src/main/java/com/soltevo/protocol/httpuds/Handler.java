package com.soltevo.protocol.httpuds;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;

/**
 *
 * Handler for httpuds URLs, which extends the http URL handling to send
 * HTTP requests over unix domain sockets. The socket path is given as the
 * host part of the URL, URL-encoded (slashes written as %2f), and is decoded
 * before the socket is opened. Proxies are not supported.
 *
 */
@edu.umd.cs.findbugs.annotations.SuppressWarnings(value="Nm", justification="Class name has to be 'Handler' to be found by the protocol handler discovery logic")
public class Handler extends sun.net.www.protocol.http.Handler {
    protected URLConnection openConnection(URL u) throws IOException {
        return new HttpUdsUrlConnection(u, this);
    }

    protected URLConnection openConnection(URL url,
            Proxy proxy) throws IOException {
        // Always throws, so a caller-supplied Proxy cannot quietly replace the unix socket.
        throw new RuntimeException("proxies not supported!");
    }

    public static void registerProtocol() {
        String handler = Handler.class.getPackage().getName();
        // Drops the last component, so com.soltevo.protocol.httpuds becomes com.soltevo.protocol;
        // the JDK looks for <pkg>.<protocol>.Handler under each listed package.
        String packageName = handler.substring(0, handler.lastIndexOf('.'));
        String pkgs = System.getProperty("java.protocol.handler.pkgs");
        if (pkgs == null) {
            pkgs = packageName;
        } else if (!pkgs.contains(packageName)) {
            pkgs = pkgs + "|" + packageName;
        }
        System.setProperty("java.protocol.handler.pkgs", pkgs);
    }

}
