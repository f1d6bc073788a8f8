/*
 * Answers performance queries for iSCSI LIF measurements gathered at vserver level. Each public
 * call goes to the matching inherited PerformanceQueryService method together with the shared
 * vserver-level components factory. Samples over a window, the latest sample and summaries over a
 * window are available, with overloads that add a cluster or container id. The ids handed to these
 * queries are looked up as vserver ids in getContainerToObjIdsMap, which groups them by cluster.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.iscsilif.interfaces.data.IscsiLifVserverMeasurements;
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
 * REQUIRES_NEW gives each public call through the Spring proxy its own transaction, independent of
 * any transaction the caller holds.
 */
@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
public class IscsiLifVserverPerformanceQueryService extends PerformanceQueryService<IscsiLifVserverMeasurements> {
    /**
     * Taken once per instance from the repository's iSCSI LIF vserver entry. Each query passes
     * this factory, so it decides which measurement type is read.
     */
    private AbstractPerformanceComponentsFactory<IscsiLifVserverMeasurements, IscsiLifVserverMeasurements> performanceComponentsFactory
    = ComponentsFactoryRepository.getIscsiLifVserverPerformanceComponentsFactory();

    public Map<Long, List<SampleInfo<IscsiLifVserverMeasurements>>> getSamples(Set<Long> iscsiLifIds, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSamples(performanceComponentsFactory, iscsiLifIds, fromTime, toTime);
    }

    public Map<Long, List<SampleInfo<IscsiLifVserverMeasurements>>> getSamples(Long containerId, Set<Long> iscsiLifIds, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSamples(performanceComponentsFactory, containerId, iscsiLifIds, fromTime, toTime);
    }

    public List<SampleInfo<IscsiLifVserverMeasurements>> getSamples(Long containerId, Long iscsiLifId, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSamples(performanceComponentsFactory, containerId, iscsiLifId, fromTime, toTime);
    }

    /**
     * clusterId fills the container argument of the inherited call, and the id set is passed as
     * given.
     */
    public Map<Long, SampleInfo<IscsiLifVserverMeasurements>> getLatestSample(Long clusterId, Set<Long> iscsiLifIds) throws NetappInterfaceException {
        return super.getLatestSample(performanceComponentsFactory, clusterId, iscsiLifIds);
    }

    public Map<Long, List<Summary<IscsiLifVserverMeasurements>>> getSummaries(Set<Long> vServerIds, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSummaries(performanceComponentsFactory, vServerIds, fromTime, toTime);
    }

    public Map<Long, List<Summary<IscsiLifVserverMeasurements>>> getSummaries(Long clusterId, Set<Long> vServerIds, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSummaries( performanceComponentsFactory, clusterId, vServerIds, fromTime, toTime);
    }

    /**
     * Passes the incoming set to getClusterIdByVserverIds, so each id is resolved as a vserver and
     * the resulting map is keyed by cluster id.
     */
    @Override  Map<Long,Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> iscsiLifIds) throws Exception {
        return NetAppModel.INSTANCE.getClusterIdByVserverIds(connection, iscsiLifIds);
    }
}
