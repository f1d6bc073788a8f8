/*
 * Parameterless request for the cluster-image-update-pause call, tied to its response type through
 * APIRequest; the annotations name the call, its family and the error codes it may report.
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

@Api("cluster-image-update-pause")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_PAUSE_NOT_POSSIBLE","E_UPDATE_NOT_IN_PROGRESS"})
public class ClusterImageUpdatePauseRequest implements APIRequest<ClusterImageUpdatePauseResponse>, Serializable
{

    private static final long serialVersionUID = 1L;

    public ClusterImageUpdatePauseRequest()
    {
    }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof ClusterImageUpdatePauseRequest))
            return false;


        // No fields exist, so any two instances of this class compare equal.
        return true;
    }
    public int hashCode() {
        // With nothing appended, every instance hashes to the builder's seed, 17, matching equals.
        return new HashCodeBuilder()
        .toHashCode();
    }
}
