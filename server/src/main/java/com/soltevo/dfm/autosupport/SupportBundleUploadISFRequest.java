/*
 * Uploads a support bundle one chunk at a time over HTTP(S), and asks the server how much of a
 * chunk it already holds. doPut and doHead both build the chunk URL the same way: the configured
 * destination plus "<original name>_<chunk number>_of_<total>.chunk". They open it through
 * getHttpUrlConnection, which applies the optional proxy and, for https, the injected TLS socket
 * factory and hostname verifier. doPut then adds the full header set through addHeaders and writes
 * the chunk bytes, while doHead sends a few identifying headers and reads Content-Length. Neither
 * method throws on I/O failure: doPut returns -1 and doHead returns null instead.
 */
package com.soltevo.dfm.autosupport;

import com.soltevo.dfm.autosupport.provider.ConfigurationAutoSupportProvider;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.VersionInfo;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.configuration.ConfigurationException;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.springframework.http.HttpMethod;

@RequestScoped
@Named
public class SupportBundleUploadISFRequest implements SupportBundleUploadService {

    private static final SystemLogger logger = SystemLogger.getLogger(SupportBundleUploadISFRequest.class);
    /**
     * Returned by doPut when no HTTP status was obtained, since real status codes are positive.
     */
    private static final int INITIAL_STATUS_CODE = -1;
    public static final String HTTPS = "https";
    public static final String USER_AGENT_FILER="filer";

    @Inject
    ConfigurationAutoSupportProvider configurationAutoSupportProvider;

    @Inject
    private AutoSupportProperties autoSupportProperties;

    /**
     * These TLS settings are applied only to https connections, in getHttpUrlConnection.
     */
    @Inject
    @Named("autosupportOutboundSslSocketFactory")
    private SSLSocketFactory outboundSslSocketFactory;

    @Inject
    @Named("autosupportOutboundTrustManager")
    private HostnameVerifier outboundHostnameVerifier;

    /**
     * Sends one chunk with PUT and returns the HTTP status code, or -1 on a malformed URL, a
     * refused connection or any other I/O error. For example, chunk 3 of 10 of "bundle.7z" goes to
     * <destination>/bundle.7z_3_of_10.chunk.
     */
    @Override
    public int doPut(SupportBundleRequest uploadRequestParams) {
        logger.debug(MsgKey.AUTOSUPPORT_SENDING_FILE, new Object[] { autoSupportProperties.getSupportBundleDestininationUrl() });

        HttpURLConnection urlConnection = null;
        int responseCode = INITIAL_STATUS_CODE;
        OutputStream outputStream = null;

        try {
            logger.debug(String.format("doUrlPut, file size: %s",uploadRequestParams.getChunkBytes().length));
            String chunkFileName = uploadRequestParams.getOriginalFileName() + "_" + uploadRequestParams.getChunkNumber() + "_of_" + uploadRequestParams.getTotalChunk()  + ".chunk";
            String destinationUrl = autoSupportProperties.getSupportBundleDestininationUrl() + "/" + chunkFileName;
            URL url = new URL(destinationUrl);
            // The chunk content range value is what getHttpUrlConnection sets as the
            // Content-Length header.
            urlConnection = getHttpUrlConnection(url, HttpMethod.PUT, uploadRequestParams.getChunkContentRange());
            addHeaders(uploadRequestParams.getChunkSize(), uploadRequestParams.getCaseNumber(),uploadRequestParams.getOriginalFileChecksum(), uploadRequestParams.getOriginalFileName(), uploadRequestParams.getOriginalFileSize(), uploadRequestParams.getChunkNumber(), uploadRequestParams.getTotalChunk(), uploadRequestParams.isRetransmitted(), uploadRequestParams.getStartRange(), uploadRequestParams.getEndRange(),uploadRequestParams.getChunkContentRange(), urlConnection, chunkFileName);

            // Getting the output stream connects, so the method and every header must already be
            // set; adding request properties after this would fail.
            outputStream = urlConnection.getOutputStream();
            outputStream.write(uploadRequestParams.getChunkBytes());
            outputStream.flush();

            // getResponseCode completes the request; a 4xx or 5xx status is returned as a number
            // here rather than raised as an exception.
            responseCode = urlConnection.getResponseCode();
            logger.debug("Chunk response for number %s : %s ", uploadRequestParams.getChunkNumber(), responseCode);

        } catch (MalformedURLException e) {
            responseCode = INITIAL_STATUS_CODE;
            logger.error(MsgKey.AUTOSUPPORT_INVALID_URL, new Object[] { autoSupportProperties.getSupportBundleDestininationUrl() });
        } catch (ConnectException e) {
            responseCode = INITIAL_STATUS_CODE;
            logger.error(MsgKey.AUTOSUPPORT_CONNECTION_ERROR, new Object[] { autoSupportProperties.getSupportBundleDestininationUrl() });
        } catch (IOException e) {
            responseCode = INITIAL_STATUS_CODE;
            logger.error(MsgKey.SUPPORT_BUNDLE_UPLOAD_ERROR, new Object[] { uploadRequestParams.getOriginalFileName() });
            logger.error(MsgKey.AUTOSUPPORT_FAILURE_REASON, new Object[] { e.getLocalizedMessage() });
        } finally {
            // The connection is disconnected first; the stream close is still attempted
            // afterwards, and a failure there is only logged.
            if(urlConnection != null) {
                urlConnection.disconnect();
            }
            if ( null != outputStream ){
                try {
                    outputStream.close();
                } catch (IOException e) {
                    logger.warn("Unexpected error in closing outputStream, ", e);
                }
            }
        }

        return responseCode;
    }

