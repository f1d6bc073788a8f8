package com.soltevo.dfm.workqueue;

import java.util.Set;

/**
 * Strategy for de-queueing from a work queue whose work items all share a single tag.
 * 
 **/
public class SingleAttributeValueDequeueStrategy implements DequeueStrategy {

    /**
     * Returns the only tag present in the work queue, irrespective of its value.
     * 
     * @throws IllegalArgumentException
     *             if multiple distinct tags are present
     * 
     * @see #selectTag(Set)
     */
    @Override
    public WorkItemTag selectTag(Set<WorkItemTag> distinctTags) {
        // More than one tag is rejected; an empty set passes this check and then fails in next()
        // with NoSuchElementException.
        if (distinctTags.size() > 1) {
            throw new IllegalArgumentException("Expected only one distinctTag. Actual: " + distinctTags.size());
        }
        return distinctTags.iterator().next();
    }

}
