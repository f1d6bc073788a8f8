/*
 * Builds URLs for ONTAP requests and sends authenticated GET calls through
 * ConnectionHelperGETRequest, which sets the headers and timeouts and connects as soon as it is
 * constructed. requestDataFromOntap and getASANextClusterDetails follow the same path: build the
 * URL, open the helper in try-with-resources, read the status code, then read the whole body and
 * either parse it as JSON or convert it from XML. A status other than 200 gives null, while URL,
 * connection and parse errors are logged and rethrown as RuntimeException. The connection is
 * disconnected when the try block ends, after the body has been read.
 */
package com.soltevo.ipc.common.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;
import org.json.XML;
import org.json.simple.parser.JSONParser;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Rest Util
 *
 */
public class RestUtil {

    private static final Logger LOG = LoggerFactory.getLogger(RestUtil.class);
    /**
     * The trailing space matters because the Base64 credentials are appended directly, forming
     * "Basic <credentials>" in the Authorization header.
     */
    private static final String AUTH_TYPE = "Basic ";

    /**
     * Both timeouts are applied to each connection by ConnectionHelperGETRequest; exceeding them
     * raises SocketTimeoutException, which the callers wrap in RuntimeException.
     */
    private static final int CONNECT_TIMEOUT_MSEC = 30 * 1000;
    private static final int READ_TIMEOUT_MSEC = 20 * 1000;

    // Hidden default constructor
    private RestUtil() {}

    public static void disableSSLCertificateChecking(HttpsURLConnection connection) {
        TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }

            @Override
            public void checkClientTrusted(java.security.cert.X509Certificate[] arg0, String arg1) throws CertificateException {

            }

