/*
 * Four operations, LIST, MODIFY, ADD and REMOVE, in that ordinal order.
 */
package com.soltevo.dfm.api.rest.clioperations;

public enum DatasourceCliOperation {
    LIST, MODIFY, ADD, REMOVE
}
