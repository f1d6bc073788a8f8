package com.soltevo.ontap.api.vserverpeer;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The vserver-peer-create creates new peer relationships.Two cluster admin
 * generated passphrase is required as input to this API to establish the
 * cluster trust relationship Client can use generate-passphrase to generate
 * the passphrase
 *
 * <p><strong>Input parameters:</strong></p>
 * <ul>
 * <li><strong>applications:</strong> <em>List of applications that can use
 * this peer relationship. These applications should be supported by the
 * remote peer cluster. This can be modified later</em>
 * <li><strong>peer-cluster:</strong> <em>Useful if there are multiple
 * clusters in the peer relationship. At this time, only one peer cluster is
 * allowed in a peer relationship.If the field is empty, then the
 * vserver-name given will be used to get the peer cluster
 * information.</em>
 * <li><strong>peer-vserver:</strong> <em>Name of the remote Vserver in the
 * peer relationship.</em>
 * <li><strong>vserver:</strong> <em>Name of the local Vserver in the peer
 * relationship.</em>
 * </ul>
 * <p><strong>Possible error codes:</strong></p>
 * <ul>
 * <li><strong>EINTERNALERROR:</strong> <em>An Internal Error has
 * occurred.</em>
 * <li><strong>EINVALIDINPUTERROR:</strong> <em>An input parameter is
 * invalid.</em>
 * <li><strong>ENOTCLUSTERED:</strong> <em>Cluster not configured.</em>
 * <li><strong>EVSERVERNOTFOUND:</strong> <em>An Vserver was not found.</em>
 * <li><strong>E_CANT_PEER_FLEXVOL_VSERVER_WITH_INFINITEVOL_VSERVER:</strong>
 * <em>Cannot set up a peer relationship between these Vserver types:
 * flexvol and infinite volume peer are not supported</em>
 * <li><strong>E_DUPLICATE_PEER_VSERVER_NAME_FILER:</strong> <em>The
 * Vserver name specified as peer vserver is already used as an Vserver name
 * on the remote/peer cluster. Contact the Vserver administrator to ensure
 * that the Vserver name is used for the correct peer Vserver on the
 * remote/peer clusterVserver</em>
 * <li><strong>E_DUPLICATE_PEER_VSERVER_NAME_VSERVER:</strong> <em>The
 * Vserver name specified as peer vserver is already used as an Vserver name
 * on the local cluster. Contact the Vserver administrator to ensure that the
 * Vserver name is used for the correct peer Vserver on the remote/peer
 * cluster. Vserver</em>
 * <li><strong>E_DUPLICATE_VSERVER_NAME_ON_PEER_CLUSTER_FILER:</strong>
 * <em>The Vserver name specified as peer vserver is already used as an
 * Vserver name on the local cluster. Contact the Vserver administrator to
 * ensure that the Vserver name is used for the correct peer Vserver on the
 * remote/peer cluster.</em>
 * <li><strong>E_DUPLICATE_VSERVER_NAME_ON_PEER_CLUSTER_VSERVER:</strong>
 * <em>The Vserver name specified as peer vserver is already used as an
 * Vserver name on the remote cluster. Contact the Vserver administrator to
 * ensure that the Vserver name is used for the correct peer Vserver on the
 * remote/peer cluster. Vserver</em>
 * <li><strong>E_ECANNOT_PEER_WITH_SAME_VSERVER:</strong> <em>Cannot set up a
 * peer relationship with self. A Vserver cannot peer to itself</em>
 * <li><strong>E_FAILED_TO_COMMUNICATE_WITH_PEER_CLUSTER_SUGGEST_RETRY:</strong>
 * <em>Failed to communicate with peer cluster. Retry later</em>
 * <li><strong>E_JOB_EXISTS:</strong> <em>The job is not stopped yet</em>
 * <li><strong>E_LOCAL_VSERVERPEERING_EXISTS:</strong> <em>The Vserver is
 * already part of a peer relationship. To associate with a new peer
 * relationship the peer relationship must be deleted</em>
 * <li><strong>E_LOCAL_VSERVER_NOT_RUNNING_OR_STOPPED:</strong> <em>Local
 * Vserver not running. Cannot form a peer relationship</em>
 * <li><strong>E_PEERVSERVER_NAME_EXISTS:</strong> <em>An Vserver with the
 * same name exists.</em>
 * <li><strong>E_PEERVSERVER_NOT_FOUND:</strong> <em>Peer Vserver was not
 * found.</em>
 * <li><strong>E_PEERVSERVER_SAME_LOCALVSERVER:</strong> <em>Peering two
 * Vservers within the same cluster is not</em>
 * <li><strong>E_PEER_CLUSTER_NOT_VALID:</strong> <em>Cluster not a valid
 * peer cluster. There is no cluster peer relationship between the cluster
 * hosting Vserver and peer cluster hosting peer Vserver</em>
 * <li><strong>E_PEER_VSERVERPEERING_EXISTS:</strong> <em>The peered
 * Vserver is already part of a different peer relationship. To associate
 * with a new peer relationship the peer relationship must be deleted</em>
 * <li><strong>E_PEER_VSERVER_NOT_RUNNING_OR_STOPPED:</strong> <em>Peer
 * Vserver "vs1_remote" not running. Cannot form a peer relationship</em>
 * </ul>
 */
