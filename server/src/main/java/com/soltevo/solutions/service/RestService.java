/*
 * Wraps outbound HTTPS calls. It switches JVM-wide proxy settings on and off from configured
 * options, opens GET and POST connections with headers applied, and reads a reply or error body
 * into a json-simple object. Each request wrapper opens its connection in its constructor and
 * disconnects it in close, so callers close it when done.
 */
package com.soltevo.solutions.service;

import com.soltevo.solutions.common.SolutionsOptionProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Properties;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RestService {
    private static final Logger LOG = LoggerFactory.getLogger(RestService.class);

    @Autowired
    private SolutionsOptionProvider solutionsOptionProvider;

    public static final String GET_REQUEST = "GET";
    public static final String POST_REQUEST = "POST";
    public static final int HTTP_SUCCESS = 200;

    private RestService() {
    }

    /**
     * When a proxy host is configured, the host and port go into system properties. These affect
     * every HTTPS connection the JVM opens afterwards, on any thread. With no host configured,
     * nothing changes.
     */
    public void setupProxy() {
        String proxy = solutionsOptionProvider.getHttpsProxyHost();

        if (proxy != null) {
            System.setProperty("https.proxyHost", proxy);
            Integer port = solutionsOptionProvider.getHttpsProxyPort();
            System.setProperty("https.proxyPort", port.toString());
        }
    }

    /**
     * Only the host property is cleared; the port property stays set.
     */
    public void unsetProxy() {
        System.clearProperty("https.proxyHost");
    }

    /**
     * Reads the success body line by line and joins the lines with no separators, which leaves
     * JSON content intact. Bytes are decoded with the platform default charset. A read or parse
     * failure, or a top-level JSON array that cannot be cast to JSONObject, is rethrown as a
     * RuntimeException.
     */
    public static JSONObject getJSONPayload(HttpsURLConnection httpsConn) {
        try(BufferedReader in = new BufferedReader(new InputStreamReader(httpsConn.getInputStream()))) {

            String inputLine;
            StringBuilder response = new StringBuilder();
            while ((inputLine = in.readLine()) != null) {
                response.append(inputLine);
            }

            JSONParser parser = new JSONParser();
            return (JSONObject) parser.parse(response.toString());
        } catch (Exception e) {
            LOG.error("Could not establish connection with and read from stream");
            throw new RuntimeException(e);
        }
    }

    /**
     * Works like the success reader but on the error stream. getErrorStream returns null when the
     * server sent no error body, and that case also ends in a RuntimeException.
     */
    public static JSONObject getJSONPayloadError(HttpsURLConnection httpsConn) {
        try(BufferedReader in = new BufferedReader(new InputStreamReader(httpsConn.getErrorStream()))) {

            String inputLine;
            StringBuilder error = new StringBuilder();
            while ((inputLine = in.readLine()) != null) {
                error.append(inputLine);
            }

            JSONParser parser = new JSONParser();
            return (JSONObject) parser.parse(error.toString());
        } catch (Exception e) {
            LOG.error("Could not establish connection with and read error from stream");
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies each header by its property name and sends on construction; output stays disabled,
     * so no body can be written.
     */
    public static class ConnectionGETRequest implements AutoCloseable {

        HttpsURLConnection httpsConn;

        public ConnectionGETRequest(URL httpURL, Properties headers) throws IOException {
            httpsConn = (HttpsURLConnection) httpURL.openConnection();
            httpsConn.setRequestMethod(GET_REQUEST);
            if (headers != null) {
                Set<String> keys = headers.stringPropertyNames();
                for (String key: keys) {
                    httpsConn.setRequestProperty(key, headers.getProperty(key));
                }
            }

            httpsConn.connect();
        }

        public HttpsURLConnection getConnection() {
            return httpsConn;
        }

        @Override
        public void close() {
            httpsConn.disconnect();
        }
    }

    public static class ConnectionPOSTRequest implements AutoCloseable {

        HttpsURLConnection httpsConn;

        /**
         * Enables input and output and turns caches off. The connection is opened here, so callers
         * write the body through getOutputStream after construction.
         */
        public ConnectionPOSTRequest(URL httpURL, Properties headers) throws IOException {
            httpsConn = (HttpsURLConnection) httpURL.openConnection();
            httpsConn.setRequestMethod(POST_REQUEST);
            if (headers != null) {
                Set<String> keys = headers.stringPropertyNames();
                for (String key: keys) {
                    httpsConn.setRequestProperty(key, headers.getProperty(key));
                }
            }
            httpsConn.setDoInput(true);
            httpsConn.setDoOutput(true);
            httpsConn.setUseCaches(false);

            httpsConn.connect();
        }

        /**
         * Works like the two-argument form but also sets a connect timeout in milliseconds. No
         * read timeout is set, so reading the reply uses the connection's default.
         */
        public ConnectionPOSTRequest(URL httpURL, Properties headers, int timeout) throws IOException {
            httpsConn = (HttpsURLConnection) httpURL.openConnection();
            httpsConn.setRequestMethod(POST_REQUEST);
            if (headers != null) {
                Set<String> keys = headers.stringPropertyNames();
                for (String key: keys) {
                    httpsConn.setRequestProperty(key, headers.getProperty(key));
                }
            }

            httpsConn.setConnectTimeout(timeout);
            httpsConn.setDoInput(true);
            httpsConn.setDoOutput(true);
            httpsConn.setUseCaches(false);

            httpsConn.connect();
        }

        public HttpsURLConnection getConnection() {
            return httpsConn;
        }

        @Override
        public void close() {
            httpsConn.disconnect();
        }
    }
}
