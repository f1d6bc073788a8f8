/*
 * Binds IReportService to VolumeCapacityData and adds no methods of its own.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.VolumeCapacityData;

public interface IVolumeCapacityReportService extends IReportService<VolumeCapacityData> {

}
