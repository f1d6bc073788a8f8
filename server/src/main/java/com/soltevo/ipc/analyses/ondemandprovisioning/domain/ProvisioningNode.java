/*
 * Models a node as a resource that owns aggregates keyed by their objid, and points each
 * aggregate's node back-link at itself whenever one is added or the whole map is replaced.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning.domain;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProvisioningNode extends ProvisioningResource
{
	private Map<Long, ProvisioningAggregate> aggregates;

	public ProvisioningNode()
	{
		// The key is "Node" plus the id already drawn by the inherited no-arg constructor.
		resourceKey = "Node" + Long.toString(objid);
		aggregates = new HashMap<Long, ProvisioningAggregate>();
	}

	public ProvisioningNode(String resourceKey, long objid, TimeSeries headroom, TimeSeries iops, TimeSeries latency,
	                        TimeSeries utilization, List<ProvisioningEvent> events,
	                        Map<Long, ProvisioningAggregate> aggregates)
	{
		super(resourceKey, objid, iops, latency, utilization, headroom, events);
		setAggregates(aggregates);
	}

	public Map<Long, ProvisioningAggregate> getAggregates()
	{
		return aggregates;
	}

	public ProvisioningAggregate getAggregate(long objId)
	{
		return aggregates.get(objId);
	}

	public void addAggregate(ProvisioningAggregate aggr)
	{
		// Sets the back-link first; an aggregate with the same objid replaces the one already in
		// the map.
		aggr.setNode(this);
		aggregates.put(aggr.getObjid(), aggr);
	}

	public void setAggregates(Map<Long, ProvisioningAggregate> aggregates)
	{
		this.aggregates = aggregates;
		// The map is kept as given rather than copied; a null map throws here.
		for (ProvisioningAggregate aggr : aggregates.values())
		{
			aggr.setNode(this);
		}
	}

}
