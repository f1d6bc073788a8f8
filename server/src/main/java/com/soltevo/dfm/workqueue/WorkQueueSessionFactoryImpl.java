/*
 * Builds name-keyed maps of session managers and their queues once at startup, then serves
 * consumer and producer sessions by queue name. Both session kinds are the same
 * WorkQueueSessionImpl object, so the casts in the two public methods hold. init must run before
 * any session is requested, since both maps are null until then.
 */
package com.soltevo.dfm.workqueue;

import com.google.common.collect.Maps;
import com.soltevo.dfm.common.Name;

import jakarta.annotation.PostConstruct;

import java.util.Map;

/**
 * Factory for work queue session objects.
 */
class WorkQueueSessionFactoryImpl implements WorkQueueSessionFactory {

    private Map<Name<WorkQueue<WorkItem>>, WorkQueueSessionManager> sessionManagerMap;
    private Map<Name<WorkQueue<WorkItem>>, WorkQueue<WorkItem>> workQueueMap;
    private Iterable<WorkQueueSessionManager> workQueueControllers;

    WorkQueueSessionFactoryImpl(Iterable<WorkQueueSessionManager> workQueueControllers) {
        this.workQueueControllers = workQueueControllers;
    }

    @PostConstruct
    void init() {
        sessionManagerMap = Maps.newHashMap();
        workQueueMap = Maps.newHashMap();
        // A later manager with the same queue name replaces an earlier one in both maps, since
        // HashMap.put overwrites.
        for (WorkQueueSessionManager sessionManager : workQueueControllers) {
            sessionManagerMap.put(sessionManager.getWorkQueueName(), sessionManager);
            workQueueMap.put(sessionManager.getWorkQueueName(), sessionManager.getWorkQueue());
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends WorkItem> WorkQueueSession<T> createSession(Name<WorkQueue<T>> workQueueName) {
        // The double cast through the raw type is needed because the map holds
        // WorkQueue<WorkItem>, which cannot be cast directly to WorkQueue<T>.
        WorkQueue<T> workQueue = (WorkQueue<T>) (WorkQueue) workQueueMap.get(workQueueName);
        if (workQueue == null) {
            throw new IllegalArgumentException("Unknown workQueue " + workQueueName);
        }

        WorkQueueSessionManager sessionManager = sessionManagerMap.get(workQueueName);
        if (sessionManager == null) {
            throw new IllegalArgumentException("Unknown sessionManager for workQueue " +
                    workQueueName);
        }

        // Each session is a new object but shares the queue and its manager's handle map with
        // other sessions on that queue, so a completion reported through any session reaches
        // handles registered through any other.
        return new WorkQueueSessionImpl<T>(workQueueName, workQueue, sessionManager);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends WorkItem> WorkQueueConsumerSession<T> createConsumerSession(
            Name<WorkQueue<T>> workQueueName) {
        return (WorkQueueConsumerSession<T>) createSession(workQueueName);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends WorkItem> WorkQueueProducerSession<T> createProducerSession(
            Name<WorkQueue<T>> workQueueName) {
        return (WorkQueueProducerSession<T>) createSession(workQueueName);
    }
}
