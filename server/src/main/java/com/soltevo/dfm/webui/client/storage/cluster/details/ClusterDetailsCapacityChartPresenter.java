/*
 * Thin presenter that forwards cluster capacity data to the injected ClusterDetailsCapacityView
 * and exposes that view's chart and disk capacity subviews. It holds no state besides the view and
 * adds no logic of its own.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterCapacityDetailsDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskCapacityDto;

import java.util.List;

@Singleton
public class ClusterDetailsCapacityChartPresenter {

    private ClusterDetailsCapacityView clusterDetailsCapacityView;

    @Inject
    public ClusterDetailsCapacityChartPresenter(ClusterDetailsCapacityView clusterDetailsCapacityView) {
        this.clusterDetailsCapacityView = clusterDetailsCapacityView;

    }

    /**
     * Each update is a one-line delegation, so any validation or ordering lives in the view.
     */
    public void updateClusterCapacityDetailsDto(
            ClusterCapacityDetailsDto clusterCapacityDetailsDto) {
        clusterDetailsCapacityView.updateClusterCapacityDetailsDto(clusterCapacityDetailsDto);
    }

    public void updateAggregateAggregationDto(
            AggregateAggregationDto aggregateAggregationDto) {
        clusterDetailsCapacityView.updateAggregateAggregationDto(aggregateAggregationDto);
    }

    /**
     * The cluster id is passed through unchanged together with the disk list.
     */
    public void updateClusterCapacityDisksCapacity(
            List<DiskCapacityDto> capacityDtoList, Long clusterId) {
        clusterDetailsCapacityView.updateClusterCapacityDisksCapacity(capacityDtoList, clusterId);
    }

    /**
     * Both subview getters ask the view each time instead of caching the result in fields.
     */
    public ClusterDetailsCapacityChartView getCapacityChartView() {
        return clusterDetailsCapacityView.getCapacityChartView();
    }

    public ClusterDetailsDiskCapacityView getDiskCapacityView() {
        return clusterDetailsCapacityView.getDiskCapacityView();
    }
}
