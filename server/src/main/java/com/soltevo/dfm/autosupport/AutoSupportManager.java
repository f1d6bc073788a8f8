/*
 * Builds AutoSupport messages and support bundle archives by running the injected providers that
 * opt into a message type, then either hands the message to the sender or packs its files into a
 * 7z archive under the support directory. Each path creates an AutoSupportMessage and fills it
 * through collectAutoSupportData, and once sending or archiving has been attempted, it deletes the
 * message's working directory in a finally block. Support bundle generation also sets owner and
 * group on the archive and prunes older bundles. The number kept depends on whether the
 * light-bundle system property is set. Case-number prepending and last-bundle lookup both pick the
 * newest archive in the support directory by modification time.
 */
package com.soltevo.dfm.autosupport;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Throwables;
import com.google.common.collect.Sets;
import com.soltevo.dfm.autosupport.manifest.ManifestBuilder;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.mail.internet.AddressException;
import jakarta.mail.internet.InternetAddress;

import java.io.File;
import java.io.FileFilter;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.GroupPrincipal;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.UserPrincipal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.comparator.LastModifiedFileComparator;
import org.apache.commons.io.filefilter.WildcardFileFilter;
import org.apache.commons.lang3.StringUtils;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * Manages the AutoSupport data generation and transmission.
 *
 */
@RequestScoped
@Named
@ManagedResource(description = "Generates and transmits AutoSupport messages")
public class AutoSupportManager {

    private static final SystemLogger logger = SystemLogger.getLogger(AutoSupportManager.class);

    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * deleteOldSupportBundles keeps this many regular bundles, the newest by modification time,
     * and deletes the rest.
     */
    private static final int NUM_SUPPORT_BUNDLES_TO_KEEP = 2;

    /**
     * Retention count used instead of the regular one whenever isLightSupportBundle is true, so
     * the newest three light bundles survive.
     */
    private static final int NUM_LIGHT_SUPPORT_BUNDLES_TO_KEEP = 3;

    public static final String SB_DIAGNOSTIC_DIR = "diagnostics";

    public static final String SB_MYSQL_DIR = "mysql";

    public static final String SB_ACQUISITION_DIR = "acquisition";

    public static final String SB_ACQUISITION_RECORDING_DIR = SB_ACQUISITION_DIR + "/" + "recording";

    public static final String SB_SERVER_DIR = "server";

    public static final String SB_JBOSS_DIR = "jboss";

    public static final String SB_SYSTEM_DIR = "system";

    /**
     * Matches names written by generateSupportBundle in regular mode; a name given a case-number
     * prefix, such as "2004_support_bundle_x.7z", no longer matches and is not counted by
     * deleteOldSupportBundles.
     */
    public static final String SB_FILE_FILTER = "support_bundle_*.7z";

    public static final String LIGHT_SB_FILE_FILTER = "light_support_bundle_*.7z";

    /**
     * The leading wildcard makes this match regular, light and case-number-prefixed bundle names,
     * but not the ondemand_bundle_ archives written by generateOnDemandBundle.
     */
    public static final String ALL_SB_FILE_FILTER = "*" + SB_FILE_FILTER;

    public static final String SB_AIQ_CA_SECURE_DATA_DIR = "aiqcasecure/data";

    public static final String SB_AIQ_CA_SECURE_LOGS_DIR = "aiqcasecure/logs";

    /**
     * jvm configured switch for enabling light support bundle
     */
    public static final String ENABLED_LIGHT_SUPPORT_BUNDLE_JVM_ARG = "asup.enable.light.support";

    /**
     * @note : User name for http server
     */
    static final String USER_SERVER = "jboss";

    /**
     * @note : Group name for http server
     */
    static final String GROUP_SERVER = "jboss";

    @Inject
    private AutoSupportSender autosupportSender;

    /**
     * collectAutoSupportData queries every provider in this set for each message, in the set's
     * iteration order.
     */
    @Inject
    private Set<AutoSupportProvider> providers;

    @Inject
    private P7ZipArchiver p7ZipArchiver;

    @Inject
    private ManifestBuilder manifestBuilder;

    /**
     * The protected constructor leaves creation to the CDI container, which injects the fields
     * below.
     */
    protected AutoSupportManager() {

    }

    /**
     * Exposed over JMX. Because sendToNetApp is false here, at least one valid address must be
     * parsed, or populateAutoSupportMessage throws before any data is collected.
     */
    @ManagedOperation(description = "Generate and send an on demand AutoSupport message")
    @ManagedOperationParameters({
        @ManagedOperationParameter(name = "emailAddresses", description = "Comma delimited list of email addresses"),
    })
    public void generateAutoSupport(String emailAddresses) throws AddressException, AutoSupportException {
        generateAndSendOnDemandAutoSupportMessage(false, AutoSupportEmailAddresses.parseEmailAddresses(emailAddresses));
    }

