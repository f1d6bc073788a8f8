/*
 * Immutable holder that pairs an object id with a ThresholdPolicy starting at startTime; every
 * field is final and set once by the constructor.
 */
package com.soltevo.ipc.domain.threshold;

public class ObjectThresholdData
{
  private final long objectId;
  private final long startTime;
  /**
   * Boxed, unlike startTime, so this field may hold null.
   */
  private final Long endTime;
  private final ThresholdPolicy thresholdPolicy;

  public ObjectThresholdData(long objectId, long startTime, Long endTime, ThresholdPolicy thresholdPolicy)
  {
    this.objectId = objectId;
    this.startTime = startTime;
    this.endTime = endTime;
    this.thresholdPolicy = thresholdPolicy;
  }

  public long getObjectId()
  {
    return this.objectId;
  }

  public long getStartTime()
  {
    return this.startTime;
  }

  public Long getEndTime()
  {
    return this.endTime;
  }

  public ThresholdPolicy getThresholdPolicy()
  {
    return this.thresholdPolicy;
  }
}
