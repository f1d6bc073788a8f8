package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.capacitycharts.ChartMessages;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsClusterCapacityDiskChart;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.disk.DiskUtils;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.storage.DiskCapacityDto;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.math.BigInteger;

/**
 * One row of the cluster disk capacity view, holding a disk type link that opens the filtered disk
 * inventory and, except for unassigned disks, a used/available/spare capacity chart.
 */
public class ClusterDetailsDiskCapacityChartPanel extends Composite {
    /** Width of the disk type link in the chart panel. */
    private static final int DISK_TYPE_LINK_WIDTH = 125;
    private static final int PANEL_WIDTH = 490;
    /** Height for the panel which holds the unassigned disks (since it doesn't need the full chart). */
    private static final String UNASSIGNED_PANEL_HEIGHT = "32px";

    /**
     * Enum for the different disk types of which there will be separate disk capacity charts
     */
    public enum DiskTypeForCharts {
        // the names of the elements below are used in the filtered disk inventory URL
        HDD, UNASSIGNED, SSD_CACHE, SSD_DATA, SSD_SPARE
    }

    private HighchartsClusterCapacityDiskChart clusterCapacityChart;
    private LayoutContainer capacityChartPanel;
    private OnCommandConstants onCommandConstants;
    private DiskTypeForCharts diskTypeEnum;
    private PlaceController placeController;
    private Long clusterId;
    private Long unassignedCount;

    public ClusterDetailsDiskCapacityChartPanel(ChartMessages chartMessages, StorageImages storageImages, final DiskCapacityDto capacityDto, OnCommandConstants onCommandConstants, DiskTypeForCharts diskType, Long clusterId, PlaceController placeController, BigInteger spareCapacity,
            BigInteger availableCapacity, BigInteger usedCapacity) {
        this.clusterCapacityChart = new HighchartsClusterCapacityDiskChart(chartMessages, storageImages, diskType);
        this.clusterCapacityChart.asWidget().ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_DISK_CAPACITY_CHART.toString());

        this.onCommandConstants = onCommandConstants;
        this.diskTypeEnum = diskType;
        this.clusterId = clusterId;
        this.placeController = placeController;
        capacityChartPanel = new LayoutContainer(new RowLayout());
        // A width of 1d fills the row and a height of -1 keeps the chart's own height.
        capacityChartPanel.add(clusterCapacityChart.asWidget(), new RowData(1d, -1));
        capacityChartPanel.setHeight("65px");
        capacityChartPanel.setWidth("310px");
        capacityChartPanel.ensureDebugId(ClusterDebugIds.DISK_CAPACITY_CHART_PANEL.toString());
        // Capacities must be set before buildDiskTypeAndChartWidget runs, because the link text
        // reads the chart's total disk capacity.
        updateDiskCapacities(capacityDto, availableCapacity, spareCapacity, usedCapacity);

