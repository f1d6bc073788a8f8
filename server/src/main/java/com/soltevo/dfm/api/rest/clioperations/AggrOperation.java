/*
 * Enumerates the accepted operations; LIST is the only constant.
 */
package com.soltevo.dfm.api.rest.clioperations;

public enum AggrOperation {
    LIST
}
