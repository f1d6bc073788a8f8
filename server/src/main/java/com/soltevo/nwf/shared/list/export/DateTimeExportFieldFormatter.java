/*
 * Turns a Date field value into export text of year, month, day, hour, minute and second joined by
 * underscores; the item argument is ignored.
 */
package com.soltevo.nwf.shared.list.export;

import com.google.gwt.i18n.shared.DateTimeFormat;
import com.google.gwt.i18n.shared.DefaultDateTimeFormatInfo;

import java.util.Date;

public class DateTimeExportFieldFormatter implements ExportFieldFormatter {

    public DateTimeExportFieldFormatter() {
    }

    @Override
    public String format(Object fieldValue, Object item) {

        // Any non-Date value fails here with a ClassCastException.
        Date dateField = (Date) fieldValue;

        // HH is the 24-hour clock, so morning and afternoon times stay distinct.
        String pattern = "yyyy_MM_dd_HH_mm_ss";

        DefaultDateTimeFormatInfo info = new DefaultDateTimeFormatInfo();
        DateTimeFormat dtf = new DateTimeFormat(pattern, info) {};
        return dtf.format(dateField);
    }
}
