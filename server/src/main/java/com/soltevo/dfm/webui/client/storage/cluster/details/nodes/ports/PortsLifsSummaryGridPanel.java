/*
 * Shows a read-only GXT grid of LIFs with columns for name, status icon, network address, protocol
 * and vserver. The constructor builds the grid with an empty store and a column model that hides
 * the vserver column. Each refresh call swaps in a new store built from the given LifDto list, and
 * a new column model in which the vserver column is visible only for data ports. Cell renderers
 * turn each LifsSummaryModel row into HTML-escaped, truncated text or a status icon with a
 * localized tooltip.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.storage.cluster.details.disks.DiskGridPanelDebugIds;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.fas.LIFStatus;
import com.soltevo.dfm.webui.shared.dto.network.LifDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

import java.util.ArrayList;
import java.util.List;

/**
 * This shows the summary of the LIFs associated with a port.
 *
 */
public class PortsLifsSummaryGridPanel extends Composite implements PortsLifsSummaryGridView {

    /**
     * Fixed grid height in pixels, set at build time and set again in prepareToShow.
     */
    private final static int GRID_HEIGHT = 100;
    /**
     * Joins the prefix, row index and column index in cell debug ids; for example, row 2, column 1
     * becomes prefix + "SEPARATOR2SEPARATOR1".
     */
    protected static final String DEBUG_ID_SEPARATOR = "SEPARATOR";
    private static final String LIF_NAME_COLUMN_ID = "lif-name-column-id";
    /**
     * With force-fit on, these widths act as relative proportions rather than exact pixels.
     */
    private static final int NAME_COLUMN_WIDTH = 70;
    private static final int STATE_COLUMN_WIDTH = 50;

    /**
     * Created at field initialization, so busy state works as soon as the object exists.
     */
    private BusyPresenter busyPresenter = new BusyMessageDecorator(this);
    private LayoutContainer mainPanel;
    private Grid<LifsSummaryModel> lifsGrid;
    private OnCommandConstants onCommandConstants;
    private StorageImages storageImages;
    private StorageConstants storageConstants;

    /**
     * This is the constructor for the LIFs grid summary for ports.
     * @param onCommandConstants
     */
    @Inject
    public PortsLifsSummaryGridPanel(OnCommandConstants onCommandConstants, StorageImages storageImages,
            StorageConstants storageConstants) {
        // These fields must be set before initUI, because getColumnConfig and its renderers read
        // the fields rather than the parameter.
        this.onCommandConstants = onCommandConstants;
        this.storageConstants = storageConstants;
        this.storageImages = storageImages;
        initUI(onCommandConstants);
    }

    private void initUI(OnCommandConstants onCommandConstants) {
        mainPanel = new LayoutContainer(new RowLayout());
        // Starts with an empty store and the vserver column hidden, until refresh supplies real
        // data.
        lifsGrid = new Grid<LifsSummaryModel>(new ListStore<LifsSummaryModel>(), getColumnConfig(false));
        lifsGrid.ensureDebugId(DiskGridPanelDebugIds.DISK_COUNT_SUMMARY_GRID.toString());
        lifsGrid.setBorders(true);
        lifsGrid.setStripeRows(true);
        lifsGrid.setTrackMouseOver(false);
        // Locking the selection model stops rows from being selected, so the grid is display only.
        lifsGrid.getSelectionModel().setLocked(true);
        // Passing false leaves cell text selectable, so users can copy values.
        lifsGrid.disableTextSelection(false);
        lifsGrid.setColumnLines(true);
        // Force-fit scales the columns to fill the grid width.
        lifsGrid.getView().setForceFit(true);
        // Shown when the store is empty, which includes the time before the first refresh and any
        // refresh with an empty list.
        lifsGrid.getView().setEmptyText(onCommandConstants.noDataFound());
        lifsGrid.setHeight(GRID_HEIGHT);
        mainPanel.add(lifsGrid);
        initComponent(mainPanel);
    }

