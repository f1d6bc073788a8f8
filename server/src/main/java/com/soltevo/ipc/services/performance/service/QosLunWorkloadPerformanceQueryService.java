package com.soltevo.ipc.services.performance.service;

import com.soltevo.oci.netapp.db.NetAppModel;
import com.soltevo.oci.netapp.performance.qosworkload.interfaces.data.QosLunWorkloadMeasurements;
import com.soltevo.oci.netapp.performance.shared.AbstractPerformanceComponentsFactory;
import com.soltevo.oci.netapp.performance.shared.ComponentsFactoryRepository;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.common.table.ConnectionHelper;
import com.soltevo.oci.platform.framework.performance.data.Sample;
import com.soltevo.oci.platform.framework.performance.data.Summary;
import com.onaro.commons.exception.NetappInterfaceException;

import java.sql.Connection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service providing access to QosLunWorkload measurement data.
 */
@Transactional(propagation = Propagation.REQUIRES_NEW)
@Service
public class QosLunWorkloadPerformanceQueryService extends PerformanceQueryService<QosLunWorkloadMeasurements>{

  /**
   * This class's own injected data source, used by the four first/last lookups below; the
   * inherited queries use the base class's field.
   */
  @Autowired
  private DataSource dataSource;

  /**
   * Repository factory used by the inherited queries; the first/last lookups below fetch it again
   * from the repository instead of using this field.
   */
  private AbstractPerformanceComponentsFactory<QosLunWorkloadMeasurements, QosLunWorkloadMeasurements> performanceComponentsFactory = ComponentsFactoryRepository.getQosLunWorkloadPerformanceComponentsFactory();

  /**
   * Get samples from a time range.
   *
   * @param qosWorkloadIds collection of QosWorkload ids.
   * @param fromTime start time of the range.
   * @param toTime end time fo the range.
   * @return List of QosWorkload samples for each of the supplied QosWorkload ids.
   * @throws NetappInterfaceException thrown in case of exception from DB access.
   */
  public Map<Long, List<SampleInfo<QosLunWorkloadMeasurements>>> getSamples(Set<Long> qosWorkloadIds, Date fromTime,
      Date toTime) throws NetappInterfaceException {
    // Cluster lookup goes through getContainerToObjIdsMap below; one unresolved workload id fails
    // the whole call.
    return super.getSamples(performanceComponentsFactory, qosWorkloadIds, fromTime, toTime);
  }

  /**
   * Get samples from a time range.
   *
   * @param containerId the QosWorkload has to belong to the specified cluster.
   * @param qosWorkloadIds collection of QosWorkload ids.
   * @param fromTime start time of the range.
   * @param toTime end time fo the range.
   * @return List of QosWorkload samples for each of the supplied QosWorkload ids.
   * @throws NetappInterfaceException thrown in case of exception from DB access.
   */
  public Map<Long, List<SampleInfo<QosLunWorkloadMeasurements>>> getSamples(Long containerId, Set<Long> qosWorkloadIds,
      Date fromTime, Date toTime) throws NetappInterfaceException {
    // Queries the given cluster directly without checking that the workloads belong to it.
    return super.getSamples(performanceComponentsFactory, containerId, qosWorkloadIds, fromTime, toTime);
  }

  /**
   * Get samples from a time range.
   *
   * @param containerId the QosWorkload has to belong to the specified cluster.
   * @param qosWorkloadId the QosWorkload id.
   * @param fromTime start time of the range.
   * @param toTime end time fo the range.
   * @return List of samples of the supplied QosWorkload.
   * @throws NetappInterfaceException thrown in case of exception from DB access.
   */
  public List<SampleInfo<QosLunWorkloadMeasurements>> getSamples(Long containerId, Long qosWorkloadId, Date fromTime,
      Date toTime) throws NetappInterfaceException {
    // Null when the workload has no entry in the result map.
    return super.getSamples(performanceComponentsFactory, containerId, qosWorkloadId, fromTime, toTime);
  }

