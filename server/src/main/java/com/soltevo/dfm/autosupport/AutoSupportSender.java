/*
 * Packages an AutoSupport message into a compressed archive and delivers it by email, by HTTP PUT
 * to a configured URL, or both. Separately, it uploads a support bundle file in parallel chunks.
 * sendAutoSupportMessage first adds subject, content-type and MD5 checksum headers and builds the
 * archive. It then tries each enabled channel in turn, recording failures instead of stopping, and
 * finally maps the pair of outcomes to one exception. The PUT path copies the message headers into
 * request properties, can route through an HTTP proxy with a JVM-wide authenticator, and installs
 * the injected TLS settings on https connections. uploadFile runs one task per fixed-size chunk on
 * a four-thread pool and succeeds only if every task returns 200 or 201.
 */
package com.soltevo.dfm.autosupport;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Joiner;
import com.google.common.base.Throwables;
import com.google.common.io.Files;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.mail.MessagingException;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.xml.transform.TransformerException;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.springframework.http.HttpMethod;
import org.springframework.mail.MailException;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.MimeMessageHelper;

/**
 * Provides methods for sending AutoSupport messages to various destinations. Destinations include an email recipient and a
 * HTTP end point.
 * 
 */
@RequestScoped
@Named
public class AutoSupportSender {

    private static final SystemLogger                  logger                       = SystemLogger
            .getLogger(AutoSupportSender.class);
    /**
     * Suffix of the archive file written into the message directory; createArchive puts the
     * message name prefix and an underscore in front of it, so prefix abc gives abc_asup.7z.
     */
    private static final String                        AUTOSUPPORT_TEMP_FILENAME    = "asup.7z";
    /**
     * Used both to create the MIME message and to send it in the email path.
     */
    @Inject
    private JavaMailSender                             javaMailSender;
    @Inject
    private P7ZipArchiver                              p7ZipArchiver;
    @Inject
    private AutoSupportProperties                      autoSupportProperties;
    /**
     * Applied only to https PUT connections, together with the hostname verifier below; plain http
     * connections keep the JDK defaults.
     */
    @Inject
    @Named("autosupportOutboundSslSocketFactory")
    private SSLSocketFactory                           outboundSslSocketFactory;
    @Inject
    @Named("autosupportOutboundTrustManager")
    private HostnameVerifier                           outboundHostnameVerifier;
    /**
     * uploadFile picks this service when the ISF flag in the properties is on, and the API service
     * below otherwise.
     */
    @Inject
    private SupportBundleUploadISFRequest              supportBundleUploadISFRequest;
    @Inject
    private SupportBundleUploadAPIRequest              supportBundleUploadAPIRequest;

    /**
     * Package-private no-argument constructor; every collaborator arrives through field injection,
     * so nothing is set here.
     */
    AutoSupportSender() {
    }

