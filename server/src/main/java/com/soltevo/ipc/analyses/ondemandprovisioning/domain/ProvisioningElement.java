/*
 * Holds the data common to every measured element: a string key, a numeric id, an event list, and
 * iops and latency time series, all open to change through setters.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning.domain;

import com.soltevo.ipc.analyses.ondemandprovisioning.UuidGenerator;

import java.util.ArrayList;
import java.util.List;

public class ProvisioningElement
{
	protected String resourceKey;
	protected long objid;
	protected List<ProvisioningEvent> events;
	protected TimeSeries iops;
	protected TimeSeries latency;

	/**
	 * Draws a fresh id from the shared UuidGenerator and starts an empty, growable event list; the
	 * key and both series stay null until set.
	 */
	public ProvisioningElement()
	{
		objid = UuidGenerator.INSTANCE.getObjid();
		events = new ArrayList<ProvisioningEvent>();
	}

	/**
	 * Keeps the given events list itself, so later addEvent calls write into the caller's list,
	 * and a null list makes addEvent throw a NullPointerException.
	 */
	public ProvisioningElement(String resourceKey, long objid, TimeSeries iops, TimeSeries latency,
	                           List<ProvisioningEvent> events)
	{
		this.resourceKey = resourceKey;
		this.objid = objid;
		this.events = events;
		this.iops = iops;
		this.latency = latency;
	}

	public void addEvent(ProvisioningEvent evt)
	{
		events.add(evt);
	}

	public List<ProvisioningEvent> getEvents()
	{
		return events;
	}

	public void setEvents(List<ProvisioningEvent> events)
	{
		this.events = events;
	}

	public long getObjid()
	{
		return objid;
	}

	public void setObjid(long objid)
	{
		this.objid = objid;
	}

	public String getResourceKey()
	{
		return resourceKey;
	}

	public void setResourceKey(String resourceKey)
	{
		this.resourceKey = resourceKey;
	}

	public TimeSeries getIops()
	{
		return iops;
	}

	public void setIops(TimeSeries iops)
	{
		this.iops = iops;
	}

	public TimeSeries getLatency()
	{
		return latency;
	}

	public void setLatency(TimeSeries latency)
	{
		this.latency = latency;
	}

}
