package com.soltevo.slo.conformance.api;

/**
 * What a configuration change does to the element it names.
 */
public enum ChangeType {
    CREATE,
    UPDATE,
    DELETE
}
