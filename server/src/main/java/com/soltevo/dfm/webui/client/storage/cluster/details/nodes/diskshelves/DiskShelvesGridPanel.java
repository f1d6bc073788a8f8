/*
 * Shows the disk shelves of a node pair in a grid inside a page panel, or a centered message when
 * the pair has no shelves. The constructor builds the panel and puts a filter-indicator widget in
 * its title; that widget's show-all callback switches the grid back to every shelf. updateData
 * refills two stores that share one sorter: every shelf goes into the full store, and locally
 * attached shelves also go into the local store. It then picks the store and the column set. When
 * isMetroCluster is true, an extra local-shelf column is added, and the grid can be limited to
 * local shelves while the indicator is visible; layout(boolean) reapplies that choice later.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.diskshelves;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.BeanModelLookup;
import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.store.Store;
import com.extjs.gxt.ui.client.store.StoreSorter;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.extjs.gxt.ui.client.widget.layout.CenterLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterDetailsPlace;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.storage.disk.DiskUtils;
import com.soltevo.dfm.webui.shared.dto.fas.NodePairDto;
import com.soltevo.dfm.webui.shared.dto.fas.StorageShelfSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.StorageShelvesNodePairDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.criteria.filter.indicator.FilterIndicationPresenter;
import com.soltevo.nwf.client.userinterface.grid.NwfEditorGrid;
import com.soltevo.nwf.client.userinterface.grid.view.NwfGridView;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * This class renders grid with disks shelves info.
 */
@Singleton
public class DiskShelvesGridPanel extends Composite implements DiskShelvesView
{
    /**
     * Bean model marker for StorageShelfSummaryDto.
     */
    @BeanModelMarker.BEAN(StorageShelfSummaryDto.class)
    public interface StorageShelfSummaryBean extends BeanModelMarker
    {
    }

    /**
     * Column widths in pixels. The base grid is 70+150+120+90+170+110 = 710 wide, and 810 once the
     * 100-pixel local-shelf column is inserted.
     */
    private static final int SHELF_ID_COLUMN_WIDTH = 70;
    private static final int COMPONENT_STATUS_COLUMN_WIDTH = 150;
    private static final int STATE_COLUMN_WIDTH = 120;
    private static final int LOCAL_DISKSHELF_COLUMN_WIDTH = 100;
    private static final int MODEL_COLUMN_WIDTH = 90;
    private static final int UNIQUE_ID_COLUMN_WIDTH = 170;
    private static final int FIRMWARE_VERSION_ID_COLUMN_WIDTH = 110;
    private static final int CONTAINER_PANEL_HEIGHT = 300;
    /**
     * 280, which is 20 pixels shorter than the 300-pixel page panel that holds this container; the
     * empty-state container uses PANEL_HEIGHT - 15 = 265.
     */
    private static final int PANEL_HEIGHT = CONTAINER_PANEL_HEIGHT - 20;

    /**
     * Content of the page panel and the target of the busy state; it holds either the grid or the
     * empty-state label, swapped by removeAll in updateData.
     */
    private BusyLayoutContainer layoutContainer;
    private PagePanel diskShelvesPagePanelContainer;
    /**
     * Every shelf of the current node pair.
     */
    private ListStore<BeanModel> diskShelvesStore;
    /**
     * Only the locally attached shelves, as the same BeanModel instances held in diskShelvesStore;
     * bound to the grid in place of the full store while the local filter applies.
     */
    private ListStore<BeanModel> localDiskShelvesStore;

    private OnCommandConstants onCommandConstants;
    private NwfEditorGrid<BeanModel> diskShelvesGrid;

    /**
     * Built the first time the isMetroCluster layout is needed, then reused; getColumns returns
     * fresh configs, so inserting into this list leaves diskShelfColumns unchanged.
     */
    private List<ColumnConfig> columnsWithLocalDiskShelf;
    private List<ColumnConfig> diskShelfColumns;
    /**
     * Boxed and null until updateData runs, so the checks below treat null as false.
     */
    private Boolean isMetroCluster;
    private PlaceController placeController;

