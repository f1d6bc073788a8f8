/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the title of an axis.
 */
package org.moxieapps.gwt.highcharts.client;

/**
 * The title of an axis.
 */
public class AxisTitle extends Configurable<AxisTitle> {

    public AxisTitle setText(String text) {
        return setOption("text", text);
    }

    public AxisTitle setStyle(Style style) {
        return setOption("style", style);
    }
}
