/*
 * Holds the display state of one cluster. The constructor copies the id, resource key and
 * management IP from the Cluster and takes reachability, collection times, display name and
 * overlap data from the caller. BannerNotificationService passes -1 for unknown times. The health
 * flags start true and the counters start at zero until their setters change them. Only these
 * flags, the counters, the long-running flag and the overlap count can be changed after
 * construction.
 */
package com.soltevo.ipc.services.resourcestatus;

import com.soltevo.ipc.domain.resource.Cluster;

public class ClusterStatus {

	private long objId;
	private String resourceKey;
	private String displayName;
	private String managementIp;
	private boolean reachable;
	/**
	 * Time of the latest acquisition attempt, or -1 when there is none.
	 */
	private long lastCollectionTime;
	/**
	 * -1 when no successful acquisition is known.
	 */
	private long lastSuccessfulCollectionTime;
	private boolean collectionHealthy = true;
	private boolean analysisHealthy = true;
	/**
	 * These counters are public, so callers can read or replace them without the setters.
	 */
	public Long collectionFailures = 0L;
	public Long analysisOverlaps = 0L;
	public Long collectionOverlaps = 0L;
	private boolean longRunningInventoryCollection;
	private int numberOfTimesPollOverlap;
	
	/**
	 * The cluster is dereferenced here, so it must be non-null.
	 */
	public ClusterStatus(Cluster cluster, boolean status, long lastCollectionTime, long lastSuccessfulCollectionTime, 
			String displayName, boolean longRunningInventoryCollection, int numberOfTimesPollOverlap) {
		objId = cluster.getObjId();
		resourceKey = cluster.getResourceKey();
		this.displayName = displayName;
		managementIp = cluster.getManagementIp();
		// Taken from the success flag of the latest acquisition.
		reachable = status;
		this.lastCollectionTime = lastCollectionTime;
		this.lastSuccessfulCollectionTime = lastSuccessfulCollectionTime;
		this.longRunningInventoryCollection = longRunningInventoryCollection;
		this.numberOfTimesPollOverlap = numberOfTimesPollOverlap;
	}

	public long getObjId() {
		return objId;
	}

	public String getResourceKey() {
		return resourceKey;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getManagementIp() {
		return managementIp;
	}

	public boolean isReachable() {
		return reachable;
	}

	public long getLastCollectionTime() {
		return lastCollectionTime;
	}

	/**
	 * @return the lastSuccessfulCollectionTime
	 */
	public long getLastSuccessfulCollectionTime() {
		return lastSuccessfulCollectionTime;
	}

	/**
	 * The Boolean argument is unboxed into a primitive field, so passing null throws
	 * NullPointerException; the same holds for setAnalysisHealthy.
	 */
	public void setCollectionHealthy(Boolean healthy) { collectionHealthy = healthy; }

	public Boolean isCollectionHealthy() { return collectionHealthy; }

	public void setAnalysisHealthy(Boolean healthy) { analysisHealthy = healthy; }

	public Boolean isAnalysisHealthy() { return analysisHealthy; }

	public void setCollectionFailures(Long failures) { collectionFailures = failures; }

	public Long getCollectionFailures() { return collectionFailures; }

	public void setAnalysisOverlaps(Long failures) { analysisOverlaps = failures; }

	public Long getAnalysisOverlaps() { return analysisOverlaps; }
	
	public void setCollectionOverlaps(Long failures) { collectionOverlaps = failures; }

	public Long getCollectionOverlaps() { return collectionOverlaps; }
	
	public boolean isLongRunningInventoryCollection() {
		return longRunningInventoryCollection;
	}

	public void setLongRunningInventoryCollection(
			boolean longRunningInventoryCollection) {
		this.longRunningInventoryCollection = longRunningInventoryCollection;
	}

	/**
	 * Returns the value given to the constructor or to setNumberOfTimesPollOverlap.
	 */
	public int getNumberOfTimesCollectionOverlap() {
		return numberOfTimesPollOverlap;
	}

	public void setNumberOfTimesPollOverlap(int numberOfTimesPollOverlap) {
		this.numberOfTimesPollOverlap = numberOfTimesPollOverlap;
	}
}
