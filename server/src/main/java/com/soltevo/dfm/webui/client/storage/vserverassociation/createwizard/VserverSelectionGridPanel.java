/*
 * Live grid of vservers with a name column and a cluster column, each with a string filter and a
 * sort. The name sort is active at start. The constructor links handler and panel both ways: the
 * handler gets this panel as its view. Selection changes then flow from handler to panel to an
 * optional ActionCallback. Refresh and single-selection go to the injected handler, while
 * selection reads and first-row auto-selection use the inherited liveListHandler.
 */
package com.soltevo.dfm.webui.client.storage.vserverassociation.createwizard;

import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.storage.vserverassociation.VserverAssociationDebugIds;
import com.soltevo.dfm.webui.client.storage.vserverassociation.VserverAssociationMessages;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.List;

public class VserverSelectionGridPanel extends
        LiveGridPanel<VserverSummaryDto, VserverSelectionGridHandler> implements VserverSelectionGridView {

    private VserverAssociationMessages vaMessages;
    private VserverSelectionGridHandler gridHandler;
    /**
     * Can stay null, in which case selection changes are ignored.
     */
    private ActionCallback onSelectionChangedCallback;

    private static final int VSERVER_COLUMN_WIDTH = 270;
    private static final int CLUSTER_COLUMN_WIDTH = 270;

    @Inject
    public VserverSelectionGridPanel(final VserverSelectionGridHandler gridHandler,
            final VserverAssociationMessages messages) {
        this.vaMessages = messages;
        this.gridHandler = gridHandler;
        ensureDebugId(VserverAssociationDebugIds.VSERVER_SELECTION_GRID_PANEL.toString());
        setHandler(gridHandler);
        // Without this back-link, the handler's onSelectionChanged could not call back into this
        // panel.
        gridHandler.setView(this);
        // Columns are built after vaMessages is assigned, because createColumns reads the header
        // texts from it.
        setColumns(createColumns());
        setBorders(true);
    }

    private List<LiveGridColumnConfig> createColumns() {
        List<LiveGridColumnConfig> columns = Lists.newLinkedList();

        LiveGridColumnConfig column = new LiveGridColumnConfig("name", vaMessages.vserver(),
                VSERVER_COLUMN_WIDTH);
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("name")));
        // Only the name sort is made active; the cluster column's sort is available but not active
        // at start.
        column.setSortCriteria(new SortCriteria("name")).setActive(true);
        column.setRenderer(new SafeStringItemModelRenderer<VserverSummaryDto>() {

            @Override
            public String renderAsString(VserverSummaryDto item) {
                return item.getName();
            }
        });
        columns.add(column);

        column = new LiveGridColumnConfig("cluster", vaMessages.cluster(), CLUSTER_COLUMN_WIDTH);
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("cluster")));
        column.setSortCriteria(new SortCriteria("cluster"));
        column.setRenderer(new SafeStringItemModelRenderer<VserverSummaryDto>() {

            @Override
            public String renderAsString(VserverSummaryDto item) {
                // Shows the name of the cluster object attached to each vserver row.
                return item.getCluster().getName();
            }
        });
        columns.add(column);

        return columns;
    }

    public void setSingleSelection(boolean selection) {
        gridHandler.setSingleSelection(selection);
    }

    @Override
    public void refresh() {
        gridHandler.refresh();
    }

    /**
     * The first selected item is dereferenced directly, so call this only while a row is selected.
     */
    public Long getFirstSelectedItemId() {
        return liveListHandler.getFirstSelectedItem().getId();
    }

    /**
     * Returns the ids of every selected row as reported by the handler.
     */
    public List<Long> getSelectedIds() {
        return liveListHandler.getSelectionIds();
    }

    /**
     * Like getFirstSelectedItemId, this needs a selected row.
     */
    public String getSelectedSourceVserverName() {
        return liveListHandler.getFirstSelectedItem().getName();
    }

    @Override
    public void onSelectionChanged() {
        // Selection events arriving before a callback is registered are dropped.
        if (onSelectionChangedCallback != null)
            onSelectionChangedCallback.onAction();
    }

    public void setSelectionChangedActionCallback(ActionCallback callback) {
        onSelectionChangedCallback = callback;
    }

    /**
     * When enabled, the handler selects the first row for the user.
     */
    public void setAutoSelectFirstRow(boolean autoSelectFirstRow) {
        liveListHandler.setAutoSelectFirstRow(autoSelectFirstRow);
    }

}
