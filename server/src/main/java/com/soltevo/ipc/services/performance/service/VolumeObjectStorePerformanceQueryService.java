/*
 * Serves performance measurements for volume object stores as a Spring service, forwarding every
 * query to the inherited PerformanceQueryService methods together with the object-store components
 * factory. The overloads differ only in scope: a set of ids alone, a cluster id plus a set, a
 * cluster id plus one id, the latest sample, or summaries with or without a cluster id. The
 * grouping of ids under clusters comes from NetAppModel's volume-object-store lookup. Each proxied
 * call runs in a new transaction because of REQUIRES_NEW.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.shared.AbstractPerformanceComponentsFactory;
import com.soltevo.oci.netapp.performance.shared.ComponentsFactoryRepository;
import com.soltevo.oci.netapp.performance.volumeobjectstore.interfaces.data.VolumeObjectstoreMeasurements;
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
public class VolumeObjectStorePerformanceQueryService extends PerformanceQueryService<VolumeObjectstoreMeasurements>
{
	/**
	 * One factory per service instance, read from the repository at construction and used
	 * unchanged by all query methods; it ties the inherited logic to
	 * VolumeObjectstoreMeasurements.
	 */
	private AbstractPerformanceComponentsFactory<VolumeObjectstoreMeasurements, VolumeObjectstoreMeasurements> performanceComponentsFactory = ComponentsFactoryRepository.getVolumeObjectstorePerformanceComponentsFactory();

    public Map<Long, List<SampleInfo<VolumeObjectstoreMeasurements>>> getSamples( Set<Long> volOSIds, Date fromTime, Date toTime ) throws NetappInterfaceException  {
         return super.getSamples(performanceComponentsFactory, volOSIds, fromTime, toTime);
    }    
    
    /**
     * The cluster id narrows the lookup; the result is still keyed per id, each with its own
     * sample list.
     */
    public Map<Long, List<SampleInfo<VolumeObjectstoreMeasurements>>> getSamples( Long clusterId, Set<Long> volOSIds, Date fromTime, Date toTime ) throws NetappInterfaceException  {
    	return super.getSamples(performanceComponentsFactory, clusterId, volOSIds, fromTime, toTime);
   }    
    
    /**
     * Single-id overload, so the answer is a plain list of samples for that one object store.
     */
    public List<SampleInfo<VolumeObjectstoreMeasurements>> getSamples(Long clusterId, Long volOSId, Date fromTime, Date toTime ) throws NetappInterfaceException  {
        return super.getSamples(performanceComponentsFactory, clusterId, volOSId, fromTime, toTime);
    }

    public Map<Long, SampleInfo<VolumeObjectstoreMeasurements>> getLatestSample( Long clusterId, Set<Long> volOSIds) throws NetappInterfaceException  {
        return super.getLatestSample(performanceComponentsFactory, clusterId, volOSIds);
    }
    
    /**
     * Summaries replace raw samples here; each key maps to a list of Summary objects over the time
     * range.
     */
    public Map<Long, List<Summary<VolumeObjectstoreMeasurements>>> getSummaries (Set<Long> volOSIds, Date fromTime, Date toTime) throws NetappInterfaceException  {
    	return super.getSummaries(performanceComponentsFactory, volOSIds, fromTime, toTime);
    }
    
    public Map<Long, List<Summary<VolumeObjectstoreMeasurements>>> getSummaries (Long clusterId, Set<Long> volOSIds, Date fromTime, Date toTime ) throws NetappInterfaceException  {
    	return super.getSummaries(performanceComponentsFactory, clusterId, volOSIds, fromTime, toTime);
    }

	/**
	 * Supplies the cluster-to-ids map through NetAppModel.getClusterIdByVolumeObjectstoreIds on
	 * the given connection; exceptions are not caught here.
	 */
	@Override
	Map<Long, Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> volumeObjectstoreIds) throws Exception
	{
		return NetAppModel.INSTANCE.getClusterIdByVolumeObjectstoreIds(connection, volumeObjectstoreIds);
	}
}
