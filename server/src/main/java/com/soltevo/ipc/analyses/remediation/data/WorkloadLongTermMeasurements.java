/*
 * Mutable record of one element's long-term measurements, identified by objid, holderId and
 * ElementType, which are fixed at construction. Measurements prefixed with "m" are Double,
 * last-known QoS limits are Float and last-known sizes are Long. All of these are null until a
 * caller sets them. Each setter returns this so values can be filled in one chained expression,
 * and toString prints every field for logging.
 */
package com.soltevo.ipc.analyses.remediation.data;

import com.soltevo.ipc.domain.resource.ElementType;

public class WorkloadLongTermMeasurements {
  /**
   * objid, holderId and type have no setters, so they keep the values passed to the constructor.
   */
  private long objid;
  private long holderId;
  private ElementType type;

  /**
   * Boxed Double so that an unmeasured value can be left null instead of a misleading zero.
   */
  private Double mUtilizationPctRaw;
  private Double mUtilizationPctNormalized;
  private Double mSizeBytes;
  private Double mOps;
  private Double mThroughputBytes;
  private Double mLunToVolOpsRatio;

  /**
   * Float keeps about seven significant digits, so large limits lose precision: a value of
   * 16777217 stored here reads back as 16777216.
   */
  private Float lastKnownQoSLimitIops;
  private Float lastKnownQoSLimitMBps;
  private Float lastKnownQoSLimitIopsPerTB;
  private Float lastKnownQoSLimitIopsPerTBwithBlocksize;
  /**
   * These sizes are whole Long byte counts, unlike mSizeBytes, which is a Double.
   */
  private Long lastKnownLogicalSizeBytes;
  private Long lastKnownAllocatedSizeBytes;

  /**
   * The constructor assigns only the three identity fields; every measurement, limit and size
   * stays null until its setter is called.
   */
  public WorkloadLongTermMeasurements(long objid, long holderId, ElementType type)
  {
    this.objid = objid;
    this.holderId = holderId;
    this.type = type;
  }

  public long getObjid() {
    return objid;
  }

  public long getHolderId() {
    return holderId;
  }

  public ElementType getType() {
    return type;
  }

  public Double getmThroughputBytes()
  {
    return mThroughputBytes;
  }

  /**
   * The parameter name differs from the field, but the value is stored as given and this is
   * returned for chaining.
   */
  public WorkloadLongTermMeasurements setmThroughputBytes(Double mWorkloadThroughputBytes)
  {
    this.mThroughputBytes = mWorkloadThroughputBytes;

    return this;
  }

  public Double getmUtilizationPctRaw()
  {
    return mUtilizationPctRaw;
  }

  public WorkloadLongTermMeasurements setmUtilizationPctRaw(Double mWorkloadUtilPctRaw)
  {
    this.mUtilizationPctRaw = mWorkloadUtilPctRaw;

    return this;
  }

  public Double getmUtilizationPctNormalized()
  {
    return mUtilizationPctNormalized;
  }

  public WorkloadLongTermMeasurements setmUtilizationPctNormalized(Double mWorkloadUtilPctNormalized)
  {
    this.mUtilizationPctNormalized = mWorkloadUtilPctNormalized;

    return this;
  }

  public Double getmSizeBytes()
  {
    return mSizeBytes;
  }

  public WorkloadLongTermMeasurements setmSizeBytes(Double mWorkloadSizeBytes)
  {
    this.mSizeBytes = mWorkloadSizeBytes;

    return this;
  }

  public Double getmOps()
  {
    return mOps;
  }

  public WorkloadLongTermMeasurements setmOps(Double mWorkloadOps)
  {
    this.mOps = mWorkloadOps;

    return this;
  }

  public Double getmLunToVolOpsRatio()
  {
    return mLunToVolOpsRatio;
  }

  public WorkloadLongTermMeasurements setmLunToVolOpsRatio(Double mLunToVolOpsRatio)
  {
    this.mLunToVolOpsRatio = mLunToVolOpsRatio;

    return this;
  }

