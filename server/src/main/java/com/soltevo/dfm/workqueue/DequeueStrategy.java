package com.soltevo.dfm.workqueue;

import java.util.Set;

/**
 * This interface defines the algorithm for choosing the tag of a work item to be de-queued
 * 
 **/
public interface DequeueStrategy {
	/**
	 * Selects one of the given tags.
	 * 
	 * @param distinctTags
	 *            tags of the work items currently queued
	 * @return selected tag
	 */
    WorkItemTag selectTag(Set<WorkItemTag> distinctTags);
}
