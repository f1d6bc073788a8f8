/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the drawing of a chart.
 */
package org.moxieapps.gwt.highcharts.client.events;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * The drawing of a chart.
 */
public class ChartLoadEvent {

    private final JavaScriptObject event;

    public ChartLoadEvent(JavaScriptObject event) {
        this.event = event;
    }

    /**
     * @return the script's event
     */
    public JavaScriptObject getNativeEvent() {
        return event;
    }
}
