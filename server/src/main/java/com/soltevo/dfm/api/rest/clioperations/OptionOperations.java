/*
 * Two operations, LIST and SET, for reading or changing values.
 */
package com.soltevo.dfm.api.rest.clioperations;

public enum OptionOperations {
    LIST,
    SET
}
