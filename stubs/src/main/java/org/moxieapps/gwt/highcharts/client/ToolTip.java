/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the tool tip of a chart.
 */
package org.moxieapps.gwt.highcharts.client;

import com.google.gwt.core.client.JavaScriptObject;

import com.google.gwt.json.client.JSONObject;

/**
 * The tool tip of a chart.
 */
public class ToolTip extends Configurable<ToolTip> {

    public ToolTip setEnabled(boolean enabled) {
        return setOption("enabled", enabled);
    }

    public ToolTip setBorderWidth(Number borderWidth) {
        return setOption("borderWidth", borderWidth);
    }

    /**
     * @param formatter makes the text of the tool tip of each point
     * @return this tool tip
     */
    public ToolTip setFormatter(ToolTipFormatter formatter) {
        return setOption("formatter", new JSONObject(createFunction(formatter)));
    }

    private static native JavaScriptObject createFunction(ToolTipFormatter formatter) /*-{
        return function() {
            return formatter.@org.moxieapps.gwt.highcharts.client.ToolTipFormatter::format(Lorg/moxieapps/gwt/highcharts/client/ToolTipData;)(@org.moxieapps.gwt.highcharts.client.ToolTipData::new(Lcom/google/gwt/core/client/JavaScriptObject;)(this));
        };
    }-*/;

    public ToolTip setCrosshairs(boolean crosshairs) {
        return setOption("crosshairs", crosshairs);
    }

    public ToolTip setUseHTML(boolean useHTML) {
        return setOption("useHTML", useHTML);
    }

    public ToolTip setBackgroundColor(String backgroundColor) {
        return setOption("backgroundColor", backgroundColor);
    }

    public ToolTip setShadow(boolean shadow) {
        return setOption("shadow", shadow);
    }

    public ToolTip setBorderColor(String borderColor) {
        return setOption("borderColor", borderColor);
    }

    public ToolTip setShared(boolean shared) {
        return setOption("shared", shared);
    }
}
