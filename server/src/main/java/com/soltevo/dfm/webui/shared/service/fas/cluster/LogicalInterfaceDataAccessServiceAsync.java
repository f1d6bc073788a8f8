package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceAggregationDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregationDataAccessServiceAsync;

/**
 * Thix extension of {@link AggregationDataAccessServiceAsync} interface should be used when you
 * need more methods than those provided by standard  {@link AggregationDataAccessServiceAsync}
 * interface, i.e. when your application needs to load extra data for the entity that was
 * originally listed in the grid on the current page.
 */
public interface LogicalInterfaceDataAccessServiceAsync extends AggregationDataAccessServiceAsync<LogicalInterfaceAggregationDto> {


}
