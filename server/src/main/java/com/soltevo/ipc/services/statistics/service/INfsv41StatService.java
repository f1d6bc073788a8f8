package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.Nfsv41StatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Source of per-object NFS v4.1 samples, keyed by object id.
 */
public interface INfsv41StatService {

    /**
     * Gets samples for specified ObjectType
     * @param ids
     * @param startTime
     * @param endTime
     * @param statistics
     */
    public Map<Long, List<Sample<Nfsv41StatisticType>>> getSamples(Set<Long> ids, Date startTime, Date endTime,
    		Nfsv41StatisticType... statistics);

}
