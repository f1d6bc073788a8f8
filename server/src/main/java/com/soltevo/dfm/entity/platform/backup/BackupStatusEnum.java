/*
 * Lists backup states, each paired with the lowercase string that getStatus returns; BARD_UNMAPPED
 * has no string and returns null.
 */
package com.soltevo.dfm.entity.platform.backup;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * Enum for Backup status.
 */

@RuntimeRetainedGwtCompatible
public enum BackupStatusEnum {
    INPROGRESS("inprogress"),
    SUCCESS("success"),
    BARD_UNMAPPED(null);

    private String status;

    BackupStatusEnum(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
