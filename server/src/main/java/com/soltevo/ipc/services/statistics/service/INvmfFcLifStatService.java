package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.NvmfFcLifStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface INvmfFcLifStatService {

    /**
     * Gets samples for specified ObjectType
     * @param ids
     * @param startTime
     * @param endTime
     * @param statistics
     */
    public Map<Long, List<Sample<NvmfFcLifStatisticType>>> getSamples(Set<Long> ids, Date startTime, Date endTime,
    		NvmfFcLifStatisticType... statistics);

}
