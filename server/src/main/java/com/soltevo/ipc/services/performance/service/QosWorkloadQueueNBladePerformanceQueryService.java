/*
 * Serves N-blade QoS workload queue samples and summaries by binding the inherited
 * PerformanceQueryService queries to the N-blade queue components factory. Objects are identified
 * by QoS workload node relationship ids. Each public overload forwards its arguments unchanged to
 * the base class along with the factory. The override at the end groups those ids by cluster
 * through NetAppModel, using the same lookup as the D-blade service.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.qosworkloadnblade.interfaces.data.QosWorkloadQueueNBladeMeasurements;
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
 * Public calls that come through the Spring proxy run in a new transaction, with the caller's
 * transaction suspended.
 */
@Transactional(propagation=Propagation.REQUIRES_NEW)
@Service
public class QosWorkloadQueueNBladePerformanceQueryService extends PerformanceQueryService<QosWorkloadQueueNBladeMeasurements>
{
	/**
	 * Set once in the constructor and shared by every delegating method. It fixes the N-blade
	 * queue measurement type.
	 */
	private AbstractPerformanceComponentsFactory<QosWorkloadQueueNBladeMeasurements, QosWorkloadQueueNBladeMeasurements> performanceComponentsFactory;

	public QosWorkloadQueueNBladePerformanceQueryService()
	{
		// Looked up at construction time, so the repository must contain this factory when Spring
		// instantiates the bean.
		performanceComponentsFactory = ComponentsFactoryRepository.getQosWorkloadQueueNBladePerformanceComponentsFactory();
	}

	public Map<Long, List<SampleInfo<QosWorkloadQueueNBladeMeasurements>>>getSamples(Set<Long> qosWorkloadNodeRelationshipIds, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSamples(performanceComponentsFactory, qosWorkloadNodeRelationshipIds, fromTime, toTime);
	}

	/**
	 * The cluster id fills the base method's container argument, which scopes the set query to
	 * that cluster.
	 */
	public Map<Long, List<SampleInfo<QosWorkloadQueueNBladeMeasurements>>>getSamples(Long clusterId, Set<Long> qosWorkloadNodeRelationshipIds, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSamples(performanceComponentsFactory, clusterId, qosWorkloadNodeRelationshipIds, fromTime, toTime);
	}

	/**
	 * Single-relationship form that returns a plain list rather than a map keyed by id.
	 */
	public List<SampleInfo<QosWorkloadQueueNBladeMeasurements>> getSamples(Long clusterId, Long qosWorkloadNodeRelationshipId, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSamples(performanceComponentsFactory, clusterId, qosWorkloadNodeRelationshipId, fromTime, toTime);
	}

	public Map<Long, SampleInfo<QosWorkloadQueueNBladeMeasurements>> getLatestSample(Long clusterId, Set<Long> qosWorkloadNodeRelationshipIds)
	throws NetappInterfaceException
	{
		return super.getLatestSample(performanceComponentsFactory, clusterId, qosWorkloadNodeRelationshipIds);
	}

	public Map<Long, List<Summary<QosWorkloadQueueNBladeMeasurements>>>getSummaries(Set<Long> qosWorkloadNodeRelationshipIds, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSummaries(performanceComponentsFactory, qosWorkloadNodeRelationshipIds, fromTime, toTime);
	}

	public Map<Long, List<Summary<QosWorkloadQueueNBladeMeasurements>>> getSummaries(Long clusterId, Set<Long> qosWorkloadNodeRelationshipIds, Date fromTime, Date toTime)
	throws NetappInterfaceException
	{
		return super.getSummaries(performanceComponentsFactory, clusterId, qosWorkloadNodeRelationshipIds, fromTime, toTime);
	}

	@Override
	Map<Long, Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> objectIds) throws Exception
	{
		// Runs on the caller's connection and does not close it.
		return NetAppModel.INSTANCE.getClusterIdByQosWorkloadNodeRelationshipIds(connection, objectIds);
	}
}
