/*
 * Runs four anti-ransomware analyses in sequence on the task executor, all timed by one StopWatch:
 * SVM dry-run recommendations, volume dry-run recommendations, ArwNoisyAnalysis, then dry-run
 * analysis across all clusters. Each call has its own try/catch, so a failing analysis is logged
 * with its stack trace and the later ones still run. The returned future completes with true
 * whatever failed.
 */
package com.soltevo.ipc.scheduling.task;

import com.soltevo.common.timing.StopWatch;
import com.soltevo.ipc.analyses.arwanalysis.ArwDryRunAnalysis;
import com.soltevo.ipc.analyses.arwanalysis.ArwNoisyAnalysis;
import com.soltevo.ipc.analyses.arwanalysis.SvmDryRunRecommndationAnalysis;
import com.soltevo.ipc.analyses.arwanalysis.VolumeDryRunRecommndationAnalysis;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class AntiRansomwareTask implements ISchedulerTask {

    private static final Logger LOG = LoggerFactory.getLogger(AntiRansomwareTask.class);

    @Autowired
    private ArwNoisyAnalysis arwNoisyAnalysis;
    @Autowired
    private ArwDryRunAnalysis arwDryRunAnalysis;
    @Autowired
    private SvmDryRunRecommndationAnalysis svmDryRunRecommndationAnalysis;
    @Autowired
    private VolumeDryRunRecommndationAnalysis volumeDryRunRecommndationAnalysis;

    @Async("opmTaskExecutor")
    public Future<Object> run(Map<String, Object> parameters) {
        StopWatch stopWatch =
                new StopWatch().withCategory("opm.taskScheduler").withTag("antiRansomwareTask").start();

        // Keep these try blocks separate: merging them would let one failing analysis skip every
        // analysis after it.
        try {
            svmDryRunRecommndationAnalysis.analyseForAllClusters();
        } catch (Exception e) {
            LOG.error("SVM ARW dry run recommendation analysis failed", e);
        }
        try {
            volumeDryRunRecommndationAnalysis.analyseForAllClusters();
        } catch (Exception e) {
            LOG.error("Volume ARW dry run recommendation analysis failed", e);
        }
        try {
            arwNoisyAnalysis.invoke();
        } catch (Exception e) {
            LOG.error("Volume ARW noisy analysis failed", e);
        }
        try {
            arwDryRunAnalysis.triggerAnalysisOnAllClusters();
        } catch (Exception e) {
            LOG.error("Volume ARW dry run analysis failed", e);
        }
        stopWatch.stopAndLog();
        // This result does not reflect the failures above; they show up only in the error log.
        return CompletableFuture.completedFuture(true);
    }
}
