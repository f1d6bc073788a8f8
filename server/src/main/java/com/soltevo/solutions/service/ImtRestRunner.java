/*
 * Sends one solution to a remote compliance endpoint as a JSON POST and feeds the reply back into
 * that same solution. run serializes the solution with Jackson, turns on the proxy settings, opens
 * the request through RestService, writes the body and reads the status. A 200 reply is parsed and
 * handed to checkCompliance. Any other status records the error's field and message on the
 * solution and stops. An exception stops with only a log entry.
 */
package com.soltevo.solutions.service;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.soltevo.solutions.common.imt.ImtSolution;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import javax.net.ssl.HttpsURLConnection;

import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImtRestRunner implements Runnable {
  private static final Logger LOG = LoggerFactory.getLogger(ImtRestRunner.class);

  private String accessToken;
  private String imtUrl;
  private RestService restService;
  private ImtSolution imtSolution;

  public ImtRestRunner(ImtSolution inSolution, String inAccessToken, String inImtUrl,
      RestService inRestService) {
    imtSolution = inSolution;
    accessToken = inAccessToken;
    imtUrl = inImtUrl;
    restService = inRestService;
  }

  @Override
  public void run() {
    ObjectMapper mapper = new ObjectMapper();

    String solutionJson;
    try {
      solutionJson = mapper.writeValueAsString(imtSolution);
      LOG.info("IMT Solution Data: {}", solutionJson);
    } catch (JsonProcessingException jpe) {
      LOG.error("Failed to make JSON out of solution", jpe);
      // A serialization failure ends run with an unchecked exception before any network work, so
      // nothing is sent.
      throw new RuntimeException("Failed to convert solution to JSON string");
    }

    // Starts empty and is replaced only on a 200 reply; it reaches checkCompliance only on that
    // path, because every other path returns first.
    JSONObject imtResponse = new JSONObject();

    DataOutputStream dos = null;
    RestService.ConnectionPOSTRequest post = null;
    try {
      // The proxy lives in JVM-wide system properties, so it has to be set before the request
      // constructor opens the connection.
      restService.setupProxy();
      URL imtFullUrl = new URL(imtUrl);
      Properties headers = new Properties();
      headers.setProperty("Authorization", "Bearer " + accessToken);
      headers.setProperty("Content-Type", "application/json");

      // 10000 is the connect timeout in milliseconds; the constructor also opens the connection.
      post = new RestService.ConnectionPOSTRequest(imtFullUrl, headers, 10000);

      HttpsURLConnection connection = post.getConnection();
      dos = new DataOutputStream(connection.getOutputStream());
      // The JSON is written as UTF-8 bytes, so non-ASCII text is preserved on the wire.
      dos.write(solutionJson.getBytes(StandardCharsets.UTF_8));
      dos.flush();
      dos.close();

      // The connection is already open by now, so clearing the proxy host here does not change
      // this request's route; it only keeps later connections in the JVM from picking the proxy
      // up.
      restService.unsetProxy();
      int responseCode = connection.getResponseCode();
      // Only status 200 counts as success; a 201 or 204, for example, takes the error branch and
      // reads the error stream.
      if (responseCode == RestService.HTTP_SUCCESS) {
        imtResponse = RestService.getJSONPayload(connection);
        LOG.info("IMT Response Data: {}", imtResponse.toString());
        imtSolution.setSolutionFailed(false);
      } else {
        JSONObject error = RestService.getJSONPayloadError(connection);
        LOG.error("Failed IMT Data: {}", solutionJson);
        LOG.error("Failed in retrieving data from IMT: {}", error.toString());
        imtSolution.setSolutionFailed(true);
        // Both values are cast to String and stored on the solution; a key missing from the error
        // body stores null.
        imtSolution.setFailedCompliance((String) error.get("errorField"));
        imtSolution.setFailureMessage((String) error.get("message"));
        return;
      }

    } catch (Exception e) {
      // Any failure in the block, including an unreadable reply body, leaves the solution's
      // failure fields untouched and skips the compliance check.
      LOG.error("Failed in setting up and retrieveing data from IMT: ", e);
      return;
    } finally {
      try {
        if (null != dos) {
          dos.close();
        }
        if (null != post) {
          post.close();
        }
      } catch (IOException e) {
        LOG.warn("An exception occurred while closing the DataOutputStream, ", e);
      } catch (Exception ex) {
        LOG.warn("An exception occurred while closing the ConnectionPOSTRequest, ", ex);
      }
    }

    LOG.info("Checking the compliance response from IMT");
    imtSolution.checkCompliance(imtResponse);
  }
}
