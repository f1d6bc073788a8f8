/*
 * Holds one resource's event picture for the REST layer as a HATEOAS representation: identity
 * fields, total, critical and warning counts, and nine per-category EventsSummary blocks. Each
 * block pairs an EventCount with a list of EventDetail entries. The no-arg constructor fills every
 * block with an empty summary. The four-argument constructor sets only identity and the total, so
 * reading a block from an instance built that way yields null until its setter is called.
 */
package com.soltevo.ipc.ui.server.rest.resource.data;

import java.util.ArrayList;
import java.util.List;

import org.springframework.hateoas.RepresentationModel;

/**
 * Extending RepresentationModel lets links be attached next to the data fields.
 */
public class ResourceEventSummary extends RepresentationModel<ResourceEventSummary> {
	
	private long objId;
	private String name;
	private String resourceKey;
	/**
	 * Set by the caller on its own; nothing here derives it from the critical and warning counts
	 * or from the category summaries.
	 */
	private int totalActiveEvents;
	private int numOfCriticalEvents;
	private int numOfWarningEvents;
	private EventsSummary latencySummary;
	private EventsSummary iopsSummary;
	private EventsSummary mbpsSummary;
	private EventsSummary nodeUtilizationSummary;
	private EventsSummary diskUtilizationSummary;
	private EventsSummary portUtilizationSummary;
	private EventsSummary miscEventsSummary;
	private EventsSummary nodeUsedHeadroomSummary;
	private EventsSummary aggregateUsedHeadroomSummary;

	/**
	 * Each block gets its own EventCount and its own list instance, so adding to one category's
	 * list never changes another's.
	 */
	public ResourceEventSummary()
	{
		//every summary starts out empty rather than null
		latencySummary = new EventsSummary(new EventCount(), new ArrayList<EventDetail>());
		iopsSummary = new EventsSummary(new EventCount(), new ArrayList<EventDetail>());
		mbpsSummary = new EventsSummary(new EventCount(), new ArrayList<EventDetail>());
		nodeUtilizationSummary = new EventsSummary(new EventCount(), new ArrayList<EventDetail>());
		diskUtilizationSummary = new EventsSummary(new EventCount(), new ArrayList<EventDetail>());
		portUtilizationSummary = new EventsSummary(new EventCount(), new ArrayList<EventDetail>());
		miscEventsSummary = new EventsSummary(new EventCount(), new ArrayList<EventDetail>());
		nodeUsedHeadroomSummary = new EventsSummary(new EventCount(), new ArrayList<EventDetail>());
		aggregateUsedHeadroomSummary = new EventsSummary(new EventCount(), new ArrayList<EventDetail>());
	}
	
	public ResourceEventSummary(long objId, String name, String resourceKey, int totalActiveEvents) {
		// super() runs RepresentationModel's constructor, not this class's no-arg one, so all nine
		// summaries stay null here.
		super();
		this.objId = objId;
		this.name = name;
		this.resourceKey = resourceKey;
		this.totalActiveEvents = totalActiveEvents;
	}

	public long getObjId() {
		return objId;
	}

