/*
 * Serves FCP LIF vserver-level performance samples, latest samples and summaries over a time
 * window by forwarding each call, with the FCP LIF vserver components factory, to the matching
 * inherited overload of PerformanceQueryService. Parameter names vary: the sample methods call the
 * ids fcpLifIds, while the summary methods call them vServerIds. The override at the end treats
 * the ids as vserver ids and groups them by cluster through NetAppModel.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.fcplif.interfaces.data.FcpLifVserverMeasurements;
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
 * Each public query called through the Spring proxy runs under REQUIRES_NEW, so it commits or
 * rolls back on its own, apart from any caller transaction.
 */
@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
@SuppressWarnings("unused")

public class FcpLifVserverPerformanceQueryService extends PerformanceQueryService<FcpLifVserverMeasurements> {
	/**
	 * Read from ComponentsFactoryRepository at construction and handed to every inherited call,
	 * binding them to FCP LIF vserver measurements.
	 */
	private AbstractPerformanceComponentsFactory<FcpLifVserverMeasurements, FcpLifVserverMeasurements> performanceComponentsFactory = ComponentsFactoryRepository.getFcpLifVserverPerformanceComponentsFactory();

	public Map<Long, List<SampleInfo<FcpLifVserverMeasurements>>> getSamples(Set<Long> fcpLifIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSamples(performanceComponentsFactory, fcpLifIds, fromTime, toTime);
	}
	
	public Map<Long, List<SampleInfo<FcpLifVserverMeasurements>>> getSamples(Long containerId, Set<Long> fcpLifIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSamples(performanceComponentsFactory, containerId, fcpLifIds, fromTime, toTime);
	}
	
	public List<SampleInfo<FcpLifVserverMeasurements>> getSamples(Long containerId, Long fcpLifId, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSamples(performanceComponentsFactory, containerId, fcpLifId, fromTime, toTime);
	}
	
	public Map<Long, SampleInfo<FcpLifVserverMeasurements>> getLatestSample(Long vServerId, Set<Long> fcpLifIds) throws NetappInterfaceException {
		return super.getLatestSample(performanceComponentsFactory, vServerId, fcpLifIds);
	}

	public Map<Long, List<Summary<FcpLifVserverMeasurements>>> getSummaries(Set<Long> vServerIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSummaries(performanceComponentsFactory, vServerIds, fromTime, toTime);
	}
	
	/**
	 * clusterId goes through unchanged as the container id for the vserver id set.
	 */
	public Map<Long, List<Summary<FcpLifVserverMeasurements>>> getSummaries(Long clusterId, Set<Long> vServerIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSummaries(performanceComponentsFactory, clusterId, vServerIds, fromTime, toTime);
	}

	/**
	 * Passes the ids to NetAppModel.getClusterIdByVserverIds on the caller's connection and
	 * returns cluster id to vserver ids; failures propagate as Exception.
	 */
	@Override
	Map<Long, Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> objIds) throws Exception {
		return NetAppModel.INSTANCE.getClusterIdByVserverIds(connection, objIds); 
	}

}
