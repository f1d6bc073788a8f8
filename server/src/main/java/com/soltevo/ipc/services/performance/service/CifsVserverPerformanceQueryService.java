/*
 * Serves CIFS vserver performance samples, latest samples and summaries over a time window by
 * forwarding each call, with the CIFS vserver components factory, to the same-shaped inherited
 * method of PerformanceQueryService. Callers either name a cluster id with the vserver ids or give
 * only the ids; single-id sample queries return a list, and set queries return maps keyed by
 * vserver id. Cluster membership for a set of vserver ids is resolved by the override at the end,
 * through NetAppModel and a caller-supplied connection.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.cifsvserver.interfaces.data.CifsVserverMeasurements;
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
 * With REQUIRES_NEW on the class, each public query invoked through the Spring proxy opens a fresh
 * transaction, and any outer one stays suspended until it returns.
 */
@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
@SuppressWarnings("unused")

public class CifsVserverPerformanceQueryService extends PerformanceQueryService<CifsVserverMeasurements> {
	/**
	 * Obtained from ComponentsFactoryRepository at construction and reused by every method, so all
	 * queries here work on CIFS vserver measurements.
	 */
	private AbstractPerformanceComponentsFactory<CifsVserverMeasurements, CifsVserverMeasurements> performanceComponentsFactory = ComponentsFactoryRepository.getCifsVserverPerformanceComponentsFactory();

	public Map<Long, List<SampleInfo<CifsVserverMeasurements>>> getSamples(	Set<Long> cifsVserverIds,Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSamples(performanceComponentsFactory, cifsVserverIds, fromTime, toTime);
	}
	
	public Map<Long, List<SampleInfo<CifsVserverMeasurements>>> getSamples(Long clusterId, Set<Long> cifsVserverIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSamples(performanceComponentsFactory, clusterId, cifsVserverIds, fromTime, toTime);
	}
	
	public List<SampleInfo<CifsVserverMeasurements>> getSamples(Long clusterId, Long cifsVserverId, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSamples(performanceComponentsFactory, clusterId, cifsVserverId, fromTime, toTime);
	}
	
	/**
	 * The clusterId is handed through as the container id for the whole id set; the result keys
	 * are the vserver ids.
	 */
	public Map<Long, SampleInfo<CifsVserverMeasurements>> getLatestSample(Long clusterId, Set<Long> cifsVserverIds) throws NetappInterfaceException {
		return super.getLatestSample(performanceComponentsFactory, clusterId, cifsVserverIds);
	}

	public Map<Long, List<Summary<CifsVserverMeasurements>>> getSummaries(Set<Long> cifsVserverIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSummaries(performanceComponentsFactory, cifsVserverIds, fromTime, toTime);
	}
	
	public Map<Long, List<Summary<CifsVserverMeasurements>>> getSummaries(Long clusterId, Set<Long> cifsVserverIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSummaries(performanceComponentsFactory, clusterId, cifsVserverIds, fromTime, toTime);
	}

	/**
	 * Looks up, on the given connection, the cluster id for each vserver id via
	 * NetAppModel.getClusterIdByVserverIds and returns cluster id to vserver ids; errors are
	 * thrown on as Exception.
	 */
	@Override
	Map<Long, Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> objIds) throws Exception {
		return NetAppModel.INSTANCE.getClusterIdByVserverIds(connection, objIds); 		
	}

}
