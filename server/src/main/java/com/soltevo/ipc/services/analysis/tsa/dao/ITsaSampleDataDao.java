/*
 * Persistence contract for stored TSA time series, one row per cluster, object and object type. It
 * covers batch writes, reads by object ids, table recreation and deletion by cluster or by object
 * set.
 */
package com.soltevo.ipc.services.analysis.tsa.dao;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.analysis.forecast.service.TsaMemory;

import java.util.List;
import java.util.Set;

public interface ITsaSampleDataDao {

	/**
	 * Batch update/insert.
	 */
	int[][] batchUpdateSampleTimeSeries(final List<TsaSampleData> tsaSampleData, int batchSize,
			TsaMemory.TsaObjectType objectType);
	
	/**
	 * Fetches sample time series.
	 */	
	List<TsaSampleData> getSampleTimeSeries(long clusterId, Set<Long> objectIds, String objType);

	/**
	 * Recreates the TsaSampleData table.
	 */
	void recreateSampleTimeSeriesTable();

	/**
	 * Removes every stored series of the given cluster, whatever the object or type.
	 */
	void deleteSampleTimeSeriesByCluster(long clusterId);

	/**
	 * Narrows the delete to the listed objects of one element type within the cluster.
	 */
	void deleteSampleTimeSeriesByClusterAndObjects(long clusterId, Set<Long> objectIds, ElementType objectType);
}
