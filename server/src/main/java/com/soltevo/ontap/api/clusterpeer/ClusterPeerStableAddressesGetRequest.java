/*
 * Builds the input for the cluster-peer-stable-addresses-get call, whose answer type is
 * ClusterPeerStableAddressesGetResponse. It pairs a cluster name with an optional
 * ClusterPeerStableAddress template. The class annotations tie it to that API name and the
 * ontap-cluster family, mark its status unsupported, and list the errno values it may report:
 * internal error and object not found. Each field has a plain setter carrying its input name and
 * type, and a with-method that returns this for chaining; both write the same field.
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

@Api("cluster-peer-stable-addresses-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ClusterPeerStableAddressesGetRequest
        implements APIRequest<ClusterPeerStableAddressesGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private String clusterName;
    // Uses the record type itself as the shape of the attributes wanted back, rather than a
    // separate type.
    private ClusterPeerStableAddress desiredAttributes;

    /**
     * Returns the clusterName value for the field.
     */
    public String getClusterName() {
        return clusterName;
    }

    /**
     * Sets the clusterName value for this clusterPeerStableAddressesGetRequest.
     */
    @Input("cluster-name")
    @Type("cluster-name")
    public void setClusterName(String clusterName) {
        // Unlike desired-attributes, this input's setter carries no optional marker.
        this.clusterName = clusterName;
    }

    /**
     * Sets the clusterName value for this clusterPeerStableAddressesGetRequest.
     */
    public ClusterPeerStableAddressesGetRequest withClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }

    /**
     * Returns the desiredAttributes value for the field.
     */
    public ClusterPeerStableAddress getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Sets the desiredAttributes value for this
     * clusterPeerStableAddressesGetRequest.
     */
    @Input("desired-attributes")
    @Type("cluster-peer-stable-address")
    @Optional
    public void setDesiredAttributes(ClusterPeerStableAddress desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Sets the desiredAttributes value for this
     * clusterPeerStableAddressesGetRequest.
     */
    public ClusterPeerStableAddressesGetRequest withDesiredAttributes(ClusterPeerStableAddress desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ClusterPeerStableAddressesGetRequest))
            return false;

        ClusterPeerStableAddressesGetRequest that = (ClusterPeerStableAddressesGetRequest) obj;
        // Equality and hash code both use clusterName and desiredAttributes, and desiredAttributes
        // compares through ClusterPeerStableAddress.equals. Two requests with the same name and
        // equal templates are therefore equal, even if they are distinct objects.
        return new EqualsBuilder().append(clusterName, that.clusterName)
                .append(desiredAttributes, that.desiredAttributes).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(clusterName).append(desiredAttributes).toHashCode();
    }

}
