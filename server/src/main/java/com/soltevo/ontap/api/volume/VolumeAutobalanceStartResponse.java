/*
 * Empty result for the volume-autobalance-start call. It has no fields, so any two instances
 * compare equal and share one hash code.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * These annotations repeat the request class's API name, family, status and error codes.
 */
@Api("volume-autobalance-start")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_EOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
@SuppressWarnings("all")
public class VolumeAutobalanceStartResponse implements APIResponse<VolumeAutobalanceStartRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeAutobalanceStartResponse)) {
            return false;
        }
        // With no fields to compare, any instance of this class equals any other.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty builder gives the same constant for every instance, which keeps hashCode
        // consistent with equals.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .toHashCode();
    }
}
