/*
 * Checks how a CronExpressionDto reads the six-field cron string set on it into frequency, hour,
 * minute and day fields. The fields are second, minute, hour, day of month, month and day of week.
 * A '?' leaves one day field unset. The shape of the hour and day fields decides the frequency,
 * and an empty or null string gives none.
 */
package com.soltevo.dfm.webui.shared.dto.report;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * A schedule's cron expression as the server sends it to the schedule widget of the web UI, read
 * into frequency, time and day.
 */
class CronExpressionDtoTest {

    private static CronExpressionDto read(String cronExpression) {
        CronExpressionDto dto = new CronExpressionDto();
        dto.setCronExpression(cronExpression);
        return dto;
    }

    @Test
    void weeklyScheduleGivesItsDayAndTime() {
        // Reads as second 0, minute 30, hour 2, no day of month, any month, on Monday.
        CronExpressionDto dto = read("0 30 2 ? * MONDAY");

        assertEquals(ScheduleFrequency.WEEKLY, dto.getFrequency());
        assertEquals(2, dto.getHour());
        assertEquals(30, dto.getMinute());
        assertEquals(DayOfWeek.MONDAY, dto.getDayOfWeek());
        // Monday maps to the number 2.
        assertEquals(2, dto.getDayOfWeek().getDay());
    }

    @Test
    void eachFrequencyIsToldFromTheExpression() {
        assertEquals(ScheduleFrequency.HOURLY, read("0 15 * * * ?").getFrequency());
        assertEquals(ScheduleFrequency.DAILY, read("0 15 23 * * ?").getFrequency());

        // With '0/4' (every fourth hour starting at 0) in the hour field, getHour returns the
        // interval 4, not a clock hour.
        CronExpressionDto everyFourHours = read("0 10 0/4 * * ?");
        assertEquals(ScheduleFrequency.EVERYXHOURS, everyFourHours.getFrequency());
        assertEquals(4, everyFourHours.getHour());

        // A fixed day of month (15) with any month and no day of week makes the schedule monthly.
        CronExpressionDto monthly = read("0 0 3 15 * ?");
        assertEquals(ScheduleFrequency.MONTHLY, monthly.getFrequency());
        assertEquals(15, monthly.getDayOfMonth());
        assertEquals(3, monthly.getHour());
    }

    @Test
    void emptyExpressionMeansNoSchedule() {
        // Both the empty string and null give NONE rather than an error.
        assertEquals(ScheduleFrequency.NONE, read("").getFrequency());
        assertEquals(ScheduleFrequency.NONE, read(null).getFrequency());
    }
}
