package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.NvmfFcLifVserverStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface INvmfFcLifVserverStatService {

    /**
     * Gets samples for specified ObjectType
     * @param nvmfFcLifVserverIds
     * @param startTime
     * @param endTime
     * @param statistics
     */
    Map<Long, List<Sample<NvmfFcLifVserverStatisticType>>> getSamples(final Set<Long> nvmfFcLifVserverIds, final Date startTime, final Date endTime,
    																  final NvmfFcLifVserverStatisticType... statistics);
}
