/*
 * Models the result of the config-backup-settings-password-set call, which carries no output
 * fields, so the class is an annotated, serializable type bound to its request type and nothing
 * more. Because it has no state, every instance equals every other and all share one hash code.
 */
package com.soltevo.ontap.api.configbackup;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("config-backup-settings-password-set")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ConfigBackupSettingsPasswordSetResponse implements APIResponse<ConfigBackupSettingsPasswordSetRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override 
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigBackupSettingsPasswordSetResponse)) {
            return false;
        }
        return true; 
    }

    @Override 
    public int hashCode() {

        // With nothing appended the builder returns its initial value of 17 for every instance,
        // which keeps hashing consistent with equals.
        return new HashCodeBuilder()
            .toHashCode(); 
    }
}
