/*
 * Answers performance queries for NvmfFcLif objects by id: windowed samples, the latest sample,
 * and summaries of NvmfFcLifMeasurements. Each public method forwards its arguments, plus the one
 * components factory held by the instance, to the matching PerformanceQueryService overload.
 * Unlike the other services, the overridden container hook resolves ids to vservers rather than to
 * clusters, so the scoping id that callers pass is a vserver id in some signatures.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.nvmffclif.interfaces.data.NvmfFcLifMeasurements;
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
 * With REQUIRES_NEW, each proxied call opens its own transaction, and any caller transaction is
 * suspended until the call returns.
 */
@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
public class NvmfFcLifPerformanceQueryService extends PerformanceQueryService<NvmfFcLifMeasurements> {

    /**
     * Fetched once per instance and shared by all methods, so every query uses the
     * NvmfFcLifMeasurements components.
     */
    private AbstractPerformanceComponentsFactory<NvmfFcLifMeasurements, NvmfFcLifMeasurements> performanceComponentsFactory =
            ComponentsFactoryRepository.getNvmfFcLifPerformanceComponentsFactory();

    /**
     * No scoping id in this variant; only the ids and the window are forwarded.
     */
    public Map<Long, List<SampleInfo<NvmfFcLifMeasurements>>> getSamples(final Set<Long> nvmfFcLifIds, final Date fromTime,
            final Date toTime) throws NetappInterfaceException {

        return super.getSamples(this.performanceComponentsFactory, nvmfFcLifIds, fromTime, toTime);
    }

    /**
     * Scoped by a containerId that is passed through unchanged.
     */
    public Map<Long, List<SampleInfo<NvmfFcLifMeasurements>>> getSamples(final Long containerId, final Set<Long> nvmfFcLifIds,
            final Date fromTime, final Date toTime) throws NetappInterfaceException {

        return super.getSamples(this.performanceComponentsFactory, containerId, nvmfFcLifIds, fromTime, toTime);
    }

    /**
     * The single-id overload returns a flat list.
     */
    public List<SampleInfo<NvmfFcLifMeasurements>> getSamples(final Long containerId, final Long nvmfFcLifId, final Date fromTime,
            final Date toTime) throws NetappInterfaceException {

        return super.getSamples(this.performanceComponentsFactory, containerId, nvmfFcLifId, fromTime, toTime);
    }

    /**
     * The scoping id here is a vserver id, and no window is taken; the result holds one SampleInfo
     * per map key.
     */
    public Map<Long, SampleInfo<NvmfFcLifMeasurements>> getLatestSample(final Long vServerId, final Set<Long> nvmfFcLifIds)
            throws NetappInterfaceException {

        return super.getLatestSample(this.performanceComponentsFactory, vServerId, nvmfFcLifIds);
    }

    /**
     * Summary query without a scoping id.
     */
    public Map<Long, List<Summary<NvmfFcLifMeasurements>>> getSummaries(final Set<Long> nvmfFcLifIds, final Date fromTime,
            final Date toTime) throws NetappInterfaceException {

        return super.getSummaries(this.performanceComponentsFactory, nvmfFcLifIds, fromTime, toTime);
    }

    /**
     * Summary query scoped by a vserver id.
     */
    public Map<Long, List<Summary<NvmfFcLifMeasurements>>> getSummaries(final Long vServerId, final Set<Long> nvmfFcLifIds,
            final Date fromTime, final Date toTime) throws NetappInterfaceException {

        return super.getSummaries(this.performanceComponentsFactory, vServerId, nvmfFcLifIds, fromTime, toTime);
    }

    @Override
    Map<Long, Set<Long>> getContainerToObjIdsMap(final Connection connection, final Set<Long> nvmfFcLifIds) throws Exception {
        // Uses the NetAppModel vserver-by-NvmfFcLif lookup, so the containers here are vservers.
        // The map is returned as is, and its exceptions propagate.
        return NetAppModel.INSTANCE.getVserverIdByNvmfFcLifIds(connection, nvmfFcLifIds);
    }

}
