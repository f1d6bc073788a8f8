package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

/**
 * Exports a duration in seconds as hours, minutes and seconds, e.g. 3725 becomes "1:02:05"; a
 * missing value exports as an empty field.
 */
public class DurationExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";

    public String format(Object fieldValue, Object item) {
        if (!(fieldValue instanceof Number)) {
            return EMPTY;
        }
        long seconds = ((Number) fieldValue).longValue();
        String sign = seconds < 0 ? "-" : EMPTY;
        seconds = Math.abs(seconds);
        return sign + (seconds / 3600) + ":" + twoDigits((seconds / 60) % 60) + ":" + twoDigits(seconds % 60);
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