	public void setObjId(long objId) {
		this.objId = objId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getResourceKey() {
		return resourceKey;
	}

	public void setResourceKey(String resourceKey) {
		this.resourceKey = resourceKey;
	}

	/**
	 * The field is numOfCriticalEvents, but Jackson names the property from this getter, giving
	 * numberOfCriticalEvents in JSON.
	 */
	public int getNumberOfCriticalEvents() {
		return numOfCriticalEvents;
	}

	public void setNumberOfCriticalEvents(int numOfCriticalEvents) {
		this.numOfCriticalEvents = numOfCriticalEvents;
	}

	/**
	 * As with the critical count, the JSON property follows this getter's name,
	 * numberOfWarningEvents, not the field name.
	 */
	public int getNumberOfWarningEvents() {
		return numOfWarningEvents;
	}

	public void setNumberOfWarningEvents(int numOfWarningEvents) {
		this.numOfWarningEvents = numOfWarningEvents;
	}

	public int getTotalActiveEvents() {
		return totalActiveEvents;
	}

	public void setTotalActiveEvents(int totalActiveEvents) {
		this.totalActiveEvents = totalActiveEvents;
	}

	public EventsSummary getLatencySummary() {
		return latencySummary;
	}

	public void setLatencySummary(EventsSummary latencySummary) {
		this.latencySummary = latencySummary;
	}

	public EventsSummary getIopsSummary() {
		return iopsSummary;
	}

	public void setIopsSummary(EventsSummary iopsSummary) {
		this.iopsSummary = iopsSummary;
	}

	public EventsSummary getMbpsSummary() {
		return mbpsSummary;
	}

	public void setMbpsSummary(EventsSummary mbpsSummary) {
		this.mbpsSummary = mbpsSummary;
	}

	public EventsSummary getNodeUtilizationSummary() {
		return nodeUtilizationSummary;
	}

	public void setNodeUtilizationSummary(EventsSummary nodeUtilizationSummary) {
		this.nodeUtilizationSummary = nodeUtilizationSummary;
	}

	public EventsSummary getDiskUtilizationSummary() {
		return diskUtilizationSummary;
	}

	public void setDiskUtilizationSummary(EventsSummary diskUtilizationSummary) {
		this.diskUtilizationSummary = diskUtilizationSummary;
	}

	public EventsSummary getPortUtilizationSummary() {
		return portUtilizationSummary;
	}

	public void setPortUtilizationSummary(EventsSummary portUtilizationSummary) {
		this.portUtilizationSummary = portUtilizationSummary;
	}

	public EventsSummary getMiscEventsSummary() {
		return miscEventsSummary;
	}

	public void setMiscEventsSummary(EventsSummary miscEventsSummary) {
		this.miscEventsSummary = miscEventsSummary;
	}
	
	public EventsSummary getNodeUsedHeadroomSummary() {
		return nodeUsedHeadroomSummary;
	}

	public void setNodeUsedHeadroomSummary(EventsSummary nodeUsedHeadroomSummary) {
		this.nodeUsedHeadroomSummary = nodeUsedHeadroomSummary;
	}

	public EventsSummary getAggregateUsedHeadroomSummary() {
		return aggregateUsedHeadroomSummary;
	}

	public void setAggregateUsedHeadroomSummary(EventsSummary aggregateUsedHeadroomSummary) {
		this.aggregateUsedHeadroomSummary = aggregateUsedHeadroomSummary;
	}

	/**
	 * Static, so it is created without an outer instance. A category can be flagged as not
	 * supported through setSupported(false) while it keeps its count and list.
	 */
	public static class EventsSummary
	{
		boolean supported=true;
		
		EventCount eventCount;
		/**
		 * Keeps the list reference it is given without copying it, so later changes made through
		 * the caller's reference show up here.
		 */
		List<EventDetail> newEventsDetailList;
		
		public EventsSummary(EventCount eventCount, List<EventDetail> newEventsDetailList) {
			this.eventCount = eventCount;
			this.newEventsDetailList = newEventsDetailList;
		}
		public EventCount getEventCount() {
			return eventCount;
		}
		public void setEventCount(EventCount eventCount) {
			this.eventCount = eventCount;
		}
		public List<EventDetail> getNewEventsDetailList() {
			return newEventsDetailList;
		}
		public void setNewEventsDetailList(List<EventDetail> newEventsDetailList) {
			this.newEventsDetailList = newEventsDetailList;
		}
		public boolean isSupported() {
			return supported;
		}
		public void setSupported(boolean supported) {
			this.supported = supported;
		}
		
		
	}
	
	/**
	 * Equality and hashing defer to RepresentationModel, so none of the fields declared in this
	 * class take part in the comparison.
	 */
	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

}
