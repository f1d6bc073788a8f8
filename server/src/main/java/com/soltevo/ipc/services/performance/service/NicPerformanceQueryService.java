/*
 * Exposes NicMeasurements performance queries for sets of network object ids: windowed samples,
 * the latest sample, and summaries. All public methods pass their arguments and the one shared
 * components factory straight to the matching PerformanceQueryService overload. Unlike the NFS
 * services, the overridden container hook resolves ids through NetAppModel's network-port lookup.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.nic.interfaces.data.NicMeasurements;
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
 * Each proxied call runs in a new transaction because of REQUIRES_NEW; an enclosing transaction is
 * suspended for its duration.
 */
@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
public class NicPerformanceQueryService extends PerformanceQueryService<NicMeasurements> {

    /**
     * Fetched once when the instance is constructed and shared by all queries; it selects
     * NicMeasurements handling in the superclass.
     */
    private AbstractPerformanceComponentsFactory<NicMeasurements, NicMeasurements> performanceComponentsFactory =
            ComponentsFactoryRepository.getNicPerformanceComponentsFactory();

    /**
     * Sample query with no cluster id; the ids and the window are forwarded.
     */
    public Map<Long, List<SampleInfo<NicMeasurements>>> getSamples(final Set<Long> nicIds, final Date fromTime, final Date toTime)
            throws NetappInterfaceException {

        return super.getSamples(this.performanceComponentsFactory, nicIds, fromTime, toTime);
    }

    /**
     * Cluster-scoped sample query; the cluster id passes through as given.
     */
    public Map<Long, List<SampleInfo<NicMeasurements>>> getSamples(final Long clusterId, final Set<Long> nicIds, final Date fromTime,
            final Date toTime) throws NetappInterfaceException {

        return super.getSamples(this.performanceComponentsFactory, clusterId, nicIds, fromTime, toTime);
    }

    /**
     * One id in, so one flat list out.
     */
    public List<SampleInfo<NicMeasurements>> getSamples(final Long clusterId, final Long nicId, final Date fromTime, final Date toTime)
            throws NetappInterfaceException {

        return super.getSamples(this.performanceComponentsFactory, clusterId, nicId, fromTime, toTime);
    }

    /**
     * Takes no window; each map value is one SampleInfo rather than a list.
     */
    public Map<Long, SampleInfo<NicMeasurements>> getLatestSample(final Long clusterId, final Set<Long> nicIds)
            throws NetappInterfaceException {

        return super.getLatestSample(this.performanceComponentsFactory, clusterId, nicIds);
    }

    /**
     * Summaries rather than samples, without a cluster id.
     */
    public Map<Long, List<Summary<NicMeasurements>>> getSummaries(final Set<Long> nicIds, final Date fromTime, final Date toTime)
            throws NetappInterfaceException {

        return super.getSummaries(this.performanceComponentsFactory, nicIds, fromTime, toTime);
    }

    /**
     * Summaries scoped by a cluster id.
     */
    public Map<Long, List<Summary<NicMeasurements>>> getSummaries(final Long clusterId, final Set<Long> nicIds, final Date fromTime,
            final Date toTime) throws NetappInterfaceException {

        return super.getSummaries(this.performanceComponentsFactory, clusterId, nicIds, fromTime, toTime);
    }

    @Override
    Map<Long, Set<Long>> getContainerToObjIdsMap(final Connection connection, final Set<Long> nicIds) throws Exception {
        // The ids are handed to the network-port cluster lookup, not the vserver one. The returned
        // map comes straight from NetAppModel, and its errors propagate.
        return NetAppModel.INSTANCE.getClusterIdByNetworkPortIds(connection, nicIds);
    }

}
