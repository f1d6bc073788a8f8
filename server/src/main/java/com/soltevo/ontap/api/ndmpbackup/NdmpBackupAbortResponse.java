/*
 * Stands for the empty result of ndmp-backup-abort, carrying the same call tags as
 * NdmpBackupAbortRequest and no fields.
 */
package com.soltevo.ontap.api.ndmpbackup;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ndmp-backup-abort")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EVOLUMEDOESNOTEXIST")
public class NdmpBackupAbortResponse implements APIResponse<NdmpBackupAbortRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        // With no state to compare, any two instances are equal; only null or another type is
        // rejected by instanceof.
        if (obj == this) return true;
        if (!(obj instanceof NdmpBackupAbortResponse)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder yields its start value 17, so every instance hashes alike,
        // which keeps hashCode consistent with equals.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
