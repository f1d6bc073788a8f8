/*
 * Serves FCP LIF performance samples, latest samples and summaries over a time window by
 * forwarding each call, with the FCP LIF components factory, to the matching inherited overload of
 * PerformanceQueryService. Here the container is a vserver rather than a cluster: the override at
 * the end groups LIF ids by vserver id through NetAppModel, and the overloads that take an
 * explicit container pass a vserver id. Set queries return maps keyed by LIF id.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.fcplif.interfaces.data.FcpLifMeasurements;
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
 * REQUIRES_NEW gives every public method reached through the Spring proxy a transaction of its
 * own, suspending any transaction already active in the caller.
 */
@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
@SuppressWarnings("unused")

public class FcpLifPerformanceQueryService extends PerformanceQueryService<FcpLifMeasurements> {
	/**
	 * Obtained from ComponentsFactoryRepository during construction and passed along on every
	 * call, so these queries work on FCP LIF measurements.
	 */
	private AbstractPerformanceComponentsFactory<FcpLifMeasurements, FcpLifMeasurements> performanceComponentsFactory = ComponentsFactoryRepository.getFcpLifPerformanceComponentsFactory();

	public Map<Long, List<SampleInfo<FcpLifMeasurements>>> getSamples(Set<Long> fcpLifIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSamples(performanceComponentsFactory, fcpLifIds, fromTime, toTime);
	}
	
	public Map<Long, List<SampleInfo<FcpLifMeasurements>>> getSamples(Long containerId, Set<Long> fcpLifIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSamples(performanceComponentsFactory, containerId, fcpLifIds, fromTime, toTime);
	}
	
	public List<SampleInfo<FcpLifMeasurements>> getSamples(Long containerId, Long fcpLifId, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSamples(performanceComponentsFactory, containerId, fcpLifId, fromTime, toTime);
	}
	
	/**
	 * vServerId is forwarded as the container id for all the given LIF ids.
	 */
	public Map<Long, SampleInfo<FcpLifMeasurements>> getLatestSample(Long vServerId, Set<Long> fcpLifIds) throws NetappInterfaceException {
		return super.getLatestSample(performanceComponentsFactory, vServerId, fcpLifIds);
	}

	public Map<Long, List<Summary<FcpLifMeasurements>>> getSummaries(Set<Long> fcpLifIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSummaries(performanceComponentsFactory, fcpLifIds, fromTime, toTime);
	}
	
	public Map<Long, List<Summary<FcpLifMeasurements>>> getSummaries(Long vServerId, Set<Long> fcpLifIds, Date fromTime, Date toTime) throws NetappInterfaceException {
		return super.getSummaries(performanceComponentsFactory, vServerId, fcpLifIds, fromTime, toTime);
	}

	/**
	 * Groups the LIF ids by the vserver id that NetAppModel.getVserverIdByFcpLifIds reports for
	 * each, using the connection supplied; a vserver-level key, unlike the cluster keys used for
	 * the other object types.
	 */
	@Override
	Map<Long, Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> objIds) throws Exception {
		return NetAppModel.INSTANCE.getVserverIdByFcpLifIds(connection, objIds); 
	}

}
