/*
 * Sends one chunk of a support bundle as a multipart POST to a fixed upload endpoint, and uses a
 * HEAD request to the same endpoint to ask how many bytes it holds for a chunk. doPut copies the
 * request's file, chunk and case fields into custom headers, wraps the chunk bytes in a single
 * multipart part, and returns the HTTP status or -1 on failure. doHead returns the Content-Length
 * of the reply, or null. Each call builds its own HTTP client through getHttpClient, so calls
 * share no connection state.
 */
package com.soltevo.dfm.autosupport;

import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import org.apache.http.Header;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.apache.http.conn.ssl.TrustAllStrategy;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.ssl.SSLContextBuilder;

@RequestScoped
@Named
public class SupportBundleUploadAPIRequest implements SupportBundleUploadService {

    private static final SystemLogger logger = SystemLogger.getLogger(SupportBundleUploadAPIRequest.class);
    private static final String UPLOAD_API_URL = "https://localhost/api/management-server/upload-file";
    /**
     * Computed once when the class loads, as the hex form of the load time in milliseconds, so
     * every upload in this JVM uses the same boundary. It must match in the Content-Type header
     * and in the body delimiters.
     */
    private static final String BOUNDARY = Long.toHexString(System.currentTimeMillis());
    private static final String LINE_SEPARATOR = "\r\n";

    @Override
    public int doPut(SupportBundleRequest uploadRequestParams) {
        CloseableHttpClient httpClient = null;
        HttpPost postRequest = new HttpPost(UPLOAD_API_URL);

        String chunkFileName = "chunk_" + uploadRequestParams.getChunkNumber();
        // Stays -1 when building the body or executing the request throws, which lets callers tell
        // a failed attempt from a real HTTP status.
        int responseCode = -1;
        String range = "";

        // Range is set only when both ends are non-null and above zero, so a range starting at
        // byte 0 sends an empty header. Example: start 100, end 199 and chunkContentRange 1000
        // give bytes 100-199/1000.
        if (uploadRequestParams.getStartRange() != null && uploadRequestParams.getEndRange() != null
            && (uploadRequestParams.getStartRange() > 0 && uploadRequestParams.getEndRange() > 0)) {
            range = "bytes " + uploadRequestParams.getStartRange().toString() + "-" + uploadRequestParams.getEndRange().toString() + "/" + uploadRequestParams
                .getChunkContentRange().toString();
        }

        postRequest.setHeader(SupportBundleHeaders.CONTENT_TYPE, "multipart/form-data; boundary=" + BOUNDARY);
        postRequest.setHeader(SupportBundleHeaders.PAYLOAD_CHECKSUM, uploadRequestParams.getOriginalFileChecksum());
        postRequest.setHeader(SupportBundleHeaders.LARGE_FILE_NAME, uploadRequestParams.getOriginalFileName());
        postRequest.setHeader(SupportBundleHeaders.LARGE_FILE_SIZE, String.valueOf(uploadRequestParams.getOriginalFileSize()));
        postRequest.setHeader(SupportBundleHeaders.CHUNK_FILENAME, chunkFileName);
        postRequest.setHeader(SupportBundleHeaders.CHUNK_NUMBER, String.valueOf(uploadRequestParams.getChunkNumber()));
        // Chunk size is taken from the actual byte array length, not from the request's chunkSize
        // field.
        postRequest.setHeader(SupportBundleHeaders.CHUNK_SIZE, String.valueOf(uploadRequestParams.getChunkBytes().length));
        postRequest.setHeader(SupportBundleHeaders.CHUNK_TOTAL, String.valueOf(uploadRequestParams.getTotalChunk()));
        postRequest.setHeader(SupportBundleHeaders.CASE_NUMBER, uploadRequestParams.getCaseNumber());
        postRequest.setHeader(SupportBundleHeaders.RETRANSMIT, String.valueOf(uploadRequestParams.isRetransmitted()));
        postRequest.setHeader(SupportBundleHeaders.SYSTEM_ID, DfmEnvironmentProperties.getProductUuid());
        postRequest.setHeader(SupportBundleHeaders.CONTENT_RANGE, range);

        // Writer and raw stream feed the same in-memory buffer, so text and bytes land in the
        // order they are flushed.
        try (ByteArrayOutputStream out = new ByteArrayOutputStream(uploadRequestParams.getChunkBytes().length); Writer writer = new OutputStreamWriter(out, "UTF-8")) {
            writer.append("--").append(BOUNDARY).append(LINE_SEPARATOR);
            writer.append("Content-Disposition: form-data; name=\"file\"; filename=\"" + chunkFileName + "\"").append(LINE_SEPARATOR);
            writer.append("Content-Type: application/x-7z-compressed").append(LINE_SEPARATOR);
            writer.append(LINE_SEPARATOR);
            // Without this flush the writer's buffered part headers would end up after the chunk
            // bytes written directly to out.
            writer.flush();

            out.write(uploadRequestParams.getChunkBytes());

            // CRLF ends the binary part, then --BOUNDARY-- closes the multipart body.
            writer.append(LINE_SEPARATOR).append("--").append(BOUNDARY).append("--").append(LINE_SEPARATOR);
            writer.flush();
            out.flush();
            postRequest.setEntity(new ByteArrayEntity(out.toByteArray()));
            // The client is created only after the body is built, so a failure while building
            // leaves httpClient null and the finally block skips close.
            httpClient = getHttpClient();
            CloseableHttpResponse response = httpClient.execute(postRequest);
            responseCode = response.getStatusLine().getStatusCode();

            logger.debug("Chunk response for number %s : %s ", uploadRequestParams.getChunkNumber(), responseCode);

        } catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException | IOException e) {
            logger.error("Chunk upload failed with exception : ", e);
        } finally {
            if (null != httpClient) {
                try {
                    httpClient.close();
                } catch (IOException e) {
                    logger.warn("An exception occurred while closing httpClient");
                }
            }
        }

