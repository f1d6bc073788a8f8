/*
 * Ties the report-service contract to aggregate capacity rows and adds no methods.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.AggregateCapacityData;

public interface IAggregateCapacityReportService extends IReportService<AggregateCapacityData> {
}
