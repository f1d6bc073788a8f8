/*
 * Carries the inputs for a vserver-peer-create call: a list of application strings plus four
 * string fields. Its generic parameter pairs it with VserverPeerCreateResponse, and both classes
 * carry the same @Api, @Family, @Status and @Errno values. Fields are set through annotated
 * setters or chainable with-methods. There are two with-methods for the applications: one keeps
 * the caller's list, and the other builds a new list. equals and hashCode cover all five fields,
 * including the contents of the list.
 */
package com.soltevo.ontap.api.vserverpeer;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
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
 * This error-code list matches the one on VserverPeerCreateResponse entry for entry, so both lists
 * should be edited together.
 */
@Api("vserver-peer-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
            "EINVALIDINPUTERROR",
            "ENOTCLUSTERED",
            "EVSERVERNOTFOUND",
            "EVSERVERPEER_CANNOT_SPECIFY_SYNC_DEST_VSERVER",
            "EVSERVERPEER_SYSTEM_MANAGED_APPLICATION_NOT_ALLOWED",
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
            "E_PEER_VSERVER_NOT_RUNNING_OR_STOPPED",
            "E_VSERVERPEER_CANNOT_ENABLE_PEERED_LUN_COPY",
            "E_VSERVERPEER_INTER_CLUSTER_LUN_COPY_NOT_ALLOWED",
            "E_VSERVERPEER_NO_FLEXCACHE_AT_LOCAL_CLUSTER",
            "E_VSERVERPEER_NO_FLEXCACHE_AT_PEER_CLUSTER",
            "E_VSERVERPEER_PEER_CLUSTER_VERSION_MISMATCH",
            "E_VSERVERPEER_UNIQUE_ALTERNATE_NAME_OPTION",
            "E_VSERVERPEER_UNIQUE_LOCAL_NAMES_DISABLED",
            "E_VSERVERPEER_UNIQUE_LOCAL_NAME_INTRA_INVALID",
            "E_VSERVERPEER_UNIQUE_UNIQUE_LOCAL_NAME_EXISTS",
            "E_VSERVERPEER_UNIQUE_VSERVER_NAME_EXISTS"})
public class VserverPeerCreateRequest implements APIRequest<VserverPeerCreateResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Holds the application names as strings, and the list stays null until one of its setters is
    // called.
    private List<String> applications;
    private String localName;
    private String peerCluster;
    private String peerVserver;
    private String vserver;

    // applications, peer-vserver and vserver have no @Optional mark, while local-name and
    // peer-cluster do.
    @Input("applications")
    @Type("vserver-peer-application[]")
    @Internable
    public void setApplications(List<String> applications) {
        // Stores the caller's list reference, so later changes the caller makes to that list show
        // up in this request and change its equals and hashCode results.
        this.applications = applications;
    }

    public List<String> getApplications() {
        return applications;
    }

    // Like the setter, this keeps the given list object itself and does not copy it.
    public VserverPeerCreateRequest withApplications(List<String> applications) {
        this.applications = applications;
        return this;
    }

    // Copies the arguments into a new ArrayList, which can grow, so the list does not depend on
    // the varargs array. withApplications() with no arguments gives an empty list,
    // withApplications("a") gives ["a"], and a null array passed as the varargs throws
    // NullPointerException from Arrays.asList.
    public VserverPeerCreateRequest withApplications(String... applications) {
        this.applications = new ArrayList<>(Arrays.asList(applications));
        return this;
    }

    @Input("local-name")
    @Type("string")
    @Optional
    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public String getLocalName() {
        return localName;
    }

    public VserverPeerCreateRequest withLocalName(String localName) {
        this.localName = localName;
        return this;
    }

    @Input("peer-cluster")
    @Type("string")
    @Optional
    public void setPeerCluster(String peerCluster) {
        this.peerCluster = peerCluster;
    }

    public String getPeerCluster() {
        return peerCluster;
    }

    public VserverPeerCreateRequest withPeerCluster(String peerCluster) {
        this.peerCluster = peerCluster;
        return this;
    }

    @Input("peer-vserver")
    @Type("string")
    public void setPeerVserver(String peerVserver) {
        this.peerVserver = peerVserver;
    }

    public String getPeerVserver() {
        return peerVserver;
    }

    public VserverPeerCreateRequest withPeerVserver(String peerVserver) {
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

    public VserverPeerCreateRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof VserverPeerCreateRequest)) return false;
        VserverPeerCreateRequest that = (VserverPeerCreateRequest)obj;
        // Lists are compared with List.equals, which checks order, so a request with ["a","b"]
        // does not equal one with ["b","a"].
        return new EqualsBuilder()
            .append(this.applications, that.applications)
            .append(this.localName, that.localName)
            .append(this.peerCluster, that.peerCluster)
            .append(this.peerVserver, that.peerVserver)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals. The list's hash depends on its elements and their
        // order, which matches the comparison in equals.
        return new HashCodeBuilder()
            .append(this.applications)
            .append(this.localName)
            .append(this.peerCluster)
            .append(this.peerVserver)
            .append(this.vserver)
            .toHashCode();
    }
}
