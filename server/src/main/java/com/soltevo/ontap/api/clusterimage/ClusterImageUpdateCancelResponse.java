/*
 * Empty response to the cluster-image-update-cancel call, linked back to its request type through
 * APIResponse; it has no output elements, and its annotations repeat the request's call name,
 * family and error codes.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-image-update-cancel")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_CANCEL_NOT_POSSIBLE","E_UPDATE_NOT_IN_PROGRESS"})
public class ClusterImageUpdateCancelResponse implements APIResponse<ClusterImageUpdateCancelRequest>, Serializable
{

    private static final long serialVersionUID = 1L;

    public ClusterImageUpdateCancelResponse()
    {
    }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof ClusterImageUpdateCancelResponse))
            return false;


        // There is no state to compare, so any two instances are equal.
        return true;
    }
    public int hashCode() {
        // The builder gets no values, so the hash is always its seed, 17, consistent with equals.
        return new HashCodeBuilder()
        .toHashCode();
    }
}
