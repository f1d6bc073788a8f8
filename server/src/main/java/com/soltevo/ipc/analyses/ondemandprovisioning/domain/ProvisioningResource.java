/*
 * Extends the common element with utilization and headroom time series, the measures a node or
 * aggregate carries beyond iops and latency.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning.domain;

import com.soltevo.ipc.analyses.ondemandprovisioning.UuidGenerator;

import java.util.ArrayList;
import java.util.List;

/** Producers of resources */
public class ProvisioningResource extends ProvisioningElement
{
	protected TimeSeries utilization;
	protected TimeSeries headroom;

	public ProvisioningResource()
	{
		// These run after ProvisioningElement's no-arg constructor has already set objid and
		// events, so the generator is asked twice and the second id is the one kept.
		objid = UuidGenerator.INSTANCE.getObjid();
		events = new ArrayList<ProvisioningEvent>();
	}

	public ProvisioningResource(String resourceKey, long objid, TimeSeries iops, TimeSeries latency,
	                            TimeSeries utilization, TimeSeries headroom, List<ProvisioningEvent> events)
	{
		// Parameter order here is iops, latency, utilization, headroom, which subclass
		// constructors must follow when passing their own arguments on.
		super(resourceKey, objid, iops, latency, events);
		this.utilization = utilization;
		this.headroom = headroom;
	}

	public TimeSeries getUtilization()
	{
		return utilization;
	}

	public void setUtilization(TimeSeries utilization)
	{
		this.utilization = utilization;
	}

	public TimeSeries getHeadroom()
	{
		return headroom;
	}

	public void setHeadroom(TimeSeries headroom)
	{
		this.headroom = headroom;
	}

}
