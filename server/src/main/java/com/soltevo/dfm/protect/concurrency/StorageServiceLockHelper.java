package com.soltevo.dfm.protect.concurrency;

import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfo;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskNode;
import com.soltevo.dfm.protect.task.StorageServiceMemberUnlockTask;
import com.soltevo.dfm.protect.task.StorageServiceUnlockTask;

import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Takes the locks of the storage service jobs: each lock comes with the task graph of the task
 * that releases it.
 */
@Named
public class StorageServiceLockHelper {

    @Inject
    private LockManager lockManager;

    /**
     * Locks a storage service; fails with StorageServiceLockException when the lock is taken.
     */
    public LockRequest storageServiceLock(StorageService storageService, LockRequest.LockType lockType) {
        return lock(DomainObjectReference.forObject(storageService), new StorageServiceUnlockTask(storageService),
                lockType);
    }

    /**
     * Locks a root member of a storage service; fails with StorageServiceLockException when the
     * lock is taken.
     */
    public LockRequest storageServiceMemberLock(StorageServiceRootMemberInfo member, LockRequest.LockType lockType) {
        return lock(DomainObjectReference.forObject(member), new StorageServiceMemberUnlockTask(member), lockType);
    }

    private LockRequest lock(DomainObjectReference<?> object, Task unlockTask, LockRequest.LockType lockType) {
        TaskGraph unlockTaskGraph = new TaskGraph();
        unlockTaskGraph.addTask(unlockTask);
        TaskNode unlockTaskNode = unlockTaskGraph.getTaskNodes(TaskNode.Predicates.taskIsInstanceOf(unlockTask.getClass()))
                .iterator().next();
        LockRequest lockRequest = new LockRequest(object, unlockTaskNode.getTaskID(), lockType, unlockTaskGraph);
        lockManager.acquireLock(lockRequest);
        return lockRequest;
    }
}
