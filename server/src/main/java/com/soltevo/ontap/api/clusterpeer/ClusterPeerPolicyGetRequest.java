/*
 * Builds a "cluster-peer-policy-get" request whose one optional input is a ClusterPeerPolicy
 * template of desired attributes. The APIRequest type parameter binds it to
 * ClusterPeerPolicyGetResponse.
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

@Api("cluster-peer-policy-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class ClusterPeerPolicyGetRequest implements APIRequest<ClusterPeerPolicyGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set and kept as the caller's own instance, so changes made to that policy
    // afterwards also change this request's equals and hashCode results.
    private ClusterPeerPolicy desiredAttributes;

    public ClusterPeerPolicyGetRequest() {
    }

    @Input("desired-attributes")
    @Type("cluster-peer-policy")
    @Optional
    public void setDesiredAttributes(ClusterPeerPolicy desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public ClusterPeerPolicy getDesiredAttributes() {
        return desiredAttributes;
    }

    // Not marked @Override, unlike the with-methods of ClusterPeerPingIterRequest; it returns this
    // for chaining.
    public ClusterPeerPolicyGetRequest withDesiredAttributes(ClusterPeerPolicy desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof ClusterPeerPolicyGetRequest)) {
            return false;
        }
        ClusterPeerPolicyGetRequest rhs = ((ClusterPeerPolicyGetRequest) obj);
        return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).isEquals();
    }

    @Override
    public int hashCode() {
        // With no desired attributes the hash is 17 × 37 = 629; otherwise it is 629 plus the
        // policy's own hashCode, e.g. 629 + 23273 = 23902 for a policy with both fields null.
        return new HashCodeBuilder().append(desiredAttributes).toHashCode();
    }

}
