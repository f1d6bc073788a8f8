/*
 * Answers performance queries for network LIF measurements gathered at vserver level. Each public
 * method forwards the shared components factory and its own arguments to the matching inherited
 * PerformanceQueryService method and returns the outcome directly. Samples over a time window, the
 * latest sample and summaries over a window are offered, with overloads that add a cluster id in
 * the container position. getContainerToObjIdsMap looks the incoming ids up as vserver ids and
 * groups them by cluster.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.networklif.interfaces.data.NetworkLifVserverMeasurements;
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
 * REQUIRES_NEW gives each public call through the Spring proxy a fresh transaction of its own,
 * separate from anything the caller has open.
 */
@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
public class NetworkLifVserverPerformanceQueryService extends PerformanceQueryService<NetworkLifVserverMeasurements>
{
    /**
     * Comes from getLifVserverPerformanceComponentsFactory once per instance. Every query in this
     * class passes this same factory, so it decides which measurements are read.
     */
    private AbstractPerformanceComponentsFactory<NetworkLifVserverMeasurements, NetworkLifVserverMeasurements>
    performanceComponentsFactory = ComponentsFactoryRepository.getLifVserverPerformanceComponentsFactory();

    public Map<Long,List<SampleInfo<NetworkLifVserverMeasurements>>> getSamples
            (Set<Long> lifVserverIds,Date fromTime,Date toTime)
            throws NetappInterfaceException{
        return super.getSamples(performanceComponentsFactory,lifVserverIds,fromTime,toTime);
    }

    public Map<Long,List<SampleInfo<NetworkLifVserverMeasurements>>> getSamples
            (Long clusterId, Set<Long> lifVserverIds,Date fromTime,Date toTime)
            throws NetappInterfaceException{
        return super.getSamples(performanceComponentsFactory,clusterId,lifVserverIds,fromTime,toTime);
    }

    /**
     * Single-id variant: it returns a list for one vserver-level LIF id, scoped by clusterId,
     * instead of a map.
     */
    public List<SampleInfo<NetworkLifVserverMeasurements>> getSamples
            (Long clusterId, Long lifVserverId,Date fromTime,Date toTime)
            throws NetappInterfaceException{
        return super.getSamples(performanceComponentsFactory,clusterId,lifVserverId,fromTime,toTime);
    }

    /**
     * clusterId is passed where the inherited method takes its container id; the id set is
     * forwarded untouched.
     */
    public Map<Long,SampleInfo<NetworkLifVserverMeasurements>> getLatestSample
            (Long clusterId,Set<Long> lifVserverIds)
            throws NetappInterfaceException{
        return super.getLatestSample(performanceComponentsFactory,clusterId,lifVserverIds);
    }

    public Map<Long,List<Summary<NetworkLifVserverMeasurements>>> getSummaries
            (Set<Long> lifVserverIds,Date fromTime,Date toTime)
            throws NetappInterfaceException{
        return super.getSummaries(performanceComponentsFactory,lifVserverIds,fromTime,toTime);
    }

    public Map<Long,List<Summary<NetworkLifVserverMeasurements>>> getSummaries
            (Long clusterId, Set<Long> lifVserverIds, Date fromTime, Date toTime)
            throws NetappInterfaceException{
        return super.getSummaries(performanceComponentsFactory,
                clusterId, lifVserverIds, fromTime, toTime);
    }

    /**
     * The incoming set goes to getClusterIdByVserverIds, so each id is resolved as a vserver and
     * the returned map is keyed by cluster id.
     */
    @Override Map<Long, Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> iscsiLifIds) throws Exception {
        return NetAppModel.INSTANCE.getClusterIdByVserverIds(connection, iscsiLifIds);
    }
}