    @ManagedOperation(description = "Generate and send a scheduled AutoSupport message")
    @ManagedOperationParameters({
        @ManagedOperationParameter(name = "emailAddresses", description = "Comma delimited list of email addresses"),
    })
    public void generateScheduledAutoSupport(String emailAddresses) throws AddressException {
        // Send failures are swallowed inside the called method. A RuntimeException from
        // populateAutoSupportMessage, such as the missing-recipient error, still reaches the JMX
        // caller.
        generateAndSendScheduledAutoSupportMessage(false, AutoSupportEmailAddresses.parseEmailAddresses(emailAddresses), AutoSupportType.SCHEDULED);
    }

    public void generateAndSendScheduledAutoSupportMessage(boolean sendToNetApp,
                    Set<InternetAddress> destinationEmailAddresses,
                    AutoSupportType type) {

        logger.info(MsgKey.AUTOSUPPORT_COLLECTING_ASUP.localize());

        // The type comes from the caller and is not forced to SCHEDULED, so providers are selected
        // by whatever type is passed in.
        final AutoSupportMessage autoSupportMessage = new AutoSupportMessage(type, manifestBuilder)
                                                                        .withSendToNetAppEnabled(sendToNetApp);

        populateAutoSupportMessage(destinationEmailAddresses, autoSupportMessage);

        try {
            sendAutoSupportMessage(autoSupportMessage);
        } catch (AutoSupportException e) {
            // Only AutoSupportException from sending is caught and logged at debug level, so
            // scheduled runs do not fail on delivery problems.
            logger.debug(e.getMessage(), e.getCause());
        }
    }

    /**
     * An empty recipient set is valid here because NetApp sending is enabled, which satisfies the
     * check in populateAutoSupportMessage.
     */
    public void generateAndSendOnDemandAutoSupportMessageToNetApp() throws AutoSupportGenerationException, AutoSupportSendException {
        final AutoSupportMessage message = new AutoSupportMessage(AutoSupportType.ON_DEMAND, manifestBuilder)
                                                    .withSendToNetAppEnabled(true);

        try {
            populateAutoSupportMessage(Collections.<InternetAddress>emptySet(), message);
        } catch (final Throwable t) {
            // Any failure during collection, including the no-recipient RuntimeException, is
            // reported as a generation error, kept separate from send errors.
            throw new AutoSupportGenerationException(t);
        }


        try {
            sendAutoSupportMessage(message);
        } catch (final Throwable t) {
            // An AutoSupportSendException passes through unchanged; every other Throwable from
            // sending is wrapped, so callers see at most these two checked types.
            Throwables.throwIfInstanceOf(t, AutoSupportSendException.class);
            throw new AutoSupportSendException(t);
        }
    }

    public void sendOnDemandAutoSupportMessage(boolean sendToNetApp,
                    Set<String> destinationEmailAddresses) throws AutoSupportException {
        logger.info(MsgKey.AUTOSUPPORT_COLLECTING_ASUP);

        // Collecting into a hash set collapses duplicate addresses into one recipient.
        final Set<InternetAddress> emailAddresses = Sets.newHashSet();
        for (final String email : destinationEmailAddresses) {
            try {
                // Strict parsing is requested, and the first invalid address aborts the whole call
                // before any message is created.
                emailAddresses.add(new InternetAddress(email, true));
            } catch (final AddressException e) {
                logger.error(MsgKey.AUTOSUPPORT_INVALID_EMAIL, email);
                logger.debug(MsgKey.AUTOSUPPORT_INVALID_EMAIL, e, email);
                throw new AutoSupportException(MsgKey.AUTOSUPPORT_INVALID_EMAIL.localize(email), e.getCause());
            }
        }

        final AutoSupportMessage autoSupportMessage = new AutoSupportMessage(AutoSupportType.ON_DEMAND, manifestBuilder)
                                                                        .withSendToNetAppEnabled(sendToNetApp);

        try {
            // Any Throwable from collection is turned into an AutoSupportException carrying the
            // localized generation-failure text.
            populateAutoSupportMessage(emailAddresses, autoSupportMessage);
        } catch (final Throwable t) {
            throw new AutoSupportException(
                            MsgKey.AUTOSUPPORT_FAILED_GENERATING_AUTOSUPPORT_MESSAGE.localize(),
                            t.getCause()
                            );
        }

        try {
            sendAutoSupportMessage(autoSupportMessage);
        } catch (final Throwable t) {
            // An AutoSupportException from the sender is rethrown as is; other Throwables are
            // wrapped with their own message.
            Throwables.throwIfInstanceOf(t, AutoSupportException.class);
            throw new AutoSupportException(t.getMessage(), t);
        }
    }


