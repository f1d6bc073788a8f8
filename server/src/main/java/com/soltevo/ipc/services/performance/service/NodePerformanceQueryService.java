/*
 * Supplies NodeMeasurements performance queries for sets of node ids: samples in a time window,
 * the latest sample, or summaries. Every public method delegates to the inherited overload of the
 * same shape and adds the shared components factory; the superclass performs the queries. The
 * overridden container hook maps the node ids through NetAppModel's node lookup.
 */
package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.node.interfaces.data.NodeMeasurements;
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
 * REQUIRES_NEW gives every call through the Spring proxy its own transaction and suspends the
 * caller's transaction while that call runs.
 */
@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
public class NodePerformanceQueryService extends PerformanceQueryService<NodeMeasurements> {

    /**
     * Created once per instance and reused by all methods; it ties the superclass calls to
     * NodeMeasurements.
     */
    private AbstractPerformanceComponentsFactory<NodeMeasurements, NodeMeasurements> performanceComponentsFactory =
            ComponentsFactoryRepository.getNodePerformanceComponentsFactory();

    /**
     * Window query without any container id; only the node ids and the dates are forwarded.
     */
    public Map<Long, List<SampleInfo<NodeMeasurements>>> getSamples(final Set<Long> nodeIds, final Date fromTime,
            final Date toTime) throws NetappInterfaceException {

        return super.getSamples(this.performanceComponentsFactory, nodeIds, fromTime, toTime);
    }

    /**
     * Here the scoping id is named containerId, while the later methods name it clusterId; it is
     * forwarded unchanged either way.
     */
    public Map<Long, List<SampleInfo<NodeMeasurements>>> getSamples(final Long containerId, final Set<Long> nodeIds, final Date fromTime,
            final Date toTime) throws NetappInterfaceException {

        return super.getSamples(this.performanceComponentsFactory, containerId, nodeIds, fromTime, toTime);
    }

    /**
     * The single-node form returns a list instead of a map.
     */
    public List<SampleInfo<NodeMeasurements>> getSamples(final Long containerId, final Long nodeId, final Date fromTime,
            final Date toTime) throws NetappInterfaceException {

        return super.getSamples(this.performanceComponentsFactory, containerId, nodeId, fromTime, toTime);
    }

    /**
     * Has no time window; each map entry carries a single SampleInfo.
     */
    public Map<Long, SampleInfo<NodeMeasurements>> getLatestSample(final Long clusterId, final Set<Long> nodeIds)
            throws NetappInterfaceException {

        return super.getLatestSample(this.performanceComponentsFactory, clusterId, nodeIds);
    }

    /**
     * Summary query with no scoping id.
     */
    public Map<Long, List<Summary<NodeMeasurements>>> getSummaries(final Set<Long> nodeIds, final Date fromTime, final Date toTime)
            throws NetappInterfaceException {

        return super.getSummaries(this.performanceComponentsFactory, nodeIds, fromTime, toTime);
    }

    /**
     * Summary query scoped by cluster id.
     */
    public Map<Long, List<Summary<NodeMeasurements>>> getSummaries(final Long clusterId, final Set<Long> nodeIds, final Date fromTime,
            final Date toTime) throws NetappInterfaceException {

        return super.getSummaries(this.performanceComponentsFactory, clusterId, nodeIds, fromTime, toTime);
    }

    @Override
    Map<Long, Set<Long>> getContainerToObjIdsMap(final Connection connection, final Set<Long> nodeIds) throws Exception {
        // Sends the node ids to the NetAppModel node-to-cluster lookup on the given connection and
        // returns its map directly; any failure propagates.
        return NetAppModel.INSTANCE.getClusterIdByNodeIds(connection, nodeIds);
    }

}
