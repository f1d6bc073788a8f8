package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.opmheadroom.interfaces.data.OpmHeadRoomCPUMeasurements;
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
 * Service providing access to OpmHeadRoomCPU measurement data.
 */
@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
public class OpmHeadRoomCPUPerformanceQueryService extends PerformanceQueryService<OpmHeadRoomCPUMeasurements> {

  /**
   * Node-level factory taken from the shared repository; every query below hands it to the base
   * class.
   */
  private AbstractPerformanceComponentsFactory<OpmHeadRoomCPUMeasurements, OpmHeadRoomCPUMeasurements>
      performanceComponentsFactory = ComponentsFactoryRepository.getOpmHeadRoomCPUComponentsFactory();

  /**
   * Get samples from a time range.
   *
   * @param nodeIds collection of node ids.
   * @param fromTime start time of the range.
   * @param toTime end time fo the range.
   * @return List of node samples for each of the supplied node ids.
   * @throws NetappInterfaceException thrown in case of exception from DB access.
   */
  public Map<Long, List<SampleInfo<OpmHeadRoomCPUMeasurements>>> getSamples(Set<Long> nodeIds, Date fromTime,
      Date toTime) throws NetappInterfaceException {
    // Looks up each node's cluster first; one unknown node id fails the whole call rather than
    // being left out.
    return super.getSamples(performanceComponentsFactory, nodeIds, fromTime, toTime);
  }

  /**
   * Get samples from a time range.
   *
   * @param containerId the node has to belong to the specified cluster.
   * @param nodeIds collection of node ids.
   * @param fromTime start time of the range.
   * @param toTime end time fo the range.
   * @return List of node samples for each of the supplied node ids.
   * @throws NetappInterfaceException thrown in case of exception from DB access.
   */
  public Map<Long, List<SampleInfo<OpmHeadRoomCPUMeasurements>>> getSamples(Long containerId, Set<Long> nodeIds,
      Date fromTime, Date toTime) throws NetappInterfaceException {
    // Uses the given cluster as is, with no check that the nodes belong to it.
    return super.getSamples(performanceComponentsFactory, containerId, nodeIds, fromTime, toTime);
  }

  /**
   * Get samples from a time range.
   *
   * @param containerId the node has to belong to the specified cluster.
   * @param nodeId the node id.
   * @param fromTime start time of the range.
   * @param toTime end time fo the range.
   * @return List of samples of the supplied node.
   * @throws NetappInterfaceException thrown in case of exception from DB access.
   */
  public List<SampleInfo<OpmHeadRoomCPUMeasurements>> getSamples(Long containerId, Long nodeId, Date fromTime,
      Date toTime) throws NetappInterfaceException {
    // Gives null when the node has no entry in the returned map.
    return super.getSamples(performanceComponentsFactory, containerId, nodeId, fromTime, toTime);
  }

  /**
   * Get the latest sample of every node.
   *
   * @param clusterId the cluster id of the nodes.
   * @param nodeIds the nodes.
   * @return a map of the latest sample for every node.
   */
  public Map<Long, SampleInfo<OpmHeadRoomCPUMeasurements>> getLatestSample(Long clusterId, Set<Long> nodeIds)
      throws NetappInterfaceException {
    // Nodes with no latest sample in that cluster are left out of the map.
    return super.getLatestSample(performanceComponentsFactory, clusterId, nodeIds);
  }

  /**
   * Get summaries from a time range.
   *
   * @param nodeIds collection of node ids.
   * @param fromTime start time of the range.
   * @param toTime end time fo the range.
   * @return List of node summaries for each of the supplied node ids.
   * @throws NetappInterfaceException thrown in case of exception from DB access.
   */
  public Map<Long, List<Summary<OpmHeadRoomCPUMeasurements>>> getSummaries(Set<Long> nodeIds, Date fromTime,
      Date toTime) throws NetappInterfaceException {
    // Groups the nodes by cluster before reading; an unknown node id fails the whole request.
    return super.getSummaries(performanceComponentsFactory, nodeIds, fromTime, toTime);
  }

  /**
   * Get summaries from a time range.
   *
   * @param clusterId the cluster id of the nodes.
   * @param nodeIds collection of node ids.
   * @param fromTime start time of the range.
   * @param toTime end time fo the range.
   * @return List of node summaries for each of the supplied node ids.
   * @throws NetappInterfaceException thrown in case of exception from DB access.
   */
  public Map<Long, List<Summary<OpmHeadRoomCPUMeasurements>>> getSummaries(Long clusterId, Set<Long> nodeIds,
      Date fromTime, Date toTime) throws NetappInterfaceException {
    // Reads from the named cluster only, with no ownership lookup.
    return super.getSummaries(performanceComponentsFactory, clusterId, nodeIds, fromTime, toTime);
  }

  /**
   * Maps each node to its cluster; without it the base returns an empty map and every non-empty
   * request fails as not found.
   */
  @Override
  Map<Long, Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> nodeIds) throws Exception {
    return NetAppModel.INSTANCE.getClusterIdByNodeIds(connection, nodeIds);
  }
}
