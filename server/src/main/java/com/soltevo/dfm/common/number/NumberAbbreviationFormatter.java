/*
 * Fixed-decimal formatting shared by the abbreviation tables.
 */
package com.soltevo.dfm.common.number;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public class NumberAbbreviationFormatter {
    private NumberAbbreviationFormatter() {
    }

    /**
     * Uses the default locale, e.g. (1.5, 2) gives "1.50".
     */
    static String format(Number value, int precision) {
        return String.format("%." + precision + "f", value);
    }
}
