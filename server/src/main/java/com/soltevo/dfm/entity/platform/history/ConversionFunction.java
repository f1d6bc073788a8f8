package com.soltevo.dfm.entity.platform.history;

import com.google.common.base.Functions;
import com.soltevo.dfm.common.util.NumberConversions;
import com.soltevo.dfm.common.util.Unboxer;

/**
 * Functions to convert values before they're transferred to the history
 * table.  For example, convert bytes to Kilobytes
 */
public enum ConversionFunction {
    /**
     * Returns the input unchanged.
     */
    IDENTITY {
        @Override
        public Object convert(Object input) {
            return Functions.identity().apply(input);
        }
    },
    BYTES_TO_KILOBYTES {
        @Override
        public Object convert(Object input) {
            // Expects a Long input; any other type throws a ClassCastException, and a null result
            // becomes 0.
            return Unboxer.unbox(NumberConversions.bytesToKilobytes((Long) input), 0L);
        }
    };

    public abstract Object convert(Object input);
}
