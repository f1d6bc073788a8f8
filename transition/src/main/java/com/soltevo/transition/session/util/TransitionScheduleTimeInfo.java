/*
 * Pairs one schedule with one start time. SessionUtil.getNextApplicableScheduleTimeInfo builds one
 * for each earlier candidate it finds and compares getDateTime to keep the soonest.
 */
package com.soltevo.transition.session.util;

import com.soltevo.transition.session.dal.TransitionSessionScheduleInfo;

import java.util.Calendar;

/**
 * A data copy schedule of a project with one time it starts at.
 */
public class TransitionScheduleTimeInfo {

    private final TransitionSessionScheduleInfo scheduleInfo;

    private final Calendar dateTime;

    public TransitionScheduleTimeInfo(final TransitionSessionScheduleInfo scheduleInfo, final Calendar dateTime) {
        this.scheduleInfo = scheduleInfo;
        // Stores the Calendar reference as passed, so later changes to that Calendar object show
        // through getDateTime.
        this.dateTime = dateTime;
    }

    public TransitionSessionScheduleInfo getScheduleInfo() {
        return scheduleInfo;
    }

    public Calendar getDateTime() {
        return dateTime;
    }
}
