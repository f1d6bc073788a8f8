/*
 * Serves QoS workload detail samples and summaries by tying the inherited PerformanceQueryService
 * queries to the workload detail components factory. Each public overload forwards its arguments
 * as they are, plus that factory, to the base class. The override at the end supplies the cluster
 * grouping of workload detail ids from NetAppModel, using a connection the caller supplies.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.qosworkloaddetail.interfaces.data.QosWorkloadDetailMeasurements;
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
 * Public calls through the Spring proxy each get a new transaction, and any transaction the caller
 * holds is suspended for the duration.
 */
@Transactional(propagation=Propagation.REQUIRES_NEW)
@Service
public class QosWorkloadDetailPerformanceQueryService extends PerformanceQueryService<QosWorkloadDetailMeasurements>
{
	/**
	 * Assigned once in the constructor and shared by all six delegating methods. It decides which
	 * measurement type the base queries produce.
	 */
	private AbstractPerformanceComponentsFactory<QosWorkloadDetailMeasurements, QosWorkloadDetailMeasurements> performanceComponentsFactory;

	public QosWorkloadDetailPerformanceQueryService()
	{
		// Resolved when Spring instantiates the bean, so the repository must already be populated
		// by then.
		performanceComponentsFactory = ComponentsFactoryRepository.getQosWorkloadDetailPerformanceComponentsFactory();
	}

	public Map<Long, List<SampleInfo<QosWorkloadDetailMeasurements>>>getSamples(Set<Long> qosWorkloadDetailIds, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSamples(performanceComponentsFactory, qosWorkloadDetailIds, fromTime, toTime);
	}

	/**
	 * Adds a container id to the set-based query so the base class can limit the lookup to one
	 * container.
	 */
	public Map<Long, List<SampleInfo<QosWorkloadDetailMeasurements>>>getSamples(Long containerId, Set<Long> qosWorkloadDetailIds, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSamples(performanceComponentsFactory, containerId, qosWorkloadDetailIds, fromTime, toTime);
	}

	/**
	 * Single-id form that returns a plain list of samples instead of a map keyed by id.
	 */
	public List<SampleInfo<QosWorkloadDetailMeasurements>> getSamples(Long containerId, Long qosWorkloadDetailId, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSamples(performanceComponentsFactory, containerId, qosWorkloadDetailId, fromTime, toTime);
	}

	public Map<Long, SampleInfo<QosWorkloadDetailMeasurements>> getLatestSample(Long clusterId, Set<Long> qosWorkloadDetailIds)
	throws NetappInterfaceException
	{
		return super.getLatestSample(performanceComponentsFactory, clusterId, qosWorkloadDetailIds);
	}

	public Map<Long, List<Summary<QosWorkloadDetailMeasurements>>>getSummaries(Set<Long> qosWorkloadDetailIds, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSummaries(performanceComponentsFactory, qosWorkloadDetailIds, fromTime, toTime);
	}

	public Map<Long, List<Summary<QosWorkloadDetailMeasurements>>> getSummaries(Long clusterId, Set<Long> qosWorkloadDetailIds, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSummaries(performanceComponentsFactory, clusterId, qosWorkloadDetailIds, fromTime, toTime);
	}

	@Override
	Map<Long, Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> objectIds) throws Exception
	{
		// The connection is owned by the caller and is not closed here.
		return NetAppModel.INSTANCE.getClusterIdByQosWorkloadDetailIds(connection, objectIds);
	}
}