  public Float getLastKnownQoSLimitIops() {
    return lastKnownQoSLimitIops;
  }

  public WorkloadLongTermMeasurements setLastKnownQoSLimitIops(Float lastKnownQoSLimitIops) {
    this.lastKnownQoSLimitIops = lastKnownQoSLimitIops;

    return this;
  }

  public Float getLastKnownQoSLimitMBps() {
    return lastKnownQoSLimitMBps;
  }

  public WorkloadLongTermMeasurements setLastKnownQoSLimitMBps(Float lastKnownQoSLimitMBps) {
    this.lastKnownQoSLimitMBps = lastKnownQoSLimitMBps;

    return this;
  }

  public Float getLastKnownQoSLimitIopsPerTB()
  {
    return lastKnownQoSLimitIopsPerTB;
  }

  public WorkloadLongTermMeasurements setLastKnownQoSLimitIopsPerTB(Float lastKnownQoSLimitIopsPerTB)
  {
    this.lastKnownQoSLimitIopsPerTB = lastKnownQoSLimitIopsPerTB;

    return this;
  }

  /**
   * The getter spells the suffix with a capital "With" while the field and setter use a lowercase
   * "with", so a text search for one spelling will not find the other.
   */
  public Float getLastKnownQoSLimitIopsPerTBWithBlocksize()
  {
    return lastKnownQoSLimitIopsPerTBwithBlocksize;
  }

  /**
   * Stores the value unchanged and returns this, like the other setters here.
   */
  public WorkloadLongTermMeasurements setLastKnownQoSLimitIopsPerTBwithBlocksize(Float lastKnownQoSLimitIopsPerTBwithBlocksize)
  {
    this.lastKnownQoSLimitIopsPerTBwithBlocksize = lastKnownQoSLimitIopsPerTBwithBlocksize;

    return this;
  }

  public Long getLastKnownLogicalSizeBytes() {
    return lastKnownLogicalSizeBytes;
  }

  public WorkloadLongTermMeasurements setLastKnownLogicalSizeBytes(Long lastKnownLogicalSizeBytes) {
    this.lastKnownLogicalSizeBytes = lastKnownLogicalSizeBytes;

    return this;
  }

  public Long getLastKnownAllocatedSizeBytes() {
    return lastKnownAllocatedSizeBytes;
  }

  public WorkloadLongTermMeasurements setLastKnownAllocatedSizeBytes(Long lastKnownAllocatedSizeBytes) {
    this.lastKnownAllocatedSizeBytes = lastKnownAllocatedSizeBytes;

    return this;
  }

  /**
   * Built by string concatenation, so any field that is still null prints as the text "null"
   * instead of throwing.
   */
  @Override
  public String toString()
  {
    return "WorkloadLongTermMeasurements [objid=" + objid + ", holderId=" + holderId + ", type=" + type
        + ", mUtilizationPctRaw=" + mUtilizationPctRaw + ", mUtilizationPctNormalized=" + mUtilizationPctNormalized
        + ", mSizeBytes=" + mSizeBytes + ", mOps=" + mOps + ", mThroughputBytes=" + mThroughputBytes
        + ", mLunToVolOpsRatio=" + mLunToVolOpsRatio + ", lastKnownQoSLimitIops=" + lastKnownQoSLimitIops
        + ", lastKnownQoSLimitMBps=" + lastKnownQoSLimitMBps + ", lastKnownQoSLimitIopsPerTB="
        + lastKnownQoSLimitIopsPerTB + ", lastKnownQoSLimitIopsPerTBwithBlocksize="
        + lastKnownQoSLimitIopsPerTBwithBlocksize + ", lastKnownLogicalSizeBytes=" + lastKnownLogicalSizeBytes
        + ", lastKnownAllocatedSizeBytes=" + lastKnownAllocatedSizeBytes + "]";
  }
}
