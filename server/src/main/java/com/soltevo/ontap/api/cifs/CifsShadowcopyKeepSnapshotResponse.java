/*
 * Stands for a keep-snapshot reply with no output fields, so every instance holds the same state
 * and compares equal to every other.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
*  Response for the request "cifs-shadowcopy-keep-snapshot"
*/
@Api("cifs-shadowcopy-keep-snapshot")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CifsShadowcopyKeepSnapshotResponse
implements APIResponse<CifsShadowcopyKeepSnapshotRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        // check for self-comparison
        if (obj == this) {
            return true;
        }
        // check for comparison with null
        return (obj instanceof CifsShadowcopyKeepSnapshotResponse );
    }

    @Override
    public int hashCode() {
        // With nothing appended the builder returns its start value, 17, for every instance,
        // matching equals.
        return new HashCodeBuilder().toHashCode();
    }

}
