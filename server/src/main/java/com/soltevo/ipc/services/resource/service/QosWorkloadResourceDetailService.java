/*
 * Serves QoS workload resource details by forwarding most calls to IQosWorkloadResourceDetailDao.
 * Two methods build on DAO calls. getVolumeWorkloadIdsFromResourceDetailIds resolves detail ids
 * one at a time and collects their workload ids. getQosWorkloadDetailForInternalWkld wraps a
 * single id into the batch internal-workload lookup. The DAO is injected through the setter named
 * setQosWorkloadResourceDetailService and must be set before use.
 */
package com.soltevo.ipc.services.resource.service;

import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;
import com.soltevo.ipc.services.resource.dao.IQosWorkloadResourceDetailDao;

import java.util.Iterator;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QosWorkloadResourceDetailService implements IQosWorkloadResourceDetailService {
    private IQosWorkloadResourceDetailDao qosWorkloadResourceDetailDao;

    @Override
    public Set<QosWorkloadResourceDetail> getQosResourceDetailsByVolumeWorkloadAndServiceCenter(long volumeWorkloadId, long resourceId) {
        return qosWorkloadResourceDetailDao.getQosResourceDetailsByVolumeWorkloadAndServiceCenter(volumeWorkloadId, resourceId);
    }
    
    @Override
    public Set<QosWorkloadResourceDetail> getQosResourceDetailsByServiceCenter(long resourceId) {
        return qosWorkloadResourceDetailDao.getQosResourceDetailsByServiceCenter(resourceId);
    }

    @Override
    public Set<QosWorkloadResourceDetail> getQosResourceDetailsByVolumeWorkloadsAndServiceCenter(Set<Long> volumeWorkloadIds, long resourceId) {
        return qosWorkloadResourceDetailDao.getQosResourceDetailsByVolumeWorkloadsAndServiceCenter(volumeWorkloadIds, resourceId);
    }

    @Override
    public Set<QosWorkloadResourceDetail> getQosResourceDetailsByVolumeWorkloadAndServiceCenters(long volumeWorkloadId, Set<Long> resourceIds) {
        return qosWorkloadResourceDetailDao.getQosResourceDetailsByVolumeWorkloadAndServiceCenters(volumeWorkloadId, resourceIds);
    }

    @Autowired
    public void setQosWorkloadResourceDetailService(IQosWorkloadResourceDetailDao qosWorkloadResourceDetailDao) {
        this.qosWorkloadResourceDetailDao = qosWorkloadResourceDetailDao;
    }
    
    @Override
    public QosWorkloadResourceDetail getQosWorkloadResourceDetail(long objId) {
        return qosWorkloadResourceDetailDao.getQosWorkloadResourceDetail(objId);
    }
    
    @Override
    public Set<Long> getVolumeWorkloadIdsFromResourceDetailIds(Set<Long> resourceDetailIds) {
        Set<Long> volumeWorkloadIds = Sets.newHashSet();
        // Issues one DAO call per detail id rather than one batch query, so cost grows with the
        // size of the input.
        Iterator<Long> resourceDetailIdIter = resourceDetailIds.iterator();
        while (resourceDetailIdIter.hasNext()) {
            Long resourceDetailId = resourceDetailIdIter.next();
            QosWorkloadResourceDetail qosWorkloadResourceDetail =
                    qosWorkloadResourceDetailDao.getQosWorkloadResourceDetail(resourceDetailId);
            // Ids with no detail are skipped silently, and the result set collapses shared
            // workloads, e.g. ids {10, 11, 12} where 11 is missing and both 10 and 12 belong to
            // workload 4 give {4}.
            if (qosWorkloadResourceDetail != null) {
                Long volumeWorkloadId = qosWorkloadResourceDetail.getWorkloadId();
                volumeWorkloadIds.add(volumeWorkloadId);
            }
        }
        
        return volumeWorkloadIds;
    }

    @Override
    public Set<QosWorkloadResourceDetail> getQosWorkloadDetailsForInternalWklds(Set<Long> objIds) {
        return qosWorkloadResourceDetailDao.getQosWorkloadDetailsForInternalWklds(objIds);
    }

    @Override
    public QosWorkloadResourceDetail getQosWorkloadDetailForInternalWkld(long objId) {
        // Reuses the batch internal-workload lookup with a one-element set.
        Set<QosWorkloadResourceDetail> qosWrdSet = getQosWorkloadDetailsForInternalWklds(Sets.newHashSet(objId));
        Iterator<QosWorkloadResourceDetail> qosWrdIter = qosWrdSet.iterator();
        // Returns null when nothing is found; if the DAO returns several details, which one comes
        // back depends on the set's iteration order.
        return qosWrdIter.hasNext() ? qosWrdIter.next() : null;
    }
    
    @Override
    public QosWorkloadResourceDetail getQosWorkloadDetailForInternalWkldByWkldIdAndResourceId(long workloadId,
                                                                                              long resourceId) {
    	return qosWorkloadResourceDetailDao.getQosWorkloadDetailForInternalWkldByWkldIdAndResourceId(workloadId, resourceId);
    }
}
