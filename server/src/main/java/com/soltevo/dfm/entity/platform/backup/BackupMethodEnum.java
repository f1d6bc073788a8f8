/*
 * Lists backup methods, each paired with a lowercase string that getStatus returns; BARD_UNMAPPED
 * carries null, so getStatus returns null for it.
 */
package com.soltevo.dfm.entity.platform.backup;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * Enum for Backup Method.
 */

@RuntimeRetainedGwtCompatible
public enum BackupMethodEnum {
    MYSQL_DUMP("mysql_dump"),
    NETAPP_SNAPSHOT("netapp_snapshot"),
    BARD_UNMAPPED(null);

    private String status;

    BackupMethodEnum(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
