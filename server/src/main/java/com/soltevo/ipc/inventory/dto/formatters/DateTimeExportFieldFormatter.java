/*
 * Formats a date cell for CSV export through LoadBundle.formatDateTime, accepting either a Date or
 * a Long.
 */
package com.soltevo.ipc.inventory.dto.formatters;

import com.soltevo.ipc.common.util.LoadBundle;

import java.util.Date;

import org.joda.time.DateTime;

public class DateTimeExportFieldFormatter implements IGridColumnFieldExportFormatter {
    private static final String EMPTY = "";

    @Override
    public String format(final Object fieldValue, final Object item) {
        // Joda's DateTime reads a Long as milliseconds since the epoch, then it is turned back
        // into a Date for formatting; null and other types give an empty cell.
        if (fieldValue instanceof Long) {
            final DateTime date = new DateTime(fieldValue);

            return LoadBundle.formatDateTime(date.toDate());
        } else if (fieldValue instanceof Date) {
            final DateTime date = new DateTime(((Date) fieldValue).getTime());
            return LoadBundle.formatDateTime(date.toDate());
        }
        return EMPTY;
    }
}
