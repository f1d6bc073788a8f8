/*
 * Answers performance queries for FCP ports. Each public method passes the shared components
 * factory and its own arguments to the same-named inherited method of PerformanceQueryService, and
 * returns that result unchanged. The queries cover raw samples over a time window, the latest
 * sample, and summaries over a window, with overloads that add a container id.
 * getContainerToObjIdsMap supplies the one port-specific lookup, grouping port ids under cluster
 * ids taken from NetAppModel.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.fcpport.interfaces.data.FcpPortMeasurements;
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
 * REQUIRES_NEW makes each public call through the Spring proxy run in its own transaction and
 * suspend any transaction the caller holds. The super calls inside run in that same new
 * transaction because they do not pass through the proxy.
 */
@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
public class FcpPortPerformanceQueryService extends PerformanceQueryService<FcpPortMeasurements>
{
    /**
     * Fetched once per instance from the static repository. Every query passes this same factory,
     * and that factory determines which measurement type the inherited queries handle.
     */
    private AbstractPerformanceComponentsFactory<FcpPortMeasurements, FcpPortMeasurements> performanceComponentsFactory
    = ComponentsFactoryRepository.getFcpPortPerformanceComponentsFactory();

    public Map<Long, List<SampleInfo<FcpPortMeasurements>>> getSamples(Set<Long> fcpPortIds, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSamples(performanceComponentsFactory, fcpPortIds, fromTime, toTime);
    }

    public Map<Long, List<SampleInfo<FcpPortMeasurements>>> getSamples(Long containerId, Set<Long> fcpPortIds, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSamples(performanceComponentsFactory, containerId, fcpPortIds, fromTime, toTime);
    }

    /**
     * Single-id overload: it yields a plain list for one port rather than a map keyed by id.
     */
    public List<SampleInfo<FcpPortMeasurements>> getSamples(Long containerId, Long fcpPortId, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSamples(performanceComponentsFactory, containerId, fcpPortId, fromTime, toTime);
    }

    public Map<Long, SampleInfo<FcpPortMeasurements>> getLatestSample(Long clusterId, Set<Long> fcpPortIds) throws NetappInterfaceException {
        return super.getLatestSample(performanceComponentsFactory, clusterId, fcpPortIds);
    }

    public Map<Long, List<Summary<FcpPortMeasurements>>> getSummaries(Set<Long> fcpPortIds, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSummaries(performanceComponentsFactory, fcpPortIds, fromTime, toTime);
    }

    public Map<Long, List<Summary<FcpPortMeasurements>>> getSummaries(Long clusterId, Set<Long> fcpPortIds, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSummaries( performanceComponentsFactory, clusterId, fcpPortIds, fromTime, toTime);
    }

    /**
     * Returns NetAppModel's grouping of the given port ids by cluster, shaped as container id to
     * set of object ids. The ids and the Connection are passed through unchanged.
     */
    @Override Map<Long,Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> fcpPortIds) throws Exception {
        return NetAppModel.INSTANCE.getClusterIdByFcPortIds(connection,fcpPortIds);
    }

}
