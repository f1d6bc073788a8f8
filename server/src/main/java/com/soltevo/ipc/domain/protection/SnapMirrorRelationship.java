/*
 * Plain status record for a replication relationship. It is keyed by objId and clusterId and
 * carries last sync, health, lag thresholds, figures for the last successful transfer, and status
 * strings. Unlike the Element classes beside it, it extends nothing and is not Serializable.
 * Setters return this for chaining. The only accessors with logic are the end-timestamp pair,
 * which copy Date values so the mutable Date held here is never shared with callers.
 */
package com.soltevo.ipc.domain.protection;

import java.util.Date;

/**
 * SnapMirror relationship status properties.
 */
public class SnapMirrorRelationship {
  private Long objId;
  private Long clusterId;
  /**
   * lastSync, healthStatus and the lag thresholds are raw Long values; this class fixes no units
   * or ranges for them.
   */
  private Long lastSync;
  private Long healthStatus;
  private String name;
  private Long calculatedLagErrorThreshold;
  private Long calculatedLagWarningThreshold;
  private Long lastSuccessfulTransferSize;
  private Long lastSuccessfulTransferDuration;
  /**
   * The only field of a mutable type; its accessors below copy it on the way in and on the way
   * out.
   */
  private Date lastSuccessfulTransferEndTimestamp;
  /**
   * lagStatus and overallStatus are free-form strings; no set of allowed values is enforced here.
   */
  private String lagStatus;
  private String overallStatus;
  /**
   * Boolean wrapper, so null stays distinct from false.
   */
  private Boolean isVersionFlexibleReplicationEnabled;

  public Long getObjId() {
    return objId;
  }

  public SnapMirrorRelationship setObjId(Long objId) {
    this.objId = objId;
    return this;
  }

  public Long getClusterId() {
    return clusterId;
  }

  public SnapMirrorRelationship setClusterId(Long clusterId) {
    this.clusterId = clusterId;
    return this;
  }

  public Long getLastSync() {
    return lastSync;
  }

  public SnapMirrorRelationship setLastSync(Long lastSync) {
    this.lastSync = lastSync;
    return this;
  }

  public Long getHealthStatus() {
    return healthStatus;
  }

  public SnapMirrorRelationship setHealthStatus(Long healthStatus) {
    this.healthStatus = healthStatus;
    return this;
  }

  public String getName() {
    return name;
  }

  public SnapMirrorRelationship setName(String name) {
    this.name = name;
    return this;
  }

  public Long getCalculatedLagErrorThreshold() {
    return calculatedLagErrorThreshold;
  }

  public SnapMirrorRelationship setCalculatedLagErrorThreshold(Long
                                                                   calculatedLagErrorThreshold) {
    this.calculatedLagErrorThreshold = calculatedLagErrorThreshold;
    return this;
  }

  public Long getCalculatedLagWarningThreshold() {
    return calculatedLagWarningThreshold;
  }

  public SnapMirrorRelationship setCalculatedLagWarningThreshold(Long
                                                                         calculatedLagWarningThreshold) {
    this.calculatedLagWarningThreshold = calculatedLagWarningThreshold;
    return this;
  }

  public Long getLastSuccessfulTransferDuration() {
    return lastSuccessfulTransferDuration;
  }

  public SnapMirrorRelationship setLastSuccessfulTransferDuration(Long lastSuccessfulTransferDuration) {
    this.lastSuccessfulTransferDuration = lastSuccessfulTransferDuration;
    return this;
  }

  /**
   * Returns a new Date with the same millisecond time, so a caller that calls setTime on the
   * result leaves this object unchanged. Returns null when no timestamp has been set.
   */
  public Date getLastSuccessfulTransferEndTimestamp() {
    if (lastSuccessfulTransferEndTimestamp != null) {
      return new Date(lastSuccessfulTransferEndTimestamp.getTime());
    }
    return null;
  }

  /**
   * Copies the argument, so later changes to the caller's Date do not reach this object. A null
   * argument leaves any earlier value in place instead of clearing it, unlike every other setter
   * here, which stores null as given.
   */
  public SnapMirrorRelationship setLastSuccessfulTransferEndTimestamp(Date
                                                                              lastSuccessfulTransferEndTimestamp) {
    if (lastSuccessfulTransferEndTimestamp != null) {
      this.lastSuccessfulTransferEndTimestamp =
              new Date(lastSuccessfulTransferEndTimestamp.getTime());
    }

    return this;
  }

  public String getLagStatus() {
    return lagStatus;
  }

  public SnapMirrorRelationship setLagStatus(String lagStatus) {
    this.lagStatus = lagStatus;
    return this;
  }

  public String getOverallStatus() {
    return overallStatus;
  }

  public SnapMirrorRelationship setOverallStatus(String overallStatus) {
    this.overallStatus = overallStatus;
    return this;
  }

  public Boolean getIsVersionFlexibleReplicationEnabled() {
    return isVersionFlexibleReplicationEnabled;
  }

  public SnapMirrorRelationship setIsVersionFlexibleReplicationEnabled(Boolean
                                                                               isVersionFlexibleReplicationEnabled) {
    this.isVersionFlexibleReplicationEnabled =
            isVersionFlexibleReplicationEnabled;
    return this;
  }

  public Long getLastSuccessfulTransferSize() {
    return lastSuccessfulTransferSize;
  }

  public SnapMirrorRelationship setLastSuccessfulTransferSize(Long
                                                                      lastSuccessfulTransferSize) {
    this.lastSuccessfulTransferSize = lastSuccessfulTransferSize;
    return this;
  }
}
