package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.Nfsv3StatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Source of per-object NFS v3 samples, keyed by object id.
 */
public interface INfsv3StatService {

    /**
     * Gets samples for specified ObjectType
     * @param ids
     * @param startTime
     * @param endTime
     * @param statistics
     */
    public Map<Long, List<Sample<Nfsv3StatisticType>>> getSamples(Set<Long> ids, Date startTime, Date endTime,
    		Nfsv3StatisticType... statistics);

}
