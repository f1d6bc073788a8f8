/*
 * Contract between the cluster capacity presenters and the capacity tab. Each update method takes
 * one separately fetched data set, and the getters expose child views so that presenters can bind
 * callbacks and logging to them. Because it extends View, implementers also supply the show and
 * hide hooks and getView.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.soltevo.dfm.webui.shared.dto.event.CapacityHealthDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterCapacityDetailsDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskCapacityDto;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.List;

/**
 * View interface for capacity tab within Cluster details.
 */
public interface ClusterDetailsCapacityView extends View {
    void updateClusterCapacityDetailsDto(ClusterCapacityDetailsDto clusterCapacityDetailsDto);

    void updateAggregateAggregationDto(AggregateAggregationDto aggregateAggregationDto);

    /**
     * Receives the capacity issues list from ClusterDetailsCapacityGridPresenter's success
     * callback.
     */
    void updateObjectCapacityGrid(List<CapacityHealthDto> capacityDtoList);

    ClusterCapacityGridPanel getCapacityGrid();

    /**
     * ClusterDetailsCapacityGridPresenter calls this before it requests the capacity issues for
     * the same summary.
     */
    void setDto(ClusterSummaryDto clusterSummaryDto);

    ClusterDetailsCapacityChartView getCapacityChartView();

    void updateClusterCapacityDisksCapacity(List<DiskCapacityDto> capacityDtoList, Long clusterId);

    ClusterDetailsDiskCapacityView getDiskCapacityView();
}
