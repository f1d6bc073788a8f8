/*
 * Gathers HA failover change records for volumes tied to incidents in the past week and saves them
 * as an autosupport XML table. attachToAutosupport reads every event occurrence in the window,
 * loads each event's participants and asks getVolumesToFetchChangeEventsFor for the volume IDs of
 * bully or victim participants. It merges these into one list of distinct volume IDs.
 * buildAutoSupportXML then pulls processed change data for each volume and writes one row per
 * failover record. It resolves node names through the node service. No XML is saved when no volume
 * is found.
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
import com.soltevo.ipc.domain.event.EventChange;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.event.change.HAFailoverChangeRecord;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.services.event.changes.service.IChangeEventService;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
 * Adds an "opm-failover-change-event-data" XML to autosupport. For all volumes involved
 * in an incident in the past week it provides the following information about each
 * HAFailoverChange event:
 * Unique Change Event ID
 * Source Node Name with ID
 * Destination Node Name with ID
 * Time of HAFailoverChange occurrence
 * State of HAFailoverChange event
 */

@Service
public class HAFailOverChangeDataProvider implements AutoSupportProvider {

	/**
	 * Supplies the processed change data per volume; buildAutoSupportXML reads the failover
	 * records from it.
	 */
	@Autowired
	private IChangeEventService changeEventService;
	
	/**
	 * Used twice: first to list the event occurrences in the window, then to load each
	 * occurrence's event with its participants.
	 */
	@Autowired
	private IEventService eventQueryService;
	
	/**
	 * Resolves QoS volume workload participants to their workload, which gives the owning volume
	 * ID.
	 */
	@Autowired
	private IQosVolumeWorkloadService qosVolumeWorkloadService;
	
	/**
	 * Looked up once for the source node and once for the destination node of every failover
	 * record, to get the node names for the row.
	 */
	@Autowired
	private INodeService nodeService;

	/**
	 * One formatter instance is kept per provider and reused for every row; it formats to whole
	 * seconds in the JVM's default locale.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

	@Autowired
	private XMLTables xmlTables;

	private static final Logger LOG = LoggerFactory
			.getLogger(HAFailOverChangeDataProvider.class);

	@VisibleForTesting
	private static final String HA_FAILOVER_CHANGE_DATA_NAMESPACE = "http://asup_search.soltevo.com/ns/opm-failover-change-event-data/3.0";

	private static final String XML_ELEMENT_ROOT = "opm-failover-change-event-data";

	/**
	 * The change event ID is the only KEY column; the other four columns are WRITE columns.
	 */
	private static final XMLTables.FieldInfo CHANGE_EVENT_ID = new XMLTables.FieldInfo(
			"change-event-id", "ChangeEventID", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.KEY);

	private static final XMLTables.FieldInfo SOURCE_NODE_NAME_WITH_ID = new XMLTables.FieldInfo(
			"source-node-name-with-id", "SourceNodeNameWithId ", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.WRITE);

	private static final XMLTables.FieldInfo DESTINATION_NODE_NAME_WITH_ID = new XMLTables.FieldInfo(
			"destination-node-name-with-id", "DestinationNodeNameWithId", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.WRITE);

	private static final XMLTables.FieldInfo TIME = new XMLTables.FieldInfo(
			"time", "Time", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.WRITE);

	private static final XMLTables.FieldInfo STATE = new XMLTables.FieldInfo(
			"state", "Failover state", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.WRITE);

	/**
	 * Sets the order of the columns that addTableInfo declares; every row map is keyed by these
	 * same FieldInfo constants.
	 */
	private static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(
			CHANGE_EVENT_ID, SOURCE_NODE_NAME_WITH_ID, DESTINATION_NODE_NAME_WITH_ID, TIME,
			STATE);

