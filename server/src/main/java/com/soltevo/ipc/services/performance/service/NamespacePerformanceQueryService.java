/*
 * Answers performance queries for namespaces. Each public method forwards the shared namespace
 * components factory plus its own arguments to the same-named inherited PerformanceQueryService
 * method and returns what it gives back. Three query kinds are offered: samples across a time
 * window, the latest sample, and summaries across a window. Each kind has variants with or without
 * a leading container or cluster id. The namespace-specific work is limited to the factory choice
 * and the cluster lookup in getContainerToObjIdsMap.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.namespace.interfaces.data.NamespaceMeasurements;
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
 * REQUIRES_NEW runs every public method reached through the Spring proxy in a transaction of its
 * own, detached from any transaction already open in the caller.
 */
@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
public class NamespacePerformanceQueryService extends PerformanceQueryService<NamespaceMeasurements>
{
    /**
     * Set once per instance from the static repository. Every inherited query receives this
     * factory, which ties the service to namespace measurements.
     */
    private AbstractPerformanceComponentsFactory<NamespaceMeasurements, NamespaceMeasurements> performanceComponentsFactory
    = ComponentsFactoryRepository.getNamespacePerformanceComponentsFactory();

    public Map<Long, List<SampleInfo<NamespaceMeasurements>>> getSamples(Set<Long> namespaceIds, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSamples(performanceComponentsFactory, namespaceIds, fromTime, toTime);
    }

    public Map<Long, List<SampleInfo<NamespaceMeasurements>>> getSamples(Long containerId, Set<Long> namespaceIds, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSamples(performanceComponentsFactory, containerId, namespaceIds, fromTime, toTime);
    }

    /**
     * Returns a plain list for the single namespace id rather than a map keyed by id.
     */
    public List<SampleInfo<NamespaceMeasurements>> getSamples(Long containerId, Long namespaceId, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSamples(performanceComponentsFactory, containerId, namespaceId, fromTime, toTime);
    }

    public Map<Long, SampleInfo<NamespaceMeasurements>> getLatestSample(Long clusterId, Set<Long> namespaceIds) throws NetappInterfaceException {
        return super.getLatestSample(performanceComponentsFactory, clusterId, namespaceIds);
    }

    public Map<Long, List<Summary<NamespaceMeasurements>>> getSummaries(Set<Long> namespaceIds, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSummaries(performanceComponentsFactory, namespaceIds, fromTime, toTime);
    }

    public Map<Long, List<Summary<NamespaceMeasurements>>> getSummaries(Long clusterId, Set<Long> namespaceIds, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSummaries(performanceComponentsFactory, clusterId, namespaceIds, fromTime, toTime);
    }

    /**
     * Spring's proxy-based transactions apply only to public methods, so this package-private
     * override just works on whatever Connection it receives.
     */
    @Override
    Map<Long, Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> namespaceIds) throws Exception {
        // The namespace ids pass straight to the NetAppModel lookup, and its cluster-keyed map is
        // returned as is.
        return NetAppModel.INSTANCE.getClusterIdByNamespaceIds(connection, namespaceIds);
    }
}
