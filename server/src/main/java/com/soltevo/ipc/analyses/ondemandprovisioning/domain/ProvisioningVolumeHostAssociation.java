package com.soltevo.ipc.analyses.ondemandprovisioning.domain;

import com.soltevo.ipc.analyses.dataMining.Utils;

import java.util.Date;

/** Provisioning volume host association should only be for one volume, and for one aggregate.  However, over
 * the course of a data gathering timeframe, a volume might move among different aggregates.  We create
 * a host association for each distinct period of time during which the relationship exists
 *
 */
public class ProvisioningVolumeHostAssociation
{
	private ProvisioningVolume volume;
	private ProvisioningAggregate host;
	private Date startTime;
	private Date endTime;

	/**
	 * Package-private, so only code in this package creates associations. The dates are stored as
	 * passed, with no copy made.
	 */
	ProvisioningVolumeHostAssociation(ProvisioningVolume volume, ProvisioningAggregate host, Date startTime,
	                                  Date endTime)
	{
		this.volume = volume;
		this.host = host;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	/**
	 * Returns a copy, so callers cannot change the stored date.
	 */
	public Date getStartTime()
	{
		return Utils.getCopyOf(startTime);
	}

	public Date getEndTime()
	{
		return Utils.getCopyOf(endTime);
	}

	public void setStartTime(Date d)
	{
		startTime = Utils.getCopyOf(d);
	}

	public void setEndTime(Date d)
	{
		endTime = Utils.getCopyOf(d);
	}

	public ProvisioningAggregate getAggregate()
	{
		return host;
	}

	public ProvisioningVolume getVolume()
	{
		return volume;
	}
}
