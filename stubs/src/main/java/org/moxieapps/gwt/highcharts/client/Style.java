/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the CSS style of a text of a chart.
 */
package org.moxieapps.gwt.highcharts.client;

/**
 * The CSS style of a text of a chart.
 */
public class Style extends Configurable<Style> {

    public Style setColor(String color) {
        return setOption("color", color);
    }

    public Style setFontFamily(String fontFamily) {
        return setOption("fontFamily", fontFamily);
    }

    public Style setFontSize(String fontSize) {
        return setOption("fontSize", fontSize);
    }

    public Style setFontWeight(String fontWeight) {
        return setOption("fontWeight", fontWeight);
    }
}
