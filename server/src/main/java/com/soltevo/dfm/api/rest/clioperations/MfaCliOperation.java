/*
 * Only one operation is defined here: DISABLE, with no enabling counterpart.
 */
package com.soltevo.dfm.api.rest.clioperations;

public enum MfaCliOperation {
    DISABLE
}