    /**
     * Send an AutoSupport message to the location(s) of interest.
     * 
     * @param autoSupportMessage
     *            An AutoSupport archive to be sent.
     * @throws AutoSupportException
     *             Thrown if the message could not be sent over the method designated by the user
     */
    public void sendAutoSupportMessage(AutoSupportMessage autoSupportMessage) throws AutoSupportException {

        // Headers must be added before the archive is sent because doUrlPut copies every message
        // header into the PUT request; the checksum header comes after createArchive since it
        // hashes the finished archive.
        autoSupportMessage.addHeader("X-Netapp-asup-subject", autoSupportMessage.getSubject());
        autoSupportMessage.addHeader("Content-Type", "application/x-7z-compressed");

        File archive = createArchive(autoSupportMessage);
        // If the archive cannot be read, getMD5Checksum only logs at debug level and returns its
        // empty initial value, so sending still goes ahead.
        String md5String = getMD5Checksum(archive);
        autoSupportMessage.addHeader("X-Netapp-asup-payload-checksum", md5String);

        // Attempt to send the AutoSupport message.
        // An empty destination address set means the user has not provided an email.

        boolean sendEmail = !autoSupportMessage.getDestinationEmailAddresses().isEmpty();
        boolean putToUrl = autoSupportMessage.isSendToNetAppEnabled();

        // With neither an email recipient nor URL upload enabled there is nothing to do, so this
        // fails before any network work.
        if (!sendEmail && !putToUrl) {
            throw new AutoSupportException(MsgKey.AUTOSUPPORT_NO_VALID_EMAIL_OR_URL_PROVIDED.localize());
        }

        // Both success flags start true so that a channel that is not enabled never counts as
        // failed; failures are recorded rather than thrown so that the other channel is still
        // tried.
        boolean success_email = true;
        String error_message_email_details = null;
        if (sendEmail) {
            try {
                sendEmail(autoSupportMessage, archive);
            } catch (MailException e) {
                // An unknown mail host, found from the root cause, gets its own log message; the
                // cause's localized message, when not blank, is kept for the exception thrown
                // later.
                logger.error(Throwables.getRootCause(e) instanceof UnknownHostException ? MsgKey.AUTOSUPPORT_EMAIL_ERROR_UNKNOWN_HOST
                        : MsgKey.AUTOSUPPORT_EMAIL_ERROR, Throwables.getRootCause(e).getMessage());
                logger.debug("Error emailing AutoSupport", e);
                success_email = false;
                if (e.getCause() != null && !StringUtils.isBlank(e.getCause().getLocalizedMessage())) {
                    error_message_email_details = e.getCause().getLocalizedMessage();
                }
            } catch (Exception e) {
                // Any other failure, including the RuntimeException that createMimeMessage throws
                // on XML or MIME errors, marks email as failed without keeping details.
                logger.error(MsgKey.AUTOSUPPORT_EMAIL_ERROR, Throwables.getRootCause(e).getMessage());
                logger.debug("Error emailing AutoSupport", e);
                success_email = false;
            }
        }

        boolean success_netapp = true;
        String error_message_netapp_details = null;
        if (putToUrl) {
            try {
                // A status other than 200 or 201, or a malformed URL, returns false here without
                // an exception, so no detail text is kept for those cases.
                success_netapp = doUrlPut(autoSupportMessage, archive);
            } catch (ConnectException e) {
                // A ConnectException reaching this point keeps its localized message, when not
                // blank, for the detailed exception thrown below.
                logger.error(MsgKey.AUTOSUPPORT_PROBLEM_SENDING_AUTOSUPPORT_MESSAGE,
                        Throwables.getRootCause(e).getMessage());
                logger.debug("Error sending AutoSupport", e);
                success_netapp = false;
                if (!StringUtils.isBlank(e.getLocalizedMessage())) {
                    error_message_netapp_details = e.getLocalizedMessage();
                }
            } catch (Exception e) {
                logger.error(MsgKey.AUTOSUPPORT_PROBLEM_SENDING_AUTOSUPPORT_MESSAGE,
                        Throwables.getRootCause(e).getMessage());
                logger.debug("Error sending AutoSupport", e);
                success_netapp = false;
            }
        }
        // Given the true defaults, this is only reached when both channels were enabled and both
        // failed.
        if (!success_email && !success_netapp) {
            throw new AutoSupportException(MsgKey.AUTOSUPPORT_FAILED_SENDING_AUTOSUPPORT_MESSAGE.localize());
        }

        // Picks one of four messages. Whether the URL channel was also enabled decides between the
        // plain and the ONLY variants, and whether detail text was captured decides the DETAILS
        // variants. Example: both channels are enabled, email fails with cause message Connection
        // refused, and the URL put succeeds, so TO_EMAIL_DETAILS is thrown with that text.
        if (!success_email) {
            if (putToUrl) {
                if (error_message_email_details != null) {
                    throw new AutoSupportException(
                            MsgKey.AUTOSUPPORT_FAILED_SENDING_AUTOSUPPORT_MESSAGE_TO_EMAIL_DETAILS
                                    .localize(error_message_email_details));
                } else {
                    throw new AutoSupportException(MsgKey.AUTOSUPPORT_FAILED_SENDING_AUTOSUPPORT_MESSAGE_TO_EMAIL
                            .localize());
                }

            } else {
                if (error_message_email_details != null) {
                    throw new AutoSupportException(
                            MsgKey.AUTOSUPPORT_FAILED_SENDING_AUTOSUPPORT_MESSAGE_TO_EMAIL_ONLY_DETAILS
                                    .localize(error_message_email_details));
                } else {
                    throw new AutoSupportException(
                            MsgKey.AUTOSUPPORT_FAILED_SENDING_AUTOSUPPORT_MESSAGE_TO_EMAIL_ONLY.localize());
                }
            }

        } else if (!success_netapp) {
            // The URL upload failed while email succeeded or was not enabled; whether email was
            // enabled picks between the plain and ONLY messages, mirroring the email branch.
            if (sendEmail) {

                if (error_message_netapp_details != null) {
                    throw new AutoSupportException(
                            MsgKey.AUTOSUPPORT_FAILED_SENDING_AUTOSUPPORT_MESSAGE_TO_NETAPP_DETAILS
                                    .localize(error_message_netapp_details));
                } else {
                    throw new AutoSupportException(MsgKey.AUTOSUPPORT_FAILED_SENDING_AUTOSUPPORT_MESSAGE_TO_NETAPP
                            .localize());
                }
            } else {
                if (error_message_netapp_details != null) {
                    throw new AutoSupportException(
                            MsgKey.AUTOSUPPORT_FAILED_SENDING_AUTOSUPPORT_MESSAGE_TO_NETAPP_ONLY_DETAILS
                                    .localize(error_message_netapp_details));
                } else {
                    throw new AutoSupportException(
                            MsgKey.AUTOSUPPORT_FAILED_SENDING_AUTOSUPPORT_MESSAGE_TO_NETAPP_ONLY.localize());
                }
            }
        }
        // if both succeeded we just reach here
    }

