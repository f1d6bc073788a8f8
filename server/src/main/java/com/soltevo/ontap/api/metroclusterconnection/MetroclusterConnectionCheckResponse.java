/*
 * Response for the metrocluster-connection-check call, which carries no outputs; the annotations
 * mirror those on the request, and the type parameter links it back to
 * MetroclusterConnectionCheckRequest.
 */
package com.soltevo.ontap.api.metroclusterconnection;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API performs pre-requisite checks for MetroCluster to ensure that the MetroCluster feature can be configured.<br>
 */
@Api("metrocluster-connection-check")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class MetroclusterConnectionCheckResponse implements APIResponse<MetroclusterConnectionCheckRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // There is no state, so any instance of this class equals any other; an instance of the
    // request class is still not equal to it, because the type check fails.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof MetroclusterConnectionCheckResponse)) {
            return false;
        }
        return true;
    }

    // An empty builder gives every instance the same hash, so equal objects hash alike.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }
}
