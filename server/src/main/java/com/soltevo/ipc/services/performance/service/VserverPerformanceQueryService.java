/*
 * Serves vserver performance measurements as a Spring service. Each public method passes the
 * vserver components factory and its own arguments straight to the matching inherited
 * PerformanceQueryService method. Callers choose between set-based and single-id sample queries, a
 * latest-sample query, and time-range summaries, each optionally scoped by a container or cluster
 * id. The override at the end maps vserver ids to their clusters through NetAppModel. REQUIRES_NEW
 * gives every call through the proxy its own transaction.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.shared.AbstractPerformanceComponentsFactory;
import com.soltevo.oci.netapp.performance.shared.ComponentsFactoryRepository;
import com.soltevo.oci.netapp.performance.vserver.interfaces.data.VserverMeasurements;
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
public class VserverPerformanceQueryService extends PerformanceQueryService<VserverMeasurements>
{
	/**
	 * Taken from the repository when the object is constructed; all queries share it, which fixes
	 * the measurement type to VserverMeasurements.
	 */
	private AbstractPerformanceComponentsFactory<VserverMeasurements, VserverMeasurements> performanceComponentsFactory = ComponentsFactoryRepository.getVserverPerformanceComponentsFactory();

    public Map<Long, List<SampleInfo<VserverMeasurements>>> getSamples( Set<Long> vserverIds, Date fromTime, Date toTime ) throws NetappInterfaceException  {
         return super.getSamples(performanceComponentsFactory, vserverIds, fromTime, toTime);
    }    
    
    /**
     * Adds a container id to the set-based form; results stay keyed per vserver id.
     */
    public Map<Long, List<SampleInfo<VserverMeasurements>>> getSamples( Long containerId, Set<Long> vserverIds, Date fromTime, Date toTime ) throws NetappInterfaceException  {
    	return super.getSamples(performanceComponentsFactory, containerId, vserverIds, fromTime, toTime);
   }    
    
    /**
     * One vserver id yields one list, not a map.
     */
    public List<SampleInfo<VserverMeasurements>> getSamples(Long containerId, Long vserverId, Date fromTime, Date toTime ) throws NetappInterfaceException  {
        return super.getSamples(performanceComponentsFactory, containerId, vserverId, fromTime, toTime);
    }

    /**
     * Latest-sample query: a single SampleInfo per key, no time bounds.
     */
    public Map<Long, SampleInfo<VserverMeasurements>> getLatestSample( Long clusterId, Set<Long> vServerIds) throws NetappInterfaceException  {
        return super.getLatestSample(performanceComponentsFactory, clusterId, vServerIds);
    }
    
    public Map<Long, List<Summary<VserverMeasurements>>> getSummaries (Set<Long> vserverIds, Date fromTime, Date toTime) throws NetappInterfaceException  {
    	return super.getSummaries(performanceComponentsFactory, vserverIds, fromTime, toTime);
    }
    
    public Map<Long, List<Summary<VserverMeasurements>>> getSummaries (Long clusterId, Set<Long> vserverIds, Date fromTime, Date toTime ) throws NetappInterfaceException  {
    	return super.getSummaries(performanceComponentsFactory, clusterId, vserverIds, fromTime, toTime);
    }

	/**
	 * The override resolves vserver ids to clusters with NetAppModel.getClusterIdByVserverIds on
	 * the supplied connection and rethrows nothing itself.
	 */
	@Override
	Map<Long, Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> vserverIds) throws Exception
	{
		return NetAppModel.INSTANCE.getClusterIdByVserverIds(connection, vserverIds);
	}
}
