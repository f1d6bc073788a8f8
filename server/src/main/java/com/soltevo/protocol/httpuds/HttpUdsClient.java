/*
 * Sends HTTP requests from the JDK's HttpClient over a unix domain socket instead of TCP.
 * openServer swaps the TCP connect for doConnect, which turns the URL host into a socket file path
 * and opens an AFUNIXSocket with the configured timeouts. openServer then wraps that socket's
 * streams as serverOutput and serverInput, which the inherited request and response code uses.
 */
package com.soltevo.protocol.httpuds;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;

import org.newsclub.net.unix.AFUNIXSocket;
import org.newsclub.net.unix.AFUNIXSocketAddress;

import sun.net.NetworkClient;
import sun.net.www.http.HttpClient;

class HttpUdsClient extends HttpClient {

    /*
     * Create an HTTP client that talks to the unix domain socket named by
     * the URL-encoded host of 'url', without a proxy.
     */
    public HttpUdsClient(URL url, int connectTimeout) throws IOException {
        super(url, null, -1, true, connectTimeout);
    }

    /* connects to the unix domain socket instead of a TCP host */
    protected synchronized void openServer() throws IOException {
        // Returns early while a kept-alive connection is in use, so its open socket and streams
        // are reused.
        if (isKeepingAlive()) {
            return;
        }

        // Closes any earlier socket before replacing it, so it is not left open.
        if (serverSocket != null)
            closeServer();

        serverSocket = doConnect();
        try {
            serverOutput = new PrintStream(new BufferedOutputStream(
                    serverSocket.getOutputStream()), true, encoding);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(encoding + "encoding not found", e);
        }
        serverInput = new BufferedInputStream(serverSocket.getInputStream());
    }

    private Socket doConnect () throws IOException {
        AFUNIXSocket s = AFUNIXSocket.newInstance();
        // The host is URL-decoded as UTF-8 into a file path, e.g. %2ftmp%2fapp.sock becomes
        // /tmp/app.sock.
        AFUNIXSocketAddress sa = new AFUNIXSocketAddress(new File(URLDecoder.decode(url.getHost(), "UTF-8")));
        // setup timeouts
        if (getConnectTimeout() >= 0) {
            s.connect(sa, getConnectTimeout());
        } else {
            // A negative connect timeout falls back to the JVM-wide default, and with no positive
            // default the connect blocks without a limit.
            if (NetworkClient.defaultConnectTimeout > 0) {
                s.connect(sa, NetworkClient.defaultConnectTimeout);
            } else {
                s.connect(sa);
            }
        }
        if (getReadTimeout() >= 0) {
            s.setSoTimeout(getReadTimeout());
        } else {
            if (NetworkClient.defaultSoTimeout > 0) {
                s.setSoTimeout(NetworkClient.defaultSoTimeout);
            }
        }
        return s;
    }
}
