/*
 * Lists named identifiers for a schedule widget's parts: its frequency radio choices, weekday and
 * day-of-month combos, time fields, enable checkbox and sub-panel. The enum carries the DebugId
 * annotation.
 */
package com.soltevo.dfm.webui.client.backupandrestore.scheduler;

import com.soltevo.dfm.webui.client.debugids.DebugId;

@DebugId
public enum ScheduleDebugIds {
    SCHEDULE_WIDGET_FREQUENCY_RADIO_GROUP,
    SCHEDULE_WIDGET_HOURLY_RADIO,
    SCHEDULE_WIDGET_DAILY_RADIO,
    SCHEDULE_WIDGET_WEEKLY_RADIO,
    SCHEDULE_WIDGET_MONTHLY_RADIO,
    SCHEDULE_WIDGET,
    SCHEDULE_WIDGET_WEEKDAYS_COMBO,
    SCHEDULE_WIDGET_DAYSOFMONTH_COMBO,
    SCHEDULE_WIDGET_NONE_RADIO, 
    SCHEDULE_WIDGET_EVERY_X_HOURS_RADIO,
    /**
     * The combined hours-and-minutes field and the separate hour and minute fields each get their
     * own identifier.
     */
    SCHEDULE_WIDGET_HH_MM_TIME_TEXT_FIELD,
    SCHEDULE_WIDGET_HH_TIME_TEXT_FIELD,
    SCHEDULE_WIDGET_MM_TIME_TEXT_FIELD,
    SCHEDULE_WIDGET_ENABLE_CB,
    SCHEDULE_WIDGET_SUB_PANEL
}
