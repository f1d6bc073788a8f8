/*
 * Carries fifteen optional values for config replication state as a mutable bean: eleven strings,
 * two Booleans and two Longs. The get request in this document takes this type as its desired
 * attributes. Each value has a setter carrying the element name and declared type, a getter
 * (is-prefixed for the Booleans) and a fluent with-method returning this instance. equals and
 * hashCode cover all fifteen fields in declaration order, which keeps them consistent.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("metrocluster-check-config-replication-info")
public class MetroclusterCheckConfigReplicationInfo implements Serializable {
    /**
     * Fixed serialization id, so adding or dropping a field still lets older streams deserialize,
     * with absent fields left null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until set; no setter here checks or trims its input, so empty strings are stored as
     * given.
     */
    private String clusterRecoverySteps;
    @Element("cluster-recovery-steps")
    @Type("string")
    @Optional
    public void setClusterRecoverySteps(String clusterRecoverySteps) {
        this.clusterRecoverySteps = clusterRecoverySteps;
    }
    public String getClusterRecoverySteps() {
        return clusterRecoverySteps;
    }
    /**
     * Mutates this object and returns it, so an instance shared between a request and other code
     * changes for both.
     */
    public MetroclusterCheckConfigReplicationInfo withClusterRecoverySteps(String clusterRecoverySteps) {
        this.clusterRecoverySteps = clusterRecoverySteps;
        return this;
    }

    private String clusterStreams;
    @Element("cluster-streams")
    @Type("string")
    @Optional
    @Internable
    public void setClusterStreams(String clusterStreams) {
        this.clusterStreams = clusterStreams;
    }
    public String getClusterStreams() {
        return clusterStreams;
    }
    public MetroclusterCheckConfigReplicationInfo withClusterStreams(String clusterStreams) {
        this.clusterStreams = clusterStreams;
        return this;
    }

    private String heartbeatRecoverySteps;
    @Element("heartbeat-recovery-steps")
    @Type("string")
    @Optional
    public void setHeartbeatRecoverySteps(String heartbeatRecoverySteps) {
        this.heartbeatRecoverySteps = heartbeatRecoverySteps;
    }
    public String getHeartbeatRecoverySteps() {
        return heartbeatRecoverySteps;
    }
    public MetroclusterCheckConfigReplicationInfo withHeartbeatRecoverySteps(String heartbeatRecoverySteps) {
        this.heartbeatRecoverySteps = heartbeatRecoverySteps;
        return this;
    }

    /**
     * Boxed Boolean, so the value has three states: null when never set, or true or false.
     */
    private Boolean enabled;
    @Element("is-enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
    /**
     * Returns the boxed value; unboxing a null into a primitive boolean throws
     * NullPointerException, so test for null first or use Boolean.TRUE.equals(isEnabled()).
     */
    public Boolean isEnabled() {
        return enabled;
    }
    public MetroclusterCheckConfigReplicationInfo withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Same three-state rule as enabled: null, true or false.
     */
    private Boolean running;
    @Element("is-running")
    @Type("boolean")
    @Optional
    public void setRunning(Boolean running) {
        this.running = running;
    }
    /**
     * Same unboxing hazard as isEnabled when the value was never set.
     */
    public Boolean isRunning() {
        return running;
    }
    public MetroclusterCheckConfigReplicationInfo withRunning(Boolean running) {
        this.running = running;
        return this;
    }

    /**
     * The element is declared as datetime, but the field is a Long and no conversion happens here;
     * the number is stored and returned unchanged.
     */
    private Long lastHeartbeatReceived;
    @Element("last-heartbeat-received")
    @Type("datetime")
    @Optional
    public void setLastHeartbeatReceived(Long lastHeartbeatReceived) {
        this.lastHeartbeatReceived = lastHeartbeatReceived;
    }
    public Long getLastHeartbeatReceived() {
        return lastHeartbeatReceived;
    }
    public MetroclusterCheckConfigReplicationInfo withLastHeartbeatReceived(Long lastHeartbeatReceived) {
        this.lastHeartbeatReceived = lastHeartbeatReceived;
        return this;
    }

    /**
     * Same handling as last-heartbeat-received: a raw Long, null until set, compared by value in
     * equals.
     */
    private Long lastHeartbeatSent;
    @Element("last-heartbeat-sent")
    @Type("datetime")
    @Optional
    public void setLastHeartbeatSent(Long lastHeartbeatSent) {
        this.lastHeartbeatSent = lastHeartbeatSent;
    }
    public Long getLastHeartbeatSent() {
        return lastHeartbeatSent;
    }
    public MetroclusterCheckConfigReplicationInfo withLastHeartbeatSent(Long lastHeartbeatSent) {
        this.lastHeartbeatSent = lastHeartbeatSent;
        return this;
    }

    /**
     * Kept apart from the cluster, heartbeat, storage and vserver recovery-steps strings; equals
     * compares all five separately, so two beans differing only here are unequal.
     */
    private String recoverySteps;
    @Element("recovery-steps")
    @Type("string")
    @Optional
    public void setRecoverySteps(String recoverySteps) {
        this.recoverySteps = recoverySteps;
    }
    public String getRecoverySteps() {
        return recoverySteps;
    }
    public MetroclusterCheckConfigReplicationInfo withRecoverySteps(String recoverySteps) {
        this.recoverySteps = recoverySteps;
        return this;
    }

    private String remoteHeartbeat;
    @Element("remote-heartbeat")
    @Type("string")
    @Optional
    @Internable
    public void setRemoteHeartbeat(String remoteHeartbeat) {
        this.remoteHeartbeat = remoteHeartbeat;
    }
    public String getRemoteHeartbeat() {
        return remoteHeartbeat;
    }
    public MetroclusterCheckConfigReplicationInfo withRemoteHeartbeat(String remoteHeartbeat) {
        this.remoteHeartbeat = remoteHeartbeat;
        return this;
    }

    /**
     * Independent of storage-status and storage-non-healthy-reason; no method here checks these
     * three against each other.
     */
    private String storageInUse;
    @Element("storage-in-use")
    @Type("string")
    @Optional
    public void setStorageInUse(String storageInUse) {
        this.storageInUse = storageInUse;
    }
    public String getStorageInUse() {
        return storageInUse;
    }
    public MetroclusterCheckConfigReplicationInfo withStorageInUse(String storageInUse) {
        this.storageInUse = storageInUse;
        return this;
    }

    private String storageNonHealthyReason;
    @Element("storage-non-healthy-reason")
    @Type("string")
    @Optional
    public void setStorageNonHealthyReason(String storageNonHealthyReason) {
        this.storageNonHealthyReason = storageNonHealthyReason;
    }
    public String getStorageNonHealthyReason() {
        return storageNonHealthyReason;
    }
    public MetroclusterCheckConfigReplicationInfo withStorageNonHealthyReason(String storageNonHealthyReason) {
        this.storageNonHealthyReason = storageNonHealthyReason;
        return this;
    }

    private String storageRecoverySteps;
    @Element("storage-recovery-steps")
    @Type("string")
    @Optional
    public void setStorageRecoverySteps(String storageRecoverySteps) {
        this.storageRecoverySteps = storageRecoverySteps;
    }
    public String getStorageRecoverySteps() {
        return storageRecoverySteps;
    }
    public MetroclusterCheckConfigReplicationInfo withStorageRecoverySteps(String storageRecoverySteps) {
        this.storageRecoverySteps = storageRecoverySteps;
        return this;
    }

    private String storageStatus;
    @Element("storage-status")
    @Type("string")
    @Optional
    @Internable
    public void setStorageStatus(String storageStatus) {
        this.storageStatus = storageStatus;
    }
    public String getStorageStatus() {
        return storageStatus;
    }
    public MetroclusterCheckConfigReplicationInfo withStorageStatus(String storageStatus) {
        this.storageStatus = storageStatus;
        return this;
    }

    private String vserverRecoverySteps;
    @Element("vserver-recovery-steps")
    @Type("string")
    @Optional
    public void setVserverRecoverySteps(String vserverRecoverySteps) {
        this.vserverRecoverySteps = vserverRecoverySteps;
    }
    public String getVserverRecoverySteps() {
        return vserverRecoverySteps;
    }
    public MetroclusterCheckConfigReplicationInfo withVserverRecoverySteps(String vserverRecoverySteps) {
        this.vserverRecoverySteps = vserverRecoverySteps;
        return this;
    }

    /**
     * Last declared field; it is also the last one appended in equals and hashCode.
     */
    private String vserverStreams;
    @Element("vserver-streams")
    @Type("string")
    @Optional
    @Internable
    public void setVserverStreams(String vserverStreams) {
        this.vserverStreams = vserverStreams;
    }
    public String getVserverStreams() {
        return vserverStreams;
    }
    public MetroclusterCheckConfigReplicationInfo withVserverStreams(String vserverStreams) {
        this.vserverStreams = vserverStreams;
        return this;
    }

    /**
     * Any new field must go into both equals and hashCode; adding it only to hashCode would give
     * equal objects different hash codes and break hash-based lookup.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MetroclusterCheckConfigReplicationInfo))
            return false;

        // The cast is safe after the instanceof check above, which also admits subclasses.
        MetroclusterCheckConfigReplicationInfo that = (MetroclusterCheckConfigReplicationInfo) obj;

        // Long and Boolean pairs compare with equals, not ==, so two distinct Long objects holding
        // the same number match.
        return new EqualsBuilder().
            append(this.clusterRecoverySteps, that.clusterRecoverySteps).
            append(this.clusterStreams, that.clusterStreams).
            append(this.heartbeatRecoverySteps, that.heartbeatRecoverySteps).
            append(this.enabled, that.enabled).
            append(this.running, that.running).
            append(this.lastHeartbeatReceived, that.lastHeartbeatReceived).
            append(this.lastHeartbeatSent, that.lastHeartbeatSent).
            append(this.recoverySteps, that.recoverySteps).
            append(this.remoteHeartbeat, that.remoteHeartbeat).
            append(this.storageInUse, that.storageInUse).
            append(this.storageNonHealthyReason, that.storageNonHealthyReason).
            append(this.storageRecoverySteps, that.storageRecoverySteps).
            append(this.storageStatus, that.storageStatus).
            append(this.vserverRecoverySteps, that.vserverRecoverySteps).
            append(this.vserverStreams, that.vserverStreams).
            isEquals();
    }

    @Override
    public int hashCode() {
        // With fifteen fields the running product 17 × 37 per step exceeds the int range and
        // wraps; that wrap is harmless, since only equal inputs must give equal results.
        return new HashCodeBuilder().
            append(this.clusterRecoverySteps).
            append(this.clusterStreams).
            append(this.heartbeatRecoverySteps).
            append(this.enabled).
            append(this.running).
            append(this.lastHeartbeatReceived).
            append(this.lastHeartbeatSent).
            append(this.recoverySteps).
            append(this.remoteHeartbeat).
            append(this.storageInUse).
            append(this.storageNonHealthyReason).
            append(this.storageRecoverySteps).
            append(this.storageStatus).
            append(this.vserverRecoverySteps).
            append(this.vserverStreams).
            toHashCode();
    }
}
