/*
 * Declares read access to QosWorkloadResourceDetail records by detail id and by service center.
 * Other lookups take a volume workload paired with a service center, in single and set forms. The
 * rest work from internal workload ids.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;

import java.util.Set;

public interface IQosWorkloadResourceDetailService {

    /**
     * Returns the resource details connecting the volume workload to the service center
     *
     * @param workloadId
     * @param serviceCenterId
     * @return
     */
    Set<QosWorkloadResourceDetail> getQosResourceDetailsByVolumeWorkloadAndServiceCenter(long workloadId,
            long serviceCenterId);

    Set<QosWorkloadResourceDetail> getQosResourceDetailsByServiceCenter(long serviceCenterId);

    /**
     * Set form on the workload side with one service center id; the next method is the reverse,
     * one workload with a set of service center ids.
     */
    Set<QosWorkloadResourceDetail> getQosResourceDetailsByVolumeWorkloadsAndServiceCenter(Set<Long> qosVolWkldIds, long scId);

    Set<QosWorkloadResourceDetail> getQosResourceDetailsByVolumeWorkloadAndServiceCenters(long workloadId,
            Set<Long> serviceCenterIds);

    public QosWorkloadResourceDetail getQosWorkloadResourceDetail(long dbWkldResourceId);

    /**
     * Turns a set of resource detail ids into a set of volume workload ids, so the result does not
     * say which detail gave which workload id.
     */
    public Set<Long> getVolumeWorkloadIdsFromResourceDetailIds(Set<Long> resourceDetailIds);

    QosWorkloadResourceDetail getQosWorkloadDetailForInternalWkld(long internalWkldId);

    Set<QosWorkloadResourceDetail> getQosWorkloadDetailsForInternalWklds(Set<Long> internalWkldIds);

    public QosWorkloadResourceDetail getQosWorkloadDetailForInternalWkldByWkldIdAndResourceId(
            long wkldId, long resourceId);

}
