/*
 * Names volume snapmirror roles, where each constant's string equals its own name.
 */
package com.soltevo.transition.common.shared;

import com.soltevo.transition.common.shared.session.utils.TransitionStringUtils;

public enum VolumeSMType {
    DEFAULT("DEFAULT"),
    STANDALONE("STANDALONE"),
    PRIMARY("PRIMARY"),
    SECONDARY("SECONDARY");

    private String snapMirrorType;


    private VolumeSMType(String snapMirrorType) {
        this.snapMirrorType = snapMirrorType;
    }

    public String getVolumeSMType() {
        return snapMirrorType;
    }

    /**
     * Returns the first constant whose string matches through TransitionStringUtils.isEqual, so
     * "PRIMARY" gives PRIMARY. Unmatched input gives null, whereas Enum.valueOf would throw
     * IllegalArgumentException.
     */
    public static VolumeSMType getEnumFromValue(String value) {
        VolumeSMType volumeSMType = null;
        for (VolumeSMType entry : VolumeSMType.values()) {
            if (TransitionStringUtils.isEqual(value, entry.getVolumeSMType())) {
                volumeSMType = entry;
                break;
            }
        }
        return volumeSMType;
    }
}
