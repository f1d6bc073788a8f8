/*
 * Kinds of shadow table; the single constant REAL carries no value or behaviour.
 */
package com.soltevo.ipc.services.aggregation.domain;

public enum ShadowTableType {
    REAL
}
