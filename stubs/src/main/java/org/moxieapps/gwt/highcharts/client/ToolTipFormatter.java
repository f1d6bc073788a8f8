/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): makes the text of a tool tip.
 */
package org.moxieapps.gwt.highcharts.client;

/**
 * Makes the text (HTML) of the tool tip of a point.
 */
public interface ToolTipFormatter {

    /**
     * @param toolTipData the point pointed at
     * @return the HTML of the tool tip
     */
    String format(ToolTipData toolTipData);
}
