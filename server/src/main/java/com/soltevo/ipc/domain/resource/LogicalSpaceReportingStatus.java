package com.soltevo.ipc.domain.resource;

import com.soltevo.ipc.common.util.LoadBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum LogicalSpaceReportingStatus {
    /**
     * getValue returns these camel-case strings, which differ in case from the constant names that
     * getByName matches.
     */
    ENABLED("enabled"),
    DISABLED("disabled"),
    NOTAPPLICABLE("notApplicable");

    // Bundle header prefix
    private static final String LOGICAL_SPACE_REPORTING_STATUS_PREFIX = "LOGICALSPACEREPORTINGSTATUS_";
    private static final String COMMON_BUNDLE = "i18n/common/common";
    private static final Logger logger = LoggerFactory.getLogger(LogicalSpaceReportingStatus.class);

    private final String value;

    LogicalSpaceReportingStatus(String value) {
        this.value = value;
    }

    /**
     * This method will provide the value.
     */
    public String getValue() {
        return value;
    }

    /**
     * This method will provide the display string.
     */
    public String getDisplayString() {
        return LoadBundle.getBundleValue(COMMON_BUNDLE, (LOGICAL_SPACE_REPORTING_STATUS_PREFIX + this.toString()));
    }


    /**
     * This method will provide the LogicalSpaceReportingStatus by a String where the String can map to an Enum constant.
     *
     * @param name String
     * @return LogicalSpaceReportingStatus
     */
    public static LogicalSpaceReportingStatus getByName(String name) {
        // A null name throws here, outside the try, instead of falling back.
        String upperCaseName = name.toUpperCase();
        try {
            // The input is upper-cased, so "notApplicable" becomes "NOTAPPLICABLE" and resolves,
            // as does "enabled".
            return LogicalSpaceReportingStatus.valueOf(upperCaseName);
        } catch (Exception e) {
            // Unmatched names are logged at error level and treated as NOTAPPLICABLE.
            logger.error("Failed to find Logical space reporting status with name: {}", upperCaseName);
            return LogicalSpaceReportingStatus.NOTAPPLICABLE;
        }
    }
}
