/*
 * Only one operation is defined for this target: LIST.
 */
package com.soltevo.dfm.api.rest.clioperations;

public enum ClusterOperation {
    LIST
}
