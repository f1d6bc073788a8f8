package com.soltevo.dfm.entity.inventory.ontap.fas;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.DiscriminatorValue;
import jakarta.persistence.Entity;

import java.text.ParseException;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.TimeZone;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.joda.time.DateTime;
import org.quartz.CronExpression;

/**
 * Cron-style schedule, stored with discriminator "cron". Each field holds a cron field value, and
 * null means unset. Dirty optimistic locking with dynamic update writes and checks only the
 * columns that changed.
 */
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
@DiscriminatorValue("cron")
public class OntapCronSchedule extends OntapSchedule {

    @Basic
    @Column(name = "cronDayOfMonth")
    private String daysOfMonth;

    @Basic
    @Column(name = "cronDayOfWeek")
    private String daysOfWeek;

    @Basic
    @Column(name = "cronHour")
    private String hours;

    @Basic
    @Column(name = "cronMinute")
    private String minutes;

    @Basic
    @Column(name = "cronMonth")
    private String months;

    OntapCronSchedule() {}

    public String getDaysOfMonth() {
        return daysOfMonth;
    }

    public String getDaysOfWeek() {
        return daysOfWeek;
    }

    public String getHours() {
        return hours;
    }

    public String getMinutes() {
        return minutes;
    }

    public String getMonths() {
        return months;
    }

    /**
     * A null argument means now. The result is strictly after the given time. A ParseException
     * means the stored fields do not form a valid Quartz expression.
     */
    public Date getNextScheduledTimestamp(DateTime fromThisTime) throws ParseException {
        Date time = (fromThisTime != null) ? fromThisTime.toDate() : new Date();
        return getCronExpression().getNextValidTimeAfter(time);
    }

    /**
     * Returns the last fire time before the first fire time after the given time, so it can equal
     * the given time itself. Example for an hourly schedule at minute 0 from 10:30: next is 11:00,
     * the search starts at 9:30, and 10:00 is returned.
     */
    public Date getPreviousScheduledTimestamp(DateTime fromThisTime) throws ParseException {
        CronExpression exp = getCronExpression();
        Date time = (fromThisTime != null) ? fromThisTime.toDate() : new Date();
        Date nextScheduledTime = exp.getNextValidTimeAfter(time);
        // The first guess at the period is the gap between the next two fire times. It is only a
        // guess, because irregular schedules have unequal gaps.
        long interval = exp.getNextValidTimeAfter(nextScheduledTime).getTime()
                - nextScheduledTime.getTime(); // Find the cron's schedule interval

        // Find the previous scheduled time, assuming a regular schedule
        Date previousPeriodTime = new Date(time.getTime() - interval);
        // Keep going backwards until the fire time found precedes the next scheduled time
        while (true) {
            Date previousScheduledTime = exp.getNextValidTimeAfter(previousPeriodTime);
            // The search start is still not before the previous fire time, so the step back is
            // doubled. Example, daily at 8:00 and 9:00 from 10:00: next is 8:00 tomorrow and the
            // interval is 1h. Starting at 9:00 still finds 8:00 tomorrow, so the search steps back
            // 2h.
            if (previousScheduledTime.getTime() == nextScheduledTime.getTime()) {
                interval *= 2;
                previousPeriodTime = new Date(previousPeriodTime.getTime() - interval - 1);
            } else {
                Date nextFireTimeAfterPrevious = exp.getNextValidTimeAfter(previousScheduledTime);
                if (nextScheduledTime.getTime() == nextFireTimeAfterPrevious.getTime()) {
                    return previousScheduledTime;
                } else {
                    // One millisecond earlier, so the next call returns that fire time itself.
                    // This walks forward one fire at a time until reaching the fire just before
                    // the next one.
                    previousPeriodTime = new Date(nextFireTimeAfterPrevious.getTime() - 1);
                }
            }
        }
    }

    /*
     * Months and days of week are shifted by one from the stored values
     * before building the cron expression.
     */
    private CronExpression getCronExpression() throws ParseException {

        String monthsInSchedule = incrementValuesForMonthsAndDaysOfWeek(getMonths());

        String daysOfWeekInSchedule = incrementValuesForMonthsAndDaysOfWeek(getDaysOfWeek());

        StringBuilder scheduleExp = new StringBuilder();
        scheduleExp.append("0 "); // seconds set to 0
        scheduleExp.append((getMinutes() != null) ? getMinutes() : "0");
        scheduleExp.append(" ");
        scheduleExp.append((getHours() != null) ? getHours() : "*");
        scheduleExp.append(" ");

        // if the day of month is not set and day of week is set instead
        // the day of month is set to ?
        scheduleExp
                .append((getDaysOfMonth() != null) ? getDaysOfMonth() : getDaysOfWeek() != null ? "?" : "*");

        scheduleExp.append(" ");
        scheduleExp.append(((monthsInSchedule != null) ? monthsInSchedule : "*"));
        scheduleExp.append(" ");

        // if the day of week and day of month are both set the day of week is ignored
        // and the day of month is used.
        scheduleExp.append(((getDaysOfMonth() == null && daysOfWeekInSchedule != null)
                ? daysOfWeekInSchedule
                : "?"));

        CronExpression exp = new CronExpression(scheduleExp.toString());
        // Fire times are computed in the cluster's time zone, so getCluster() must not be null.
        // TimeZone falls back to GMT for an unrecognized id.
        exp.setTimeZone(TimeZone.getTimeZone(getCluster().getTimeZone()));
        return exp;
    }

    /**
     * Increments each comma-separated value by one, so that the stored
     * months and days of the week match the cron expression's ranges.
     *
     * @param value the values for the months and days of the week.
     * @return the modified values.
     */
    private String incrementValuesForMonthsAndDaysOfWeek(String value) {
        if (value != null) {
            StringTokenizer st = new StringTokenizer(value, ",");
            int count = st.countTokens();
            StringBuilder cronValue = new StringBuilder();
            while (st.hasMoreTokens()) {
                // Every token must be a bare integer. "*", ranges or steps make Integer.parseInt
                // throw NumberFormatException.
                cronValue.append(Integer.parseInt(st.nextToken()) + 1);
                if (count > 0) {
                    cronValue.append(",");
                    count--;
                }
            }
            return cronValue.toString();
        }
        // Null passes through so the caller can substitute its own default.
        return null;
    }
}
