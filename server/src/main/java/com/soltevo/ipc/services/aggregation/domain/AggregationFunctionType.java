/*
 * Lists the two ways values can be combined, average or maximum, with no data attached.
 */
package com.soltevo.ipc.services.aggregation.domain;

public enum AggregationFunctionType {
    AVERAGE,
    MAX;
}
