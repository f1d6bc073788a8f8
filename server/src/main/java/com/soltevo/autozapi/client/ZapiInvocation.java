package com.soltevo.autozapi.client;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Throwables;
import com.google.common.io.ByteStreams;
import com.soltevo.autozapi.MsgKey;
import com.soltevo.autozapi.model.ApiFamily;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.timing.StopWatch;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Semaphore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.time.DurationFormatUtils;

/**
 * Base-class for all ZAPI invocations.
 * 
 */
abstract class ZapiInvocation<R extends ZapiResponse> {
    private static final NALogger logger = com.soltevo.common.logging.NALogger.getLogger(ZapiInvocation.class);

    /**
     * Stop watch logging category.
     */
    private static final String STOPWATCH_CATEGORY = "zapi";

    protected final ZapiTarget target;
    protected final ZapiInvocationSettings settings;

    protected HttpURLConnection connection;
    protected InputStream responseStream;

    /**
     * Constructor.
     * 
     * @param target The target system and credentials to invoke the API on.
     * @param settings Additional invocation settings.
     */
    protected ZapiInvocation(ZapiTarget target, ZapiInvocationSettings settings) {
        this.target = target;
        this.settings = settings;
    }

    /**
     * Returns the API name.
     * 
     * @return the API name.
     */
    public abstract String getApiName();

    /**
     * Returns the target system and credentials this API was executed on.
     * 
     * @return the target system and credentials this API was executed on.
     */
    public ZapiTarget getTarget() {
        return target;
    }

    /**
     * Returns the invocation settings.
     * 
     * @return the invocation settings.
     */
    public ZapiInvocationSettings getSettings() {
        return settings;
    }

    /**
     * Executes the API.
     * 
     * @return the API response.
     * @throws ApiException Thrown if anything goes wrong executing the API.
     */
    public R invoke() {
        // The semaphore, when set, limits concurrent invocations; it is released in finally only
        // when acquire succeeded.
        boolean acquired = false;
        try {
            acquireSemaphore();
            acquired = true;

            try {
                // Only a timeout during connect is reported as a connect timeout; timeouts later
                // in the call are handled in the outer catch as read timeouts.
                connect();
            } catch (SocketTimeoutException e) {
                throw new ApiTimeoutException(MsgKey.CLIENT_TIMEOUT_CONNECT.localize(target.getHost(),
                        DurationFormatUtils.formatDurationHMS(settings.getConnectTimeout())), e,
                        settings.getConnectTimeout());
            }

            writeRequest();
            return processResponse();
        } catch (InterruptedException e) {
            // The current thread was interrupted while waiting for a semaphore.
            Thread.currentThread().interrupt();
            // The interrupt flag is restored before rethrowing so that callers can still see the
            // interruption.
            throw new RuntimeException(e);
        } catch (Throwable t) {
            // Close the response, then translate the failure into an API exception.
            try {
                close();
                throw t;
            } catch (SocketTimeoutException e) {
                throw new ApiTimeoutException(MsgKey.CLIENT_TIMEOUT_READ.localize(getApiName(), target.getHost(),
                        DurationFormatUtils.formatDurationHMS(settings.getReadTimeout())), e,
                        settings.getReadTimeout());
            } catch (IOException e) {
                throw new ApiProtocolException(MsgKey.CLIENT_CONNECTION_ERROR.localize(target.getType().getName(),
                        target.getHost(), e.getLocalizedMessage()), e);
            } catch (Throwable t2) {
                // ApiException subtypes thrown above, and unchecked exceptions, pass through
                // unchanged; checked ones are wrapped in RuntimeException.
                throw Throwables.propagate(t2);
            }
        } finally {
            if (acquired) {
                releaseSemaphore();
            }
        }
    }

    @VisibleForTesting
    void acquireSemaphore() throws InterruptedException {
        Semaphore semaphore = settings.getSemaphore();
        if (semaphore != null) {
            semaphore.acquire();
        }
    }

    @VisibleForTesting
    void releaseSemaphore() {
        Semaphore semaphore = settings.getSemaphore();
        if (semaphore != null) {
            semaphore.release();
        }
    }

    /**
     * Connects to the endpoint.
     * 
     * @throws IOException Thrown if an IO error occurs during the connection.
     */
    private void connect() throws IOException {
        URL url = target.getUrl();
        // The HTTPS casts below rely on the URL scheme matching target.isSSL().
        connection = (HttpURLConnection) url.openConnection();

        if (target.isSSL()) {
            SSLSocketFactory sslFactory = target.getSslFactory();
            if (sslFactory != null) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslFactory);
            }