    /**
     * Logs the recipients joined by commas, then sends the multipart message built around the
     * archive; a MailException from the sender propagates to sendAutoSupportMessage.
     */
    private void sendEmail(AutoSupportMessage autoSupportMessage, File archive) {
        logger.info(MsgKey.AUTOSUPPORT_SENDING_FILE, Joiner.on(", ").join(autoSupportMessage.getDestinationEmailAddresses()));
        javaMailSender.send(createMimeMessage(autoSupportMessage, archive));
    }

    /**
     * Wraps the three-argument overload. It reads the response code, treats only 201 and 200 as
     * success and disconnects any opened connection in finally. A MalformedURLException yields
     * false, while other IOExceptions propagate to the caller.
     */
    @VisibleForTesting
    boolean doUrlPut(AutoSupportMessage autoSupportMessage, File archive) throws IOException, MessagingException {
        String destinationURL = autoSupportProperties.getAutoSupportDestininationUrl();
        logger.info(MsgKey.AUTOSUPPORT_SENDING_FILE, destinationURL);

        HttpURLConnection urlConnection = null;
        try {
            urlConnection = doUrlPut(autoSupportMessage, archive, destinationURL);
            // getResponseCode completes the request whose body the overload has already written.
            int responseCode = urlConnection.getResponseCode();
            logger.debug("Put status code: %d.", responseCode);

            // Both 201 and 200 are treated as a successful put
            if (HttpURLConnection.HTTP_CREATED == responseCode || HttpURLConnection.HTTP_OK == responseCode) {
                logger.info(MsgKey.AUTOSUPPORT_SEND_SUCCESS, destinationURL);
                return true;
            } else {
                logger.error(MsgKey.AUTOSUPPORT_SEND_ERROR, responseCode, urlConnection.getResponseMessage());
            }
        } catch (MalformedURLException e) {
            logger.error(MsgKey.AUTOSUPPORT_INVALID_URL, destinationURL);
            logger.debug(MsgKey.AUTOSUPPORT_INVALID_URL, e, destinationURL);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return false;
    }

    /**
     * Opens the connection and writes the archive as the body but does not read the response; the
     * caller owns the returned connection and must disconnect it.
     */
    @VisibleForTesting
    HttpURLConnection doUrlPut(AutoSupportMessage autoSupportMessage, File archive, String destinationUrl)
            throws IOException {
        logger.info("doUrlPut, file size: " + String.format("%s", archive.length()));
        // The object name is ocum_asup_, then a local timestamp formatted yyyyMMdd_HHmmss with the
        // US locale, an underscore, the system-id header value and .7z; it is appended to the
        // destination URL after a slash.
        String asupFileName = "ocum_asup_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + "_"
                + autoSupportMessage.getHeaders().get("X-Netapp-asup-system-id") + ".7z";
        URL url = new URL(destinationUrl + "/" + asupFileName);
        HttpURLConnection urlConnection;
        // Proxy host and port come from the properties; the port is unboxed with intValue.
        if (autoSupportProperties.isAutoSupportProxyEnabled()) {
            logger.info(MsgKey.OPTION_AUTOSUPPORT_PROXY_ENABLED);
            Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(
                    autoSupportProperties.getAutoSupportProxyHost(), autoSupportProperties.getAutoSupportProxyPort()
                            .intValue()));
            if (autoSupportProperties.isAutoSupportProxyAuthRequired()) {
                // A missing proxy password is sent as an empty password
                Authenticator.setDefault(new Authenticator() {
                    @Override
                    protected PasswordAuthentication getPasswordAuthentication() {
                        String username = autoSupportProperties.getAutoSupportProxyUsername();
                        String password = autoSupportProperties.getAutoSupportProxyPassword();
                        if (password == null) {
                            password = "";
                        }
                        return new PasswordAuthentication(username, password.toCharArray());
                    }
                });
                logger.info(MsgKey.OPTION_AUTOSUPPORT_PROXY_AUTH);

            } else {
                // Clearing the default keeps credentials set by an earlier authenticated send from
                // being offered to this proxy.
                Authenticator.setDefault(null);
            }
            logger.info(MsgKey.AUTOSUPPORT_PROXY_HOST, autoSupportProperties.getAutoSupportProxyHost());
            logger.info(MsgKey.AUTOSUPPORT_PROXY_PORT, autoSupportProperties.getAutoSupportProxyPort());
            urlConnection = (HttpURLConnection) url.openConnection(proxy);
        } else {
            urlConnection = (HttpURLConnection) url.openConnection();
        }

        // The protocol check guards the casts, because only https connections are
        // HttpsURLConnection instances.
        if ("https".equals(urlConnection.getURL().getProtocol())) {
            ((HttpsURLConnection) urlConnection).setSSLSocketFactory(outboundSslSocketFactory);
            ((HttpsURLConnection) urlConnection).setHostnameVerifier(outboundHostnameVerifier);
        }

        urlConnection.setRequestMethod(HttpMethod.PUT.name());
        urlConnection.setDoOutput(true);
        // Every message header becomes a request property, including the subject, content type and
        // checksum added by sendAutoSupportMessage.
        for (Map.Entry<String, String> header : autoSupportMessage.getHeaders().entrySet()) {
            urlConnection.addRequestProperty(header.getKey(), header.getValue());
        }
        // getOutputStream connects the request, and the archive is streamed into it rather than
        // loaded whole into memory.
        try (OutputStream outputStream = urlConnection.getOutputStream();) {
            Files.asByteSource(archive).copyTo(outputStream);
            outputStream.flush();
        } catch (Exception ex) {
            logger.error("Error occurred while copying bytes to outputStream, {}", ex.getMessage());
            throw new IOException(ex);
        }
        return urlConnection;
    }

