/*
 * Serves WAFL performance measurements as a Spring service by passing the WAFL components factory
 * to the inherited PerformanceQueryService query methods. The overloads cover samples for a set of
 * ids, for a set or a single id within a container, the latest sample, and summaries over a time
 * range. The cluster lookup in the override treats the WAFL ids as node ids, the same NetAppModel
 * query the headroom CPU service uses. REQUIRES_NEW starts a fresh transaction for every proxied
 * call.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.shared.AbstractPerformanceComponentsFactory;
import com.soltevo.oci.netapp.performance.shared.ComponentsFactoryRepository;
import com.soltevo.oci.netapp.performance.wafl.interfaces.data.WaflMeasurements;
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
public class WaflPerformanceQueryService extends PerformanceQueryService<WaflMeasurements>
{
	/**
	 * Built once per instance and reused by every query below; typed to WaflMeasurements for both
	 * parameters.
	 */
	private AbstractPerformanceComponentsFactory<WaflMeasurements, WaflMeasurements> performanceComponentsFactory = ComponentsFactoryRepository.getWaflPerformanceComponentsFactory();

    public Map<Long, List<SampleInfo<WaflMeasurements>>> getSamples( Set<Long> waflIds, Date fromTime, Date toTime ) throws NetappInterfaceException  {
         return super.getSamples(performanceComponentsFactory, waflIds, fromTime, toTime);
    }    
    
    public Map<Long, List<SampleInfo<WaflMeasurements>>> getSamples( Long containerId, Set<Long> waflIds, Date fromTime, Date toTime ) throws NetappInterfaceException  {
    	return super.getSamples(performanceComponentsFactory, containerId, waflIds, fromTime, toTime);
   }     
    
    /**
     * Returns a flat list because only one WAFL id is asked for.
     */
    public List<SampleInfo<WaflMeasurements>> getSamples(Long containerId, Long waflId, Date fromTime, Date toTime ) throws NetappInterfaceException  {
        return super.getSamples(performanceComponentsFactory, containerId, waflId, fromTime, toTime);
    }

    /**
     * One SampleInfo per key, the most recent rather than a range.
     */
    public Map<Long, SampleInfo<WaflMeasurements>> getLatestSample( Long clusterId, Set<Long> waflIds) throws NetappInterfaceException  {
        return super.getLatestSample(performanceComponentsFactory, clusterId, waflIds);
    }
    
    public Map<Long, List<Summary<WaflMeasurements>>> getSummaries (Set<Long> waflIds, Date fromTime, Date toTime) throws NetappInterfaceException  {
    	return super.getSummaries(performanceComponentsFactory, waflIds, fromTime, toTime);
    }
    
    /**
     * Container-scoped summaries, still grouped per id as lists of Summary objects.
     */
    public Map<Long, List<Summary<WaflMeasurements>>> getSummaries (Long containerId, Set<Long> waflIds, Date fromTime, Date toTime ) throws NetappInterfaceException  {
    	return super.getSummaries(performanceComponentsFactory, containerId, waflIds, fromTime, toTime);
    }    

	/**
	 * Groups the ids by cluster using NetAppModel.getClusterIdByNodeIds, so each WAFL id is looked
	 * up as a node id; errors from the query propagate as thrown.
	 */
	@Override
	Map<Long, Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> waflIds) throws Exception
	{
		return NetAppModel.INSTANCE.getClusterIdByNodeIds(connection, waflIds);
	}
}
