/*
 * Parses a six-field cron string into a frequency plus the minute, hour, day of month and day of
 * week that the frequency uses. The typed setters change only those fields and never rewrite the
 * stored expression.
 */
package com.soltevo.dfm.webui.shared.dto.report;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * A schedule's cron expression (second minute hour day-of-month month day-of-week, as the server
 * writes them) and the frequency, time and day it stands for. Setting the expression reads those
 * parts out of it; an empty expression means no schedule.
 */
public class CronExpressionDto implements IsSerializable {
    private static final String ANY = "*";
    private static final String NO_SPECIFIC_VALUE = "?";
    private static final String EVERY_X_PREFIX = "0/";

    private String cronExpression;
    /**
     * Starts as NONE, so a fresh object means no schedule.
     */
    private ScheduleFrequency frequency = ScheduleFrequency.NONE;
    private int minute;
    private int hour;
    private int dayOfMonth;
    private DayOfWeek dayOfWeek;

    public String getCronExpression() {
        return cronExpression;
    }

    public void setCronExpression(String cronExpression) {
        this.cronExpression = cronExpression;
        if (cronExpression == null || cronExpression.isEmpty()) {
            frequency = ScheduleFrequency.NONE;
            return;
        }
        // Splits on single spaces and reads only parts 1, 2, 3 and 5, so the seconds and month
        // parts are ignored. Fewer than six parts throws ArrayIndexOutOfBoundsException, and two
        // spaces in a row shift every later part.
        String[] parts = cronExpression.split(" ");
        String hourPart = parts[2];
        String dayOfMonthPart = parts[3];
        String dayOfWeekPart = parts[5];
        minute = Integer.parseInt(parts[1]);
        // Examples: "0 15 * * * ?" gives HOURLY with minute 15; "0 0 0/6 * * ?" gives EVERYXHOURS
        // with hour 6; "0 45 8 * * ?" gives DAILY with hour 8; "0 0 3 15 * ?" gives MONTHLY with
        // day 15.
        if (ANY.equals(hourPart)) {
            frequency = ScheduleFrequency.HOURLY;
        } else if (hourPart.startsWith(EVERY_X_PREFIX)) {
            frequency = ScheduleFrequency.EVERYXHOURS;
            hour = Integer.parseInt(hourPart.substring(EVERY_X_PREFIX.length()));
        } else {
            hour = Integer.parseInt(hourPart);
            if (!NO_SPECIFIC_VALUE.equals(dayOfWeekPart)) {
                frequency = ScheduleFrequency.WEEKLY;
                // valueOf needs the part to match a DayOfWeek constant name exactly, else it
                // throws IllegalArgumentException. Fields a branch skips, such as dayOfMonth here,
                // keep their earlier values.
                dayOfWeek = DayOfWeek.valueOf(dayOfWeekPart);
            } else if (ANY.equals(dayOfMonthPart)) {
                frequency = ScheduleFrequency.DAILY;
            } else {
                frequency = ScheduleFrequency.MONTHLY;
                dayOfMonth = Integer.parseInt(dayOfMonthPart);
            }
        }
    }

    public ScheduleFrequency getFrequency() {
        return frequency;
    }

    public void setFrequency(ScheduleFrequency frequency) {
        this.frequency = frequency;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public DayOfWeek getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(DayOfWeek dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }
}
