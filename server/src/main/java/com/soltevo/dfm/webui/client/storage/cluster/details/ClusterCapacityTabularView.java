/*
 * Contract for the cluster capacity table widget, which receives spare-disk data and aggregate
 * data through separate setters.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterCapacityDetailsDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateAggregationDto;

public interface ClusterCapacityTabularView extends IsWidget {

    void setClusterRawCapacityPanelPojo(ClusterCapacityDetailsDto dto);

    void setClusterAggregateCapacityPanelPojo(AggregateAggregationDto aggregateAggregationDto);
}
