/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the drawing options of series.
 */
package org.moxieapps.gwt.highcharts.client.plotOptions;

import com.google.gwt.core.client.JavaScriptObject;

import com.google.gwt.json.client.JSONObject;
import org.moxieapps.gwt.highcharts.client.Configurable;
import org.moxieapps.gwt.highcharts.client.PlotLine;
import org.moxieapps.gwt.highcharts.client.events.PointClickEventHandler;
import org.moxieapps.gwt.highcharts.client.labels.DataLabels;

/**
 * How series are drawn.
 *
 * @param <T> the type of the options
 */
public abstract class PlotOptions<T> extends Configurable<T> {

    /**
     * The mouse cursor over the series.
     */
    public enum Cursor {
        NONE("default"), POINTER("pointer");

        private final String optionValue;

        Cursor(String optionValue) {
            this.optionValue = optionValue;
        }

        @Override
        public String toString() {
            return optionValue;
        }
    }

    /**
     * How series are stacked.
     */
    public enum Stacking {
        NORMAL("normal"), PERCENT("percent");

        private final String optionValue;

        Stacking(String optionValue) {
            this.optionValue = optionValue;
        }

        @Override
        public String toString() {
            return optionValue;
        }
    }

    public T setAnimation(boolean animation) {
        return setOption("animation", animation);
    }

    public T setColor(String color) {
        return setOption("color", color);
    }

    public T setLineColor(String lineColor) {
        return setOption("lineColor", lineColor);
    }

    public T setLineWidth(Number lineWidth) {
        return setOption("lineWidth", lineWidth);
    }

    public T setDashStyle(PlotLine.DashStyle dashStyle) {
        return setOption("dashStyle", dashStyle.toString());
    }

    public T setCursor(Cursor cursor) {
        return setOption("cursor", cursor.toString());
    }

    public T setEnableMouseTracking(boolean enableMouseTracking) {
        return setOption("enableMouseTracking", enableMouseTracking);
    }

    public T setShadow(boolean shadow) {
        return setOption("shadow", shadow);
    }

    public T setStacking(Stacking stacking) {
        return setOption("stacking", stacking.toString());
    }

    public T setHoverStateEnabled(boolean enabled) {
        return setOption("states/hover/enabled", enabled);
    }

    public T setMarker(Marker marker) {
        return setOption("marker", marker);
    }

    public T setDataLabels(DataLabels dataLabels) {
        return setOption("dataLabels", dataLabels);
    }

    /**
     * @param handler told when the user clicks a point of the series
     * @return these options
     */
    public T setPointClickEventHandler(PointClickEventHandler handler) {
        return setOption("point/events/click", new JSONObject(createClickFunction(handler)));
    }

    private static native JavaScriptObject createClickFunction(PointClickEventHandler handler) /*-{
        return function() {
            return handler.@org.moxieapps.gwt.highcharts.client.events.PointClickEventHandler::onClick(Lorg/moxieapps/gwt/highcharts/client/events/PointClickEvent;)(@org.moxieapps.gwt.highcharts.client.events.PointClickEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(this));
        };
    }-*/;

    public T setBorderWidth(Number borderWidth) {
        return setOption("borderWidth", borderWidth);
    }

    public T setBorderColor(String borderColor) {
        return setOption("borderColor", borderColor);
    }
}