            HostnameVerifier hostnameVerifier = target.getHostnameVerifier();
            if (hostnameVerifier != null) {
                ((HttpsURLConnection) connection).setHostnameVerifier(hostnameVerifier);
            }
        }

        connection.setRequestMethod("POST");
        connection.setDoOutput(true);

        connection.setRequestProperty("Connection", "keep-alive");
        connection.setRequestProperty("Content-Type", getContentType());

        // Caller request properties are applied after the defaults, so they can override
        // Connection and Content-Type.
        for (Map.Entry<String, String> entry : settings.getRequestProperties().entrySet()) {
            connection.setRequestProperty(entry.getKey(), entry.getValue());
        }

        // Null timeouts leave the connection's own defaults in place.
        if (settings.getConnectTimeout() != null) {
            connection.setConnectTimeout(settings.getConnectTimeout());
        }
        if (settings.getReadTimeout() != null) {
            connection.setReadTimeout(settings.getReadTimeout());
        }

        if (target.getUserName() != null) {
            // Basic auth sends the base64 of "user:password"; for user "u" and password "p" the
            // header is "Basic dTpw".
            String authString = target.getUserName() + ":" + target.getPassword();
            connection.setRequestProperty("Authorization",
                    "Basic " + new String(Base64.encodeBase64(authString.getBytes("UTF-8")), "UTF-8"));
        }

        StopWatch stopWatch = new StopWatch().withCategory(STOPWATCH_CATEGORY)
                .withTag("zapi.connect.%s", target.getHost()).start();

        connection.connect();

        stopWatch.stopAndLog();
    }

    /**
     * Returns the {@code Content-Type} header value to send.
     * 
     * @return the {@code Content-Type} header value to send.
     */
    protected abstract String getContentType();

    /**
     * Writes the request to the endpoint.
     * 
     * @throws IOException Thrown if an IO error occurs writing the request to the endpoint.
     */
    protected abstract void writeRequest() throws IOException;

    /**
     * Processes the response.
     * 
     * @throws ApiException Thrown if anything goes wrong executing the API.
     */
    private R processResponse() throws IOException {
        // The timer covers only the time until the status code arrives, which includes sending the
        // request and waiting for the reply.
        StopWatch stopWatch = new StopWatch().withCategory(STOPWATCH_CATEGORY)
                .withTag("zapi.api.%s.%s", getApiNameWrapper(), target.getHost()).start();

        int responseCode = connection.getResponseCode();

        stopWatch.stopAndLog();

        switch (responseCode) {
        case HttpURLConnection.HTTP_OK:
            // The stream is stored on the instance so that close() can drain it when an invocation
            // fails or when the caller is done.
            responseStream = connection.getInputStream();
            return readResponse();
        case HttpURLConnection.HTTP_FORBIDDEN:
        case HttpURLConnection.HTTP_UNAUTHORIZED:
            throw new ApiAuthenticationException(MsgKey.CLIENT_AUTHENTICATION_FAILED.localize(target.getType()
                    .getName(), target.getHost(), target.getUserName(), responseCode));
        default:
            InputStream errorStream = connection.getErrorStream();
            try {
                // Any other status code always ends in an ApiProtocolException; the error body is
                // read only to log it.
                String rawResponse = errorStream != null ? IOUtils.toString(errorStream, "UTF-8") : "";
                logger.debug(MsgKey.CLIENT_ZAPI_RESPONSE, getApiName(), target.getHost(), rawResponse);
                throw new ApiProtocolException(MsgKey.CLIENT_HTTP_RESPONSE_CODE.localize(getApiName(), target.getHost(),
                        responseCode));
            } finally {
                if (errorStream != null) {
                    errorStream.close();
                }
            }
        }
    }

    /**
     * Creates an object that is lazily evaluated for the API name.
     * 
     * @return an object that is lazily evaluated for the API name.
     */
    private Object getApiNameWrapper() {
        return new Object() {
            @Override
            public String toString() {
                return getApiName();
            }
        };
    }

    /**
     * Reads and processes the response.
     * 
     * @return the API response.
     * @throws IOException Thrown if an IO error occurs reading the response from the endpoint.
     */
    protected abstract R readResponse() throws IOException;

    /**
     * Closes the API execution.
     */
    public void close() {
        // Does nothing if no successful response stream was ever opened.
        if (responseStream == null) {
            return;
        }

        try {
            // Consume any remaining response so the HTTP connection can be reused.
            IOUtils.copy(responseStream, ByteStreams.nullOutputStream());
            responseStream.close();
        } catch (IOException e) {
            // Don't care
        }
    }

    /**
     * Determines the ontap scope to use for the invocation.
     * 
     * @return the ontap scope to use for the invocation.
     */
    protected ApiFamily determineScope() {
        // Without a vTunnel the family is returned unchanged; with one, ONTAP_C maps to VFILER and
        // ONTAP_CLUSTER maps to ONTAP_VSERVER.
        ApiFamily apiFamily = target.getApiFamily();
        if (apiFamily == null) {
            return null;
        }

        switch (apiFamily) {
        case ONTAP_C:
            return settings.getVTunnel() != null ? ApiFamily.VFILER : ApiFamily.ONTAP_C;
        case ONTAP_CLUSTER:
            return settings.getVTunnel() != null ? ApiFamily.ONTAP_VSERVER : ApiFamily.ONTAP_CLUSTER;
        default:
            return apiFamily;
        }
    }
}
