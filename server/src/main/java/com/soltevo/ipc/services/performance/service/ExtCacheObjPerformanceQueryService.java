/*
 * Serves ExtCacheObj performance samples, latest samples and summaries over a time window by
 * passing each request, with the ExtCacheObj components factory, to the matching inherited
 * overload of PerformanceQueryService. The ids are named nodeIds throughout, and the container
 * lookup in the override treats them as node ids, grouping them under cluster ids through
 * NetAppModel. Overloads taking a cluster id forward it unchanged, and set queries return maps
 * keyed by object id.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.extcacheobj.interfaces.data.ExtCacheObjMeasurements;
import com.soltevo.oci.netapp.performance.shared.AbstractPerformanceComponentsFactory;
import com.soltevo.oci.netapp.performance.shared.ComponentsFactoryRepository;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;
import com.onaro.commons.exception.NetappInterfaceException;

import java.sql.Connection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Because of REQUIRES_NEW, each public query called through the Spring proxy gets its own
 * transaction, and any outer transaction is suspended meanwhile.
 */
@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
@SuppressWarnings("unused")

public class ExtCacheObjPerformanceQueryService extends PerformanceQueryService<ExtCacheObjMeasurements> {
	/**
	 * Taken from ComponentsFactoryRepository when the bean is created and handed to every
	 * inherited call, so all queries here read ExtCacheObj measurements.
	 */
	private AbstractPerformanceComponentsFactory<ExtCacheObjMeasurements, ExtCacheObjMeasurements> performanceComponentsFactory = ComponentsFactoryRepository.getExtCacheObjPerformanceComponentsFactory();

	public Map<Long, List<SampleInfo<ExtCacheObjMeasurements>>> getSamples(Set<Long> nodeIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSamples(performanceComponentsFactory, nodeIds, fromTime, toTime);
	}
	
	public Map<Long, List<SampleInfo<ExtCacheObjMeasurements>>> getSamples(Long clusterId, Set<Long> nodeIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSamples(performanceComponentsFactory, clusterId, nodeIds, fromTime, toTime);
	}
	
	public List<SampleInfo<ExtCacheObjMeasurements>> getSamples(Long clusterId, Long nodeId, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSamples(performanceComponentsFactory, clusterId, nodeId, fromTime, toTime);
	}
	
	/**
	 * Returns at most one sample per id, the latest, keyed by id, with clusterId passed through as
	 * the container.
	 */
	public Map<Long, SampleInfo<ExtCacheObjMeasurements>> getLatestSample(Long clusterId, Set<Long> nodeIds) throws NetappInterfaceException {
		return super.getLatestSample(performanceComponentsFactory, clusterId, nodeIds);
	}

	public Map<Long, List<Summary<ExtCacheObjMeasurements>>> getSummaries(Set<Long> nodeIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSummaries(performanceComponentsFactory, nodeIds, fromTime, toTime);
	}
	
	public Map<Long, List<Summary<ExtCacheObjMeasurements>>> getSummaries(Long clusterId, Set<Long> nodeIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSummaries(performanceComponentsFactory, clusterId, nodeIds, fromTime, toTime);
	}

	/**
	 * Resolves the ids to their clusters with NetAppModel.getClusterIdByNodeIds on the caller's
	 * connection, returning cluster id to the ids under it; failures propagate as Exception.
	 */
	@Override
	Map<Long, Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> objIds) throws Exception {
		return NetAppModel.INSTANCE.getClusterIdByNodeIds(connection, objIds); 
	}

}
