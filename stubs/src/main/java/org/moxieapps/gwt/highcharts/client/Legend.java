/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the legend of a chart.
 */
package org.moxieapps.gwt.highcharts.client;

import com.google.gwt.core.client.JavaScriptObject;

import com.google.gwt.json.client.JSONObject;
import org.moxieapps.gwt.highcharts.client.labels.LegendLabelsData;
import org.moxieapps.gwt.highcharts.client.labels.LegendLabelsFormatter;

/**
 * The legend of a chart.
 */
public class Legend extends Configurable<Legend> {

    /**
     * Where the legend stands across the chart.
     */
    public enum Align {
        LEFT("left"), CENTER("center"), RIGHT("right");

        private final String optionValue;

        Align(String optionValue) {
            this.optionValue = optionValue;
        }

        @Override
        public String toString() {
            return optionValue;
        }
    }

    /**
     * Where the legend stands down the chart.
     */
    public enum VerticalAlign {
        TOP("top"), MIDDLE("middle"), BOTTOM("bottom");

        private final String optionValue;

        VerticalAlign(String optionValue) {
            this.optionValue = optionValue;
        }

        @Override
        public String toString() {
            return optionValue;
        }
    }

    public Legend setEnabled(boolean enabled) {
        return setOption("enabled", enabled);
    }

    public Legend setAlign(Align align) {
        return setOption("align", align.toString());
    }

    public Legend setVerticalAlign(VerticalAlign verticalAlign) {
        return setOption("verticalAlign", verticalAlign.toString());
    }

    public Legend setBorderWidth(Number borderWidth) {
        return setOption("borderWidth", borderWidth);
    }

    public Legend setX(Number x) {
        return setOption("x", x);
    }

    public Legend setY(Number y) {
        return setOption("y", y);
    }

    /**
     * @param formatter makes the label of each series in the legend
     * @return this legend
     */
    public Legend setLabelsFormatter(LegendLabelsFormatter formatter) {
        return setOption("labelFormatter", new JSONObject(createFunction(formatter)));
    }

    private static native JavaScriptObject createFunction(LegendLabelsFormatter formatter) /*-{
        return function() {
            return formatter.@org.moxieapps.gwt.highcharts.client.labels.LegendLabelsFormatter::format(Lorg/moxieapps/gwt/highcharts/client/labels/LegendLabelsData;)(@org.moxieapps.gwt.highcharts.client.labels.LegendLabelsData::new(Lcom/google/gwt/core/client/JavaScriptObject;)(this));
        };
    }-*/;

    public Legend setItemStyle(Style style) {
        return setOption("itemStyle", style);
    }
}
