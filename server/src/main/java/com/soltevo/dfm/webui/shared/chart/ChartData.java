/*
 * Holds one series of a chart: its name, color, trend-line and dashed-line flags, and a
 * two-dimensional array of numeric coordinates; ChartDataResponse carries an array of these, one
 * per line in a chart. All fields are set through plain setters and can stay null or false.
 */
package com.soltevo.dfm.webui.shared.chart;

import com.google.gwt.user.client.rpc.IsSerializable;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * Class to store chart information from the back end
 */
public class ChartData implements IsSerializable {
    private String name;
    private String color;
    private boolean isTrendLine;
    private boolean isDashedLine;
    private Number[][] coordinates;

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(final String color) {
        this.color = color;
    }

    public boolean isTrendLine() {
        return isTrendLine;
    }

    public void setTrendLine(final boolean isTrendLine) {
        this.isTrendLine = isTrendLine;
    }

    public boolean isDashedLine() {
        return isDashedLine;
    }

    public void setDashedLine(final boolean isDashedLine) {
        this.isDashedLine = isDashedLine;
    }

    /**
     * Returns the stored array itself, so changes the caller makes to it also change this series.
     */
    @SuppressFBWarnings(value = "EI_EXPOSE_REP", justification = "GWT does not emulate Arrays.copyOf")
    public Number[][] getCoordinates() {
        return coordinates;
    }

    /**
     * Keeps the caller's array as given, so later edits to that array show up here.
     */
    @SuppressFBWarnings(value = "EI_EXPOSE_REP2", justification = "GWT does not emulate Arrays.copyOf")
    public void setCoordinates(final Number[][] coordinates) {
        this.coordinates = coordinates;
    }
}
