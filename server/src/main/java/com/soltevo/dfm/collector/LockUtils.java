package com.soltevo.dfm.collector;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.soltevo.common.exception.InterruptedRuntimeException;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Utility class for helping with locking tasks
 *
 */
@Named
@RequestScoped
public class LockUtils {
    /**
     * One lock per lock id, created on first use. Reconciliation and EMS processing share this
     * cache and always take the write lock, so they exclude each other per data source.
     */
    public static final LoadingCache<Long, ReadWriteLock> EMS_RECONCILIATION_DATASOURCE_LOCKS =
            CacheBuilder.newBuilder().build(new CacheLoader<Long, ReadWriteLock>() {

                @Override
                public ReadWriteLock load(Long key) throws Exception {
                    return new ReentrantReadWriteLock();
                }

            });

    public static final String RECONCILIATION_LOCK = "reconciliation-processing";
    public static final String EMS_LOCK = "ems-processing";
    public static final int RECONCILIATION_RETRY_LIMIT = 5;
    public static final int EMS_RETRY_LIMIT = 3;

    private static final SystemLogger logger = SystemLogger.getLogger(LockUtils.class);

    private static final int TIME_TO_WAIT = 10; // minutes

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    /**
     * Acquires a datasource lock.  This method first tries to acquire the lock for the calculated lock id without
     * waiting.  If that fails, it retries up to the given number of times, waiting a fixed period on each attempt.
     * If the lock cannot be acquired, null is returned.
     *
     * @param dataSourceId - the id of the datasource that needs to get a lock
     * @param dataSourceLocks - the cache for locks
     * @param acquireForWrite - if acquire for write lock
     * @param lockType - type of lock
     * @param dataSourceName - datasource name
     * @param retryCountMax - number to retry locks to
     * @return Lock - a lock, or null if it could not be acquired
     */
    public Lock waitAndAcquireDatasourceLock(long dataSourceId,
                                             LoadingCache<Long, ReadWriteLock> dataSourceLocks,
                                             boolean acquireForWrite,
                                             String lockType, String dataSourceName,
                                             int retryCountMax) {
        // Partnered data sources map to one lock id, so both members of a pair serialize on the
        // same lock.
        long lockId = getDataSourceLockId(dataSourceId);

        ReadWriteLock dataSourceLock = dataSourceLocks.getUnchecked(lockId);
        Lock lock = acquireForWrite ? dataSourceLock.writeLock() : dataSourceLock.readLock();

        logger.debug("Acquiring %s lock for datasource %s(%d).", lockType, dataSourceName, dataSourceId);

        int retryCount = 0;
        boolean lockAcquired = false;
        try {
            StopWatch stopWatch = new StopWatch().start();
            // The lock is tried once without waiting, then up to retryCountMax more times, waiting
            // 10 minutes each. Example: the reconciliation limit of 5 can block for about 50
            // minutes before returning null.
            lockAcquired = lock.tryLock();
            if (!lockAcquired) {
                logger.warn("Failed to obtain %s lock for datasource %s(%d). Trying again.",
                        lockType, dataSourceName, dataSourceId);
                // With retryCountMax zero or below, only the non-waiting attempt is made.
                while (retryCount < retryCountMax) {
                    // wait up to TIME_TO_WAIT minutes per attempt
                    lockAcquired = lock.tryLock(TIME_TO_WAIT, TimeUnit.MINUTES);
                    if (lockAcquired) {
                        break;
                    }
                    logger.warn("Failed to obtain %s lock for %s for datasource %s(%d)). Trying again.",
                            lockType, stopWatch.getElapsedTimeHMS(), dataSourceName, dataSourceId);
                    ++retryCount;
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new InterruptedRuntimeException(e);
        }

        if (lockAcquired) {
            logger.debug("Acquired %s lock for datasource %s(%d) (retryCount = %d).",
                    lockType, dataSourceName, dataSourceId, retryCount);
            return lock;
        }
        logger.debug("Failed to acquire %s lock for datasource %s(%d) (retryCount = %d)",
                lockType, dataSourceName, dataSourceId, retryCount);
        return null;
    }

    /**
     * Releases a given datasource lock
     *
     * @param dataSourceLock - the lock to release
     * @param dataSourceId - id of the datasource
     * @param lockType - type of lock
     */
    public void releaseLock(Lock dataSourceLock, long dataSourceId, String lockType) {
        // The caller must hold the lock on this thread; unlock() on a lock that is not held
        // throws.
        logger.info("Releasing %s lock(%s) for %d", lockType, dataSourceLock.toString(),
                getDataSourceLockId(dataSourceId));
        dataSourceLock.unlock();
    }

    /**
     * Discards a lock from the given cache. Used to clear locks.
     * @param dataSourceLocks - the cache for locks
     * @param dataSourceId - id of the datasource
     * @param lockType - type of lock
     */
    public void invalidateLock(LoadingCache<Long, ReadWriteLock> dataSourceLocks,
                               long dataSourceId, String lockType) {
        logger.info("Invalidating %s lock for %d;", lockType, dataSourceId);
        // This invalidates by the raw data source id, not by the partner-derived lock id that
        // acquisition uses.
        dataSourceLocks.invalidate(dataSourceId);
    }

    /**
     * Acquires the datasource lock for reconciliation.
     *
     * @param dataSourceId - id of the datasource
     * @param dataSourceName - name of the datasource
     * @return Lock - a lock
     */
    public Lock waitAndAcquireReconciliationLock(long dataSourceId, String dataSourceName) {
        return waitAndAcquireDatasourceLock(dataSourceId,
                                            EMS_RECONCILIATION_DATASOURCE_LOCKS,
                                            true,
                                            RECONCILIATION_LOCK,
                                            dataSourceName,
                                            RECONCILIATION_RETRY_LIMIT);
    }

    /**
     * Acquires an EMS processing lock
     * @param dataSourceId - id of the datasource
     * @param dataSourceName - name of the datasource
     * @return acquired lock or null
     */
    public Lock waitAndAcquireEmsProcessingLock(long dataSourceId, String dataSourceName) {
        return
                waitAndAcquireDatasourceLock(dataSourceId,
                                             EMS_RECONCILIATION_DATASOURCE_LOCKS,
                                             true,
                                             EMS_LOCK,
                                             dataSourceName,
                                             EMS_RETRY_LIMIT);
    }

    /**
     * Gets the datasource lock id for a given datasource id.  If the datasource has a partner datasource then
     * the smaller of the two ids will be used as the lock id.  Otherwise, the given datasource id will
     * be returned.
     *
     * @param dataSourceId - the id of the datasource that needs to get a lock
     * @return long - the lock id
     */
    private long getDataSourceLockId(long dataSourceId) {
        long partnerDatasourceId = metroClusterEntityManager.getPartnerDatasourceId(dataSourceId);
        long lockId = dataSourceId;

        // A partner id of 0 means there is no partner. The smaller of the two ids is used, so both
        // partners compute the same key.
        if (partnerDatasourceId != 0 && partnerDatasourceId < dataSourceId) {
            lockId = partnerDatasourceId;
        }
        return lockId;
    }
}
