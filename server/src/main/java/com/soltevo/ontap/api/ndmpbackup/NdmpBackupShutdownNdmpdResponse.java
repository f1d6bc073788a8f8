/*
 * Stands for the empty result of ndmp-backup-shutdown-ndmpd, repeating the call tags of its
 * request and holding no fields.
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

@Api("ndmp-backup-shutdown-ndmpd")
@Family("ontap-c")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EVFILERNOTFOUND"})
public class NdmpBackupShutdownNdmpdResponse implements APIResponse<NdmpBackupShutdownNdmpdRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // instanceof rejects null and other types; any two instances of this class are equal
        // because there is nothing to compare.
        if (!(obj instanceof NdmpBackupShutdownNdmpdResponse)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the builder's starting value 17 for every instance.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
