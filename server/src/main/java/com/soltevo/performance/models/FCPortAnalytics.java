package com.soltevo.performance.models;

/**
 * Analytics of an FC port over a period.
 */
public class FCPortAnalytics extends ResourceAnalytics {
}
