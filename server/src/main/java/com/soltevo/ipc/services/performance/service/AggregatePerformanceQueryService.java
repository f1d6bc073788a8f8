/*
 * Serves aggregate performance samples, latest samples and window summaries by handing each
 * request, together with the aggregate components factory, to the matching inherited overload of
 * PerformanceQueryService. The overloads differ in whether the caller supplies a cluster id and
 * whether one aggregate or a set of them is asked for; set-based results come back as maps keyed
 * by aggregate id. The override at the end maps aggregate ids to cluster ids through NetAppModel,
 * using a connection the caller owns.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.aggregate.interfaces.data.AggregateMeasurements;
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
 * Spring applies REQUIRES_NEW to each public method called through the bean proxy, so every query
 * runs in a transaction of its own and suspends any transaction the caller already has open.
 */
@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
@SuppressWarnings("unused")

public class AggregatePerformanceQueryService extends PerformanceQueryService<AggregateMeasurements> {
	/**
	 * Read from ComponentsFactoryRepository once, when the bean is constructed, and passed to
	 * every inherited call; it is what binds the generic base logic to aggregate measurements.
	 */
	private AbstractPerformanceComponentsFactory<AggregateMeasurements, AggregateMeasurements> performanceComponentsFactory = ComponentsFactoryRepository.getAggregatePerformanceComponentsFactory();

	public Map<Long, List<SampleInfo<AggregateMeasurements>>> getSamples(Set<Long> aggrIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSamples(performanceComponentsFactory, aggrIds, fromTime, toTime);
	}
	
	/**
	 * The clusterId argument is forwarded unchanged as the container id next to the aggregate id
	 * set.
	 */
	public Map<Long, List<SampleInfo<AggregateMeasurements>>> getSamples(Long clusterId, Set<Long> aggrIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSamples(performanceComponentsFactory, clusterId, aggrIds, fromTime, toTime);
	}
	
	public List<SampleInfo<AggregateMeasurements>> getSamples(Long clusterId, Long aggrId, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSamples(performanceComponentsFactory, clusterId, aggrId, fromTime, toTime);
	}
	
	public Map<Long, SampleInfo<AggregateMeasurements>> getLatestSample(Long clusterId, Set<Long> aggrIds) throws NetappInterfaceException {
		return super.getLatestSample(performanceComponentsFactory, clusterId, aggrIds);
	}

	public Map<Long, List<Summary<AggregateMeasurements>>> getSummaries(Set<Long> aggrIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSummaries(performanceComponentsFactory, aggrIds, fromTime, toTime);
	}
	
	public Map<Long, List<Summary<AggregateMeasurements>>> getSummaries(Long clusterId, Set<Long> aggrIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSummaries(performanceComponentsFactory, clusterId, aggrIds, fromTime, toTime);
	}

	/**
	 * Groups the given aggregate ids under the cluster ids that
	 * NetAppModel.getClusterIdByAggregateIds reports, reading through the connection passed in;
	 * any failure propagates as a plain Exception.
	 */
	@Override
	Map<Long, Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> objIds) throws Exception {
		return NetAppModel.INSTANCE.getClusterIdByAggregateIds(connection, objIds); 
	}
	
}
