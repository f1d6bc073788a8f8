package com.soltevo.performance.models;

/**
 * Analytics of an IP interface over a period.
 */
public class IPInterfaceAnalytics extends ResourceAnalytics {
}
