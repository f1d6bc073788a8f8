/*
 * Declares the long-term measurement lookups used by remediation: workload, node and aggregate
 * measurements over a start-to-end date window, node measurements built from samples, and a step
 * that rescales a workload's dblade utilization using its node's measurements.
 */
package com.soltevo.ipc.analyses.remediation;

import com.soltevo.ipc.analyses.remediation.data.AggregateLongTermMeasurements;
import com.soltevo.ipc.analyses.remediation.data.NodeLongTermMeasurements;
import com.soltevo.ipc.analyses.remediation.data.WorkloadLongTermMeasurements;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IQoSLongTermMeasurementService {

  public WorkloadLongTermMeasurements getWorkloadMeasurements(long clusterId, long wlRawObjId, ElementType wlRawObjType, long volId,
      long aggrId, TCIPolicyType tciPolicyType, QosPolicyGroup qosPolicyGroup, Date start, Date end);

  /**
   * Batch form that covers the whole node id set in one call and returns a map keyed by those ids.
   */
  public Map<Long, NodeLongTermMeasurements> getNodeMeasurements(Set<Long> sampleNodeIds, Date start, Date end);

  /**
   * Builds from samples the caller already holds instead of querying a date window.
   */
  public NodeLongTermMeasurements getNodeMeasurements(long nodeId, List<Sample<NodeStatisticType>> nodeStatsSamples);

  public Map<Long, AggregateLongTermMeasurements> getAggregateMeasurements(Set<Long> aggrIds, Date start, Date end);

  public WorkloadLongTermMeasurements normalizeWorkloadDbladeUtilization(WorkloadLongTermMeasurements wlm, NodeLongTermMeasurements nlm);
}
