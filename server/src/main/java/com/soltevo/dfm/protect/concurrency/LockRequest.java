package com.soltevo.dfm.protect.concurrency;

import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;

import java.io.Serializable;
import java.util.Objects;

/**
 * A lock held on a storage service or one of its members. A lock belongs to the unlock task that
 * will release it: a request built from the object and that task's id names the lock to release.
 */
public class LockRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum LockType {
        /** Shared with other read locks. */
        READ_LOCK,
        /** Held alone. */
        WRITE_LOCK
    }

    private final DomainObjectReference<?> object;
    private final Identifier<Task> unlockTaskId;
    private final LockType lockType;
    private final TaskGraph unlockTaskGraph;

    /**
     * Names the lock that the unlock task {@code unlockTaskId} releases.
     */
    public LockRequest(DomainObjectReference<?> object, Identifier<Task> unlockTaskId) {
        this(object, unlockTaskId, null, null);
    }

    LockRequest(DomainObjectReference<?> object, Identifier<Task> unlockTaskId, LockType lockType,
                TaskGraph unlockTaskGraph) {
        this.object = object;
        this.unlockTaskId = unlockTaskId;
        this.lockType = lockType;
        this.unlockTaskGraph = unlockTaskGraph;
    }

    public DomainObjectReference<?> getObject() {
        return object;
    }

    public Identifier<Task> getUnlockTaskId() {
        return unlockTaskId;
    }

    public LockType getLockType() {
        return lockType;
    }

    /**
     * The graph holding the one task that releases this lock, to be appended to the job that
     * took it.
     */
    public TaskGraph getUnlockTaskGraph() {
        return unlockTaskGraph;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LockRequest)) {
            return false;
        }
        LockRequest that = (LockRequest) obj;
        return Objects.equals(object, that.object) && Objects.equals(unlockTaskId, that.unlockTaskId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(object, unlockTaskId);
    }

    @Override
    public String toString() {
        return String.format("LockRequest[object=%s, unlockTask=%s, type=%s]", object, unlockTaskId, lockType);
    }
}
