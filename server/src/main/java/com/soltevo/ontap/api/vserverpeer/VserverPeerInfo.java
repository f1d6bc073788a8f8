/*
 * Record describing one vserver peer relationship: local and peer vserver names and UUIDs, the
 * peer cluster, the peer state, a remote vserver name and the permitted applications. The same
 * type appears in the get-iter request as query template and desired-attributes shape, and in the
 * response as list element, so each field may be left null to mean "not set". Every field has a
 * setter, a getter and a chaining with* method that write the same field. equals and hashCode span
 * all eight fields.
 */
package com.soltevo.ontap.api.vserverpeer;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vserver-peer-info")
public class VserverPeerInfo implements Serializable {

	private static final long serialVersionUID = 1L;

    /**
     * Each entry is a plain string, although the declared element type is
     * vserver-peer-application. This class applies no check on the values.
     */
    private List<String> applications;

    private String peerCluster;

    /**
     * Kept as a String for the declared vserver-peer-state type, so any text is accepted here.
     */
    private String peerState;

    private String peerVserver;

    /**
     * UUID values are held as strings with no format check in this class.
     */
    private String peerVserverUuid;

    /**
     * Held separately from peerVserver. Each of the two is set and compared on its own.
     */
    private String remoteVserverName;

    private String vserver;

    private String vserverUuid;

    @Element("applications")
    @Type("vserver-peer-application[]")
    @Optional
    @Internable
    /**
     * <i>Optional</i>
     *
     * Peer Vserver peering permissions applicable.
     */
    public void setApplications(List<String> applications) {
        this.applications = applications;
    }
    public List<String> getApplications() {
        return this.applications;
    }
    /**
     * Stores the given list reference directly, so the caller and this record share the same list.
     */
    public VserverPeerInfo withApplications(List<String> applications) {
        this.applications = applications;
        return this;
    }
    /**
     * Copies into a fresh ArrayList, e.g. withApplications("x", "y") gives a resizable [x, y] that
     * is independent of the argument array.
     */
    public VserverPeerInfo withApplications(String... applications) {
        this.applications = new ArrayList<>(Arrays.asList(applications));
        return this;
    }

    @Element("peer-cluster")
    @Type("string")
    @Optional
    /**
     * <i>Optional</i>
     *
     * Name of peer cluster.
     */
    public void setPeerCluster(String peerCluster) {
        this.peerCluster = peerCluster;
    }
    public String getPeerCluster() {
        return this.peerCluster;
    }
    /**
     * Chaining setter. Like every with* here, it mutates this instance and returns it.
     */
    public VserverPeerInfo withPeerCluster(String peerCluster) {
        this.peerCluster = peerCluster;
        return this;
    }

    @Element("peer-state")
    @Type("vserver-peer-state")
    @Optional
    @Internable
    /**
     * <i>Optional</i>
     *
     * Current peer state.
     */
    public void setPeerState(String peerState) {
        this.peerState = peerState;
    }
    public String getPeerState() {
        return this.peerState;
    }
    public VserverPeerInfo withPeerState(String peerState) {
        this.peerState = peerState;
        return this;
    }

    @Element("peer-vserver")
    @Type("string")
    @Optional
    /**
     * <i>Optional</i>
     *
     * Peer Vserver Name.
     */
    public void setPeerVserver(String peerVserver) {
        this.peerVserver = peerVserver;
    }
    public String getPeerVserver() {
        return this.peerVserver;
    }
    public VserverPeerInfo withPeerVserver(String peerVserver) {
        this.peerVserver = peerVserver;
        return this;
    }

    /**
     * Paired with vserverUuid. Both are strings typed as uuid by the annotation and are stored
     * unchecked.
     */
    @Element("peer-vserver-uuid")
    @Type("uuid")
    @Optional
    /**
     * <i>Optional</i>
     *
     * Peer Vserver UUID.
     */
    public void setPeerVserverUuid(String peerVserverUuid) {
        this.peerVserverUuid = peerVserverUuid;
    }
    public String getPeerVserverUuid() {
        return this.peerVserverUuid;
    }
    public VserverPeerInfo withPeerVserverUuid(String peerVserverUuid) {
        this.peerVserverUuid = peerVserverUuid;
        return this;
    }

    @Element("remote-vserver-name")
    @Type("string")
    @Optional
    /**
     * <i>Optional</i>
     *
     * Remote Vserver name.
     */
    public void setRemoteVserverName(String remoteVserverName) {
        this.remoteVserverName = remoteVserverName;
    }
    public String getRemoteVserverName() {
        return this.remoteVserverName;
    }
    public VserverPeerInfo withRemoteVserverName(String remoteVserverName) {
        this.remoteVserverName = remoteVserverName;
        return this;
    }

    /**
     * Local vserver name. In a query template, setting only this field is enough to build a
     * one-field filter.
     */
    @Element("vserver")
    @Type("string")
    @Optional
    /**
     * <i>Optional</i>
     *
     * Vserver name.
     */
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return this.vserver;
    }
    public VserverPeerInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Element("vserver-uuid")
    @Type("uuid")
    @Optional
    /**
     * <i>Optional</i>
     *
     * Vserver UUID.
     */
    public void setVserverUuid(String vserverUuid) {
        this.vserverUuid = vserverUuid;
    }
    public String getVserverUuid() {
        return this.vserverUuid;
    }
    public VserverPeerInfo withVserverUuid(String vserverUuid) {
        this.vserverUuid = vserverUuid;
        return this;
    }
    /**
     * Compares all eight fields. Two records with every field null are equal, and applications
     * lists must match element by element in order.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (! (obj instanceof VserverPeerInfo))
            return false;
        VserverPeerInfo other = (VserverPeerInfo) obj;
        return new EqualsBuilder()
                    .append(this.applications, other.applications)
                    .append(this.peerCluster, other.peerCluster)
                    .append(this.peerState, other.peerState)
                    .append(this.peerVserver, other.peerVserver)
                    .append(this.peerVserverUuid, other.peerVserverUuid)
                    .append(this.remoteVserverName, other.remoteVserverName)
                    .append(this.vserver, other.vserver)
                    .append(this.vserverUuid, other.vserverUuid)
                .isEquals();
    }

    /**
     * Appends the eight fields in the same order as equals, so equal records always hash equal.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.applications)
            .append(this.peerCluster)
            .append(this.peerState)
            .append(this.peerVserver)
            .append(this.peerVserverUuid)
            .append(this.remoteVserverName)
            .append(this.vserver)
            .append(this.vserverUuid)
            .toHashCode();
    }
}
