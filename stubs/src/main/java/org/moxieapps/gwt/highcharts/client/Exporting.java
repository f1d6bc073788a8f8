/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the export menu of a chart.
 */
package org.moxieapps.gwt.highcharts.client;

/**
 * The export menu of a chart.
 */
public class Exporting extends Configurable<Exporting> {

    public Exporting setEnabled(boolean enabled) {
        return setOption("enabled", enabled);
    }
}
