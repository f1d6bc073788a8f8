/*
 * Guards the threshold-objects-to-check update with one lock shared by every caller in the JVM,
 * and offers two ways to take it. waitAndAcquireLock keeps retrying in five-minute waits, with a
 * warning after each miss, and returns only once the lock is held. tryLock waits once for up to
 * two minutes and returns null if the lock is still busy. Both return the same static lock, so a
 * non-null result must be unlocked by the caller. If the thread is interrupted while waiting, its
 * interrupt flag is set again and an unchecked InterruptedRuntimeException is thrown.
 */
package com.soltevo.dfm.collector;

import com.soltevo.common.exception.InterruptedRuntimeException;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.common.logging.SystemLogger;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ThresholdObjectsToCheckOperationLock {
    /**
     * Static, so all threads share one lock; being reentrant, a thread that already holds it gets
     * it again at once, but each successful acquisition needs its own unlock.
     */
    private static final ReentrantLock THRESHOLD_OBJECTS_TO_CHECK_UPDATE_LOCK = new ReentrantLock();
    
    private static final SystemLogger logger = SystemLogger.getLogger(ThresholdObjectsToCheckOperationLock.class);

    /**
     * Minutes per timed wait in waitAndAcquireLock; after each expiry the loop logs and waits
     * again.
     */
    private static final int INSERT_WAIT_TIME = 5;

    /**
     * Minutes of the single timed wait in tryLock before it gives up and returns null.
     */
    private static final int POLL_WAIT_TIME = 2;

    private ThresholdObjectsToCheckOperationLock() {
    }

    /**
     * performs a get on the lock. will wait forever until lock it obtained or till thread is interrupted
     */
    public static Lock waitAndAcquireLock() {
        try {
            StopWatch stopWatch = new StopWatch().start();
            // An immediate non-blocking attempt first, so the warning and timed wait happen only
            // when another thread holds the lock.
            if (!THRESHOLD_OBJECTS_TO_CHECK_UPDATE_LOCK.tryLock()) {
                logger.warn("Failed to obtain ThreadholdObjectsToCheckUpdate lock. Trying again.");
                // Ends only when the lock is acquired or the wait is interrupted; a holder that
                // never releases keeps this thread here, warning every five minutes.
                while (!THRESHOLD_OBJECTS_TO_CHECK_UPDATE_LOCK.tryLock(INSERT_WAIT_TIME, TimeUnit.MINUTES)) {
                    logger.warn("Failed to obtain ThreadholdObjectsToCheckUpdate lock. Trying again.",
                            stopWatch.getElapsedTimeHMS());
                }
            }
        } catch (InterruptedException e) {
            // Sets the interrupt flag again, because catching InterruptedException clears it and
            // code further up the stack would otherwise not see the interruption.
            Thread.currentThread().interrupt();
            throw new InterruptedRuntimeException(e);
        }
        return THRESHOLD_OBJECTS_TO_CHECK_UPDATE_LOCK;
    }

    /**
     * polls for the lock. if some other application is holding the lock longer than POLL_WAIT_TIME, null is returned.
     * caller is responsible for calling unlock if it successfully obtains the lock
     */
    public static Lock tryLock() {
        try {
            StopWatch stopWatch = new StopWatch().start();
            if (!THRESHOLD_OBJECTS_TO_CHECK_UPDATE_LOCK.tryLock()) {
                logger.warn("Failed to obtain ThreadholdObjectsToCheckUpdate lock. Trying again.");
                if (!THRESHOLD_OBJECTS_TO_CHECK_UPDATE_LOCK.tryLock(POLL_WAIT_TIME, TimeUnit.MINUTES)) {
                    logger.warn("Failed to obtain ThreadholdObjectsToCheckUpdate lock.", stopWatch.getElapsedTimeHMS());
                    // Null means the lock is not held, so the caller must not call unlock on this
                    // path.
                    return null;
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new InterruptedRuntimeException(e);
        }
        return THRESHOLD_OBJECTS_TO_CHECK_UPDATE_LOCK;
    }
}
