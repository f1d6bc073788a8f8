package com.soltevo.dfm.workqueue;

/**
 * Interface for processing work items.
 * 
 *
 * @param <T> Work item type
 * 
 * 
 **/
public interface WorkItemProcessor<T extends WorkItem> {

    /**
     * Processes a work item.
     * 
     * @param item
     *            work item
     */
    void process(T item);

}