    /**
     * Opens a connection, through an HTTP proxy when enabled, and sets the request method, a
     * Content-Length header when chunkFileSize is non-null, and output mode. The connection is
     * returned unconnected, so callers can still add headers.
     */
    private HttpURLConnection getHttpUrlConnection(final URL url, final HttpMethod method, Long chunkFileSize) throws IOException, ProtocolException {
        HttpURLConnection urlConnection;
        if (autoSupportProperties.isAutoSupportProxyEnabled()) {
            logger.debug(MsgKey.OPTION_AUTOSUPPORT_PROXY_ENABLED, new Object[] {});
            final Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(autoSupportProperties.getAutoSupportProxyHost(),
                    autoSupportProperties.getAutoSupportProxyPort()));
            if (autoSupportProperties.isAutoSupportProxyAuthRequired()) {
                // Authenticator.setDefault is JVM-wide, so it applies to every connection that
                // relies on the default authenticator. Credentials are read from the properties at
                // each proxy challenge, not captured here.
                Authenticator.setDefault(new Authenticator() {
                    @Override
                    protected PasswordAuthentication getPasswordAuthentication() {
                        String username = autoSupportProperties.getAutoSupportProxyUsername();
                        String password = autoSupportProperties.getAutoSupportProxyPassword();
                        // A missing password becomes an empty one because toCharArray needs a
                        // non-null string.
                        if (null == password) {
                            password = "";
                        }
                        return new PasswordAuthentication(username, password.toCharArray());
                    }
                });
                logger.debug(MsgKey.OPTION_AUTOSUPPORT_PROXY_AUTH, new Object[] {});
            } else {
                // Clearing the default stops credentials from an earlier authenticated setup from
                // being offered to this proxy.
                Authenticator.setDefault(null);
            }
            logger.debug(MsgKey.AUTOSUPPORT_PROXY_HOST, new Object[] { autoSupportProperties.getAutoSupportProxyHost() });
            logger.debug(MsgKey.AUTOSUPPORT_PROXY_PORT, new Object[] { autoSupportProperties.getAutoSupportProxyPort() });
            urlConnection = (HttpURLConnection) url.openConnection(proxy);
        } else {
            urlConnection = (HttpURLConnection) url.openConnection();
        }

        // The casts are done only for https, where url.openConnection yields an
        // HttpsURLConnection.
        if (HTTPS.equals(urlConnection.getURL().getProtocol())) {
            ((HttpsURLConnection)urlConnection).setSSLSocketFactory(outboundSslSocketFactory);
            ((HttpsURLConnection)urlConnection).setHostnameVerifier(outboundHostnameVerifier);
        }

