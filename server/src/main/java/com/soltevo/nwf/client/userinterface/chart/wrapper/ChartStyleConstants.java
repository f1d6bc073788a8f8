package com.soltevo.nwf.client.userinterface.chart.wrapper;

/**
 * The size of the charts of the application when their panel sets none.
 */
public final class ChartStyleConstants {

    /** The width of a chart, in pixels. */
    public static final int DEFAULT_WIDTH = 600;

    /** The height of a chart, in pixels. */
    public static final int DEFAULT_HEIGHT = 300;

    private ChartStyleConstants() {
    }
}
