/*
 * Holds the inputs of the snapshot-set-schedule call: a required volume name, optional counts for
 * weeks, days, hours and minutes, and optional which-hours and which-minutes strings. Each input
 * has a setter, a getter and a chaining with-method, all acting on one mutable instance. The
 * APIRequest type parameter links it to SnapshotSetScheduleResponse. Its Family list names two
 * entries, one fewer than the reserve and volume-info classes.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapshot-set-schedule")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"ESNAPSHOTDOESNOTEXIST","ESNAPSHOTTOOMANY","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVOLUMEMOUNTING","EVOLUMEOFFLINE"})
public class SnapshotSetScheduleRequest implements APIRequest<SnapshotSetScheduleResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Optional inputs stay null until set. A boxed Long keeps an unset count distinct from an
	// explicit 0.
	@Input(value="days")
	@Type("integer")
	@Optional
	public void setDays(Long days) { this.days = days; }
	public Long getDays() { return this.days; }
	public SnapshotSetScheduleRequest withDays(Long days) {
		this.days = days;
		return this;
	}
	private Long days;

	@Input(value="hours")
	@Type("integer")
	@Optional
	public void setHours(Long hours) { this.hours = hours; }
	public Long getHours() { return this.hours; }
	public SnapshotSetScheduleRequest withHours(Long hours) {
		this.hours = hours;
		return this;
	}
	private Long hours;

	@Input(value="minutes")
	@Type("integer")
	@Optional
	public void setMinutes(Long minutes) { this.minutes = minutes; }
	public Long getMinutes() { return this.minutes; }
	public SnapshotSetScheduleRequest withMinutes(Long minutes) {
		this.minutes = minutes;
		return this;
	}
	private Long minutes;

	// Volume is the only input in this class without the Optional marker.
	@Input(value="volume")
	@Type("string")
	public void setVolume(String volume) { this.volume = volume; }
	public String getVolume() { return this.volume; }
	public SnapshotSetScheduleRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}
	private String volume;

	@Input(value="weeks")
	@Type("integer")
	@Optional
	public void setWeeks(Long weeks) { this.weeks = weeks; }
	public Long getWeeks() { return this.weeks; }
	public SnapshotSetScheduleRequest withWeeks(Long weeks) {
		this.weeks = weeks;
		return this;
	}
	private Long weeks;

	// The value is kept as a raw string; this class does no parsing or validation of its contents.
	@Input(value="which-hours")
	@Type("string")
	@Optional
	public void setWhichHours(String whichHours) { this.whichHours = whichHours; }
	public String getWhichHours() { return this.whichHours; }
	public SnapshotSetScheduleRequest withWhichHours(String whichHours) {
		this.whichHours = whichHours;
		return this;
	}
	private String whichHours;

	@Input(value="which-minutes")
	@Type("string")
	@Optional
	public void setWhichMinutes(String whichMinutes) { this.whichMinutes = whichMinutes; }
	public String getWhichMinutes() { return this.whichMinutes; }
	public SnapshotSetScheduleRequest withWhichMinutes(String whichMinutes) {
		this.whichMinutes = whichMinutes;
		return this;
	}
	private String whichMinutes;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof SnapshotSetScheduleRequest))
			return false;
		SnapshotSetScheduleRequest rhs = (SnapshotSetScheduleRequest) obj;
		// All seven fields are compared, and nulls are handled safely. Two requests that set only
		// volume and hours, with equal values, are equal because all their unset fields are null
		// on both sides.
		return new EqualsBuilder()
			.append(this.days, rhs.days)
			.append(this.hours, rhs.hours)
			.append(this.minutes, rhs.minutes)
			.append(this.volume, rhs.volume)
			.append(this.weeks, rhs.weeks)
			.append(this.whichHours, rhs.whichHours)
			.append(this.whichMinutes, rhs.whichMinutes)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals, so equal requests get equal hashes;
		// a new input must be added to both lists. Because setters mutate, change a request only
		// before it goes into a hash-based collection.
		return new HashCodeBuilder()
			.append(this.days)
			.append(this.hours)
			.append(this.minutes)
			.append(this.volume)
			.append(this.weeks)
			.append(this.whichHours)
			.append(this.whichMinutes)
		.toHashCode();
	}

}
