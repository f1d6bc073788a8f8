package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.RelationshipTransferStatusData;

/**
 * Service interface for dataprotection -> Reports-Relationship: Transfer status. Details: Latest snap-mirror relationship transfer status information.
 * 
 */
public interface IRelationshipTransferStatusReportService extends IReportService<RelationshipTransferStatusData>
{

}
