/*
 * Carries the inputs for a vserver-peer-accept call as a serializable bean with three string
 * fields. Its generic parameter pairs it with VserverPeerAcceptResponse, and both classes carry
 * the same @Api, @Family, @Status and @Errno values. Each field is set through an annotated setter
 * or a chainable with-method, and equals and hashCode compare all three fields.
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

/**
 * This error-code list matches the one on VserverPeerAcceptResponse entry for entry, so a change
 * to one list should be made to the other too.
 */
@Api("vserver-peer-accept")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
            "ENOTCLUSTERED",
            "EVSERVERNOTFOUND",
            "E_FAILED_TO_COMMUNICATE_WITH_PEER_CLUSTER_SUGGEST_RETRY",
            "E_INVALID_OPERATION_INTRA_CLUSTER",
            "E_INVALID_PEER_VSERVERPEERING_STATE",
            "E_INVALID_VSERVERPEERING_STATE",
            "E_JOB_EXISTS",
            "E_LOCALVSERVER_PEERING_NOT_EXISTS",
            "E_PEERVSERVER_NOT_FOUND",
            "E_PEERVSERVER_PEERING_NOT_EXISTS",
            "E_VSERVERPEER_UNIQUE_ACCEPT_ALTERNATE_NAME_OPTION",
            "E_VSERVERPEER_UNIQUE_LOCAL_NAMES_DISABLED",
            "E_VSERVERPEER_UNIQUE_UNIQUE_LOCAL_NAME_EXISTS",
            "E_VSERVERPEER_UNIQUE_VSERVER_NAME_EXISTS"})
public class VserverPeerAcceptRequest implements APIRequest<VserverPeerAcceptResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // All three fields start out null until they are set.
    private String localName;
    private String peerVserver;
    private String vserver;

    // Only local-name is marked @Optional. peer-vserver and vserver carry no such mark.
    @Input("local-name")
    @Type("string")
    @Optional
    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public String getLocalName() {
        return localName;
    }

    public VserverPeerAcceptRequest withLocalName(String localName) {
        this.localName = localName;
        return this;
    }

    // Unlike local-name, this input has no @Optional annotation, but the setter still accepts null
    // without complaint.
    @Input("peer-vserver")
    @Type("string")
    public void setPeerVserver(String peerVserver) {
        this.peerVserver = peerVserver;
    }

    public String getPeerVserver() {
        return peerVserver;
    }

    public VserverPeerAcceptRequest withPeerVserver(String peerVserver) {
        this.peerVserver = peerVserver;
        return this;
    }

    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public VserverPeerAcceptRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity and type checks come first. A null argument fails the instanceof test and
        // returns false.
        if (obj == this) return true;
        if (!(obj instanceof VserverPeerAcceptRequest)) return false;
        VserverPeerAcceptRequest that = (VserverPeerAcceptRequest)obj;
        // Compares the fields by value with null-safe checks, so two requests built with the same
        // three strings are equal.
        return new EqualsBuilder()
            .append(this.localName, that.localName)
            .append(this.peerVserver, that.peerVserver)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, which keeps the two methods
        // consistent.
        return new HashCodeBuilder()
            .append(this.localName)
            .append(this.peerVserver)
            .append(this.vserver)
            .toHashCode();
    }
}
