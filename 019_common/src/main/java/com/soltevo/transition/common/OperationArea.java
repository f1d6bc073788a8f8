package com.soltevo.transition.common;

/**
 * Where a result entry belongs: to the operation itself or to the generic checks.
 */
public enum OperationArea {
    GENERIC,
    OPERATION
}
