/*
 * Holds the single input of the cluster-peer-delete call, the cluster name, and names
 * ClusterPeerDeleteResponse as its reply type. Equality and hash code depend on that name alone.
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

@Api("cluster-peer-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class ClusterPeerDeleteRequest implements APIRequest<ClusterPeerDeleteResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private String clusterName;

    // Cluster-name carries no optional marker, yet the setter still accepts null and stores it
    // unchanged.
    @Input("cluster-name")
    @Type("string")
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getClusterName() {
        return this.clusterName;
    }

    public ClusterPeerDeleteRequest withClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ClusterPeerDeleteRequest)) {
            return false;
        }

        ClusterPeerDeleteRequest that = (ClusterPeerDeleteRequest) obj;

        // EqualsBuilder treats two null values as equal, so two requests that have no name set
        // compare equal.
        return new EqualsBuilder()
            .append(this.clusterName, that.clusterName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Starts from the builder's default seed of 17 and folds in only the name, so requests
        // with the same name always hash alike.
        return new HashCodeBuilder()
            .append(this.clusterName)
            .toHashCode();
    }
}