        buildDiskTypeAndChartWidget(capacityDto);
    }

    /**
     * Sets different values like available,spare and used capacity
     * @param capacityDto
     * @param availableCapacity
     * @param spareCapacity
     * @param usedCapacity
     */
    private void updateDiskCapacities(final DiskCapacityDto capacityDto, BigInteger availableCapacity, BigInteger spareCapacity, BigInteger usedCapacity) {
        // Unassigned disks have no used or spare capacity; show the unassigned capacity as available
        if ((diskTypeEnum == DiskTypeForCharts.UNASSIGNED) && (capacityDto.getUnassignedCount() > 0L) && (capacityDto.getUnassignedCapacity() > 0L)) {
            // The passed-in available, spare and used values are ignored here. For the unassigned row, when both
            // unassigned count and capacity are above zero, the whole unassigned capacity is shown
            // as available and the other two are zeroed.
            this.clusterCapacityChart.withAvailableCapacity(StorageUtils.getBigIntegerFromLong(capacityDto.getUnassignedCapacity()));
            this.clusterCapacityChart.withUsedCapacity(BigInteger.ZERO);
            this.clusterCapacityChart.withSparesCapacity(BigInteger.ZERO);
        } else {
            this.clusterCapacityChart.withUsedCapacity(usedCapacity);
            this.clusterCapacityChart.withAvailableCapacity(availableCapacity);
            this.clusterCapacityChart.withSparesCapacity(spareCapacity);

            // update a few extra options in case this is for a shared SSD cache disk
            if (capacityDto.isSSDShared() && diskTypeEnum == DiskTypeForCharts.SSD_CACHE) {
                this.clusterCapacityChart.withSSDShared(true);
                // The dedicated and sliced storable capacities are only passed for a shared SSD
                // cache row. Other rows leave these chart options unset.
                this.clusterCapacityChart.withStorableCapacityDedicatedSSDDisk(StorageUtils.getBigIntegerFromLong(capacityDto.getCacheCapacity().getTotalStorableCapacityDedicatedDisk()));
                this.clusterCapacityChart.withStorableCapacitySharedSSDDisk(StorageUtils.getBigIntegerFromLong(capacityDto.getCacheCapacity().getTotalStorableCapacitySlicedDisk()));
            }
        }

        // Redraw only after every value is set, so the chart never renders a mix of old and new
        // capacities.
        this.clusterCapacityChart.redrawChart();
        capacityChartPanel.layout(true);
    }

    /**
     * Returns the usable capacity for the current capacity chart
     * @return usableCapacity
     */
    public BigInteger getDisplayUsableCapacity() {
        // Usable capacity is available plus spare, for example 300 available and 100 spare give
        // 400. For an unassigned row spare is zero, so this equals the unassigned capacity.
        return clusterCapacityChart.getAvailableCapacity().add(this.clusterCapacityChart.getSparesCapacity());
    }

    /**
     * Returns the capacity unit depending upon the capacity of the chart
     * @return byteMultiple
     */
    public ByteMultiple getCapacityUnit() {
        return clusterCapacityChart.getCapacityUnit();
    }

    /**
     * Returns the legend for showing the color used for the current disk of
     * different capacities for the capacity(used,available and spare) chart
     *
     * @return legendLayoutContainer
     */
    public Widget getLegend() {
        return clusterCapacityChart.getLegend();
    }

    private void buildDiskTypeAndChartWidget(final DiskCapacityDto capacityDto) {
        LayoutContainer nameAndChartContainer = new LayoutContainer(new RowLayout(Style.Orientation.HORIZONTAL));

        // Set the link text
        String diskType = DiskUtils.getLocalizedDiskType(capacityDto.getDiskType().name(), onCommandConstants);

        // The SSD rows replace the localized disk type name with their own label. HDD and
        // UNASSIGNED keep the name derived from the DTO's disk type.
        switch (diskTypeEnum) {
            case SSD_DATA:
                diskType = onCommandConstants.ssdData();
                break;
            case SSD_CACHE:
                diskType = onCommandConstants.ssdCache();
                break;
            case SSD_SPARE:
                diskType = onCommandConstants.ssdSpare();
                break;
            default:
                break;
        }

        // The text is passed as trusted HTML, so diskType must stay a localized constant and not
        // free-form data.
        final ActionLabel diskTypeLink = new ActionLabel(NwfSafeHtmlUtils.fromTrustedString(diskType + " (" + clusterCapacityChart.getTotalDiskCapacity() + ")"));
        diskTypeLink.addListener(Events.OnClick, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                // Clearing the hover style first stops the underline from staying on the label
                // after navigation.
                diskTypeLink.removeStyleName("action-label-hover"); // remove the underline before navigating away
                // navigate to disk inventory page filtered by the disk type (array LUN or HDD) and disk state (shows only which chart you clicked)
                FastMap<String> urlParams = new FastMap<String>();
                // The disk type name is the second filter, so the inventory page shows only the
                // disks of the clicked row.
                urlParams.put("disk-type", capacityDto.getDiskType().name());
                // The enum constant name goes into the URL as the disk-state filter, so renaming a
                // DiskTypeForCharts constant changes the filter the inventory page receives.
                urlParams.put("disk-state", diskTypeEnum.name());

                placeController.goTo(DetailsPageNavigationUtils.getClusterDetailsPlaceWithTabSelection(clusterId, StorageObjectsDetailsTabPanelIds.DISKS_ID.getValue(), urlParams));
            }
        });

        // The debug id is prefixed with the disk type name, so rows of different disk types get
        // different ids.
        diskTypeLink.ensureDebugId(capacityDto.getDiskType().name() + "_" + ClusterDebugIds.DISK_TYPE_LINK.toString());

        // Add the LUN icon if needed
        Margins diskLabelMargins = null;
        int diskLabelWidth = DISK_TYPE_LINK_WIDTH;

        // Only an HDD row whose disk type is LUN gets the help icon. Its 20px width plus 3px left
        // margin take the place of the extra label width below.
        if (DiskTypeForCharts.HDD.equals(diskTypeEnum) && WAFLDiskType.LUN.equals(capacityDto.getDiskType())) {
            // info icon
            nameAndChartContainer.add(getHelpIconPanel(), new RowData(20, 30, new Margins(15, 0, 0, 3)));
        } else {
            // shift the disk label right to line up with rows that show the LUN help icon
            diskLabelMargins = new Margins(12, 0, 0, 20);
            // Without the icon the label is 125 + 20 = 145px wide, so the charts line up across
            // rows.
            diskLabelWidth += 20;
        }

        nameAndChartContainer.add(diskTypeLink, new RowData(diskLabelWidth, 20, diskLabelMargins));

        // The chart panel is only attached for rows other than UNASSIGNED. The unassigned row
        // keeps the chart object but never displays it.
        if (diskTypeEnum != DiskTypeForCharts.UNASSIGNED) {
            nameAndChartContainer.add(capacityChartPanel, new RowData(1d, 1d));
            nameAndChartContainer.setHeight("65px");
            diskTypeLink.addStyleName("padding-top-fifteen");
        } else { // The unassigned row shows only the disk count and no chart. Hence reduce the height
            // unassignedCount is only filled for the UNASSIGNED row. For every other row it stays
            // null unless setUnassignedCount is called.
            this.unassignedCount = capacityDto.getUnassignedCount();
            // This replaces the capacity text set at creation with the disk count, since this row
            // has no chart.
            diskTypeLink.setText(NwfSafeHtmlUtils.fromTrustedString(diskType + " (" + unassignedCount + ")"));
            nameAndChartContainer.setHeight(UNASSIGNED_PANEL_HEIGHT);
        }

        nameAndChartContainer.setWidth(PANEL_WIDTH);

        // This must be the last step. The composite wraps the container that was built above,
        // after its children and size are set.
        initComponent(nameAndChartContainer);
    }

    /**
     * @return the unassignedCount
     */
    public Long getUnassignedCount() {
        return unassignedCount;
    }

    /**
     * @param unassignedCount the unassignedCount to set
     */
    public void setUnassignedCount(Long unassignedCount) {
        this.unassignedCount = unassignedCount;
    }

    /**
     * Gets an info icon to be displayed next to the "Array LUN (N)" disk type.
     * @return  icon
     */
    private Widget getHelpIconPanel() {
        Image helpImage = new Image(StorageUtils.storageImages.contextualHelp());
        helpImage.ensureDebugId(ClusterDebugIds.DISK_CAPACITY_CHART_ARRAY_LUN_HELP.toString());

        return WidgetFactory.getImageContainerWithTooltip(helpImage, NwfSafeHtmlUtils.fromTrustedString(this.onCommandConstants.arrayLUNInfoTooltip()));
    }
}
