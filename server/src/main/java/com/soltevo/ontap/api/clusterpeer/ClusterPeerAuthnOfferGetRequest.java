/*
 * Models the input of the cluster-peer-authn-offer-get call. It names one peer cluster and can
 * also carry a desired-attributes template of type ClusterPeerAuthnOffer. Each field has an
 * annotated setter, a getter and a with-method that returns this for chaining. Equality and
 * hashing cover both fields.
 */
package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-peer-authn-offer-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class ClusterPeerAuthnOfferGetRequest implements APIRequest<ClusterPeerAuthnOfferGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private ClusterPeerAuthnOffer desiredAttributes;
    // This input has no @Optional annotation, unlike desired-attributes. Even so, nothing in this
    // class rejects a null value.
    private String peerClusterName;

    @Input("desired-attributes")
    @Type("cluster-peer-authn-offer")
    @Optional
    public void setDesiredAttributes(ClusterPeerAuthnOffer v) {
        this.desiredAttributes = v;
    }

    public ClusterPeerAuthnOffer getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Returns the same instance, so withDesiredAttributes(d).withPeerClusterName(n) sets both
    // fields on one object.
    public ClusterPeerAuthnOfferGetRequest withDesiredAttributes(ClusterPeerAuthnOffer v) {
        this.desiredAttributes = v;
        return this;
    }

    @Input("peer-cluster-name")
    @Type("string")
    public void setPeerClusterName(String v) {
        this.peerClusterName = v;
    }

    public String getPeerClusterName() {
        return this.peerClusterName;
    }

    public ClusterPeerAuthnOfferGetRequest withPeerClusterName(String v) {
        this.peerClusterName = v;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClusterPeerAuthnOfferGetRequest)) {
            return false;
        }
        ClusterPeerAuthnOfferGetRequest rhs = ((ClusterPeerAuthnOfferGetRequest) obj);
        // Both fields are compared null-safely, so two requests that differ only in
        // desired-attributes are still unequal.
        return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes)
                .append(peerClusterName, rhs.peerClusterName).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal requests hash alike.
        return new HashCodeBuilder().append(desiredAttributes).append(peerClusterName).toHashCode();
    }
}
