/*
 * Builds the CIFS share tab of the vserver details page as a single injected widget: a hidden
 * warning row for when every LIF is down, above a page panel holding the live share grid. The
 * presenter pushes data in through the view methods. updateView passes the vserver and criteria to
 * the grid, updateLIFStatusView shows or hides the warning, and the filter methods control an
 * indicator in the grid's title bar. The warning row has its own busy decorator, separate from the
 * busy state of the whole panel.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.cifs;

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

@Singleton
public class VserverDetailsCifsSharePanel extends Composite implements VserverDetailsCifsShareView {

    /**
     * Only prepareToShow applies these heights; until then the containers keep whatever size their
     * layout gives them.
     */
    private static final int MAIN_PANEL_HEIGHT = 585;
    private static final int STATUS_MESSAGE_PANEL_HEIGHT = 25;
    /**
     * The grid gets the same 585-pixel height as the whole panel, not that height minus the
     * 25-pixel status row.
     */
    private static final int CIFS_SHARE_GRID_HEIGHT = MAIN_PANEL_HEIGHT;
    private static final int SPACING = 4;
    /**
     * The root widget: asWidget returns it, setBusy and isBusy delegate to it, and it is laid out
     * again after any change in visibility or content.
     */
    private BusyLayoutContainer mainPanel;
    private HorizontalPanel allLIFStatusPanel;
    private LayoutContainer statusMessageContainer;
    private PagePanel cifsShareGridPanel = new PagePanel();
    private CifsShareLiveListView cifsShareLiveListView;
    private FilterIndicationPresenter filterIndicationPresenter;
    /**
     * Wraps only the status message container, so the LIF lookup can show its busy state over the
     * warning area and leave the grid usable; the presenter gets it through
     * getAllLIFsStatusDownMessageView.
     */
    private BusyMessageDecorator allLIFStatusPanelBusyDecorator;

    @Inject
    public VserverDetailsCifsSharePanel(CifsShareLiveListView cifsShareLiveListView,
            FilterIndicationPresenter filterIndicationPresenter, OnCommandMessages onCommandMessages,
            OnCommandConstants onCommandConstants) {

        // The list view gets a reference back to this panel before the panel builds any of its own
        // widgets.
        cifsShareLiveListView.setParentDetailsTabView(this);
        this.cifsShareLiveListView = cifsShareLiveListView;
        this.filterIndicationPresenter = filterIndicationPresenter;

        mainPanel = new BusyLayoutContainer();
        mainPanel.setLayout(new RowLayout());
        mainPanel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_CIFS_SHARE_TAB.toString());

        HorizontalPanel headerRowPanel = new HorizontalPanel();
        headerRowPanel.setBorders(true);
        headerRowPanel.addStyleName("horizontal-panel-center-align-internal-panel");
        headerRowPanel.setSpacing(SPACING);
        // Right alignment places the warning icon and text at the right edge of the header row.
        headerRowPanel.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
        headerRowPanel.setVerticalAlign(Style.VerticalAlignment.MIDDLE);

        // All LIF Status panel container
        allLIFStatusPanel = new HorizontalPanel();
        allLIFStatusPanel.addStyleName("horizontal-panel-center-align-internal-panel");
        allLIFStatusPanel.setSpacing(SPACING);
        allLIFStatusPanel.setVerticalAlign(Style.VerticalAlignment.MIDDLE);

        // All LIF Status down image
        Component allLIFsStatusDownImage = WidgetFactory.getContainerWith(StorageUtils
                .getNfsExportStatusImage(ObjectState.OFFLINE.toString()));
        allLIFsStatusDownImage.addStyleName("block-display");
        allLIFsStatusDownImage.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_CIFS_SHARE_ALL_LIF_STATUS_DOWN_IMAGE
                .toString());
        allLIFStatusPanel.add(allLIFsStatusDownImage);

        // All LIF Status message label
        Label statusMessage = new Label(onCommandConstants.allLifsDownServingCifsShare());
        statusMessage.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_CIFS_SHARE_ALL_LIF_STATUS_DOWN_MESSAGE
                .toString());
        statusMessage.addStyleName("font-bold");
        allLIFStatusPanel.add(statusMessage);

        headerRowPanel.add(allLIFStatusPanel);

        // Status message container
        statusMessageContainer = new LayoutContainer(new RowLayout());
        statusMessageContainer
                .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_CIFS_SHARE_STATUS_MESSAGE_PANEL.toString());
        // RowData(1, -1) gives the header row the full width and does not set a height, so the row
        // keeps its own size.
        statusMessageContainer.add(headerRowPanel, new RowData(1, -1));

        // Created after the header row is added, so the decorator covers the finished status area.
        allLIFStatusPanelBusyDecorator = new BusyMessageDecorator(statusMessageContainer);
        mainPanel.add(statusMessageContainer, new RowData(1, -1));

        cifsShareGridPanel.setContent(cifsShareLiveListView.asWidget());
        cifsShareGridPanel
                .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_CIFS_SHARE_LIST_VIEW_PANEL.toString());

        // init the filter indication label
        this.filterIndicationPresenter.setMessage(onCommandMessages
                .displayingPartialGrid(onCommandConstants.smbShares()));
        this.filterIndicationPresenter.initializeView();

        cifsShareGridPanel.setTitleExtraWidget(this.filterIndicationPresenter.buildViewWidget().asWidget());
        // The filter indicator starts hidden; the presenter shows it only when it supplies a
        // show-all callback.
        cifsShareGridPanel.setTitleExtraWidgetVisible(false);

        WidgetFactory.setPagePanelBorderToContainGrid(cifsShareGridPanel);
        mainPanel.add(cifsShareGridPanel, new RowData(1, -1));

        // Both the inner panel and its container start hidden, so the status area takes no space
        // until updateLIFStatusView(true) is called.
        allLIFStatusPanel.setVisible(false);
        statusMessageContainer.setVisible(false);

        // Makes mainPanel the component this Composite wraps.
        initComponent(mainPanel);
    }

    @Override
    public void prepareToShow() {

        mainPanel.setHeight(MAIN_PANEL_HEIGHT);
        allLIFStatusPanel.setHeight(STATUS_MESSAGE_PANEL_HEIGHT);
        cifsShareGridPanel.setHeight(CIFS_SHARE_GRID_HEIGHT);
    }

    @Override
    public void prepareToHide() {
    }

    @Override
    public Widget getView() {
        return this;
    }

    @Override
    public BusyPresenterHasUniqueId getAllLIFsStatusDownMessageView() {
        return allLIFStatusPanelBusyDecorator;
    }

    @Override
    public void updateLIFStatusView(boolean isVisible) {
        // The inner panel and its container are toggled together, and the relayout moves the grid
        // up or down by the height of the status row.
        allLIFStatusPanel.setVisible(isVisible);
        statusMessageContainer.setVisible(isVisible);
        mainPanel.layout();
    }

    @Override
    public void updateView(CriteriaList criteriaList, Long vserverId) {
        // The vserver id is set before refresh, so the reload already has it; refresh gets null as
        // its second argument.
        cifsShareLiveListView.setVserverId(vserverId);
        cifsShareLiveListView.refresh(criteriaList, null);
        // Passing true lays out all child containers again, not just the top level.
        mainPanel.layout(true);
    }

    @Override
    public void setFilterIndicationPanelVisible(boolean visible) {
        // The indicator is the widget that the constructor placed in the grid's title bar.
        cifsShareGridPanel.setTitleExtraWidgetVisible(visible);

    }

    @Override
    public void setFilterIndicationCallback(ActionCallback showAllCallback) {
        filterIndicationPresenter.setShowAllCallback(showAllCallback);

    }

    @Override
    public void setVserverName(String vserverName) {
        cifsShareLiveListView.setVserverName(vserverName);

    }

    @Override
    public void setIsExportPolicyEnabled(Boolean isExportPolicyEnabled) {
        cifsShareLiveListView.setIsExportPolicyEnabled(isExportPolicyEnabled);

    }

    @Override
    public Widget asWidget() {
        // Returns the inner main panel, while getView returns this composite.
        return mainPanel;
    }

    @Override
    public void setBusy(boolean busy) {
        // Busy state here covers the whole tab, separate from the status area's decorator.
        mainPanel.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return mainPanel.isBusy();
    }

}
