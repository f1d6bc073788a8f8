/*
 * Divides latency by divisor, returning null on null latency or zero divisor.
 */
package com.soltevo.vmware.utils;

public class LatencyUtils {
  private LatencyUtils() {}

  public static Double roundLatency(Double latency, double divisor) {
    return (latency == null || divisor == 0) ? null : latency / divisor;
  }
}
