/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): told when the user clicked a point.
 */
package org.moxieapps.gwt.highcharts.client.events;

/**
 * Told when the user clicked a point.
 */
public interface PointClickEventHandler {

    /**
     * @param pointClickEvent the click
     * @return whether the script goes on with its own handling
     */
    boolean onClick(PointClickEvent pointClickEvent);
}
