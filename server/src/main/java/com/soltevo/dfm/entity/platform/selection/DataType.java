package com.soltevo.dfm.entity.platform.selection;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * <p>
 * This enum specifies the data type of the attribute data.
 * </p>
 */
@RuntimeRetainedGwtCompatible
public enum DataType {
    /**
     * String data type.
     */
    STRING,
    /**
     * Custom string data type.
     */
    CUSTOM_STRING
}
