package com.soltevo.performance.models;

/**
 * Analytics of an FC interface over a period.
 */
public class FCInterfaceAnalytics extends ResourceAnalytics {
}
