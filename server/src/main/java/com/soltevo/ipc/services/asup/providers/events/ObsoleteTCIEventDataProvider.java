package com.soltevo.ipc.services.asup.providers.events;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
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

/**
 * Extend AutoSupportProvider to attach obsolete incident and system-defined
 * event data in an opm-obsolete-tci-event-data.xml file
 */
@Service
public class ObsoleteTCIEventDataProvider implements AutoSupportProvider {

	// Event service handles
	private IEventService eventQueryService;
	@Autowired
	private EventDataProviderHelper eventDataProviderHelper;
	/**
	 * One formatter per provider instance, using the default locale at construction; times carry
	 * no zone, so they are in the server's local zone.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	@Autowired
	private XMLTables xmlTables;

	// Private variables
	private static final Logger LOG = LoggerFactory
			.getLogger(ObsoleteTCIEventDataProvider.class);

	/**
	 * The namespace and the root tag below together identify this file to the payload's reader, so
	 * keep them in step.
	 */
	@VisibleForTesting
	private static final String OBSOLETE_TCI_EVENT_NAMESPACE = "http://asup_search.soltevo.com/ns/opm-obsolete-tci-event-data/3.0";
	private static final String XML_ELEMENT_ROOT = "opm-obsolete-tci-event-data";

	// Obsolete system-defined event data table 'Event' field
	private static final FieldInfo EVENT_ID = new XMLTables.FieldInfo(
			"event-id", "EventID", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.KEY);

	// Event detection time field
	private static final FieldInfo DETECTED_TIME = new XMLTables.FieldInfo(
			"detected-time", "DetectedTime", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.WRITE);

	// Event last observed time field
	private static final FieldInfo LAST_OBSERVED_TIME = new XMLTables.FieldInfo(
			"lastobserved-time", "LastObservedTime", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.WRITE);

	// Event notification level field
	private static final FieldInfo EVENT_NOTIFICATION_LEVEL = new XMLTables.FieldInfo(
			"notification-level", "NotificationLevel", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.KEY);

	// Cluster ID field
	private static final FieldInfo CLUSTER_ID = new XMLTables.FieldInfo(
			"cluster-id", "ClusterID", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.KEY);
	// Threshold policy field
	private static final FieldInfo POLICY = new XMLTables.FieldInfo("policy",
			"Policy", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

	// Incident table 'Statistics Summary' field
	private static final FieldInfo STAT_SUMMARY = new XMLTables.FieldInfo(
			"stat-summary", "StatSummary", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.WRITE);

	// Set of event fields for AutoSupport
	private static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(
			EVENT_ID, DETECTED_TIME, LAST_OBSERVED_TIME,
			EVENT_NOTIFICATION_LEVEL, CLUSTER_ID, POLICY, STAT_SUMMARY);

	/**
	 * Start and end are both derived from one captured clock value, so the queried window is
	 * exactly one week ending now.
	 */
	@Override
	public void attachToAutosupport(AutoSupportBuilder message) {
		// We're only interested in the most recent week
		long timeNow = System.currentTimeMillis();
		// Query all system-defined events
		Set<EventOccurrence> eventSet = eventQueryService
				.getAllEventOccurrences(timeNow - DateUtil.TIMEUNIT_MSEC_1WK, timeNow,
						EventType.TCI);
		// Never null, so the XML is always built and saved even when no inactive occurrence is
		// found.
		List<EventOccurrence> inactiveEventsList = new ArrayList<EventOccurrence>();
		if (!eventSet.isEmpty()) {
			// Extract only the inactive events
			for (EventOccurrence occ : eventSet) {
				// Occurrences still in progress are left out; only finished ones count as
				// obsolete.
				if (!occ.getInProgress()) {
					inactiveEventsList.add(occ);
				}
			}
		} else {
			// An empty week is logged, not treated as an error; the file is still produced.
			LOG.info("Event set is empty. No active or inactive system-defined events found");
		}
		// Create XML builder with namespace and root tag info
		XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT,
				OBSOLETE_TCI_EVENT_NAMESPACE);
		// Build Auto Support XML
		buildAutoSupportXML(xmlBuilder, inactiveEventsList);
		// Save to payload
		message.saveXML(xmlBuilder, Subsystem.APP, ContentType.TROUBLESHOOTING);
		// Logged after every save, including one with no rows.
		LOG.info("Payload contains obsolete system-defined event data");
	}

	/**
	 * Obsolete system-defined event data table helper method
	 * 
	 * @param xmlBuilder Autosupport xml builder
	 * @param inactiveEventsList list of inactive events
	 */

	private void buildAutoSupportXML(final XMLBuilder xmlBuilder,
			List<EventOccurrence> inactiveEventsList) {
		// Add tags for localization support
		xmlBuilder.a("system_id", DfmEnvironmentProperties.getProductUuid())
				.a("col_time_us",
						Long.toString(new DateTime().getMillis()));
		// The table header must precede any row, and rows may only use keys from FIELDS.
		xmlTables.addTableInfo(xmlBuilder, FIELDS);
		int nodeCount = 0;
		for (EventOccurrence occ : inactiveEventsList) {
			// A new map per occurrence so values cannot carry over between rows.
			Map<FieldInfo, String> row = Maps.newHashMap();
			row.put(EVENT_ID, Long.toString(occ.getId()));
			row.put(DETECTED_TIME, dateFormat.format(occ.getStartTime()));
			row.put(LAST_OBSERVED_TIME,
					dateFormat.format(occ.getLastObservedTime()));
			row.put(EVENT_NOTIFICATION_LEVEL, occ.getNotificationLevel().toString());
			// Cluster and policy are written for every row, whether or not the event lookup below
			// succeeds.
			row.put(CLUSTER_ID, Long.toString(occ.getClusterId()));
			row.put(POLICY,
					eventDataProviderHelper.buildPolicyField(occ
							.getThresholdPolicyId()));
			// One service call per inactive occurrence.
			Event evt = eventQueryService.getEvent(occ, true);
			if (evt != null) {
				Map<EventParticipant, IElement> participants = evt
						.getParticipants();
				// Obtain the stat summary
				String statSummary = eventDataProviderHelper
						.buildTCIEventStatSummary(participants);
				// The summary comes from the participants of the looked-up event.
				row.put(STAT_SUMMARY, statSummary);
			} else {
				// Static TCI events are always going to be present
				// in the event service. If not... we have a problem.
				// But...
				row.put(STAT_SUMMARY, "STAT SUMMARY N/A");
			}
			// Rows follow the iteration order of the list, which comes from the set returned by
			// the service.
			xmlTables.addRow(xmlBuilder, row);
			nodeCount++;
		}
		// Zero rows leaves only the header, so a comment marks the table as intentionally empty.
		if (nodeCount == 0) {
			xmlBuilder.comment("No Obsolete TCI Events found in the past week");
		}
	}

	/**
	 * Exclude if in AIQ mode
	 * 
	 * @see com.soltevo.dfm.autosupport.AutoSupportProvider#includeInAutoSupport(com.soltevo.dfm.autosupport.AutoSupportType)
	 */

	@Override
	public boolean includeInAutoSupport(AutoSupportType type) {
		// Include in every AutoSupport except the AIQ mode one
		if (type != AutoSupportType.AIQ_DATASOURCE) {
			// Every type but the AIQ data source includes this file.
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @param eventQueryService the eventQueryService to set
	 */
	@Autowired
	public void setEventQueryService(IEventService eventQueryService) {
		// Setter injection allows tests to provide a different event service.
		this.eventQueryService = eventQueryService;
	}

}
