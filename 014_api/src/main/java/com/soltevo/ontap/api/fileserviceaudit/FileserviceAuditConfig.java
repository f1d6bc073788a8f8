package com.soltevo.ontap.api.fileserviceaudit;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * File service audit configuration.
 */

@Typedef("fileservice-audit-config")
public class FileserviceAuditConfig implements Serializable {

	/**
	 * Bumping this breaks deserialization of instances serialized before the change.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a boxed type so that null can mean the element was left out, as each setter
	 * is marked optional.
	 */
	private Boolean auditGuarantee;

	private String destination;

	private Boolean enabled;

	/**
	 * Held as Long because the declared range reaches 2^32-1, which overflows a signed int.
	 */
	private Long rotateLimit;

	/**
	 * The schedule lists are stored by reference; a list passed to a setter stays shared with the
	 * caller, so changes made through either side show up in the other and in equals/hashCode.
	 */
	private List<Long> rotateScheduleDay;

	private List<Long> rotateScheduleDayofweek;

	private List<Long> rotateScheduleHour;

	private List<Long> rotateScheduleMinute;

	private List<Long> rotateScheduleMonth;

	private Long rotateSize;

	private String rotationScheduleDescription;

	private String vserver;

	/**
	 * Sets the audit-guarantee parameter.
	 * Defines whether the audit guarantee feature is enabled or disabled.
	 */
	@Element("audit-guarantee")
	@Type("boolean")
	@Optional
	public void setAuditGuarantee(Boolean auditGuarantee) {
		this.auditGuarantee = auditGuarantee;
	}
	/**
	 * Returns the audit-guarantee parameter.
	 * @return the auditGuarantee
	 * @see #setAuditGuarantee(Boolean)
	 */
	public Boolean isAuditGuarantee() {
		return this.auditGuarantee;
	}
	/**
	 * Sets the audit-guarantee parameter.
	 * Defines whether the audit guarantee feature is enabled or disabled.
	 */
	public FileserviceAuditConfig withAuditGuarantee(Boolean auditGuarantee) {
		this.auditGuarantee = auditGuarantee;
		return this;
	}

	/**
	 * Sets the destination parameter.
	 * Events are logged in files in this directory
	 */
	@Element("destination")
	@Type("string")
	@Optional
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
	public FileserviceAuditConfig withDestination(String destination) {
		this.destination = destination;
		return this;
	}

