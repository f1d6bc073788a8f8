/*
 * Displays a volume's junction path history as a two-column, single-selection grid that shows the
 * path and the time of each change. The constructor applies the view settings, then creates an
 * empty ListStore and binds it with the column model through reconfigure, so objectStore exists
 * before updateGrid is ever called. updateGrid replaces the store contents with one model per DTO,
 * keyed by the column ids. The time column's renderer reads both the change time and the duration
 * from each model and formats them together. With sorting off, rows keep the order of the supplied
 * list.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeJunctionPathHistoryDto;
import com.soltevo.nwf.client.userinterface.grid.NwfEditorGrid;
import com.soltevo.nwf.client.userinterface.grid.view.NwfGridView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VolumeJunctionPathHistoryGridPanel extends NwfEditorGrid<ModelData>implements VolumeJunctionPathHistoryGridView {

    /**
     * Matches the dialog's 210 pixel height that hosts this grid.
     */
    private static final int GRID_HEIGHT = 210;
    /**
     * The two widths add up to 470, the dialog width, and with force fit they are scaled in
     * proportion (300:170) to whatever width is available.
     */
    private final static int PATH_COLUMN_WIDTH = 300;
    private final static int TIME_COLUMN_WIDTH = 170;

    /**
     * Shared by initGridPanel, which binds it to the grid, and by updateGrid and clearView, which
     * change its contents.
     */
    private ListStore<ModelData> objectStore;

    private VolumeDetailsLabels volumeDetailsLabels;
    private OnCommandConstants onCommandConstants;

    /**
     * Constructor
     * 
     * @param volumeDetailsLabels
     * @param onCommandConstants
     */
    @Inject
    public VolumeJunctionPathHistoryGridPanel(VolumeDetailsLabels volumeDetailsLabels,
            OnCommandConstants onCommandConstants) {
        super();
        this.volumeDetailsLabels = volumeDetailsLabels;
        this.onCommandConstants = onCommandConstants;
        setGridConfiguration();
        ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CONFIGURATION_JUNCTION_PATH_HISTORY_DIALOG_GRID_PANEL.toString());
        initGridPanel();

    }

    /**
     * sets the Grid configuration.
     */
    private void setGridConfiguration() {
        // Both grid-wide and per-column sorting are disabled, so display order is always the list
        // order given to updateGrid.
        getView().setSortingEnabled(false);
        getView().setAutoFill(true);
        // Together with autoFill, columns are stretched or shrunk to fill the grid width, so no
        // horizontal scrollbar appears.
        getView().setForceFit(true);
        setColumnLines(true);
        ((NwfGridView) getView()).setShowColumnSelector(false);
        ((NwfGridView) getView()).setAutoSelectFirstItem(false);
        getSelectionModel().setSelectionMode(Style.SelectionMode.SINGLE);
        setHeight(GRID_HEIGHT);
        setBorders(true);
    }

    /**
     * Initialize the Grid Panel.
     */
    private void initGridPanel() {
        createStore();
        getAndCreateColumnModel();
        // Binds the store and a freshly built column model to the grid, which is what makes rows
        // added later to objectStore appear.
        reconfigure(objectStore, getAndCreateColumnModel());

    }

    /**
     * Creates an empty store.
     * 
     * @return the created store
     */

    private ListStore<ModelData> createStore() {
        objectStore = new ListStore<ModelData>();
        return objectStore;
    }

    /**
     * Creates the ColumnModel of this Grid panel
     */
    private ColumnModel getAndCreateColumnModel() {
        ColumnConfig column = null;
        // Configure a ColumnModel
        List<ColumnConfig> columns = new ArrayList<ColumnConfig>();

        // the 'junction path' column
        column = new ColumnConfig("junctionPath", volumeDetailsLabels.junctionPath(), PATH_COLUMN_WIDTH);
        column.setSortable(false);
        columns.add(column);

        // the 'time' column
        column = new ColumnConfig("changedTime", onCommandConstants.time(), TIME_COLUMN_WIDTH);
        column.setSortable(false);
        column.setRenderer(new GridCellRenderer<ModelData>() {
            @Override
            public Object render(final ModelData model, String property, ColumnData config, int rowIndex,
                    int colIndex, ListStore<ModelData> store, Grid<ModelData> grid) {
                // The renderer takes both values from the model rather than the cell value
                // argument, because the duration key has no column of its own.
                Long timeInMillis = model.<Long> get("changedTime");
                Long duration = model.<Long> get("durationSinceChange"); 

                // fromString HTML-escapes the formatted text, so the cell shows exactly the
                // formatted characters rather than interpreting them as markup.
                return SafeHtmlUtils.fromString(DateTimeFormatUtils.formatDateTimestamp(duration, new Date(timeInMillis))).asString();
            }
        });
        columns.add(column);

        return new ColumnModel(columns);
    }

    /**
     * updates the grid panel with given data.
     * 
     * @param volumeJunctionPathHistoryDtos
     */

    @Override
    public void updateGrid(List<VolumeJunctionPathHistoryDto> volumeJunctionPathHistoryDtos) {
        // Clearing first makes each call a full replacement, and an empty list leaves the grid
        // with no rows.
        clearView();
        for (VolumeJunctionPathHistoryDto volumeJunctionPathHistoryDto : volumeJunctionPathHistoryDtos) {
            ModelData modelData = new BaseModelData();
            modelData.set("junctionPath", volumeJunctionPathHistoryDto.getJunctionPath());
            modelData.set("changedTime", volumeJunctionPathHistoryDto.getChangedTime());
            // Stored only for the time column's renderer, which reads it back under this same key.
            modelData.set("durationSinceChange", volumeJunctionPathHistoryDto.getDurationSinceChange());

            // Adding to the bound store is enough to show the row, and no explicit refresh is
            // made.
            objectStore.add(modelData);
        }
    }

    /**
     * Clears the current data's in the grid.
     */
    private void clearView() {
        objectStore.removeAll();
    }

}
