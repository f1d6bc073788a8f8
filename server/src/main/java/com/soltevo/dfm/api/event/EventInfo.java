/*
 * Describes one event as returned by the API under the typedef "event-info". It holds what the
 * event is about, its name, type, condition, severity, impact, state, source and time, the users
 * and timestamps of acknowledgement, resolution and obsolescence, and its argument pairs and
 * notes. Each field has a setter annotated with its element key and type, some also marked
 * @Optional, plus a plain getter and a with-method that sets the field and returns this. equals
 * and hashCode both cover all twenty-three fields, so two records match only when every one of
 * them matches.
 */
package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.typedefs.KeyValuePair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("event-info")
public class EventInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String eventAbout;
	private DateTime eventAcknowledgedTimestamp;
	private String eventAcknowledgedUser;
	/**
	 * Kept in the order given; equals compares lists element by element, so the same pairs in a
	 * different order make two records unequal.
	 */
	private List<KeyValuePair> eventArguments;
	private String eventAssignedUser;
	/**
	 * Category, impact area, impact level, severity, state and source type are plain Strings even
	 * though their setters declare named types such as "event-severity"; nothing in this class
	 * checks a value against its declared type.
	 */
	private String eventCategory;
	private String eventCondition;
	/**
	 * The setter declares a range of 1 to 2^31-1, that is 1 up to Integer.MAX_VALUE, but the class
	 * itself does not enforce it, so null, 0 or a negative value can still be stored.
	 */
	private Integer eventId;
	private String eventImpactArea;
	private String eventImpactLevel;
	private String eventName;
	private List<EventNote> eventNotes;
	private String eventObsoleteCondition;
	private DateTime eventObsoleteTimestamp;
	private DateTime eventResolvedTimestamp;
	private String eventResolvedUser;
	private String eventSeverity;
	private String eventSourceName;
	private ResourceKey eventSourceResourceKey;
	private String eventSourceType;
	private String eventState;
	/**
	 * Compared in equals through Joda's DateTime.equals, which compares both the instant and the
	 * chronology with its time zone, so the same moment held in two zones makes two records
	 * unequal.
	 */
	private DateTime eventTime;
	private String eventType;

	@Element("event-about")
	@Type("string")
	public void setEventAbout(String eventAbout) {
		this.eventAbout = eventAbout;
	}

	public String getEventAbout() {
		return eventAbout;
	}

	public EventInfo withEventAbout(String eventAbout) {
		this.eventAbout = eventAbout;
		return this;
	}

	@Element("event-acknowledged-timestamp")
	@Type("timestamp")
	@Optional
	public void setEventAcknowledgedTimestamp(DateTime eventAcknowledgedTimestamp) {
		this.eventAcknowledgedTimestamp = eventAcknowledgedTimestamp;
	}

	public DateTime getEventAcknowledgedTimestamp() {
		return eventAcknowledgedTimestamp;
	}

	public EventInfo withEventAcknowledgedTimestamp(DateTime eventAcknowledgedTimestamp) {
		this.eventAcknowledgedTimestamp = eventAcknowledgedTimestamp;
		return this;
	}

	@Element("event-acknowledged-user")
	@Type("string")
	@Optional
	public void setEventAcknowledgedUser(String eventAcknowledgedUser) {
		this.eventAcknowledgedUser = eventAcknowledgedUser;
	}

	public String getEventAcknowledgedUser() {
		return eventAcknowledgedUser;
	}

	public EventInfo withEventAcknowledgedUser(String eventAcknowledgedUser) {
		this.eventAcknowledgedUser = eventAcknowledgedUser;
		return this;
	}

	@Element("event-arguments")
	@Type("key-value-pair[]")
	@Optional
	public void setEventArguments(List<KeyValuePair> eventArguments) {
		this.eventArguments = eventArguments;
	}

	public List<KeyValuePair> getEventArguments() {
		return eventArguments;
	}

	/**
	 * Stores the caller's list itself rather than a copy, so later changes to that list show up
	 * here and also change this record's equals and hashCode results.
	 */
	public EventInfo withEventArguments(List<KeyValuePair> eventArguments) {
		this.eventArguments = eventArguments;
		return this;
	}

	/**
	 * Copies the arguments into a new ArrayList, so changes to the passed array do not reach this
	 * record and the list can grow; a call with no arguments stores an empty list, which equals
	 * treats as different from null.
	 */
	public EventInfo withEventArguments(KeyValuePair... eventArguments) {
		this.eventArguments = new ArrayList<KeyValuePair>(Arrays.asList(eventArguments));
		return this;
	}

	@Element("event-assigned-user")
	@Type("string")
	@Optional
	public void setEventAssignedUser(String eventAssignedUser) {
		this.eventAssignedUser = eventAssignedUser;
	}

	public String getEventAssignedUser() {
		return eventAssignedUser;
	}

	public EventInfo withEventAssignedUser(String eventAssignedUser) {
		this.eventAssignedUser = eventAssignedUser;
		return this;
	}

	@Element("event-category")
	@Type("event-category")
	@Optional
	public void setEventCategory(String eventCategory) {
		this.eventCategory = eventCategory;
	}

	public String getEventCategory() {
		return eventCategory;
	}

	public EventInfo withEventCategory(String eventCategory) {
		this.eventCategory = eventCategory;
		return this;
	}

	@Element("event-condition")
	@Type("string")
	public void setEventCondition(String eventCondition) {
		this.eventCondition = eventCondition;
	}

	public String getEventCondition() {
		return eventCondition;
	}

	public EventInfo withEventCondition(String eventCondition) {
		this.eventCondition = eventCondition;
		return this;
	}

	/**
	 * The range is a declared bound for the element value; this setter stores whatever Integer it
	 * gets, including null.
	 */
	@Element("event-id")
	@Type("integer")
	@Range(min = "1", max = "2^31-1")
	public void setEventId(Integer eventId) {
		this.eventId = eventId;
	}

	public Integer getEventId() {
		return eventId;
	}

	public EventInfo withEventId(Integer eventId) {
		this.eventId = eventId;
		return this;
	}

	@Element("event-impact-area")
	@Type("event-impact-area")
	public void setEventImpactArea(String eventImpactArea) {
		this.eventImpactArea = eventImpactArea;
	}

	public String getEventImpactArea() {
		return eventImpactArea;
	}

	public EventInfo withEventImpactArea(String eventImpactArea) {
		this.eventImpactArea = eventImpactArea;
		return this;
	}

	@Element("event-impact-level")
	@Type("event-impact-level")
	public void setEventImpactLevel(String eventImpactLevel) {
		this.eventImpactLevel = eventImpactLevel;
	}

	public String getEventImpactLevel() {
		return eventImpactLevel;
	}

	public EventInfo withEventImpactLevel(String eventImpactLevel) {
		this.eventImpactLevel = eventImpactLevel;
		return this;
	}

	@Element("event-name")
	@Type("string")
	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public String getEventName() {
		return eventName;
	}

	public EventInfo withEventName(String eventName) {
		this.eventName = eventName;
		return this;
	}

	@Element("event-notes")
	@Type("event-note[]")
	@Optional
	public void setEventNotes(List<EventNote> eventNotes) {
		this.eventNotes = eventNotes;
	}

	public List<EventNote> getEventNotes() {
		return eventNotes;
	}

	/**
	 * Like withEventArguments(List), keeps the caller's list by reference, so edits made through
	 * either reference are visible to both.
	 */
	public EventInfo withEventNotes(List<EventNote> eventNotes) {
		this.eventNotes = eventNotes;
		return this;
	}

	/**
	 * Copies the notes into a fresh ArrayList; with no arguments the field becomes an empty list,
	 * not null.
	 */
	public EventInfo withEventNotes(EventNote... eventNotes) {
		this.eventNotes = new ArrayList<EventNote>(Arrays.asList(eventNotes));
		return this;
	}

	@Element("event-obsolete-condition")
	@Type("string")
	@Optional
	public void setEventObsoleteCondition(String eventObsoleteCondition) {
		this.eventObsoleteCondition = eventObsoleteCondition;
	}

	public String getEventObsoleteCondition() {
		return eventObsoleteCondition;
	}

	public EventInfo withEventObsoleteCondition(String eventObsoleteCondition) {
		this.eventObsoleteCondition = eventObsoleteCondition;
		return this;
	}

	@Element("event-obsolete-timestamp")
	@Type("timestamp")
	@Optional
	public void setEventObsoleteTimestamp(DateTime eventObsoleteTimestamp) {
		this.eventObsoleteTimestamp = eventObsoleteTimestamp;
	}

	public DateTime getEventObsoleteTimestamp() {
		return eventObsoleteTimestamp;
	}

	public EventInfo withEventObsoleteTimestamp(DateTime eventObsoleteTimestamp) {
		this.eventObsoleteTimestamp = eventObsoleteTimestamp;
		return this;
	}

	@Element("event-resolved-timestamp")
	@Type("timestamp")
	@Optional
	public void setEventResolvedTimestamp(DateTime eventResolvedTimestamp) {
		this.eventResolvedTimestamp = eventResolvedTimestamp;
	}

	public DateTime getEventResolvedTimestamp() {
		return eventResolvedTimestamp;
	}

	public EventInfo withEventResolvedTimestamp(DateTime eventResolvedTimestamp) {
		this.eventResolvedTimestamp = eventResolvedTimestamp;
		return this;
	}

	@Element("event-resolved-user")
	@Type("string")
	@Optional
	public void setEventResolvedUser(String eventResolvedUser) {
		this.eventResolvedUser = eventResolvedUser;
	}

	public String getEventResolvedUser() {
		return eventResolvedUser;
	}

	public EventInfo withEventResolvedUser(String eventResolvedUser) {
		this.eventResolvedUser = eventResolvedUser;
		return this;
	}

	@Element("event-severity")
	@Type("event-severity")
	public void setEventSeverity(String eventSeverity) {
		this.eventSeverity = eventSeverity;
	}

	public String getEventSeverity() {
		return eventSeverity;
	}

	public EventInfo withEventSeverity(String eventSeverity) {
		this.eventSeverity = eventSeverity;
		return this;
	}

	@Element("event-source-name")
	@Type("string")
	public void setEventSourceName(String eventSourceName) {
		this.eventSourceName = eventSourceName;
	}

	public String getEventSourceName() {
		return eventSourceName;
	}

	public EventInfo withEventSourceName(String eventSourceName) {
		this.eventSourceName = eventSourceName;
		return this;
	}

	@Element("event-source-resource-key")
	@Type("resource-key")
	public void setEventSourceResourceKey(ResourceKey eventSourceResourceKey) {
		this.eventSourceResourceKey = eventSourceResourceKey;
	}

	public ResourceKey getEventSourceResourceKey() {
		return eventSourceResourceKey;
	}

	public EventInfo withEventSourceResourceKey(ResourceKey eventSourceResourceKey) {
		this.eventSourceResourceKey = eventSourceResourceKey;
		return this;
	}

	@Element("event-source-type")
	@Type("resource-type")
	public void setEventSourceType(String eventSourceType) {
		this.eventSourceType = eventSourceType;
	}

	public String getEventSourceType() {
		return eventSourceType;
	}

	public EventInfo withEventSourceType(String eventSourceType) {
		this.eventSourceType = eventSourceType;
		return this;
	}

	@Element("event-state")
	@Type("event-state")
	public void setEventState(String eventState) {
		this.eventState = eventState;
	}

	public String getEventState() {
		return eventState;
	}

	public EventInfo withEventState(String eventState) {
		this.eventState = eventState;
		return this;
	}

	@Element("event-time")
	@Type("integer")
	public void setEventTime(DateTime eventTime) {
		this.eventTime = eventTime;
	}

	public DateTime getEventTime() {
		return eventTime;
	}

	public EventInfo withEventTime(DateTime eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	@Element("event-type")
	@Type("string")
	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public String getEventType() {
		return eventType;
	}

	public EventInfo withEventType(String eventType) {
		this.eventType = eventType;
		return this;
	}

	/**
	 * Returns false for null or any non-EventInfo object through the instanceof check; otherwise
	 * EqualsBuilder compares the fields in order, treating two nulls as equal and comparing lists,
	 * keys and timestamps with their own equals, and once one pair differs the later appends leave
	 * the result false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EventInfo)) {
			return false;
		}
		EventInfo that = (EventInfo)obj;
		return new EqualsBuilder()
			.append(this.eventAbout, that.eventAbout)
			.append(this.eventAcknowledgedTimestamp, that.eventAcknowledgedTimestamp)
			.append(this.eventAcknowledgedUser, that.eventAcknowledgedUser)
			.append(this.eventArguments, that.eventArguments)
			.append(this.eventAssignedUser, that.eventAssignedUser)
			.append(this.eventCategory, that.eventCategory)
			.append(this.eventCondition, that.eventCondition)
			.append(this.eventId, that.eventId)
			.append(this.eventImpactArea, that.eventImpactArea)
			.append(this.eventImpactLevel, that.eventImpactLevel)
			.append(this.eventName, that.eventName)
			.append(this.eventNotes, that.eventNotes)
			.append(this.eventObsoleteCondition, that.eventObsoleteCondition)
			.append(this.eventObsoleteTimestamp, that.eventObsoleteTimestamp)
			.append(this.eventResolvedTimestamp, that.eventResolvedTimestamp)
			.append(this.eventResolvedUser, that.eventResolvedUser)
			.append(this.eventSeverity, that.eventSeverity)
			.append(this.eventSourceName, that.eventSourceName)
			.append(this.eventSourceResourceKey, that.eventSourceResourceKey)
			.append(this.eventSourceType, that.eventSourceType)
			.append(this.eventState, that.eventState)
			.append(this.eventTime, that.eventTime)
			.append(this.eventType, that.eventType)
			.isEquals();
	}

	/**
	 * HashCodeBuilder starts from 17 and, for each field, multiplies the running total by 37 and
	 * adds the field's hash, with null adding 0; for example a record whose fields are all null
	 * gives 17 times 37 to the 23rd power, with int overflow wrapping. It must append the same
	 * fields equals compares, and mutating a list held by reference changes the hash of a record
	 * already stored in a hash-based collection.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(eventAbout)
			.append(eventAcknowledgedTimestamp)
			.append(eventAcknowledgedUser)
			.append(eventArguments)
			.append(eventAssignedUser)
			.append(eventCategory)
			.append(eventCondition)
			.append(eventId)
			.append(eventImpactArea)
			.append(eventImpactLevel)
			.append(eventName)
			.append(eventNotes)
			.append(eventObsoleteCondition)
			.append(eventObsoleteTimestamp)
			.append(eventResolvedTimestamp)
			.append(eventResolvedUser)
			.append(eventSeverity)
			.append(eventSourceName)
			.append(eventSourceResourceKey)
			.append(eventSourceType)
			.append(eventState)
			.append(eventTime)
			.append(eventType)
			.toHashCode();
	}

}
