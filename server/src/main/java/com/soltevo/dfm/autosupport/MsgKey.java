/*
 * Gives each autosupport and support-bundle message or option a property name within the bundle
 * named by the Bundle annotation. Calling localize on a constant hands that constant and its
 * parameters to MessageBundle, which produces the text for that key. parseKey goes the other way,
 * turning a property name back into its constant. The enum holds no state beyond each constant's
 * fixed property name.
 */
package com.soltevo.dfm.autosupport;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for autosupport-messages.properties.
 */
@Bundle("com/soltevo/dfm/autosupport/autosupport-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/autosupport/autosupport-messages.properties */
{
    /**
     * Each constant's argument is the exact key looked up in the bundle, so renaming a constant
     * leaves its message unchanged, but editing the string breaks the link to the properties
     * entry. Most names here follow a pattern, for example AUTOSUPPORT_COLLECTING_ASUP maps to
     * "autosupport.collectingAsup", but nothing relies on that pattern.
     */
    AUTOSUPPORT_COLLECTING_ASUP("autosupport.collectingAsup"),
    AUTOSUPPORT_COLLECTING_BUNDLE("autosupport.collectingBundle"),
    AUTOSUPPORT_COMMAND_ERROR("autosupport.commandError"),
    AUTOSUPPORT_CONNECTION_ERROR("autosupport.connectionError"),
    AUTOSUPPORT_CREATING_BUNDLE_ARCHIVE("autosupport.creatingBundleArchive"),
    AUTOSUPPORT_DELETING_OLD_SUPPORT_BUNDLE("autosupport.deletingOldSupportBundle"),
    AUTOSUPPORT_EMAIL_ERROR("autosupport.emailError"),
    AUTOSUPPORT_EMAIL_ERROR_UNKNOWN_HOST("autosupport.emailErrorUnknownHost"),
    AUTOSUPPORT_FAILED_GENERATING_AUTOSUPPORT_MESSAGE("autosupport.failedGeneratingAutosupportMessage"),
    AUTOSUPPORT_FAILED_SENDING_AUTOSUPPORT_MESSAGE("autosupport.failedSendingAutosupportMessage"),
    AUTOSUPPORT_FAILED_SENDING_AUTOSUPPORT_MESSAGE_TO_EMAIL("autosupport.failedSendingAutosupportMessageToEmail"),
    AUTOSUPPORT_FAILED_SENDING_AUTOSUPPORT_MESSAGE_TO_EMAIL_DETAILS("autosupport.failedSendingAutosupportMessageToEmailDetails"),
    AUTOSUPPORT_FAILED_SENDING_AUTOSUPPORT_MESSAGE_TO_EMAIL_ONLY("autosupport.failedSendingAutosupportMessageToEmailOnly"),
    AUTOSUPPORT_FAILED_SENDING_AUTOSUPPORT_MESSAGE_TO_EMAIL_ONLY_DETAILS("autosupport.failedSendingAutosupportMessageToEmailOnlyDetails"),
    AUTOSUPPORT_FAILED_SENDING_AUTOSUPPORT_MESSAGE_TO_NETAPP("autosupport.failedSendingAutosupportMessageToNetapp"),
    AUTOSUPPORT_FAILED_SENDING_AUTOSUPPORT_MESSAGE_TO_NETAPP_DETAILS("autosupport.failedSendingAutosupportMessageToNetappDetails"),
    AUTOSUPPORT_FAILED_SENDING_AUTOSUPPORT_MESSAGE_TO_NETAPP_ONLY("autosupport.failedSendingAutosupportMessageToNetappOnly"),
    AUTOSUPPORT_FAILED_SENDING_AUTOSUPPORT_MESSAGE_TO_NETAPP_ONLY_DETAILS("autosupport.failedSendingAutosupportMessageToNetappOnlyDetails"),
    AUTOSUPPORT_FAILURE_REASON("autosupport.failureReason"),
    AUTOSUPPORT_GENERATE_ERROR("autosupport.generateError"),
    AUTOSUPPORT_INVALID_CRON_EXPRESSION("autosupport.invalidCronExpression"),
    AUTOSUPPORT_INVALID_EMAIL("autosupport.invalidEmail"),
    AUTOSUPPORT_INVALID_URL("autosupport.invalidUrl"),
    AUTOSUPPORT_NO_CLUSTERS("autosupport.noClusters"),
    AUTOSUPPORT_NO_SERVICES("autosupport.noServices"),
    AUTOSUPPORT_NO_VALID_EMAIL_OR_URL_PROVIDED("autosupport.noValidEmailOrUrlProvided"),
    AUTOSUPPORT_ONDEMAND_ERROR_GENERATION("autosupport.ondemandErrorGeneration"),
    AUTOSUPPORT_ONDEMAND_ERROR_SENDING("autosupport.ondemandErrorSending"),
    AUTOSUPPORT_PROBLEM_COMPRESSING_FILE("autosupport.problemCompressingFile"),
    AUTOSUPPORT_PROBLEM_COPYING_FILE_TO_DIRECTORY("autosupport.problemCopyingFileToDirectory"),
    AUTOSUPPORT_PROBLEM_GENERATING_CHECKSUM("autosupport.problemGeneratingChecksum"),
    AUTOSUPPORT_PROBLEM_PROCESSING_FILE_PATTERN("autosupport.problemProcessingFilePattern"),
    AUTOSUPPORT_PROBLEM_READING_CONFIG_FILE("autosupport.problemReadingConfigFile"),
    AUTOSUPPORT_PROBLEM_READING_LOG_DIRECTORY("autosupport.problemReadingLogDirectory"),
    AUTOSUPPORT_PROBLEM_REMOVING_PASSWORD("autosupport.problemRemovingPassword"),
    AUTOSUPPORT_PROBLEM_SENDING_AUTOSUPPORT_MESSAGE("autosupport.problemSendingAutosupportMessage"),
    AUTOSUPPORT_PROBLEM_WITH_FAILED_JOBS("autosupport.problemWithFailedJobs"),
    AUTOSUPPORT_PROBLEM_WITH_HEAP_DUMP("autosupport.problemWithHeapDump"),
    AUTOSUPPORT_PROBLEM_WITH_THREAD_DUMP("autosupport.problemWithThreadDump"),
    AUTOSUPPORT_PROVIDER_FAILED("autosupport.providerFailed"),
    AUTOSUPPORT_PROXY_HOST("autosupport.proxyHost"),
    AUTOSUPPORT_PROXY_PORT("autosupport.proxyPort"),
    AUTOSUPPORT_SENDING_FILE("autosupport.sendingFile"),
    AUTOSUPPORT_SEND_ERROR("autosupport.sendError"),
    AUTOSUPPORT_SEND_SUCCESS("autosupport.sendSuccess"),
    AUTOSUPPORT_SKIPPING_NON_NORMAL_FILE("autosupport.skippingNonNormalFile"),
    AUTOSUPPORT_SUBJECT("autosupport.subject"),
    AUTOSUPPORT_SUPPORT_BUNDLE_SAVED("autosupport.supportBundleSaved"),
    AUTOSUPPORT_THREAD_FAILED("autosupport.threadFailed"),
    AUTOSUPPORT_UNABLE_TO_CONNECT_TO_SERVER("autosupport.unableToConnectToServer"),
    /**
     * The option prefix marks a separate group of keys, and they are resolved exactly like the
     * autosupport ones above.
     */
    OPTION_AUTOSUPPORT_7ZIP_PATH("option.autosupport7zipPath"),
    OPTION_AUTOSUPPORT_CRON_EXPRESSION("option.autosupportCronExpression"),
    OPTION_AUTOSUPPORT_DAYS_OF_LOGS_TO_SEND("option.autosupportDaysOfLogsToSend"),
    OPTION_AUTOSUPPORT_DESTINATION("option.autosupportDestination"),
    OPTION_AUTOSUPPORT_EMAIL_RECIPIENTS("option.autosupportEmailRecipients"),
    OPTION_AUTOSUPPORT_ENABLED("option.autosupportEnabled"),
    OPTION_AUTOSUPPORT_FROM_ADDRESS("option.autosupportFromAddress"),
    OPTION_AUTOSUPPORT_POST_ENABLED("option.autosupportPostEnabled"),
    OPTION_AUTOSUPPORT_PROXY_AUTH("option.autosupportProxyAuth"),
    OPTION_AUTOSUPPORT_PROXY_ENABLED("option.autosupportProxyEnabled"),
    OPTION_AUTOSUPPORT_PROXY_HOST("option.autosupportProxyHost"),
    OPTION_AUTOSUPPORT_PROXY_PASSWORD("option.autosupportProxyPassword"),
    OPTION_AUTOSUPPORT_PROXY_PORT("option.autosupportProxyPort"),
    OPTION_AUTOSUPPORT_PROXY_USERNAME("option.autosupportProxyUsername"),
    OPTION_AUTOSUPPORT_SEQUENCE_NUMBER("option.autosupportSequenceNumber"),
    OPTION_ISF_ENABLED("option.isfEnabled"),
    OPTION_JAIL_TMP_PATH("option.jailTmpPath"),
    OPTION_SUPPORT_BUNDLE_DESTINATION("option.supportBundleDestination"),
    /**
     * The p7zip and support prefixes show that a single enum covers more than one key namespace in
     * the same bundle.
     */
    P7ZIP_GENERATE_ERROR("p7zip.generateError"),
    SUPPORT_BUNDLE_JOB_GENERATE_ERROR("support.bundleJobGenerateError"),
    SUPPORT_BUNDLE_JOB_INPROGRESS_ERROR("support.bundleJobInprogressError"),
    SUPPORT_BUNDLE_JOB_TITLE("support.bundleJobTitle"),
    SUPPORT_BUNDLE_SEND_ERROR("support.bundleSendError"),
    SUPPORT_BUNDLE_SEND_SUCCESS("support.bundleSendSuccess"),
    SUPPORT_BUNDLE_UPLOAD_CHUNK_NEGATIVE_SIZE_ERROR("support.bundleUploadChunkNegativeSizeError"),
    SUPPORT_BUNDLE_UPLOAD_ERROR("support.bundleUploadError");

    /**
     * parseKey matches against this value. If two constants shared a string, parseKey would always
     * return the one declared first.
     */
    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * This is the name the shared logging code reads to find this constant's entry in the bundle.
     */
    @Override
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * The params are passed through unchanged, so their number and order must match the
     * placeholders in the bundle entry for this key.
     */
    @Override
    public String localize(Object... params) {
        return MessageBundle.localizeMessage(this, params);
    }

    /**
     * parseKey runs a linear scan over values(), which builds a fresh array on every call. The
     * match is exact and case-sensitive: "autosupport.sendError" returns AUTOSUPPORT_SEND_ERROR,
     * but "autosupport.SendError" throws.
     */
    public static MsgKey parseKey(String propertyName) {
        for (MsgKey testKey : values()) {
            // The call is made on the constant's own non-null name, so a null argument matches no
            // constant and falls through to the exception instead of causing a
            // NullPointerException.
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        // An unknown name is reported as IllegalArgumentException rather than returned as null,
        // and the message includes the name that was searched for, or "null".
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName()
                + " for property name " + propertyName);
    }
}
