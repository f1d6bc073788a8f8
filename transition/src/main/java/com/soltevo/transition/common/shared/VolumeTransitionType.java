package com.soltevo.transition.common.shared;

import com.soltevo.transition.common.shared.session.utils.TransitionStringUtils;

/**
 * The type of Volume transition.
 */
public enum VolumeTransitionType {
    /**
     * DEFAULT and STANDALONE both describe 7-mode standalone volumes but are separate values, so
     * code comparing against one will not match the other.
     */
    DEFAULT ("DEFAULT", "Default"), // 7-mode standalone volumes
    STANDALONE ("STANDALONE", "Standalone"), // 7-mode standalone volumes
    PRIMARY ("PRIMARY", "Primary"), // 7-mode volumes are a primary
    SECONDARY ("SECONDARY", "Secondary"); // 7-mode volume is secondary

    // String representation of the enum
    private String snapMirrorType;
    private String transitionTypeDisplay;

    /**
     * private Constructor.
     *
     * @param snapMirrorType
     */
    private VolumeTransitionType(String snapMirrorType, String transitionTypeDisplay) {
        this.snapMirrorType = snapMirrorType;
        this.transitionTypeDisplay = transitionTypeDisplay;
    }

    /**
     * @return the snapMirrorType
     */
    public String getVolumeSMType() {
        return snapMirrorType;
    }

    public String getTransitionTypeDisplay() {
        return this.transitionTypeDisplay;
    }

    /**
     * Returns null when no stored value matches, including for a null input; the comparison is
     * whatever TransitionStringUtils.isEqual applies.
     */
    public static VolumeTransitionType getEnumFromValue(String value) {
        VolumeTransitionType volumeSMType = null;

        for (VolumeTransitionType entry : values()) {
            if (TransitionStringUtils.isEqual(value, entry.getVolumeSMType())) {
                volumeSMType = entry;
                break;
            }
        }

        return volumeSMType;
    }
}
