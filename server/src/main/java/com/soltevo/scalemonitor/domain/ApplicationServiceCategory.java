/*
 * Six bare enum constants, with no fields or methods of their own.
 */
package com.soltevo.scalemonitor.domain;

public enum ApplicationServiceCategory {

    REST,
    AGGREGATION,
    DYNAMIC_ANALYSIS_1,
    DYNAMIC_ANALYSIS_2,
    HEADROOM_ANALYSIS,
    TSA
}
