package com.soltevo.dfm.webui.shared.dto.report;

/**
 * How often a schedule runs; NONE for a schedule that is switched off.
 */
public enum ScheduleFrequency {
    HOURLY, EVERYXHOURS, DAILY, WEEKLY, MONTHLY, NONE
}
