/*
 * Reply paired with SystemNodeRestoreBackupRequest that carries no fields, so every instance holds
 * the same content.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Restore the node configuration.
 */
@Api("system-node-restore-backup")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemNodeRestoreBackupResponse implements APIResponse<SystemNodeRestoreBackupRequest>, Serializable {
    /**
    * Serial version uid
    */
    private static final long serialVersionUID = 1L;
    public boolean equals( Object obj ) {
        if( obj == this ) return true;
        // With no fields to compare, any instance of this class or a subclass counts as equal, and
        // instanceof rejects null.
        return (obj instanceof SystemNodeRestoreBackupResponse );
    }
    public int hashCode() {
        // An empty builder gives the same constant for every instance, which matches equals
        // treating all instances as equal.
        return new HashCodeBuilder()
                        .toHashCode();
    }
}
