/*
 * Reply to the cluster-image-update-resume call. It has no output fields, so equality and hashing
 * treat every instance alike.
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

@Api("cluster-image-update-resume")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "E_PUC_NOT_IN_PROGRESS", "E_RESUME_NOT_POSSIBLE", "E_UPDATE_NOT_IN_PROGRESS" })
public class ClusterImageUpdateResumeResponse implements APIResponse<ClusterImageUpdateResumeRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ClusterImageUpdateResumeResponse))
            return false;
        // With no fields to compare, any non-null instance of this class or a subclass counts as
        // equal.
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, HashCodeBuilder returns its initial value 17, so every instance
        // gets the same hash, which agrees with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
