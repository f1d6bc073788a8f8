/*
 * Holds the inputs of the cluster-peer-get call: a cluster name and an optional ClusterPeerInfo
 * template, and names ClusterPeerGetResponse as the reply type. Each field has a setter, a getter
 * and a with method that returns this for chaining. Equality and hash code cover both fields.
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

/**
 * Lists three error codes, one more than the create and delete calls: an invalid-input code
 * alongside the internal and not-found codes.
 */
@Api("cluster-peer-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EOBJECTNOTFOUND"
})
public class ClusterPeerGetRequest implements APIRequest<ClusterPeerGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private String clusterName;
    private ClusterPeerInfo desiredAttributes;

    // Cluster name has no optional marker, while desired attributes does. Neither setter checks
    // for null.
    @Input("cluster-name")
    @Type("string")
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getClusterName() {
        return this.clusterName;
    }

    public ClusterPeerGetRequest withClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }

    @Input("desired-attributes")
    @Type("cluster-peer-info")
    @Optional
    public void setDesiredAttributes(ClusterPeerInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public ClusterPeerInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    public ClusterPeerGetRequest withDesiredAttributes(ClusterPeerInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ClusterPeerGetRequest)) {
            return false;
        }

        ClusterPeerGetRequest that = (ClusterPeerGetRequest) obj;

        // Two requests with the same cluster name but different desired-attributes templates are
        // unequal, because both fields feed the comparison.
        return new EqualsBuilder()
            .append(this.clusterName, that.clusterName)
            .append(this.desiredAttributes, that.desiredAttributes)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends fields in the same order as equals, so equal requests always produce equal
        // hashes.
        return new HashCodeBuilder()
            .append(this.clusterName)
            .append(this.desiredAttributes)
            .toHashCode();
    }
}
