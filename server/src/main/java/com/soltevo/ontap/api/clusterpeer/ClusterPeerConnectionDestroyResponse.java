/*
 * Models the empty output of cluster-peer-connection-destroy and is paired with
 * ClusterPeerConnectionDestroyRequest. Because it has no fields, any two instances are equal and
 * produce one constant hash.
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

@Api("cluster-peer-connection-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class ClusterPeerConnectionDestroyResponse implements APIResponse<ClusterPeerConnectionDestroyRequest>,
        Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClusterPeerConnectionDestroyResponse)) {
            return false;
        }
        // With no fields to compare, passing the instanceof test is enough for equality.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder yields its default initial value of 17 for every instance,
        // which matches equals.
        return new HashCodeBuilder().toHashCode();
    }
}
