/*
 * Stand-in for com.onaro.commons.framework.mgmt.AcquisitionHttpClientConnectionManager of the acquisition
 * engine's API: sends the server's HTTPS calls to the engine's REST API. The engine's address is the system
 * property "acquisition.api.url" (default https://localhost); its certificate is checked against the JVM's
 * trust store.
 */
package com.onaro.commons.framework.mgmt;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

public final class AcquisitionHttpClientConnectionManager {

    public static final String BASE_URL_PROPERTY = "acquisition.api.url";
    private static final AcquisitionHttpClientConnectionManager INSTANCE = new AcquisitionHttpClientConnectionManager();

    private AcquisitionHttpClientConnectionManager() {
    }

    public static AcquisitionHttpClientConnectionManager getInstance() {
        return INSTANCE;
    }

    private HttpsURLConnection open(String resourcePath, String method) throws IOException {
        String base = System.getProperty(BASE_URL_PROPERTY, "https://localhost");
        URL url = new URL(base + resourcePath);
        if (!"https".equalsIgnoreCase(url.getProtocol())) {
            throw new IOException("The acquisition API is reached over HTTPS only: " + url);
        }
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Accept", "application/json");
        return connection;
    }

    public HttpsURLConnection executeHTTPSGETAcquisitionAPI(String resourcePath) throws IOException {
        HttpsURLConnection connection = open(resourcePath, "GET");
        connection.connect();
        return connection;
    }

    /**
     * Posts with an empty body; the request is sent before this returns (callers need not read the answer).
     */
    public HttpsURLConnection executeHTTPSPOSTAcquisitionAPI(String resourcePath) throws IOException {
        HttpsURLConnection connection = open(resourcePath, "POST");
        connection.setFixedLengthStreamingMode(0);
        connection.setDoOutput(true);
        connection.getOutputStream().close();
        connection.getResponseCode();
        return connection;
    }

    /**
     * Posts {@code jsonBody} as the request's JSON body.
     */
    public HttpsURLConnection executeHTTPSPOSTAcquisitionAPI(String resourcePath, String jsonBody) throws IOException {
        HttpsURLConnection connection = open(resourcePath, "POST");
        byte[] body = jsonBody.getBytes(StandardCharsets.UTF_8);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setFixedLengthStreamingMode(body.length);
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        return connection;
    }

    public HttpsURLConnection executeHTTPSDELETEAcquisitionAPI(String resourcePath) throws IOException {
        HttpsURLConnection connection = open(resourcePath, "DELETE");
        connection.connect();
        return connection;
    }
}
