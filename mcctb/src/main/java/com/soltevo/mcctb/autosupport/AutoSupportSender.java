/*
 * Builds one archive from a message's files by running an external 7-Zip process, records its path
 * on the message, then tries each delivery the message asks for and combines their results.
 * sendAutoSupportMessage calls pack, post and mail in that order. A pack failure returns false
 * before any delivery is tried. Post and mail failures are logged and turned into false rather
 * than thrown. The only state the methods share is the AutoSupportProperties instance, which
 * supplies the 7-Zip path, the endpoint and the sender address.
 */
package com.soltevo.mcctb.autosupport;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Packs the files of an AutoSupport message into one 7-Zip archive and delivers it: posted over
 * HTTPS to the AutoSupport endpoint when sending to the vendor is on, and mailed to each
 * destination address.
 *
 * The endpoint is AutoSupportProperties' URL unless the system property mcctb.asup.url names
 * another; the 7-Zip program is the one mcctb.7za.path names, else 7za on the PATH; mail goes
 * through the SMTP server the mail.smtp.* system properties name.
 */
public class AutoSupportSender {
    private static final Logger logger = LoggerFactory.getLogger("AutoSupportSender");
    private static final String DESTINATION_URL_PROPERTY = "mcctb.asup.url";
    /**
     * Bounds the wait for 7-Zip to exit once its output has been read to the end.
     */
    private static final long PACK_TIMEOUT_MINUTES = 10;
    /**
     * 60 000 ms, used as both the connect timeout and the read timeout of the HTTPS post.
     */
    private static final int HTTP_TIMEOUT_MILLIS = 60 * 1000;

    private final AutoSupportProperties properties = new AutoSupportProperties();

    /**
     * @return true when every delivery asked for succeeded
     */
    public boolean sendAutoSupportMessage(AutoSupportMessage message) throws UnknownHostException {
        message.addAutoSupportHeader();
        Collection<File> files = message.getFiles();
        // The archive sits in the message's own directory and is named after its prefix, e.g.
        // prefix "asup-12" gives "asup-12.7z".
        File archive = new File(message.getDirectory(), message.getMessageNamePrefix() + ".7z");
        try {
            pack(archive, files);
        } catch (IOException e) {
            logger.error(MsgKey.AUTOSUPPORT_GENERATE_ERROR.localize(e.getMessage()));
            return false;
        }
        message.setAutosupportTempFilename(archive.getAbsolutePath());

        // Starts true, so when sending to the vendor is off and there are no addresses, the call
        // reports success. &= evaluates both sides, so mail is still tried after a failed post.
        boolean sent = true;
        if (message.isSendToNetAppEnabled()) {
            sent &= post(archive, message.getHeaders());
        }
        if (!message.getDestinationEmailAddresses().isEmpty()) {
            sent &= mail(archive, message);
        }
        return sent;
    }

    private void pack(File archive, Collection<File> files) throws IOException {
        String sevenZip = properties.getSevenZipPath() != null ? properties.getSevenZipPath() : "7za";
        List<String> command = new ArrayList<String>();
        command.add(sevenZip);
        // "a" adds the files to the archive, "-t7z" selects the 7z format and "-bd" turns off the
        // progress indicator, e.g. "7za a -t7z -bd /d/x.7z /d/a.log /d/b.xml".
        command.add("a");
        command.add("-t7z");
        command.add("-bd");
        command.add(archive.getAbsolutePath());
        for (File file : files) {
            command.add(file.getAbsolutePath());
        }
        // Merging stderr into stdout lets one read drain both streams, so 7-Zip cannot stall on a
        // full error pipe.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output;
        try (InputStream in = process.getInputStream()) {
            // Reads until 7-Zip closes its output, normally at exit; the timed wait below starts
            // only after that.
            output = IOUtils.toString(in, "UTF-8");
        }
        try {
            if (!process.waitFor(PACK_TIMEOUT_MINUTES, TimeUnit.MINUTES)) {
                process.destroyForcibly();
                throw new IOException(sevenZip + " did not finish");
            }
        } catch (InterruptedException e) {
            process.destroyForcibly();
            // Restores the interrupt flag that catching InterruptedException cleared, so callers
            // can still see it.
            Thread.currentThread().interrupt();
            throw new IOException(sevenZip + " was interrupted", e);
        }
        // A zero exit code with no archive file still fails. The tool's trimmed output goes into
        // the message.
        if (process.exitValue() != 0 || !archive.isFile()) {
            throw new IOException(sevenZip + " failed with exit code " + process.exitValue() + ": " + output.trim());
        }
    }

    private boolean post(File archive, Map<String, String> headers) {
        // The system property wins when it is set; otherwise the URL from AutoSupportProperties is
        // used.
        String destination = System.getProperty(DESTINATION_URL_PROPERTY, properties.getAutoSupportDestininationUrl());
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(destination).openConnection();
            connection.setConnectTimeout(HTTP_TIMEOUT_MILLIS);
            connection.setReadTimeout(HTTP_TIMEOUT_MILLIS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // Sends the archive size as the content length and streams the body without buffering
            // it; this must be set before getOutputStream.
            connection.setFixedLengthStreamingMode(archive.length());
            try (OutputStream out = connection.getOutputStream()) {
                Files.copy(archive.toPath(), out);
            }
            int status = connection.getResponseCode();
            // Any 2xx status counts as delivered, e.g. 204 / 100 = 2. A 302 gives 3 and fails.
            if (status / 100 != 2) {
                logger.error(MsgKey.AUTOSUPPORT_GENERATE_ERROR.localize(destination + " answered HTTP " + status));
                return false;
            }
            return true;
        } catch (IOException e) {
            logger.error(MsgKey.AUTOSUPPORT_GENERATE_ERROR.localize(destination + ": " + e));
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private boolean mail(File archive, AutoSupportMessage message) {
        try {
            // The SMTP host and other mail settings come from the JVM's system properties.
            Session session = Session.getInstance(System.getProperties());
            MimeMessage mail = new MimeMessage(session);
            // A malformed from address throws AddressException, a MessagingException, so it ends
            // in false like any send failure.
            mail.setFrom(new InternetAddress(properties.getFromAddress()));
            mail.setRecipients(Message.RecipientType.TO,
                    message.getDestinationEmailAddresses().toArray(new InternetAddress[0]));
            mail.setSubject(message.getSubject());
            for (Map.Entry<String, String> header : message.getHeaders().entrySet()) {
                // The match is case-sensitive, e.g. "X-Seq" is copied but "x-seq" and "Subject"
                // are not.
                if (header.getKey().startsWith("X-")) {
                    mail.setHeader(header.getKey(), header.getValue());
                }
            }
            // The body is the subject as plain text, followed by the archive as an attachment
            // under its own file name.
            MimeBodyPart text = new MimeBodyPart();
            text.setText(message.getSubject());
            MimeBodyPart attachment = new MimeBodyPart();
            attachment.setDataHandler(new DataHandler(new FileDataSource(archive)));
            attachment.setFileName(archive.getName());
            MimeMultipart content = new MimeMultipart();
            content.addBodyPart(text);
            content.addBodyPart(attachment);
            mail.setContent(content);
            Transport.send(mail);
            return true;
        } catch (MessagingException e) {
            logger.error(MsgKey.AUTOSUPPORT_GENERATE_ERROR.localize("mail: " + e));
            return false;
        }
    }
}
