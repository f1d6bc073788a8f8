/*
 * Holds one process-wide set of data source ids and uses it as a non-blocking per-id lock: tryLock
 * claims an id, and unlock releases it. A static mutex guards every access to the set.
 */
package com.soltevo.dfm.collector;

import java.util.HashSet;
import java.util.Set;

public class CollectionCompletionListenerLock {
	
	public static final CollectionCompletionListenerLock INSTANCE = new CollectionCompletionListenerLock();
	private static final Object MUTEX = new Object();
	
	/*
	 * This is the set containing the ids of all data sources that are currently being sync'd
	 */
	private Set<Long> originIdToSyncSet = new HashSet<Long>();
	
	private CollectionCompletionListenerLock() {
	}
	
	/**
	 * Returns true only when the id was free; a second tryLock on the same id fails at once,
	 * without waiting, until unlock is called.
	 */
	public Boolean tryLock(Long dataSourceId) {
		synchronized (MUTEX) {
			Boolean isAlreadyLocked = originIdToSyncSet.contains(dataSourceId);
			if (isAlreadyLocked) {
				return false;
			} else {
				originIdToSyncSet.add(dataSourceId);
				return true;
			}
		}
	}
	
	public void unlock(Long dataSourceId) {
		synchronized (MUTEX) {
			originIdToSyncSet.remove(dataSourceId);
		}
	}
}