    /**
     * Constructor for {@link DiskShelvesGridPanel}.
     * 
     * @param onCommandConstants
     * @param filterIndicationPresenter
     * @param onCommandMessages
     * @param placeController
     */
    @Inject
    public DiskShelvesGridPanel(OnCommandConstants onCommandConstants,
        FilterIndicationPresenter filterIndicationPresenter, OnCommandMessages onCommandMessages,
        PlaceController placeController)
    {
        // This page panel is the widget the composite wraps through initComponent, and
        // layoutContainer becomes its content.
        diskShelvesPagePanelContainer = new PagePanel();
        this.onCommandConstants = onCommandConstants;
        this.placeController = placeController;
        layoutContainer = new BusyLayoutContainer();
        layoutContainer.setLayout(new RowLayout());
        ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_NODE_DISKSHELF_CONTAINER
            .toString());
        layoutContainer.setHeight(PANEL_HEIGHT);
        initComponent(diskShelvesPagePanelContainer);
        layoutContainer
            .ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_NODE_DISKSHELF_GRID_CONTENT_CONTAINER
                .toString());
        filterIndicationPresenter.setMessage(onCommandMessages
            .displayingPartialGrid(onCommandMessages.diskShelves()));
        filterIndicationPresenter.initializeView();
        // The show-all callback is set before the widget is built and placed in the title.
        filterIndicationPresenter.setShowAllCallback(getShowAllActionCallback());
        diskShelvesPagePanelContainer.setTitleExtraWidget(filterIndicationPresenter
            .buildViewWidget().asWidget());
        // Hidden at start; only reconfigureGridForMcc can make it visible.
        diskShelvesPagePanelContainer.setTitleExtraWidgetVisible(false);
        diskShelvesPagePanelContainer.setHeight(CONTAINER_PANEL_HEIGHT);
        diskShelvesPagePanelContainer.setContent(layoutContainer);
        diskShelvesPagePanelContainer.setToolAndContentBorderVisible(false);
        // The grid is built here but is added to layoutContainer only when updateData receives
        // shelves.
        createDiskShelveGrid();
    }

    /**
     * This method is to create diskshelve grid.
     */
    private void createDiskShelveGrid()
    {
        diskShelvesStore = new ListStore<BeanModel>();
        // Both stores default to powerSupplyFailedCount descending. The sorter ignores its
        // property argument and compares whole DTOs through DiskUtils.compareDiskShelfDto, so that
        // method decides the row order whatever the sort field.
        diskShelvesStore.setDefaultSort("powerSupplyFailedCount", Style.SortDir.DESC);
        StoreSorter<BeanModel> storeSorter = new StoreSorter<BeanModel>()
        {

            @Override
            public int compare(Store<BeanModel> store, BeanModel m1, BeanModel m2, String property)
            {
                // The casts hold because updateData creates every BeanModel from the
                // StorageShelfSummaryDto factory.
                return DiskUtils.compareDiskShelfDto((StorageShelfSummaryDto) m1.getBean(),
                    (StorageShelfSummaryDto) m2.getBean());
            }
        };

        localDiskShelvesStore = new ListStore<BeanModel>();
        localDiskShelvesStore.setDefaultSort("powerSupplyFailedCount", Style.SortDir.DESC);
        localDiskShelvesStore.setStoreSorter(storeSorter);
        diskShelvesStore.setStoreSorter(storeSorter);
        diskShelfColumns = getColumns();
        // Starts bound to the full store and the base columns; reconfigure later swaps the store
        // and the column model.
        diskShelvesGrid = new NwfEditorGrid<BeanModel>(diskShelvesStore,
            new ColumnModel(diskShelfColumns));
        diskShelvesGrid.setBorders(true);
        diskShelvesGrid.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_NODE_DISKSHELF_GRID_PANEL
            .toString());
        // A locked selection model and no auto-selection of the first row keep the grid read-only
        // for selection.
        diskShelvesGrid.getSelectionModel().setLocked(true);
        ((NwfGridView) diskShelvesGrid.getView()).setAutoSelectFirstItem(false);
    }

    /**
     * Helper method for column preparation.
     * 
     * @return list of column configs.
     */
    private List<ColumnConfig> getColumns()
    {
        // The six columns are shelf ID, component status, state, model, unique ID and firmware.
        // None of them is sortable, so the order comes only from the store sorter.
        List<ColumnConfig> columns = new ArrayList<ColumnConfig>();

        // first column - shelf id
        ColumnConfig shelfIdColumn = new ColumnConfig("shelfIdentifier",
            onCommandConstants.shelfId(), SHELF_ID_COLUMN_WIDTH);
        shelfIdColumn.setRenderer(new GridCellRenderer<BeanModel>()
        {
            @Override
            public Object render(BeanModel model, String property, ColumnData config, int rowIndex,
                int colIndex, ListStore<BeanModel> store, Grid<BeanModel> grid)
            {
                // Reads shelfIdentifier as a Long and escapes its decimal text, so shelf 12
                // renders as "12".
                return NwfSafeHtmlUtils.htmlEscape(((Long) model.get("shelfIdentifier"))
                    .toString());
            }
        });
        shelfIdColumn.setSortable(false);
        columns.add(shelfIdColumn);

        // second column - componentStatus
        ColumnConfig statusColumn = new ColumnConfig("powerSupplyFailedCount",
            onCommandConstants.componentStatus(), COMPONENT_STATUS_COLUMN_WIDTH);
        statusColumn.setRenderer(new GridCellRenderer<BeanModel>()
        {
            @Override
            public Object render(BeanModel model, String property, ColumnData config, int rowIndex,
                int colIndex, ListStore<BeanModel> store, Grid<BeanModel> grid)
            {
                // A new panel and six new image builders are created for every cell render, so no
                // widget is shared between rows; every row gets the same debug ID prefix.
                HardwareEnvironmentImagesPanel envPanel = new HardwareEnvironmentImagesPanel();
                envPanel.initUI(buildShelfEnvironment(ClusterDebugIds.CLUSTER_DETAILS_NODE_dISKSHELF_ENVIRONMENT_
                    .toString()));
                envPanel.updateEnvironment((StorageShelfSummaryDto) model.getBean());
                return envPanel;
            }
        });
        statusColumn.setSortable(false);
        columns.add(statusColumn);

        // third column - state
        ColumnConfig stateColumn = new ColumnConfig("state",
            onCommandConstants.state(), STATE_COLUMN_WIDTH);
        stateColumn.setRenderer(new GridCellRenderer<BeanModel>()
        {
            @Override
            public Object render(BeanModel model, String property, ColumnData config, int rowIndex,
                int colIndex, ListStore<BeanModel> store, Grid<BeanModel> grid)
            {
                // The raw state string is mapped to a localized label first, then escaped.
                return NwfSafeHtmlUtils.htmlEscape(DiskUtils.getLocalizedStorageShelfState(
                    (String) model.get("state")).asString());
            }
        });
        stateColumn.setSortable(false);
        columns.add(stateColumn);

        // fourth column - model property on storageShelfDto
        columns.add(createStringColumn(NwfSafeHtmlUtils.fromSafeConstant("sesProductId"),
            NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.model()), MODEL_COLUMN_WIDTH));

        // fifth column- uuid property on storageShelfDto
        columns.add(createStringColumn(NwfSafeHtmlUtils.fromSafeConstant("shelfUuid"),
            NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.uniqueID()),
            UNIQUE_ID_COLUMN_WIDTH));

        // sixth column - firmware vesrion property on storageShelfDto
        columns.add(createStringColumn(NwfSafeHtmlUtils.fromSafeConstant("firmwareRevisionA"),
            NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.firmwareVersion()),
            FIRMWARE_VERSION_ID_COLUMN_WIDTH));

        return columns;
    }

    /**
     * To build shelf environment.
     * 
     * @param debugId Debug id prefix for the component images.
     * @return Returns the hardware component list.
     */
    private List<ImageBuilder<StorageShelfSummaryDto>> buildShelfEnvironment(String debugId)
    {
        // The order of this list sets the left-to-right order of the images: connectivity, fan,
        // power supply, current, voltage, temperature. Each debug ID is the prefix plus a
        // component suffix.
        List<ImageBuilder<StorageShelfSummaryDto>> hardwareComponents = new ArrayList<ImageBuilder<StorageShelfSummaryDto>>();
        ImageBuilder<StorageShelfSummaryDto> diskConnectivityBuilder = new ImageBuilder<StorageShelfSummaryDto>(
            new DiskConnectivityImageProvider(debugId + ClusterDebugIds.DISK_CONNECTIVITY));
        ImageBuilder<StorageShelfSummaryDto> fanBuilder = new ImageBuilder<StorageShelfSummaryDto>(
            new FanImageProvider(debugId + ClusterDebugIds.FAN));
        ImageBuilder<StorageShelfSummaryDto> powerSupplyBuilder = new ImageBuilder<StorageShelfSummaryDto>(
            new PowerSupplyImageProvider(debugId + ClusterDebugIds.POWER_SUPPLY));
        ImageBuilder<StorageShelfSummaryDto> currentBuilder = new ImageBuilder<StorageShelfSummaryDto>(
            new CurrentImageProvider(debugId + ClusterDebugIds.CURRENT_SENSOR));
        ImageBuilder<StorageShelfSummaryDto> voltageBuilder = new ImageBuilder<StorageShelfSummaryDto>(
            new VoltageImageProvider(debugId + ClusterDebugIds.VOLTAGE_SENSOR));
        ImageBuilder<StorageShelfSummaryDto> temperatureSensorBuilder = new ImageBuilder<StorageShelfSummaryDto>(
            new TemperatureSensorImageProvider(debugId
                + ClusterDebugIds.TEMPERATURE_SENSOR));

        hardwareComponents.add(diskConnectivityBuilder);
        hardwareComponents.add(fanBuilder);
        hardwareComponents.add(powerSupplyBuilder);
        hardwareComponents.add(currentBuilder);
        hardwareComponents.add(voltageBuilder);
        hardwareComponents.add(temperatureSensorBuilder);
        return hardwareComponents;
    }

    /**
     * Helper factory method for column with string data.
     * 
     * @param property property associated with column
     * @param columnHeader column header
     * @param columnWidth column width
     * @return returned column config.
     */
    private ColumnConfig createStringColumn(final SafeHtml property, SafeHtml columnHeader,
        int columnWidth)
    {
        // The SafeHtml property is turned back into a plain property name to use as the column id.
        // The renderer's own property parameter, which shadows it, is the name actually read.
        ColumnConfig columnConfig = new ColumnConfig(property.asString(), columnHeader.asString(),
            columnWidth);
        columnConfig.setRenderer(new GridCellRenderer<BeanModel>()
        {
            @Override
            public Object render(BeanModel model, String property, ColumnData config, int rowIndex,
                int colIndex, ListStore<BeanModel> store, Grid<BeanModel> grid)
            {
                // Casts the property value to String and escapes it for HTML.
                return NwfSafeHtmlUtils.htmlEscape((String) model.get(property));
            }
        });
        columnConfig.setSortable(false);
        return columnConfig;
    }

    @Override
    public void prepareToShow()
    {
        // Re-lays out the content so the grid sizes correctly when shown.
        layoutContainer.layout();
    }

    @Override
    public void prepareToHide()
    {
    }

    @Override
    public Widget getView()
    {
        return this;
    }

    @Override
    public void setBusy(boolean isBusy)
    {
        layoutContainer.setBusy(isBusy);
    }

    @Override
    public boolean isBusy()
    {
        return layoutContainer.isBusy();
    }

    @Override
    public void updateData(Boolean isMetroCluster, StorageShelvesNodePairDto diskPairDto,
        NodePairDto nodePair, boolean isShowDiskShelvesClearFilter)
    {
        List<StorageShelfSummaryDto> diskshelves = diskPairDto.getShelfList();
        this.isMetroCluster = isMetroCluster;
        // Clears the earlier content in both branches, so repeated calls do not stack a label and
        // a grid.
        layoutContainer.removeAll();
        if (diskshelves.isEmpty())
        {
            Label noDiskShelves = new Label(onCommandConstants.noAssociatedDiskShelves());
            if (nodePair.isSingleNodeCluster())
            {
                // For a single-node cluster, the node-specific text replaces the default label
                // text as HTML.
                noDiskShelves.setHtml(onCommandConstants.noAssociatedDiskShelvesForSingleNode());
            }
            LayoutContainer noDiskShelvesContainer = new LayoutContainer(new CenterLayout());
            noDiskShelvesContainer.add(noDiskShelves);
            noDiskShelvesContainer.setHeight(PANEL_HEIGHT - 15);
            noDiskShelves.addStyleName("font-bold");
            noDiskShelves.addStyleName("font-10");
            layoutContainer.add(noDiskShelvesContainer);
        }
        else
        {
            // Both stores are emptied and refilled so that shelves from an earlier node pair
            // disappear. For example, shelves A (local), B (remote) and C (local) give three rows
            // in the full store and A and C in the local store.
            diskShelvesStore.removeAll();
            localDiskShelvesStore.removeAll();
            List<StorageShelfSummaryDto> storageShelfSummaryDtos = diskPairDto.getShelfList();
            for (StorageShelfSummaryDto storageShelfSummaryDto : storageShelfSummaryDtos)
            {
                BeanModel storageClassBeanModel = BeanModelLookup.get()
                    .getFactory(StorageShelfSummaryDto.class).createModel(storageShelfSummaryDto);
                diskShelvesStore.add(storageClassBeanModel);
                if (storageShelfSummaryDto.getIsLocallyAttachedShelf())
                {
                    localDiskShelvesStore.add(storageClassBeanModel);
                }
            }

            // A null isMetroCluster takes the else branch.
            if (isMetroCluster != null && isMetroCluster)
            {
                reconfigureGridForMcc(isShowDiskShelvesClearFilter);
            }
            else
            {
                // Without isMetroCluster, the indicator is always hidden and every shelf is shown
                // with the base columns; isShowDiskShelvesClearFilter is ignored.
                diskShelvesPagePanelContainer.setTitleExtraWidgetVisible(false);
                diskShelvesGrid.reconfigure(diskShelvesStore, new ColumnModel(diskShelfColumns));
            }

            // RowData(1, 1) fills the container's full width and height; the margins are top 20,
            // right 20, bottom 10 and left 20.
            layoutContainer.add(diskShelvesGrid, new RowData(1, 1, new Margins(20, 20, 10, 20)));
            diskShelvesPagePanelContainer.layout(true);
        }
        // The height is restored after either branch before the final layout.
        layoutContainer.setHeight(PANEL_HEIGHT);
        layoutContainer.layout();
    }

    /**
     * When the flag is true, binds the local store and shows the indicator, whose show-all action
     * can undo the filter. When it is false, binds the full store and hides the indicator. Both
     * cases use the columns that include the local-shelf column.
     */
    private void reconfigureGridForMcc(boolean isShowDiskShelvesClearFilter)
    {
        if (null == columnsWithLocalDiskShelf)
        {
            columnsWithLocalDiskShelf = getColumns();
            // Index 4 puts the local-shelf column right after model, so it becomes the fifth
            // column.
            columnsWithLocalDiskShelf.add(4, createLocalDiskshelfColumn());
        }
        diskShelvesGrid.reconfigure(isShowDiskShelvesClearFilter ? localDiskShelvesStore
            : diskShelvesStore, new ColumnModel(columnsWithLocalDiskShelf));

        diskShelvesPagePanelContainer.setTitleExtraWidgetVisible(isShowDiskShelvesClearFilter);
    }

    /**
     * Get ActionCallback for Showing all disk shelves including local attached and other cluster
     * attached.
     * 
     * @return the show-all callback
     */
    private ActionCallback getShowAllActionCallback()
    {
        return new ActionCallback()
        {
            @Override
            public void onAction()
            {
                // Hides the indicator, clears the local filter flag on the current place when that
                // place is a ClusterDetailsPlace, then rebinds the grid to the full store.
                diskShelvesPagePanelContainer.setTitleExtraWidgetVisible(false);
                if (placeController.getWhere() instanceof ClusterDetailsPlace)
                {
                    ClusterDetailsPlace currentPlace = (ClusterDetailsPlace) placeController
                        .getWhere();
                    currentPlace.setClearLocalDiskShelvesFilter(Boolean.FALSE);
                }
                // The indicator becomes visible only through reconfigureGridForMcc, which runs
                // only after updateData has set isMetroCluster to true.
                if (isMetroCluster)
                {
                    // Same lazy construction as in reconfigureGridForMcc, so either path builds
                    // the list once.
                    if (null == columnsWithLocalDiskShelf)
                    {
                        columnsWithLocalDiskShelf = getColumns();
                        columnsWithLocalDiskShelf.add(4, createLocalDiskshelfColumn());
                    }
                    diskShelvesGrid.reconfigure(diskShelvesStore, new ColumnModel(
                        columnsWithLocalDiskShelf));
                }
                else
                {
                    diskShelvesGrid.reconfigure(diskShelvesStore, new ColumnModel(diskShelfColumns));
                }
            }
        };
    }

    /**
     * Helper method for getting column local disk shelf.
     * 
     * @return added local disk shelf column
     */
    private ColumnConfig createLocalDiskshelfColumn()
    {
        ColumnConfig localDiskShelf = new ColumnConfig("isLocallyAttachedShelf",
            onCommandConstants.localDiskShelf(), LOCAL_DISKSHELF_COLUMN_WIDTH);
        localDiskShelf.setRenderer(new GridCellRenderer<BeanModel>()
        {
            @Override
            public Object render(BeanModel model, String property, ColumnData config, int rowIndex,
                int colIndex, ListStore<BeanModel> store, Grid<BeanModel> grid)
            {
                // StorageUtils.getBooleanLabel turns the Boolean into a display label before it is
                // escaped.
                return NwfSafeHtmlUtils.htmlEscape(StorageUtils.getBooleanLabel((Boolean) model
                    .get("isLocallyAttachedShelf")));
            }
        });
        localDiskShelf.setSortable(false);
        return localDiskShelf;
    }

    /**
     * Calls layout to display screen properly.
     */
    @Override
    public void layout()
    {
        layoutContainer.layout();
    }

    @Override
    public void layout(boolean isShowDiskShelvesClearFilter)
    {
        // Lets a caller reapply or drop the local filter without new data; the grid changes only
        // when isMetroCluster is true, and the container is re-laid out either way.
        if (isMetroCluster != null && isMetroCluster)
        {
            reconfigureGridForMcc(isShowDiskShelvesClearFilter);
        }
        layoutContainer.layout();
    }
}
