/*
 * Refreshes remediation state on the task executor in two steps timed together: first updating
 * bullies for all new PCU events, then rerunning the remediation analysis.
 */
package com.soltevo.ipc.scheduling.task;

import com.soltevo.common.timing.StopWatch;
import com.soltevo.ipc.analyses.event.ConformancePCUUtilizationSingleNodeEventHelper;
import com.soltevo.ipc.analyses.remediation.IRemediationAnalysis;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class RemediationTask implements ISchedulerTask {

    @Autowired
    private ConformancePCUUtilizationSingleNodeEventHelper pcuEventHelper;

    @Autowired
    private IRemediationAnalysis remediationAnalysis;

    @Async("opmTaskExecutor")
    @Override
    public Future<Object> run(Map<String, Object> parameters) {
        StopWatch stopWatch = new StopWatch().withCategory("opm.taskScheduler").withTag("remediationTask").start();
        // No error handling between these calls, so an exception from the first skips the second
        // and the timing log.
        this.pcuEventHelper.updateBulliesForAllNewPcuEvents();
        this.remediationAnalysis.rerunRemediationAnalysis();
        stopWatch.stopAndLog();

        return CompletableFuture.completedFuture(true);
    }

}
