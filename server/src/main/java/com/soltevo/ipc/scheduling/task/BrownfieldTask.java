/*
 * Runs brownfield workload analysis for the "analysisTime" parameter on the single-task executor,
 * with runs serialized across instances by a static mutex. It then takes a TaskLock lock: the
 * shared read lock when the TSA brownfield parallel option is on, so other read-lock holders can
 * run alongside, or the exclusive write lock when it is off. A static flag marks the analysis as
 * running for callers of isBrownfieldRunning. The finally block clears the flag and releases
 * whichever lock was taken, even if the analysis throws.
 */
package com.soltevo.ipc.scheduling.task;

import com.soltevo.common.timing.StopWatch;
import com.soltevo.ipc.services.provision.service.IBrownfieldWorkloadSSLService;
import com.soltevo.slo.task.lock.TaskLock;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class BrownfieldTask implements ISchedulerTask {

    private static final Logger LOG = LoggerFactory.getLogger(BrownfieldTask.class);

    @Autowired
    private IBrownfieldWorkloadSSLService brownfieldService;
    
    @Autowired
    private TsaBrownfieldOptionProvider tsaBrownfieldOptionProvider;

    private static final Object MUTEX = new Object();
    /**
     * Shared by all instances; true only between the start of run and its finally block.
     */
    private static final AtomicBoolean IS_BROWNFIELD_RUNNING = new AtomicBoolean(false);
    
    /**
     * Returns the live flag itself, so callers see later changes without calling again.
     */
    public static AtomicBoolean isBrownfieldRunning() {
        return IS_BROWNFIELD_RUNNING;
    }
    
    @Async("opmSingleTaskExecutor")
    public Future<Object> run(Map<String, Object> parameters) {
        
        // The static MUTEX serializes run across every instance and thread, whatever executor
        // invokes it.
        synchronized(MUTEX) {
            // These flags record which lock was actually acquired, so finally unlocks only that
            // one; if the option lookup throws, both stay false and nothing is unlocked.
            boolean writeLock = false;
            boolean readLock = false;

            try {
                IS_BROWNFIELD_RUNNING.set(true);

                boolean isTSABrownfieldParallelEnabled = this.tsaBrownfieldOptionProvider.isTsaBrownfieldParallelEnabled();
                LOG.info("isTSABrownfieldParallelEnabled {}", isTSABrownfieldParallelEnabled);
                    
                if(isTSABrownfieldParallelEnabled) {
                    TaskLock.REENTRANT_READ_WRITE_LOCK.readLock().lock();
                    readLock = true;
                } else {
                    TaskLock.REENTRANT_READ_WRITE_LOCK.writeLock().lock();
                    writeLock = true;
                }
                    
                // A missing "analysisTime" throws NullPointerException at getTime() while the lock
                // is held; finally still releases it.
                Date analysisTime = (Date) parameters.get("analysisTime");
                StopWatch stopWatch = 
                                  new StopWatch().withCategory("opm.taskScheduler").withTag("brownfieldTask.analyzeAllWorkloads.%s", analysisTime).start();
                LOG.debug("Starting brownfield analysis for time = {}", analysisTime);
                brownfieldService.analyzeAllWorkloads(analysisTime.getTime());
                LOG.debug("Completed daily brownfield task");
                stopWatch.stopAndLog();
                return CompletableFuture.completedFuture(true);
            } finally {
                // The flag is cleared before the lock is released, so observers can see false for
                // a moment while the lock is still held.
                IS_BROWNFIELD_RUNNING.set(false);
                
                if(readLock) {
                    TaskLock.REENTRANT_READ_WRITE_LOCK.readLock().unlock();
                }
                
                if(writeLock) {
                    TaskLock.REENTRANT_READ_WRITE_LOCK.writeLock().unlock();
                }
            }
        }
    }
}
