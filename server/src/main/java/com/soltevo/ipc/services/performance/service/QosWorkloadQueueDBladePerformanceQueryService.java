/*
 * Serves D-blade QoS workload queue samples and summaries. It binds the inherited
 * PerformanceQueryService queries to the D-blade queue components factory. The objects are
 * addressed by QoS workload node relationship ids rather than workload ids. Every public overload
 * forwards its arguments unchanged to the base class with the factory. The override at the end
 * maps those relationship ids to clusters through NetAppModel.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.qosworkloaddblade.interfaces.data.QosWorkloadQueueDBladeMeasurements;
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
 * Each public call through the Spring proxy runs in its own new transaction and suspends any
 * caller transaction.
 */
@Transactional(propagation=Propagation.REQUIRES_NEW)
@Service
public class QosWorkloadQueueDBladePerformanceQueryService extends PerformanceQueryService<QosWorkloadQueueDBladeMeasurements>
{
	/**
	 * Assigned in the constructor and shared by all the delegating methods. It selects the D-blade
	 * queue measurements.
	 */
	private AbstractPerformanceComponentsFactory<QosWorkloadQueueDBladeMeasurements, QosWorkloadQueueDBladeMeasurements> performanceComponentsFactory;

	public QosWorkloadQueueDBladePerformanceQueryService()
	{
		// Fetched when the bean is created, so the repository must hold this factory by then.
		performanceComponentsFactory = ComponentsFactoryRepository.getQosWorkloadQueueDBladePerformanceComponentsFactory();
	}

	public Map<Long, List<SampleInfo<QosWorkloadQueueDBladeMeasurements>>>getSamples(Set<Long> qosWorkloadNodeRelationshipIds, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSamples(performanceComponentsFactory, qosWorkloadNodeRelationshipIds, fromTime, toTime);
	}

	/**
	 * This overload passes its cluster id in the base method's container position, so here the
	 * cluster is the container.
	 */
	public Map<Long, List<SampleInfo<QosWorkloadQueueDBladeMeasurements>>>getSamples(Long clusterId, Set<Long> qosWorkloadNodeRelationshipIds, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSamples(performanceComponentsFactory, clusterId, qosWorkloadNodeRelationshipIds, fromTime, toTime);
	}

	/**
	 * Single-relationship form that returns a plain list rather than a map keyed by id.
	 */
	public List<SampleInfo<QosWorkloadQueueDBladeMeasurements>> getSamples(Long containerId, Long qosWorkloadNodeRelationshipId, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSamples(performanceComponentsFactory, containerId, qosWorkloadNodeRelationshipId, fromTime, toTime);
	}

	public Map<Long, SampleInfo<QosWorkloadQueueDBladeMeasurements>> getLatestSample(Long clusterId, Set<Long> qosWorkloadNodeRelationshipIds)
	throws NetappInterfaceException
	{
		return super.getLatestSample(performanceComponentsFactory, clusterId, qosWorkloadNodeRelationshipIds);
	}

	public Map<Long, List<Summary<QosWorkloadQueueDBladeMeasurements>>>getSummaries(Set<Long> qosWorkloadNodeRelationshipIds, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSummaries(performanceComponentsFactory, qosWorkloadNodeRelationshipIds, fromTime, toTime);
	}

	public Map<Long, List<Summary<QosWorkloadQueueDBladeMeasurements>>> getSummaries(Long clusterId, Set<Long> qosWorkloadNodeRelationshipIds, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSummaries(performanceComponentsFactory, clusterId, qosWorkloadNodeRelationshipIds, fromTime, toTime);
	}

	@Override
	Map<Long, Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> objectIds) throws Exception
	{
		// Uses the same NetAppModel relationship-id lookup as the N-blade service, on the caller's
		// connection, which stays open.
		return NetAppModel.INSTANCE.getClusterIdByQosWorkloadNodeRelationshipIds(connection, objectIds);
	}
}
