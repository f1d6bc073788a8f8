package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * SnapmirrorCrStatusCommInfo is a wrapper for the 'snapmirror-cr-status-comm-info' type.
 */
@Typedef("snapmirror-cr-status-comm-info")
public class SnapmirrorCrStatusCommInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String heartbeatRecoverySteps;

    /**
     * The datetime values are held as Long, and null means the element was absent; the unit is
     * whatever the type mapping produces, and this class does not convert it.
     */
    private Long lastHeartbeatReceived;

    /**
     * Kept apart from lastHeartbeatReceived, so one value can be set while the other is null.
     */
    private Long lastHeartbeatSent;

    private String peerCluster;

    /**
     * The same field can act as a key in a get-iter query or as returned data in an iter response.
     */
    private String peerClusterUuid;

    private String remoteHeartbeat;

    /**
     * Sets the heartbeatRecoverySteps field of the 'snapmirror-cr-status-comm-info' type.
     * @param heartbeatRecoverySteps The heartbeatRecoverySteps field of the 'snapmirror-cr-status-comm-info' type
     */
    @Element("heartbeat-recovery-steps")
    @Type("string")
    @Optional
    public void setHeartbeatRecoverySteps(String heartbeatRecoverySteps) {
        this.heartbeatRecoverySteps = heartbeatRecoverySteps;
    }
    /**
     * Gets the heartbeatRecoverySteps field of the 'snapmirror-cr-status-comm-info' type.
     * @return heartbeatRecoverySteps : The heartbeatRecoverySteps field of the 'snapmirror-cr-status-comm-info' type.
     */
    public String getHeartbeatRecoverySteps() {
        return heartbeatRecoverySteps;
    }
    /**
     * Sets the heartbeatRecoverySteps field of the 'snapmirror-cr-status-comm-info' type.
     * @param heartbeatRecoverySteps The heartbeatRecoverySteps field of the 'snapmirror-cr-status-comm-info' type
     * @return This object, to facilitate chaining.
     */
    public SnapmirrorCrStatusCommInfo withHeartbeatRecoverySteps(String heartbeatRecoverySteps) {
        this.heartbeatRecoverySteps = heartbeatRecoverySteps;
        return this;
    }

    /**
     * Sets the lastHeartbeatReceived field of the 'snapmirror-cr-status-comm-info' type.
     * @param lastHeartbeatReceived The lastHeartbeatReceived field of the 'snapmirror-cr-status-comm-info' type
     */
    @Element("last-heartbeat-received")
    @Type("datetime")
    @Optional
    public void setLastHeartbeatReceived(Long lastHeartbeatReceived) {
        this.lastHeartbeatReceived = lastHeartbeatReceived;
    }
    /**
     * Gets the lastHeartbeatReceived field of the 'snapmirror-cr-status-comm-info' type.
     * @return lastHeartbeatReceived : The lastHeartbeatReceived field of the 'snapmirror-cr-status-comm-info' type.
     */
    public Long getLastHeartbeatReceived() {
        return lastHeartbeatReceived;
    }
    /**
     * Sets the lastHeartbeatReceived field of the 'snapmirror-cr-status-comm-info' type.
     * @param lastHeartbeatReceived The lastHeartbeatReceived field of the 'snapmirror-cr-status-comm-info' type
     * @return This object, to facilitate chaining.
     */
    public SnapmirrorCrStatusCommInfo withLastHeartbeatReceived(Long lastHeartbeatReceived) {
        this.lastHeartbeatReceived = lastHeartbeatReceived;
        return this;
    }

    /**
     * Sets the lastHeartbeatSent field of the 'snapmirror-cr-status-comm-info' type.
     * @param lastHeartbeatSent The lastHeartbeatSent field of the 'snapmirror-cr-status-comm-info' type
     */
    @Element("last-heartbeat-sent")
    @Type("datetime")
    @Optional
    public void setLastHeartbeatSent(Long lastHeartbeatSent) {
        this.lastHeartbeatSent = lastHeartbeatSent;
    }
    /**
     * Gets the lastHeartbeatSent field of the 'snapmirror-cr-status-comm-info' type.
     * @return lastHeartbeatSent : The lastHeartbeatSent field of the 'snapmirror-cr-status-comm-info' type.
     */
    public Long getLastHeartbeatSent() {
        return lastHeartbeatSent;
    }
    /**
     * Sets the lastHeartbeatSent field of the 'snapmirror-cr-status-comm-info' type.
     * @param lastHeartbeatSent The lastHeartbeatSent field of the 'snapmirror-cr-status-comm-info' type
     * @return This object, to facilitate chaining.
     */
    public SnapmirrorCrStatusCommInfo withLastHeartbeatSent(Long lastHeartbeatSent) {
        this.lastHeartbeatSent = lastHeartbeatSent;
        return this;
    }

    /**
     * Sets the peerCluster field of the 'snapmirror-cr-status-comm-info' type.
     * @param peerCluster The peerCluster field of the 'snapmirror-cr-status-comm-info' type
     */
    @Element("peer-cluster")
    @Type("string")
    @Optional
    public void setPeerCluster(String peerCluster) {
        this.peerCluster = peerCluster;
    }
    /**
     * Gets the peerCluster field of the 'snapmirror-cr-status-comm-info' type.
     * @return peerCluster : The peerCluster field of the 'snapmirror-cr-status-comm-info' type.
     */
    public String getPeerCluster() {
        return peerCluster;
    }
    /**
     * Sets the peerCluster field of the 'snapmirror-cr-status-comm-info' type.
     * @param peerCluster The peerCluster field of the 'snapmirror-cr-status-comm-info' type
     * @return This object, to facilitate chaining.
     */
    public SnapmirrorCrStatusCommInfo withPeerCluster(String peerCluster) {
        this.peerCluster = peerCluster;
        return this;
    }

    /**
     * Sets the peerClusterUuid field of the 'snapmirror-cr-status-comm-info' type.
     * @param peerClusterUuid The peerClusterUuid field of the 'snapmirror-cr-status-comm-info' type
     */
    @Element("peer-cluster-uuid")
    @Type("string")
    @Optional
    public void setPeerClusterUuid(String peerClusterUuid) {
        this.peerClusterUuid = peerClusterUuid;
    }
    /**
     * Gets the peerClusterUuid field of the 'snapmirror-cr-status-comm-info' type.
     * @return peerClusterUuid : The peerClusterUuid field of the 'snapmirror-cr-status-comm-info' type.
     */
    public String getPeerClusterUuid() {
        return peerClusterUuid;
    }
    /**
     * Sets the peerClusterUuid field of the 'snapmirror-cr-status-comm-info' type.
     * @param peerClusterUuid The peerClusterUuid field of the 'snapmirror-cr-status-comm-info' type
     * @return This object, to facilitate chaining.
     */
    public SnapmirrorCrStatusCommInfo withPeerClusterUuid(String peerClusterUuid) {
        this.peerClusterUuid = peerClusterUuid;
        return this;
    }

    /**
     * Sets the remoteHeartbeat field of the 'snapmirror-cr-status-comm-info' type.
     * @param remoteHeartbeat The remoteHeartbeat field of the 'snapmirror-cr-status-comm-info' type
     */
    @Element("remote-heartbeat")
    @Type("string")
    @Optional
    @Internable
    public void setRemoteHeartbeat(String remoteHeartbeat) {
        this.remoteHeartbeat = remoteHeartbeat;
    }
    /**
     * Gets the remoteHeartbeat field of the 'snapmirror-cr-status-comm-info' type.
     * @return remoteHeartbeat : The remoteHeartbeat field of the 'snapmirror-cr-status-comm-info' type.
     */
    public String getRemoteHeartbeat() {
        return remoteHeartbeat;
    }
    /**
     * Sets the remoteHeartbeat field of the 'snapmirror-cr-status-comm-info' type.
     * @param remoteHeartbeat The remoteHeartbeat field of the 'snapmirror-cr-status-comm-info' type
     * @return This object, to facilitate chaining.
     */
    public SnapmirrorCrStatusCommInfo withRemoteHeartbeat(String remoteHeartbeat) {
        this.remoteHeartbeat = remoteHeartbeat;
        return this;
    }

    /**
     * All six fields take part; a record with the same peer but a newer heartbeat time is unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorCrStatusCommInfo)) {
            return false;
        }

        SnapmirrorCrStatusCommInfo that = ((SnapmirrorCrStatusCommInfo) obj);
        return new EqualsBuilder()
            .append(this.heartbeatRecoverySteps, that.heartbeatRecoverySteps)
            .append(this.lastHeartbeatReceived, that.lastHeartbeatReceived)
            .append(this.lastHeartbeatSent, that.lastHeartbeatSent)
            .append(this.peerCluster, that.peerCluster)
            .append(this.peerClusterUuid, that.peerClusterUuid)
            .append(this.remoteHeartbeat, that.remoteHeartbeat)
            .isEquals();
    }

    /**
     * Generates a hash code based on the fields.
     * @return hashCode : Hash code for this object.
     */
    @Override
    public int hashCode() {
        // Hashes the same six fields as equals, in the same order.
        return new HashCodeBuilder()
            .append(heartbeatRecoverySteps)
            .append(lastHeartbeatReceived)
            .append(lastHeartbeatSent)
            .append(peerCluster)
            .append(peerClusterUuid)
            .append(remoteHeartbeat)
            .toHashCode();
    }
}
