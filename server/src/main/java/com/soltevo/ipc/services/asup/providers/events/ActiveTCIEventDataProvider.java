/*
 * Collects TCI event occurrences from the event service and writes the ones still in progress as
 * an XML table, which is saved into an AutoSupport message as troubleshooting content.
 * attachToAutosupport queries TCI occurrences over a window ending now and keeps only those whose
 * getInProgress is true. It then creates a builder with the TCI namespace and root and passes the
 * filtered list to buildAutoSupportXML before saving. buildAutoSupportXML writes header
 * attributes, the seven-column table definition from FIELDS, and one row per occurrence, where
 * each row's stat summary comes from that occurrence's event participants. The event service
 * arrives through its setter and must be set before any message is built.
 */
package com.soltevo.ipc.services.asup.providers.events;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.event.service.IEventService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActiveTCIEventDataProvider implements AutoSupportProvider {
  /**
   * Injected through setEventQueryService; it serves both the occurrence query and the event
   * lookup made for each row.
   */
  private IEventService eventQueryService;

  @Autowired
  private EventDataProviderHelper eventDataProviderHelper;

  /**
   * Shared across all rows and calls, this formatter renders the detected and last-observed times
   * in the default locale.
   */
  private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

  @Autowired
  private XMLTables xmlTables;

  private static final Logger LOG =
      LoggerFactory.getLogger(ActiveTCIEventDataProvider.class);

  @VisibleForTesting
  private static final String ACTIVE_TCI_EVENT_NAMESPACE =
	      "http://asup_search.soltevo.com/ns/opm-active-tci-event-data/3.0";

  private static final String XML_ELEMENT_ROOT = "opm-active-tci-event-data";

  /**
   * Only event-id, notification-level and cluster-id carry the KEY qualification; detected-time,
   * lastobserved-time, policy and stat-summary are WRITE.
   */
  private static final XMLTables.FieldInfo EVENT_ID =
	      new XMLTables.FieldInfo("event-id", "EventID",
	          XMLTables.FieldType.TEXT, XMLTables.Qualification.KEY);
  private static final XMLTables.FieldInfo DETECTED_TIME =
		      new XMLTables.FieldInfo("detected-time", "DetectedTime",
		          XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
  private static final XMLTables.FieldInfo LAST_OBSERVED_TIME =
			new XMLTables.FieldInfo("lastobserved-time", "LastObservedTime",
		          XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
  private static final XMLTables.FieldInfo NOTIFICATION_LEVEL =
			new XMLTables.FieldInfo("notification-level", "NotificationLevel",
		          XMLTables.FieldType.TEXT, XMLTables.Qualification.KEY);
  private static final XMLTables.FieldInfo CLUSTER_ID =
	      new XMLTables.FieldInfo("cluster-id", "ClusterID",
	          XMLTables.FieldType.TEXT, XMLTables.Qualification.KEY);
  private static final XMLTables.FieldInfo POLICY =
	      new XMLTables.FieldInfo("policy", "Policy",
	          XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
  private static final XMLTables.FieldInfo STAT_SUMMARY =
	          new XMLTables.FieldInfo("stat-summary", "StatSummary",
	              XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

  /**
   * Fixes the column order of the table definition; every row map built below supplies a value for
   * each of these seven fields.
   */
  private static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(
		  EVENT_ID,
		  DETECTED_TIME,
		  LAST_OBSERVED_TIME,
		  NOTIFICATION_LEVEL,
		  CLUSTER_ID,
		  POLICY,
		  STAT_SUMMARY
		  );


  @Override
  public void attachToAutosupport(AutoSupportBuilder message) {

    // The window reaches back DateUtil.TIMEUNIT_MSEC_1HR milliseconds from this timestamp and ends
    // at it.
    long timeNow = System.currentTimeMillis();
    Set<EventOccurrence> eventSet =  eventQueryService.getAllEventOccurrences(
    		timeNow - DateUtil.TIMEUNIT_MSEC_1HR, timeNow,
    		EventType.TCI);
    List<EventOccurrence> activeEventsList = new ArrayList<>();
    // Occurrences whose getInProgress is false are dropped, so a set of four with two still active
    // yields a two-row table.
    if(!eventSet.isEmpty()) {
      for (EventOccurrence occ : eventSet) {
        if (occ.getInProgress()) {
        	activeEventsList.add(occ);
        }
      }
    } else {
	 // After this log the method carries on, so an empty table with its definition and no-events
	 // comment is still attached.
	 LOG.info("Event set is empty. No active or inactive system-defined events found");
		}

    XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, ACTIVE_TCI_EVENT_NAMESPACE);
    buildAutoSupportXML(xmlBuilder, activeEventsList);

    // Stored under the APP subsystem as troubleshooting content; the following log line is written
    // even when no rows were produced.
    message.saveXML(xmlBuilder, Subsystem.APP, ContentType.TROUBLESHOOTING);
    LOG.info("Payload contains active system-defined event data");
  }

  private void buildAutoSupportXML(final XMLBuilder xmlBuilder,
		  List<EventOccurrence> activeEventsList) {
	  	// Header attributes hold the product UUID and a collection time taken from getMillis of a
	  	// freshly created Joda DateTime.
	  	xmlBuilder
	        .a("system_id", DfmEnvironmentProperties.getProductUuid())
	        .a("col_time_us", Long.toString (new DateTime().getMillis()));
	    // Adds table definition to the XML.
		    xmlTables.addTableInfo(xmlBuilder, FIELDS);
		    // Incremented once per row added; it ends equal to the size of the filtered list and
		    // is read only by the empty check below.
		    int nodeCount = 0;
		    for (EventOccurrence occ : activeEventsList) {
			      Map<XMLTables.FieldInfo, String> row = Maps.newHashMap();
			      row.put(EVENT_ID, Long.toString(occ.getId()));
			      row.put(DETECTED_TIME, dateFormat.format(occ.getStartTime()));
			      row.put(LAST_OBSERVED_TIME, dateFormat.format(occ.getLastObservedTime()));
			      row.put(NOTIFICATION_LEVEL, occ.getNotificationLevel().toString());
			      row.put(CLUSTER_ID, Long.toString(occ.getClusterId()));
			      row.put(POLICY, eventDataProviderHelper.buildPolicyField(occ.getThresholdPolicyId()));
			      // Each occurrence costs one extra service call, made with true as the second
			      // argument; the returned event's participants are summarised by the TCI-specific
			      // helper.
			      Event evt = eventQueryService.getEvent(occ, true);
			      if(evt!=null) {
			    	  Map<EventParticipant, IElement> participants = evt.getParticipants();
				      String statSummary = eventDataProviderHelper.buildTCIEventStatSummary(participants);
				      row.put(STAT_SUMMARY, statSummary);
			      } else {
			    	  // When no event comes back, the row is still written with this placeholder
			    	  // so the occurrence is not lost from the table.
			    	  row.put(STAT_SUMMARY, "STAT SUMMARY N/A");
			      }
			      xmlTables.addRow(xmlBuilder, row);
			      ++nodeCount;
		    }
		    // True only when the filtered list was empty, whether the query returned nothing or no
		    // occurrence was in progress.
		    if (nodeCount == 0) {
		      xmlBuilder.comment("No Active/Current/On-Going TCI Events found");
		    }

  }
  @Override
  public boolean includeInAutoSupport(final AutoSupportType type) {
    // Every AutoSupport type except AIQ_DATASOURCE includes this provider.
    return type != AutoSupportType.AIQ_DATASOURCE;
  }

  /**
   * Setter injection; attachToAutosupport uses the field directly, so this must run before any
   * message is built.
   */
  @Autowired
  public void setEventQueryService(IEventService eventQueryService) {
    this.eventQueryService = eventQueryService;

  }
}
