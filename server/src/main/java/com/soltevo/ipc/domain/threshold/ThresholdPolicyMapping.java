/*
 * Mutable holder that binds a policy id to an object of a given element type from a start time,
 * with an optional end time and cluster id. id, endTime and clusterID are primitive longs, so they
 * stay 0 until set.
 */
package com.soltevo.ipc.domain.threshold;

import com.soltevo.ipc.domain.resource.ElementType;

public class ThresholdPolicyMapping
{
  private long id;
  private long policyID;
  private ElementType elementType;
  private long objectID;
  private long startTime;
  private long endTime;
  private long clusterID;

  public ThresholdPolicyMapping(long policyID, ElementType elementType, long objectID, long startTime)
  {
    this.policyID = policyID;
    this.elementType = elementType;
    this.objectID = objectID;
    this.startTime = startTime;
  }

  /**
   * Builds the four-field mapping first, then adds endTime; the shorter constructor leaves endTime
   * at 0.
   */
  public ThresholdPolicyMapping(long policyID, ElementType elementType, long objectID, long startTime, long endTime)
  {
    this(policyID, elementType, objectID, startTime);
    this.endTime = endTime;
  }

  public long getClusterID() {
    return this.clusterID;
  }

  public void setClusterID(long clusterID) {
    this.clusterID = clusterID;
  }

  public long getId() {
    return this.id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public long getPolicyID() {
    return this.policyID;
  }

  public void setPolicyID(long policyID) {
    this.policyID = policyID;
  }

  public ElementType getElementType() {
    return this.elementType;
  }

  public void setElementType(ElementType elementType) {
    this.elementType = elementType;
  }

  public long getObjectID() {
    return this.objectID;
  }

  public void setObjectID(long objectID) {
    this.objectID = objectID;
  }

  public long getStartTime() {
    return this.startTime;
  }

  /**
   * The parameter names differ from the fields, but this setter writes startTime, and setEndTime
   * below writes endTime.
   */
  public void setStartTime(long creationTime) {
    this.startTime = creationTime;
  }

  public long getEndTime() {
    return this.endTime;
  }

  public void setEndTime(long deletionTime) {
    this.endTime = deletionTime;
  }
}
