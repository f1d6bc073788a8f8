package com.soltevo.dfm.common.number;

import com.google.gwt.i18n.client.NumberFormat;

/**
 * The browser's version of the number formatting: the same as the common one (GWT has no String.format).
 */
public class NumberAbbreviationFormatter {
    private NumberAbbreviationFormatter() {
    }

    static String format(Number value, int precision) {
        return NumberFormat.getFormat(precision > 0 ? "0." + "0".repeat(precision) : "0").format(value);
    }
}
