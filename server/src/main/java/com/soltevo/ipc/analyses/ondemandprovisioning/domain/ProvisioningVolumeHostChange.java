/*
 * Records one change in a volume's placement: at a given time the volume with volumeId was either
 * added to or removed from the aggregate with aggregateId. Both are held as plain long ids, not
 * object references.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning.domain;

import com.soltevo.ipc.analyses.dataMining.Utils;

import java.util.Date;

public class ProvisioningVolumeHostChange
{
	private long volumeId;
	private long aggregateId;
	private Date timeOfChange;

	public enum VolumeHostChangeType
	{
		ADDED, REMOVED
	};

	private VolumeHostChangeType changeType;

	/**
	 * Leaves both ids at 0 and the change type and time null until the setters run.
	 */
	public ProvisioningVolumeHostChange()
	{

	}

	public ProvisioningVolumeHostChange(long volumeId, long aggregateId, Date timeOfChange,
	                                    VolumeHostChangeType changeType)
	{
		this.volumeId = volumeId;
		this.aggregateId = aggregateId;
		// Dates pass through Utils.getCopyOf on the way in and out rather than being held or
		// handed out directly.
		this.timeOfChange = Utils.getCopyOf(timeOfChange);
		this.changeType = changeType;
	}

	public long getVolumeId()
	{
		return volumeId;
	}

	public long getAggregateId()
	{
		return aggregateId;
	}

	public Date getTimeOfChange()
	{
		return Utils.getCopyOf(timeOfChange);
	}

	public VolumeHostChangeType getChangeType()
	{
		return changeType;
	}

	public void setVolumeId(long volumeId)
	{
		this.volumeId = volumeId;
	}

	public void setAggregateId(long aggregateId)
	{
		this.aggregateId = aggregateId;
	}

	public void setTimeOfChange(Date timeOfChange)
	{
		this.timeOfChange = Utils.getCopyOf(timeOfChange);
	}

	public void setChangeType(VolumeHostChangeType changeType)
	{
		this.changeType = changeType;
	}

}
