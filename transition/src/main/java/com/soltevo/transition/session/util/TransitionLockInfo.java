/*
 * An immutable record of a storage-system lock holder: a session name, an operation, a job UUID
 * and a thread id. All four are set once in the constructor and only read afterwards.
 */
package com.soltevo.transition.session.util;

import com.soltevo.transition.common.shared.utils.TransitionOperation;

import java.util.UUID;

/**
 * Who holds the lock of a storage system: the project, its operation and job, and the thread
 * running it.
 */
public class TransitionLockInfo {

    private final String sessionName;

    private final TransitionOperation sessionOperation;

    private final UUID jobUUID;

    /**
     * A primitive, so it can never be null; the constructor stores the other three fields without
     * any null checks.
     */
    private final long threadId;

    public TransitionLockInfo(final String sessionName, final TransitionOperation sessionOperation, final UUID jobUUID,
            final long threadId) {
        this.sessionName = sessionName;
        this.sessionOperation = sessionOperation;
        this.jobUUID = jobUUID;
        this.threadId = threadId;
    }

    public String getSessionName() {
        return sessionName;
    }

    public TransitionOperation getSessionOperation() {
        return sessionOperation;
    }

    public UUID getJobUUID() {
        return jobUUID;
    }

    public long getThreadId() {
        return threadId;
    }
}