    /**
     * Builds a new model on every call, because refresh passes it to reconfigure together with the
     * new store. Only isDataPort changes the result: it decides whether the vserver column is
     * hidden.
     */
    private ColumnModel getColumnConfig(boolean isDataPort) {
        List<ColumnConfig> columnList = new ArrayList<ColumnConfig>();

        //Lif name
        ColumnConfig lifName =
                new ColumnConfig(LIF_NAME_COLUMN_ID, onCommandConstants.lif(), NAME_COLUMN_WIDTH);
        lifName.setColumnStyleName("grid-hd-no-filter");
        lifName.setSortable(false);
        lifName.setRenderer(new GridCellRenderer<LifsSummaryModel>() {
            @Override
            public Object render(LifsSummaryModel model, String property, ColumnData config, int rowIndex,
                    int colIndex, ListStore<LifsSummaryModel> store, Grid<LifsSummaryModel> grid) {
                String lifName = model.getLifName();
                // The name is HTML-escaped before it is wrapped, so markup inside a LIF name shows
                // as literal text.
                TruncatedText nameHtml = new TruncatedText(SafeHtmlUtils.fromString(lifName).asString());
                nameHtml.ensureDebugId(ClusterDebugIds.PORTS_LIFS_GRID_PANEL + DEBUG_ID_SEPARATOR + rowIndex + DEBUG_ID_SEPARATOR + colIndex);
                    return nameHtml;

            }
        });
        columnList.add(lifName);

        //Status
        ColumnConfig status =
                new ColumnConfig(LIF_NAME_COLUMN_ID, onCommandConstants.status(), STATE_COLUMN_WIDTH);
        status.setColumnStyleName("grid-hd-no-filter");
        status.setSortable(false);
        status.setAlignment(Style.HorizontalAlignment.CENTER);
        status.setRenderer(new GridCellRenderer<LifsSummaryModel>() {
            @Override
            public Object render(LifsSummaryModel model, String property, ColumnData config, int rowIndex,
                    int colIndex, ListStore<LifsSummaryModel> store, Grid<LifsSummaryModel> grid) {
                Component statusContainer = null;
                if (model != null) {
                    // The status value is both mapped to an icon and parsed into a LIFStatus to
                    // pick the localized tooltip text.
                    statusContainer =
                            WidgetFactory.getContainerWith(StorageUtils.getLIFStatusIcon(model.getStatus(),
                                    storageImages));
                    statusContainer.setToolTip(StorageUtils.getLocalizedLIFStatus(
                            LIFStatus.getLIFStatus(model.getStatus()), storageConstants).asString());
                }
                statusContainer.ensureDebugId(DiskGridPanelDebugIds.DISK_COUNT_SUMMARY_GRID.toString() + DEBUG_ID_SEPARATOR
                        + rowIndex + DEBUG_ID_SEPARATOR + colIndex);
                return statusContainer;
            }
        });
        columnList.add(status);

        //NetworkAddress
        ColumnConfig wwpn =
                new ColumnConfig(LIF_NAME_COLUMN_ID, onCommandConstants.networkAddress(), NAME_COLUMN_WIDTH);
        wwpn.setColumnStyleName("grid-hd-no-filter");
        wwpn.setSortable(false);
        wwpn.setRenderer(new GridCellRenderer<LifsSummaryModel>() {
            @Override
            public Object render(LifsSummaryModel model, String property, ColumnData config, int rowIndex,
                    int colIndex, ListStore<LifsSummaryModel> store, Grid<LifsSummaryModel> grid) {

                    // Despite the column variable's name, this cell shows the LIF's IP address,
                    // which getLifsModel stores in the wwpn slot.
                    String lifName = model.getWwpn();
                    TruncatedText wwpnHtml = new TruncatedText(SafeHtmlUtils.fromString(lifName).asString());
                    wwpnHtml.ensureDebugId(DiskGridPanelDebugIds.DISK_COUNT_SUMMARY_GRID.toString() + DEBUG_ID_SEPARATOR
                            + rowIndex + DEBUG_ID_SEPARATOR + colIndex);
                    return wwpnHtml;
                }
        });
        columnList.add(wwpn);

        //Protocol
        ColumnConfig protocol =
                new ColumnConfig(LIF_NAME_COLUMN_ID, onCommandConstants.protocol(), NAME_COLUMN_WIDTH);
        protocol.setColumnStyleName("grid-hd-no-filter");
        protocol.setSortable(false);
        protocol.setRenderer(new GridCellRenderer<LifsSummaryModel>() {
            @Override
            public Object render(LifsSummaryModel model, String property, ColumnData config, int rowIndex,
                    int colIndex, ListStore<LifsSummaryModel> store, Grid<LifsSummaryModel> grid) {

                    // The protocol string is escaped and truncated in the same way as the name.
                    String protocolHtml = model.getProtocol();
                    TruncatedText nameHtml =
                            new TruncatedText(SafeHtmlUtils.fromString(protocolHtml).asString());
                    nameHtml.ensureDebugId(DiskGridPanelDebugIds.DISK_COUNT_SUMMARY_GRID.toString()
                            + DEBUG_ID_SEPARATOR + rowIndex + DEBUG_ID_SEPARATOR + colIndex);
                    return nameHtml;
                }
        });
        columnList.add(protocol);

        //vServerName
        ColumnConfig vserverName =
                new ColumnConfig(LIF_NAME_COLUMN_ID, onCommandConstants.storageVirtualMachine(), NAME_COLUMN_WIDTH);
        vserverName.setColumnStyleName("grid-hd-no-filter");
        vserverName.setSortable(false);
        // The vserver column is shown only for data ports; in every other case, including the
        // initial build, it is hidden.
        if (isDataPort) {
            vserverName.setHidden(false);
        } else {
            vserverName.setHidden(true);
        }
        vserverName.setRenderer(new GridCellRenderer<LifsSummaryModel>() {
            @Override
            public Object render(LifsSummaryModel model, String property, ColumnData config, int rowIndex,
                    int colIndex, ListStore<LifsSummaryModel> store, Grid<LifsSummaryModel> grid) {

                String vserverHtml = model.getvServerName();
                if (vserverHtml != null) {
                    TruncatedText nameHtml =
                            new TruncatedText(SafeHtmlUtils.fromString(vserverHtml).asString());
                    nameHtml.ensureDebugId(DiskGridPanelDebugIds.DISK_COUNT_SUMMARY_GRID.toString()
                            + DEBUG_ID_SEPARATOR + rowIndex + DEBUG_ID_SEPARATOR + colIndex);
                    return nameHtml;
                }
                // LIFs without a vserver get an empty cell instead of a text widget.
                return "";
            }
        });
        columnList.add(vserverName);

        return new ColumnModel(columnList);
    }