        return responseCode;
    }

    @Override
    public Long doHead(SupportBundleRequest getReqParams) {
        Long bytesTransferred = null;
        HttpHead headRequest = new HttpHead(UPLOAD_API_URL);
        // Only the chunk number, original file name and product UUID identify the chunk, and no
        // body is sent.
        headRequest.addHeader(SupportBundleHeaders.CHUNK_NUMBER, String.valueOf(getReqParams.getChunkNumber()));
        headRequest.setHeader(SupportBundleHeaders.LARGE_FILE_NAME, getReqParams.getOriginalFileName());
        headRequest.setHeader(SupportBundleHeaders.SYSTEM_ID, DfmEnvironmentProperties.getProductUuid());

        logger.debug("DoHead call for chunk file %s, number %s and total chunk %s", getReqParams.getOriginalFileName(), getReqParams.getChunkNumber(),
            getReqParams.getTotalChunk());

        try (CloseableHttpClient httpClient = getHttpClient()) {
            CloseableHttpResponse response = httpClient.execute(headRequest);

            logger.debug("doHead :: %s", response.getStatusLine().getStatusCode());
            // The status code is only logged. The Content-Length header is read as the byte count
            // the server holds, and a missing header leaves the result null.
            Header header = response.getFirstHeader(SupportBundleHeaders.CONTENT_LENGTH);
            if (header != null) {
                bytesTransferred = Long.valueOf(header.getValue());
            }

        } catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException | IOException e) {
            logger.error("Chunk upload failed with exception : ", e);
        }

        return bytesTransferred;
    }

    /**
     * Builds a new client on each call, and the caller must close it, as doPut does in finally and
     * doHead does through try-with-resources.
     */
    private CloseableHttpClient getHttpClient() throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException {
        return HttpClients.custom()
                .setSSLContext(new SSLContextBuilder()
                        .loadTrustMaterial(null, TrustAllStrategy.INSTANCE)
                        .build())
                .setSSLHostnameVerifier(NoopHostnameVerifier.INSTANCE).build();
    }
}
