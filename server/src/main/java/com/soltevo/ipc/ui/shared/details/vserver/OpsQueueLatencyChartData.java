/*
 * Carries a time axis and three float series (ops, queue and latency) to a GWT client for
 * charting. Missing samples are marked with NaN, and isNull treats both null and that marker as
 * absent.
 */
package com.soltevo.ipc.ui.shared.details.vserver;

import com.google.common.collect.ImmutableList;
import com.google.gwt.user.client.rpc.IsSerializable;

import javax.annotation.concurrent.Immutable;

/**
 * Data needed by the client to create the latency and ops/queue charts.
 */
@Immutable
public final class OpsQueueLatencyChartData implements IsSerializable {
  
  /**
   * NaN marks a missing sample. The primitive comparison NaN == NaN is false, so callers should
   * test with isNull rather than compare values directly.
   */
  public static final Float NULL_VALUE = Float.NaN;

  private ImmutableList<Long> timePoints;
  private ImmutableList<Float> opsValues;
  private ImmutableList<Float> queueValues;
  private ImmutableList<Float> latencyValues;
  
  /**
   * Used by the RPC serialization layer.
   */
  @SuppressWarnings("unused")
  private OpsQueueLatencyChartData()
  {
  }
  
  /**
   * The four lists are stored as given, and nothing here checks that they are the same length.
   */
  public OpsQueueLatencyChartData(
      final ImmutableList<Long> timePoints,
      final ImmutableList<Float> opsValues,
      final ImmutableList<Float> queueValues,
      final ImmutableList<Float> latencyValues)
  {
    this.timePoints = timePoints;
    this.opsValues = opsValues;
    this.queueValues = queueValues;
    this.latencyValues = latencyValues;
  }
  
  public ImmutableList<Long> getTimePoints()
  {
    return this.timePoints;
  }
  
  public ImmutableList<Float> getOpsValues()
  {
    return this.opsValues;
  }
  
  public ImmutableList<Float> getQueueValues()
  {
    return this.queueValues;
  }
  
  public ImmutableList<Float> getLatencyValues()
  {
    return this.latencyValues;
  }
  
  /**
   * Float.equals compares bit patterns, so NaN.equals(NaN) is true. For example, isNull(Float.NaN)
   * and isNull(null) return true, while isNull(0f) returns false.
   */
  public static boolean isNull(final Float value)
  {
    return value == null || NULL_VALUE.equals(value);
  }

}