    @Override
    public void refresh(List<LifDto> lifsList, boolean isDataPort) {
        ListStore<LifsSummaryModel> lifsListStore = getLifsListStore(lifsList);
        // Replaces both the data and the column layout in one step, so a change in isDataPort
        // between calls shows or hides the vserver column.
        lifsGrid.reconfigure(lifsListStore, getColumnConfig(isDataPort));
        // Forces a new layout of the container so the reconfigured grid is redrawn at its current
        // size.
        mainPanel.layout(true);
    }

    private ListStore<LifsSummaryModel> getLifsListStore(List<LifDto> lifsList) {
        ListStore<LifsSummaryModel> lifsListStore = new ListStore<LifsSummaryModel>();
        // Rows keep the order of the input list, because the columns are not sortable.
        for (LifDto lifsCountDto : lifsList) {
            lifsListStore.add(getLifsModel(lifsCountDto));
        }
        return lifsListStore;
    }

    private LifsSummaryModel getLifsModel(LifDto lifsCountDto) {
        // A vserver is optional; without one, the model gets a null vserver name, which the
        // vserver renderer shows as an empty cell.
        if (lifsCountDto.getVserver() != null) {
            // The operational status enum is converted to its ONTAP string form, which the status
            // renderer maps back to an icon and tooltip.
            return new LifsSummaryModel(lifsCountDto.getName(), lifsCountDto.getOperationalStatus()
                    .toOntapValue(), lifsCountDto.getIpAddress(), lifsCountDto.getProtocol(),
                    lifsCountDto.getVserver().getFullName());
        }
        return new LifsSummaryModel(lifsCountDto.getName(), lifsCountDto.getOperationalStatus()
                .toOntapValue(), lifsCountDto.getIpAddress(), lifsCountDto.getProtocol(), null);
    }

    @Override
    public void setBusy(boolean busy) {
        this.busyPresenter.setBusy(busy);

    }

    @Override
    public boolean isBusy() {
        return this.busyPresenter.isBusy();
    }

    @Override
    public void prepareToShow() {
        // Restores the fixed height each time the panel is about to be shown.
        lifsGrid.setHeight(GRID_HEIGHT);
    }

    @Override
    public void prepareToHide() {
    }

    @Override
    public Widget getView() {
        return this.asWidget();
    }

}
