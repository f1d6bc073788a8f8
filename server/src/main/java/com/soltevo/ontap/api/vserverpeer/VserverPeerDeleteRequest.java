/*
 * Request object for the vserver-peer-delete API, holding the local vserver name, the peer vserver
 * name and an optional force flag. Class-level annotations record the API name, family, status and
 * the error codes this call can report, and the type is linked to its result through
 * APIRequest<VserverPeerDeleteResponse>. Each input has a plain setter, a getter and a chaining
 * with* variant that all write the same field. equals and hashCode cover all three inputs, so
 * requests with the same values are interchangeable as keys.
 */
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

@Api("vserver-peer-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","ENOTCLUSTERED","EVSERVERNOTFOUND","EVSERVERPEER_RELATIONSHIP_CREATION_IN_PROGRESS","E_FAILED_TO_COMMUNICATE_WITH_PEER_CLUSTER_SUGGEST_FORCE_OPTION","E_INVALID_PEERVSERVERPEERINGS_TATE","E_INVALID_VSERVERPEERING_STATE","E_JOB_EXISTS","E_LOCAL_VSERVERPEERING_NOT_EXISTS","E_PEERVSERVER_NOT_FOUND","E_PEERVSERVER_PEERING_NOT_EXISTS","E_PEER_RELATIONSHIP_IN_USE","E_VSERVERPEER_RELATIONSHIP_IN_USE_BY_NFLEXCACHE"})
public class VserverPeerDeleteRequest implements APIRequest<VserverPeerDeleteResponse>, Serializable {

	// Declaring the serialization version explicitly keeps the stream identity from depending on
	// the default the JVM would compute from the class shape.
	private static final long serialVersionUID = 1L;

    // Boxed Boolean, so null can stand for "not supplied" on this optional input; equals treats
    // null and false as different values.
    private Boolean force;

    private String peerVserver;

    private String vserver;

    @Input("force")
    @Type("boolean")
    @Optional
    /**
     * <i>Optional</i>
     *
     * If set to true, the deletion is forced.
     */
    public void setForce(Boolean force) {
        this.force = force;
    }
    // Returns the boxed value, so unboxing a null result into a primitive boolean throws
    // NullPointerException.
    public Boolean isForce() {
        return this.force;
    }
    // Changes this same instance and returns it for chaining, e.g. new
    // VserverPeerDeleteRequest().withVserver("vs1").withPeerVserver("vs2").withForce(true).
    public VserverPeerDeleteRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    @Input("peer-vserver")
    @Type("string")
    /**
     * <i>Required</i>
     *
     * Name of the peer Vserver that identifies the vserver peer relationship to be deleted.
     */
    public void setPeerVserver(String peerVserver) {
        this.peerVserver = peerVserver;
    }
    public String getPeerVserver() {
        return this.peerVserver;
    }
    public VserverPeerDeleteRequest withPeerVserver(String peerVserver) {
        this.peerVserver = peerVserver;
        return this;
    }

    @Input("vserver")
    @Type("string")
    /**
     * <i>Required</i>
     *
     * Name of the vserver on the local cluster for which the vserver peer relationship is to be deleted.
     */
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return this.vserver;
    }
    public VserverPeerDeleteRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }
    // A same-reference check short-circuits. The instanceof test also rejects null. EqualsBuilder
    // then compares each field pair with equals and treats two nulls as equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (! (obj instanceof VserverPeerDeleteRequest))
            return false;
        VserverPeerDeleteRequest other = (VserverPeerDeleteRequest) obj;
        return new EqualsBuilder()
                    .append(this.force, other.force)
                    .append(this.peerVserver, other.peerVserver)
                    .append(this.vserver, other.vserver)
                .isEquals();
    }

    // Appends the same three fields in the same order as equals, so requests that are equal always
    // get equal hash codes.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.force)
            .append(this.peerVserver)
            .append(this.vserver)
            .toHashCode();
    }
}
