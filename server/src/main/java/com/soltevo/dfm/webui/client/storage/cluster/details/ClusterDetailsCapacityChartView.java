/*
 * Contract for the capacity chart area, which is both a widget and a busy-state presenter and is
 * updated from spares, aggregate and cluster summary DTOs.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterCapacityDetailsDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateAggregationDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

public interface ClusterDetailsCapacityChartView extends BusyPresenter, IsWidget {

    /**
     * In ClusterDetailsCapacityChartPanel this is the only update that redraws the chart.
     */
    void updateClusterSparesCapacity(
            ClusterCapacityDetailsDto clusterCapacityDetailsDto);

    void updateAggregateCapacity(AggregateAggregationDto aggregateAggregationDto);

    void updateClusterLogicalUsedCapacity(ClusterSummaryDto clusterSummaryDto);

}
