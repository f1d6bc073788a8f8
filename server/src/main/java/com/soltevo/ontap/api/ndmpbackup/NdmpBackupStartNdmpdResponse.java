/*
 * Stands for the empty result of ndmp-backup-start-ndmpd, with the call tags of its request and no
 * fields.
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

@Api("ndmp-backup-start-ndmpd")
@Family("ontap-c")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EVFILERNOTFOUND"})
public class NdmpBackupStartNdmpdResponse implements APIResponse<NdmpBackupStartNdmpdRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // Any non-null instance of this class equals this one, as there is no state to compare.
        if (!(obj instanceof NdmpBackupStartNdmpdResponse)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the constant 17 for every instance, consistent with equals treating all
        // instances alike.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
