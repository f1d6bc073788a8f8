/*
 * Declares the view contract for the schedule creation dialog: a name limited to 255 characters, a
 * basic mode read as a cron schedule kind, weekday and time, and an advanced mode read as month,
 * day, weekday, hour and minute strings. Visibility setters and a change callback let the caller
 * show or hide the weekday and time inputs when the schedule kind changes.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.schedule;

import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.BaseCreationView;
import com.soltevo.nwf.client.callback.ActionCallback;

public interface CreateScheduleView extends BaseCreationView {

    /**
     * The maximum number of allowed characters in schedule name.
     */
    int MAX_SCHEDULE_NAME_LENGTH = 255;

    void setClusterName(String clusterName);

    boolean isBasicSchedule();

    CronSchedule getCronSchedule();

    Weekday getWeekday();

    Integer getTime();

    String getMonths();

    String getDays();

    String getWeekdays();

    String getHours();

    String getMinutes();

    void setWeekdayVisible(boolean visible);

    void setTimeVisible(boolean visible);

    void setCronScheduleChangedCallback(ActionCallback callback);

    boolean isValidName();

    boolean isValidAdvanced();

    enum CronSchedule {
        HOURLY, DAILY, WEEKLY
    }

    enum Weekday {
        SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
    }
}
