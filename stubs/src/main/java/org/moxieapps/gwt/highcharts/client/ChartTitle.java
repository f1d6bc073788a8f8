/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the title of a chart.
 */
package org.moxieapps.gwt.highcharts.client;

/**
 * The title of a chart.
 */
public class ChartTitle extends Configurable<ChartTitle> {

    /**
     * Where the title stands.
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

    public ChartTitle setText(String text) {
        return setOption("text", text);
    }

    public ChartTitle setAlign(Align align) {
        return setOption("align", align.toString());
    }

    public ChartTitle setStyle(Style style) {
        return setOption("style", style);
    }
}
