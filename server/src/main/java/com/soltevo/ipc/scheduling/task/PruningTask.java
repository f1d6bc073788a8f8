/*
 * Prunes data older than the cutoff date in the "lastOldDateToKeepStats" parameter by delegating
 * to IPruningService on the task executor, timing the call.
 */
package com.soltevo.ipc.scheduling.task;

import com.soltevo.common.timing.StopWatch;
import com.soltevo.ipc.services.prune.service.IPruningService;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class PruningTask implements ISchedulerTask {
    
    private static final Logger LOG = LoggerFactory.getLogger(PruningTask.class);

    @Autowired
    private IPruningService pruningService;
    
    @Async("opmTaskExecutor")
    public Future<Object> run(Map<String, Object> parameters) {
        // The Date is passed to pruneOpmDb unchanged; how a missing value is handled depends on
        // that service.
        Date lastOldDateToKeepStats = (Date) parameters.get("lastOldDateToKeepStats");
        StopWatch stopWatch = 
                new StopWatch().withCategory("opm.taskScheduler").withTag("pruningTask").start();
        LOG.debug("Pruning data older than date = {}", lastOldDateToKeepStats);
        pruningService.pruneOpmDb(lastOldDateToKeepStats);
        LOG.debug("Completed daily pruning task");
        stopWatch.stopAndLog();
        // Completes with true whenever pruneOpmDb returns; if it throws, the timing log is skipped
        // and the exception leaves run.
        return CompletableFuture.completedFuture(true);
    }

}
