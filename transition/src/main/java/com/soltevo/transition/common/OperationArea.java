package com.soltevo.transition.common;

/**
 * Where a result entry belongs: to the generic checks or to the operation itself.
 */
public enum OperationArea {
    GENERIC("Generic"),
    OPERATION("Operation");

    private final String operationArea;

    private OperationArea(final String operationArea) {
        this.operationArea = operationArea;
    }

    public String getOperationArea() {
        return operationArea;
    }
}