	/**
	 * Sets the is-enabled parameter.
	 * Enables or disables the auditing of events
	 */
	@Element("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
	/**
	 * Returns the is-enabled parameter.
	 * @return the enabled
	 * @see #setEnabled(Boolean)
	 */
	public Boolean isEnabled() {
		return this.enabled;
	}
	/**
	 * Sets the is-enabled parameter.
	 * Enables or disables the auditing of events
	 */
	public FileserviceAuditConfig withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	/**
	 * Sets the rotate-limit parameter.
	 * Number of audit log files to retain.
	 */
	@Element("rotate-limit")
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
	public FileserviceAuditConfig withRotateLimit(Long rotateLimit) {
		this.rotateLimit = rotateLimit;
		return this;
	}

	/**
	 * Sets the rotate-schedule-day parameter.
	 * Defines what day of the month audit log files are cut
	 */
	@Element("rotate-schedule-day")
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
	public FileserviceAuditConfig withRotateScheduleDay(List<Long> rotateScheduleDay) {
		this.rotateScheduleDay = rotateScheduleDay;
		return this;
	}

	/** Varargs alternative for {@link #withRotateScheduleDay(List)} **/
	public FileserviceAuditConfig withRotateScheduleDay(Long ... rotateScheduleDay) {
		// Copied into a new ArrayList so the list is resizable and no longer backed by the varargs
		// array; a call with no arguments yields an empty list, not null.
		this.rotateScheduleDay = new ArrayList<>(Arrays.asList(rotateScheduleDay));
		return this;
	}

	/**
	 * Sets the rotate-schedule-dayofweek parameter.
	 * Defines what day of the week audit log files are cut
	 */
	@Element("rotate-schedule-dayofweek")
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
	public FileserviceAuditConfig withRotateScheduleDayofweek(List<Long> rotateScheduleDayofweek) {
		this.rotateScheduleDayofweek = rotateScheduleDayofweek;
		return this;
	}

	/** Varargs alternative for {@link #withRotateScheduleDayofweek(List)} **/
	public FileserviceAuditConfig withRotateScheduleDayofweek(Long ... rotateScheduleDayofweek) {
		// Copied into a new ArrayList so later writes to the caller's array do not reach this
		// list.
		this.rotateScheduleDayofweek = new ArrayList<>(Arrays.asList(rotateScheduleDayofweek));
		return this;
	}

	/**
	 * Sets the rotate-schedule-hour parameter.
	 * Defines what hour of the day to cut audit logs files.
	 */
	@Element("rotate-schedule-hour")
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
	public FileserviceAuditConfig withRotateScheduleHour(List<Long> rotateScheduleHour) {
		this.rotateScheduleHour = rotateScheduleHour;
		return this;
	}

	/** Varargs alternative for {@link #withRotateScheduleHour(List)} **/
	public FileserviceAuditConfig withRotateScheduleHour(Long ... rotateScheduleHour) {
		// Copied into a new ArrayList so later writes to the caller's array do not reach this
		// list.
		this.rotateScheduleHour = new ArrayList<>(Arrays.asList(rotateScheduleHour));
		return this;
	}

	/**
	 * Sets the rotate-schedule-minute parameter.
	 * Defines what minute of the hour to cut audit logs files.
	 */
	@Element("rotate-schedule-minute")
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
	public FileserviceAuditConfig withRotateScheduleMinute(List<Long> rotateScheduleMinute) {
		this.rotateScheduleMinute = rotateScheduleMinute;
		return this;
	}

	/** Varargs alternative for {@link #withRotateScheduleMinute(List)} **/
	public FileserviceAuditConfig withRotateScheduleMinute(Long ... rotateScheduleMinute) {
		// Copied into a new ArrayList so later writes to the caller's array do not reach this
		// list.
		this.rotateScheduleMinute = new ArrayList<>(Arrays.asList(rotateScheduleMinute));
		return this;
	}

	/**
	 * Sets the rotate-schedule-month parameter.
	 * Defines what months of the year to cut audit logs files.
	 */
	@Element("rotate-schedule-month")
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
	public FileserviceAuditConfig withRotateScheduleMonth(List<Long> rotateScheduleMonth) {
		this.rotateScheduleMonth = rotateScheduleMonth;
		return this;
	}

	/** Varargs alternative for {@link #withRotateScheduleMonth(List)} **/
	public FileserviceAuditConfig withRotateScheduleMonth(Long ... rotateScheduleMonth) {
		// Copied into a new ArrayList so later writes to the caller's array do not reach this
		// list.
		this.rotateScheduleMonth = new ArrayList<>(Arrays.asList(rotateScheduleMonth));
		return this;
	}

	/**
	 * Sets the rotate-size parameter.
	 * Maximum size of an audit log file before it is rotated.
	 */
	@Element("rotate-size")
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
	public FileserviceAuditConfig withRotateSize(Long rotateSize) {
		this.rotateSize = rotateSize;
		return this;
	}

	/**
	 * Sets the rotation-schedule-description parameter.
	 * Description specifying the type of the schedule
	 */
	@Element("rotation-schedule-description")
	@Type("string")
	@Optional
	public void setRotationScheduleDescription(String rotationScheduleDescription) {
		this.rotationScheduleDescription = rotationScheduleDescription;
	}
	/**
	 * Returns the rotation-schedule-description parameter.
	 * @return the rotationScheduleDescription
	 * @see #setRotationScheduleDescription(String)
	 */
	public String getRotationScheduleDescription() {
		return this.rotationScheduleDescription;
	}
	/**
	 * Sets the rotation-schedule-description parameter.
	 * Description specifying the type of the schedule
	 */
	public FileserviceAuditConfig withRotationScheduleDescription(String rotationScheduleDescription) {
		this.rotationScheduleDescription = rotationScheduleDescription;
		return this;
	}

	/**
	 * Sets the vserver parameter.
	 * The Vserver identifier
	 */
	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	/**
	 * Returns the vserver parameter.
	 * @return the vserver
	 * @see #setVserver(String)
	 */
	public String getVserver() {
		return this.vserver;
	}
	/**
	 * Sets the vserver parameter.
	 * The Vserver identifier
	 */
	public FileserviceAuditConfig withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof FileserviceAuditConfig)) {
			return false;
		}
		FileserviceAuditConfig that = (FileserviceAuditConfig) obj;
		// Lists compare by element order, so the same schedule values in another order make two
		// configs unequal.
		return new EqualsBuilder()
						.append(this.auditGuarantee, that.auditGuarantee)
						.append(this.destination, that.destination)
						.append(this.enabled, that.enabled)
						.append(this.rotateLimit, that.rotateLimit)
						.append(this.rotateScheduleDay, that.rotateScheduleDay)
						.append(this.rotateScheduleDayofweek, that.rotateScheduleDayofweek)
						.append(this.rotateScheduleHour, that.rotateScheduleHour)
						.append(this.rotateScheduleMinute, that.rotateScheduleMinute)
						.append(this.rotateScheduleMonth, that.rotateScheduleMonth)
						.append(this.rotateSize, that.rotateSize)
						.append(this.rotationScheduleDescription, that.rotationScheduleDescription)
						.append(this.vserver, that.vserver)
						.isEquals();
	}

	@Override
	public int hashCode() {
		// Must append exactly the fields that equals compares, or equal configs would land in
		// different hash buckets.
		return new HashCodeBuilder()
            .append(this.auditGuarantee)
            .append(this.destination)
            .append(this.enabled)
            .append(this.rotateLimit)
            .append(this.rotateScheduleDay)
            .append(this.rotateScheduleDayofweek)
            .append(this.rotateScheduleHour)
            .append(this.rotateScheduleMinute)
            .append(this.rotateScheduleMonth)
            .append(this.rotateSize)
            .append(this.rotationScheduleDescription)
            .append(this.vserver)
            .toHashCode();
	}
}
