package com.soltevo.dfm.workqueue;

import com.google.common.collect.ForwardingSet;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class holds <code>EnqueuedWorkItemHandle</code> objects. Clients (e.g. a <code>WorkItemProcessor</code>) may
 * register work item handles in this set so that progress may be monitored. This class is thread-safe.
 * 
 **/
public class EnqueuedWorkItemHandleSet extends ForwardingSet<EnqueuedWorkItemHandle> {

    /**
     * Backed by a concurrent map, so iteration is weakly consistent and never throws on concurrent
     * add or remove.
     */
    private Set<EnqueuedWorkItemHandle> delegate = Collections.newSetFromMap(new ConcurrentHashMap<EnqueuedWorkItemHandle, Boolean>());

    /**
     * {@inheritDoc}
     */
    @Override
    protected Set<EnqueuedWorkItemHandle> delegate() {
        return delegate;
    }

    /**
     * Returns the number of work items whose status is
     * {@link EnqueuedWorkItemStatus#isAwaitingCompletion() incomplete}.
     * 
     * @return count of incomplete work items
     */
    public int getIncompleteCount() {
        int incompleteCount = 0;
        for (EnqueuedWorkItemHandle enqueuedWorkItemHandle : this) {
            // The count is a snapshot; items can complete while iterating.
            if (enqueuedWorkItemHandle.getStatus().isAwaitingCompletion()) {
                incompleteCount++;
            }
        }
        return incompleteCount;
    }

    /**
     * Awaits completion for all work items.
     */
    public void awaitAll() {
        // Waits on each handle in turn; handles added after iteration passes them may not be
        // awaited.
        for (EnqueuedWorkItemHandle enqueuedWorkItemHandle : this) {
            enqueuedWorkItemHandle.awaitCompletion();
        }
    }

}
