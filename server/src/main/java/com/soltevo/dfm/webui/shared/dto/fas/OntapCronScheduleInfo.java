package com.soltevo.dfm.webui.shared.dto.fas;

/**
 * A cron job schedule of a cluster: the months, days, hours and minutes it runs at, as the cluster lists them.
 */
public class OntapCronScheduleInfo extends OntapScheduleInfo {
    private String daysOfMonth;
    private String daysOfWeek;
    private String hours;
    private String minutes;
    private String months;

    public String getDaysOfMonth() {
        return daysOfMonth;
    }

    public void setDaysOfMonth(String daysOfMonth) {
        this.daysOfMonth = daysOfMonth;
    }

    public String getDaysOfWeek() {
        return daysOfWeek;
    }

    public void setDaysOfWeek(String daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public String getMonths() {
        return months;
    }

    public void setMonths(String months) {
        this.months = months;
    }
}
