/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the x axis of a chart.
 */
package org.moxieapps.gwt.highcharts.client;

import org.moxieapps.gwt.highcharts.client.labels.XAxisLabels;

/**
 * An x axis of a chart.
 */
public class XAxis extends Axis<XAxis> {

    /**
     * Where the ticks of categories stand.
     */
    public enum TickmarkPlacement {
        ON("on"), BETWEEN("between");

        private final String optionValue;

        TickmarkPlacement(String optionValue) {
            this.optionValue = optionValue;
        }

        @Override
        public String toString() {
            return optionValue;
        }
    }

    public XAxis(BaseChart<?> chart, int index) {
        super(chart, true, index);
    }

    public XAxis setLabels(XAxisLabels labels) {
        return setOption("labels", labels);
    }

    public XAxis setTickmarkPlacement(TickmarkPlacement tickmarkPlacement) {
        return setOption("tickmarkPlacement", tickmarkPlacement.toString());
    }
}
