package com.soltevo.dfm.protect.concurrency;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.exception.StorageServiceLockException;

import jakarta.inject.Named;
import jakarta.inject.Singleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the locks on storage services and their members for the whole server: any number of read
 * locks on an object, or one write lock.
 */
@Named
@Singleton
public class LockManager {

    private static final SystemLogger logger = SystemLogger.getLogger(LockManager.class);

    private final Map<DomainObjectReference<?>, List<LockRequest>> locks = new HashMap<>();

    /**
     * Takes the lock, or fails with StorageServiceLockException when it conflicts with a lock
     * held on the same object.
     */
    public synchronized void acquireLock(LockRequest lockRequest) {
        List<LockRequest> held = locks.computeIfAbsent(lockRequest.getObject(), object -> new ArrayList<>());
        boolean conflict = !held.isEmpty() && (lockRequest.getLockType() == LockRequest.LockType.WRITE_LOCK
                || held.stream().anyMatch(lock -> lock.getLockType() == LockRequest.LockType.WRITE_LOCK));
        if (conflict) {
            throw new StorageServiceLockException(
                    MsgKey.STORAGESERVICE_LOCK_NOT_AVAILABLE.localize(lockRequest.getObject(), lockRequest.getLockType()));
        }
        held.add(lockRequest);
        logger.trace("Acquired %s", lockRequest);
    }

    /**
     * Releases the lock named by the object and its unlock task; an unknown lock is ignored.
     */
    public synchronized void releaseLock(LockRequest lockRequest) {
        List<LockRequest> held = locks.get(lockRequest.getObject());
        if (held != null && held.remove(lockRequest)) {
            logger.trace("Released %s", lockRequest);
            if (held.isEmpty()) {
                locks.remove(lockRequest.getObject());
            }
        }
    }
}
