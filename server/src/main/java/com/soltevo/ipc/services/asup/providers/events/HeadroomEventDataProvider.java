/*
 * Reports the performance capacity events of the past hour, meaning occurrences with stat type
 * USED_HEADROOM, as an autosupport XML table. attachToAutosupport queries the occurrences and
 * always creates and saves the XML, even when there are none. buildAutoSupportXML fills most
 * columns straight from each occurrence. It takes the policy text and the participant-based stat
 * summary from EventDataProviderHelper.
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
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.event.service.IEventService;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Adds an "opm-headroom-event-data" XML to autosupport for Headroom Performance Capacity Events,
 * i.e. events with stat type USED_HEADROOM observed in the past hour.
 * 
 *  The following information is captured for each of these events.
 *    Event Id
 *    Detected Time
 *    Last Observed time
 *    Notification level
 *    Cluster id
 *    Policy
 *    Stat summary
 */

@Service
public class HeadroomEventDataProvider implements AutoSupportProvider {

	/**
	 * Has no field annotation; it is injected through setEventQueryService at the end of the
	 * class.
	 */
	private IEventService eventQueryService;
	
	@Autowired
	private EventDataProviderHelper eventDataProviderHelper;
	
	/**
	 * One shared formatter, used for both the detected time and the last observed time, to whole
	 * seconds in the default locale.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

	@Autowired
	private XMLTables xmlTables;

	private static final Logger LOG = LoggerFactory.getLogger(HeadroomEventDataProvider.class);

	@VisibleForTesting
	private static final String HEADROOM_EVENT_NAMESPACE = "http://asup_search.soltevo.com/ns/opm-headroom-event-data/3.0";

	private static final String XML_ELEMENT_ROOT = "opm-headroom-event-data";

	private static final XMLTables.FieldInfo EVENT_ID = new XMLTables.FieldInfo(
			"event-id", "EventID", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.KEY);

	private static final XMLTables.FieldInfo DETECTED_TIME = new XMLTables.FieldInfo(
			"detected-time", "DetectedTime", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.WRITE);
	
	private static final XMLTables.FieldInfo LAST_OBSERVED_TIME = new XMLTables.FieldInfo(
			"lastobserved-time", "LastObservedTime", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.WRITE);

	/**
	 * Notification level and cluster ID are KEY columns together with the event ID; the rest are
	 * WRITE columns.
	 */
	private static final XMLTables.FieldInfo NOTIFICATION_LEVEL = new XMLTables.FieldInfo(
			"notification-level", "NotificationLevel", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.KEY);
	
	private static final XMLTables.FieldInfo CLUSTER_ID = new XMLTables.FieldInfo(
			"cluster-id", "ClusterID", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.KEY);

	private static final XMLTables.FieldInfo POLICY = new XMLTables.FieldInfo(
			"policy", "Policy", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.WRITE);
	
	private static final XMLTables.FieldInfo STAT_SUMMARY = new XMLTables.FieldInfo(
			"stat-summary", "StatSummary", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.WRITE);
	
	private static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(
			EVENT_ID, DETECTED_TIME, LAST_OBSERVED_TIME, NOTIFICATION_LEVEL, CLUSTER_ID, POLICY, STAT_SUMMARY);

	@Override
	public void attachToAutosupport(AutoSupportBuilder message) {
		long timeNow = System.currentTimeMillis();
		// The window is the last hour, ending at one captured timestamp, and is limited to the
		// USED_HEADROOM stat type.
		List<EventOccurrence> activeEventsList = eventQueryService.getOccurrencesByStatTypes((timeNow - DateUtil.TIMEUNIT_MSEC_1HR), timeNow, StatType.USED_HEADROOM);
		
		// An empty result is only logged; the table is still built and saved, holding just the
		// no-events comment.
		if(activeEventsList.isEmpty()){
			LOG.info("Event set is empty. No active or inactive Performance Capacity events found");
		}
		
		XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, HEADROOM_EVENT_NAMESPACE);
		buildAutoSupportXML(xmlBuilder,activeEventsList);
		
		// Save the XML before leaving
		message.saveXML(xmlBuilder, Subsystem.APP,ContentType.TROUBLESHOOTING);
	}

	private void buildAutoSupportXML(final XMLBuilder xmlBuilder, List<EventOccurrence> activeEventsList) {
		xmlBuilder
				.a("system_id", DfmEnvironmentProperties.getProductUuid())
				.a("col_time_us", Long.toString(new DateTime().getMillis()));

		xmlTables.addTableInfo(xmlBuilder, FIELDS);

		Event evt = null;
		
		int eventCount = 0;
		for (EventOccurrence occ : activeEventsList){
			
			Map<XMLTables.FieldInfo, String> row = Maps.newHashMap();
			// Read once and used twice: as the CLUSTER_ID value and as input to the headroom
			// summary.
			Long clusterId = occ.getClusterId();
			row.put(EVENT_ID, Long.toString(occ.getId()));
			row.put(DETECTED_TIME, dateFormat.format(occ.getStartTime()));
			row.put(LAST_OBSERVED_TIME, dateFormat.format(occ.getLastObservedTime()));
			row.put(NOTIFICATION_LEVEL, occ.getNotificationLevel().toString());			
			row.put(CLUSTER_ID, clusterId.toString());
			// The helper turns the occurrence's threshold policy ID into the policy text.
			row.put(POLICY, eventDataProviderHelper.buildPolicyField(occ.getThresholdPolicyId()));
			
			// The event is loaded only to reach its participants, from which the summary is built.
			evt = eventQueryService.getEvent(occ, true);
			
			if(evt != null){
				Map<EventParticipant, IElement> participants = evt.getParticipants();
                String statSummary = eventDataProviderHelper.buildHeadroomEventAnalysisSummary(clusterId,participants);
				row.put(STAT_SUMMARY, statSummary);
			} else {
				row.put(STAT_SUMMARY,"STAT SUMMARY N/A");
			}
			xmlTables.addRow(xmlBuilder, row);
			eventCount++;
		}
		// eventCount equals the number of occurrences, since every occurrence yields exactly one
		// row.
		if (eventCount == 0) {
			xmlBuilder.comment("No Active/Current/On-Going Static Events specific to Performance Capacity found");
		}
	}

	@Override
	public boolean includeInAutoSupport(AutoSupportType type) {
		// Included in all autosupports except AIQ_DATASOURCE

		return (type != AutoSupportType.AIQ_DATASOURCE);
	}
	
    /**
     * Setter injection for the event service, which also lets a test supply its own IEventService.
     */
    @Autowired
    public void setEventQueryService(IEventService eventQueryService) {
        this.eventQueryService = eventQueryService;
    }
	
}
