/*
 * Answers performance queries for network LIFs. Each public method passes the shared network LIF
 * components factory and its arguments to the matching inherited method of PerformanceQueryService
 * and returns that value directly. Samples over a time window, the latest sample and summaries
 * over a window are provided. Each comes with overloads with and without a container id.
 * getContainerToObjIdsMap groups LIF ids under vserver ids rather than cluster ids, using the same
 * NetAppModel lookup as the iSCSI LIF service.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.networklif.interfaces.data.NetworkLifMeasurements;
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
 * REQUIRES_NEW starts a new transaction for each public call through the Spring proxy and holds
 * back any caller transaction until that call ends.
 */
@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
public class NetworkLifPerformanceQueryService extends PerformanceQueryService<NetworkLifMeasurements> {
    /**
     * Built once per instance from the repository. All six query methods pass this one factory to
     * their inherited counterparts.
     */
    private AbstractPerformanceComponentsFactory<NetworkLifMeasurements, NetworkLifMeasurements>
    performanceComponentsFactory = ComponentsFactoryRepository.getNetworkLifPerformanceComponentsFactory();

    public Map<Long, List<SampleInfo<NetworkLifMeasurements>>> getSamples
    (Set<Long> networkLifIds, Date fromTime, Date toTime)
    throws NetappInterfaceException {
        return super.getSamples(performanceComponentsFactory, networkLifIds, fromTime, toTime);
    }

    public Map<Long, List<SampleInfo<NetworkLifMeasurements>>> getSamples
    (Long containerId, Set<Long> networkLifIds, Date fromTime, Date toTime)
    throws NetappInterfaceException {
        return super.getSamples(performanceComponentsFactory, containerId, networkLifIds, fromTime, toTime);
    }

    /**
     * Single-LIF variant: the result is a list for that one id rather than a map.
     */
    public List<SampleInfo<NetworkLifMeasurements>> getSamples
    (Long containerId, Long networkLifId, Date fromTime, Date toTime)
    throws NetappInterfaceException {
        return super.getSamples(performanceComponentsFactory, containerId, networkLifId, fromTime, toTime);
    }

    /**
     * containerId goes into the container position of the inherited latest-sample call without
     * change.
     */
    public Map<Long, SampleInfo<NetworkLifMeasurements>> getLatestSample
    (Long containerId, Set<Long> networkLifIds)
    throws NetappInterfaceException {
        return super.getLatestSample(performanceComponentsFactory, containerId, networkLifIds);
    }

    public Map<Long, List<Summary<NetworkLifMeasurements>>> getSummaries
    (Set<Long> networkLifIds, Date fromTime, Date toTime)
    throws NetappInterfaceException {
        return super.getSummaries(performanceComponentsFactory,
            networkLifIds, fromTime, toTime);
    }

    public Map<Long, List<Summary<NetworkLifMeasurements>>> getSummaries
    (Long containerId, Set<Long> networkLifIds, Date fromTime, Date toTime)
    throws NetappInterfaceException {
        return super.getSummaries(performanceComponentsFactory,
                containerId, networkLifIds, fromTime, toTime);
    }

    /**
     * Keyed by vserver: the ids and the Connection are handed to getVserverIdByNetworkLifIds and
     * its map is returned unchanged.
     */
    @Override
    Map<Long, Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> networkLifIds) throws Exception {
        return NetAppModel.INSTANCE.getVserverIdByNetworkLifIds(connection, networkLifIds);
    }
}
