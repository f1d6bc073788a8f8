/*
 * Contract for reading scale-monitor events: a summary of unresolved events, full details of
 * unresolved events, and resolved events from the last given number of days.
 */
package com.soltevo.scalemonitor.service;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.scalemonitor.domain.ScaleMonitorEventSummary;

import java.util.List;

public interface IScaleMonitorEventService {
    List<ScaleMonitorEventSummary> getUnResolvedEventsSummary();
    List<Event> getUnResolvedEventsDetails();
    List<Event> getResolvedEventsDetailsLastNDays(int days);
}