	@Override
	public void attachToAutosupport(AutoSupportBuilder message) {
		// Taken once, so the occurrence query and the later change-data query cover exactly the
		// same one-week window.
		long timeNow = System.currentTimeMillis();

		// Passes an empty EventType array as the type filter, whereas the obsolete dynamic
		// provider passes DYNAMIC_THRESHOLD.
		Set<EventOccurrence> incidentSet = eventQueryService.getAllEventOccurrences(timeNow - DateUtil.TIMEUNIT_MSEC_1WK, timeNow, new EventType[]{});
		List<EventOccurrence> incidentsList = new ArrayList<EventOccurrence>();
		if (!incidentSet.isEmpty()) {
            for (EventOccurrence occ : incidentSet) {
                    incidentsList.add(occ);
            }
		} else {
			LOG.info("Incident set is empty. No active or inactive incidents found");
		}
        
        Event evt = null;
        Map<EventParticipant, IElement> evtParticipants = null;
        
        List<Long> volumesToFetchChangeEventsFor = new ArrayList<Long>();
		// Volumes are merged across incidents in first-seen order; incidents with volumes [5, 9]
		// and [9, 12] give [5, 9, 12].
		if (!incidentsList.isEmpty()) {
			for (EventOccurrence occ : incidentsList) {
				evt = eventQueryService.getEvent(occ, true);
				
				// An occurrence whose event cannot be loaded adds no volumes.
				if(evt != null){
					evtParticipants = evt.getParticipants();
					// Collect the volumes of every incident, each volume once
					for (Long volumeId : getVolumesToFetchChangeEventsFor(evtParticipants)) {
						// Also removes duplicates inside a single incident, since the helper may
						// return the same volume ID twice.
						if (!volumesToFetchChangeEventsFor.contains(volumeId)) {
							volumesToFetchChangeEventsFor.add(volumeId);
						}
					}
				}
			}
		}
		
		// Nothing is attached, not even an empty table, when no incident involved a volume; the
		// other providers always save their XML.
		if (!volumesToFetchChangeEventsFor.isEmpty()) {
			XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, HA_FAILOVER_CHANGE_DATA_NAMESPACE);

			buildAutoSupportXML(xmlBuilder, volumesToFetchChangeEventsFor, (timeNow - DateUtil.TIMEUNIT_MSEC_1WK), timeNow);

			// Save the XML before leaving
			message.saveXML(xmlBuilder, Subsystem.APP,
					ContentType.TROUBLESHOOTING);
			LOG.info(
					"Payload contains data provided by the HAFailover Change Data Provider");
		}
	}
	
	/**
	 * Keeps only BULLY or VICTIM participants. A VOLUME participant adds its own ID. A
	 * QOS_VOLUME_WORKLOAD participant adds its volume's ID, but only when the workload is
	 * user-defined. All other participant types are ignored. The list may hold duplicates, which
	 * the caller removes.
	 */
	private List<Long> getVolumesToFetchChangeEventsFor(Map<EventParticipant, IElement> evtParticipants){
		List<Long> volumesToFetchChangeEventsFor = new ArrayList<Long>();
        for (EventParticipant ep : evtParticipants.keySet()) {
                if (ep.getContentionAnalysisRole() == EventParticipant.ContentionAnalysisRole.BULLY || ep.getContentionAnalysisRole() == EventParticipant.ContentionAnalysisRole.VICTIM) {
                        if (ep.getParticipantType() == ElementType.QOS_VOLUME_WORKLOAD) {
                                QosVolumeWorkload volWkld = qosVolumeWorkloadService.getQosVolumeWorkload(ep.getParticipantId());
                                if (volWkld.isUserDefinedWorkload()) {
                                        volumesToFetchChangeEventsFor.add(volWkld.getVolumeId());
                                }
                        } else if (ep.getParticipantType() == ElementType.VOLUME) {
                                volumesToFetchChangeEventsFor.add(ep.getParticipantId());
                        }
                }
        }
        return volumesToFetchChangeEventsFor;
	}

	/**
	 * Stamps the root element, declares the columns and then writes rows for the volumes in the
	 * order given. Only change records in the range from start to end are requested.
	 */
	private void buildAutoSupportXML(final XMLBuilder xmlBuilder, List<Long> volumesToFetchChangeEventsFor, long start, long end) {
		// The root carries the product UUID and the current time in milliseconds from DateTime.
		xmlBuilder
				.a("system_id", DfmEnvironmentProperties.getProductUuid())
				.a("col_time_us", Long.toString(new DateTime().getMillis()));

		xmlTables.addTableInfo(xmlBuilder, FIELDS);
		
		int nodeCount = 0;
		Date startDate = new Date(start);
		Date endDate = new Date(end);
		
		for (Long volumeId : volumesToFetchChangeEventsFor) {
			// Each ID is queried as ElementType.VOLUME, so QoS workloads were already mapped to
			// volume IDs.
			List<EventChange> eventChangeList = changeEventService.retrieveProcessedChangeData(startDate, endDate, volumeId, ElementType.VOLUME);
		
			if (!eventChangeList.isEmpty()) {
				for (EventChange change : eventChangeList) {
					// Only changes that carry a failover record produce a row; other changes in
					// the list are skipped.
					HAFailoverChangeRecord event = change.getFailoverchange();
					if(event != null){
						Map<XMLTables.FieldInfo, String> row = Maps.newHashMap();
		
						row.put(CHANGE_EVENT_ID, Long.toString(event.getChangeEventId()));
						// Builds a value such as "nodeA( 7 )": the node name, then the ID in
						// parentheses with inner spaces.
						row.put(SOURCE_NODE_NAME_WITH_ID, nodeService.getNode(event.getSrcNodeId()).getName() + "( " + Long.toString(event.getSrcNodeId()) + " )");
						row.put(DESTINATION_NODE_NAME_WITH_ID, nodeService.getNode(event.getDestNodeId()).getName() + "( " + Long.toString(event.getDestNodeId()) + " )");
						row.put(TIME, dateFormat.format(event.getTime()));		
						row.put(STATE, event.getFOState().toString());						
						
						xmlTables.addRow(xmlBuilder, row);
						// Counts the rows written, so a zero count marks an empty table.
						nodeCount++;
					}
				}
			}
		}
		
		// Without rows, this XML comment is the only content after the table declaration.
		if (nodeCount == 0) {
			xmlBuilder.comment("No Volumes involved in an incident have any Failover events in the past week");
		}
	}

	@Override
	public boolean includeInAutoSupport(AutoSupportType type) {
		// Included in all autosupports except AIQ_DATASOURCE

		return (type != AutoSupportType.AIQ_DATASOURCE);
	}

}
