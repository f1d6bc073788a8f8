/*
 * Lists fixed look-back windows; each constant carries a short code returned by getOntapValue, and
 * getTarget reports "interval" for all of them.
 */
package com.soltevo.performance.api.util;

import com.soltevo.datacenter.api.utils.OntapResponseEnum;

/**
 * Performance time metrics
 */
public enum Interval implements OntapResponseEnum<String> {
    /**
     * The suffixes h, d, w and m stand for hours, days, weeks and months, so "1m" is one month.
     */
    LAST_1HOUR("1h"), LAST_12HOURS("12h"), LAST_1DAY("1d"), LAST_2DAYS("2d"), LAST_3DAYS("3d"),
    LAST_1WEEK("1w"), LAST_15DAYS("15d"), LAST_1MONTH("1m"), LAST_2MONTHS("2m"), LAST_3MONTHS("3m"),
    LAST_6MONTHS("6m");

    private String value;

    private Interval(final String value) {
        this.value = value;
    }

    @Override
    public String getOntapValue() {
        return this.value;
    }

    @Override
    public String getTarget() {
        return "interval";
    }
}
