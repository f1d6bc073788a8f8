/*
 * Shows an infinite volume's capacity and threshold figures as a fixed-width, bordered table. The
 * table is built once in the constructor from two table builders. The capacity builder is bound to
 * one data object and read out as six sub-panels, one after each clear(). The threshold builder
 * yields a single titled table. updateView later rebinds both builders to new data objects and
 * shows or hides the optional sub-panels based on that data. Busy state is delegated to a
 * decorator wrapped around the whole panel.
 */
package com.soltevo.dfm.webui.client.storage.infinitevolume.details;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.StorageCapacityTablePanelBuilder;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.StorageCapacityTablePanelBuilder.ColorBoxType;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsLabels;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassCapacityData;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassConfigurationData;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassThresholdData;
import com.soltevo.dfm.webui.shared.dto.storage.ManagedVolumeSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

/**
 * Infinite Volume Capacity Details Panel
 *         a. Data Capacity
 *         b. Snapshot Overflow
 *         c. Snapshot Reserve
 *         d. Total Snapshot Used Capacity
 *         e. System
 *         f. Threshold
 */
@Singleton
public class InfiniteVolumeCapacityDetailsPanel extends LayoutContainer implements
        InfiniteVolumeCapacityDetailsView {

    /**
     * Panel width in pixels; every inner row is added with RowData width 1.0, so the rows stretch
     * to this width.
     */
    private static final int PANEL_WIDTH = 352;

    /**
     * Builds the rows of the capacity table.
     */
    private StorageCapacityTablePanelBuilder capacityTablePanelBuilder;
    /**
     * Kept as a field so updateView and clearView can rebind its data object and
     * addThresholdAnchorClickHandler can reach its threshold link.
     */
    private StorageCapacityTablePanelBuilder thresholdPanelBuilder;
    /**
     * Holds the single snapshot-overflow row; hidden at build time and shown by updateView only
     * when the overflow size is non-null.
     */
    private LayoutContainer snapshotOverFlowPanel;
    /**
     * Fetched right after clear() with no rows added in between; updateView shows it only for a
     * space guarantee other than NONE.
     */
    private LayoutContainer bottomCapacityPanel;
    /**
     * Shown and hidden together with snapshotOverFlowPanel, using the same non-null overflow test
     * in updateView.
     */
    private LayoutContainer totalSnapshotUsedCapacityPanel;

    /**
     * Wraps this panel; setBusy and isBusy only delegate to it.
     */
    private BusyPresenter busyPresenter;
    /**
     * Kept so setThresholdDetailsVisible can hide or show the whole threshold table at once.
     */
    private LayoutContainer thresholdTablePanel;
    /**
     * Kept so setSystemDetailsVisible can toggle the system capacity rows without touching the
     * other sub-panels.
     */
    private LayoutContainer systemCapacityPanel;

    /**
     * The injected data objects are only the initial binding; updateView replaces them. The
     * capacity table is added before the threshold table, so thresholds appear below it. The busy
     * decorator is created last, once the content exists.
     */
    @Inject
    public InfiniteVolumeCapacityDetailsPanel(
            StorageConstants storageConstants,
            VolumeDetailsLabels volumeDetailsLabels,
            RepositoryVserverOrStorageClassCapacityData capacityData,
            RepositoryVserverOrStorageClassThresholdData thresholdData) {


        setLayout(new RowLayout());
        setAutoHeight(true);
        setBorders(true);
        setWidth(PANEL_WIDTH);

        LayoutContainer mainPanel = new LayoutContainer(new RowLayout());
        // Spacing below the capacity and threshold details
        mainPanel.setStyleAttribute("margin-bottom", "10px");
        // RowData(1.0, -1) gives full width, with the height taken from the content.
        mainPanel.add(createCapacityTablePanel(storageConstants, capacityData), new RowData(
                1.0, -1));
        mainPanel.add(createThresholdTablePanel(storageConstants, volumeDetailsLabels,
                thresholdData), new RowData(1.0, -1));

        add(mainPanel, new RowData(1.0, -1));
        busyPresenter = new BusyMessageDecorator(this);
    }


    /**
     * Creates capacity table panel.
     *
     * @param storageConstants
     * @param capacityData
     * @return Widget
     */
    private Widget createCapacityTablePanel(
            StorageConstants storageConstants,
            RepositoryVserverOrStorageClassCapacityData capacityData) {

        // The capacity table gets an empty title, unlike the threshold builder, which receives the
        // thresholds label.
        capacityTablePanelBuilder = new StorageCapacityTablePanelBuilder("");
        capacityTablePanelBuilder.ensureDebugId(VserverDetailsDebugIds.OC_INFINITE_VOLUME_CAPACITY_DETAILS_TABLE_PANEL_BUILDER.toString()); // DebugId
        // Every sub-panel cut from this builder reads this data object; row strings such as
        // "totalDataSnapshotOverflowSize" match its getters.
        capacityTablePanelBuilder.setPojo(capacityData);
        capacityTablePanelBuilder.addHeaderRow(storageConstants.totalCapacity(), "totalSize");

        {
            capacityTablePanelBuilder.addSeparator();

            capacityTablePanelBuilder.addSubHeaderRow(storageConstants.dataCapacity(),
                    "totalDataSize", "totalDataSizePercent");
            {
                capacityTablePanelBuilder.addDataRow(storageConstants.used(),
                        "effectiveUsedDataSize", "effectiveUsedDataSizePercent",
                        ColorBoxType.USED_DATA);
                capacityTablePanelBuilder.addDataRow(storageConstants.free(),
                        "availableDataSize", "availableDataSizePercent",
                        ColorBoxType.FREE_DATA);
            }

        }

        // Take the top section (total, data used and free) before clear(), so the rows that follow
        // form a separate sub-panel whose visibility can be switched alone.
        LayoutContainer topCapacityPanel = capacityTablePanelBuilder.getStorageCapacityTablePanel();
        capacityTablePanelBuilder.clear();

        // Snapshot OverFlow capacity
        {
            capacityTablePanelBuilder.addDataRow(storageConstants.snapshotOverFlow(),
                    "totalDataSnapshotOverflowSize", "totalDataSnapshotOverflowSizePercent",
                    ColorBoxType.SNAPSHOT_OVERFLOW);
        }
        snapshotOverFlowPanel = capacityTablePanelBuilder.getStorageCapacityTablePanel();
        // Hidden until updateView finds a non-null overflow size.
        snapshotOverFlowPanel.setVisible(false);

        // Snapshot Panel
        capacityTablePanelBuilder.clear();

        {
            capacityTablePanelBuilder.addSeparator();

            capacityTablePanelBuilder.addSubHeaderRow(storageConstants.snapshotReserve(),
                    "totalDataSnapshotReserveSize", "totalDataSnapshotReserveSizePercent");
            {
                capacityTablePanelBuilder.addDataRow(storageConstants.used(),
                        "usedDataSnapshotReserveSize", "usedDataSnapshotReserveSizePercent",
                        ColorBoxType.SNAPSHOT);
                capacityTablePanelBuilder.addDataRow(storageConstants.free(),
                        "availableDataSnapshotReserveSize",
                        "availableDataSnapshotReserveSizePercent", ColorBoxType.FREE_SNAPSHOT);
            }
            capacityTablePanelBuilder.addSeparator();
        }

        LayoutContainer middleCapacityPanel = capacityTablePanelBuilder
                .getStorageCapacityTablePanel();
        capacityTablePanelBuilder.clear();

        { // Total Snapshot Used Capacity
            // The percent property is empty, so this row shows a size only.
            capacityTablePanelBuilder.addDataRow(storageConstants.totalSnapshotUsedCapacity(),
                    "totalDataSnapshotSize", "");
            capacityTablePanelBuilder.addSeparator();
        }

        totalSnapshotUsedCapacityPanel = capacityTablePanelBuilder.getStorageCapacityTablePanel();
        totalSnapshotUsedCapacityPanel.setVisible(false);
        capacityTablePanelBuilder.clear();

        // No rows are added after the preceding clear(), so this sub-panel only matters through
        // its visibility.
        bottomCapacityPanel = capacityTablePanelBuilder.getStorageCapacityTablePanel();
        bottomCapacityPanel.setVisible(false);
        capacityTablePanelBuilder.clear();

        { // System capacity
            capacityTablePanelBuilder.addSubHeaderRow(storageConstants.systemCapacity(),
                    "totalSystemSize", "totalSystemSizePercent");
            {
                capacityTablePanelBuilder.addDataRow(storageConstants.used(), "usedSystemSize",
                        "usedSystemSizePercent", ColorBoxType.USED_SYSTEM);
                capacityTablePanelBuilder.addDataRow(storageConstants.free(),
                        "availableSystemSize", "availableSystemSizePercent",
                        ColorBoxType.FREE_SYSTEM);
            }

            capacityTablePanelBuilder.addSeparator();
        }

        // System rows form the last sub-panel built and are visible by default; only
        // setSystemDetailsVisible changes that.
        systemCapacityPanel = capacityTablePanelBuilder.getStorageCapacityTablePanel();

        // Stacking order: top, snapshot overflow, snapshot reserve, total snapshot used, system,
        // bottom.
        LayoutContainer capacityPanel = new LayoutContainer(new RowLayout());
        capacityPanel.add(topCapacityPanel, new RowData(1, -1));
        capacityPanel.add(snapshotOverFlowPanel, new RowData(1, -1));
        capacityPanel.add(middleCapacityPanel, new RowData(1, -1));
        capacityPanel.add(totalSnapshotUsedCapacityPanel, new RowData(1, -1));
        capacityPanel.add(systemCapacityPanel, new RowData(1, -1));
        capacityPanel.add(bottomCapacityPanel, new RowData(1, -1));
        return capacityPanel;
    }


    /**
     * Creates threshold table panel.
     *
     * @param storageConstants
     * @param volumeDetailsLabels
     * @param thresholdData
     * @return Widget
     */
    private Widget createThresholdTablePanel(
            StorageConstants storageConstants,
            VolumeDetailsLabels volumeDetailsLabels,
            RepositoryVserverOrStorageClassThresholdData thresholdData) {

        // Second builder; unlike the capacity builder, it is titled with the thresholds label.
        thresholdPanelBuilder = new StorageCapacityTablePanelBuilder(
                volumeDetailsLabels.thresholds(), true);
        thresholdPanelBuilder.ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_DETAILS_THRESHOLD_TABLE_PANEL_BUILDER.toString()); // DebugId
        thresholdPanelBuilder.setPojo(thresholdData);

        // The nearly-full row comes before the full row, each with a size and a percent property
        // of the threshold data.
        thresholdPanelBuilder.addDataRow(storageConstants.nearlyFullThreshold(),
                "nearlyFullThresholdSize", "nearlyFullThresholdPercent");

        thresholdPanelBuilder.addDataRow(storageConstants.fullThreshold(), "fullThresholdSize",
                "fullThresholdPercent");
        thresholdPanelBuilder.addSeparator();

        thresholdTablePanel = thresholdPanelBuilder.getStorageCapacityTablePanel();

        return thresholdTablePanel;
    }


    /**
     * Rebinds both builders, then sets visibility. Here capacityData must be non-null, because its
     * overflow size is read; configurationData may be null.
     */
    @Override
    public void updateView(RepositoryVserverOrStorageClassCapacityData capacityData,
            RepositoryVserverOrStorageClassThresholdData thresholdData,
            RepositoryVserverOrStorageClassConfigurationData configurationData) {
        capacityTablePanelBuilder.setPojo(capacityData);
        thresholdPanelBuilder.setPojo(thresholdData);

        if (configurationData != null && configurationData.getSpaceGuarantee() != null) {
            // Null configuration or null guarantee hides the bottom sub-panel. So does NONE; any
            // other guarantee value shows it.
            bottomCapacityPanel.setVisible(configurationData.getSpaceGuarantee() != ManagedVolumeSummaryDto.SpaceGuarantee.NONE);
        } else {
            bottomCapacityPanel.setVisible(false);
        }

        // Any non-null overflow value, including zero, shows both snapshot sub-panels; null hides
        // both.
        boolean isSnapshotOverflown = (capacityData.getTotalDataSnapshotOverflowSize() != null);
        snapshotOverFlowPanel.setVisible(isSnapshotOverflown);
        totalSnapshotUsedCapacityPanel.setVisible(isSnapshotOverflown);

        // Forces a re-layout so the visibility changes above take effect in the rendered rows.
        layout(true);
    }

    @Override
    public void setBusy(boolean busy) {

        busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {

        return busyPresenter.isBusy();
    }

    @Override
    public HandlerRegistration addThresholdAnchorClickHandler(ClickHandler clickHandler) {
        // The handler is attached to the link exposed by the threshold builder; the returned
        // registration can remove it.
        return thresholdPanelBuilder.getThresholdLink().addClickHandler(clickHandler);
    }

    @Override
    public void setThresholdDetailsVisible(boolean visible) {
        thresholdTablePanel.setVisible(visible);
    }

    /**
     * Only unbinds the data objects; sub-panel visibility stays as the last updateView left it.
     */
    @Override
    public void clearView() {
        capacityTablePanelBuilder.setPojo(null);
        thresholdPanelBuilder.setPojo(null);
    }

    @Override
    public void setSystemDetailsVisible(boolean visible) {
        systemCapacityPanel.setVisible(visible);
    }

}