  /**
   * Get the latest sample of every QoSWorkload.
   *
   * @param clusterId the cluster id of the QoSWorkloads.
   * @param qosWorkloadIds the QoSWorkloads.
   * @return a map of the latest sample for every QoSWorkload.
   */
  public Map<Long, SampleInfo<QosLunWorkloadMeasurements>> getLatestSample(Long clusterId, Set<Long> qosWorkloadIds)
      throws NetappInterfaceException {
    // Workloads with no latest sample in that cluster are left out of the map.
    return super.getLatestSample(performanceComponentsFactory, clusterId, qosWorkloadIds);
  }

  /**
   * Get summaries from a time range.
   *
   * @param qosWorkloadIds collection of QoSWorkload ids.
   * @param fromTime start time of the range.
   * @param toTime end time fo the range.
   * @return List of QoSWorkload summaries for each of the supplied QoSWorkload ids.
   * @throws NetappInterfaceException thrown in case of exception from DB access.
   */
  public Map<Long, List<Summary<QosLunWorkloadMeasurements>>> getSummaries(Set<Long> qosWorkloadIds, Date fromTime,
      Date toTime) throws NetappInterfaceException {
    // Groups the workloads by cluster first, so an unknown workload id fails the whole request.
    return super.getSummaries(performanceComponentsFactory, qosWorkloadIds, fromTime, toTime);
  }

  /**
   * Get summaries from a time range.
   *
   * @param custerId the cluster id of the QoSWorkloads.
   * @param qosWorkloadIds collection of QoSWorkload ids.
   * @param fromTime the summary has to start at or after this time.
   * @param toTime the summary has to end at or before this time.
   * @return List of QoSWorkload summaries for each of the supplied QoSWorkload ids.
   * @throws NetappInterfaceException thrown in case of exception from the DB access.
   */
  public Map<Long, List<Summary<QosLunWorkloadMeasurements>>> getSummaries(Long custerId, Set<Long> qosWorkloadIds,
      Date fromTime, Date toTime) throws NetappInterfaceException {
    // Reads from the named cluster only, with no ownership lookup.
    return super.getSummaries(performanceComponentsFactory, custerId, qosWorkloadIds, fromTime, toTime);
  }

  /**
   * Gets the first sample of the given QoS workload that has a time after the given time.
   *
   * @param clusterId the cluster the workload is in.
   * @param qosWorkloadId the workload whose sample to get.
   * @param time the sample has to start at or after this time.
   * @return the sample if found, null otherwise.
   * @throws NetappInterfaceException thrown in case of exception from the DB access.
   */
  public SampleInfo<QosLunWorkloadMeasurements> getFirstSampleAfterTime(Long clusterId,
                                                                        Long qosWorkloadId, long time)
      throws NetappInterfaceException {
    // Same pattern as the other lookups: open a connection, query one cluster, close the
    // connection in finally. Here, though, "not found" comes back as null rather than an
    // exception.
    Connection connection = null;
    SampleInfo<QosLunWorkloadMeasurements> result = null;
    try {
      connection = ConnectionHelper.newConnection(dataSource);
      // The connection is passed both to the facade and to the lookup itself.
      Sample<QosLunWorkloadMeasurements> sample = ComponentsFactoryRepository.getQosLunWorkloadPerformanceComponentsFactory()
          .createPersistenceFacade(connection, clusterId).getFirstSampleAfterTime(connection, qosWorkloadId, time);
      if (sample != null) {
        // Wraps the sample's epoch-millisecond time in a Date, for example 0 becomes
        // 1970-01-01T00:00:00Z.
        result = new SampleInfo<>(new Date(sample.getTime()), sample.getSampleData());
      }
      return result;
    } catch (Exception e) {
      throw new NetappInterfaceException("Failed to get first QosWorkload sample", e);
    } finally {
      ConnectionHelper.close(connection);
    }
  }