    /**
     * Builds a multipart message (the true flag) so that the archive can be attached, with the
     * message XML as the text body. XML and messaging errors become a RuntimeException carrying a
     * localized generation error.
     */
    @VisibleForTesting
    MimeMessage createMimeMessage(AutoSupportMessage autoSupportMessage, File asupAttachment) {
        MimeMessage mimeMessage = javaMailSender.createMimeMessage();
        MimeMessageHelper mimeMessageHelper;
        try {
            mimeMessageHelper = new MimeMessageHelper(mimeMessage, true);
            mimeMessageHelper.setText(autoSupportMessage.getXml());
            mimeMessageHelper.setFrom(autoSupportProperties.getFromAddress());
            Set<InternetAddress> destinationEmailAddresses = autoSupportMessage.getDestinationEmailAddresses();
            // setTo is skipped for an empty set; in the send path the set is never empty, because
            // email is only attempted when it has addresses.
            if (!destinationEmailAddresses.isEmpty()) {
                mimeMessageHelper.setTo(destinationEmailAddresses
                        .toArray(new InternetAddress[destinationEmailAddresses.size()]));
            }
            mimeMessageHelper.setSubject(autoSupportMessage.getSubject());
            // The attachment is named body.7z whatever the archive file is called on disk.
            mimeMessageHelper.addAttachment("body.7z", asupAttachment);
        } catch (TransformerException transformerException) {
            throw new RuntimeException(MsgKey.AUTOSUPPORT_GENERATE_ERROR
                    .localize(transformerException.getMessage()), transformerException);
        } catch (MessagingException messagingException) {
            throw new RuntimeException(MsgKey.AUTOSUPPORT_GENERATE_ERROR
                    .localize(messagingException.getMessage()), messagingException);
        }
        return mimeMessage;
    }

    /**
     * Writes the archive into the message directory and returns it; the same file is then hashed,
     * attached to the email and uploaded.
     */
    @VisibleForTesting
    File createArchive(AutoSupportMessage autoSupportMessage) {
        File asupAttachment = new File(autoSupportMessage.getDirectory(),
                autoSupportMessage.getMessageNamePrefix() + "_" + AUTOSUPPORT_TEMP_FILENAME);
        p7ZipArchiver.createArchive(asupAttachment, autoSupportMessage.getFiles(true), true);
        return asupAttachment;
    }

