/*
 * Checks that RestUtil.disableSSLCertificateChecking puts its own socket factory on the one
 * connection it is given and leaves the JVM-wide default factory as it was.
 */
package com.soltevo.ipc.common.util;

import org.junit.jupiter.api.Test;

import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

class RestUtilTest {

    @Test
    void certificateCheckingIsDisabledForTheGivenConnectionAloneAndNotForEveryOther() throws Exception {
        SSLSocketFactory defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        // openConnection builds the connection object without connecting, so no server at this
        // address is needed.
        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://127.0.0.1/").openConnection();

        RestUtil.disableSSLCertificateChecking(connection);

        assertNotSame(defaultFactory, connection.getSSLSocketFactory());
        // The default is read again afterwards to show that the call does not change it for other
        // connections.
        assertSame(defaultFactory, HttpsURLConnection.getDefaultSSLSocketFactory());
    }
}
