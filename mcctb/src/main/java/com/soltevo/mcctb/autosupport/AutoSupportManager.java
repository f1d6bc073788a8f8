/*
 * Builds one AutoSupportMessage for a given type and destinations, attaches the files listed by
 * AutoSupportProperties, and sends it through AutoSupportSender. The message's directory on disk
 * is removed after the send attempt, whether the send succeeds or throws. The sender and the
 * ManifestBuilder come from fields that tests or callers can swap out through the setters before
 * generating a message.
 */
package com.soltevo.mcctb.autosupport;

import com.soltevo.mcctb.autosupport.manifest.ContentType;
import com.soltevo.mcctb.autosupport.manifest.ManifestBuilder;
import com.soltevo.mcctb.autosupport.manifest.Subsystem;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Set;

import javax.mail.internet.InternetAddress;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AutoSupportManager {
    private static final Logger logger = LoggerFactory.getLogger("AutoSupportManager");
    /**
     * These defaults are created with each manager and used until the matching setter replaces
     * them.
     */
    private AutoSupportSender autosupportSender = new AutoSupportSender();
    private ManifestBuilder manifestBuilder = new ManifestBuilder();

    /**
     * Default constructor
     */
    AutoSupportManager() {
    }

    private void collectAutoSupportData(AutoSupportMessage autoSupportMessage) {
        File[] asupFiles = AutoSupportProperties.getListOfFilesToSend();
        // With no file list the message is still sent, only without attachments.
        if (asupFiles == null) {
            logger.error(MsgKey.AUTOSUPPORT_GENERATE_ERROR.localize(" Reason : No files to attach"));
            return;
        }
        for (File file : asupFiles) {
            try {
                // Each file is copied into the message separately, so a failed copy is logged and
                // the remaining files are still attached.
                autoSupportMessage.copyTo(file, "", Subsystem.LOG, ContentType.BASIC);
            } catch (IOException e) {
                logger.error(MsgKey.AUTOSUPPORT_COULD_NOT_ATTACH_FILE.localize(file.getAbsolutePath()));
            }
        }
    }

    public boolean generateAndSendAutoSupportMessage(boolean sendToNetApp,
            Set<InternetAddress> destinationEmailAddresses, AutoSupportType autoSupportType)
            throws UnknownHostException {
        boolean sendSucceeded = false;
        logger.info(MsgKey.AUTOSUPPORT_COLLECTING_ASUP.localize());
        AutoSupportMessage autoSupportMessage = new AutoSupportMessage(autoSupportType, manifestBuilder, sendToNetApp);

        /*
         * Destination email address
         */
        autoSupportMessage.setSenderDetails(destinationEmailAddresses);
        // The message must end up with at least one destination, an email address or the enabled
        // upload. Otherwise the run stops here before any files are collected, and the caller
        // turns the RuntimeException into a false result.
        if (autoSupportMessage.getDestinationEmailAddresses().isEmpty() && !autoSupportMessage.isSendToNetAppEnabled()) {
            throw new RuntimeException(MsgKey.AUTOSUPPORT_NO_VALID_EMAIL_OR_URL_PROVIDED.localize());
        }

        collectAutoSupportData(autoSupportMessage);
        // The finally block runs whether the sender returns or throws, so the collected copies
        // never outlive the attempt; a sender exception still propagates after the cleanup.
        try {
            sendSucceeded = autosupportSender.sendAutoSupportMessage(autoSupportMessage);
        } finally {
            /*
             * Delete the message's directory on disk
             */
            FileUtils.deleteQuietly(autoSupportMessage.getDirectory());
        }
        return sendSucceeded;
    }

    public void setAutosupportSender(AutoSupportSender autosupportSender) {
        this.autosupportSender = autosupportSender;
    }

    public void setManifestBuilder(ManifestBuilder manifestBuilder) {
        this.manifestBuilder = manifestBuilder;
    }
}
