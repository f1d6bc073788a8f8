/*
 * Fetches performance samples for volume object stores, either by object store ids or by a volume
 * id that is first mapped to a single object store. Both DAOs are set through autowired setters
 * and must be present before any call. The two volume-based methods share one private helper. It
 * picks one object store for the volume, queries statistics with or without a cluster filter, and
 * re-keys the result under the volume id.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.VolumeObjectstoreStatisticType;
import com.soltevo.ipc.services.resource.dao.IVolumeObjectStoreToVolumeDao;
import com.soltevo.ipc.services.statistics.dao.IVolumeObjectstoreStatDao;
import com.soltevo.narwhal.workload.Sample;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VolumeObjectstoreStatService implements IVolumeObjectstoreStatService {

    private IVolumeObjectstoreStatDao vosStatDao;

    private IVolumeObjectStoreToVolumeDao vosToVolDao;

    @Override
    public Map<Long, List<Sample<VolumeObjectstoreStatisticType>>> getSamples(Set<Long> ids, Date fromTime, Date toTime,
            VolumeObjectstoreStatisticType... vosStatisticTypes) {
        return vosStatDao.getPerformanceSamples(ids, fromTime, toTime, vosStatisticTypes);
    }

    @Override
    public Map<Long, List<Sample<VolumeObjectstoreStatisticType>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime,
            Date toTime, VolumeObjectstoreStatisticType... vosStatisticTypes) {
        return vosStatDao.getPerformanceSamples(clusterId, ids, fromTime, toTime, vosStatisticTypes);
    }

    /**
     * Get samples by cluster Id and volume Id. A volume can have multiple volume object
     * store ids; only the first vol object store id is used and its statistics returned.
     * The volume object store id key in the returned map is replaced with the volume id.
     */
    private Map<Long, List<Sample<VolumeObjectstoreStatisticType>>> getSamplesByClusterVolumeId(Long clusterId, Long volumeId,
            Date fromTime, Date toTime, VolumeObjectstoreStatisticType... vosStatisticTypes) {
        Map<Long, List<Sample<VolumeObjectstoreStatisticType>>> result = new HashMap<Long, List<Sample<VolumeObjectstoreStatisticType>>>();
        // Looks up every object store id linked to this volume. If there are none, an empty map is
        // returned rather than null.
        Set<Long> list = vosToVolDao.getVolumeObjStoreIdsByVolumeId(volumeId);
        if (list == null || list.isEmpty()) {
            return result;
        }
        // Only the first id the set's iterator yields is kept. With several linked object stores,
        // which one gets used depends on the set's iteration order.
        Long volumeOSId = list.iterator().next();
        if (list.size() > 1) {
            list = new HashSet<Long>(Arrays.asList(volumeOSId));
        }
        // A null cluster id selects the DAO overload without a cluster filter, and the
        // cluster-less getSamplesByVolumeId relies on this.
        if (clusterId == null) {
            result = vosStatDao.getPerformanceSamples(list, fromTime, toTime, vosStatisticTypes);
        } else {
            result = vosStatDao.getPerformanceSamples(clusterId, list, fromTime, toTime, vosStatisticTypes);
        }
        // The DAO keys its results by object store id, so the list is moved under the volume id
        // the caller passed in. If the DAO returned null, that null is passed back.
        if (result != null) {
            List<Sample<VolumeObjectstoreStatisticType>> val = result.remove(volumeOSId);
            if (val != null) {
                result.put(volumeId, val);
            }
        }
        return result;
    }

    @Override
    public Map<Long, List<Sample<VolumeObjectstoreStatisticType>>> getSamplesByVolumeId(Long volumeId, Date fromTime, Date toTime,
            VolumeObjectstoreStatisticType... vosStatisticTypes) {
        return getSamplesByClusterVolumeId(null, volumeId, fromTime, toTime, vosStatisticTypes);
    }

    @Override
    public Map<Long, List<Sample<VolumeObjectstoreStatisticType>>> getSamplesByVolumeId(Long clusterId, Long volumeId,
            Date fromTime, Date toTime, VolumeObjectstoreStatisticType... vosStatisticTypes) {
        return getSamplesByClusterVolumeId(clusterId, volumeId, fromTime, toTime, vosStatisticTypes);
    }

    @Autowired
    public void setVolumeObjectstoreStatDao(IVolumeObjectstoreStatDao vosStatDao) {
        this.vosStatDao = vosStatDao;
    }

    @Autowired
    public void setVolumeObjectStoreToVolumeDao(IVolumeObjectStoreToVolumeDao vostovolDao) {
        this.vosToVolDao = vostovolDao;
    }

}
