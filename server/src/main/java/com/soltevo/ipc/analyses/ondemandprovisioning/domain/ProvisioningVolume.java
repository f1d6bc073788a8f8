package com.soltevo.ipc.analyses.ondemandprovisioning.domain;

import java.util.List;

/** This class encapsulates information about a volume and its measures 
 *  */
public class ProvisioningVolume extends ProvisioningElement
{

	/**
	 * A volume carries only the element fields, with no utilization or headroom.
	 */
	public ProvisioningVolume(String resourceKey, long objid, TimeSeries iops, TimeSeries latency,
	                          List<ProvisioningEvent> events)
	{
		super(resourceKey, objid, iops, latency, events);
	}

	public ProvisioningVolume()
	{

	}
}
