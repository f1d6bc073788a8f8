/*
 * Looks up events of two fixed types, disk space and memory, whose severity exceeds information,
 * through the event entity manager. Unresolved events come back either as they are or reduced to
 * summaries of object id, pretty name and severity text. Resolved events are limited by a day
 * count that is passed straight to the manager.
 */
package com.soltevo.scalemonitor.service;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.scalemonitor.domain.ScaleMonitorEventSummary;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Implementation of IScaleMonitorEventService
 */
@Service
public class ScaleMonitorEventService implements IScaleMonitorEventService {

  @Autowired
  private EventEntityManager eventEntityManager;

  /**
   * All three queries share this static list, so editing it changes every result.
   */
  private static List<String> eventTypeNames = Lists.newArrayList(
          new String[]{"unified.manager.disk.space", "unified.manager.memory"});

  @Override
  public List<ScaleMonitorEventSummary> getUnResolvedEventsSummary() {
    // This is the same query as getUnResolvedEventsDetails, so the summaries follow the same
    // events in the same order.
    List<Event> events = eventEntityManager.findSeverestEventsByTypesAndExceedingSeverity(eventTypeNames, EventSeverity.information);
    List<ScaleMonitorEventSummary> eventSummaryObjects = Lists.newArrayList();
    for (Event event : events){
      // The summary carries the event's object id as returned by getObjectId.
      long id = event.getObjectId();
      EventTypeValue<?> etv = event.getValue();
      String name = etv.getPrettyName();
      String severity = etv.getSeverity().toString();
      ScaleMonitorEventSummary eventSummaryObject = new ScaleMonitorEventSummary(id, name, severity);
      eventSummaryObjects.add(eventSummaryObject);
    }
    return eventSummaryObjects;
  }


  @Override
  public List<Event> getUnResolvedEventsDetails() {
    return eventEntityManager.findSeverestEventsByTypesAndExceedingSeverity(eventTypeNames, EventSeverity.information);
  }

  @Override
  public List<Event> getResolvedEventsDetailsLastNDays(int lastNDays) {
    return eventEntityManager.findResolvedEventsByTypesAndExceedingSeverity(eventTypeNames, EventSeverity.information, lastNDays);
  }
}
