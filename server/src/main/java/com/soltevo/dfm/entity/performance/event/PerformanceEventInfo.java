/*
 * Holds the details of one performance event as a mutable value object: id, severity, state,
 * contention component, time, URL, event type unique name, victim volumes and description.
 * PerformanceEvent returns it from getClientEventInfo, alongside an EventSource and an
 * EventTypeValue. Each property has a getter and a fluent with-method that returns the same
 * instance, and most also have a plain setter. Equality, hash code and the string form use every
 * field except eventDescription.
 */
package com.soltevo.dfm.entity.performance.event;

import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.dfm.api.ResourceKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Information about Performance event.
 */
public class PerformanceEventInfo {

    private Long performanceEventId;

    private String performanceEventSeverity;

    private String performanceEventState;

    private ResourceKey eventContentionComponent;

    private DateTime eventTime;

    private String eventUrl;
    
	/**
	 * Only withEventTypeValueUniqueName sets this field because it has no plain setter, and it
	 * still counts in equals and hashCode.
	 */
	private String eventTypeValueUniqueName;

	/**
	 * Either the caller's own list, stored by reference through setVictimVolumes or the List
	 * overload, or a new ArrayList built from the varargs overload.
	 */
	private List<ResourceKey> victimVolumes;

	/**
	 * Only withEventDescription sets this field, and equals, hashCode and toString all ignore it,
	 * so two infos that differ only in description compare equal.
	 */
	private String eventDescription;
	
    public void setPerformanceEventId(Long eventId) {
        this.performanceEventId = eventId;
    }

    public Long getPerformanceEventId() {
        return this.performanceEventId;
    }

    /**
     * This is the fluent form of setPerformanceEventId: it changes this instance and returns it so
     * calls can chain, e.g. new
     * PerformanceEventInfo().withPerformanceEventId(5L).withEventTime(t), and every with-method
     * below works the same way.
     */
    public PerformanceEventInfo withPerformanceEventId(Long eventId) {
        this.performanceEventId = eventId;
        return this;
    }

    @Optional
    public void setPerformanceEventSeverity(String eventSeverity) {
        this.performanceEventSeverity = eventSeverity;
    }

    public String getPerformanceEventSeverity() {
        return performanceEventSeverity;
    }

    public PerformanceEventInfo withPerformanceEventSeverity(String clientEventSeverity) {
        this.performanceEventSeverity = clientEventSeverity;
        return this;
    }

    public void setPerformanceEventState(String eventState) {
        this.performanceEventState = eventState;
    }

    public String getPerformanceEventState() {
        return performanceEventState;
    }

    public PerformanceEventInfo withPerformanceEventState(String eventState) {
        this.performanceEventState = eventState;
        return this;
    }

    public void setEventContentionComponent(ResourceKey eventContentionComponent) {
        this.eventContentionComponent = eventContentionComponent;
    }

    public ResourceKey getEventContentionComponent() {
        return eventContentionComponent;
    }

    public PerformanceEventInfo withEventContentionComponent(ResourceKey eventContentionComponent) {
        this.eventContentionComponent = eventContentionComponent;
        return this;
    }

    public void setEventTime(DateTime eventTime) {
        this.eventTime = eventTime;
    }

    public DateTime getEventTime() {
        return eventTime;
    }

    public PerformanceEventInfo withEventTime(DateTime eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public void setEventUrl(String eventUrl) {
        this.eventUrl = eventUrl;
    }

    public String getEventUrl() {
        return eventUrl;
    }

    public PerformanceEventInfo withEventDescription(String eventDesc) {
    	this.eventDescription = eventDesc;
    	return this;
    }

    public String getEventDescription() {
        return this.eventDescription;
    }

    public PerformanceEventInfo withEventUrl(String eventUrl) {
        this.eventUrl = eventUrl;
        return this;
    }
    
	public String getEventTypeValueUniqueName() {
		return eventTypeValueUniqueName;
	}

	public PerformanceEventInfo withEventTypeValueUniqueName(String eventTypeValueUniqueName) {
		this.eventTypeValueUniqueName = eventTypeValueUniqueName;
		return this;
	}

	public void setVictimVolumes(List<ResourceKey> victimVolumes) {
		this.victimVolumes = victimVolumes;
	}

	public List<ResourceKey> getVictimVolumes() {
		return victimVolumes;
	}

	/**
	 * Keeps the given list itself, so later changes the caller makes to it show up here and shift
	 * equals and hashCode results.
	 */
	public PerformanceEventInfo withVictimVolumes(List<ResourceKey> victimVolumes) {
		this.victimVolumes = victimVolumes;
		return this;
	}
	/**
	 * Copies the arguments into a new ArrayList because Arrays.asList alone gives a fixed-size
	 * list, and a call with no arguments gives an empty list that can still grow.
	 */
	public PerformanceEventInfo withVictimVolumes(ResourceKey... victimVolumes) {
		this.victimVolumes = new ArrayList<>(Arrays.asList(victimVolumes));
		return this;
	}
	
	/**
	 * A null argument fails the instanceof check and yields false, and the eight fields compared
	 * are the same ones fed to hashCode, so equal objects get equal hash codes.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof PerformanceEventInfo)) {
			return false;
		}
		PerformanceEventInfo that = (PerformanceEventInfo) obj;
		return new EqualsBuilder()
				.append(performanceEventId, that.performanceEventId)
				.append(performanceEventSeverity, that.performanceEventSeverity)
				.append(performanceEventState, that.performanceEventState)
				.append(eventContentionComponent, that.eventContentionComponent)
				.append(eventTime, that.eventTime)
				.append(eventUrl, that.eventUrl)
				.append(victimVolumes, that.victimVolumes)
				.append(eventTypeValueUniqueName, that.eventTypeValueUniqueName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(performanceEventId)
				.append(performanceEventSeverity)
				.append(performanceEventState)
				.append(eventContentionComponent)
				.append(eventTime)
				.append(eventUrl)
				.append(victimVolumes)
				.append(eventTypeValueUniqueName)
				.toHashCode();
	}

	@Override
	public String toString() {
		return "PerformanceEventInfo ["
				+ "performanceEventId=" + performanceEventId
				+ ", performanceEventSeverity=" + performanceEventSeverity
				+ ", performanceEventState=" + performanceEventState
				+ ", eventContentionComponent=" + eventContentionComponent
				+ ", eventTime=" + eventTime
				+ ", eventUrl=" + eventUrl
				+ ", eventTypeValueUniqueName=" + eventTypeValueUniqueName
				+ ", victimVolumes=" + victimVolumes
				+ "]";
	}
	
}
