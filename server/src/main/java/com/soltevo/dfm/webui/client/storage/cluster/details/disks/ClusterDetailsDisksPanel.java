/*
 * Lays out the cluster disks tab as a summary count grid stacked above a page panel that holds the
 * disk list grid, and exposes both to the presenter through ClusterDetailsDisksView. The
 * constructor does not build the list grid. updateDiskGrid creates it from the factory according
 * to the metrocluster flag, and updateView then refreshes it with filter criteria, so
 * updateDiskGrid must run first. The presenter's setClusterSummaryDto keeps that order by holding
 * back grid updates until a cluster is known. Busy state and disk counts go only to the summary
 * grid, and a filter indicator in the page panel's title carries the show-all callback.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.disks;

import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.storage.DiskCountDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.contentpanel.NwfContentPanel;
import com.soltevo.nwf.client.userinterface.criteria.filter.indicator.FilterIndicationPresenter;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.List;

/**
 * The Class ClusterDetailsDisksPanel.
 */
@Singleton
public class ClusterDetailsDisksPanel extends Composite implements ClusterDetailsDisksView {

    /** The disks grid height. */
    private static final int DISKS_GRID_HEIGHT = 620;

    /** The main panel. */
    private NwfContentPanel mainPanel = new NwfContentPanel();

    /** The disk details live list view. */
    private DiskDetailsListView diskDetailsLiveListView;

    /** The disk summary count panel. */
    private DiskCountSummaryGrid diskSummaryCountPanel;

    /** The filter indication presenter. */
    private FilterIndicationPresenter filterIndicationPresenter;

    /** The disk grid page panel. */
    private PagePanel diskGridPagePanel = new PagePanel();

    /** The disk details live list factory. */
    private DiskDetailsListViewFactory diskDetailsLiveListFactory;

    /**
     * Instantiates a new cluster details disks panel.
     * 
     * @param diskDetailsLiveListFactory
     *            the disk details live list factory
     * @param diskSummaryCountPanel
     *            the disk summary count panel
     * @param filterIndicationPresenter
     *            the filter indication presenter
     * @param onCommandMessages
     *            the messages
     */
    @Inject
    public ClusterDetailsDisksPanel(DiskDetailsListViewFactory diskDetailsLiveListFactory,
            DiskCountSummaryGrid diskSummaryCountPanel, FilterIndicationPresenter filterIndicationPresenter,
            OnCommandMessages onCommandMessages) {
        super();
        this.diskDetailsLiveListFactory = diskDetailsLiveListFactory;
        this.diskSummaryCountPanel = diskSummaryCountPanel;
        this.filterIndicationPresenter = filterIndicationPresenter;
        mainPanel.setLayout(new RowLayout());
        mainPanel.ensureDebugId(DiskGridPanelDebugIds.DISK_OBJECT_GRID_PANEL.toString());
        // Row layout at full width: the summary grid is 200px high and the disk grid page panel is
        // 400px high below it.
        mainPanel.add(diskSummaryCountPanel, new RowData(1.0, 200.0));
        diskGridPagePanel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_NFS_EXPORTS_LIST_VIEW_PANEL
                .toString());
        // The indicator reports that only part of the disk grid is shown. It starts hidden, and
        // updateView shows it only when the caller passes isShowClearFilter as true.
        this.filterIndicationPresenter.setMessage(onCommandMessages
                .displayingPartialGrid(onCommandMessages.disks()));
        filterIndicationPresenter.initializeView();
        diskGridPagePanel.setTitleExtraWidget(filterIndicationPresenter.buildViewWidget().asWidget());
        diskGridPagePanel.setTitleExtraWidgetVisible(false);
        WidgetFactory.setPagePanelBorderToContainGrid(diskGridPagePanel);
        mainPanel.add(diskGridPagePanel, new RowData(1.0, 400.0));
        // Wraps mainPanel as this composite's component, so getView, which returns this, shows the
        // whole tab.
        initComponent(mainPanel);
    }

    @Override
    public void prepareToShow() {
        // Sets the tab's total height to 620px each time it is shown, which leaves 20px beyond the
        // 200px and 400px rows.
        mainPanel.setHeight(DISKS_GRID_HEIGHT);
    }

    @Override
    public void prepareToHide() {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.nwf.client.userinterface.view.View#getView()
     */
    @Override
    public Widget getView() {
        return this;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.cluster.details.disks.ClusterDetailsDisksView#getSummaryCountView()
     */
    @Override
    public Widget getSummaryCountView() {
        // The presenter passes this widget to the NwfAsyncCallback for the disk count request and
        // uses it in its UI event log entry.
        return diskSummaryCountPanel;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.cluster.details.disks.ClusterDetailsDisksView#updateDiskCounts(java
     * .lang. Long, java.util.List)
     */
    @Override
    public void updateDiskCounts(Long clusterId, List<DiskCountDto> diskCountList) {
        // Disk counts go straight to the summary grid, together with the id of the cluster they
        // belong to.
        diskSummaryCountPanel.refresh(clusterId, diskCountList);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.cluster.details.disks.ClusterDetailsDisksView#updateView(com.soltevo
     * .nwf .shared.criteria.CriteriaList, com.soltevo.nwf.shared.criteria.CriteriaList, boolean)
     */
    @Override
    public void updateView(CriteriaList criteriaList, CriteriaList nonDefaulrCriteriaList, boolean isShowClearFilter) {
        // Sets the pending non-default criteria before refreshing the grid
        diskDetailsLiveListView.setPendingNonDefaultCriteriaList(nonDefaulrCriteriaList);
        // Needs the list view created by updateDiskGrid. The presenter calls this only after
        // setClusterSummaryDto has built that view.
        diskDetailsLiveListView.refresh(criteriaList, null);
        // The clear-filter indicator in the title is shown only when the caller asks for it.
        diskGridPagePanel.setTitleExtraWidgetVisible(isShowClearFilter);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.nwf.client.userinterface.busystate.BusyPresenter#setBusy(boolean)
     */
    @Override
    public void setBusy(boolean busy) {
        // Busy state applies only to the summary grid; this method does not mark the disk list
        // grid busy.
        diskSummaryCountPanel.setBusy(busy);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.nwf.client.userinterface.busystate.BusyPresenter#isBusy()
     */
    @Override
    public boolean isBusy() {
        return diskSummaryCountPanel.isBusy();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.cluster.details.disks.ClusterDetailsDisksView#
     * setFilterIndicationCallback(com.soltevo.nwf .client.callback.ActionCallback)
     */
    @Override
    public void setFilterIndicationCallback(ActionCallback showAllCallback) {
        // The callback runs when the indicator's show-all action fires. The presenter's version
        // navigates to the cluster disks tab with an empty parameter map.
        filterIndicationPresenter.setShowAllCallback(showAllCallback);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.cluster.details.disks.ClusterDetailsDisksView#updateDiskGrid(java.lang
     * .Boolean)
     */
    @Override
    public void updateDiskGrid(Boolean isMetrocluster) {
        // Replaces any earlier grid with a new one from the factory, chosen by the metrocluster
        // flag, so later updateView calls act on this grid.
        diskDetailsLiveListView = diskDetailsLiveListFactory.getDiskDetailsListView(isMetrocluster);
        Widget gridWidget = diskDetailsLiveListView.asWidget();
        gridWidget.addStyleName("grid-top-border");
        diskGridPagePanel.setContent(gridWidget);
        // Re-lays out the page panel so the newly set content gets sized.
        diskGridPagePanel.layout(true);
    }

}
