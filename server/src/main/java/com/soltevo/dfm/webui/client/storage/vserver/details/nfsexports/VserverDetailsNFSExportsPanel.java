/*
 * Lays out a vserver details tab with a status strip for the all-LIFs-down warning, placed above a
 * page panel that holds the NFS exports live grid. The constructor wires everything: it registers
 * itself as the grid view's parent, builds both rows in a row-layout busy container, and attaches
 * a filter-indication header that starts hidden. Callers then drive the panel through the view
 * methods. prepareToShow fixes the heights, updateLIFStatusView and
 * setFilterIndicationPanelVisible toggle parts and relayout, updateView pushes new criteria to the
 * grid, and setBusy and the status decorator report busy states.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.criteria.filter.indicator.FilterIndicationPresenter;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * View to show list of NFS Shares belonging to Vserver Details Page
 */
@Singleton
public class VserverDetailsNFSExportsPanel extends Composite
        implements VserverDetailsNFSExportsView {
    /**
     * Fixed pixel heights applied by prepareToShow, not at construction; the main panel and the
     * grid use the same value.
     */
    private static final int MAIN_PANEL_HEIGHT = 585;
    private static final int STATUS_MESSAGE_PANEL_HEIGHT = 25;
    private static final int NFS_EXPORTS_GRID_HEIGHT = 585;
    private static final int SPACING = 4;

    private BusyLayoutContainer mainPanel;
    private HorizontalPanel allLIFStatusPanel;
    private PagePanel nfsGridPanel = new PagePanel();

    private NFSExportLiveListView nfsExportsLiveListView;
    private FilterIndicationPresenter filterIndicationPresenter;
    private BusyMessageDecorator allLIFStatusPanelBusyDecorator;

    @Inject
    public VserverDetailsNFSExportsPanel(NFSExportLiveListView nfsExportsLiveListView,
            FilterIndicationPresenter filterIndicationPresenter,
            OnCommandMessages onCommandMessages,
            OnCommandConstants onCommandConstants) {

        // Registers this panel with the grid view first, using the constructor argument directly.
        nfsExportsLiveListView.setParentDetailsTabView(this);
        this.nfsExportsLiveListView = nfsExportsLiveListView;
        this.filterIndicationPresenter = filterIndicationPresenter;

        // Main panel for showing all LIF down message and NFS Exports grid
        mainPanel = new BusyLayoutContainer();
        mainPanel.setLayout(new RowLayout());
        mainPanel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_NFS_EXPORTS_GRID_TAB.toString());

        // Panel for all LIF down status
        allLIFStatusPanel = new HorizontalPanel();
        allLIFStatusPanel.addStyleName("horizontal-panel-center-align-internal-panel");
        allLIFStatusPanel.setSpacing(SPACING);
        allLIFStatusPanel.setVerticalAlign(Style.VerticalAlignment.MIDDLE);

        // Image showing down status
        Component allLIFsStatusDownImage = WidgetFactory.getContainerWith(StorageUtils.getNfsExportStatusImage(ObjectState.OFFLINE.toString()));
        allLIFsStatusDownImage.addStyleName("block-display");
        allLIFsStatusDownImage.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_NFS_EXPORTS_ALL_LIF_STATUS_DOWN_IMAGE.toString());
        allLIFStatusPanel.add(allLIFsStatusDownImage);

        // Message showing all LIF down status
        Label statusMessage = new Label(onCommandConstants.allLifsDownServingNFSExports());
        statusMessage.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_NFS_EXPORTS_ALL_LIF_STATUS_DOWN_MESSAGE.toString());
        statusMessage.addStyleName("font-bold");
        allLIFStatusPanel.add(statusMessage);

        LayoutContainer statusMessageContainer = new LayoutContainer(new RowLayout());
        statusMessageContainer.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_NFS_EXPORTS_STATUS_MESSAGE_PANEL.toString());

        // RowData(1, -1) gives full width and leaves the height to the component; the busy
        // decorator wraps the outer container rather than the inner panel, so its busy state
        // covers the whole strip.
        statusMessageContainer.add(allLIFStatusPanel, new RowData(1, -1));
        allLIFStatusPanelBusyDecorator = new BusyMessageDecorator(statusMessageContainer);
        mainPanel.add(statusMessageContainer, new RowData(1, -1));

        // Panel for NFS exports grid
        nfsGridPanel.setContent(nfsExportsLiveListView.asWidget());
        nfsGridPanel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_NFS_EXPORTS_LIST_VIEW_PANEL.toString());

        // Panel for filter indication message header
        this.filterIndicationPresenter.setMessage(onCommandMessages.displayingPartialGrid(onCommandMessages.nfsShares()));
        this.filterIndicationPresenter.initializeView();
        nfsGridPanel.setTitleExtraWidget(this.filterIndicationPresenter.buildViewWidget().asWidget());
        nfsGridPanel.setTitleExtraWidgetVisible(false);

        WidgetFactory.setPagePanelBorderToContainGrid(nfsGridPanel);
        mainPanel.add(nfsGridPanel, new RowData(1, -1));
        initComponent(mainPanel);
    }

    /**
     * Applies the fixed heights each time the view interface calls it.
     */
    @Override
    public void prepareToShow() {
        // Set height for all the above panels
        mainPanel.setHeight(MAIN_PANEL_HEIGHT);
        allLIFStatusPanel.setHeight(STATUS_MESSAGE_PANEL_HEIGHT);
        nfsGridPanel.setHeight(NFS_EXPORTS_GRID_HEIGHT);
    }

    @Override
    public void prepareToHide() {
        // do nothing here
    }

    /**
     * getView returns this Composite, whereas asWidget returns mainPanel directly.
     */
    @Override
    public Widget getView() {
        return this;
    }

    /**
     * Returns the decorator built around the status container, through which callers can mark the
     * warning strip busy.
     */
    @Override
    public BusyPresenterHasUniqueId getAllLIFsStatusDownMessageView() {
        return allLIFStatusPanelBusyDecorator;
    }

    /**
     * mainPanel.layout() reruns the row layout after the visibility change so the rows are
     * repositioned.
     */
    @Override
    public void updateLIFStatusView(boolean isVisible) {
        allLIFStatusPanel.setVisible(isVisible);
        mainPanel.layout();
    }

    /**
     * Passes only the primary criteria; this panel always sends null as the secondary list.
     */
    @Override
    public void updateView(CriteriaList criteriaList) {
        nfsExportsLiveListView.refresh(criteriaList, null);
    }

    /**
     * layout(true) forces the row layout to recompute, because the toggled title widget sits
     * inside nfsGridPanel rather than directly in mainPanel.
     */
    @Override
    public void setFilterIndicationPanelVisible(boolean visible) {
        nfsGridPanel.setTitleExtraWidgetVisible(visible);
        mainPanel.layout(true);
    }

    @Override
    public void setFilterIndicationCallback(ActionCallback showAllCallback) {
        filterIndicationPresenter.setShowAllCallback(showAllCallback);
    }

    @Override
    public Widget asWidget() {
        return mainPanel;
    }

    /**
     * The busy state covers mainPanel as a whole and is separate from the status strip's own
     * decorator.
     */
    @Override
    public void setBusy(boolean busy) {
        mainPanel.setBusy(busy);

    }

    @Override
    public boolean isBusy() {
        return mainPanel.isBusy();
    }

}
