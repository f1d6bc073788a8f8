/*
 * Collects static-threshold event occurrences from the event service and writes the ones still in
 * progress as an XML table, which is saved into an AutoSupport message as troubleshooting content.
 * attachToAutosupport queries STATIC_THRESHOLD occurrences over a window ending now and keeps only
 * those whose getInProgress is true. It then creates a builder with the namespaced root and passes
 * the filtered list to buildAutoSupportXML before saving. buildAutoSupportXML writes header
 * attributes, the seven-column table definition from FIELDS, and one row per occurrence, looking
 * up each occurrence's event to summarise its participants. The event service must be injected
 * through its setter before any message is built.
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
public class ActiveStaticEventDataProvider implements AutoSupportProvider {
  /**
   * Set through setEventQueryService rather than by field injection; both the occurrence query and
   * the per-row event lookup go through it.
   */
  private IEventService eventQueryService;

  @Autowired
  private EventDataProviderHelper eventDataProviderHelper;

  /**
   * One formatter instance is reused for every row, and it renders both the detected and
   * last-observed times.
   */
  private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

  @Autowired
  private XMLTables xmlTables;

  private static final Logger LOG =
      LoggerFactory.getLogger(ActiveStaticEventDataProvider.class);

  @VisibleForTesting
  private static final String ACTIVE_STATIC_EVENT_NAMESPACE =
	      "http://asup_search.soltevo.com/ns/opm-active-static-event-data/3.0";

  private static final String XML_ELEMENT_ROOT = "opm-active-static-event-data";

  /**
   * Of the seven columns, event-id, notification-level and cluster-id are qualified as KEY; the
   * other four are WRITE.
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
   * Column order for the table definition written by addTableInfo; each row map below fills all
   * seven keys, so adding a column needs both an entry here and a matching row.put.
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

    // The query window ends at this instant and starts DateUtil.TIMEUNIT_MSEC_1HR milliseconds
    // earlier.
    long timeNow = System.currentTimeMillis();
    Set<EventOccurrence> eventSet =  eventQueryService.getAllEventOccurrences(
    		timeNow - DateUtil.TIMEUNIT_MSEC_1HR, timeNow,
    		EventType.STATIC_THRESHOLD);
    List<EventOccurrence> activeEventsList = new ArrayList<>();
    // Occurrences are kept only while getInProgress is true; for example, three returned
    // occurrences of which one has ended yield two rows.
    if(!eventSet.isEmpty()) {
      for (EventOccurrence occ : eventSet) {
        if (occ.getInProgress()) {
        	activeEventsList.add(occ);
        }
      }
    } else {
	 // An empty set does not cause an early return: the header, the table definition and a
	 // no-events comment are still built and saved below.
	 LOG.info("Event set is empty. No active or inactive user-defined events found");
		}

    XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, ACTIVE_STATIC_EVENT_NAMESPACE);
    buildAutoSupportXML(xmlBuilder, activeEventsList);

    // Saved under the APP subsystem as troubleshooting content; the info log after it is written
    // whether or not any rows were added.
    message.saveXML(xmlBuilder, Subsystem.APP, ContentType.TROUBLESHOOTING);
    LOG.info("Payload contains active user-defined event data");
  }

  private void buildAutoSupportXML(final XMLBuilder xmlBuilder,
		  List<EventOccurrence> activeEventsList) {
	  	// The header carries the product UUID and a collection time, which is the getMillis value
	  	// of a new Joda DateTime.
	  	xmlBuilder
	        .a("system_id", DfmEnvironmentProperties.getProductUuid())
	        .a("col_time_us", Long.toString (new DateTime().getMillis()));
	    // Adds table definition to the XML.
		    xmlTables.addTableInfo(xmlBuilder, FIELDS);
		    // Counts the rows written; it ends equal to the size of activeEventsList and only
		    // decides whether the empty-table comment is added.
		    int nodeCount = 0;
		    for (EventOccurrence occ : activeEventsList) {
			      Map<XMLTables.FieldInfo, String> row = Maps.newHashMap();
			      row.put(EVENT_ID, Long.toString(occ.getId()));
			      row.put(DETECTED_TIME, dateFormat.format(occ.getStartTime()));
			      row.put(LAST_OBSERVED_TIME, dateFormat.format(occ.getLastObservedTime()));
			      row.put(NOTIFICATION_LEVEL, occ.getNotificationLevel().toString());
			      row.put(CLUSTER_ID, Long.toString(occ.getClusterId()));
			      row.put(POLICY, eventDataProviderHelper.buildPolicyField(occ.getThresholdPolicyId()));
			      // One service call per row fetches the full event, with true as the second
			      // argument; its participants feed the static stat summary.
			      Event evt = eventQueryService.getEvent(occ, true);
			      if(evt!=null) {
			    	  Map<EventParticipant, IElement> participants = evt.getParticipants();
				      String statSummary = eventDataProviderHelper.buildStaticEventStatSummary(participants);
				      row.put(STAT_SUMMARY, statSummary);
			      } else {
			    	  // A missing event still yields a row with a placeholder summary, so every
			    	  // in-progress occurrence appears in the table.
			    	  row.put(STAT_SUMMARY, "STAT SUMMARY N/A");
			      }
			      xmlTables.addRow(xmlBuilder, row);
			      ++nodeCount;
		    }
		    // Reached only when activeEventsList was empty, either because the query found nothing
		    // or because none of the occurrences were in progress.
		    if (nodeCount == 0) {
		      xmlBuilder.comment("No Active/Current/On-Going Static Events found");
		    }

  }
  @Override
  public boolean includeInAutoSupport(final AutoSupportType type) {
    // The provider is included for every AutoSupport type except AIQ_DATASOURCE.
    return type != AutoSupportType.AIQ_DATASOURCE;
  }

  /**
   * Setter injection for the event service; it must have run before attachToAutosupport, which
   * uses the field directly.
   */
  @Autowired
  public void setEventQueryService(IEventService eventQueryService) {
    this.eventQueryService = eventQueryService;

  }
}
