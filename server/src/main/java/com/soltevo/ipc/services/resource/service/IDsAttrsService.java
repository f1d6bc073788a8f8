/*
 * Contract for reading a polling offset by cluster id or by dsId.
 */
package com.soltevo.ipc.services.resource.service;

public interface IDsAttrsService {

	Integer getPollingOffsetForCluster(long clusterId);

	Integer getPollingOffsetForDatasource(long dsId);
}
