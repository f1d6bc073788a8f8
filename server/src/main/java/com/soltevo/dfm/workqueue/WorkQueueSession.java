package com.soltevo.dfm.workqueue;

import com.soltevo.dfm.common.Name;

/**
 * The WorkQueueSession encapsulates basic functionality common to all session types.
 */
public interface WorkQueueSession<T extends WorkItem>
{
    /**
     * Name of the queue this session was created for; the factory uses it as the lookup key.
     */
    public Name<WorkQueue<T>> getWorkQueueName();

    void close();
}
