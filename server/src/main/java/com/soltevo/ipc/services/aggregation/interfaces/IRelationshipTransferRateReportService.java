package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.RelationshipTransferRateData;

/**
 * Service interface for dataprotection -> Reports-Relationship: Transfer Rate View Details: Snap mirror relationship transfer rate Information.
 * 
 */
public interface IRelationshipTransferRateReportService extends IReportService<RelationshipTransferRateData>
{

}
