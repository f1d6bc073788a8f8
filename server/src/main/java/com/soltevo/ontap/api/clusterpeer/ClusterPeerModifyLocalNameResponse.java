/*
 * Empty response paired with the local-cluster rename request; it carries no fields, so every
 * instance equals every other and all share one hash code.
 */
package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modify the name of a local cluster.
 */
@Api("cluster-peer-modify-local-name")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
    "EOBJECTNOTFOUND"})
public class ClusterPeerModifyLocalNameResponse implements APIResponse<ClusterPeerModifyLocalNameRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no state to compare, any instance of this type counts as equal, while null fails
        // instanceof and gives false.
        return obj instanceof ClusterPeerModifyLocalNameResponse;
    }

    @Override
    public int hashCode() {
        // An empty builder yields the same constant for every instance, which keeps hashCode
        // consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
