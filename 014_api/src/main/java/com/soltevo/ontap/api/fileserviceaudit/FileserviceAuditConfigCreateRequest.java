package com.soltevo.ontap.api.fileserviceaudit;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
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
 * Request for the fileservice-audit-config-create API.
 */

@Api("fileservice-audit-config-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FileserviceAuditConfigCreateRequest implements APIRequest<FileserviceAuditConfigCreateResponse>, Serializable {

	/**
	 * Bumping this breaks deserialization of instances serialized before the change.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Unlike the other inputs, destination carries no optional marker, so it is the one input
	 * expected on every create call.
	 */
	private String destination;

	private Boolean returnRecord;

	/**
	 * Held as Long because the declared range reaches 2^32-1, which overflows a signed int.
	 */
	private Long rotateLimit;

	/**
	 * The schedule lists are stored by reference through the setters and list-taking with methods,
	 * so the caller's list stays shared with this request.
	 */
	private List<Long> rotateScheduleDay;

	private List<Long> rotateScheduleDayofweek;

	private List<Long> rotateScheduleHour;

	private List<Long> rotateScheduleMinute;

	private List<Long> rotateScheduleMonth;

	private Long rotateSize;

	/**
	 * Sets the destination parameter.
	 * Events are logged in files in this directory
	 */
	@Input("destination")
	@Type("string")
	public void setDestination(String destination) {
		this.destination = destination;
	}
	/**
	 * Returns the destination parameter.
	 * @return the destination
	 * @see #setDestination(String)
	 */
	public String getDestination() {
		return this.destination;
	}
	/**
	 * Sets the destination parameter.
	 * Events are logged in files in this directory
	 */
	public FileserviceAuditConfigCreateRequest withDestination(String destination) {
		this.destination = destination;
		return this;
	}

	/**
	 * Sets the return-record parameter.
	 * If set to true, the newly created record information is returned.
	 */
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}
	/**
	 * Returns the return-record parameter.
	 * @return the returnRecord
	 * @see #setReturnRecord(Boolean)
	 */
	public Boolean isReturnRecord() {
		return this.returnRecord;
	}
	/**
	 * Sets the return-record parameter.
	 * If set to true, the newly created record information is returned.
	 */
	public FileserviceAuditConfigCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}

	/**
	 * Sets the rotate-limit parameter.
	 * Number of audit log files to retain.
	 */
	@Input("rotate-limit")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setRotateLimit(Long rotateLimit) {
		// No range check is made here; a value outside 0 to 2^32-1 is kept as given.
		this.rotateLimit = rotateLimit;
	}
	/**
	 * Returns the rotate-limit parameter.
	 * @return the rotateLimit
	 * @see #setRotateLimit(Long)
	 */
	public Long getRotateLimit() {
		return this.rotateLimit;
	}
	/**
	 * Sets the rotate-limit parameter.
	 * Number of audit log files to retain.
	 */
	public FileserviceAuditConfigCreateRequest withRotateLimit(Long rotateLimit) {
		this.rotateLimit = rotateLimit;
		return this;
	}

	/**
	 * Sets the rotate-schedule-day parameter.
	 * Defines what day of the month audit log files are cut
	 */
	@Input("rotate-schedule-day")
	@Type("cron-day-of-month[]")
	@Optional
	public void setRotateScheduleDay(List<Long> rotateScheduleDay) {
		this.rotateScheduleDay = rotateScheduleDay;
	}
	/**
	 * Returns the rotate-schedule-day parameter.
	 * @return the rotateScheduleDay
	 * @see #setRotateScheduleDay(List)
	 */
	public List<Long> getRotateScheduleDay() {
		return this.rotateScheduleDay;
	}
	/**
	 * Sets the rotate-schedule-day parameter.
	 * Defines what day of the month audit log files are cut
	 */
	public FileserviceAuditConfigCreateRequest withRotateScheduleDay(List<Long> rotateScheduleDay) {
		this.rotateScheduleDay = rotateScheduleDay;
		return this;
	}

	/** Varargs alternative for {@link #withRotateScheduleDay(List)} **/
	public FileserviceAuditConfigCreateRequest withRotateScheduleDay(Long ... rotateScheduleDay) {
		// Copied into a new ArrayList so the list is resizable and detached from the varargs
		// array; no arguments gives an empty list, not null.
		this.rotateScheduleDay = new ArrayList<>(Arrays.asList(rotateScheduleDay));
		return this;
	}

	/**
	 * Sets the rotate-schedule-dayofweek parameter.
	 * Defines what day of the week audit log files are cut
	 */
	@Input("rotate-schedule-dayofweek")
	@Type("cron-day-of-week[]")
	@Optional
	public void setRotateScheduleDayofweek(List<Long> rotateScheduleDayofweek) {
		this.rotateScheduleDayofweek = rotateScheduleDayofweek;
	}
	/**
	 * Returns the rotate-schedule-dayofweek parameter.
	 * @return the rotateScheduleDayofweek
	 * @see #setRotateScheduleDayofweek(List)
	 */
	public List<Long> getRotateScheduleDayofweek() {
		return this.rotateScheduleDayofweek;
	}
	/**
	 * Sets the rotate-schedule-dayofweek parameter.
	 * Defines what day of the week audit log files are cut
	 */
	public FileserviceAuditConfigCreateRequest withRotateScheduleDayofweek(List<Long> rotateScheduleDayofweek) {
		this.rotateScheduleDayofweek = rotateScheduleDayofweek;
		return this;
	}

	/** Varargs alternative for {@link #withRotateScheduleDayofweek(List)} **/
	public FileserviceAuditConfigCreateRequest withRotateScheduleDayofweek(Long ... rotateScheduleDayofweek) {
		// Copied into a new ArrayList so later writes to the caller's array do not reach this
		// list.
		this.rotateScheduleDayofweek = new ArrayList<>(Arrays.asList(rotateScheduleDayofweek));
		return this;
	}

	/**
	 * Sets the rotate-schedule-hour parameter.
	 * Defines what hour of the day to cut audit logs files.
	 */
	@Input("rotate-schedule-hour")
	@Type("cron-hour[]")
	@Optional
	public void setRotateScheduleHour(List<Long> rotateScheduleHour) {
		this.rotateScheduleHour = rotateScheduleHour;
	}
	/**
	 * Returns the rotate-schedule-hour parameter.
	 * @return the rotateScheduleHour
	 * @see #setRotateScheduleHour(List)
	 */
	public List<Long> getRotateScheduleHour() {
		return this.rotateScheduleHour;
	}
	/**
	 * Sets the rotate-schedule-hour parameter.
	 * Defines what hour of the day to cut audit logs files.
	 */
	public FileserviceAuditConfigCreateRequest withRotateScheduleHour(List<Long> rotateScheduleHour) {
		this.rotateScheduleHour = rotateScheduleHour;
		return this;
	}

	/** Varargs alternative for {@link #withRotateScheduleHour(List)} **/
	public FileserviceAuditConfigCreateRequest withRotateScheduleHour(Long ... rotateScheduleHour) {
		// Copied into a new ArrayList so later writes to the caller's array do not reach this
		// list.
		this.rotateScheduleHour = new ArrayList<>(Arrays.asList(rotateScheduleHour));
		return this;
	}

	/**
	 * Sets the rotate-schedule-minute parameter.
	 * Defines what minute of the hour to cut audit logs files.
	 */
	@Input("rotate-schedule-minute")
	@Type("cron-minute[]")
	@Optional
	public void setRotateScheduleMinute(List<Long> rotateScheduleMinute) {
		this.rotateScheduleMinute = rotateScheduleMinute;
	}
	/**
	 * Returns the rotate-schedule-minute parameter.
	 * @return the rotateScheduleMinute
	 * @see #setRotateScheduleMinute(List)
	 */
	public List<Long> getRotateScheduleMinute() {
		return this.rotateScheduleMinute;
	}
	/**
	 * Sets the rotate-schedule-minute parameter.
	 * Defines what minute of the hour to cut audit logs files.
	 */
	public FileserviceAuditConfigCreateRequest withRotateScheduleMinute(List<Long> rotateScheduleMinute) {
		this.rotateScheduleMinute = rotateScheduleMinute;
		return this;
	}

	/** Varargs alternative for {@link #withRotateScheduleMinute(List)} **/
	public FileserviceAuditConfigCreateRequest withRotateScheduleMinute(Long ... rotateScheduleMinute) {
		// Copied into a new ArrayList so later writes to the caller's array do not reach this
		// list.
		this.rotateScheduleMinute = new ArrayList<>(Arrays.asList(rotateScheduleMinute));
		return this;
	}

	/**
	 * Sets the rotate-schedule-month parameter.
	 * Defines what months of the year to cut audit logs files.
	 */
	@Input("rotate-schedule-month")
	@Type("cron-month[]")
	@Optional
	public void setRotateScheduleMonth(List<Long> rotateScheduleMonth) {
		this.rotateScheduleMonth = rotateScheduleMonth;
	}
	/**
	 * Returns the rotate-schedule-month parameter.
	 * @return the rotateScheduleMonth
	 * @see #setRotateScheduleMonth(List)
	 */
	public List<Long> getRotateScheduleMonth() {
		return this.rotateScheduleMonth;
	}
	/**
	 * Sets the rotate-schedule-month parameter.
	 * Defines what months of the year to cut audit logs files.
	 */
	public FileserviceAuditConfigCreateRequest withRotateScheduleMonth(List<Long> rotateScheduleMonth) {
		this.rotateScheduleMonth = rotateScheduleMonth;
		return this;
	}

	/** Varargs alternative for {@link #withRotateScheduleMonth(List)} **/
	public FileserviceAuditConfigCreateRequest withRotateScheduleMonth(Long ... rotateScheduleMonth) {
		// Copied into a new ArrayList so later writes to the caller's array do not reach this
		// list.
		this.rotateScheduleMonth = new ArrayList<>(Arrays.asList(rotateScheduleMonth));
		return this;
	}

	/**
	 * Sets the rotate-size parameter.
	 * Maximum size of an audit log file before it is rotated.
	 */
	@Input("rotate-size")
	@Type("psize")
	@Optional
	public void setRotateSize(Long rotateSize) {
		this.rotateSize = rotateSize;
	}
	/**
	 * Returns the rotate-size parameter.
	 * @return the rotateSize
	 * @see #setRotateSize(Long)
	 */
	public Long getRotateSize() {
		return this.rotateSize;
	}
	/**
	 * Sets the rotate-size parameter.
	 * Maximum size of an audit log file before it is rotated.
	 */
	public FileserviceAuditConfigCreateRequest withRotateSize(Long rotateSize) {
		this.rotateSize = rotateSize;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof FileserviceAuditConfigCreateRequest)) {
			return false;
		}
		FileserviceAuditConfigCreateRequest that = (FileserviceAuditConfigCreateRequest) obj;
		// Lists compare by element order, so the same schedule values in a different order make
		// two requests unequal.
		return new EqualsBuilder()
						.append(this.destination, that.destination)
						.append(this.returnRecord, that.returnRecord)
						.append(this.rotateLimit, that.rotateLimit)
						.append(this.rotateScheduleDay, that.rotateScheduleDay)
						.append(this.rotateScheduleDayofweek, that.rotateScheduleDayofweek)
						.append(this.rotateScheduleHour, that.rotateScheduleHour)
						.append(this.rotateScheduleMinute, that.rotateScheduleMinute)
						.append(this.rotateScheduleMonth, that.rotateScheduleMonth)
						.append(this.rotateSize, that.rotateSize)
						.isEquals();
	}

	@Override
	public int hashCode() {
		// Must append exactly the fields that equals compares, or equal requests would hash
		// differently.
		return new HashCodeBuilder()
            .append(this.destination)
            .append(this.returnRecord)
            .append(this.rotateLimit)
            .append(this.rotateScheduleDay)
            .append(this.rotateScheduleDayofweek)
            .append(this.rotateScheduleHour)
            .append(this.rotateScheduleMinute)
            .append(this.rotateScheduleMonth)
            .append(this.rotateSize)
            .toHashCode();
	}
}