@Api("vserver-peer-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "ENOTCLUSTERED",
    "EVSERVERNOTFOUND",
    "E_CANT_PEER_FLEXVOL_VSERVER_WITH_INFINITEVOL_VSERVER",
    "E_DUPLICATE_PEER_VSERVER_NAME_FILER",
    "E_DUPLICATE_PEER_VSERVER_NAME_VSERVER",
    "E_DUPLICATE_VSERVER_NAME_ON_PEER_CLUSTER_FILER",
    "E_DUPLICATE_VSERVER_NAME_ON_PEER_CLUSTER_VSERVER",
    "E_ECANNOT_PEER_WITH_SAME_VSERVER",
    "E_FAILED_TO_COMMUNICATE_WITH_PEER_CLUSTER_SUGGEST_RETRY",
    "E_JOB_EXISTS",
    "E_LOCAL_VSERVERPEERING_EXISTS",
    "E_LOCAL_VSERVER_NOT_RUNNING_OR_STOPPED",
    "E_PEERVSERVER_NAME_EXISTS",
    "E_PEERVSERVER_NOT_FOUND",
    "E_PEERVSERVER_SAME_LOCALVSERVER",
    "E_PEER_CLUSTER_NOT_VALID",
    "E_PEER_VSERVERPEERING_EXISTS",
    "E_PEER_VSERVER_NOT_RUNNING_OR_STOPPED"
    })
public class VserverPeerCreateRequest implements APIRequest<VserverPeerCreateResponse>, Serializable {

    // Fixed at 1; bump it if the serialized fields change, including the element type of
    // applications.
    private static final long serialVersionUID = 1L;

    // Held by reference: the list passed to setApplications or withApplications(List) is the one
    // stored, and getApplications hands back that same list, so outside changes show through.
    // Starts null, which is distinct from an empty list for equals.
    private List<String> applications;
    // The only field marked @Optional; leaving it null lets the server work out the peer cluster
    // from the vserver name instead.
    private String peerCluster;
    private String peerVserver;
    private String vserver;

    /**
     * List of applications that can use this peer relationship. These
     * applications should be supported by the remote peer cluster. This can be
     * modified later
     */
    @Input("applications")
    @Type("vserver-peer-application[]")
    public void setApplications(List<String> applications) {
        // Declared on the wire as vserver-peer-application[] while held as plain strings; values
        // are not checked against any set of allowed names here.
        this.applications = applications;
    }

    /**
     * List of applications that can use this peer relationship. These
     * applications should be supported by the remote peer cluster. This can be
     * modified later
     */
    public List<String> getApplications() {
        return this.applications;
    }

