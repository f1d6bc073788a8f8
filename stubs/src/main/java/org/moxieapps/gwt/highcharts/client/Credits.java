/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the credits label of a chart.
 */
package org.moxieapps.gwt.highcharts.client;

/**
 * The credits label of a chart.
 */
public class Credits extends Configurable<Credits> {

    public Credits setEnabled(boolean enabled) {
        return setOption("enabled", enabled);
    }
}
