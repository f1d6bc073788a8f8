package com.soltevo.ipc.common.util;

/**
 * An enum whose constants each stand for an int value, e.g. a bit of a mask.
 */
public interface IntegerEnum {

    int intValue();
}
