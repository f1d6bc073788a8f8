/*
 * Shows the cluster's capacity as a stacked table of three sub-panels, each driven by its own
 * StorageCapacityTablePanelBuilder: a total-capacity header, an aggregates section with used,
 * available and provisioned rows, and a spares row. Injected DTOs seed the builders at
 * construction, and afterwards setClusterAggregateCapacityPanelPojo and
 * setClusterRawCapacityPanelPojo swap in new data. After construction the total is not supplied
 * from outside. setClusterRawCapacityPanelPojo recomputes it from the spares value and the
 * aggregate data remembered by the aggregate setter, so the aggregate setter must run first.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.StorageCapacityTablePanelBuilder;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterCapacityDetailsDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateAggregationDto;

@Singleton
public class ClusterCapacityTabularPanel extends LayoutContainer implements ClusterCapacityTabularView {

    private static final int PANEL_WIDTH = 370;
    private static final String EMPTY_STRING = "";

    /**
     * One builder per sub-panel, and each is bound to the object last passed to its setPojo.
     */
    private StorageCapacityTablePanelBuilder totalCapacityBuilder;
    private StorageCapacityTablePanelBuilder aggregateCapacityBuilder;
    private StorageCapacityTablePanelBuilder spareCapacityCapacityBuilder;

    /**
     * Aggregate data kept for the total computation. Only setClusterAggregateCapacityPanelPojo
     * assigns it, so it stays null until that call, even though the constructor receives an
     * aggregate DTO.
     */
    private AggregateAggregationDto currentAggregateAggregationDto;

    @Inject
    public ClusterCapacityTabularPanel(final OnCommandConstants onCommandConstants,
            final ClusterCapacityDetailsDto clusterCapacityDetailsDto,
            final AggregateAggregationDto aggregateAggregationDto, final ClusterTotalCapacityPojo totalCapacityPojo) {

        setLayout(new RowLayout());
        ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_CAPACITY_TABLE.toString());
        setWidth(PANEL_WIDTH);

        setStyleAttribute("margin", "10px 0px 0px 20px");

        initUi(onCommandConstants, clusterCapacityDetailsDto, aggregateAggregationDto, totalCapacityPojo);
    }


    private void initUi(final OnCommandConstants onCommandConstants,
            final ClusterCapacityDetailsDto clusterCapacityDetailsDto,
            final AggregateAggregationDto aggregateAggregationDto, final ClusterTotalCapacityPojo totalCapacityPojo) {

        // Total capacity sub panel
        totalCapacityBuilder = new StorageCapacityTablePanelBuilder(onCommandConstants.capacityDetails());
        // Each string key below matches a getter on the object given to the same builder's setPojo
        // (totalCapacity with setTotalCapacity, spareDisksBytes with getSpareDisksBytes), so keep
        // keys and DTO properties in step.
        totalCapacityBuilder.setPojo(totalCapacityPojo);
        totalCapacityBuilder
                .ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_CAPACITY_TABLE_TOTAL_CAPACITY.toString());

        // Sub panel is titled Capacity Details and only contains Total Capacity
        totalCapacityBuilder.addHeaderRow(onCommandConstants.totalCapacity(), "totalCapacity", EMPTY_STRING); //$NON-NLS-1$
        totalCapacityBuilder.addSeparator();


        // Aggregate Bytes sub panel
        aggregateCapacityBuilder = new StorageCapacityTablePanelBuilder(EMPTY_STRING);
        aggregateCapacityBuilder.setPojo(aggregateAggregationDto);
        aggregateCapacityBuilder
                .ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_CAPACITY_TABLE_AGGREGATES.toString());

        aggregateCapacityBuilder.addSubHeaderRow(onCommandConstants.aggregates(), "totalStorableSpace", //$NON-NLS-1$
                EMPTY_STRING);
        // Sub panel is headed by aggregates and displays the aggregates total, used, free
        aggregateCapacityBuilder.addDataRow(onCommandConstants.used(), "totalBytesUsed", //$NON-NLS-1$
                StorageCapacityTablePanelBuilder.ColorBoxType.USED_DATA);
        aggregateCapacityBuilder.addDataRow(onCommandConstants.available(), "bytesAvail", //$NON-NLS-1$
                StorageCapacityTablePanelBuilder.ColorBoxType.FREE_DATA);

        aggregateCapacityBuilder.addSeparator();
        aggregateCapacityBuilder.addSubHeaderRow(onCommandConstants.provisioned(),
                "committedSpace", EMPTY_STRING, StorageCapacityTablePanelBuilder.ColorBoxType.OVER_COMMITTED);

        aggregateCapacityBuilder.addSeparator();


        // Spare bytes panel
        spareCapacityCapacityBuilder = new StorageCapacityTablePanelBuilder(EMPTY_STRING);
        spareCapacityCapacityBuilder.setPojo(clusterCapacityDetailsDto);
        spareCapacityCapacityBuilder.addSubHeaderRow(onCommandConstants.spares(), "spareDisksBytes", EMPTY_STRING,
                StorageCapacityTablePanelBuilder.ColorBoxType.SPARES);

        // Sub-panels are added top to bottom in this order. RowData(1, -1) gives each one the full
        // width and lets its height follow its content.
        add(totalCapacityBuilder.getStorageCapacityTablePanel(), new RowData(1, -1));
        add(aggregateCapacityBuilder.getStorageCapacityTablePanel(), new RowData(1, -1));
        add(spareCapacityCapacityBuilder.getStorageCapacityTablePanel(), new RowData(1, -1));
    }



    /**
     * Updates the spares sub-panel and rebuilds the total. currentAggregateAggregationDto must
     * already have been set by setClusterAggregateCapacityPanelPojo, because it is read here
     * without a null check.
     */
    @Override
    public void setClusterRawCapacityPanelPojo(final ClusterCapacityDetailsDto clusterCapacityDetailsDto) {

        spareCapacityCapacityBuilder.setPojo(clusterCapacityDetailsDto);

        // Total capacity is spares plus aggregate used and available bytes
        ClusterTotalCapacityPojo totalCapacityPojo = new ClusterTotalCapacityPojo();

        // Example: spares 100, used 300 and available 200 give a total of 600. A null in any of
        // the three counts as 0 through getNonNullLongValue. Each call replaces the previous total
        // pojo with a fresh ClusterTotalCapacityPojo.
        Long totalCapacity = getNonNullLongValue(clusterCapacityDetailsDto.getSpareDisksBytes())
                + getNonNullLongValue(currentAggregateAggregationDto.getTotalBytesUsed())
                + getNonNullLongValue(currentAggregateAggregationDto.getBytesAvail());

        totalCapacityPojo.setTotalCapacity(totalCapacity);
        totalCapacityBuilder.setPojo(totalCapacityPojo);
    }


    /**
     * Leaves the total unchanged. The stored DTO only affects the total on the next
     * setClusterRawCapacityPanelPojo call.
     */
    @Override
    public void setClusterAggregateCapacityPanelPojo(AggregateAggregationDto aggregateAggregationDto) {
        aggregateCapacityBuilder.setPojo(aggregateAggregationDto);
        currentAggregateAggregationDto = aggregateAggregationDto;
    }

    /**
     * Maps null to 0 so that missing byte counts drop out of the sum instead of failing on
     * unboxing.
     */
    private Long getNonNullLongValue(Long val) {
        return val == null ? 0L : val;
    }
}
