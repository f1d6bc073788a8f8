/*
 * Runs capacity tier analysis for one cluster on the task executor, reading the time from "time"
 * and the cluster from "objId", and times the call with a StopWatch tagged by cluster id.
 */
package com.soltevo.ipc.scheduling.task;

import com.soltevo.common.timing.StopWatch;
import com.soltevo.ipc.analyses.capacitytieranalysis.CapacityTierAnalysis;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class CapacityTierAnalysisTask implements ISchedulerTask {

    @Autowired
    private CapacityTierAnalysis capacityTierAnalysis;

    @Async("opmTaskExecutor")
    public Future<Object> run(Map<String, Object> parameters) {
        Long time = (Long) parameters.get("time");
        Long clusterId = (Long) parameters.get("objId");
        StopWatch stopWatch =
                new StopWatch().withCategory("opm.taskScheduler").withTag("capacityTierAnalysisTask.%s", clusterId).start();
        // No try/catch here: if invoke throws, stopAndLog is skipped and the exception leaves run.
        this.capacityTierAnalysis.invoke(time, clusterId, false);
        stopWatch.stopAndLog();
        return CompletableFuture.completedFuture(true);
    }
}
