/*
 * Serves NvmfFcLifVserverMeasurements performance data: windowed samples, the latest sample, or
 * summaries for a set of ids. Each public method forwards to the same-shaped inherited overload
 * and adds the shared components factory, leaving the querying to PerformanceQueryService.
 * Parameter names vary between NvmfFcLif ids and vserver ids across the methods, but every method
 * forwards its set the same way. The overridden hook looks the ids up through NetAppModel's
 * cluster-by-vserver method.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.nvmffclif.interfaces.data.NvmfFcLifVserverMeasurements;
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
 * REQUIRES_NEW means every call through the Spring proxy runs in a fresh transaction, with any
 * caller transaction suspended meanwhile.
 */
@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
public class NvmfFcLifVserverPerformanceQueryService extends PerformanceQueryService<NvmfFcLifVserverMeasurements> {

    /**
     * Obtained once when the bean is built and used by every query; it selects the vserver-level
     * NvmfFcLif measurements.
     */
    private AbstractPerformanceComponentsFactory<NvmfFcLifVserverMeasurements, NvmfFcLifVserverMeasurements> performanceComponentsFactory =
            ComponentsFactoryRepository.getNvmfFcLifVserverPerformanceComponentsFactory();

    /**
     * Sample query without a scoping id; only the set and the window are forwarded.
     */
    public Map<Long, List<SampleInfo<NvmfFcLifVserverMeasurements>>> getSamples(final Set<Long> nvmfFcLifIds, final Date fromTime,
            final Date toTime) throws NetappInterfaceException {

        return super.getSamples(this.performanceComponentsFactory, nvmfFcLifIds, fromTime, toTime);
    }

    /**
     * Scoped by a containerId that is forwarded as given.
     */
    public Map<Long, List<SampleInfo<NvmfFcLifVserverMeasurements>>> getSamples(final Long containerId, final Set<Long> nvmfFcLifIds,
            final Date fromTime, final Date toTime) throws NetappInterfaceException {

        return super.getSamples(this.performanceComponentsFactory, containerId, nvmfFcLifIds, fromTime, toTime);
    }

    /**
     * One id produces one flat list rather than a map.
     */
    public List<SampleInfo<NvmfFcLifVserverMeasurements>> getSamples(final Long containerId, final Long nvmfFcLifId, final Date fromTime,
            final Date toTime) throws NetappInterfaceException {

        return super.getSamples(this.performanceComponentsFactory, containerId, nvmfFcLifId, fromTime, toTime);
    }

    /**
     * The scoping id is named vServerId, and no time window is taken; each map value is a single
     * SampleInfo.
     */
    public Map<Long, SampleInfo<NvmfFcLifVserverMeasurements>> getLatestSample(final Long vServerId, final Set<Long> nvmfFcLifIds)
            throws NetappInterfaceException {

        return super.getLatestSample(this.performanceComponentsFactory, vServerId, nvmfFcLifIds);
    }

    /**
     * Summary query; here the id set is named vServerIds and no scoping id is given.
     */
    public Map<Long, List<Summary<NvmfFcLifVserverMeasurements>>> getSummaries(final Set<Long> vServerIds, final Date fromTime,
            final Date toTime) throws NetappInterfaceException {

        return super.getSummaries(this.performanceComponentsFactory, vServerIds, fromTime, toTime);
    }

    /**
     * Summary query scoped by a cluster id.
     */
    public Map<Long, List<Summary<NvmfFcLifVserverMeasurements>>> getSummaries(final Long clusterId, final Set<Long> vServerIds,
            final Date fromTime, final Date toTime) throws NetappInterfaceException {

        return super.getSummaries(this.performanceComponentsFactory, clusterId, vServerIds, fromTime, toTime);
    }

    @Override
    Map<Long, Set<Long>> getContainerToObjIdsMap(final Connection connection, final Set<Long> nvmfFcLifIds) throws Exception {
        // Passes the ids to the cluster-by-vserver lookup and returns the resulting map directly;
        // any failure from NetAppModel propagates.
        return NetAppModel.INSTANCE.getClusterIdByVserverIds(connection, nvmfFcLifIds);
    }

}
