/*
 * Purges shadow tables and updates trails for the time in the "time" parameter by delegating to
 * IShadowPurgeService on the task executor, timing the call.
 */
package com.soltevo.ipc.scheduling.task;

import com.soltevo.common.timing.StopWatch;
import com.soltevo.ipc.services.aggregation.interfaces.IShadowPurgeService;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class ShadowPurgeTask implements ISchedulerTask {

    private static final Logger LOG = LoggerFactory.getLogger(ShadowPurgeTask.class);

    @Autowired
    private IShadowPurgeService shadowPurgeService;

    @Async("opmTaskExecutor")
    public Future<Object> run(Map<String, Object> parameters) {
        Boolean result = false;
        // Unboxed to long, so a missing "time" entry throws NullPointerException before the purge
        // or the timer starts.
        long currentTime = (Long) parameters.get("time");
        StopWatch stopWatch =
                new StopWatch().withCategory("opm.taskScheduler").withTag("shadowPurgeTask.%s", currentTime).start();
        result = shadowPurgeService.purgeShadowTablesAndUpdateTrails(currentTime);
        LOG.debug("Completed shadow purge task");
        stopWatch.stopAndLog();

        // Unlike the other ISchedulerTask classes here, the future carries the Boolean returned by
        // purgeShadowTablesAndUpdateTrails rather than a fixed true.
        return CompletableFuture.completedFuture(result);
    }

}
