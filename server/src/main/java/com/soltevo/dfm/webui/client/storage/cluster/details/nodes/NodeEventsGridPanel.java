/*
 * Adapts the shared events grid to the node view: it replaces the base column widths with its own
 * and appends a sortable, filterable column for the event source name.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes;

import com.soltevo.dfm.webui.client.details.events.EventsDetailsGridPanel;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.List;

/**
 * Events Grid panel for List of nodes view
 */
public class NodeEventsGridPanel extends EventsDetailsGridPanel {

    /**
     * Pixel widths used in place of whatever widths the caller passes to createColumns.
     */
    private static final int SOURCENAME_COLUMN_WIDTH = 140;
    private static final int IMAGE_COLUMN_WIDTH = 42;
    private static final int TRIGGERED_COLUMN_WIDTH = 125;
    private static final int EVENTNAME_COLUMN_WIDTH = 280;

    /**
     * @see com.soltevo.dfm.webui.client.details.events.EventsDetailsGridPanel#createColumns(int, int, int)
     */
    @SuppressWarnings("boxing")
    @Override
    protected List<LiveGridColumnConfig> createColumns(int imgColWidth, int nameColWidth, int timeColWidth) {

        // The three parameters are ignored; the base columns are built with 42, 280 and 125 px,
        // and the 140 px source column is added after them, so these four widths total 587 px.
        List<LiveGridColumnConfig> columns = super.createColumns(IMAGE_COLUMN_WIDTH, EVENTNAME_COLUMN_WIDTH,
                TRIGGERED_COLUMN_WIDTH);

        // Keyed on sourceFullName, the same property the filter and the sort below use, so
        // filtering and sorting act on the value the cell shows.
        LiveGridColumnConfig srcColumn = new LiveGridColumnConfig("sourceFullName", eventMessages.source(),
                SOURCENAME_COLUMN_WIDTH);

        SortCriteria sourceSortCriteria = new SortCriteria("sourceFullName");

        srcColumn.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("sourceFullName")));
        srcColumn.setSortCriteria(sourceSortCriteria);

        // The cell renders the event's full source name as its text.
        srcColumn.setRenderer(new SafeStringItemModelRenderer<EventDto>() {

            @Override
            public String renderAsString(EventDto item) {
                return item.getSourceFullName();
            }
        });

        // Appended last, so the source column appears to the right of every base column.
        columns.add(srcColumn);
        return columns;
    }
}