    /**
     * List of applications that can use this peer relationship. These
     * applications should be supported by the remote peer cluster. This can be
     * modified later
     * @param applications
     */
    public VserverPeerCreateRequest withApplications(List<String> applications) {
        // Stores the caller's list itself, not a copy, unlike the varargs overload.
        this.applications = applications;
        return this;
    }

    /**
     * List of applications that can use this peer relationship. These
     * applications should be supported by the remote peer cluster. This can be
     * modified later
     * @param applications
     */
    public VserverPeerCreateRequest withApplications(String... applications) {
        // Copies into a fresh ArrayList because Arrays.asList is fixed-size and backed by the
        // array; the copy can be grown and is detached from the caller's array. Called with no
        // arguments it yields an empty list, not null; a null array throws NullPointerException.
        this.applications = new ArrayList<String>(Arrays.asList(applications));
        return this;
    }

    /**
     * Useful if there are multiple clusters in the peer relationship. At this
     * time, only one peer cluster is allowed in a peer relationship.If the
     * field is empty, then the vserver-name given will be used to get the peer
     * cluster information.
     */
    @Input("peer-cluster")
    @Type("string")
    @Optional
    public void setPeerCluster(String peerCluster) {
        // Null or empty both leave the choice to the server; a name with no cluster peer
        // relationship comes back as E_PEER_CLUSTER_NOT_VALID.
        this.peerCluster = peerCluster;
    }

    /**
     * Useful if there are multiple clusters in the peer relationship. At this
     * time, only one peer cluster is allowed in a peer relationship.If the
     * field is empty, then the vserver-name given will be used to get the peer
     * cluster information.
     */
    public String getPeerCluster() {
        return this.peerCluster;
    }

    /**
     * Useful if there are multiple clusters in the peer relationship. At this
     * time, only one peer cluster is allowed in a peer relationship.If the
     * field is empty, then the vserver-name given will be used to get the peer
     * cluster information.
     * @param peerCluster
     */
    public VserverPeerCreateRequest withPeerCluster(String peerCluster) {
        this.peerCluster = peerCluster;
        return this;
    }

    /**
     * Name of the remote Vserver in the peer relationship.
     */
    @Input("peer-vserver")
    @Type("string")
    public void setPeerVserver(String peerVserver) {
        // Remote side; it must differ from vserver, since peering a vserver with itself is refused
        // with E_ECANNOT_PEER_WITH_SAME_VSERVER.
        this.peerVserver = peerVserver;
    }

    /**
     * Name of the remote Vserver in the peer relationship.
     */
    public String getPeerVserver() {
        return this.peerVserver;
    }

    /**
     * Name of the remote Vserver in the peer relationship.
     * @param peerVserver
     */
    public VserverPeerCreateRequest withPeerVserver(String peerVserver) {
        this.peerVserver = peerVserver;
        return this;
    }

    /**
     * Name of the local Vserver in the peer relationship.
     */
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        // Local side; on the accept call this same name is given back as peer-vserver.
        this.vserver = vserver;
    }

    /**
     * Name of the local Vserver in the peer relationship.
     */
    public String getVserver() {
        return this.vserver;
    }

    /**
     * Name of the local Vserver in the peer relationship.
     * @param vserver
     */
    public VserverPeerCreateRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    // Applications take part by list equality, so order matters: [a, b] and [b, a] make unequal
    // requests, and a null list differs from an empty one.
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof VserverPeerCreateRequest)) { return false; }
        VserverPeerCreateRequest rhs = (VserverPeerCreateRequest)obj;
        return new EqualsBuilder()
            .append(this.applications, rhs.applications)
            .append(this.peerCluster, rhs.peerCluster)
            .append(this.peerVserver, rhs.peerVserver)
            .append(this.vserver, rhs.vserver)
                .isEquals();
    }

    // Hashes the same four fields as equals; since applications is shared by reference, changing
    // that list after hashing changes the hash too.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.applications)
            .append(this.peerCluster)
            .append(this.peerVserver)
            .append(this.vserver)
                .toHashCode();
    }

}
