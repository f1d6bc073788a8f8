/*
 * Empty response pairing with LunPrepareToDowngradeRequest for the unsupported
 * lun-prepare-to-downgrade call. It declares the same families and error codes as the request.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-prepare-to-downgrade")
@Family({ "ontap-cluster" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class LunPrepareToDowngradeResponse implements APIResponse<LunPrepareToDowngradeRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Standard equals method
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        // Instances are interchangeable since there is no state, so the instanceof check alone
        // decides.
        return obj instanceof LunPrepareToDowngradeResponse;
    }

    /**
     * Standard hashCode method
     */
    @Override
    public int hashCode() {

        // An empty builder gives one fixed value for all instances, matching equals.
        return new HashCodeBuilder().toHashCode();
    }

}
