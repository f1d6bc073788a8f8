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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the vserver-peer-suspend call; its errno list matches the resume call's, including
 * the one suggesting force.
 */
@Api("vserver-peer-suspend")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ENOTCLUSTERED", "EVSERVERNOTFOUND", "E_FAILED_TO_COMMUNICATE_WITH_PEER_CLUSTER_SUGGEST_FORCE_OPTION", "E_INVALID_PEER_VSERVERPEERING_STATE", "E_INVALID_VSERVERPEERING_STATE", "E_JOB_EXISTS", "E_LOCAL_VSERVERPEERING_NOT_EXISTS", "E_PEERVSERVER_NOT_FOUND", "E_PEER_VSERVERPEERING_NOT_EXISTS"})
public class VserverPeerSuspendRequest implements APIRequest<VserverPeerSuspendResponse>, Serializable {


	private static final long serialVersionUID = 1L;
	// Boxed so that null means unset, which fits its @Optional marking.
	private Boolean force;
    private String peerVserver;
    private String vserver;
    /**
     * <p>Optionally force the suspension of the SVM.</p>
     * 
     * 
     * @param force
     */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        // Null leaves the optional force input unset rather than sending false.
        this.force = force;
    }
    /**
     * <p>Optionally force the suspension of the SVM.</p>
     * 
     * 
     * @return force
     */
    public Boolean isForce() {
        // May return null; callers must handle that before unboxing.
        return this.force;
    }

    /**
     * <p>Optionally force the suspension of the SVM.</p>
     * 
     * 
     * @param force
     */
    public VserverPeerSuspendRequest withForce(Boolean force) {
        // Reuses the setter and returns this so calls can be chained.
        setForce(force);
        return this;
    }
    /**
     * <p>Peer vserver</p>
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
     * <p>Peer vserver</p>
     * 
     * 
     * @return peerVserver
     */
    public String getPeerVserver() {
        return this.peerVserver;
    }

    /**
     * <p>Peer vserver</p>
     * 
     * 
     * @param peerVserver
     */
    public VserverPeerSuspendRequest withPeerVserver(String peerVserver) {
        setPeerVserver(peerVserver);
        return this;
    }
    /**
     * <p>Local vserver</p>
     * 
     * 
     * @param vserver
     */
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        // Not marked @Optional; values are stored without validation.
        this.vserver = vserver;
    }
    /**
     * <p>Local vserver</p>
     * 
     * 
     * @return vserver
     */
    public String getVserver() {
        return this.vserver;
    }

    /**
     * <p>Local vserver</p>
     * 
     * 
     * @param vserver
     */
    public VserverPeerSuspendRequest withVserver(String vserver) {
        setVserver(vserver);
        return this;
    }

    /**
     * Equals method for validating two VserverPeerSuspendRequest objects.
     * @param obj An Object to test
     * @return boolean
     */
    public boolean equals(Object obj) {
        if (obj == this)
        {
            return true; 
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof VserverPeerSuspendRequest)) 
        {
            return false;
        }
        VserverPeerSuspendRequest rhs = ((VserverPeerSuspendRequest) obj);
        // Force is compared as a boxed value, so null and false count as different.
        return new EqualsBuilder()
            .append(this.force, rhs.force)
            .append(this.peerVserver, rhs.peerVserver)
            .append(this.vserver, rhs.vserver).isEquals();
    }

    /**
     * Overrides default hashCode, because default equals is also overridden
     * @return integer
     */
    public int hashCode() {
        // Uses the same fields as equals so equal requests always give equal hash codes.
        return new HashCodeBuilder()
            .append(this.force)
            .append(this.peerVserver)
            .append(this.vserver).toHashCode();
    }

}
