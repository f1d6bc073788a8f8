/*
 * Stand-in for com.onaro.commons.framework.mgmt.HTTPClientManager of the acquisition engine's API: the base of
 * the server's clients of the engine's REST API, which builds the paths of its calls and logs its error answers.
 */
package com.onaro.commons.framework.mgmt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HTTPClientManager {

    private static final Logger logger = LoggerFactory.getLogger(HTTPClientManager.class);

    /**
     * {@code base[/id][?name=value&...]}; the id and the query are left out when null.
     */
    protected String buildResourcePath(String base, String id, Map<String, String> queryParams) {
        return buildResourcePath(base, id, null, queryParams);
    }

    /**
     * {@code base[/id][suffix][?name=value&...]}, the names and values URL-encoded.
     */
    protected String buildResourcePath(String base, String id, String suffix, Map<String, String> queryParams) {
        StringBuilder path = new StringBuilder(base);
        if (id != null) {
            path.append('/').append(URLEncoder.encode(id, StandardCharsets.UTF_8));
        }
        if (suffix != null) {
            path.append(suffix);
        }
        if (queryParams != null && !queryParams.isEmpty()) {
            path.append('?').append(queryParams.entrySet().stream()
                    .map(e -> URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8) + "="
                            + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                    .collect(Collectors.joining("&")));
        }
        return path.toString();
    }

    /**
     * Logs the status and the body of an error answer (the stream may be null).
     */
    protected void logHTTPErrorStatusWithMessage(InputStream errorStream, int statusCode) {
        String message = "";
        if (errorStream != null) {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(errorStream, StandardCharsets.UTF_8))) {
                message = in.lines().collect(Collectors.joining("\n"));
            } catch (IOException e) {
                message = e.getMessage();
            }
        }
        logger.error("Acquisition API call failed with HTTP status {}: {}", statusCode, message);
    }
}
