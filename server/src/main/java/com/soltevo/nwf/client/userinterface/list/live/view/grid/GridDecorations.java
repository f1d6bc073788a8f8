package com.soltevo.nwf.client.userinterface.list.live.view.grid;

/**
 * The parts and looks a live grid may have.
 */
public enum GridDecorations {
    /** A check box column to select rows. */
    CHECK_BOX_SELECTION,
    /** The row of column headers. */
    COLUMN_HEADER,
    /** Lines between the columns. */
    COLUMN_LINES,
    /** The menu of the column headers that shows and hides columns. */
    COLUMN_SELECTOR,
    /** The footer with the paging and the number of items. */
    FOOTER,
    /** The row under the mouse is highlighted. */
    ROW_HIGHLIGHT,
    /** Every other row is shaded. */
    ROW_STRIPES,
    /** Rows can be selected. */
    SELECTION,
    /** The footer tells how many rows are selected. */
    SELECTION_COUNT_LABEL
}