        urlConnection.setRequestMethod(method.name());
        if (chunkFileSize != null) {
            urlConnection.setRequestProperty("Content-Length", String.valueOf(chunkFileSize));
            logger.debug("%s : %s ", "Content-Length", String.valueOf(chunkFileSize));
        }
        // Output is enabled so that doPut can write the chunk body.
        urlConnection.setDoOutput(true);
        return urlConnection;
    }

    /**
     * Adds the host, product, version and chunk metadata headers to an unconnected connection. A
     * host OS name or version that cannot be read stays null and is still passed to
     * addRequestProperty.
     */
    private void addHeaders(final Long chunkSize, final String caseNumber, final String originalFileChecksum, final String originalFileName, final Long originalFileSize, final Long chunkNumber, final Long totalChunk, final boolean isRetransmitted, final Long startRange, final Long endRange, Long chunkTotalSize, HttpURLConnection urlConnection, String chunkFileName) {
        String hostOsName = null;
        try {
            hostOsName = configurationAutoSupportProvider.getHostOSName();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String fqdn = DfmEnvironmentProperties.getHostName();
        // Splits at the first dot: "srv1.example.com" gives hostname "srv1" and domain
        // "example.com", while a name without a dot gives the whole name and a null domain.
        final String hostname = fqdn.contains(".") ? fqdn.substring(0, fqdn.indexOf('.')) : fqdn;
        final String domain = fqdn.contains(".") ? fqdn.substring(fqdn.indexOf('.') + 1) : null;
        final String subject = MsgKey.AUTOSUPPORT_SUBJECT.localize(BrandApplicationConstants.getApplicationFullName(),hostname, AutoSupportType.SUPPORT_BUNDLE_UPLOAD, originalFileName,"");
        String version = null;
        try {
            version = new VersionInfo().getVersion().toString();
        } catch (ConfigurationException e) {
            logger.debug("Failed to get version.");
        }
        String range= "";
        // The range stays empty unless both bounds are present, start is at least 0 and end is
        // above 0. For example, start 0, end 1048575 and total 5242880 give "bytes
        // 0-1048575/5242880".
        if ((startRange != null && endRange != null) && (startRange >= 0 && endRange > 0) ) {
            range = "bytes " + startRange.toString() + "-" + endRange.toString() + "/" + chunkTotalSize.toString();
        }
        logger.debug("Content range for chunk number %s is %s with chunkfilename is %s , max chunk size is %s and originalFileName is %s",
                chunkNumber, range, chunkFileName, chunkSize, originalFileName);
        urlConnection.addRequestProperty("X-Netapp-Asup-System-Id", DfmEnvironmentProperties.getProductUuid());
        urlConnection.addRequestProperty("X-Netapp-Asup-Product-Line", BrandApplicationConstants.getAutoSupportProductLine());
        urlConnection.addRequestProperty("User-Agent", USER_AGENT_FILER +"/"+version);
        urlConnection.addRequestProperty("X-Netapp-Asup-Product-Version", version);
        urlConnection.addRequestProperty("X-Netapp-Asup-Os-Version", version);
        urlConnection.addRequestProperty("X-Netapp-Asup-Confidentiality", BrandApplicationConstants.getApplicationBrandName() + "Confidential");
        urlConnection.addRequestProperty("X-Netapp-Asup-Serial-Num", DfmEnvironmentProperties.getProductUuid());
        urlConnection.addRequestProperty("X-Netapp-Asup-Version", null);
        // Formats the current time as short weekday and month names, day of month, clock
        // hour:minute:second, zone offset and four-digit year. The US locale keeps the names in
        // English.
        urlConnection.addRequestProperty("X-Netapp-Asup-Generated-On",
        new DateTimeFormatterBuilder().appendDayOfWeekShortText()
        .appendLiteral(" ").appendMonthOfYearShortText()
        .appendLiteral(" ").appendDayOfMonth(1).appendLiteral(" ")
        .appendClockhourOfDay(2).appendLiteral(":").appendMinuteOfHour(2).appendLiteral(":")
        .appendSecondOfMinute(2).appendLiteral(" ").appendTimeZoneOffset(null, false, 2, 2)
        .appendLiteral(" ").appendYear(4, 4)
        .toFormatter().withLocale(Locale.US).print(new DateTime()));
        urlConnection.addRequestProperty("X-Netapp-Asup-Host-Os", hostOsName);
        // The sequence number comes from the provider on every request, whatever it returns at
        // that moment.
        urlConnection.addRequestProperty("X-Netapp-Asup-Sequence", configurationAutoSupportProvider.getSequenceNum());
        urlConnection.addRequestProperty("X-Netapp-Asup-Hostname", hostname);
        urlConnection.addRequestProperty("X-Netapp-Asup-Model-Name", BrandApplicationConstants.getAutoSupportModelName());
        urlConnection.addRequestProperty("X-Netapp-Asup-Domain", domain);
        urlConnection.addRequestProperty("X-Netapp-Asup-Subject", subject);
        urlConnection.addRequestProperty("Content-Type", "application/x-7z-compressed");
        urlConnection.addRequestProperty("X-Netapp-Asup-Aod-Initiated", String.valueOf(false));
        urlConnection.addRequestProperty("X-Netapp-Asup-Payload-Checksum", originalFileChecksum);
        urlConnection.addRequestProperty("X-Netapp-Asup-Payload-Type", "trigger-asup");
        urlConnection.addRequestProperty("X-Netapp-Asup-Large", String.valueOf(true));
        urlConnection.addRequestProperty("X-Netapp-Asup-Chunk-Filename", chunkFileName);
        urlConnection.addRequestProperty("X-Netapp-Asup-Chunk-Number", String.valueOf(chunkNumber));
        // This header carries the chunk content range value, the same number used for
        // Content-Length and the range total.
        urlConnection.addRequestProperty("X-Netapp-Asup-Chunk-Size", String.valueOf(chunkTotalSize));
        urlConnection.addRequestProperty("X-Netapp-Asup-Chunk-Total", String.valueOf(totalChunk));
        urlConnection.addRequestProperty("X-Netapp-Asup-Retransmit",String.valueOf(isRetransmitted));
        urlConnection.addRequestProperty("X-Netapp-Asup-Case-Number", caseNumber);
        urlConnection.addRequestProperty("X-Netapp-Asup-Product-Build-No", version);
        urlConnection.addRequestProperty("X-Netapp-Asup-Content", "complete");
        urlConnection.addRequestProperty("X-Netapp-Asup-Large-Filename", originalFileName);
        urlConnection.addRequestProperty("X-Netapp-Asup-Large-Size", originalFileSize.toString());
        urlConnection.addRequestProperty("X-Netapp-Asup-From", "Postmaster");
        // Content-Range is sent only for retransmitted chunks, so a first attempt carries no range
        // even when one was computed.
        if(isRetransmitted){
            urlConnection.addRequestProperty("Content-Range", range);
        }
    }

    /**
     * Queries the chunk with HEAD and returns the Content-Length the server reports. It returns
     * null when the status is not 200 or an I/O error occurs, and 0 when a 200 reply lacks that
     * header.
     */
    @Override
    public Long doHead(SupportBundleRequest getReqParams) {
        Long bytesTransferred = null;
        HttpURLConnection urlConnection = null;
        int responseCode = INITIAL_STATUS_CODE;
        String originalFileName = getReqParams.getOriginalFileName();
        try {
            logger.debug(String.format("doUrlHead, file name: %s",originalFileName));
            // Must match the chunk name built in doPut, or the query would address a different
            // resource.
            String chunkFileName = originalFileName + "_" + getReqParams.getChunkNumber() + "_of_" + getReqParams.getTotalChunk()  + ".chunk";
            String destinationUrl = autoSupportProperties.getSupportBundleDestininationUrl() + "/" + chunkFileName;
            String version = null;
            try {
                version = new VersionInfo().getVersion().toString();
            } catch (ConfigurationException e) {
                logger.debug("Failed to get version.");
            }
            URL url = new URL(destinationUrl);
            // No Content-Length is set because HEAD sends no body.
            urlConnection = getHttpUrlConnection(url, HttpMethod.HEAD, null);
            urlConnection.addRequestProperty("X-Netapp-Asup-Chunk-Number", String.valueOf(getReqParams.getChunkNumber()));
            urlConnection.addRequestProperty("X-Netapp-Asup-Large-Filename", originalFileName);
            urlConnection.addRequestProperty("X-Netapp-Asup-System-Id", DfmEnvironmentProperties.getProductUuid());
            urlConnection.addRequestProperty("User-Agent", USER_AGENT_FILER +"/"+version);

            responseCode = urlConnection.getResponseCode();
            if (responseCode == 200) {
                bytesTransferred = urlConnection.getHeaderFieldLong("Content-Length", 0L);
            }
            logger.debug(String.format("doUrlHead, response code: %s and bytes transfered %s", responseCode, bytesTransferred));
        } catch (IOException e) {
            // Failures are logged only at debug level and yield null, the same result as a non-200
            // reply.
            logger.debug(MsgKey.SUPPORT_BUNDLE_UPLOAD_ERROR, e, new Object[] { originalFileName });
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return bytesTransferred;
    }
}
