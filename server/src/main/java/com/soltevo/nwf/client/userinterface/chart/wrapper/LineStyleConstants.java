package com.soltevo.nwf.client.userinterface.chart.wrapper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The look of the line charts of the application: the colors of their lines, in the order series get them, and the
 * look of their axes.
 */
public final class LineStyleConstants {

    /** The colors of the lines, in the order series get them. */
    public static final List<String> LINE_COLORS = Collections.unmodifiableList(Arrays.asList("#4A90D9", "#7CB342",
            "#F5A623", "#9B59B6", "#E74C3C", "#1ABC9C", "#34495E", "#D35400"));

    /** The lowest value of an axis. */
    public static final int AXIS_DEFAULT_MIN_VALUE = 0;

    /** The width of the line of an axis and of its ticks, in pixels. */
    public static final int AXIS_LINE_WEIGHT = 1;

    /** The width of the grid lines, in pixels. */
    public static final int AXIS_GRID_LINE_WEIGHT = 1;

    /** The length of the ticks of an axis, in pixels. */
    public static final int AXIS_TICK_LENGTH = 5;

    private LineStyleConstants() {
    }
}
