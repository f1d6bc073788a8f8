/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): a line across the plot area at a value of an axis.
 */
package org.moxieapps.gwt.highcharts.client;

/**
 * A line across the plot area at a value of an axis; its dash styles are also those of series.
 */
public class PlotLine extends Configurable<PlotLine> {

    /**
     * How a line is dashed.
     */
    public enum DashStyle {
        SOLID("Solid"), SHORT_DASH("ShortDash"), SHORT_DOT("ShortDot"), DASH("Dash"), DOT("Dot");

        private final String optionValue;

        DashStyle(String optionValue) {
            this.optionValue = optionValue;
        }

        @Override
        public String toString() {
            return optionValue;
        }
    }

    public PlotLine setValue(Number value) {
        return setOption("value", value);
    }

    public PlotLine setColor(String color) {
        return setOption("color", color);
    }

    public PlotLine setWidth(Number width) {
        return setOption("width", width);
    }

    public PlotLine setDashStyle(DashStyle dashStyle) {
        return setOption("dashStyle", dashStyle.toString());
    }
}