  /**
   * Gets the last sample of the given QoS workload that has a time before the given time.
   *
   * @param clusterId the cluster the workload is in.
   * @param qosWorkloadId the workload whose sample to get.
   * @param time the sample has to end at or before this time.
   * @return the sample if found, null otherwise.
   * @throws NetappInterfaceException thrown in case of exception from the DB access.
   */
  public SampleInfo<QosLunWorkloadMeasurements> getLastSampleBeforeTime(Long clusterId,
                                                                        Long qosWorkloadId, long time)
      throws NetappInterfaceException {
    // Mirrors getFirstSampleAfterTime; a missing sample gives null, not an error.
    Connection connection = null;
    SampleInfo<QosLunWorkloadMeasurements> result = null;
    try {
      connection = ConnectionHelper.newConnection(dataSource);
      Sample<QosLunWorkloadMeasurements> sample = ComponentsFactoryRepository.getQosLunWorkloadPerformanceComponentsFactory()
          .createPersistenceFacade(connection, clusterId)
          .getLastSampleBeforeTime(connection, qosWorkloadId, time);
      if (sample != null) {
        // Same millisecond-to-Date conversion as in the first-sample lookup.
        result = new SampleInfo<>(new Date(sample.getTime()), sample.getSampleData());
      }
      return result;
    } catch (Exception e) {
      throw new NetappInterfaceException("Failed to get last QosWorkload sample ", e);
    } finally {
      ConnectionHelper.close(connection);
    }
  }

  /**
   * Gets the first summary of the given QoS workload that has an end time after the given time.
   *
   * @param clusterId the cluster the workload is in.
   * @param qosWorkloadId the workload whose summary to get.
   * @param time the summary has to start at or after this time.
   * @return the summary if found, null otherwise.
   * @throws NetappInterfaceException thrown in case of exception from the DB access.
   */
  public Summary<QosLunWorkloadMeasurements> getFirstSummaryAfterTime(Long clusterId,
      Long qosWorkloadId, long time) throws NetappInterfaceException {
    // The facade's summary is returned as is; it is null when none matches.
    Connection connection = null;
    try {
      connection = ConnectionHelper.newConnection(dataSource);
      return ComponentsFactoryRepository.getQosLunWorkloadPerformanceComponentsFactory()
          .createPersistenceFacade(connection, clusterId)
          .getFirstSummaryAfterTime(connection, qosWorkloadId, time);
    } catch (Exception e) {
      // Any failure, including a failure to open the connection, is wrapped with this message.
      throw new NetappInterfaceException("Failed to get QosWorkload summary after time ", e);
    } finally {
      ConnectionHelper.close(connection);
    }
  }

  /**
   * Gets the last summary of the given QoS workload that has a start time before the given time.
   *
   * @param clusterId the cluster the workload is in.
   * @param qosWorkloadId the workload whose summary to get.
   * @param time the summary has to end at or before this time.
   * @return the summary if found, null otherwise.
   * @throws NetappInterfaceException thrown in case of exception from the DB access.
   */
  public Summary<QosLunWorkloadMeasurements> getLastSummaryBeforeTime(Long clusterId,
      Long qosWorkloadId, long time) throws NetappInterfaceException {
    // Mirrors getFirstSummaryAfterTime and returns null when nothing matches.
    Connection connection = null;
    try {
      connection = ConnectionHelper.newConnection(dataSource);
      return ComponentsFactoryRepository.getQosLunWorkloadPerformanceComponentsFactory()
          .createPersistenceFacade(connection, clusterId).getLastSummaryBeforeTime(connection, qosWorkloadId, time);
    } catch (Exception e) {
      throw new NetappInterfaceException("Failed to get QosWorkload summary before time ", e);
    } finally {
      ConnectionHelper.close(connection);
    }
  }

  /**
   * Resolves each workload id to its cluster for the cluster-less queries; ids that get no cluster
   * are reported as not found.
   */
  @Override
  Map<Long, Set<Long>> getContainerToObjIdsMap(Connection connection, Set<Long> qosWorkloadIds) throws Exception {
    return NetAppModel.INSTANCE.getClusterIdByQosVolumeWorkloadIds(connection, qosWorkloadIds);
  }
}
