package com.soltevo.common.number;

import com.google.gwt.i18n.client.NumberFormat;

/**
 * The browser's version of the number formatting (GWT has no String.format): the value with the given number of
 * decimals, rounded half up.
 */
class NumberAbbreviationFormatter {
    private NumberAbbreviationFormatter() {
    }

    static String format(Number value, int precision) {
        return NumberFormat.getFormat(precision > 0 ? "0." + "0".repeat(precision) : "0").format(value);
    }
}
