/*
 * Models an aggregate as a resource with time series and events, plus a back-link to the node that
 * owns it.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning.domain;

import java.util.List;

public class ProvisioningAggregate extends ProvisioningResource
{
	private ProvisioningNode node;

	/**
	 * The inherited no-arg constructor has already drawn objid, so the key reads "Aggr" followed
	 * by that id.
	 */
	public ProvisioningAggregate()
	{
		resourceKey = "Aggr" + Long.toString(objid);
	}

	public ProvisioningAggregate(String resourceKey, long objid, TimeSeries headroom, TimeSeries iops, TimeSeries latency,
	                             TimeSeries utilization, List<ProvisioningEvent> events, ProvisioningNode node)
	{
		super(resourceKey, objid, iops, latency, utilization, headroom, events);
		this.node = node;
	}

	public ProvisioningNode getNode()
	{
		return node;
	}

	public void setNode(ProvisioningNode node)
	{
		this.node = node;
	}

}
