/*
 * Shows each storage class as a grid row, with an escaped name cell and a capacity cell drawn as a
 * Highcharts chart. The store and an empty threshold map are built in the constructor, but the
 * grid itself is built only in onRender, so data passed in before rendering is kept.
 * updateStorageClassCapacityDetails replaces the threshold map and fills the store. The capacity
 * renderer later looks up each row's thresholds by its name, so both arguments must use the same
 * names. clearView empties the store and the map, and busy state is handed to a decorator that
 * wraps this panel.
 */
package com.soltevo.dfm.webui.client.storage.infinitevolume.details;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.BeanModelLookup;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.store.Store;
import com.extjs.gxt.ui.client.store.StoreSorter;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.capacitycharts.ChartMessages;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsCapacityChart;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsStorageClassCapacityChart;
import com.soltevo.dfm.webui.client.storage.infinitevolume.model.StorageClassThresholdData;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.shared.dto.storage.StorageClassDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.grid.NwfEditorGrid;
import com.soltevo.nwf.client.userinterface.grid.view.NwfGridView;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StorageClassCapacityGridPanel extends LayoutContainer implements StorageClassCapacityGridView {
    
    /**
     * Backs the grid; it is created once in the constructor and reused, so updates only swap its
     * contents.
     */
    ListStore<BeanModel>                                storageClassStore;
    /**
     * Shows a busy message over this panel while it is set busy; setBusy and isBusy both read it.
     */
    private BusyPresenter                               busyPresenter               = new BusyMessageDecorator(
                                                                                            this);
    private StorageConstants                            storageConstants;
    
    private static final int                            GRID_HEIGHT                 = 180;
    private static final int                            NAME_COLUMN_WIDTH           = 150;
    private static final int                            CAPACITY_DETAILS_COLUMN_WIDTH = 260;
    
    private ChartMessages                               chartMessages;
    private StorageImages                               storageImages;
    /**
     * Thresholds keyed by storage class name and read by the capacity cell renderer; each update
     * replaces the map and clearView empties it.
     */
    private Map<String, StorageClassThresholdData>      storageClassThresholdDataMap; 
    
    @Inject
    public StorageClassCapacityGridPanel(StorageConstants storageConstants, ChartMessages chartMessages, StorageImages storageImages) {
        this.storageConstants = storageConstants;
        this.chartMessages = chartMessages;
        this.storageImages = storageImages;
        this.storageClassThresholdDataMap = new HashMap<String, StorageClassThresholdData>();
        // The store must exist before any update call, which may come before the panel is
        // rendered.
        createStore();
    }
    
    @Override
    protected void onRender(Element parent, int index) {

        super.onRender(parent, index);

        // The grid is built at render time from the existing store, so any rows added before
        // rendering show up.
        NwfEditorGrid<BeanModel> storageClassGrid = new NwfEditorGrid<BeanModel>(storageClassStore, getColumnModel());
        storageClassGrid.addStyleName("object-capacity-grid");
        this.setLayout(new RowLayout());
        storageClassGrid.setHeight(GRID_HEIGHT);
        // Columns stretch to fill the grid width, so the fixed column widths act as proportions
        // rather than exact sizes.
        storageClassGrid.getView().setAutoFill(true);
        storageClassGrid.getView().setForceFit(true);
        ((NwfGridView) storageClassGrid.getView()).setShowColumnSelector(false);
        // Locking the selection model keeps rows from being selected; the grid only displays data.
        storageClassGrid.getSelectionModel().setLocked(true);
        
        LayoutContainer titlePanel = new LayoutContainer();
        Html titleWidget = new Html(SafeHtmlUtils.htmlEscape(storageConstants
                .storageClassCapacityGridTitle()));
        titleWidget.setStyleName("header-panel-title");
        titlePanel.add((Widget) titleWidget);
        // A width of 1 gives the title the full width, and a height of -1 keeps the widget's own
        // height.
        this.add(titleWidget, new RowData(1d, -1, new Margins(5)));
        this.setBorders(true);
        this.add(storageClassGrid, new RowData(1d, -1));
        storageClassGrid
                .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_CAPACITY_STORAGE_CLASS_GRID.toString());
        
        this.layout();
    }
    
    private ListStore<BeanModel> createStore() {
        storageClassStore = new ListStore<BeanModel>();
        // Rows are ordered by name ascending unless a column header asks for another sort.
        storageClassStore.setDefaultSort("name", Style.SortDir.ASC);

        StoreSorter<BeanModel> storeSorter = new StoreSorter<BeanModel>() {
            @Override
            public int compare(Store<BeanModel> store, BeanModel m1, BeanModel m2, String property) {
                // The capacity column sorts on the DTO's total data capacity rather than on the
                // model property. For 500 and 200 the difference is 300, which gives 1, so the
                // larger value sorts later in ascending order.
                if ("dfBytesTotal".equals(property)) {
                    long compare = ((StorageClassDto) m1.getBean()).getTotalDataCapacity()
                            - ((StorageClassDto) m2.getBean()).getTotalDataCapacity();
                    // The long difference is mapped to -1, 0 or 1 because compare returns an int,
                    // and casting a long to int could flip its sign.
                    return compare == 0 ? 0 : compare > 0 ? 1 : -1;
                }
                // Every other property, including name, uses the default comparison.
                return super.compare(store, m1, m2, property);
            }

        };
        storageClassStore.setStoreSorter(storeSorter);
        return storageClassStore;
    }
    
    @SuppressWarnings("unchecked")
    private ColumnModel getColumnModel() {

        List<ColumnConfig> columns = new ArrayList<ColumnConfig>();

        ColumnConfig nameColumn = new ColumnConfig("name", storageConstants.storageClassName(), NAME_COLUMN_WIDTH);
        nameColumn.setRenderer(new GridCellRenderer<BeanModel>() {
            @Override
            public Object render(final BeanModel model, String property, ColumnData config, final int rowIndex,
                    final int colIndex, ListStore<BeanModel> store, Grid<BeanModel> grid) {
                LayoutContainer container = new LayoutContainer();
                // The name is escaped both as text and as tooltip, so any markup in a name shows
                // as plain characters.
                container.addText(NwfSafeHtmlUtils.htmlEscape((String) model.get("name")));
                container.setToolTip(NwfSafeHtmlUtils.htmlEscape((String) model.get("name")));
                return container;
            }
        });
        
        columns.add(nameColumn);

        ColumnConfig capacityColumn = new ColumnConfig("dfBytesTotal",
                storageConstants.storageClassCapacityDetails(), CAPACITY_DETAILS_COLUMN_WIDTH);

        capacityColumn.setRenderer(new GridCellRenderer<BeanModel>() {

            @Override
            public Object render(final BeanModel model, String property, ColumnData config, final int rowIndex,
                    final int colIndex, ListStore<BeanModel> store, Grid<BeanModel> grid) {

                // A new chart is built on every render of the cell, so no chart state is shared
                // between rows or redraws.
                HighchartsStorageClassCapacityChart highChart = new HighchartsStorageClassCapacityChart(chartMessages, storageImages);
                // These values are read from the StorageClassDto through the bean model; the used
                // size drives both the bar and the status set below.
                Long bytesUsed = (Long) model.get("effectiveDataUsedSize");
                Long bytesAvail = (Long) model.get("dfBytesAvail");
                Long bytesSnapshotUsed = (Long) model.get("dfSnapshotBytesUsed");
                Long bytesSnapshotReserve = (Long) model.get("dfSnapshotBytesTotal");
                // Each Long value is turned into a BigInteger for the chart's setters.
                highChart.withAvailableCapacity(StorageUtils.getBigIntegerFromLong(bytesAvail));
                highChart.withUsedCapacity(StorageUtils.getBigIntegerFromLong(bytesUsed));
                highChart.withSnapshotUsedCapacity(StorageUtils.getBigIntegerFromLong(bytesSnapshotUsed));
                highChart.withSnapshotReserveCapacity(StorageUtils.getBigIntegerFromLong(bytesSnapshotReserve));
                
                // Thresholds come from the map set by the last update, looked up by this row's
                // name.
                StorageClassThresholdData thresholdData = storageClassThresholdDataMap.get(model.get("name"));
                highChart.withWarningThreshold(StorageUtils.getBigIntegerFromDouble(thresholdData.getNearlyFullThresholdSize()));
                highChart.withErrorThreshold(StorageUtils.getBigIntegerFromDouble(thresholdData.getFullThresholdSize()));
                
                // Full is tested first, so a used size above both thresholds gets ERROR; a null
                // threshold skips its test. With full 900 and nearly full 800, a used size of 950
                // gives ERROR, 850 fails the first test and gives WARNING, and 700 gives NORMAL.
                if (thresholdData.getFullThresholdSize() != null && bytesUsed > thresholdData.getFullThresholdSize()) {
                    highChart.withUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.ERROR);
                } else if (thresholdData.getNearlyFullThresholdSize() != null && bytesUsed > thresholdData.getNearlyFullThresholdSize()) {
                    highChart.withUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.WARNING);
                } else {
                    highChart.withUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.NORMAL);
                }
                
                // The chart is redrawn once all values are set, before the widget is handed to the
                // grid.
                highChart.redrawChart();
                return highChart.asWidget();
            }
        });
        columns.add(capacityColumn);
        
        return new ColumnModel(columns);
    }
    
    
    @Override
    public void setBusy(boolean isBusy) {
        // Without a decorator, the request to change busy state is ignored instead of failing.
        if (busyPresenter != null) {
            busyPresenter.setBusy(isBusy);
        }
    }

    @Override
    public boolean isBusy() {
        // Reports not busy when there is no decorator.
        if (busyPresenter != null) {
            return busyPresenter.isBusy();
        }
        return false;
    }
    
    @Override
    public void updateStorageClassCapacityDetails(Set<StorageClassDto> storageClassDtos, Map<String, StorageClassThresholdData> storageClassThresholdData) {
        // Clearing first keeps rows from an earlier call from mixing with the new set.
        clearView();
        // The caller's map is copied into the one held here; a later clearView leaves the
        // caller's map untouched.
        this.storageClassThresholdDataMap = new HashMap<String, StorageClassThresholdData>(storageClassThresholdData);
        // The bean model factory wraps each DTO, which relies on the StorageClassDto marker
        // interface. The map is replaced above, before rows are added, so capacity cells can find
        // each name's thresholds.
        for (StorageClassDto storageClass : storageClassDtos) {
            BeanModel storageClassBeanModel = BeanModelLookup.get().getFactory(StorageClassDto.class).createModel(storageClass);
            storageClassStore.add(storageClassBeanModel);
        }
    }
    
    
    @Override
    public void clearView() {
        // This also clears the copy of the map last passed to updateStorageClassCapacityDetails.
        storageClassStore.removeAll();
        storageClassThresholdDataMap.clear();
    }
}
