/*
 * Represents the field-less reply of cluster-peer-authn-offer-cancel. APIResponse ties it to its
 * request type, and it carries the same annotations as the request.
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

@Api("cluster-peer-authn-offer-cancel")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class ClusterPeerAuthnOfferCancelResponse implements APIResponse<ClusterPeerAuthnOfferCancelRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Having no fields, any instance of this class or of a subclass equals any other.
        return obj instanceof ClusterPeerAuthnOfferCancelResponse;
    }
    
    @Override
    public int hashCode() {
        // Nothing is appended, so every instance hashes to 17, which is consistent with equals.
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }
}
