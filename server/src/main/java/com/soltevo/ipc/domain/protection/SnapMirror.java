/*
 * Element subtype holding the attributes of a SnapMirror relationship, with a source side and a
 * destination side, plus state, policy link, health and type fields. Both constructors fix the
 * element type to SNAP_MIRROR. The public constructor passes null and 0L for two of the superclass
 * arguments, whose meaning is defined in Element. Every setter returns this so a record can be
 * filled in one chained expression, and all state fields are boxed, so any of them may be null
 * until it is set.
 */
package com.soltevo.ipc.domain.protection;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.ElementType;

public class SnapMirror extends Element {
  /**
   * The source side is kept both as ids and as strings: the cluster, volume and vserver names plus
   * a location. The destination side below carries only ids, a node id and a location string.
   */
  private Long sourceClusterId;
  private String sourceCluster;
  private Long sourceVolumeId;
  private String sourceVolume;
  private Long sourceVserverId;
  private String sourceVserver;
  private String sourceLocation;
  private Long destinationClusterId;
  private Long destinationNodeId;
  private Long destinationVolumeId;
  private Long destinationVserverId;
  private String destinationLocation;
  /**
   * Held as a free-form string; no set of allowed values is checked here.
   */
  private String mirrorState;
  /**
   * Links to a policy record by id only; no object reference is held.
   */
  private Long snapMirrorPolicyId;
  /**
   * Boolean wrappers, so null stays distinct from false, and unboxing an unset value throws
   * NullPointerException.
   */
  private Boolean isConstituent;

  private Boolean isHealthy;
  /**
   * The reported and derived relationship types are independent strings; setting one never updates
   * the other.
   */
  private String relationshipType;
  private String derivedRelationshipType;

  /**
   * Sets only the element type and leaves the remaining superclass fields to whatever Element's
   * one-argument constructor gives them; being protected, it is limited to subclasses and
   * same-package code.
   */
  protected SnapMirror() {
    super(ElementType.SNAP_MIRROR);
  }

  /**
   * Hands objId, resourceKey, clusterId and objState to Element in that order, with null and 0L
   * filling the third and fifth superclass parameters.
   */
  public SnapMirror(long objId, String resourceKey, long clusterId,
                    ObjState objState) {
    super(ElementType.SNAP_MIRROR, objId, null, resourceKey,
            0L, clusterId, objState);
  }

  public String getDestinationLocation() {
    return destinationLocation;
  }

  public Long getDestinationClusterId() {
    return destinationClusterId;
  }

  public SnapMirror setDestinationClusterId(Long destinationClusterId) {
    this.destinationClusterId = destinationClusterId;
    return this;
  }

  public Long getDestinationNodeId() {
    return destinationNodeId;
  }

  public SnapMirror setDestinationNodeId(Long destinationNodeId) {
    this.destinationNodeId = destinationNodeId;
    return this;
  }

  public Long getDestinationVolumeId() {
    return destinationVolumeId;
  }

  public SnapMirror setDestinationVolumeId(Long destinationVolumeId) {
    this.destinationVolumeId = destinationVolumeId;
    return this;
  }

  public Long getDestinationVserverId() {
    return destinationVserverId;
  }

  public SnapMirror setDestinationVserverId(Long destinationVserverId) {
    this.destinationVserverId = destinationVserverId;
    return this;
  }

  public SnapMirror setDestinationLocation(String destinationLocation) {
    this.destinationLocation = destinationLocation;
    return this;
  }

  public Long getSourceClusterId() {
    return sourceClusterId;
  }

  public SnapMirror setSourceClusterId(Long sourceClusterId) {
    this.sourceClusterId = sourceClusterId;
    return this;
  }

  public String getSourceCluster() {
    return sourceCluster;
  }

  public SnapMirror setSourceCluster(String sourceCluster) {
    this.sourceCluster = sourceCluster;
    return this;
  }

  public Long getSourceVolumeId() {
    return sourceVolumeId;
  }

  public SnapMirror setSourceVolumeId(Long sourceVolumeId) {
    this.sourceVolumeId = sourceVolumeId;
    return this;
  }

  public String getSourceVolume() {
    return sourceVolume;
  }

  public SnapMirror setSourceVolume(String sourceVolume) {
    this.sourceVolume = sourceVolume;
    return this;
  }

  public Long getSourceVserverId() {
    return sourceVserverId;
  }

  public SnapMirror setSourceVserverId(Long sourceVserverId) {
    this.sourceVserverId = sourceVserverId;
    return this;
  }

  public String getSourceVserver() {
    return sourceVserver;
  }

  public SnapMirror setSourceVserver(String sourceVserver) {
    this.sourceVserver = sourceVserver;
    return this;
  }

  public String getSourceLocation() {
    return sourceLocation;
  }

  public SnapMirror setSourceLocation(String sourceLocation) {
    this.sourceLocation = sourceLocation;
    return this;
  }

  public String getMirrorState() {
    return mirrorState;
  }

  public SnapMirror setMirrorState(String mirrorState) {
    this.mirrorState = mirrorState;
    return this;
  }

  public Long getSnapMirrorPolicyId() {
    return snapMirrorPolicyId;
  }

  public SnapMirror setSnapMirrorPolicyId(Long snapMirrorPolicyId) {
    this.snapMirrorPolicyId = snapMirrorPolicyId;
    return this;
  }

  public Boolean getIsConstituent() {
    return isConstituent;
  }

  public SnapMirror setIsConstituent(Boolean isConstituent) {
    this.isConstituent = isConstituent;
    return this;
  }

  public Boolean getIsHealthy() {
    return isHealthy;
  }

  public SnapMirror setIsHealthy(Boolean isHealthy) {
    this.isHealthy = isHealthy;
    return this;
  }

  public String getRelationshipType() {
    return relationshipType;
  }

  public SnapMirror setRelationshipType(String relationshipType) {
    this.relationshipType = relationshipType;
    return this;
  }

  public String getDerivedRelationshipType() {
    return derivedRelationshipType;
  }

  public SnapMirror setDerivedRelationshipType(String derivedRelationshipType) {
    this.derivedRelationshipType = derivedRelationshipType;
    return this;
  }
}
