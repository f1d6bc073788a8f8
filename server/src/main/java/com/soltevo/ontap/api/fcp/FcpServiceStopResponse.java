/*
 * Describes the empty reply to fcp-service-stop, linked to FcpServiceStopRequest by its type
 * parameter and marked with the same API name, families, status and errors as the request.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Stops the FCP Protocol Service for the Vserver.
 */
@Api("fcp-service-stop")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","ENOTSTARTED","E_SAN_NOT_READY"})
public class FcpServiceStopResponse implements APIResponse<FcpServiceStopRequest>,Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcpServiceStopResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A builder given no fields returns its starting seed, so all instances share one hash,
        // consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