    /**
     * Streams the file through an MD5 digest and returns it as hex; on an IOException it logs at
     * debug level and returns the empty initial value.
     */
    private String getMD5Checksum(File archive) {
        String md5Checksum = "";
        try (FileInputStream fileStream = FileUtils.openInputStream(archive);) {
            md5Checksum = DigestUtils.md5Hex(fileStream);
        } catch (IOException e) {
            logger.debug(MsgKey.AUTOSUPPORT_PROBLEM_GENERATING_CHECKSUM.localize(archive, e));
        }
        return md5Checksum;
    }

    // Method which checks if ISF service or API based uploading service is required to be called
    // and upload the support bundle to the server accordingly
    public void uploadFile(AutoSupportMessage autoSupportMessage, File uploadFile, String caseNumber) {

        // Both services share the SupportBundleUploadService type, so the chunk tasks below work
        // with either one.
        SupportBundleUploadService uploadRequestType;
        if (autoSupportProperties.isISFEnabled()) {
            uploadRequestType = supportBundleUploadISFRequest;
        } else {
            uploadRequestType = supportBundleUploadAPIRequest;
        }

        logger.debug("Uploading support bundle to server..");
        // Calculate number of parts
        Long chunkSize = autoSupportProperties.getSupportBundleUploadChunkSize();
        // Ceiling division gives the number of chunks: a 25 MB file with 10 MB chunks yields (25 +
        // 9) / 10 = 3. A zero-length file gives zero chunks, and a zero chunk size throws
        // ArithmeticException.
        Long size = ((uploadFile.length() + (chunkSize - 1)) / chunkSize);
        List<Future<Integer>> responseList;

        Long chunkNumber = 0L;
        List<Callable<Integer>> taskList = new ArrayList<>();
        responseList = new ArrayList<>();

        // Creates one task per chunk index from 0 to size - 1. Each task receives the whole-file
        // checksum, base name, path, total length, its own index, the chunk size and the total
        // chunk count.
        while (chunkNumber < size) {
            taskList.add(new SupportBundleChunkUploadSender(uploadRequestType, caseNumber,
                    getMD5Checksum(uploadFile), FilenameUtils.getBaseName(uploadFile.getName()), uploadFile.getPath(),
                    uploadFile.length(), chunkNumber, chunkSize, size));
            chunkNumber++;
        }

        // Parallel multithreading support
        ExecutorService executorService = Executors.newFixedThreadPool(4, new ThreadFactoryBuilder()
                .setNameFormat("autosupport-sender-%d").build());
        try {
            // If this is interrupted, the upload is reported as failed.
            responseList = executorService.invokeAll(taskList);
        } catch (InterruptedException e) {
            logger.error("Error while executing task for the support bundle upload", e);
            // Restores the interrupt flag before rethrowing, so that callers further up can still
            // see it.
            Thread.currentThread().interrupt();
            logger.info(MsgKey.SUPPORT_BUNDLE_SEND_ERROR.localize());
            throw new RuntimeException(MsgKey.SUPPORT_BUNDLE_SEND_ERROR.localize(), e);
        } finally {
            // Shutting down in finally releases the pool's threads whether or not invokeAll
            // succeeded.
            executorService.shutdown();
        }

        // check all responseList
        boolean isSupportBundleUploaded = responseList.stream().allMatch(response -> {
            try {
                return HttpURLConnection.HTTP_CREATED == response.get()
                        || HttpURLConnection.HTTP_OK == response.get();
            } catch (ExecutionException | InterruptedException e) {
                logger.error("Error while fetching response code for the support bundle upload", e);
            }
            return false;
        });

        logger.debug("Executor service shutdown with %s", isSupportBundleUploaded);

        // Failure is logged and then thrown as an unchecked exception, unlike the checked
        // AutoSupportException of sendAutoSupportMessage.
        if (isSupportBundleUploaded) {
            logger.info(MsgKey.SUPPORT_BUNDLE_SEND_SUCCESS.localize());
        } else {
            logger.info(MsgKey.SUPPORT_BUNDLE_SEND_ERROR.localize());
            throw new RuntimeException(MsgKey.SUPPORT_BUNDLE_SEND_ERROR.localize());
        }
    }
}
