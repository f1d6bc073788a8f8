/*
 * Stands for the cluster-peer-stable-addresses-register call, which is annotated unsupported and
 * takes no inputs; its reply type is ClusterPeerStableAddressesRegisterResponse.
 */
package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.APIRequest;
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
public class ClusterPeerStableAddressesRegisterRequest
        implements APIRequest<ClusterPeerStableAddressesRegisterResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // With no fields to compare, any instance of this class, or of a subclass, counts as
        // equal.
        return obj instanceof ClusterPeerStableAddressesRegisterRequest;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance returns the builder's starting value, which
        // matches equals.
        return new HashCodeBuilder().toHashCode();
    }

}
