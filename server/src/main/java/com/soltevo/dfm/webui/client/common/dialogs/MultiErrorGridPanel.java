/*
 * Displays the error records as a live grid with a column selector, checkbox selection and a
 * selection count label. createColumns turns a header list into one column per failure source plus
 * a final reason column. Each column carries sort and filter criteria keyed by an id that
 * MultiErrorGridHandler parses back. Items reach the handler only after columns exist, and refresh
 * acts only once the grid is rendered.
 */
package com.soltevo.dfm.webui.client.common.dialogs;

import com.google.common.collect.Lists;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.inject.Inject;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.item.SafeHtmlItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.handler.LiveListHandler;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnModel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;

/**
 * Grid view for the MultiError dialog.
 *
 */
public class MultiErrorGridPanel 
    extends LiveGridPanel<FailureSourceAndReasonRecord, LiveListHandler<Long, FailureSourceAndReasonRecord>>
    implements MultiErrorGridView
{
    /**
     * Delimiter used in the gridColumnId string.
     */
    public static final String COLUMN_ID_DELIMITER = "-";
    
    /**
     * Failure reason column Id set on the FailureSourceAndReason record.
     */
    public static final String FAILURE_REASON_COLUMN_ID = "failureReasonId";
    
    /**
     * Failure source column Id set on the FailureSourceAndReason record.
     */
    public static final String FAILURE_SOURCE_COLUMN_ID = "failureSourceId";
    
    /**
     * The grid handler.
     */
    private MultiErrorGridHandler gridHandler;

    @Inject
    public MultiErrorGridPanel(MultiErrorGridHandler handler)
    {
        super();
        // Setup the grid handler and view.
        gridHandler = handler;
        // setView gives the handler this panel, which the handler checks for rendering before it
        // refreshes.
        gridHandler.setView(this);
        setHandler(gridHandler);

        ensureDebugId(MultiErrorDialogDebugIds.MULTIERROR_DIALOG_GRID.toString());

        setDecorations(EnumSet.of(
                GridDecorations.COLUMN_SELECTOR,
                GridDecorations.CHECK_BOX_SELECTION,
                GridDecorations.SELECTION_COUNT_LABEL), false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateGrid(List<FailureSourceAndReasonRecord> items)
    {
        // Items are dropped while no columns exist, so MultiErrorDialog must call setColumns
        // before setErrors.
        if (getColumns() != null)
        {
            gridHandler.setItems(items);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void createColumns(List<String> columnHeaders, int columnWidth)
    {
        LinkedList<LiveGridColumnConfig> columns = Lists.newLinkedList();
        if (columnHeaders != null)
        {
            // Every header except the last becomes a source column. For the headers Node, Volume
            // and Reason this makes failureSourceId-0 and failureSourceId-1, and Reason goes to
            // the reason column below.
            for (int i = 0; i < columnHeaders.size() - 1; i++)
            {
                // This id format must match what MultiErrorGridHandler.getIndex parses, or sorting
                // and filtering on the column get no comparator or filter.
                String multiErrorGridColumnId = FAILURE_SOURCE_COLUMN_ID + COLUMN_ID_DELIMITER + i;
                LiveGridColumnConfig column = new LiveGridColumnConfig(multiErrorGridColumnId, columnHeaders.get(i), columnWidth);
                column.setSortCriteria(new SortCriteria(multiErrorGridColumnId));
                column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria(multiErrorGridColumnId)));
                column.setRenderer(createColumnRenderer(i));
                columns.add(column);
            }
            // The last header labels the reason column. An empty list would make get(-1) throw;
            // MultiErrorDialog calls this only with a non-empty list.
            LiveGridColumnConfig column = new LiveGridColumnConfig(FAILURE_REASON_COLUMN_ID, columnHeaders.get(columnHeaders.size() - 1), columnWidth);
            column.setSortCriteria(new SortCriteria(FAILURE_REASON_COLUMN_ID));
            column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria(FAILURE_REASON_COLUMN_ID)));
            column.setRenderer(new SafeHtmlItemModelRenderer<FailureSourceAndReasonRecord>()
            {
                @Override
                public SafeHtml renderAsSafeHtml(FailureSourceAndReasonRecord item)
                {
                    // The reason text goes through NwfSafeHtmlUtils instead of being inserted as
                    // raw html.
                    return NwfSafeHtmlUtils.fromString(item.getFailureReason());
                }
            });
            columns.add(column);
        }
        // A null header list still installs a column model, just an empty one.
        setColumnModel(new LiveGridColumnModel(columns));
    }
    
    /**
     * Create the column renderer for the column.
     * 
     * @param columnIndex Index of the column.
     * @return The created renderer.
     */
    private SafeHtmlItemModelRenderer<FailureSourceAndReasonRecord> createColumnRenderer(final int columnIndex)
    {
        return new SafeHtmlItemModelRenderer<FailureSourceAndReasonRecord>()
        {
            @Override
            public SafeHtml renderAsSafeHtml(FailureSourceAndReasonRecord item)
            {
                // Cells past the end of a record's source-id list, or with a null list, render as
                // null.
                return item.getFailureSourceIds() != null && columnIndex < item.getFailureSourceIds().size() ?
                        NwfSafeHtmlUtils.fromString(item.getFailureSourceIds().get(columnIndex)) : null;
            }
        };
    }

    @Override
    public void refresh()
    {
        // Skips refreshing before the grid is rendered; MultiErrorDialog.onShow calls this again
        // once the dialog is shown.
        if(isRendered())
        {
            gridHandler.refresh();
        }
    }
}
