/*
 * Formats a Long of epoch milliseconds or a Date with the pattern below, in the default formatting
 * locale and the JVM's default time zone. Anything else, including null, becomes an empty string.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeExportFieldFormatter implements ExportFieldFormatter {
    private static final String PATTERN = "dd-MMM-yyyy HH:mm:ss zzz";
    private static final String EMPTY = "";

    public String format(Object fieldValue, Object item) {
    	String dateText = null;
    	
    	// A fresh formatter per call keeps SimpleDateFormat's mutable state from being shared
    	// between calls.
    	SimpleDateFormat dateFormat = new SimpleDateFormat(PATTERN, Locale.getDefault(Locale.Category.FORMAT));

        if (fieldValue instanceof Long) {
        	Date date = new Date((Long)fieldValue);
        	dateText = dateFormat.format(date);
        } else if (fieldValue instanceof Date) {
            dateText = dateFormat.format(fieldValue);
        } else {
        	dateText = EMPTY;
        }

        return dateText;
    }
}
