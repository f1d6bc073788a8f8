/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the navigator of a stock chart.
 */
package org.moxieapps.gwt.highcharts.client;

/**
 * The navigator (small overview chart) of a stock chart.
 */
public class Navigator extends Configurable<Navigator> {

    public Navigator setEnabled(boolean enabled) {
        return setOption("enabled", enabled);
    }
}
