package com.soltevo.dfm.workqueue;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Predicate;
import com.google.common.collect.Maps;
import com.soltevo.dfm.common.Name;
import com.soltevo.dfm.common.logging.SystemLogger;

import java.util.Collection;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Semaphore;

import org.apache.commons.lang.ClassUtils;
import org.springframework.util.Assert;

/**
 * Work queue that enqueues and de-queues <code>WorkItem</code> objects.
 * 
 * 
 **/
public class WorkQueue<T extends WorkItem> {

    private static final SystemLogger logger = SystemLogger.getLogger(WorkQueue.class);

    private static final Predicate<Collection<?>> NOT_EMPTY_PREDICATE = new Predicate<Collection<?>>() {
        @Override
        public boolean apply(Collection<?> input) {
            return !input.isEmpty();
        }
    };

    private Name<WorkQueue<T>> name;

    private DequeueStrategy dequeueStrategy;

    private Semaphore semaphore;

    private final ConcurrentMap<WorkItemTag, Queue<T>> queueMap = Maps.newConcurrentMap();

    public WorkQueue(Name<WorkQueue<T>> name, DequeueStrategy dequeueStrategy) {
        // The permit count tracks enqueued items not yet dequeued, starting at zero.
        semaphore = new Semaphore(0);
        this.name = name;
        this.dequeueStrategy = dequeueStrategy;
    }

    /**
     * Returns the name of this work queue.
     *
     * @return work queue name
     */
    public Name<WorkQueue<T>> getName() {
        return name;
    }

    /**
     * Adds a work item to end of the queue.
     *
     * @param workItem
     *            work item to add
     * @param tag
     *            tag of the work item, may be null
     */
    public void enqueue(T workItem, WorkItemTag tag) {
        addToBuffers(workItem, tag);
        if (isTraceEnabled()) {
            logger.trace("(%s) enqueue(): size=%d", name, getSize());
        }
        // This begins to unlock any threads waiting on the queue to have elements to de-queue.
        semaphore.release();
    }

    /**
     * Adds <code>workItem</code> to internal data structures used to maintain work items to be processed.
     * 
     * @param workItem
     *            work item to be added to various data structures
     */
    private void addToBuffers(T workItem, WorkItemTag tag) {
        // Maps a null tag to the sentinel because ConcurrentHashMap does not accept null keys.
        WorkItemTag nullSafeTag = tag == null ? WorkItemTag.NULL_TAG : tag;

        // If another thread created the queue for this tag concurrently, putIfAbsent keeps that queue, so the queue is
        // read again from the map.
        Queue<T> queue = queueMap.get(nullSafeTag);
        if (queue == null) {
            queueMap.putIfAbsent(nullSafeTag, new ConcurrentLinkedQueue<T>());
            queue = queueMap.get(nullSafeTag);
        }
        // The item is queued before the permit is released in enqueue, so a dequeuer that wakes
        // always finds an item.
        queue.add(workItem);

    }

    /**
     * Waits until at least one work item is available on the queue.
     * 
     * @throws InterruptedException
     */
    public void waitUntilWorkItemAvailable() throws InterruptedException {
        // Only checks for availability; the permit goes back so the item is still counted for a
        // later dequeue.
        semaphore.acquire();
        /**
         * Acquiring blocks until a permit is available; the permit is released again so that it remains available for
         * dequeue.
         */
        semaphore.release();
    }

    /**
     * De-queues a work item according to the configured {@link DequeueStrategy dequeue strategy}. If this method is
     * called when the work queue is empty, it will block until a work item has been added to the work queue with
     * {@link #enqueue(WorkItem, WorkItemTag)} from another thread (i.e. pull model).
     * 
     * @return work item.
     * @throws InterruptedException
     */
    public T dequeue() throws InterruptedException {
        // Holding a permit guarantees one item is reserved for this caller somewhere in the
        // queues.
        semaphore.acquire();
        if (isTraceEnabled()) {
            logger.trace("(%s) dequeue(): size=%d", name, getSize());
        }
        T workItem = null;
        while (workItem == null) {
            // Only tags with non-empty queues are offered; another dequeuer may empty the chosen
            // queue first, then poll returns null and the loop picks again.
            WorkItemTag attributeValue = dequeueStrategy.selectTag(getDistinctValues());
            Assert.notNull(attributeValue, "WorkItemTag object null");
            Queue<T> queue = this.queueMap.get(attributeValue);
            if (queue == null) {
                // no queue for the selected tag, select again
                continue;
            }
            workItem = queue.poll();
        }
        return workItem;
    }

    private Set<WorkItemTag> getDistinctValues() {
        // A live filtered view of the map, not a copy, so it reflects concurrent changes.
        return Maps.filterValues(queueMap, NOT_EMPTY_PREDICATE).keySet();
    }

    /**
     * Returns the number of work items in the work queue.
     * 
     * @return number of work items in the work queue
     */
    public int getSize() {
        // The size is the permit count, which can briefly differ from the queued item count
        // between adding and releasing.
        return semaphore.availablePermits();
    }

    /**
     * Copies only the map; the queues are the same live objects.
     */
    public Map<WorkItemTag, Queue<T>> getQueueMapCopy() {
        Map<WorkItemTag, Queue<T>> copy = Maps.newHashMap();
        // Can iterate copy because of concurrent semantics of ConcurrentHashMap
        for (Map.Entry<WorkItemTag, Queue<T>> entry : queueMap.entrySet()) {
            // ConcurrentLinkedQueue iterators provide no guarantee of being current, just weakly consistent
            copy.put(entry.getKey(), entry.getValue());
        }
        return copy;
    }

    @Override
    public String toString() {
        return String.format("%s[%s]", ClassUtils.getShortClassName(getClass()), getName().getRawName());
    }

    /**
     * Returns a <code>String</code> representation of this work queue useful for debugging since it outputs the content
     * of the entire queue.
     * 
     * @return string representation of this work queue
     */
    public String toDebugString() {
        StringBuilder builder = new StringBuilder();
        builder.append(toString()).append("\n");

        for (Map.Entry<WorkItemTag, Queue<T>> entry : queueMap.entrySet()) {
            WorkItemTag attributeValue = entry.getKey();
            Queue<T> queue = entry.getValue();
            builder.append(attributeValue).append("\n");
            int i = 0;
            for (WorkItem workItem : queue) {
                builder.append("\t").append(i++).append(": ").append(workItem.getID()).append("\n");
            }
        }

        return builder.toString();
    }

    @VisibleForTesting
    boolean isTraceEnabled() {
        return logger.isTraceEnabled();
    }
}
