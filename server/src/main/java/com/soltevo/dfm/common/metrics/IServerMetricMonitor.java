/*
 * Single-method contract for a component that registers its gauges.
 */
package com.soltevo.dfm.common.metrics;

public interface IServerMetricMonitor {
    public void  registerGauges();
}
