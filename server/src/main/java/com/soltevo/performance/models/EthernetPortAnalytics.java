package com.soltevo.performance.models;

/**
 * Analytics of an ethernet port over a period.
 */
public class EthernetPortAnalytics extends ResourceAnalytics {
}
