/*
 * Restart options for a SnapMirror transfer; getValue returns each option's lowercase string.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum SnapMirrorTransferRestartEnum {

    ALWAYS("always"),
    NEVER("never"),
    DEFAULT("default");

    private String value;

    private SnapMirrorTransferRestartEnum(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
