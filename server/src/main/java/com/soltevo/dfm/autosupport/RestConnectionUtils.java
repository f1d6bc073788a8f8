/*
 * Supplies REST plumbing for calls to the local management server. It offers a RestTemplate whose
 * HTTPS connections use the hostname verifier and trust manager classes from SecurityUtils, the
 * admin endpoint URL on localhost, and a request entity with a JSON content type.
 * ClientHttpRequestFactory hooks prepareConnection, so each HTTPS connection is configured before
 * Spring's default preparation runs.
 */
package com.soltevo.dfm.autosupport;

import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.security.SecurityUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

public class RestConnectionUtils {
  /**
   * Factory to create a request factory for rest clients.
   * It ignores the certificate validation to facilitate reach out to the server.
   */
  private static class ClientHttpRequestFactory extends SimpleClientHttpRequestFactory {
    private static SystemLogger logger = SystemLogger.getLogger(ClientHttpRequestFactory.class);
    /**
     * One verifier instance is shared by every connection this factory prepares.
     */
    private final HostnameVerifier hostnameVerifier = new SecurityUtils.AcceptAllHostnameVerifier();

    private SSLSocketFactory getCustomSocketFactory()
        throws NoSuchAlgorithmException, KeyManagementException {
      // A new TLS context, seeded by a fresh SecureRandom, is built on every call, so each HTTPS
      // connection gets its own socket factory.
      SSLContext sslContext = SSLContext.getInstance("TLS");
      sslContext
          .init(null, new TrustManager[]{new SecurityUtils.CertificateStoreAndAcceptAllTrustManager()},
              new SecureRandom());
      SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

      return sslSocketFactory;
    }

    @Override
    protected void prepareConnection(final HttpURLConnection connection, final String httpMethod) throws IOException {
      // Plain HTTP connections skip the TLS setup and receive only the default preparation.
      if (connection instanceof HttpsURLConnection) {
        ((HttpsURLConnection) connection).setHostnameVerifier(hostnameVerifier);
        try {
          ((HttpsURLConnection) connection).setSSLSocketFactory(getCustomSocketFactory());
        } catch (final KeyManagementException | NoSuchAlgorithmException e) {
          logger.error("Error occurred while setting the ssl socket factory, {}", e.getMessage());
          // Checked setup failures are rethrown unchecked, so the request fails rather than
          // proceeding with the default socket factory.
          throw new RuntimeException(e);
        }
      }
      super.prepareConnection(connection, httpMethod);
    }
  }

  private RestConnectionUtils() {
  }

  /**
   * Creating and updating the RestTemplate with an overridden ClientHttpRequestFactory.
   * This is done to avoid SSL errors.
   *
   * @return RestTemplate using the overridden request factory
   */
  public static RestTemplate getRestTemplate() {
    RestTemplate restTemplate = new RestTemplate();
    // Every template returned gets its own factory instance; nothing is cached between calls.
    restTemplate.setRequestFactory(new ClientHttpRequestFactory());

    return restTemplate;
  }

  public static String getInternalRestEndpointUrl(String enpointName) {
    int port = DfmEnvironmentDefaults.getUmConnectionPort();
    // The endpoint name becomes the last path segment under the admin path, and the port is read
    // from DfmEnvironmentDefaults on each call.
    String url = String.format("https://localhost:%d/api/management-server/admin/%s", port, enpointName);

    return url;
  }

  public static HttpEntity<?> getDefaultHttpRequestEntity() {
    HttpHeaders httpHeaders = new HttpHeaders();
    httpHeaders.setContentType(MediaType.APPLICATION_JSON);
    // The entity carries headers but no body, which suits requests that send only headers.
    HttpEntity<?> request = new HttpEntity<Object>(httpHeaders);

    return request;
  }
}
