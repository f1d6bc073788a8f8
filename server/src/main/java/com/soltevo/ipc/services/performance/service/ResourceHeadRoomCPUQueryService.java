/*
 * Serves resource-headroom CPU measurements for nodes as a Spring service, turning each public
 * query into a call on the inherited PerformanceQueryService methods with this type's components
 * factory. Callers pick an overload by scope: a set of node ids alone, a container or cluster id
 * plus ids, or one id for a flat list. Latest-sample and summary queries follow the same pattern.
 * REQUIRES_NEW makes each call that comes through the Spring proxy run in its own transaction,
 * suspending any transaction the caller already has open.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.resourceheadroom.interfaces.data.ResourceHeadRoomCPUMeasurements;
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

@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
public class ResourceHeadRoomCPUQueryService extends PerformanceQueryService<ResourceHeadRoomCPUMeasurements>
{
	/**
	 * Fetched once when the instance is built and shared by every query method below; both type
	 * parameters are ResourceHeadRoomCPUMeasurements, so the inherited queries read and return
	 * that type.
	 */
	private AbstractPerformanceComponentsFactory<ResourceHeadRoomCPUMeasurements, ResourceHeadRoomCPUMeasurements> performanceComponentsFactory = ComponentsFactoryRepository.getResourceHeadRoomCPUComponentsFactory();

    /**
     * Results come back as a map from a Long key to the samples between fromTime and toTime; no
     * container id is passed, so any scoping is left to the inherited method.
     */
    public Map<Long, List<SampleInfo<ResourceHeadRoomCPUMeasurements>>> getSamples( Set<Long> nodeIds, Date fromTime, Date toTime ) throws NetappInterfaceException  {
         return super.getSamples(performanceComponentsFactory, nodeIds, fromTime, toTime);
    }    
    
    public Map<Long, List<SampleInfo<ResourceHeadRoomCPUMeasurements>>> getSamples( Long containerId, Set<Long> nodeIds, Date fromTime, Date toTime ) throws NetappInterfaceException  {
    	return super.getSamples(performanceComponentsFactory, containerId, nodeIds, fromTime, toTime);
   }    
    
    /**
     * The single-id form returns a bare list rather than a map, for callers asking about one node.
     */
    public List<SampleInfo<ResourceHeadRoomCPUMeasurements>> getSamples(Long containerId, Long nodeId, Date fromTime, Date toTime ) throws NetappInterfaceException  {
        return super.getSamples(performanceComponentsFactory, containerId, nodeId, fromTime, toTime );
    }

    /**
     * Returns one sample per key instead of a time window.
     */
    public Map<Long, SampleInfo<ResourceHeadRoomCPUMeasurements>> getLatestSample( Long clusterId, Set<Long> nodeIds) throws NetappInterfaceException  {
        return super.getLatestSample(performanceComponentsFactory, clusterId, nodeIds);
    }
    
    public Map<Long, List<Summary<ResourceHeadRoomCPUMeasurements>>> getSummaries (Set<Long> nodeIds, Date fromTime, Date toTime) throws NetappInterfaceException  {
    	return super.getSummaries(performanceComponentsFactory, nodeIds, fromTime, toTime);
    }
    
    public Map<Long, List<Summary<ResourceHeadRoomCPUMeasurements>>> getSummaries (Long clusterId, Set<Long> nodeIds, Date fromTime, Date toTime ) throws NetappInterfaceException  {
    	return super.getSummaries(performanceComponentsFactory, clusterId, nodeIds, fromTime, toTime);
    }     

	/**
	 * Overrides the inherited hook with a NetAppModel lookup on the caller's connection, returning
	 * node-id sets keyed by the Long that the lookup names a cluster id; any exception it throws
	 * passes out unchanged.
	 */
	@Override
	Map<Long, Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> nodeIds) throws Exception
	{
		return NetAppModel.INSTANCE.getClusterIdByNodeIds(connection, nodeIds);
	}
}
