/*
 * Runs resource capability analysis for the "analysisTime" parameter on the single-task executor,
 * with the same locking as BrownfieldTask: a static mutex serializes runs, and the TSA brownfield
 * parallel option chooses the TaskLock read or write lock. After the analysis it looks up the NSLM
 * migration record keyed by WORKLOADANALYSISCOMPLETED; if none exists, it creates one and then
 * calls deleteAllNslmMigrations. A static flag reports that the analysis is running; finally
 * clears it and releases the acquired lock.
 */
package com.soltevo.ipc.scheduling.task;

import com.soltevo.common.timing.StopWatch;
import com.soltevo.ipc.domain.nslmmigration.NslmMigration;
import com.soltevo.ipc.services.nslmmigration.dao.INslmMigrationDao;
import com.soltevo.ipc.services.provision.service.IResourceCapabilityAnalysis;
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
public class ResourceAnalyzerTask implements ISchedulerTask {

    private static final Logger LOG = LoggerFactory.getLogger(BrownfieldTask.class);
    /**
     * Used as the key for both the lookup and the create below, so they address the same record.
     */
    private static final Integer WORKLOADANALYSISCOMPLETED = 0;

    @Autowired
    private IResourceCapabilityAnalysis resourceAnalysis;

    @Autowired
    private INslmMigrationDao nslmMigrationDao;
    
    @Autowired
    private TsaBrownfieldOptionProvider tsaBrownfieldOptionProvider;

    private static final Object MUTEX = new Object();
    /**
     * Shared by all instances and returned by reference from the accessor; true only between the
     * start of run and its finally block.
     */
    private static AtomicBoolean isResourceAnalyzerRunning = new AtomicBoolean(false);
    
    public static AtomicBoolean isResourceAnalyzerRunning() {
        return isResourceAnalyzerRunning;
    }
    
    @Async("opmSingleTaskExecutor")
    public Future<Object> run(Map<String, Object> parameters) {
        
        // This MUTEX is separate from BrownfieldTask's, so the two tasks serialize only against
        // themselves; TaskLock is what coordinates them.
        synchronized(MUTEX) {
            // These record which lock was acquired so finally unlocks only that one; if the option
            // lookup throws, neither is set.
            boolean writeLock = false;
            boolean readLock = false;

            try {
                isResourceAnalyzerRunning.set(true);

                boolean isTSABrownfieldParallelEnabled = this.tsaBrownfieldOptionProvider.isTsaBrownfieldParallelEnabled();
                LOG.info("isTSABrownfieldParallelEnabled {}", isTSABrownfieldParallelEnabled);
                    
                // With the option on, this task and BrownfieldTask can both hold the read lock at
                // once; with it off, the write lock excludes every other TaskLock holder.
                if(isTSABrownfieldParallelEnabled) {
                    TaskLock.REENTRANT_READ_WRITE_LOCK.readLock().lock();
                    readLock = true;
                } else {
                    TaskLock.REENTRANT_READ_WRITE_LOCK.writeLock().lock();
                    writeLock = true;
                }
                
                Date analysisTime = (Date) parameters.get("analysisTime");
                StopWatch stopWatch = 
                                  new StopWatch().withCategory("opm.taskScheduler").withTag("brownfieldTask.analyzeAllResources.%s", analysisTime).start();
                LOG.debug("Starting resource analysis for time = {}", analysisTime);
                // getTime() dereferences the parameter, so a missing "analysisTime" throws here
                // while the lock is held; finally still releases it.
                resourceAnalysis.analyzeAllResources(analysisTime.getTime());
                NslmMigration nslmMigration = nslmMigrationDao.getNslmMigrationByClusterId(WORKLOADANALYSISCOMPLETED);
                // Both DAO calls below run only when getNslmMigrationByClusterId returns null for
                // the key.
                if (null == nslmMigration) {
                    nslmMigrationDao.createNslmMigration(WORKLOADANALYSISCOMPLETED);
                    nslmMigrationDao.deleteAllNslmMigrations();
                }
                LOG.debug("Completed daily resource analysis task");
                stopWatch.stopAndLog();
                return CompletableFuture.completedFuture(true);
            } finally {
                // The flag is cleared before the lock is released, so observers can briefly see
                // false while the lock is still held.
                isResourceAnalyzerRunning.set(false);
                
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
