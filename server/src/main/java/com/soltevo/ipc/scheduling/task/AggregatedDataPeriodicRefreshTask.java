/*
 * Runs as an asynchronous scheduler task that first refreshes aggregated data for periodic-refresh
 * elements, then refreshes capacity tier data for the cluster given in the "objId" parameter. Each
 * phase is timed by its own StopWatch. Only the capacity tier refresh is guarded: it is retried
 * when the root cause is an SQLException with the ER_LOCK_WAIT_TIMEOUT code, and any other failure
 * is logged and swallowed. An exception from the first phase is not caught and leaves run.
 */
package com.soltevo.ipc.scheduling.task;

import com.google.common.base.Throwables;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.ipc.services.aggregation.interfaces.IElementAggregationService;

import java.sql.SQLException;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class AggregatedDataPeriodicRefreshTask implements ISchedulerTask {

    private static final Logger LOG = LoggerFactory.getLogger(AggregatedDataPeriodicRefreshTask.class);
    private static final int ER_LOCK_WAIT_TIMEOUT = 1205;
    /**
     * Counts attempts, not retries: with 3, refreshCapacityTierData runs at most three times
     * (tries 1 and 2 continue, try 3 gives up).
     */
    private static final int MAX_TRY_COUNT = 3;

    @Autowired
    private IElementAggregationService elementAggregationService;

    @Async("opmTaskExecutor")
    public Future<Object> run(Map<String, Object> parameters) {

        StopWatch stopWatch = 
                new StopWatch().withCategory("opm.taskScheduler").withTag("aggregatedDataPeriodicRefreshTask.refreshElements").start();
        this.elementAggregationService.invokeElementDataAggregationServicesForPeriodicRefreshElements();
        stopWatch.stopAndLog();
        LOG.debug("Completed periodic refresh task for aggregated stats");
        
        // Read as Long; a value of another type fails with ClassCastException before the capacity
        // phase starts.
        Long clusterId = (Long) parameters.get("objId");
        stopWatch = new StopWatch().withCategory("opm.taskScheduler").withTag("aggregatedDataPeriodicRefreshTask.refreshCapacityTierData.%s", clusterId).start();
        int currentTryCount = 0;
        while (true) {
            try {
                this.elementAggregationService.refreshCapacityTierData(clusterId);
                break;
            } catch (Exception e) {
                // The SQLException may arrive wrapped; getRootCause walks the whole cause chain so
                // the error code can be checked.
                Throwable cause = Throwables.getRootCause(e);
                if ((cause instanceof SQLException) && ((SQLException) cause).getErrorCode() == ER_LOCK_WAIT_TIMEOUT) {
                    currentTryCount++;
                    // Retries at once, with no pause between attempts.
                    if (currentTryCount < MAX_TRY_COUNT) {
                        LOG.info("{} retry {} out of {}", cause.getClass().getName(), currentTryCount, MAX_TRY_COUNT);
                        continue;
                    }
                    LOG.info("{} retry {} out of {}, try later, exception follows: {}", cause.getClass().getName(), currentTryCount, MAX_TRY_COUNT,
                            cause.getMessage());
                } else {
                    LOG.error("Error while refreshing capacity tier analysis data: {}", cause.getMessage());
                }
                // Reached after the last lock-timeout attempt or any other error, so the loop ends
                // after logging.
                break;
            }
        }
        stopWatch.stopAndLog();
        return CompletableFuture.completedFuture(true);
    }
}