    /**
     * Recipients are applied to the message first, and the emptiness check reads them back from
     * the message. For example, an empty set with sendToNetApp false throws a RuntimeException,
     * and no provider runs.
     */
    private void populateAutoSupportMessage(Set<InternetAddress> destinationEmailAddresses,
                    final AutoSupportMessage autoSupportMessage) {
        autoSupportMessage.setSenderDetails(destinationEmailAddresses);

        if (autoSupportMessage.getDestinationEmailAddresses().isEmpty() && !autoSupportMessage.isSendToNetAppEnabled()) {
            throw new RuntimeException(MsgKey.AUTOSUPPORT_NO_VALID_EMAIL_OR_URL_PROVIDED.localize());
        }

        collectAutoSupportData(autoSupportMessage);
    }

    /**
     * Exceptions from the sender propagate to the caller, but the finally block still removes the
     * working directory, so no collected files are left behind.
     */
    private void sendAutoSupportMessage(AutoSupportMessage autoSupportMessage) throws AutoSupportException {
        try {
            // Once the autoSupportMessage object is built, send the message
            autosupportSender.sendAutoSupportMessage(autoSupportMessage);
        } finally {
            // After the message has been sent, delete the files from the working directory
            // Even if the sending of the message fails, the files should be deleted
            FileUtils.deleteQuietly(autoSupportMessage.getDirectory());
        }
    }

    /**
     * Unlike the scheduled variant, send failures are logged at error level and rethrown.
     * Collection failures propagate without wrapping.
     */
    public void generateAndSendOnDemandAutoSupportMessage(boolean sendToNetApp, Set<InternetAddress> destinationEmailAddresses)
                    throws AutoSupportException {
        logger.info(MsgKey.AUTOSUPPORT_COLLECTING_ASUP.localize());
        final AutoSupportMessage autoSupportMessage = new AutoSupportMessage(AutoSupportType.ON_DEMAND, manifestBuilder)
                                                                        .withSendToNetAppEnabled(sendToNetApp);

        populateAutoSupportMessage(destinationEmailAddresses, autoSupportMessage);

        try {
            // Once the autoSupportMessage object is built, send the message
            sendAutoSupportMessage(autoSupportMessage);
        } catch (AutoSupportException e) {
            logger.error(e.getMessage(), e.getCause());
            throw e;
        }
    }

    public void generateSupportBundle() {
        logger.info(MsgKey.AUTOSUPPORT_COLLECTING_BUNDLE.localize());
        // For the support bundle the recipient details are irrelevant hence they are not set
        final AutoSupportMessage autoSupportMessage = new AutoSupportMessage(AutoSupportType.SUPPORT_BUNDLE, manifestBuilder);
        // This path skips populateAutoSupportMessage, so the recipient check does not apply to
        // support bundles.
        generateSupportBundle(autoSupportMessage);
    }

    /**
     * Requires at least one bundle in the support directory; with no match, files[0] throws. An
     * empty or null caseNumber leaves the name unchanged and uploads the newest bundle as it is.
     */
    public void prependCaseNumberToSupportBundle(String caseNumber) {
        // Get the last modified support bundle archive
        File[] files = getSupportFiles(new WildcardFileFilter(ALL_SB_FILE_FILTER));
        // Reverse last-modified order puts the newest archive at index 0.
        Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);

        String lastModifiedFilename = files[0].getName();
        if (!StringUtils.isEmpty(caseNumber)) {
            // For example, case number "2004" and newest file "support_bundle_x.7z" give
            // "2004_support_bundle_x.7z".
            lastModifiedFilename = caseNumber + "_" + files[0].getName();
            // resolveSupportFile throws IllegalArgumentException before any rename if the case
            // number makes the name resolve outside the support directory.
            File newFile = resolveSupportFile(lastModifiedFilename);

            // renameTo reports failure only through its return value. In that case an error is
            // logged and execution still continues to the upload below with the prefixed name.
            if (files[0].renameTo(newFile)) {
                logger.info("Support bundle is prepended with case number.");
                logger.info("Uploading %s to %s.", lastModifiedFilename,
                                BrandApplicationConstants.getApplicationBrandName()
                                );
            } else {
                logger.error("File cannot be renamed.");
            }
        } else {
            logger.info("Support bundle is not prepended with case number.");
            logger.info("Uploading %s to %s.", lastModifiedFilename,
                            BrandApplicationConstants.getApplicationBrandName()
                            );
        }

