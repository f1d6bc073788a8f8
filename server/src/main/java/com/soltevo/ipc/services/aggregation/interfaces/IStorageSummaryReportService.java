package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.StorageSummaryData;

/**
 * Service interface for events -> Reports-Storage Summary. Details: Latest Storage System information.
 * 
 */
public interface IStorageSummaryReportService extends IReportService<StorageSummaryData>{

}
