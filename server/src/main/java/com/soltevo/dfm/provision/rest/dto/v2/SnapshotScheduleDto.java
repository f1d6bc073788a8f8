/*
 * Request and response model for a snapshot schedule. It has an on/off flag and up to four
 * optional sub-schedules: hourly, daily, weekly and monthly. Each sub-schedule carries its own
 * time fields and a count of snapshots to keep. Bean Validation checks the flag. It cascades into
 * whichever sub-schedules are present, and each of those must then have all of its fields set. The
 * outer class and every nested class expose getters only, so once the object is bound from JSON,
 * callers can read it but not change it.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

@JsonSerialize
@ApiModel(value = "snapshotScheduleDto")
public class SnapshotScheduleDto {

    @ApiModelProperty(value = "Daily schedule for Snapshot")
    @Valid
    private SnapDailyScheduleDto dailySchedule;

    @ApiModelProperty(value = "Hourly schedule for Snapshot")
    @Valid
    private SnapHourlyScheduleDto hourlySchedule;

    @NotNull
    @ApiModelProperty(value = "Enable/Disable Snapshot schedule", required = true)
    private Boolean enabled;

    @ApiModelProperty(value = "Monthly schedule for Snapshot")
    @Valid
    private SnapMonthlyScheduleDto monthlySchedule;

    @ApiModelProperty(value = "Weekly schedule for Snapshot")
    @Valid
    private SnapWeeklyScheduleDto weeklySchedule;

    /**
     * Returns the Boolean wrapper, so a caller that unboxes it before validation has run can get a
     * NullPointerException on a null value.
     */
    public Boolean isEnabled() {

        return enabled;
    }

    public SnapHourlyScheduleDto getHourlySchedule() {
        return hourlySchedule;
    }

    public SnapDailyScheduleDto getDailySchedule() {
        return dailySchedule;
    }

    public SnapWeeklyScheduleDto getWeeklySchedule() {
        return weeklySchedule;
    }

    public SnapMonthlyScheduleDto getMonthlySchedule() {
        return monthlySchedule;
    }

    /**
     * Hourly variant: only the minute within each hour is needed, plus the retention count.
     */
    @JsonSerialize
    public static class SnapHourlyScheduleDto {

        @NotNull
        @ApiModelProperty(value = "Minute(s) of hour when Snapshot schedule should be run", required = true)
        private Short minute;

        @NotNull
        @ApiModelProperty(value = "Number of Snapshots to keep", required = true)
        private Integer snapshotsToKeep;

        public Integer getSnapshotsToKeep() {
            return snapshotsToKeep;
        }

        public Short getMinute() {
            return minute;
        }
    }

    /**
     * Daily variant: hour and minute of the run, here typed as Long rather than Short as in the
     * weekly and monthly variants.
     */
    @JsonSerialize
    public static class SnapDailyScheduleDto {

        @NotNull
        @ApiModelProperty(value = "Hour(s) of day when Snapshot schedule should be run", required = true)
        private Long hour;

        @NotNull
        @ApiModelProperty(value = "Minute(s) of hour when Snapshot schedule should be run", required = true)
        private Long minute;

        @NotNull
        @ApiModelProperty(value = "Number of Snapshots to keep", required = true)
        private Integer snapshotsToKeep;

        public Integer getSnapshotsToKeep() {
            return snapshotsToKeep;
        }

        public Long getMinute() {
            return minute;
        }

        public Long getHour() {
            return hour;
        }
    }

    /**
     * Weekly variant: one day of week plus hour, minute and retention count, all required once
     * this sub-schedule is present.
     */
    @JsonSerialize
    public static class SnapWeeklyScheduleDto {

        @NotNull
        @ApiModelProperty(value = "Day(s) of week when Snapshot schedule should be run", required = true)
        private DayOfWeek day;

        @NotNull
        @ApiModelProperty(value = "Hour(s) of day when Snapshot schedule should be run", required = true)
        private Short hour;

        @NotNull
        @ApiModelProperty(value = "Minute(s) of hour when Snapshot schedule should be run", required = true)
        private Short minute;

        @NotNull
        @ApiModelProperty(value = "Number of Snapshots to keep", required = true)
        private Integer snapshotsToKeep;

        public Integer getSnapshotsToKeep() {
            return snapshotsToKeep;
        }

        public Short getMinute() {
            return minute;
        }

        public Short getHour() {
            return hour;
        }

        public DayOfWeek getDay() {
            return day;
        }

        /**
         * Maps day names to numbers that start the week at Sunday = 0, while the constants are
         * declared from Monday. ordinal() and getIntDayOfWeek() therefore disagree: Monday has
         * ordinal 0 but value 1, and Sunday has ordinal 6 but value 0.
         */
        @JsonSerialize
        public static enum DayOfWeek {
            Monday(1), Tuesday(2), Wednesday(3), Thursday(4), Friday(5), Saturday(6), Sunday(0);

            private int dayOfWeek;

            DayOfWeek(int dayOfWeek) {
                this.dayOfWeek = dayOfWeek;
            }

            /**
             * Returns the Sunday-based number, for example 3 for Wednesday and 0 for Sunday; use
             * this rather than ordinal() when a numeric day is needed.
             */
            public int getIntDayOfWeek() {
                return dayOfWeek;
            }
        }
    }

    /**
     * Monthly variant: a list of days of the month plus a single hour and minute applied to each
     * of them.
     */
    @JsonSerialize
    public static class SnapMonthlyScheduleDto {

        @NotNull
        @ApiModelProperty(value = "Day(s) of month when Snapshot schedule should be run", required = true)
        private List<Long> daysOfMonth;

        @NotNull
        @ApiModelProperty(value = "Hour(s) of day when Snapshot schedule should be run", required = true)
        private Short hour;

        @NotNull
        @ApiModelProperty(value = "Minute(s) of hour when Snapshot schedule should be run", required = true)
        private Short minute;

        @NotNull
        @ApiModelProperty(value = "Number of Snapshots to keep", required = true)
        private Integer snapshotsToKeep;

        public Integer getSnapshotsToKeep() {
            return snapshotsToKeep;
        }

        public Short getMinute() {
            return minute;
        }

        public Short getHour() {
            return hour;
        }

        public List<Long> getDaysOfMonth() {
            return daysOfMonth;
        }
    }
}
