/*
 * Base for formatters that convert a number from getInputUnit to getOutputUnit and print it with
 * at most two decimals. Non-numbers and null give an empty string.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.narwhal.util.Unit;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

import java.text.DecimalFormat;

public abstract class MetricUnitExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";
    /**
     * "#.##" drops trailing zeros, so 2.5 prints as "2.5", 2.0 as "2" and 3.14159 as "3.14".
     */
    private static final DecimalFormat METRIC_VALUE_DECIMAL_FORMAT = new DecimalFormat("#.##");
      
    protected abstract Unit getInputUnit();

    protected abstract Unit getOutputUnit();

    public String format(Object fieldValue, Object item) {
        if (fieldValue instanceof Number) {
        	// Cloning gives each call its own copy, because the shared static DecimalFormat holds
        	// mutable state.
        	return ((DecimalFormat) METRIC_VALUE_DECIMAL_FORMAT.clone()).format(Unit.convert((Number)fieldValue, getInputUnit(), getOutputUnit()));
        } 

        return EMPTY; 
    }
}
