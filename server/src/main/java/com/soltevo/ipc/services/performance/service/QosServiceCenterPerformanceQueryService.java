/*
 * Serves QoS service center samples and summaries by binding the inherited PerformanceQueryService
 * queries to the service center components factory. Each public overload passes its arguments
 * unchanged to the base class along with that factory, so the base type does the querying and
 * grouping. The override at the end resolves which cluster each service center id belongs to,
 * using NetAppModel on a connection the caller supplies.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.qosservicecenter.interfaces.data.QosServiceCenterMeasurements;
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
 * Spring runs each public call that comes through the bean proxy in its own new transaction and
 * suspends any transaction the caller holds. A call from one method of this class to another on
 * the same bean skips the proxy, so it gets no new transaction.
 */
@Transactional(propagation=Propagation.REQUIRES_NEW)
@Service
public class QosServiceCenterPerformanceQueryService extends PerformanceQueryService<QosServiceCenterMeasurements>
{
	/**
	 * Set once in the constructor and shared by every query method. It fixes the measurement type
	 * that the base queries read and return.
	 */
	private AbstractPerformanceComponentsFactory<QosServiceCenterMeasurements, QosServiceCenterMeasurements> performanceComponentsFactory;

	public QosServiceCenterPerformanceQueryService()
	{
		// Fetched during construction, so the repository must already hold this factory when
		// Spring instantiates the bean.
		performanceComponentsFactory = ComponentsFactoryRepository.getQosServiceCenterPerformanceComponentsFactory();
	}

	public Map<Long, List<SampleInfo<QosServiceCenterMeasurements>>>getSamples(Set<Long> qosServiceCenterIds, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSamples(performanceComponentsFactory, qosServiceCenterIds, fromTime, toTime);
	}

	/**
	 * Unlike the first overload, this one also passes a container id, so the base query can be
	 * scoped to that one container.
	 */
	public Map<Long, List<SampleInfo<QosServiceCenterMeasurements>>>getSamples(Long containerId, Set<Long> qosServiceCenterIds, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSamples(performanceComponentsFactory, containerId, qosServiceCenterIds, fromTime, toTime);
	}

	public List<SampleInfo<QosServiceCenterMeasurements>> getSamples(Long containerId, Long qosServiceCenterId, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSamples(performanceComponentsFactory, containerId, qosServiceCenterId, fromTime, toTime);
	}

	public Map<Long, SampleInfo<QosServiceCenterMeasurements>> getLatestSample(Long clusterId, Set<Long> qosServiceCenterIds)
	throws NetappInterfaceException
	{
		return super.getLatestSample(performanceComponentsFactory, clusterId, qosServiceCenterIds);
	}

	public Map<Long, List<Summary<QosServiceCenterMeasurements>>>getSummaries(Set<Long> qosServiceCenterIds, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSummaries(performanceComponentsFactory, qosServiceCenterIds, fromTime, toTime);
	}

	public Map<Long, List<Summary<QosServiceCenterMeasurements>>> getSummaries(Long clusterId, Set<Long> qosServiceCenterIds, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSummaries(performanceComponentsFactory, clusterId, qosServiceCenterIds, fromTime, toTime);
	}

	@Override
	Map<Long, Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> objectIds) throws Exception
	{
		// The connection belongs to the caller and is not closed here.
		return NetAppModel.INSTANCE.getClusterIdByQosServiceCenterIds(connection, objectIds);
	}
}
