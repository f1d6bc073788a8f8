/*
 * Request for the metrocluster-connection-connect-async call, which takes no inputs; its results,
 * such as the job id for the asynchronous work, come back in
 * MetroclusterConnectionConnectAsyncResponse, named by the type parameter.
 */
package com.soltevo.ontap.api.metroclusterconnection;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Establishes connection & resynchronizes the peer in a MetroClustered cluster.<br>
 */
@Api("metrocluster-connection-connect-async")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class MetroclusterConnectionConnectAsyncRequest implements APIRequest<MetroclusterConnectionConnectAsyncResponse>,
        Serializable {
    private static final long serialVersionUID = 1L;

    // Equality depends only on the class, since no fields exist.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof MetroclusterConnectionConnectAsyncRequest)) {
            return false;
        }
        return true;
    }

    // No fields are appended, so all instances share one hash, in line with equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }
}
