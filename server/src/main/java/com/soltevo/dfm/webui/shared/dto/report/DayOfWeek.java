package com.soltevo.dfm.webui.shared.dto.report;

/**
 * A day of the week, numbered 1 (Sunday) to 7 (Saturday). The names are those a weekly cron
 * expression of a schedule carries.
 */
public enum DayOfWeek {
    SUNDAY(1), MONDAY(2), TUESDAY(3), WEDNESDAY(4), THURSDAY(5), FRIDAY(6), SATURDAY(7);

    private final int day;

    private DayOfWeek(int day) {
        this.day = day;
    }

    public int getDay() {
        return day;
    }
}
