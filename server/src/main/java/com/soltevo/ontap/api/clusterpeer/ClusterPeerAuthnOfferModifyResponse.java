/*
 * Models the empty output of cluster-peer-authn-offer-modify and is paired with
 * ClusterPeerAuthnOfferModifyRequest. Because it has no fields, any two instances are equal and
 * share one hash.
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

@Api("cluster-peer-authn-offer-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class ClusterPeerAuthnOfferModifyResponse implements APIResponse<ClusterPeerAuthnOfferModifyRequest>,
        Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClusterPeerAuthnOfferModifyResponse)) {
            return false;
        }
        // With no state to compare, passing the instanceof test is enough for equality.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its initial value, 17 by default, so every instance
        // hashes the same, as equals requires.
        return new HashCodeBuilder().toHashCode();
    }
}
