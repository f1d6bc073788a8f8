/*
 * Parameterless request for the cluster-image-update-cancel call, tied to its response type
 * through APIRequest; the annotations name the call, its family and the two error codes it may
 * report.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.APIRequest;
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
public class ClusterImageUpdateCancelRequest implements APIRequest<ClusterImageUpdateCancelResponse>, Serializable
{

    private static final long serialVersionUID = 1L;

    public ClusterImageUpdateCancelRequest()
    {
    }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof ClusterImageUpdateCancelRequest))
            return false;


        // With no fields to compare, any two instances of this class are equal.
        return true;
    }
    public int hashCode() {
        // Nothing is appended, so every instance hashes to the builder's seed value, 17, which
        // agrees with equals.
        return new HashCodeBuilder()
        .toHashCode();
    }
}
