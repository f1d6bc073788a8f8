package com.soltevo.slo.task.lock;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The lock shared by the long analysis tasks: the forecast (TSA) and, in parallel mode, the brownfield
 * and resource analyses take its read lock and so run together; an exclusive run takes its write lock.
 */
public final class TaskLock {

    public static final ReentrantReadWriteLock REENTRANT_READ_WRITE_LOCK = new ReentrantReadWriteLock();

    private TaskLock() {
    }
}
