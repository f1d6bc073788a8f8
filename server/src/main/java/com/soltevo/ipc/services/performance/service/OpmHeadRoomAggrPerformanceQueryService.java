package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.opmheadroom.interfaces.data.OpmHeadRoomAggrMeasurements;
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
 * Service providing access to OpmHeadRoomAggr measurement data.
 */
@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
public class OpmHeadRoomAggrPerformanceQueryService extends PerformanceQueryService<OpmHeadRoomAggrMeasurements> {

  /**
   * One factory instance per service, taken from the shared repository when the bean is built;
   * every query below passes it to the base class so the base class knows which measurement tables
   * to read.
   */
  private AbstractPerformanceComponentsFactory<OpmHeadRoomAggrMeasurements, OpmHeadRoomAggrMeasurements>
      performanceComponentsFactory = ComponentsFactoryRepository.getOpmHeadRoomAggrComponentsFactory();

  /**
   * Get samples from a time range.
   *
   * @param aggrIds collection of aggregate ids.
   * @param fromTime start time of the range.
   * @param toTime end time fo the range.
   * @return List of aggregate samples for each of the supplied aggregate ids.
   * @throws NetappInterfaceException thrown in case of exception from DB access.
   */
  public Map<Long, List<SampleInfo<OpmHeadRoomAggrMeasurements>>> getSamples(Set<Long> aggrIds, Date fromTime,
      Date toTime) throws NetappInterfaceException {
    // Groups the ids by owning cluster through getContainerToObjIdsMap, so the caller need not
    // know the cluster; any id with no cluster makes the whole call fail.
    return super.getSamples(performanceComponentsFactory, aggrIds, fromTime, toTime);
  }

  /**
   * Get samples from a time range.
   *
   * @param containerId the aggregate has to belong to the specified cluster.
   * @param aggrIds collection of aggregate ids.
   * @param fromTime start time of the range.
   * @param toTime end time fo the range.
   * @return List of aggregate samples for each of the supplied aggregate ids.
   * @throws NetappInterfaceException thrown in case of exception from DB access.
   */
  public Map<Long, List<SampleInfo<OpmHeadRoomAggrMeasurements>>> getSamples(Long containerId, Set<Long> aggrIds,
      Date fromTime, Date toTime) throws NetappInterfaceException {
    // Skips the cluster lookup and queries only the given cluster, so ids from another cluster are
    // not reported as missing.
    return super.getSamples(performanceComponentsFactory, containerId, aggrIds, fromTime, toTime);
  }

  /**
   * Get samples from a time range.
   *
   * @param containerId the aggregate has to belong to the specified cluster.
   * @param aggrId the aggregate id.
   * @param fromTime start time of the range.
   * @param toTime end time fo the range.
   * @return List of samples of the supplied aggregate.
   * @throws NetappInterfaceException thrown in case of exception from DB access.
   */
  public List<SampleInfo<OpmHeadRoomAggrMeasurements>> getSamples(Long containerId, Long aggrId, Date fromTime,
      Date toTime) throws NetappInterfaceException {
    // Returns null, not an empty list, when the aggregate has no entry in the result map.
    return super.getSamples(performanceComponentsFactory, containerId, aggrId, fromTime, toTime);
  }

  /**
   * Get the latest sample of every aggregate.
   *
   * @param clusterId the cluster id of the aggregates.
   * @param aggrIds the aggregates.
   * @return a map of the latest sample for every aggregate.
   */
  public Map<Long, SampleInfo<OpmHeadRoomAggrMeasurements>> getLatestSample(Long clusterId, Set<Long> aggrIds)
      throws NetappInterfaceException {
    // Reads only from the given cluster; aggregates without a sample there are simply absent from
    // the map.
    return super.getLatestSample(performanceComponentsFactory, clusterId, aggrIds);
  }

  /**
   * Get summaries from a time range.
   *
   * @param aggrIds collection of aggregate ids.
   * @param fromTime start time of the range.
   * @param toTime end time fo the range.
   * @return List of aggregate summaries for each of the supplied aggregate ids.
   * @throws NetappInterfaceException thrown in case of exception from DB access.
   */
  public Map<Long, List<Summary<OpmHeadRoomAggrMeasurements>>> getSummaries(Set<Long> aggrIds, Date fromTime,
      Date toTime) throws NetappInterfaceException {
    // Same cluster grouping as getSamples, so an unknown aggregate id fails the whole request
    // instead of being left out.
    return super.getSummaries(performanceComponentsFactory, aggrIds, fromTime, toTime);
  }

  /**
   * Get summaries from a time range.
   *
   * @param clusterId the cluster id of the aggregates.
   * @param aggrIds collection of aggregate ids.
   * @param fromTime start time of the range.
   * @param toTime end time fo the range.
   * @return List of aggregate summaries for each of the supplied aggregate ids.
   * @throws NetappInterfaceException thrown in case of exception from DB access.
   */
  public Map<Long, List<Summary<OpmHeadRoomAggrMeasurements>>> getSummaries(Long clusterId, Set<Long> aggrIds,
                                                                            Date fromTime, Date toTime)
      throws NetappInterfaceException {
    // Queries the named cluster directly with no lookup of which cluster owns each aggregate.
    return super.getSummaries(performanceComponentsFactory, clusterId, aggrIds, fromTime, toTime);
  }

  /**
   * Needed by the cluster-less queries: without this override the base returns an empty map and
   * every non-empty id set is reported as not found.
   */
  @Override
  Map<Long, Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> aggrIds) throws Exception {
    return NetAppModel.INSTANCE.getClusterIdByAggregateIds(connection, aggrIds);
  }
}
