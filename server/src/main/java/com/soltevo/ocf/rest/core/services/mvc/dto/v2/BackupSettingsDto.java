/*
 * Holds backup settings for JSON and converts the schedule to and from a six-field cron string:
 * second, minute, hour, day of month, month and day of week. getCronExpression builds the string
 * from frequency, hour, minute and dayOfWeek. setCronExpression parses such a string and sets
 * those fields again, so a daily or weekly string from the getter reads back to the same schedule.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto.v2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ocf.rest.core.resource.v2.Link;
import com.soltevo.ocf.rest.core.resource.v2.LinkSupport;
import com.soltevo.ocf.rest.core.utils.BackupScheduleFrequency;
import com.soltevo.ocf.rest.core.utils.DayOfWeek;

import java.util.Objects;

import org.hibernate.validator.constraints.Range;

@JsonSerialize
@JsonPropertyOrder({ "day_of_week", "retention_count", "frequency", "hour", "minute", "path", "_links" })
public class BackupSettingsDto extends LinkSupport {

	// The seconds field is always 0, so schedules fire on whole minutes.
	private static final String SECOND = "0";
	private static final String ANY = "*";
	private static final String OPTIONAL = "?";
	private static final String SPACE = " ";
	private static final String EMPTY_STRING = "";
	
	private String path;
	
	@JsonProperty("retention_count")
	private Integer retentionCount;
	
	private BackupScheduleFrequency frequency;
	
	@JsonProperty("day_of_week")
	private DayOfWeek dayOfWeek;
	
	// These bounds are checked only when bean validation runs; the cron builder concatenates hour
	// and minute as they are.
	@Range(min = 0, max = 23)
	private Integer hour;
	
	@Range(min = 0, max = 59)
	private Integer minute;
	
	public BackupSettingsDto() {
		super(new Link[0]);
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public Integer getRetentionCount() {
		return retentionCount;
	}

	public void setRetentionCount(Integer retentionCount) {
		this.retentionCount = retentionCount;
	}

	public BackupScheduleFrequency getFrequency() {
		return frequency;
	}

	public void setFrequency(BackupScheduleFrequency frequency) {
		this.frequency = frequency;
	}

	public DayOfWeek getDayOfWeek() {
		return dayOfWeek;
	}

	public void setDayOfWeek(DayOfWeek dayOfWeek) {
		this.dayOfWeek = dayOfWeek;
	}

	public Integer getHour() {
		return hour;
	}

	public void setHour(Integer hour) {
		this.hour = hour;
	}

	public Integer getMinute() {
		return minute;
	}

	public void setMinute(Integer minute) {
		this.minute = minute;
	}
	
	@JsonIgnore
	public String getCronExpression() {
		// Stays null when frequency is null or reaches the default branch.
		String cronExpression = null;
		if(Objects.nonNull(frequency)) {
			switch (frequency) {
			case daily:
				// Daily example: minute 30 and hour 2 give "0 30 2 * * ?".
				cronExpression = SECOND + SPACE + minute + SPACE + hour + SPACE + ANY + SPACE + ANY + SPACE + OPTIONAL;
				break;
				
			case weekly:
				// Needs a non-null dayOfWeek, which goes last, upper-cased. For example, minute 0
				// and hour 3 give "0 0 3 ? * " followed by that day.
				cronExpression = SECOND + SPACE + minute + SPACE + hour + SPACE + OPTIONAL + SPACE + ANY + SPACE + dayOfWeek.toString().toUpperCase();
				break;
				
			case none:
				cronExpression = EMPTY_STRING;
				break;
				
			default:
				break;
			}
		}
		return cronExpression;
	}
	
	public void setCronExpression(String cronExpression) {
		// cronExpression must be non-null. An empty string selects none and leaves hour, minute
		// and dayOfWeek untouched.
		if(cronExpression.isEmpty()) {
			setFrequency(BackupScheduleFrequency.none);
			return;
		}
		
		// Splits on single spaces and reads fields 1, 2, 3 and 5, so the string needs at least six
		// fields. If it matches neither pattern below, only the minute changes.
		String[] values = cronExpression.split(SPACE);
		setMinute(Integer.parseInt(values[1]));
		
		if(ANY.equals(values[3]) && OPTIONAL.equals(values[5])) {
			setFrequency(BackupScheduleFrequency.daily);
			setHour(Integer.parseInt(values[2]));
		} 
		
		if(OPTIONAL.equals(values[3]) && !OPTIONAL.equals(values[5])) {
			setFrequency(BackupScheduleFrequency.weekly);
			setHour(Integer.parseInt(values[2]));
			// valueOf takes the lower-cased last field, so a constant name must equal it; this
			// reverses the getter's upper-casing when toString returns the name.
			setDayOfWeek(DayOfWeek.valueOf(values[5].toLowerCase()));
		}
	}

}
