/*
 * Runs two data-protection analyses in sequence under one StopWatch: insufficient local protection
 * analysis over workloads, then snapshot reserve underutilization analysis.
 */
package com.soltevo.ipc.scheduling.task;

import com.soltevo.common.timing.StopWatch;
import com.soltevo.ipc.analyses.dataprotection.InsufficientLocalProtectionAnalysis;
import com.soltevo.ipc.analyses.dataprotection.SnapReserveUnderutilizationAnalysis;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class DataProtectionTask implements ISchedulerTask {

    private static final Logger LOG = LoggerFactory.getLogger(DataProtectionTask.class);

    @Autowired
    private InsufficientLocalProtectionAnalysis insufficientLocalProtectionAnalysis;
    @Autowired
    private SnapReserveUnderutilizationAnalysis snapReserveUnderutilizationAnalysis;

    @Async("opmTaskExecutor")
    public Future<Object> run(Map<String, Object> parameters) {
        
        StopWatch stopWatch = 
                        new StopWatch().withCategory("opm.taskScheduler").withTag("dataProtectionTask").start();

        // A failure here is logged and swallowed so that the snap reserve analysis below still
        // runs.
        try {
            insufficientLocalProtectionAnalysis.analyzeWorkloads();
        } catch (Exception e) {
            LOG.error("Insufficient local protection analysis failed", e);
        }
        // Not guarded like the call above: an exception here skips stopAndLog and leaves run
        // instead of completing with true.
        snapReserveUnderutilizationAnalysis.run();
        stopWatch.stopAndLog();
        return CompletableFuture.completedFuture(true);
    }

}
