/*
 * Represents the result of the config-backup-upload call, which returns no output fields, as a
 * stateless serializable class paired with ConfigBackupUploadRequest. With no state, any two
 * instances are equal and share one hash code.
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

@Api("config-backup-upload")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ConfigBackupUploadResponse implements APIResponse<ConfigBackupUploadRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override 
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigBackupUploadResponse)) {
            return false;
        }
        // Reached for any other instance of this class or a subclass; with no fields there is
        // nothing further to compare.
        return true; 
    }

    @Override 
    public int hashCode() {

        return new HashCodeBuilder()
            .toHashCode(); 
    }
}
