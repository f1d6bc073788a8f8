package com.soltevo.dfm.webui.server.event;

import com.google.common.collect.Maps;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventState;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Root;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request scoped, so each web request gets its own instance bound to the injected Hibernate
 * session.
 */
@Named
@RequestScoped
public class EventDataAccessServiceDao {

  /**
   * Shared boxed zero used as the default count for severities with no matching events.
   */
  private static final Long ZERO = 0L;

  @Inject
  private Session session;

  /**
   * Only these severities are counted; they also define the keys that always appear in the
   * returned map.
   */
  private static final List<EventSeverity> DASHBOARD_EVENT_SEVERITIES = Arrays.asList(
      EventSeverity.critical, EventSeverity.error, EventSeverity.warning);

  /**
   * Return a map holding the counts for each severity
   * 
   * @return Map populated with the counts
   */
  @Transactional(readOnly = true)
  @SuppressFBWarnings(value = "UEC_USE_ENUM_COLLECTIONS", justification = "GWT doesn't Serializes EnumMap")
  public Map<EventSeverity, Long> getEventSeverityCounts() {
    CriteriaBuilder cb = session.getCriteriaBuilder();
    CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
    Root<Event> root = cq.from(Event.class);

    // Join the event types to get at the severity
    Join<Event, EventTypeValue> eventValueJoin = root.join("value");

    // Set the columns of interest
    cq.multiselect(eventValueJoin.get("severity"), cb.count(root)).where(
        cb.and(
            // Only unresolved, continuous, non-maintenance events that are new or acknowledged
            cb.isNull(root.get("resolvedTimestamp")),
            cb.equal(root.get("isContinuous"), true),
            cb.equal(root.get("maintenance"), false),
            cb.or(root.get("state").in(EventState.NEW, EventState.ACKNOWLEDGED)),

            // Filter the event severities to our list of interest
            eventValueJoin.get("severity").in(DASHBOARD_EVENT_SEVERITIES.stream().map(severity ->
                com.soltevo.dfm.entity.platform.event.EventSeverity.values()[severity.ordinal()]).toList())));

    // Group by severity to get the count per severity
    cq.groupBy(eventValueJoin.get("severity"));

    // Get the list of event severity and counts from the database
    List<Object[]> eventSevCountsList = session.createQuery(cq).getResultList();

    // Create the return type for holding the counts per severity
    Map<EventSeverity, Long> eventSevCounts = Maps.newHashMap();
    // Pre-filling every dashboard severity with zero keeps all three keys present even when no
    // matching events exist, since GROUP BY returns no row for an empty group.
    for (EventSeverity severity : DASHBOARD_EVENT_SEVERITIES) {
      eventSevCounts.put(severity, ZERO);
    }
    // Rows arrive as (entity severity, count); the entity enum is mapped to the DTO enum by
    // ordinal, so both enums must declare their constants in the same order or counts land under
    // the wrong severity.
    for (Object[] tuple : eventSevCountsList) {
      eventSevCounts.put(
          EventSeverity.values()[((com.soltevo.dfm.entity.platform.event.EventSeverity) tuple[0])
              .ordinal()],
          (Long) tuple[1]);
    }

    // Holds exactly the three dashboard severities, each with a count of zero or more.
    return eventSevCounts;
  }

}
