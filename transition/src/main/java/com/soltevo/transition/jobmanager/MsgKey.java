package com.soltevo.transition.jobmanager;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Enum of MsgKey environment object constant names to serve as keys for MessageBundle
 * to pull localized strings
 * MessageKey that provides methods to access localized variations of key Object
 * Extension of Enum allows for convenient switch statement usage 
 * parseKey method used to obtain MsgKey entry from String value
 * 
 */
@Bundle(
    "com/soltevo/transition/jobmanager/transition-jobmanager-messages"
)
public enum MsgKey implements MessageKey {
    JOBMANAGER_ILLEGAL_JOB_STATUS("jobmanager.illegal.job.status"),
    JOBMANAGER_INVALID_JOB_TYPE("jobmanager.invalid.job.type"),
    JOBMANAGER_INVALID_STATE_CHANGE("jobmanager.invalid.state.change"),
    JOBMANAGER_JOB_DOESNOTEXIST("jobmanager.job.doesnotexist"),
    JOBMANAGER_JSON_GENERATION_FAILED("jobmanager.json.generation.failed"),
    JOBMANAGER_JSON_MAPPING_FAILED("jobmanager.json.mapping.failed"),
    JOBMANAGER_READING_FILE_FAILED("jobmanager.reading.file.failed");

    private final String propertyName;

    private MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    @Override
    public String localize(Object... params) {
        return MessageBundle.localizeMessage(this, params);
    }

    /**
     * 
     * @param propertyName String PropertyName
     * @return  MsgKey entry for a unique String value
     */
    public static MsgKey parseKey(String propertyName) {
        // Linear scan over all constants; property names are expected to be unique, so the first
        // match is the only match.
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        // Unknown or null names end here; null never matches because equals is called on the
        // constant's name.
        throw new IllegalArgumentException(
            "No enum found in " + MsgKey.class.getName() + 
                " for property name " + propertyName);
    }

}
