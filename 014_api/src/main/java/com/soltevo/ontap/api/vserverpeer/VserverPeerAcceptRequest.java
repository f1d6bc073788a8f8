package com.soltevo.ontap.api.vserverpeer;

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
 * Accepts the peer relationship between the given Vservers, This API has to
 * be invoked from the remote/peer cluster Two cluster admin generated
 * passphrase is required as input to invoke this API
 *
 * <p><strong>Input parameters:</strong></p>
 * <ul>
 * <li><strong>peer-vserver:</strong> <em>Name of the peer Vserver on the
 * remote/peer cluster.This name should match what is given as a value to the
 * "vserver-name" element from the vserver-peer-create-iter or the
 * vserver-peer-create API call.</em>
 * <li><strong>vserver:</strong> <em>Name of the local Vserver.This name
 * should match what is given as a value to the "peer-vserver" element from
 * the vserver-peer-create-iter or the vserver-peer-create API call.</em>
 * </ul>
 * <p><strong>Possible error codes:</strong></p>
 * <ul>
 * <li><strong>EINTERNALERROR:</strong> <em>Internal error occurred</em>
 * <li><strong>ENOTCLUSTERED:</strong> <em>Cluster not configured</em>
 * <li><strong>EVSERVERNOTFOUND:</strong> <em>Vserver not found</em>
 * <li><strong>E_FAILED_TO_COMMUNICATE_WITH_PEER_CLUSTER_SUGGEST_RETRY:</strong>
 * <em>Failed to communicate to peer cluster retry</em>
 * <li><strong>E_INVALID_OPERATION_INTRA_CLUSTER:</strong> <em>Invalid
 * operation for the Vserver entered because..</em>
 * <li><strong>E_INVALID_PEER_VSERVERPEERING_STATE:</strong> <em>Peer has an
 * invalid peering state</em>
 * <li><strong>E_INVALID_VSERVERPEERING_STATE:</strong> <em>Invalid peering
 * state</em>
 * <li><strong>E_JOB_EXISTS:</strong> <em>The job is not stopped yet</em>
 * <li><strong>E_LOCALVSERVER_PEERING_NOT_EXISTS:</strong> <em>Does not exist
 * a peering relationship for this Vserver. To accept/reject a peering
 * relationship the Vserver must already have a vserver peering
 * object</em>
 * <li><strong>E_PEERVSERVER_NOT_FOUND:</strong> <em>Peer Vserver not
 * found</em>
 * <li><strong>E_PEERVSERVER_PEERING_NOT_EXISTS:</strong> <em>A peering
 * relationship between the two specified Vserver/SVMs does not
 * exist</em>
 * </ul>
 */
@Api("vserver-peer-accept")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "ENOTCLUSTERED",
    "EVSERVERNOTFOUND",
    "E_FAILED_TO_COMMUNICATE_WITH_PEER_CLUSTER_SUGGEST_RETRY",
    "E_INVALID_OPERATION_INTRA_CLUSTER",
    "E_INVALID_PEER_VSERVERPEERING_STATE",
    "E_INVALID_VSERVERPEERING_STATE",
    "E_JOB_EXISTS",
    "E_LOCALVSERVER_PEERING_NOT_EXISTS",
    "E_PEERVSERVER_NOT_FOUND",
    "E_PEERVSERVER_PEERING_NOT_EXISTS"
    })
public class VserverPeerAcceptRequest implements APIRequest<VserverPeerAcceptResponse>, Serializable {

    // Fixed at 1; bump it if the serialized fields change.
    private static final long serialVersionUID = 1L;

    // The two names are crossed relative to the create call: this peerVserver is the create call's
    // vserver-name and this vserver is the create call's peer-vserver, since accept runs on the
    // other cluster. Swapping them here would point at the wrong side of the relationship.
    private String peerVserver;
    private String vserver;

    /**
     * Name of the peer Vserver on the remote/peer cluster.This name should
     * match what is given as a value to the "vserver-name" element from the
     * vserver-peer-create-iter or the vserver-peer-create API call.
     */
    @Input("peer-vserver")
    @Type("string")
    public void setPeerVserver(String peerVserver) {
        // Stored as given; a name that does not match the create call surfaces from the server as
        // E_PEERVSERVER_NOT_FOUND or E_PEERVSERVER_PEERING_NOT_EXISTS, not here.
        this.peerVserver = peerVserver;
    }

    /**
     * Name of the peer Vserver on the remote/peer cluster.This name should
     * match what is given as a value to the "vserver-name" element from the
     * vserver-peer-create-iter or the vserver-peer-create API call.
     */
    public String getPeerVserver() {
        return this.peerVserver;
    }

    /**
     * Name of the peer Vserver on the remote/peer cluster.This name should
     * match what is given as a value to the "vserver-name" element from the
     * vserver-peer-create-iter or the vserver-peer-create API call.
     * @param peerVserver
     */
    public VserverPeerAcceptRequest withPeerVserver(String peerVserver) {
        // Chaining twin of setPeerVserver; only the setter carries the @Input mapping.
        this.peerVserver = peerVserver;
        return this;
    }

    /**
     * Name of the local Vserver.This name should match what is given as a
     * value to the "peer-vserver" element from the
     * vserver-peer-create-iter or the vserver-peer-create API call.
     */
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        // Local from the point of view of the accepting cluster; with no matching peering on this
        // side the server answers E_LOCALVSERVER_PEERING_NOT_EXISTS.
        this.vserver = vserver;
    }

    /**
     * Name of the local Vserver.This name should match what is given as a
     * value to the "peer-vserver" element from the
     * vserver-peer-create-iter or the vserver-peer-create API call.
     */
    public String getVserver() {
        return this.vserver;
    }

    /**
     * Name of the local Vserver.This name should match what is given as a
     * value to the "peer-vserver" element from the
     * vserver-peer-create-iter or the vserver-peer-create API call.
     * @param vserver
     */
    public VserverPeerAcceptRequest withVserver(String vserver) {
        // Chaining twin of setVserver; only the setter carries the @Input mapping.
        this.vserver = vserver;
        return this;
    }

    // Equal only when both names match in the same roles; a request with the two names swapped is
    // a different request.
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof VserverPeerAcceptRequest)) { return false; }
        VserverPeerAcceptRequest rhs = (VserverPeerAcceptRequest)obj;
        // Append order and fields must stay in step with hashCode so equal requests hash alike.
        return new EqualsBuilder()
            .append(this.peerVserver, rhs.peerVserver)
            .append(this.vserver, rhs.vserver)
                .isEquals();
    }

    // Same two fields as equals; mutating either after insertion into a hash set strands the
    // entry.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.peerVserver)
            .append(this.vserver)
                .toHashCode();
    }

}
