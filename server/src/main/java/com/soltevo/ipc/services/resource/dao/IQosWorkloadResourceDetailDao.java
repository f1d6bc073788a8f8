/*
 * Declares lookups for QoS workload resource details by volume workload and service center ids, in
 * single and set forms. It also has queries for internal workloads.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;

import java.util.Set;

public interface IQosWorkloadResourceDetailDao {

    /**
     * One volume workload paired with one service center. The two methods below widen either side
     * to a set of ids.
     */
    public Set<QosWorkloadResourceDetail> getQosResourceDetailsByVolumeWorkloadAndServiceCenter(long vwlId,
                                                                                                long scId);
    public Set<QosWorkloadResourceDetail> getQosResourceDetailsByServiceCenter(long scId);
    public Set<QosWorkloadResourceDetail> getQosResourceDetailsByVolumeWorkloadsAndServiceCenter(Set<Long> vwlIds,
                                                                                                 long scId);
    public Set<QosWorkloadResourceDetail> getQosResourceDetailsByVolumeWorkloadAndServiceCenters(long vwlId,
                                                                                                 Set<Long> scIds);

    public QosWorkloadResourceDetail getQosWorkloadResourceDetail(long wldResId);

    /**
     * Restricted to internal workloads, keyed by workload ids.
     */
    Set<QosWorkloadResourceDetail> getQosWorkloadDetailsForInternalWklds(Set<Long> workloadIds);

    /**
     * Single internal-workload detail picked by workload id and resource id.
     */
    QosWorkloadResourceDetail getQosWorkloadDetailForInternalWkldByWkldIdAndResourceId(long volWkldId, long resId);
}
