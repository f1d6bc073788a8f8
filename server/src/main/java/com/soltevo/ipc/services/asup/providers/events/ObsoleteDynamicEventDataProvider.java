/*
 * Reports the Dynamic Threshold events of the past week that have ended as an autosupport XML
 * table. attachToAutosupport keeps only occurrences that are no longer in progress and always
 * saves the XML, with a comment row when nothing qualifies. buildAutoSupportXML takes the event
 * ID, the times and the target straight from each occurrence. It loads the event's participants so
 * that EventDataProviderHelper can describe the workloads.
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

/**
 * Adds an "opm-obsolete-dynamic-event-data" XML to autosupport.
 * 
 * - Only the ended (inactive) Dynamic events of the past week are included.
 * 
 * ---------------------
 * <block type="opm-obsolete-dynamic-event-data">
 *  <field name="EventID" type="text" qualification="key">Value</field>
 *  <field name="DetectedTime" type="text" qualification="write">Value</field>
 *  <field name="LastObservedTime" type="text" qualification="write">Value</field>
 *  <field name="TargetID" type="text" qualification="key">Value</field>
 *  <field name="TargetType" type="text" qualification="write">Value</field>
 *  <field name="Workload" type="text" qualification="write">Value</field>
 * </block>
 * ---------------------
 * 
 * Obtaining data for this autosupport feature
 * ---------------------
 * From the past week of events, filter for Dynamic Threshold events which are INACTIVE.
 * For each event
 *   eventID, detectedTime, lastObservedTime, targetId, targetType directly from the EventOccurence
 *   To fill in 'workload' for an event, the Event with participants is fetched and
 *   the workload is built from its participants.
 */

@Service
public class ObsoleteDynamicEventDataProvider implements AutoSupportProvider {

	private IEventService eventQueryService;

	@Autowired
	private EventDataProviderHelper eventDataProviderHelper;
	
	/**
	 * Shared by all rows to format the detected time and the last observed time to whole seconds
	 * in the default locale.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

	@Autowired
	private XMLTables xmlTables;

	private static final Logger LOG = LoggerFactory.getLogger(ObsoleteDynamicEventDataProvider.class);

	@VisibleForTesting
	private static final String OBSOLETE_DYNAMIC_EVENT_NAMESPACE = "http://asup_search.soltevo.com/ns/opm-obsolete-dynamic-event-data/3.0";

	private static final String XML_ELEMENT_ROOT = "opm-obsolete-dynamic-event-data";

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
	 * The target ID is a KEY column next to the event ID; the other columns are WRITE columns.
	 */
	private static final XMLTables.FieldInfo TARGET_ID = new XMLTables.FieldInfo(
			"target-id", "TargetID", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.KEY);

	private static final XMLTables.FieldInfo TARGET_TYPE = new XMLTables.FieldInfo(
			"target-type", "TargetType", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.WRITE);
	
	private static final XMLTables.FieldInfo WORKLOAD = new XMLTables.FieldInfo(
			"workload", "Workload", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.WRITE);
	
	
	/**
	 * Column order for addTableInfo, matching the keys put into each row map.
	 */
	private static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(
			EVENT_ID, DETECTED_TIME, LAST_OBSERVED_TIME, TARGET_ID, TARGET_TYPE, WORKLOAD);

	@Override
	public void attachToAutosupport(AutoSupportBuilder message) {
		long timeNow = System.currentTimeMillis();
		
		// Queries only the DYNAMIC_THRESHOLD type over the one-week window ending at timeNow.
		Set<EventOccurrence> eventSet = eventQueryService.getAllEventOccurrences(timeNow - DateUtil.TIMEUNIT_MSEC_1WK, timeNow, new EventType[] {EventType.DYNAMIC_THRESHOLD});
		List<EventOccurrence> inactiveEventsList = new ArrayList<EventOccurrence>();
		if (!eventSet.isEmpty()) {
            for (EventOccurrence occ : eventSet) {
            	//check if the event is an End (Inactive) event
            	if(!occ.getInProgress()){
            		inactiveEventsList.add(occ);
            	}
            }
		} else {
			// Only logged; an empty list still yields a saved XML holding the no-events comment.
			LOG.info("Event set is empty. No active or inactive dynamic events found");
		}
		
		// Created and saved whether or not any ended events were found, unlike the failover
		// provider.
		XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, OBSOLETE_DYNAMIC_EVENT_NAMESPACE);
		buildAutoSupportXML(xmlBuilder,inactiveEventsList);
		
		// Save the XML before leaving
		message.saveXML(xmlBuilder, Subsystem.APP,ContentType.TROUBLESHOOTING);
		LOG.info("Payload contains obsolete dynamic event data");
	}

	private void buildAutoSupportXML(final XMLBuilder xmlBuilder, List<EventOccurrence> inactiveEventsList) {
		xmlBuilder
				.a("system_id", DfmEnvironmentProperties.getProductUuid())
				.a("col_time_us", Long.toString(new DateTime().getMillis()));

		xmlTables.addTableInfo(xmlBuilder, FIELDS);

		int nodeCount = 0;
		Event evt = null;
		
		for (EventOccurrence occ : inactiveEventsList){
			
			// One row per ended occurrence; a fresh map is used each time so no values carry over
			// between rows.
			Map<XMLTables.FieldInfo, String> row = Maps.newHashMap();
			row.put(EVENT_ID, Long.toString(occ.getId()));
			row.put(DETECTED_TIME, dateFormat.format(occ.getStartTime()));
			row.put(LAST_OBSERVED_TIME, dateFormat.format(occ.getLastObservedTime()));
			// The target ID and type come straight from the occurrence, with no lookup.
			row.put(TARGET_ID, Long.toString(occ.getTargetId()));
			row.put(TARGET_TYPE, occ.getTargetType().toString());
			
			// Participants are needed only for the workload column.
			evt = eventQueryService.getEvent(occ, true);
			
			if(evt != null){
				Map<EventParticipant, IElement> participants = evt.getParticipants();
				String workload = eventDataProviderHelper.buildDynamicEventWorkload(participants);
				row.put(WORKLOAD, workload);
			} else{
				row.put(WORKLOAD,"UNKNOWN WORKLOADS");
			}
			
			xmlTables.addRow(xmlBuilder, row);
			// Counts rows; as every ended occurrence gives one row, zero means the list was empty.
			nodeCount++;
		}
		// With no rows, the table declaration is followed only by this comment.
		if (nodeCount == 0) {
			xmlBuilder.comment("No Obsolete Dynamic Events found in the past week");
		}
	}

	@Override
	public boolean includeInAutoSupport(AutoSupportType type) {
		// Included in all autosupports except AIQ_DATASOURCE

		return (type != AutoSupportType.AIQ_DATASOURCE);
	}
	
    /**
     * @param eventQueryService The eventQueryService to set.
     */
    @Autowired
    public void setEventQueryService(IEventService eventQueryService) {
        this.eventQueryService = eventQueryService;
    }
	
}
