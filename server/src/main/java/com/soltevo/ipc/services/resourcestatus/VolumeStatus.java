/*
 * Carries the status of one volume, built by BannerNotificationService, together with its
 * cluster's status. All values are set through the constructor. Only the policy-group flag has a
 * setter.
 */
package com.soltevo.ipc.services.resourcestatus;

public class VolumeStatus
{
	private long objId;
	private String resourceKey;
	/**
	 * Holds the volume name as passed in.
	 */
	private String displayName;
	private String status;
	/**
	 * Null for the unknown-volume placeholder, or when the cluster lookup found nothing.
	 */
	private ClusterStatus clusterStatus;
	private boolean isVolumeMonitored;
	/**
	 * True only when a statistics time was obtained.
	 */
	private boolean isVolumeStatsCollected;
	/**
	 * -1 when no statistics time is known.
	 */
	private long lastCollectionTime;
	private boolean isClusterFSorHigher;
	private boolean volumeInPolicyGroup;
	

	public VolumeStatus(long objId, String resourceKey, String displayName, String status, ClusterStatus clusterStatus,
			boolean isVolumeMonitored, boolean isVolumeStatsCollected, long lastCollectionTime, 
			boolean isClusterFSorHigher, boolean volumeInPolicyGroup) {
		this.objId = objId;
		this.resourceKey = resourceKey;
		this.displayName = displayName;
		this.status = status;
		this.clusterStatus = clusterStatus;
		this.isVolumeMonitored = isVolumeMonitored;
		this.isVolumeStatsCollected = isVolumeStatsCollected;
		this.lastCollectionTime = lastCollectionTime;
		this.isClusterFSorHigher = isClusterFSorHigher;
		this.volumeInPolicyGroup = volumeInPolicyGroup;
	}

	public ClusterStatus getClusterStatus() {
		return clusterStatus;
	}

	/**
	 * @return the isVolumeMonitored
	 */
	public boolean isVolumeMonitored() {
		return isVolumeMonitored;
	}

	/**
	 * @return the isVolumeStatsCollected
	 */
	public boolean isVolumeStatsCollected() {
		return isVolumeStatsCollected;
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

	public String getStatus() {
		return status;
	}

	/**
	 * @return the lastCollectionTime
	 */
	public long getLastCollectionTime() {
		return lastCollectionTime;
	}

	public boolean isClusterFSorHigher() {
		return isClusterFSorHigher;
	}
	
	public boolean isVolumeInPolicyGroup() {
		return volumeInPolicyGroup;
	}

	/**
	 * The only field that can change after construction.
	 */
	public void setVolumeInPolicyGroup(boolean volumeInPolicyGroup) {
		this.volumeInPolicyGroup = volumeInPolicyGroup;
	}
}
