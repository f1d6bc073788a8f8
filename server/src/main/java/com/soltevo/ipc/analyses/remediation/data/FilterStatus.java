/*
 * Two constants mark an item as kept or excluded by a filter.
 */
package com.soltevo.ipc.analyses.remediation.data;

public enum FilterStatus {
    FILTERED_IN,
    FILTERED_OUT
}
