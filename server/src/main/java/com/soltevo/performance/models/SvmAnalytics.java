package com.soltevo.performance.models;

/**
 * Analytics of an svm over a period.
 */
public class SvmAnalytics extends ResourceAnalytics {
}
