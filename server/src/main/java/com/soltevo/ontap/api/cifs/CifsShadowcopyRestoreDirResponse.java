/*
 * Stands for a restore-dir reply with no output fields, so all instances hold the same state and
 * are interchangeable.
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
*  Response for the request "cifs-shadowcopy-restore-dir"
*/
@Api("cifs-shadowcopy-restore-dir")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CifsShadowcopyRestoreDirResponse
implements APIResponse<CifsShadowcopyRestoreDirRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        // check for self-comparison
        if (obj == this) {
            return true;
        }
        // check for comparison with null
        return ( obj instanceof CifsShadowcopyRestoreDirResponse );
    }

    @Override
    public int hashCode() {
        // With nothing appended the builder yields its start value, 17, for every instance, which
        // keeps hashCode consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
