/*
 * Reply to cluster-peer-stable-addresses-register, paired with that request type and carrying no
 * output fields. It repeats the request's API name, family, unsupported status and errno
 * annotations.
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

@Api("cluster-peer-stable-addresses-register")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ClusterPeerStableAddressesRegisterResponse
        implements APIResponse<ClusterPeerStableAddressesRegisterRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // With no state to compare, any instance counts as equal to any other.
        return obj instanceof ClusterPeerStableAddressesRegisterResponse;
    }

    @Override
    public int hashCode() {
        // Every instance gets the same hash from the empty builder, as equals requires.
        return new HashCodeBuilder().toHashCode();
    }

}
