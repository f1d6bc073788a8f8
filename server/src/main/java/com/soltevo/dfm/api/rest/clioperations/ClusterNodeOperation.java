/*
 * Declares a single accepted operation, LIST, and no others.
 */
package com.soltevo.dfm.api.rest.clioperations;

public enum ClusterNodeOperation {
    LIST
}
