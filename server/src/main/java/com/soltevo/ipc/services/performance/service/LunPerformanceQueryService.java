/*
 * Serves stored LUN performance data as a Spring service. Each public method forwards the shared
 * LUN components factory and its arguments to the corresponding inherited PerformanceQueryService
 * method and returns the result untouched. The methods cover samples over a time window, the
 * latest sample, and summaries over a window, each with an overload taking a container or cluster
 * id. getContainerToObjIdsMap provides the LUN-specific grouping of ids by cluster.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.lun.interfaces.data.LunMeasurements;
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
 * Under REQUIRES_NEW, a public call through the proxy suspends any open caller transaction and
 * runs in its own, which commits or rolls back separately.
 */
@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
public class LunPerformanceQueryService extends PerformanceQueryService<LunMeasurements>
{
    /**
     * Initialized once per instance, shared by all query methods and never reassigned in this
     * class.
     */
    private AbstractPerformanceComponentsFactory<LunMeasurements, LunMeasurements> performanceComponentsFactory
    = ComponentsFactoryRepository.getLunPerformanceComponentsFactory();

    public Map<Long, List<SampleInfo<LunMeasurements>>> getSamples(Set<Long> lunIds, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSamples(performanceComponentsFactory, lunIds, fromTime, toTime);
    }

    public Map<Long, List<SampleInfo<LunMeasurements>>> getSamples(Long containerId, Set<Long> lunIds, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSamples(performanceComponentsFactory, containerId, lunIds, fromTime, toTime);
    }

    public List<SampleInfo<LunMeasurements>> getSamples(Long containerId, Long lunId, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSamples(performanceComponentsFactory, containerId, lunId, fromTime, toTime);
    }

    public Map<Long, SampleInfo<LunMeasurements>> getLatestSample(Long clusterId, Set<Long> lunIds) throws NetappInterfaceException {
        return super.getLatestSample(performanceComponentsFactory, clusterId, lunIds);
    }

    /**
     * Overload without a cluster id; the overload below passes one as the second argument to the
     * inherited call.
     */
    public Map<Long, List<Summary<LunMeasurements>>> getSummaries(Set<Long> lunIds, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSummaries(performanceComponentsFactory, lunIds, fromTime, toTime);
    }

    public Map<Long, List<Summary<LunMeasurements>>> getSummaries(Long clusterId, Set<Long> lunIds, Date fromTime, Date toTime) throws NetappInterfaceException {
        return super.getSummaries( performanceComponentsFactory, clusterId, lunIds, fromTime, toTime);
    }

    /**
     * Hands the LUN ids and the caller's Connection to getClusterIdByLunIds and returns that map
     * unchanged.
     */
    @Override Map<Long,Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> lunIds) throws Exception {
        return NetAppModel.INSTANCE.getClusterIdByLunIds(connection,lunIds);
    }
}
