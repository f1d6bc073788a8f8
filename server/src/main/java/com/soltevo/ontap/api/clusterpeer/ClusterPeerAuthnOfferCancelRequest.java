/*
 * Models the input of cluster-peer-authn-offer-cancel, which takes only the name of the peer
 * cluster whose offer is to be cancelled. The name is set through an annotated setter or a
 * chainable with* method. The generic APIRequest parameter ties the class to
 * ClusterPeerAuthnOfferCancelResponse, and the class annotations give the call name, family,
 * PUBLIC status and three error codes.
 */
package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-peer-authn-offer-cancel")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class ClusterPeerAuthnOfferCancelRequest implements APIRequest<ClusterPeerAuthnOfferCancelResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    // Required, as the absence of @Optional reflects, but the setter stores whatever it is given,
    // null included.
    private String peerClusterName;
    
    /**
     * @param peerClusterName
     *            Name of the Cluster with which to cancel an offer.
     *
     * Required: true
     */
    @Input("peer-cluster-name")
    @Type("string")
    public void setPeerClusterName(String peerClusterName) { this.peerClusterName = peerClusterName; }
    public String getPeerClusterName() { return this.peerClusterName; }
    public ClusterPeerAuthnOfferCancelRequest withPeerClusterName(String peerClusterName) {
        this.peerClusterName = peerClusterName;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ClusterPeerAuthnOfferCancelRequest)) {
            return false;
        } else {
            ClusterPeerAuthnOfferCancelRequest that = (ClusterPeerAuthnOfferCancelRequest) obj;
            // Equality rests on this single name alone, compared with String.equals, with null
            // matching only null.
            return new EqualsBuilder()
                .append(this.peerClusterName, that.peerClusterName)
                .isEquals();
        }
    }
    
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        // With the name unset, the hash is 17*37 = 629.
        builder.append(this.peerClusterName);
        return builder.toHashCode();
    }
}
