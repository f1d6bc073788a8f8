/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): a click on a point.
 */
package org.moxieapps.gwt.highcharts.client.events;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * A click on a point.
 */
public class PointClickEvent {

    private final JavaScriptObject point;

    /**
     * @param point the point clicked (the script's)
     */
    public PointClickEvent(JavaScriptObject point) {
        this.point = point;
    }

    public native String getPointName() /*-{
        return this.@org.moxieapps.gwt.highcharts.client.events.PointClickEvent::point.name;
    }-*/;

    public native double getYAsDouble() /*-{
        return this.@org.moxieapps.gwt.highcharts.client.events.PointClickEvent::point.y;
    }-*/;
}
