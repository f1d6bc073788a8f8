/*
 * Holds the two inputs of the vserver-peer-reject call, the local vserver and the peer vserver, as
 * a mutable serializable bean. Values are set either through the annotated setters or through the
 * with-methods, which call those setters and return the same object so calls can be chained.
 * Equality and hashing use exactly these two fields, so requests naming the same pair compare
 * equal and hash alike.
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

/**
 * The type parameter pairs this request with VserverPeerRejectResponse, and the annotations carry
 * the call name, family, status and declared error codes.
 */
@Api("vserver-peer-reject")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ENOTCLUSTERED", "EVSERVERNOTFOUND", "E_FAILED_TO_COMMUNICATE_WITH_PEER_CLUSTER_SUGGEST_RETRY", "E_INVALID_OPERATION_INTRA_CLUSTER", "E_INVALID_PEER_VSERVERPEERING_STATE", "E_INVALID_VSERVERPEERING_STATE", "E_JOB_EXISTS", "E_LOCAL_VSERVERPEERING_NOT_EXISTS", "E_PEERVSERVER_NOT_FOUND", "E_PEER_VSERVERPEERING_NOT_EXISTS"})
public class VserverPeerRejectRequest implements APIRequest<VserverPeerRejectResponse>, Serializable {


	private static final long serialVersionUID = 1L;
	private String peerVserver;
    private String vserver;
    /**
     * <p>Peer Vserver</p>
     * 
     * 
     * @param peerVserver
     */
    @Input("peer-vserver")
    @Type("string")
    public void setPeerVserver(String peerVserver) {
        this.peerVserver = peerVserver;
    }
    /**
     * <p>Peer Vserver</p>
     * 
     * 
     * @return peerVserver
     */
    public String getPeerVserver() {
        return this.peerVserver;
    }

    /**
     * <p>Peer Vserver</p>
     * 
     * 
     * @param peerVserver
     */
    public VserverPeerRejectRequest withPeerVserver(String peerVserver) {
        // Delegates to the setter so the chained form stays in step with setPeerVserver.
        setPeerVserver(peerVserver);
        return this;
    }
    /**
     * <p>Local Vserver</p>
     * 
     * 
     * @param vserver
     */
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    /**
     * <p>Local Vserver</p>
     * 
     * 
     * @return vserver
     */
    public String getVserver() {
        return this.vserver;
    }

    /**
     * <p>Local Vserver</p>
     * 
     * 
     * @param vserver
     */
    public VserverPeerRejectRequest withVserver(String vserver) {
        setVserver(vserver);
        return this;
    }

    /**
     * Equals method for validating two VserverPeerRejectRequest objects.
     * @param obj An Object to test
     * @return boolean
     */
    public boolean equals(Object obj) {
        if (obj == this)
        {
            return true;
        }
        // instanceof is false for null, so a null argument needs no separate check.
        if (!(obj instanceof VserverPeerRejectRequest))
        {
            return false;
        }
        VserverPeerRejectRequest rhs = ((VserverPeerRejectRequest) obj);
        // EqualsBuilder treats two nulls as equal, so two requests with nothing set are equal.
        return new EqualsBuilder()
            .append(this.peerVserver, rhs.peerVserver)
            .append(this.vserver, rhs.vserver).isEquals();
    }

    /**
     * Overrides default hashCode, because default equals is also overridden
     * @return integer
     */
    public int hashCode() {
        // Uses the same field order as equals. With both fields null, the builder's seed 17 and
        // multiplier 37 give 17*37*37 = 23273.
        return new HashCodeBuilder()
            .append(this.peerVserver)
            .append(this.vserver).toHashCode();
    }

}
