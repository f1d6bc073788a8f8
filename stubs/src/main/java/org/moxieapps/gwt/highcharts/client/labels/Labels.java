/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the labels of the values of an axis.
 */
package org.moxieapps.gwt.highcharts.client.labels;

import com.google.gwt.core.client.JavaScriptObject;

import com.google.gwt.json.client.JSONObject;
import org.moxieapps.gwt.highcharts.client.Configurable;
import org.moxieapps.gwt.highcharts.client.Style;

/**
 * The labels of the values of an axis.
 *
 * @param <T> the type of the labels
 */
public abstract class Labels<T> extends Configurable<T> {

    /**
     * Where a label stands against its value.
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

    public T setEnabled(boolean enabled) {
        return setOption("enabled", enabled);
    }

    public T setAlign(Align align) {
        return setOption("align", align.toString());
    }

    public T setColor(String color) {
        return setOption("style/color", color);
    }

    public T setStyle(Style style) {
        return setOption("style", style);
    }

    public T setX(Number x) {
        return setOption("x", x);
    }

    public T setY(Number y) {
        return setOption("y", y);
    }

    /**
     * @param formatter makes the label of each value
     * @return these labels
     */
    public T setFormatter(AxisLabelsFormatter formatter) {
        return setOption("formatter", new JSONObject(createFunction(formatter)));
    }

    private static native JavaScriptObject createFunction(AxisLabelsFormatter formatter) /*-{
        return function() {
            return formatter.@org.moxieapps.gwt.highcharts.client.labels.AxisLabelsFormatter::format(Lorg/moxieapps/gwt/highcharts/client/labels/AxisLabelsData;)(@org.moxieapps.gwt.highcharts.client.labels.AxisLabelsData::new(Lcom/google/gwt/core/client/JavaScriptObject;)(this));
        };
    }-*/;
}
