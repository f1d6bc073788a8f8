/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the marker of the points of a series.
 */
package org.moxieapps.gwt.highcharts.client.plotOptions;

import org.moxieapps.gwt.highcharts.client.Configurable;

/**
 * The marker drawn on the points of a series.
 */
public class Marker extends Configurable<Marker> {

    public Marker setEnabled(boolean enabled) {
        return setOption("enabled", enabled);
    }
}
