package com.soltevo.transition.common.constants;

/**
 * The containers a disk of a 7-Mode system is in, as its RAID information names them.
 */
public enum ContainerTypesConstants {
    Aggregate("aggregate");

    private final String stringValue;

    ContainerTypesConstants(final String stringValue) {
        this.stringValue = stringValue;
    }

    public String getStringValue() {
        return stringValue;
    }
}
