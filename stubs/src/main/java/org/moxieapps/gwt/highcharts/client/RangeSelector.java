/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the range selector of a stock chart.
 */
package org.moxieapps.gwt.highcharts.client;

/**
 * The range selector of a stock chart.
 */
public class RangeSelector extends Configurable<RangeSelector> {

    public RangeSelector setEnabled(boolean enabled) {
        return setOption("enabled", enabled);
    }
}
