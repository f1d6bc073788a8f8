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
 * Extend AutoSupportProvider to attach obsolete incident and user-defined event data in an
 * opm-obsolete-static-event-data.xml file
 */
@Service
public class ObsoleteStaticEventDataProvider implements AutoSupportProvider {

	// Event service handles
	private IEventService eventQueryService;
	@Autowired
	private EventDataProviderHelper eventDataProviderHelper;
	/**
	 * One formatter per provider instance, so the format is fixed at construction and uses the
	 * default locale of the JVM at that time; timestamps come out like 2 followed by "-MM-dd
	 * HH:mm:ss", e.g. a start time renders as "yyyy-MM-dd HH:mm:ss" with no zone, so readers must
	 * assume the server's local zone.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	@Autowired
	private XMLTables xmlTables;

	// Private variables
	private static final Logger LOG = LoggerFactory
			.getLogger(ObsoleteStaticEventDataProvider.class);

	/**
	 * The namespace is versioned in its path; the root tag below and this URI together identify
	 * the file to whoever parses the payload, so change both together or not at all.
	 */
	@VisibleForTesting
	private static final String OBSOLETE_STATIC_NAMESPACE = "http://asup_search.soltevo.com/ns/opm-obsolete-static-event-data/3.0";
	private static final String XML_ELEMENT_ROOT = "opm-obsolete-static-event-data";

	// Obsolete user-defined event data table 'Event' field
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
	private static final FieldInfo NOTIFICATION_LEVEL = new XMLTables.FieldInfo(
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
			EVENT_ID, DETECTED_TIME, LAST_OBSERVED_TIME, NOTIFICATION_LEVEL,
			CLUSTER_ID, POLICY, STAT_SUMMARY);

	/**
	 * The window is the seven days ending at the moment of the call, measured with one captured
	 * clock value so the start and end are exactly one week apart.
	 */
	@Override
	public void attachToAutosupport(AutoSupportBuilder message) {
		// We're only interested in the most recent week
		long timeNow = System.currentTimeMillis();
		// Query all user-defined events
		Set<EventOccurrence> eventSet = eventQueryService
				.getAllEventOccurrences(timeNow - DateUtil.TIMEUNIT_MSEC_1WK, timeNow,
						EventType.STATIC_THRESHOLD);
		// The list stays empty rather than null when nothing qualifies, so the XML is still built
		// and saved with a table header and an explanatory comment.
		List<EventOccurrence> inactiveEventsList = new ArrayList<EventOccurrence>();
		if (!eventSet.isEmpty()) {
			// Extract only the inactive events
			for (EventOccurrence occ : eventSet) {
				// Only occurrences that are no longer in progress are reported; active ones in the
				// same window are dropped here.
				if (!occ.getInProgress()) {
					inactiveEventsList.add(occ);
				}
			}
		} else {
			// Logged at info rather than treated as an error, because an empty week is a normal
			// outcome and the payload is still produced.
			LOG.info("Event set is empty. No active or inactive user-defined events found");
		}
		// Create XML builder with namespace and root tag info
		XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(
				XML_ELEMENT_ROOT, OBSOLETE_STATIC_NAMESPACE);
		// Create AutoSupport XML
		buildAutoSupportXML(xmlBuilder, inactiveEventsList);
		// Save to payload
		message.saveXML(xmlBuilder, Subsystem.APP, ContentType.TROUBLESHOOTING);
		// This runs after every save, including when no rows were written.
		LOG.info("Payload contains obsolete user-defined event data");
	}

	/**
	 * Obsolete user-defined event data table helper method
	 * 
	 * @param xmlBuilder AutoSupport xml builder
	 * @param inactiveEventsList list of inactive events
	 */

	private void buildAutoSupportXML(final XMLBuilder xmlBuilder,
			List<EventOccurrence> inactiveEventsList) {
		// Add tags for localization support
		xmlBuilder.a("system_id", DfmEnvironmentProperties.getProductUuid())
				.a("col_time_us",
						Long.toString(new DateTime().getMillis()));
		// The table description must be written before any row so the row fields can be matched
		// against FIELDS; every row key used below comes from that list.
		xmlTables.addTableInfo(xmlBuilder, FIELDS);
		int nodeCount = 0;
		for (EventOccurrence occ : inactiveEventsList) {
			// A fresh map per occurrence so no value from a previous row can leak into the next
			// one.
			Map<FieldInfo, String> row = Maps.newHashMap();
			row.put(EVENT_ID, Long.toString(occ.getId()));
			row.put(DETECTED_TIME, dateFormat.format(occ.getStartTime()));
			row.put(LAST_OBSERVED_TIME,
					dateFormat.format(occ.getLastObservedTime()));
			// This throws if the occurrence has no notification level, which ends the whole
			// attachment rather than skipping one row.
			row.put(NOTIFICATION_LEVEL, occ.getNotificationLevel().toString());
			row.put(CLUSTER_ID, Long.toString(occ.getClusterId()));
			row.put(POLICY,
					eventDataProviderHelper.buildPolicyField(occ
							.getThresholdPolicyId()));
			// The event lookup is done per occurrence, so a week with N inactive occurrences makes
			// N service calls.
			Event evt = eventQueryService.getEvent(occ, true);
			if (evt != null) {
				Map<EventParticipant, IElement> participants = evt
						.getParticipants();
				// Obtain the stat summary
				String statSummary = eventDataProviderHelper
						.buildStaticEventStatSummary(participants);
				// The summary is built from the event's participants, not from the occurrence
				// itself.
				row.put(STAT_SUMMARY, statSummary);
			} else {
				// Static user-defined events should always be present in the
				// event service. But in the case (which should never happen)
				// that is not...
				row.put(STAT_SUMMARY, "STAT SUMMARY N/A");
			}
			// Each row is appended in the iteration order of the list, which follows the order of
			// the set returned by the service.
			xmlTables.addRow(xmlBuilder, row);
			nodeCount++;
		}
		// The counter equals the number of rows written; zero means the table has only its header,
		// so a comment is added to tell a reader it was deliberately empty.
		if (nodeCount == 0) {
			xmlBuilder
					.comment("No Obsolete Static Events found in the past week");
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
			// Every AutoSupport type other than the AIQ data source gets this file, including any
			// type added later.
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
		// Setter injection so tests can supply their own event service.
		this.eventQueryService = eventQueryService;
	}

}
