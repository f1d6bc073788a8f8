/*
 * Lists the kinds of event that can be attached to a provisioning element.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning.domain;

public enum ProvisioningEventType
{
	ADD_WORKLOAD("ADD_WORKLOAD"),
	REMOVE_WORKLOAD("REMOVE_WORKLOAD"),
	VOLUME_DOWN("VOLUME_DOWN"),
	POLICY_GROUP_LIMIT_CHANGE("POLICY_GROUP_LIMIT_CHANGE"),
	VOLUME_MOVE("VOLUME_MOVE"),
	RAID_REBUILD("RAID_REBUILD");

	/**
	 * Each constant's display name is the same text as the constant's own name.
	 */
	private final String displayName;

	ProvisioningEventType(String displayName)
	{
		this.displayName = displayName;
	}

	public String getDisplayName()
	{
		return displayName;
	}
}