            @Override
            public void checkServerTrusted(java.security.cert.X509Certificate[] arg0, String arg1) throws CertificateException {

            }
        }};

        SSLContext sc;
        try {
            // Set SSLContext
            sc = SSLContext.getInstance("TLS");
            sc.init(null, trustAllCerts, new SecureRandom());
            connection.setSSLSocketFactory(sc.getSocketFactory());

        } catch (KeyManagementException e) {
            LOG.error("KeyManagementException occurred in initializing sslContext, {}", e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            LOG.error("NoSuchAlgorithmException occurred in initializing sslContext, {}", e.getMessage());
        }

    }

    public static URL generateURL(String portNum, String connectionType, String ipAddress, String resourcePath) {
        try {
            URL httpURL;
            if (!portNum.isEmpty()) {
                //creating URL with port number
                httpURL = new URL(connectionType, ipAddress, Integer.parseInt(portNum), resourcePath);
            } else {
                //creating url without port-number
                httpURL = new URL(connectionType, ipAddress, resourcePath);
            }
            return (httpURL);
        } catch (MalformedURLException e) {
            LOG.error("Malformed url detected ", e);
            throw new RuntimeException(e);
        } catch (Exception ex) {
            LOG.error("Url creation failed ", ex);
            throw new RuntimeException(ex);
        }

    }

    /**
     * Fetches XML data from Ontap and returns it converted to a JSONObject; over HTTPS the cluster is checked with the
     * given socket factory and host name verifier
     */
    public static JSONObject getASANextClusterDetails(String connectionType, String ipAddress, int port, String userName, String passWord, String resourcePath,
                                                      SSLSocketFactory sslSocketFactory, HostnameVerifier hostnameVerifier) {

        URL httpURL;
        try {
            // The port here is already an int; a value of -1 makes URL use the protocol's default
            // port.
            httpURL = new URL(connectionType, ipAddress, port, resourcePath);
        } catch (MalformedURLException e) {
            LOG.error("Malformed url detected ", e);
            throw new RuntimeException(e);
        } catch (Exception ex) {
            LOG.error("Url creation failed ", ex);
            throw new RuntimeException(ex);
        }
        LOG.info("Requesting Data from ONTAP: {}", httpURL.toString());

        // Closing the helper disconnects the connection, but only after the return value has been
        // computed from the body inside the block.
        try (ConnectionHelperGETRequest connectionHelper = new ConnectionHelperGETRequest(httpURL, userName, passWord, sslSocketFactory, hostnameVerifier)) {

            HttpURLConnection httpConn = connectionHelper.getConnection();
            int responseCode = httpConn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                LOG.info("Successfully received information from ontap during GET request for: {}", httpURL);
                // The body is treated as XML, not JSON, and is converted into an org.json object.
                return checkAsaNextDataJson(httpConn);
            } else {
                LOG.error("Fetching of details from Ontap failed with error code: {} ", String.valueOf(responseCode));
                // Callers must check for null here, because only a non-200 status returns null;
                // connection and read errors throw instead.
                return null;
            }

        } catch (Exception ex) {
            LOG.error("Establishing connection with datasource failed", ex);
            throw new RuntimeException(ex);
        }
    }

    public static org.json.simple.JSONObject requestDataFromOntap(String portNum, String connectionType, String ipAddress, String userName, String passWord, String resourcePath) {
        // ipAddress and resourcePath are required; portNum may be empty, but not null.
        if (ipAddress != null && resourcePath != null) {
            URL httpURL = generateURL(portNum, connectionType, ipAddress, resourcePath);

            LOG.info("Requesting Data from ONTAP: {}", httpURL.toString());

            // Passing a null socket factory leaves HTTPS connections on the JVM's default socket
            // factory and host name verifier.
            try (ConnectionHelperGETRequest connectionHelper = new ConnectionHelperGETRequest(httpURL, userName, passWord, null, null)) {

                HttpURLConnection httpConn = connectionHelper.getConnection();
                int responseCode = httpConn.getResponseCode();

                if (responseCode == HttpURLConnection.HTTP_OK) {
                    LOG.info("Successfully received information from ontap during GET request for: {}", httpURL);
                    return getJSONPayload(httpConn);
                } else {
                    LOG.error("Fetching of details from Ontap failed with error code: {} ", String.valueOf(responseCode));
                    return null;
                }

            } catch (Exception ex) {
                LOG.error("Establishing connection with datasource failed", ex);
                throw new RuntimeException(ex);
            }
        } else {
            LOG.error("Url creation for {} request failed as ipAddress and resourcePath missing. ");
            throw new RuntimeException("ipAddress and resourcePath not provided");
        }
    }

    public static org.json.simple.JSONObject getJSONPayload(HttpURLConnection httpConn) {

        // The body is read with the platform default charset, and the lines are joined without
        // separators, so line breaks are dropped before parsing.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(httpConn.getInputStream()))) {
            org.json.simple.JSONObject jsonObject;
            JSONParser jsonParser = new JSONParser();

            String line;
            StringBuilder response = new StringBuilder();
            while ((line = in.readLine()) != null) {
                response.append(line);
            }
            // A top-level JSON array fails this cast with ClassCastException, which the catch
            // below turns into RuntimeException.
            jsonObject = (org.json.simple.JSONObject) jsonParser.parse(response.toString());

            LOG.debug("Response Payload from ONTAP: {}", jsonObject.toString());
            return jsonObject;
        } catch (Exception e) {
            LOG.error("Could not establish connection with and read from stream");
            throw new RuntimeException(e);
        }

    }

    private static JSONObject checkAsaNextDataJson(HttpURLConnection httpConn) {

        try (BufferedReader in = new BufferedReader(new InputStreamReader(httpConn.getInputStream()))) {
            JSONObject jsonObject;

            String line;
            StringBuilder response = new StringBuilder();
            while ((line = in.readLine()) != null) {
                response.append(line);
            }
            // XML.toJSONObject maps elements and attributes to keys and turns repeated sibling
            // elements into an array, so for example <a><b>1</b><b>2</b></a> becomes
            // {"a":{"b":[1,2]}}.
            jsonObject = XML.toJSONObject(response.toString());

            LOG.debug("Response Payload from ONTAP: {}", jsonObject.toString());
            return jsonObject;
        } catch (Exception e) {
            LOG.error("Could not establish connection with and read from stream");
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns the Base64-encoded "user:password" credentials for basic authentication.
     */
    private static String addBasicAuthenticationHeaders(final String user, final String password) {
        // Because of string concatenation, a null user or password is encoded as the literal text
        // "null" and does not raise an error.
        String userPasswordString = user + ":" + password;

        String base64UserPass;
        base64UserPass = Base64.getEncoder().encodeToString(userPasswordString.getBytes(StandardCharsets.UTF_8));
        return base64UserPass;
    }
    
    /**
     * Holds one connection for the length of a try-with-resources block: the constructor opens it
     * and connects, and close disconnects it.
     */
    public static class ConnectionHelperGETRequest implements AutoCloseable {

        HttpURLConnection httpConn;

        public ConnectionHelperGETRequest(URL httpURL, String userName, String passWord, SSLSocketFactory sslSocketFactory, HostnameVerifier hostnameVerifier) throws IOException{
            // sets the socket factory and host name verifier of an HTTPS connection where given, request headers and
            // timeouts, then connects
            this.httpConn = (HttpURLConnection) httpURL.openConnection();
            // The factory is used only for HTTPS URLs, and only when it is non-null. When a
            // factory is given, hostnameVerifier must also be non-null, because
            // setHostnameVerifier rejects null with IllegalArgumentException.
            if (sslSocketFactory != null && httpConn instanceof HttpsURLConnection) {
                ((HttpsURLConnection) httpConn).setSSLSocketFactory(sslSocketFactory);
                ((HttpsURLConnection) httpConn).setHostnameVerifier(hostnameVerifier);
            }
            httpConn.setRequestMethod("GET");
            // Request properties must be set before connect, which is called below; setting them
            // afterwards throws IllegalStateException.
            httpConn.setRequestProperty("Authorization", AUTH_TYPE + RestUtil.addBasicAuthenticationHeaders(userName, passWord));
            httpConn.setDoInput(true);
            httpConn.setDoOutput(false);
            httpConn.setUseCaches(false);
            httpConn.setReadTimeout(READ_TIMEOUT_MSEC);
            httpConn.setConnectTimeout(CONNECT_TIMEOUT_MSEC);
            // Connecting inside the constructor means a failure here throws before the
            // try-with-resources variable is assigned, so close is never called on a half-built
            // helper.
            httpConn.connect();
        }
        
        public HttpURLConnection getConnection(){
            return httpConn;
        }
        
        @Override
        public void close() {
            httpConn.disconnect();
        }
        
    }
}
