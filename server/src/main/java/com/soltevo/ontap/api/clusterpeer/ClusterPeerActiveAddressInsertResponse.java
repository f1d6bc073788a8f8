/*
 * Represents the field-less reply of cluster-peer-active-address-insert. APIResponse links it back
 * to its request type, and it carries the same call, family, status and error-code annotations as
 * the request.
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

@Api("cluster-peer-active-address-insert")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EPEER_CONCUR_CONNECT_FAILED", "EPEER_CONCUR_FAILED", "EPEER_INTRO_CONNECT_FAILED", "EPEER_INTRO_FAILED", "EPEER_PROBE_CONNECT_FAILED", "EPEER_PROBE_FAILED"})
public class ClusterPeerActiveAddressInsertResponse implements APIResponse<ClusterPeerActiveAddressInsertRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields, any two instances are equal, including instances of subclasses.
        return obj instanceof ClusterPeerActiveAddressInsertResponse;
    }
    
    @Override
    public int hashCode() {
        // Nothing is appended, so every instance returns the builder's starting value of 17, which
        // is consistent with equals.
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }
}
