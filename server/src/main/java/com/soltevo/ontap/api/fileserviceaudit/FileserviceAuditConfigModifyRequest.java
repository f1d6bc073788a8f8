/*
 * Holds the optional inputs of the fileservice-audit-config-modify call in eleven nullable fields,
 * each with an annotated setter, a getter and a with method that sets the value and returns this
 * so calls chain. A field that is never set stays null, so a caller fills in only what it wants to
 * change. The six list inputs also get a varargs with overload that copies the values into a new
 * ArrayList, while the List overloads keep the caller's own list. equals and hashCode both read
 * all eleven fields, so requests with the same values compare equal and hash alike.
 */
package com.soltevo.ontap.api.fileserviceaudit;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The annotations tie this class to the fileservice-audit-config-modify call in the ontap-vserver
 * family and list the error codes it can report, and the APIRequest type argument pairs it with
 * FileserviceAuditConfigModifyResponse.
 */
@Api(value = "fileservice-audit-config-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileserviceAuditConfigModifyRequest
implements APIRequest<FileserviceAuditConfigModifyResponse>, Serializable
{
	// Java serialization checks this id when it reads an instance back, so a stream written under
	// a different id is rejected.
	private static final long serialVersionUID = 1L;

	// Boxed types let null mean the input was not given; a primitive would default to false or 0
	// and look like a real value.
	private Boolean auditGuarantee;
	private String destination;
	private List<String> events;
	private String format;
	// Long rather than Integer because the declared range for this input reaches 2^32-1, above the
	// int maximum of 2^31-1.
	private Long rotateLimit;
	private List<Long> rotateScheduleDay;
	private List<Long> rotateScheduleDayofweek;
	private List<Long> rotateScheduleHour;
	private List<Long> rotateScheduleMinute;
	private List<Long> rotateScheduleMonth;
	private Long rotateSize;
	
	// @Input gives the key, @Type its declared type and @Optional marks the input as one that may
	// be left out; every setter below follows the same pattern.
	@Input("audit-guarantee")
	@Type("boolean")
	@Optional
	public void setAuditGuarantee(Boolean auditGuarantee) {
		this.auditGuarantee = auditGuarantee;
	}
	
	// Returns a Boolean that is null until set, so unboxing it in an if throws
	// NullPointerException for an untouched request.
	public Boolean isAuditGuarantee() {
		return auditGuarantee;
	}

	public FileserviceAuditConfigModifyRequest withAuditGuarantee(Boolean auditGuarantee) {
		this.auditGuarantee = auditGuarantee;
		return this;
	}
	
	@Input("destination")
	@Type("string")
	@Optional
	public void setDestination(String destination) {
		this.destination = destination;
	}
	
	public String getDestination() {
		return destination;
	}

	public FileserviceAuditConfigModifyRequest withDestination(String destination) {
		this.destination = destination;
		return this;
	}
	
	@Input("events")
	@Type("audit-events[]")
	@Optional
	@Internable
	public void setEvents(List<String> events) {
		this.events = events;
	}
	
	public List<String> getEvents() {
		return events;
	}

	// Stores the caller's list itself, not a copy, so later changes the caller makes to that list
	// show up in this request.
	public FileserviceAuditConfigModifyRequest withEvents(List<String> events) {
		this.events = events;
		return this;
	}

	// Copies the arguments into a new ArrayList. With no arguments the field becomes an empty list
	// rather than null, and that request does not equal one where events was never set.
	public FileserviceAuditConfigModifyRequest withEvents(String ... events) {
		this.events = new ArrayList<String>(Arrays.asList(events));
		return this;
	}
	
	@Input("format")
	@Type("audit-format")
	@Optional
	@Internable
	public void setFormat(String format) {
		this.format = format;
	}
	
	public String getFormat() {
		return format;
	}

	public FileserviceAuditConfigModifyRequest withFormat(String format) {
		this.format = format;
		return this;
	}
	
	@Input("rotate-limit")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setRotateLimit(Long rotateLimit) {
		this.rotateLimit = rotateLimit;
	}
	
	public Long getRotateLimit() {
		return rotateLimit;
	}

	public FileserviceAuditConfigModifyRequest withRotateLimit(Long rotateLimit) {
		this.rotateLimit = rotateLimit;
		return this;
	}
	
	// The rotation schedule is split into five lists, one per cron field; each @Type ends in [] to
	// match the list shape.
	@Input("rotate-schedule-day")
	@Type("cron-day-of-month[]")
	@Optional
	public void setRotateScheduleDay(List<Long> rotateScheduleDay) {
		this.rotateScheduleDay = rotateScheduleDay;
	}
	
	public List<Long> getRotateScheduleDay() {
		return rotateScheduleDay;
	}

	public FileserviceAuditConfigModifyRequest withRotateScheduleDay(List<Long> rotateScheduleDay) {
		this.rotateScheduleDay = rotateScheduleDay;
		return this;
	}

	// Each argument becomes one element in order, so withRotateScheduleDay(1L, 15L) stores [1,
	// 15]; passing a null array makes Arrays.asList throw NullPointerException.
	public FileserviceAuditConfigModifyRequest withRotateScheduleDay(Long ... rotateScheduleDay) {
		this.rotateScheduleDay = new ArrayList<Long>(Arrays.asList(rotateScheduleDay));
		return this;
	}
	
	@Input("rotate-schedule-dayofweek")
	@Type("cron-day-of-week[]")
	@Optional
	public void setRotateScheduleDayofweek(List<Long> rotateScheduleDayofweek) {
		this.rotateScheduleDayofweek = rotateScheduleDayofweek;
	}
	
	public List<Long> getRotateScheduleDayofweek() {
		return rotateScheduleDayofweek;
	}

	public FileserviceAuditConfigModifyRequest withRotateScheduleDayofweek(List<Long> rotateScheduleDayofweek) {
		this.rotateScheduleDayofweek = rotateScheduleDayofweek;
		return this;
	}

	public FileserviceAuditConfigModifyRequest withRotateScheduleDayofweek(Long ... rotateScheduleDayofweek) {
		this.rotateScheduleDayofweek = new ArrayList<Long>(Arrays.asList(rotateScheduleDayofweek));
		return this;
	}
	
	@Input("rotate-schedule-hour")
	@Type("cron-hour[]")
	@Optional
	public void setRotateScheduleHour(List<Long> rotateScheduleHour) {
		this.rotateScheduleHour = rotateScheduleHour;
	}
	
	public List<Long> getRotateScheduleHour() {
		return rotateScheduleHour;
	}

	public FileserviceAuditConfigModifyRequest withRotateScheduleHour(List<Long> rotateScheduleHour) {
		this.rotateScheduleHour = rotateScheduleHour;
		return this;
	}

	public FileserviceAuditConfigModifyRequest withRotateScheduleHour(Long ... rotateScheduleHour) {
		this.rotateScheduleHour = new ArrayList<Long>(Arrays.asList(rotateScheduleHour));
		return this;
	}
	
	@Input("rotate-schedule-minute")
	@Type("cron-minute[]")
	@Optional
	public void setRotateScheduleMinute(List<Long> rotateScheduleMinute) {
		this.rotateScheduleMinute = rotateScheduleMinute;
	}
	
	public List<Long> getRotateScheduleMinute() {
		return rotateScheduleMinute;
	}

	public FileserviceAuditConfigModifyRequest withRotateScheduleMinute(List<Long> rotateScheduleMinute) {
		this.rotateScheduleMinute = rotateScheduleMinute;
		return this;
	}

	public FileserviceAuditConfigModifyRequest withRotateScheduleMinute(Long ... rotateScheduleMinute) {
		this.rotateScheduleMinute = new ArrayList<Long>(Arrays.asList(rotateScheduleMinute));
		return this;
	}
	
	@Input("rotate-schedule-month")
	@Type("cron-month[]")
	@Optional
	public void setRotateScheduleMonth(List<Long> rotateScheduleMonth) {
		this.rotateScheduleMonth = rotateScheduleMonth;
	}
	
	public List<Long> getRotateScheduleMonth() {
		return rotateScheduleMonth;
	}

	public FileserviceAuditConfigModifyRequest withRotateScheduleMonth(List<Long> rotateScheduleMonth) {
		this.rotateScheduleMonth = rotateScheduleMonth;
		return this;
	}

	public FileserviceAuditConfigModifyRequest withRotateScheduleMonth(Long ... rotateScheduleMonth) {
		this.rotateScheduleMonth = new ArrayList<Long>(Arrays.asList(rotateScheduleMonth));
		return this;
	}
	
	@Input("rotate-size")
	@Type("psize")
	@Optional
	public void setRotateSize(Long rotateSize) {
		this.rotateSize = rotateSize;
	}
	
	public Long getRotateSize() {
		return rotateSize;
	}

	public FileserviceAuditConfigModifyRequest withRotateSize(Long rotateSize) {
		this.rotateSize = rotateSize;
		return this;
	}
	

	// The identity check returns true at once, and instanceof rejects null and other classes.
	// EqualsBuilder then compares each field pair with equals and counts two nulls as equal. Lists
	// match only with the same elements in the same order, so [1, 2] and [2, 1] differ.
	public boolean equals(Object obj)
	{
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof FileserviceAuditConfigModifyRequest)) {
			return false;
		}
		FileserviceAuditConfigModifyRequest rhs = (FileserviceAuditConfigModifyRequest) obj;
		return new EqualsBuilder().append(auditGuarantee, rhs.auditGuarantee)
			.append(destination, rhs.destination)
			.append(events, rhs.events)
			.append(format, rhs.format)
			.append(rotateLimit, rhs.rotateLimit)
			.append(rotateScheduleDay, rhs.rotateScheduleDay)
			.append(rotateScheduleDayofweek, rhs.rotateScheduleDayofweek)
			.append(rotateScheduleHour, rhs.rotateScheduleHour)
			.append(rotateScheduleMinute, rhs.rotateScheduleMinute)
			.append(rotateScheduleMonth, rhs.rotateScheduleMonth)
			.append(rotateSize, rhs.rotateSize).isEquals();
	}
	
	// Appends the same eleven fields that equals compares, so equal requests get equal hash codes;
	// a field added to one method must be added to the other.
	public int hashCode()
	{
		return new HashCodeBuilder().append(auditGuarantee)
			.append(destination)
			.append(events)
			.append(format)
			.append(rotateLimit)
			.append(rotateScheduleDay)
			.append(rotateScheduleDayofweek)
			.append(rotateScheduleHour)
			.append(rotateScheduleMinute)
			.append(rotateScheduleMonth)
			.append(rotateSize)
			.toHashCode();
	}
}
