/*
 * Raises aiqum.cluster.monitoring.status events against the management station, reporting that a
 * data source's collection is stuck or back to normal. Callers use createPollStuckEvent or
 * createPollNormalEvent, and each passes its value name as both the event type value and the
 * logged status. The stuck path first scans existing new stuck events for the same data source. It
 * returns null without creating anything if one has the same start time, and renews that event
 * instead if the start time differs. The normal path asks the event manager to create and save an
 * event without any such check.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.common.ManagementStationEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgument;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Raises events for the monitoring status of a cluster's data collection (stuck or normal).
 */
@Named
@RequestScoped
public class ClusterPollStatusEventController extends EventTypeController {
  private static final SystemLogger LOG = SystemLogger.getLogger(ClusterPollStatusEventController.class);

  @Inject private ConversionService conversionService;
  @Inject private EventEntityManager eventEntityManager;
  @Inject
  private ManagementStationEntityManager managementStationEntityManager;

  /**
   * Poll times are stored as Date.toString() text, at second precision and in the JVM's default
   * time zone. The stuck-event check compares these strings.
   */
  public static final EventParameter<String> PARAM_DATASOURCE_IP =
          EventParameter.create("dataSourceName", String.class);
  private static final EventParameter<String> PARAM_POLL_STARTDATE =
          EventParameter.create("pollstartTime", String.class);
  private static final EventParameter<String> PARAM_POLL_ENDDATE =
          EventParameter.create("pollEndTime", String.class);

  @Override
  public Set<String> getHandledEventTypes() {
    return Collections.singleton("aiqum.cluster.monitoring.status");
  }

  @Override
  public Collection<EventParameter<?>> getParameters() {
    return ImmutableSet.of(PARAM_DATASOURCE_IP, PARAM_POLL_STARTDATE, PARAM_POLL_ENDDATE);
  }

  /**
   * Returns null when an existing stuck event was kept or renewed instead of a new one being
   * created.
   */
  public Event createPollStuckEvent(String dataSourceName, Long pollStartTime, Long pollEndTime) {
    return getStuckEvent("stuck", "stuck", dataSourceName, pollStartTime, pollEndTime);
  }

  public Event createPollNormalEvent(String dataSourceName, Long pollStartTime, Long pollEndTime) {
    return getNormalEvent("normal", "normal", dataSourceName, pollStartTime, pollEndTime);
  }

  /**
   * Both times are unboxed into a Date here, so neither may be null, unlike the end time on the
   * stuck path.
   */
  private Event getNormalEvent(String eventSeverity, String status, String dataSourceName, Long pollStartTime, Long pollEndTime) {
    Event event = eventEntityManager.createAndSaveEvent(
            new EventSpec(
                    managementStationEntityManager.getManagementStation(),
                    new EventTypeValueSpec("aiqum.cluster.monitoring.status", eventSeverity),
                    PARAM_DATASOURCE_IP.createArgument(conversionService, dataSourceName),
                    PARAM_POLL_STARTDATE.createArgument(conversionService, new Date(pollStartTime).toString()),
                    PARAM_POLL_ENDDATE.createArgument(conversionService, new Date(pollEndTime).toString()))
    );
    if (event != null) {
      LOG.debug("AIQUM_CLUSTER_MONITORING_STATUS stuck event is marked as obsolete. Event id= %d, dataSourceIP:%s status=%s",
              event.getObjectId(), dataSourceName, status);
    }
    return event;
  }

  private Event getStuckEvent(String eventSeverity, String status, String dataSourceName, Long pollStartTime, Long pollEndTime) {
    // Only events still in the new state with the stuck type value are searched.
    List<Event> events = eventEntityManager.findNewEventsOfEventTypeValueByUniqueName("aiqum-cluster-monitoring-stuck");
    for (Event event: events) {
      try {
        List<EventArgument<?>> eventArguments = event.getArguments();
        String dateStr = null;
        String ipStr = null;
        for (EventArgument<?> arg: eventArguments) {
          // Arguments are matched by comparing each argument's parameter name with the parameter's
          // string form.
          if (arg.getParameterName().equals(PARAM_POLL_STARTDATE.toString())) {
            dateStr = arg.getValueAsString();
          } else if (arg.getParameterName().equals(PARAM_DATASOURCE_IP.toString())) {
            ipStr = arg.getValueAsString();
          }
        }
        // For example, start times of 10:00:00.200 and 10:00:00.900 render to the same text, so
        // the second call is treated as a duplicate of the first.
        String newDateStr = new Date(pollStartTime).toString();
        if (dateStr.equals(newDateStr) && ipStr.equals(dataSourceName)) {
          LOG.debug("Ignoring: a monitoring stuck event is already raised for dataSourceName, pollStartTime:{},", dataSourceName, pollStartTime);
          return null;
        } else if (ipStr.equals(dataSourceName)) {
          LOG.debug("Updating an already raised for dataSourceName, with pollStartTime:{},", dataSourceName, pollStartTime);
          eventEntityManager.renewEvents(Arrays.asList(event.getObjectId()), System.currentTimeMillis());
          return null;
        }
      } catch (Exception e) {
        LOG.error("Exception occurred while raising an event, {}", e.getMessage());
      }
    }

    // The end time may be null, and "NA" is recorded in its place.
    String pollEndTimeStr = "NA";
    if (pollEndTime != null) {
      pollEndTimeStr = new Date(pollEndTime).toString();
    }

    Event event = eventEntityManager.createAndSaveEvent(
            new EventSpec(
                    managementStationEntityManager.getManagementStation(),
                    new EventTypeValueSpec("aiqum.cluster.monitoring.status", eventSeverity),
                    PARAM_DATASOURCE_IP.createArgument(conversionService, dataSourceName),
                    PARAM_POLL_STARTDATE.createArgument(conversionService, new Date(pollStartTime).toString()),
                    PARAM_POLL_ENDDATE.createArgument(conversionService, pollEndTimeStr))
    );

    if (event != null) {
      LOG.debug("AIQUM_CLUSTER_MONITORING_STATUS stuck event is created. Event id= %d, dataSourceIP:%s status=%s",
              event.getObjectId(), dataSourceName,
              status);
    }
    return event;
  }
}
