package com.soltevo.dfm.webui.client.common.dialogs;

import com.soltevo.nwf.client.userinterface.list.live.handler.LiveListHandler;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

import java.util.List;

/**
 * MultiErrorGridView interface.
 *
 */
public interface MultiErrorGridView
    extends LiveListView<FailureSourceAndReasonRecord, LiveListHandler<Long, FailureSourceAndReasonRecord>>
{
    /**
     * Update the grid with the given list of errors.
     *
     * @param errors
     *            list of errors
     */
    void updateGrid(List<FailureSourceAndReasonRecord> errors);

    /**
     * Create the grid columns added as headers.
     *
     * @param columnHeaders
     *            the column headers to be added in grid
     * @param columnWidth
     *            the width of the column
     */
    void createColumns(List<String> columnHeaders, int columnWidth);
    
    /**
     * Ask if the grid is rendered or not.
     * 
     * @return True if the grid is rendered.
     */
    boolean isRendered();

    /**
     * Refresh the grid.
     */
    void refresh();
}
