/*
 * Populates top-N metrics for one cluster on the task executor via ICriticalResourcesService,
 * timing the call with a StopWatch tagged by cluster id.
 */
package com.soltevo.ipc.scheduling.task;

import com.soltevo.common.timing.StopWatch;
import com.soltevo.ipc.services.statistics.service.ICriticalResourcesService;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class TopNMetricsTask implements ISchedulerTask {

    @Autowired
    private ICriticalResourcesService criticalResourcesService;

    @Async("opmTaskExecutor")
    public Future<Object> run(Map<String, Object> parameters) {
        // Unlike the tasks that read "objId", this one expects the cluster id under "clusterId",
        // stored as a Long.
        Long clusterId = (Long) parameters.get("clusterId");
        StopWatch stopWatch =
                new StopWatch().withCategory("opm.taskScheduler").withTag("topNMetricsTask.%s", clusterId).start();
        criticalResourcesService.populateTopNMetrics(clusterId);
        stopWatch.stopAndLog();
        return CompletableFuture.completedFuture(true);
    }
}
