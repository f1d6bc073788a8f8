/*
 * Answers performance queries for iSCSI LIFs by delegation. Each public method forwards the shared
 * components factory and its arguments to the matching inherited PerformanceQueryService method
 * and returns the result as is. Samples over a window, the latest sample and summaries over a
 * window are offered, each with and without a leading container id. Container grouping for these
 * LIFs is resolved by vserver, not by cluster, through the same NetAppModel lookup that the
 * network LIF service uses.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.iscsilif.interfaces.data.IscsiLifMeasurements;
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
 * With REQUIRES_NEW, every public method entered through the Spring proxy opens a fresh
 * transaction and suspends the caller's transaction until it returns.
 */
@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
public class IscsiLifPerformanceQueryService extends PerformanceQueryService<IscsiLifMeasurements> {
    /**
     * Obtained once per instance from the static repository and passed unchanged into every
     * inherited query call.
     */
    private AbstractPerformanceComponentsFactory<IscsiLifMeasurements, IscsiLifMeasurements> performanceComponentsFactory
    = ComponentsFactoryRepository.getIscsiLifPerformanceComponentsFactory();

    public Map<Long, List<SampleInfo<IscsiLifMeasurements>>> getSamples(Set<Long> iscsiLifIds, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSamples(performanceComponentsFactory, iscsiLifIds, fromTime, toTime);
    }

    public Map<Long, List<SampleInfo<IscsiLifMeasurements>>> getSamples(Long containerId, Set<Long> iscsiLifIds, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSamples(performanceComponentsFactory, containerId, iscsiLifIds, fromTime, toTime);
    }

    public List<SampleInfo<IscsiLifMeasurements>> getSamples(Long containerId, Long iscsiLifId, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSamples(performanceComponentsFactory, containerId, iscsiLifId, fromTime, toTime);
    }

    /**
     * vServerId fills the container position of the inherited call. The set of LIF ids is
     * forwarded as given.
     */
    public Map<Long, SampleInfo<IscsiLifMeasurements>> getLatestSample(Long vServerId, Set<Long> iscsiLifIds) throws NetappInterfaceException {
        return super.getLatestSample(performanceComponentsFactory, vServerId, iscsiLifIds);
    }

    public Map<Long, List<Summary<IscsiLifMeasurements>>> getSummaries(Set<Long> iscsiLifIds, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSummaries(performanceComponentsFactory, iscsiLifIds, fromTime, toTime);
    }

    public Map<Long, List<Summary<IscsiLifMeasurements>>> getSummaries(Long vServerId, Set<Long> iscsiLifIds, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSummaries( performanceComponentsFactory, vServerId, iscsiLifIds, fromTime, toTime);
    }

    /**
     * Delegates to getVserverIdByNetworkLifIds, so the returned map is keyed by vserver id rather
     * than cluster id.
     */
    @Override Map<Long,Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> iscsiLifIds) throws Exception {
        return NetAppModel.INSTANCE.getVserverIdByNetworkLifIds(connection,iscsiLifIds);
    }
}
