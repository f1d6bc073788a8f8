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

/**
 * Modify the name of a local cluster.
 */
@Api("cluster-peer-modify-local-name")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
    "EOBJECTNOTFOUND"})
public class ClusterPeerModifyLocalNameRequest implements APIRequest<ClusterPeerModifyLocalNameResponse>, Serializable {
    // Bump when the serialized field set changes.
    private static final long serialVersionUID = 1L;

    // Required input (no @Optional), but this method does not reject null; nothing here stops
    // sending without it.
    private String clusterName;

    private String newName;

    /**
     * Sets the cluster-name value for this ClusterPeerModifyLocalNameRequest.
     * <p>
     * cluster name
     */
    @Input("cluster-name")
    @Type("string")
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    /**
     * Returns the cluster-name value for this ClusterPeerModifyLocalNameRequest.
     * <p>
     * cluster name
     * </p>
     */
    public String getClusterName() {
        return this.clusterName;
    }

    /**
     * Sets the cluster-name value for this ClusterPeerModifyLocalNameRequest.
     * <p>
     * cluster name
     * </p>
     */
    public ClusterPeerModifyLocalNameRequest withClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }

    /**
     * Sets the new-name value for this ClusterPeerModifyLocalNameRequest.
     * <p>
     * New name for this cluster.
     * </p>
     */
    @Input("new-name")
    @Type("cluster-name-simple")
    public void setNewName(String newName) {
        // Typed as cluster-name-simple on the wire; no format check is done on the client side.
        this.newName = newName;
    }

    /**
     * Returns the new-name value for this ClusterPeerModifyLocalNameRequest.
     * <p>
     * New name for this cluster.
     * </p>
     */
    public String getNewName() {
        return this.newName;
    }

    /**
     * Sets the new-name value for this ClusterPeerModifyLocalNameRequest.
     * <p>
     * New name for this cluster.
     * </p>
     */
    public ClusterPeerModifyLocalNameRequest withNewName(String newName) {
        this.newName = newName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any subclass instance passes this check; keep subclasses free of extra state or override
        // equals.
        if (!(obj instanceof ClusterPeerModifyLocalNameRequest)) {
            return false;
        }
        final ClusterPeerModifyLocalNameRequest that = (ClusterPeerModifyLocalNameRequest) obj;
        // Both fields decide equality; nulls match nulls.
        return new EqualsBuilder()
            .append(this.clusterName, that.clusterName)
            .append(this.newName, that.newName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same two fields equals uses, keeping the equals/hashCode contract.
        return new HashCodeBuilder()
            .append(this.clusterName)
            .append(this.newName)
            .toHashCode();
    }

}
