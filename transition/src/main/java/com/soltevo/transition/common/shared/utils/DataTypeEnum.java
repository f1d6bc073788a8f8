/*
 * Names three value kinds, BOOLEAN, STRING and INTEGER; the constants carry no data.
 */
package com.soltevo.transition.common.shared.utils;

public enum DataTypeEnum {
    BOOLEAN, STRING, INTEGER;
}