        // The file is rebuilt from the final name, and the case number is passed to the uploader
        // unchanged, whether empty or not.
        File newFile = new File(DfmEnvironmentProperties.SUPPORT_DIR, lastModifiedFilename);
        autosupportSender.uploadFile(
                        new AutoSupportMessage(AutoSupportType.SUPPORT_BUNDLE_UPLOAD, manifestBuilder),
                        newFile,
                        caseNumber);
    }

    /**
     * Helper method to generate an AutoSupport bundle with a more specific filename
     */
    @ManagedOperation(description = "Generate on demand AutoSupport bundle")
    public void generateOnDemandBundle() {
        // Runs collection directly, with no recipients set. The resulting archive name matches
        // neither retention pattern, and no ownership change is applied to it.
        final AutoSupportMessage autoSupportMessage = new AutoSupportMessage(AutoSupportType.ON_DEMAND, manifestBuilder);
        collectAutoSupportData(autoSupportMessage);

        try {
            logger.info(MsgKey.AUTOSUPPORT_CREATING_BUNDLE_ARCHIVE);
            final File supportBundleFile = new File(DfmEnvironmentProperties.SUPPORT_DIR,
                            String.format("ondemand_bundle_%s.7z", autoSupportMessage.getMessageNamePrefix()
                                            ));
            // The support bundle file name is already in the correct format,
            // so the boolean suffixWithExpectedDateFormat parameter should be set to false
            p7ZipArchiver.createArchive(supportBundleFile, autoSupportMessage.getFiles(false), false);
            logger.info(MsgKey.AUTOSUPPORT_SUPPORT_BUNDLE_SAVED.localize(supportBundleFile));
        } finally {
            // After the support bundle has been generated, delete the files from the working directory
            FileUtils.deleteQuietly(autoSupportMessage.getDirectory());
        }
    }

    /**
     * Helper method for testing purposes. This method populate and generate
     * a support bundle for the passed message instance.
     *
     * @param autoSupportMessage Message instance to be used to generate the support bundle.
     */
    @VisibleForTesting
    void generateSupportBundle(final AutoSupportMessage autoSupportMessage) {
        // Per-provider failures are absorbed inside collectAutoSupportData, so the archive holds
        // whatever the successful providers attached.
        collectAutoSupportData(autoSupportMessage);
        try {
            logger.info(MsgKey.AUTOSUPPORT_CREATING_BUNDLE_ARCHIVE);
            File supportBundleFile;
            // Update file name for light support bundle
            if (isLightSupportBundle()) {
                supportBundleFile = new File(DfmEnvironmentProperties.SUPPORT_DIR,
                                String.format("light_support_bundle_%s.7z", autoSupportMessage.getMessageNamePrefix()));
            } else {
                supportBundleFile = new File(DfmEnvironmentProperties.SUPPORT_DIR,
                                String.format("support_bundle_%s.7z", autoSupportMessage.getMessageNamePrefix()));
            }
            p7ZipArchiver.createArchive(supportBundleFile, autoSupportMessage.getFiles(false), false);

            //To set the ownership and permission
            setOwnershipAndPermissionForSupportBundle(supportBundleFile);
            // Delete old support bundles if we have more than required number of support bundles
            deleteOldSupportBundles();

            logger.info(MsgKey.AUTOSUPPORT_SUPPORT_BUNDLE_SAVED.localize(supportBundleFile));
        } finally {
            // After the support bundle has been generated, delete the files from the working directory
            FileUtils.deleteQuietly(autoSupportMessage.getDirectory());
        }
    }

    /**
     * Delete old support bundles if we have more than required number of support bundles.
     */
    @VisibleForTesting
    void deleteOldSupportBundles() {
        File[] files;
        int supportBundleRetentionCount;
        // Light and regular bundles are pruned separately, so one mode never deletes the other
        // mode's archives.
        if (isLightSupportBundle()) {
            files = getSupportFiles(new WildcardFileFilter(LIGHT_SB_FILE_FILTER));
            supportBundleRetentionCount = NUM_LIGHT_SUPPORT_BUNDLES_TO_KEEP;
        } else {
            files = getSupportFiles(new WildcardFileFilter(SB_FILE_FILTER));
            supportBundleRetentionCount = NUM_SUPPORT_BUNDLES_TO_KEEP;
        }
        Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
        // Starts at the retention count on the newest-first array. For example, five regular
        // bundles with retention 2 delete indices 2 to 4, the three oldest; two or fewer delete
        // nothing.
        for (int i = supportBundleRetentionCount; i < files.length; i++) {
            logger.debug(MsgKey.AUTOSUPPORT_DELETING_OLD_SUPPORT_BUNDLE, files[i].getName());
            FileUtils.deleteQuietly(files[i]);
        }
    }

    /**
     * Testability wrapper.
     *
     * @param fileFilter File filter to apply
     * @return An array of filtered files under support bundle directory.
     */
    @VisibleForTesting
    File[] getSupportFiles(final FileFilter fileFilter) {
        // File.listFiles returns null when the support directory cannot be listed, and callers
        // sort the result directly.
        return DfmEnvironmentProperties.SUPPORT_DIR.listFiles(fileFilter);
    }


    /**
     * Each provider decides from the message type whether it takes part. Only attachToAutosupport
     * is guarded, so an exception from includeInAutoSupport propagates to the caller.
     */
    private void collectAutoSupportData(final AutoSupportMessage autoSupportMessage) {
        // Add the files required for AutoSupport to the object
        // The providers are responsible for adding various files depending on the type of AutoSupport
        AutoSupportType autoSupportType = autoSupportMessage.getAutoSupportType();

        for (final AutoSupportProvider provider : providers) {
            logger.debug("Querying provider: %s", provider);
            if (provider.includeInAutoSupport(autoSupportType)) {
                try {
                    logger.debug("Including provider: %s", provider);
                    provider.attachToAutosupport(autoSupportMessage);
                } catch (Throwable t) {
                    // The failure is written to the audit log and the system log, and the loop
                    // continues with the remaining providers.
                    auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                                    String.format("Provider '%s' encountered an exception and failed to complete.", provider.getClass()
                                                    ));
                    logger.error(MsgKey.AUTOSUPPORT_PROVIDER_FAILED, t, provider.getClass());
                }
            }
        }
    }


    /**
     * To set the ownership & permission for support bundle.
     *
     * @param supportBundleFile
     */
    private void setOwnershipAndPermissionForSupportBundle(File supportBundleFile) {
        // Runs only on an installed, non-Windows system, where POSIX owner and group can be set.
        // The user and group are both looked up by the name "jboss".
        if (DfmEnvironmentDefaults.isInstalled() && !DfmEnvironmentProperties.isWindowsOS()) {
            try {
                Path path = Paths.get(supportBundleFile.getAbsolutePath());
                //For setting user ownership
                UserPrincipal owner = path.getFileSystem().getUserPrincipalLookupService().lookupPrincipalByName(USER_SERVER);
                Files.setOwner(path, owner);
                //For setting group ownership
                GroupPrincipal group = path.getFileSystem().getUserPrincipalLookupService()
                                .lookupPrincipalByGroupName(GROUP_SERVER);
                // The group is set through the POSIX view with NOFOLLOW_LINKS, so a symbolic link
                // itself would be changed rather than its target.
                Files.getFileAttributeView(path, PosixFileAttributeView.class, LinkOption.NOFOLLOW_LINKS).
                                setGroup(
                                                group);
            } catch (Exception e) {
                logger.error("Error while setting the permissions and ownerships for support bundle archive file: %s", supportBundleFile.
                                getAbsolutePath());
                logger.error("Exception : ", e);
            }
        }
    }

    protected boolean isLightSupportBundle() {
        // Only the presence of the property counts, not its value;
        // -Dasup.enable.light.support=false still enables light bundles.
        return System.getProperty(ENABLED_LIGHT_SUPPORT_BUNDLE_JVM_ARG) != null;
    }

    /**
     * Both paths are normalized before comparison. "../x.7z" resolves outside the base, and "" or
     * "." resolves to the base itself; both are rejected. Accepted names are returned as a File
     * under the support directory.
     */
    private static File resolveSupportFile(String fileName) {
        Path base = DfmEnvironmentProperties.SUPPORT_DIR.toPath().toAbsolutePath().normalize();
        Path resolved = base.resolve(fileName).normalize();
        if (!resolved.startsWith(base) || resolved.equals(base)) {
            throw new IllegalArgumentException("Invalid support bundle file name: " + fileName);
        }
        return new File(DfmEnvironmentProperties.SUPPORT_DIR, fileName);
    }

    /**
     * Uses the same newest-first lookup as case-number prepending, so it throws when no bundle
     * matches and can return a case-number-prefixed name.
     */
    public String getLastSupportBundleName() {
        File[] files = getSupportFiles(new WildcardFileFilter(ALL_SB_FILE_FILTER));
        Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);

        String lastModifiedFilename = files[0].getName();

        return lastModifiedFilename;
    }
}
