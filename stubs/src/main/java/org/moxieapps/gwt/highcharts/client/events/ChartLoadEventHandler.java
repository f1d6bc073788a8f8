/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): told when a chart was drawn.
 */
package org.moxieapps.gwt.highcharts.client.events;

/**
 * Told when a chart was drawn.
 */
public interface ChartLoadEventHandler {

    /**
     * @param chartLoadEvent the event
     * @return whether the script goes on with its own handling
     */
    boolean onLoad(ChartLoadEvent chartLoadEvent);
}
