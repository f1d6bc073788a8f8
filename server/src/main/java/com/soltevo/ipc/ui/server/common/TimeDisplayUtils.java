/*
 * Parses date text into Date objects, with a shortcut for the MySQL datetime layout, and turns a
 * Date into a short time-then-day label for display.
 */
package com.soltevo.ipc.ui.server.common;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.log4j.Logger;

public class TimeDisplayUtils {
    private static final Logger LOG = Logger.getLogger(TimeDisplayUtils.class);

    private static final String TIME_DISPLAY_FORMAT = "h:mma, d MMM";
    private static final String MYSQL_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private TimeDisplayUtils() {
    }

    public static Date parseMysqlDate(String date) {
        return parseDate(date, MYSQL_TIME_FORMAT);
    }

    public static Date parseDate(String date, String dateFormat) {
        // A fresh formatter per call shares none between threads; on a ParseException the error is
        // logged and null returned.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        try {
            return sdf.parse(date);
        } catch (ParseException pe) {
            LOG.error(pe, pe);
        }
        return null;
    }

    public static String getTimeDisplayText(Date date, Locale locale) {
        SimpleDateFormat sdf = new SimpleDateFormat(TIME_DISPLAY_FORMAT, Locale.getDefault());
        DateFormatSymbols sym = sdf.getDateFormatSymbols();
        // The replaced AM/PM strings give lowercase text with a leading space, so 15:05 on 7 March
        // prints "3:05 pm, 7 Mar".
        sym.setAmPmStrings(new String[] {" am", " pm"});
        sdf.setDateFormatSymbols(sym);
        return sdf.format(date);
    }
}
