/*
 * Builds the capacity tab for a repository vserver from four injected sub-views and forwards the
 * capacity view interface to them. On the left, a vertical stack holds the space break-out chart,
 * the space guarantee configuration view and the storage class grid; the capacity details view
 * sits to its right. Update, clear and visibility calls go to the sub-views that show the affected
 * data, and chart calls go to the break-out view. Busy state is delegated to a busy-message
 * decorator around the panel itself. As a singleton, the same panel and sub-views serve every
 * vserver shown.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.TabItem;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.infinitevolume.details.InfiniteVolumeCapacityDetailsView;
import com.soltevo.dfm.webui.client.storage.infinitevolume.details.InfiniteVolumeSpaceBreakOutView;
import com.soltevo.dfm.webui.client.storage.infinitevolume.details.StorageClassCapacityGridView;
import com.soltevo.dfm.webui.client.storage.infinitevolume.model.StorageClassThresholdData;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeCapacityConfigurationView;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassCapacityData;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassConfigurationData;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassThresholdData;
import com.soltevo.dfm.webui.shared.dto.storage.StorageClassDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.Map;
import java.util.Set;

/**
 * The capacity panel of the repository vserver details page
 */
@Singleton
public class RepositoryVserverDetailsCapacityPanel extends LayoutContainer
        implements RepositoryVserverDetailsCapacityView {

    /**
     * Pixel gap between the left stack and the details view inside the horizontal panel.
     */
    private static final int SPACING = 5;

    /**
     * Break-out chart. It is the only target of the chart selection, listener and redraw calls.
     */
    private InfiniteVolumeSpaceBreakOutView infiniteVolumeSpaceBreakOutView;
    /**
     * Volume configuration sub-view. Here only its space guarantee is updated, and its auto-grow
     * part is hidden.
     */
    private VolumeCapacityConfigurationView infiniteVolumeCapacityConfigurationView;
    /**
     * Right-hand details view. It receives the threshold anchor click handler and the system and
     * threshold visibility toggles.
     */
    private InfiniteVolumeCapacityDetailsView infiniteVolumeCapacityDetailsView;
    /**
     * Storage class grid. clearView hides it until setStorageClassCapacityDetailsVisible(true) is
     * called.
     */
    private StorageClassCapacityGridView storageClassCapacityGridView;

    private BusyPresenter busyPresenter;

    @Inject
    public RepositoryVserverDetailsCapacityPanel(InfiniteVolumeSpaceBreakOutView infiniteVolumeSpaceBreakOutView,
            VolumeCapacityConfigurationView infiniteVolumeCapacityConfigurationView,
            InfiniteVolumeCapacityDetailsView infiniteVolumeCapacityDetailsView,
            StorageClassCapacityGridView storageClassCapacityGridView) {
        this.infiniteVolumeSpaceBreakOutView = infiniteVolumeSpaceBreakOutView;
        this.infiniteVolumeCapacityConfigurationView = infiniteVolumeCapacityConfigurationView;
        this.infiniteVolumeCapacityDetailsView = infiniteVolumeCapacityDetailsView;
        this.storageClassCapacityGridView = storageClassCapacityGridView;
        
        // The decorator wraps this panel, so setBusy covers all four sub-views at once.
        busyPresenter = new BusyMessageDecorator(this);

        // The sub-view fields must be assigned before initUI, which adds their widgets to the
        // layout.
        initUI();

        // Called after layout and only here, so auto-grow stays hidden for every vserver shown.
        this.infiniteVolumeCapacityConfigurationView.setAutoGrowVisible(false);
    }

    private void initUI() {
        // Auto height lets the tab grow with its content instead of using a fixed height.
        setAutoHeight(true);
        ensureDebugId(VserverDetailsDebugIds.OC_INFINITE_VOLUME_CAPACITY_DETAILS_TAB_PANEL
                .toString());

        LayoutContainer spaceBreakOutAndStorageClassCapacityGridPanel = 
                new LayoutContainer(new RowLayout());
        spaceBreakOutAndStorageClassCapacityGridPanel.setAutoHeight(true);
        spaceBreakOutAndStorageClassCapacityGridPanel.setAutoWidth(true);
        // RowData(1, -1) gives the chart the full stack width and its own height. The
        // configuration view below uses -1 for both, so it keeps its natural size.
        spaceBreakOutAndStorageClassCapacityGridPanel.add(infiniteVolumeSpaceBreakOutView.asWidget(),
                new RowData(1, -1));
        spaceBreakOutAndStorageClassCapacityGridPanel.add(infiniteVolumeCapacityConfigurationView.asWidget(),
                new RowData(-1, -1));
        spaceBreakOutAndStorageClassCapacityGridPanel.add(storageClassCapacityGridView.asWidget(),
                new RowData(1, -1));
        
        // The stack is added before the details view, so it sits to the left, with SPACING pixels
        // between the two cells.
        HorizontalPanel panel = new HorizontalPanel();
        panel.add(spaceBreakOutAndStorageClassCapacityGridPanel);
        panel.setAutoHeight(true);
        panel.setAutoWidth(true);
        panel.setSpacing(SPACING);
        panel.add(infiniteVolumeCapacityDetailsView.asWidget());
        add(panel);
    }

    /**
     * {@inheritDoc}
     */
    public Widget getView() {
        // The panel itself is the widget placed in the tab.
        return this;
    }

    /**
     * {@inheritDoc}
     */
    public void prepareToShow() {
    }

    /**
     * {@inheritDoc}
     */
    public void prepareToHide() {
    }

    /**
     * {@inheritDoc}
     */
    public void setBusy(boolean agitatorBusy) {
        busyPresenter.setBusy(agitatorBusy);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isBusy() {
        return busyPresenter.isBusy();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HandlerRegistration addThresholdAnchorClickHandler(
            ClickHandler clickHandler) {
        // Clicks come from the details view's threshold anchor, so the returned registration
        // belongs to that view.
        return infiniteVolumeCapacityDetailsView
                .addThresholdAnchorClickHandler(clickHandler);
    }

    /**
     * {@inheritDoc}
     */
    public void updateStorageClassCapacityDetails(Set<StorageClassDto> storageClasses,
            Map<String, StorageClassThresholdData> storageClassThresholds) {
        // Fills the grid without changing its visibility; callers show it with
        // setStorageClassCapacityDetailsVisible.
        storageClassCapacityGridView.updateStorageClassCapacityDetails(storageClasses, storageClassThresholds);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setStorageClassCapacityDetailsVisible(boolean visible) {
        // Toggles the grid's whole widget, not just its contents.
        storageClassCapacityGridView.asWidget().setVisible(visible);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void clearView() {
        // Every sub-view is cleared and the grid is also hidden, so a later update must call
        // setStorageClassCapacityDetailsVisible(true) to show the grid again.
        infiniteVolumeSpaceBreakOutView.clearView();
        infiniteVolumeCapacityConfigurationView.clearView();
        storageClassCapacityGridView.clearView();
        storageClassCapacityGridView.asWidget().setVisible(false);
        infiniteVolumeCapacityDetailsView.clearView();
    }

    /**
     * @return The storage class capacity grid view.
     */
    @Override
    public StorageClassCapacityGridView getStorageClassCapacityGridView() {
        return storageClassCapacityGridView;
    }

    /**
     * Update the capacity view data for a vserver or storage class
     * 
     * @param capacityData The capacity data for a selected vserver or storage class
     * @param thresholdData The threshold data for a selected vserver or storage class
     * @param configurationData The configuration data for a vserver or storage class
     */
    @Override
    public void updateView(RepositoryVserverOrStorageClassCapacityData capacityData,
            RepositoryVserverOrStorageClassThresholdData thresholdData,
            RepositoryVserverOrStorageClassConfigurationData configurationData) {
        // The break-out chart gets no configuration data; only the details view receives all three
        // inputs.
        infiniteVolumeSpaceBreakOutView.updateView(capacityData, thresholdData);
        infiniteVolumeCapacityDetailsView.updateView(capacityData, thresholdData, configurationData);
        // configurationData may be null; the space guarantee is then passed as null instead of
        // being read.
        infiniteVolumeCapacityConfigurationView.updateSpaceGuarantee(
                configurationData != null ? configurationData.getSpaceGuarantee() : null);
    }

    
    /**
     * Update the capacity view data for a vserver or storage class
     * 
     * @param capacityData The capacity data for a selected vserver or storage class
     * @param thresholdData The threshold data for a selected vserver or storage class
     * @param configurationData The configuration data for a vserver or storage class 
     * @param chartSelectionItems The set of chart items to select
     */
    @Override
    public void updateView(RepositoryVserverOrStorageClassCapacityData capacityData,
            RepositoryVserverOrStorageClassThresholdData thresholdData, 
            RepositoryVserverOrStorageClassConfigurationData configurationData,
            Set<String> chartSelectionItems) {
        // Same as the three-argument overload, except the chart is also told which items to
        // select.
        infiniteVolumeSpaceBreakOutView.updateView(capacityData, thresholdData, chartSelectionItems);
        infiniteVolumeCapacityDetailsView.updateView(capacityData, thresholdData, configurationData);
        infiniteVolumeCapacityConfigurationView.updateSpaceGuarantee(
                configurationData != null ? configurationData.getSpaceGuarantee() : null);
    }

    /**
     * Set the system data when a vserver is selected.
     * @param visible false to hide, true to show the system data.
     */
    @Override
    public void setSystemDataVisible(boolean visible) {
        // Only the details view shows system data.
        infiniteVolumeCapacityDetailsView.setSystemDetailsVisible(visible);
    }

    /**
     * Set the threshold data when a vserver is selected.
     * @param visible false to hide, true to show the threshold data.
     */
    @Override
    public void setThresholdDataVisible(boolean visible) {
        // Threshold data appears in both the chart's threshold series and the details view, so
        // both are toggled together to keep them consistent.
        infiniteVolumeSpaceBreakOutView.setDataThresholdSeriesVisible(visible);
        infiniteVolumeCapacityDetailsView.setThresholdDetailsVisible(visible);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setConfigurationDataVisible(boolean visible) {
        // Hides the whole configuration widget, separately from the auto-grow part hidden in the
        // constructor.
        infiniteVolumeCapacityConfigurationView.asWidget().setVisible(visible);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getChartSelectedItem() {
        // Returns the selection of the break-out chart, the only chart on this panel.
        return infiniteVolumeSpaceBreakOutView.getChartSelectedItem();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clearChartSelection() {
        infiniteVolumeSpaceBreakOutView.clearChartSelectionItems();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addChartSelectionChangeListener(SelectionChangedListener<ModelData> listener) {
        // Listener handling goes to the break-out chart. The remove call takes no listener, so
        // that view decides which one it drops.
        infiniteVolumeSpaceBreakOutView.addChartSelectionChangeListener(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeChartSelectionChangeListener() {
        infiniteVolumeSpaceBreakOutView.removeChartSelectionChangeListener();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSelected() {
        // True only when the direct parent is a tab item that is attached and is its tab panel's
        // selected item. A hidden tab, a detached tab or any other parent gives false.
        if (getParent() instanceof TabItem) {
            TabItem parent = (TabItem) getParent();
            return parent.isAttached()
                    && parent.getTabPanel().getSelectedItem() == parent;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void redrawChart() {
        // The break-out view is the only chart here, so the redraw goes to it.
        infiniteVolumeSpaceBreakOutView.redrawChart();
    }
}
