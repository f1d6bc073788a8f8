/*
 * Enumerates the platform package's message keys, each holding the name of its entry in the bundle
 * given by @Bundle. localize hands the constant and its parameters to
 * MessageBundle.localizeMessage, and parseKey turns an entry name back into its constant. A
 * constant and its bundle text are linked only through the string passed to the constructor. The
 * Linux and AIX OperatingSystemImpl classes pass these constants to MessageBundle and to the
 * logger.
 */
package com.soltevo.common.platform;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for platform-messages.properties.
 */
@Bundle("com/soltevo/common/platform/platform-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/common/platform/platform-messages.properties */
{
    /**
     * Constants are kept in alphabetical order of name. Each property name is "platform." followed
     * by the constant name in camel case, so PLATFORM_UNIX_CHMOD_FAILED reads
     * "platform.unixChmodFailed", and split letters such as D_F join as "DF". A new constant keeps
     * this form.
     */
    PLATFORM_ATTEMPTING_KILL("platform.attemptingKill"),
    PLATFORM_CANNOT_KILL("platform.cannotKill"),
    PLATFORM_CHANGE_FILE_OWNER_INCORRECT_GROUP_TYPE("platform.changeFileOwnerIncorrectGroupType"),
    PLATFORM_CHANGE_FILE_OWNER_INCORRECT_USER_TYPE("platform.changeFileOwnerIncorrectUserType"),
    PLATFORM_CHANGE_FILE_SECURITY_INCORRECT_TYPE("platform.changeFileSecurityIncorrectType"),
    PLATFORM_COPY_FILE_FAILED("platform.copyFileFailed"),
    PLATFORM_COPY_FILE_STARTING("platform.copyFileStarting"),
    PLATFORM_DEFAULT_DESCRIPTION("platform.defaultDescription"),
    PLATFORM_DEVICE_ANALYZER_UNABLE_TO_DETERMINE_BASE_DEVICE_FROM_PARTITION("platform.deviceAnalyzerUnableToDetermineBaseDeviceFromPartition"),
    PLATFORM_DEVICE_ANALYZER_UNABLE_TO_DETERMINE_PARTITION_DEVICE("platform.deviceAnalyzerUnableToDeterminePartitionDevice"),
    PLATFORM_DEVICE_ANALYZER_UNABLE_TO_DETERMINE_PARTITION_NUMBER_FROM_PARTITION_DEVICE("platform.deviceAnalyzerUnableToDeterminePartitionNumberFromPartitionDevice"),
    PLATFORM_ERROR_PARSING_D_F_OUTPUT("platform.errorParsingDFOutput"),
    PLATFORM_EXECUTION_ERROR_EXECUTING_D_F_COMMAND("platform.executionErrorExecutingDFCommand"),
    PLATFORM_EXECUTION_MISSING_DF_RECORDS("platform.executionMissingDfRecords"),
    PLATFORM_FILE_SYSTEM_METHOD_DEPENDS_ON_NATIVE_LIBRARY("platform.fileSystemMethodDependsOnNativeLibrary"),
    PLATFORM_GET_FILE_SECURITY_DESCRIPTOR_FAILED("platform.getFileSecurityDescriptorFailed"),
    PLATFORM_INVALID_DISK_LABEL_CHECKSUM("platform.invalidDiskLabelChecksum"),
    PLATFORM_KILLED_PROCESS("platform.killedProcess"),
    /**
     * The Linux toString passes four values to this key: the brand, the architecture, the major
     * version and the minor version.
     */
    PLATFORM_LINUX_BRANDED_DESCRIPTION("platform.linuxBrandedDescription"),
    /**
     * getPlatformBrand and getVersion fall back to this brand and the version below when the
     * distribution is UNKNOWN; the version keys receive the major and minor numbers as parameters.
     */
    PLATFORM_LINUX_DEFAULT_BRAND("platform.linuxDefaultBrand"),
    PLATFORM_LINUX_DEFAULT_VERSION("platform.linuxDefaultVersion"),
    PLATFORM_LINUX_ORACLE_BRAND("platform.linuxOracleBrand"),
    PLATFORM_LINUX_ORACLE_VERSION("platform.linuxOracleVersion"),
    PLATFORM_LINUX_RAWDEVICEANALYZER_RAW_DEVICE_MAPPING_DONE("platform.linuxRawdeviceanalyzerRawDeviceMappingDone"),
    PLATFORM_LINUX_RAWDEVICEANALYZER_RAW_DEVICE_MAPPING_NOT_DONE("platform.linuxRawdeviceanalyzerRawDeviceMappingNotDone"),
    PLATFORM_LINUX_RAWDEVICEANALYZER_WAITING_FOR_RAW_DEVICE_MAPPING("platform.linuxRawdeviceanalyzerWaitingForRawDeviceMapping"),
    PLATFORM_LINUX_REDHAT_BRAND("platform.linuxRedhatBrand"),
    PLATFORM_LINUX_REDHAT_VERSION("platform.linuxRedhatVersion"),
    PLATFORM_LINUX_SUSE_BRAND("platform.linuxSuseBrand"),
    PLATFORM_LINUX_SUSE_VERSION("platform.linuxSuseVersion"),
    /**
     * Receives the same four parameters as the branded description, and its text decides which of
     * them appear.
     */
    PLATFORM_LINUX_UNKNOWN_DESCRIPTION("platform.linuxUnknownDescription"),
    /**
     * The AIX reader passes all captured output of the mount command, and the Linux reader passes
     * the IOException's message.
     */
    PLATFORM_MOUNT_TABLE_READ_FAILED("platform.mountTableReadFailed"),
    PLATFORM_NO_IMPLEMENTATION("platform.noImplementation"),
    /**
     * The Linux getBiosUuid raises this for both a SecurityException and an IOException, with the
     * exception as the parameter.
     */
    PLATFORM_OS_UUID_NOT_FOUND("platform.osUuidNotFound"),
    PLATFORM_OS_UUID_NOT_IMPLEMENTED("platform.osUuidNotImplemented"),
    PLATFORM_PARTITION_TABLE("platform.partitionTable"),
    PLATFORM_PROCESS_METHOD_DEPENDS_ON_NATIVE_LIBRARY("platform.processMethodDependsOnNativeLibrary"),
    PLATFORM_PROCESS_UNABLE_TO_LOAD_NATIVE("platform.processUnableToLoadNative"),
    PLATFORM_RAW_DEVICE_MAPPER_CANNOT_WRITE_RAW_DEVICE_FILE("platform.rawDeviceMapperCannotWriteRawDeviceFile"),
    PLATFORM_RAW_DEVICE_MAPPER_CREATING_RAW_DEVICE_MAPPING_LINUX("platform.rawDeviceMapperCreatingRawDeviceMappingLinux"),
    PLATFORM_RAW_DEVICE_MAPPER_FILE_COMMENT_NO_OPERATION("platform.rawDeviceMapperFileCommentNoOperation"),
    PLATFORM_RAW_DEVICE_MAPPER_INVALID_DEVICE_MAJOR("platform.rawDeviceMapperInvalidDeviceMajor"),
    PLATFORM_RAW_DEVICE_MAPPER_NOT_NETAPP_GENERATED("platform.rawDeviceMapperNotNetappGenerated"),
    PLATFORM_RAW_DEVICE_MAPPER_REMOVING_RAW_DEVICE_MAPPING_LINUX("platform.rawDeviceMapperRemovingRawDeviceMappingLinux"),
    PLATFORM_RAW_DEVICE_MAPPER_UNABLE_TO_AUTO_GENERATE_RAW_DEVICE_NAME("platform.rawDeviceMapperUnableToAutoGenerateRawDeviceName"),
    PLATFORM_RAW_DEVICE_MAPPER_UNABLE_TO_MAP_RAW_DEVICE("platform.rawDeviceMapperUnableToMapRawDevice"),
    PLATFORM_RAW_DEVICE_MAPPER_UNABLE_TO_UNMAP_RAW_DEVICE("platform.rawDeviceMapperUnableToUnmapRawDevice"),
    PLATFORM_RAW_DEVICE_MAPPER_UNSUPPORTED_OPERATION("platform.rawDeviceMapperUnsupportedOperation"),
    PLATFORM_REGISTRY_METHOD_DEPENDS_ON_NATIVE_LIBRARY("platform.registryMethodDependsOnNativeLibrary"),
    PLATFORM_REGISTRY_UNABLE_TO_LOAD_NATIVE("platform.registryUnableToLoadNative"),
    PLATFORM_SYSTEM_EVENT_UNABLE_TO_LOAD_NATIVE("platform.systemEventUnableToLoadNative"),
    PLATFORM_UNABLE_TO_LOAD_DEVICES_FILE("platform.unableToLoadDevicesFile"),
    PLATFORM_UNABLE_TO_LOAD_RAW_DEVICE("platform.unableToLoadRawDevice"),
    PLATFORM_UNIX_CHMOD_FAILED("platform.unixChmodFailed"),
    PLATFORM_UNIX_CHOWN_FAILED("platform.unixChownFailed"),
    PLATFORM_UNIX_GROUP_NOT_FOUND("platform.unixGroupNotFound"),
    PLATFORM_UNIX_USER_NOT_FOUND("platform.unixUserNotFound"),
    PLATFORM_UNSUPPORTED("platform.unsupported"),
    PLATFORM_UNSUPPORTED_PARTITION_TABLE_FORMAT("platform.unsupportedPartitionTableFormat"),
    PLATFORM_WINDOWS_CHANGE_OWNER_FAILED("platform.windowsChangeOwnerFailed"),
    PLATFORM_WINDOWS_CHANGE_PERMISSIONS_FAILED("platform.windowsChangePermissionsFailed"),
    PLATFORM_WINDOWS_DESCRIPTION("platform.windowsDescription"),
    PLATFORM_WINDOWS_ERROR_QUERYING_SERVICE_STATE("platform.windowsErrorQueryingServiceState"),
    PLATFORM_WINDOWS_GROUP_NOT_FOUND("platform.windowsGroupNotFound"),
    PLATFORM_WINDOWS_USER_NOT_FOUND("platform.windowsUserNotFound"),
    PLATFORM_WINDOWS_WMI_MULTIPLE_COMPUTER_SYSTEM_PRODUCTS("platform.windowsWmiMultipleComputerSystemProducts"),
    PLATFORM_WMI_METHOD_DEPENDS_ON_NATIVE_LIBRARY("platform.wmiMethodDependsOnNativeLibrary");

    /**
     * This is also the string parseKey compares against. If two constants shared a string,
     * parseKey would only ever return the one declared first.
     */
    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    @Override
    public String localize(Object... params) {
        // Passes the constant itself along with the parameters, so MsgKey.X.localize(a) gives the
        // same text as MessageBundle.localizeMessage(MsgKey.X, a), the form the
        // OperatingSystemImpl classes call directly.
        return MessageBundle.localizeMessage(this, params);
    }

    /**
     * Scans values() in declaration order with an exact, case-sensitive comparison. Each call
     * costs one pass over the constants.
     */
    public static MsgKey parseKey(String propertyName) {
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        // "Platform.unsupported" and a null name both reach this throw, since neither equals any
        // stored string. The message names this class and the string that was looked up.
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName()
                + " for property name " + propertyName);
    }
}
