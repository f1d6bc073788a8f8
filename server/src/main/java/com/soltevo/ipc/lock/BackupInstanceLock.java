package com.soltevo.ipc.lock;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Class is used as a holder for a shared fair read/write lock.
 */
public class BackupInstanceLock {

    /**
     * One fair lock shared by every caller; fairness hands the lock out in arrival order, so
     * waiting writers are not starved by a steady stream of readers.
     */
    public static final ReentrantReadWriteLock REENTRANT_READ_WRITE_LOCK = new ReentrantReadWriteLock(true);

    private BackupInstanceLock() {
        super();
    }

}
