/*
 * Request for the vserver-peer-modify-local-name API, which gives a peer vserver a new local name.
 * The relationship is identified by peer cluster and peer vserver, and the new name comes from
 * newName. All three inputs are marked required by their docs, yet the class itself validates none
 * of them and leaves unset fields null. Setters and chaining with* methods write the same fields,
 * and equals and hashCode cover all three.
 */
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

@Api("vserver-peer-modify-local-name")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","ENOTCLUSTERED","EVSERVERNOTFOUND","EVSERVER_CANT_END_WITH_MC","E_INVALID_OPERATION_INTRA_CLUSTER","E_LOCAL_VSERVERPEERING_NOT_EXISTS","E_PEERVSERVER_NOT_FOUND","E_VSERVERPEER_UNIQUE_CANT_RENAME_NAME_CONFLICT","E_VSERVERPEER_UNIQUE_CANT_USE_SAME_NAME","E_VSERVERPEER_UNIQUE_FAILED_TO_RENAME_PEERVSERVER"})
public class VserverPeerModifyLocalNameRequest implements APIRequest<VserverPeerModifyLocalNameResponse>, Serializable {

	private static final long serialVersionUID = 1L;

    // Documented as required, but this class does not check it, so null is allowed until the
    // request is used.
    private String newName;

    private String peerCluster;

    private String peerVserver;

    @Input("new-name")
    @Type("string")
    /**
     * <i>Required</i>
     *
     * New local name of the peer vserver.
     */
    public void setNewName(String newName) {
        this.newName = newName;
    }
    public String getNewName() {
        return this.newName;
    }
    // Mutates this request and returns it, e.g.
    // withPeerCluster("c2").withPeerVserver("vs2").withNewName("vs2_local").
    public VserverPeerModifyLocalNameRequest withNewName(String newName) {
        this.newName = newName;
        return this;
    }

    @Input("peer-cluster")
    @Type("string")
    /**
     * <i>Required</i>
     *
     * Name of the remote cluster.
     */
    public void setPeerCluster(String peerCluster) {
        this.peerCluster = peerCluster;
    }
    public String getPeerCluster() {
        return this.peerCluster;
    }
    public VserverPeerModifyLocalNameRequest withPeerCluster(String peerCluster) {
        this.peerCluster = peerCluster;
        return this;
    }

    @Input("peer-vserver")
    @Type("string")
    /**
     * <i>Required</i>
     *
     * Name of the peer Vserver to be renamed.
     */
    public void setPeerVserver(String peerVserver) {
        this.peerVserver = peerVserver;
    }
    public String getPeerVserver() {
        return this.peerVserver;
    }
    // Chaining setter. Combined with the other two, it fully fills a request in one expression.
    public VserverPeerModifyLocalNameRequest withPeerVserver(String peerVserver) {
        this.peerVserver = peerVserver;
        return this;
    }
    // Checks the same reference first, rejects non-instances and null through instanceof, then
    // compares the three fields with null-safe equality.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (! (obj instanceof VserverPeerModifyLocalNameRequest))
            return false;
        VserverPeerModifyLocalNameRequest other = (VserverPeerModifyLocalNameRequest) obj;
        return new EqualsBuilder()
                    .append(this.newName, other.newName)
                    .append(this.peerCluster, other.peerCluster)
                    .append(this.peerVserver, other.peerVserver)
                .isEquals();
    }

    // Same three fields in the same order as equals, so equal requests produce equal hash codes.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.newName)
            .append(this.peerCluster)
            .append(this.peerVserver)
            .toHashCode();
    }
}
