/*
 * Four operations, LIST, ACK, RESOLVE and ASSIGN, in that ordinal order.
 */
package com.soltevo.dfm.api.rest.clioperations;

public enum Eventoperations {
    LIST, ACK, RESOLVE, ASSIGN
}
