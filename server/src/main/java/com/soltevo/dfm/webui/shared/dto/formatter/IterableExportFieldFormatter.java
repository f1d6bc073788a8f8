/*
 * Joins an Iterable's elements with "; " using their toString and drops null elements, so [a,
 * null, b] gives "a; b". An empty Iterable, null or a non-Iterable gives an empty string.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.google.common.base.Joiner;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

public class IterableExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";

    public String format(Object fieldValue, Object item) {
    	if (fieldValue instanceof Iterable<?>) {
    		return Joiner.on("; ").skipNulls().join((Iterable<?>)fieldValue);
    	}
        
        return EMPTY;
    }
}
