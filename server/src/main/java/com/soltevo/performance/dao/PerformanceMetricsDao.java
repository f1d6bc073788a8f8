package com.soltevo.performance.dao;

import java.text.MessageFormat;
import java.util.List;

/**
 * Implementations are expected to format one SQL template with MessageFormat and select a time
 * window through getDurationInterval.
 */
public interface PerformanceMetricsDao<T> {

    /**
     * Collects FiveMinute samples of resource
     * @param objid - objid of the resource
     * @param interval - interval for which samples are to be collected
     */
    List<T> getFiveMinSamples(Long objid, Long clusterObjId, String interval);

    /**
     * Collects Hourly samples of resource
     * @param objid - objid of the resource
     * @param interval - interval for which samples are to be collected
     */
    List<T> getHourlySamples(Long objid, Long clusterObjId, String interval);

    /**
     * Prepares query with formatted values
     * @param query - query string
     * @param args - arguments
     */
    default String prepareFormattedQuery(String query, Object... args) {
        // MessageFormat treats single quotes as escapes and braces as placeholders. A template
        // with a literal quote or brace must double the quote or quote the brace, or the text will
        // be altered.
        return MessageFormat.format(query, args);
    }

    /**
     * Maps an interval name to a MySQL INTERVAL expression, e.g. "LAST_1WEEK" becomes "INTERVAL 7
     * DAY". An unknown name returns an empty string. A null name throws NullPointerException from
     * the string switch.
     */
    default String getDurationInterval(String interval) {
        String query = "";
        switch (interval) {
            case "LAST_1HOUR":
                query = "INTERVAL 1 HOUR";
                break;
            case "LAST_12HOURS":
                query = "INTERVAL 12 HOUR";
                break;
            case "LAST_1DAY":
                query = "INTERVAL 1 DAY";
                break;
            case "LAST_2DAYS":
                query = "INTERVAL 2 DAY";
                break;
            case "LAST_3DAYS":
                query = "INTERVAL 3 DAY";
                break;
            case "LAST_1WEEK":
                query = "INTERVAL 7 DAY";
                break;
            case "LAST_15DAYS":
                query = "INTERVAL 15 DAY";
                break;
            case "LAST_1MONTH":
                query = "INTERVAL 1 MONTH";
                break;
            case "LAST_2MONTHS":
                query = "INTERVAL 2 MONTH";
                break;
            case "LAST_3MONTHS":
                query = "INTERVAL 3 MONTH";
                break;
            case "LAST_6MONTHS":
                query = "INTERVAL 6 MONTH";
                break;
        }

        return query;
    }
}
