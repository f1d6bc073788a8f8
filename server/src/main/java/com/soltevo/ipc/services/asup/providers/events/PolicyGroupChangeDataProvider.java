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
import com.soltevo.ipc.domain.event.EventChange;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.resource.ChangeRecord;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.services.event.changes.service.IChangeEventService;
import com.soltevo.ipc.services.event.service.IEventService;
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
 * Extend AutoSupportProvider to attach adjust policy group change event data in
 * an opm-policy-group-change-event-data.xml file
 */
@Service
public class PolicyGroupChangeDataProvider implements AutoSupportProvider {

	// Services handles
	@Autowired
	private IChangeEventService changeEventService;
	/**
	 * Used both to list the week's incidents and to load each incident's participants.
	 */
	@Autowired
	private IEventService eventQueryService;
	@Autowired
	private IQosVolumeWorkloadService qosVolumeWorkloadService;
	/**
	 * Formatter fixed per instance with the default locale; update times are rendered without a
	 * zone.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	@Autowired
	private XMLTables xmlTables;

	// Private variables
	private static final Logger LOG = LoggerFactory
			.getLogger(PolicyGroupChangeDataProvider.class);

	/**
	 * Namespace and root tag below identify this payload file; change them together.
	 */
	@VisibleForTesting
	private static final String POLICY_GROUP_CHANGE_DATA_NAMESPACE = "http://asup_search.soltevo.com/ns/opm-policy-group-change-event-data/3.0";
	private static final String XML_ELEMENT_ROOT = "opm-policy-group-change-event-data";

	// Policy group table 'Change Event ID' field
	private static final FieldInfo CHANGE_EVENT_ID = new XMLTables.FieldInfo(
			"change-event-id", "ChangeEventID", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.KEY);

	// Cluster ID field
	private static final FieldInfo CLUSTER_ID = new XMLTables.FieldInfo(
			"cluster-id", "ClusterId", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.KEY);

	// Policy group table 'Timestamp' field
	private static final FieldInfo TIME = new XMLTables.FieldInfo("time",
			"Time", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

	// Change Record table 'Attribute Name' field
	private static final FieldInfo ATTRIBUTE_NAME = new XMLTables.FieldInfo(
			"attribute-name", "AttributeName", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.WRITE);

	// Change Record table 'Old Value' field
	private static final FieldInfo OLD_VALUE = new XMLTables.FieldInfo(
			"old-value", "OldValue", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.WRITE);

	// Change Record table 'New Value' field
	private static final FieldInfo NEW_VALUE = new XMLTables.FieldInfo(
			"new-value", "NewValue", XMLTables.FieldType.TEXT,
			XMLTables.Qualification.WRITE);

	// Set of fields for Policy Group Changes
	private static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(
			CHANGE_EVENT_ID, CLUSTER_ID, TIME, ATTRIBUTE_NAME, OLD_VALUE,
			NEW_VALUE);

	/**
	 * Unlike the other providers, no event type is passed, so incidents of every type in the last
	 * week are considered.
	 */
	@Override
	public void attachToAutosupport(AutoSupportBuilder message) {
		// We're only interested in the most recent week
		long timeNow = System.currentTimeMillis();
		// Get all incidents in the most recent week
		Set<EventOccurrence> incidentSet = eventQueryService
				.getAllEventOccurrences(timeNow - DateUtil.TIMEUNIT_MSEC_1WK, timeNow);
		// The copy keeps every occurrence, active or not, since any incident may point at a
		// changed volume.
		List<EventOccurrence> incidentsList = new ArrayList<EventOccurrence>();
		if (!incidentSet.isEmpty()) {
			for (EventOccurrence occ : incidentSet) {
				incidentsList.add(occ);
			}
		} else {
			// An empty week is normal; the file is still built with an empty table.
			LOG.info("Incident set is empty. No active or inactive incidents found");
		}
		// A list rather than a set, with the contains check below, so volumes keep the order in
		// which they were first seen; each check is linear, so the cost grows with the square of
		// the volume count.
		List<Long> volumesToFetchChangeEventsFor = new ArrayList<Long>();
		if (!incidentsList.isEmpty()) {
			for (EventOccurrence occ : incidentsList) {
				// Incidents whose event cannot be loaded are skipped and add no volumes.
				Event evt = eventQueryService.getEvent(occ, true);
				if (evt != null) {
					Map<EventParticipant, IElement> evtParticipants = evt
							.getParticipants();
					// Collect the volumes of every incident, without duplicates
					for (Long volumeId : getVolumesToFetchChangeEventsFor(evtParticipants)) {
						// A volume shared by several incidents is fetched once, so its changes are
						// not written twice.
						if (!volumesToFetchChangeEventsFor.contains(volumeId)) {
							volumesToFetchChangeEventsFor.add(volumeId);
						}
					}
				}
			}
		}
		// Create XML builder with namespace and root tag info
		XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT,
				POLICY_GROUP_CHANGE_DATA_NAMESPACE);
		// Build Auto Support XML
		buildAutoSupportXML(xmlBuilder, volumesToFetchChangeEventsFor,
				timeNow - DateUtil.TIMEUNIT_MSEC_1WK, timeNow);
		// Save to payload
		message.saveXML(xmlBuilder, Subsystem.APP, ContentType.TROUBLESHOOTING);
		// Logged after every save, including one with no rows.
		LOG.info("Payload contains data provided by the Policy Group Change Data Provider");

	}

	/**
	 * Returns the volume ids touched by an incident's bullies and victims; other roles add
	 * nothing, and the result may contain duplicates, which the caller removes.
	 */
	private List<Long> getVolumesToFetchChangeEventsFor(
			Map<EventParticipant, IElement> evtParticipants) {
		// Return value declaration
		List<Long> volumesToFetchChangeEventsFor = new ArrayList<Long>();
		for (EventParticipant ep : evtParticipants.keySet()) {
			// Only the two contention roles are considered; participants in any other role are
			// ignored.
			if ((ep.getContentionAnalysisRole() == EventParticipant.ContentionAnalysisRole.BULLY)
					|| (ep.getContentionAnalysisRole() == EventParticipant.ContentionAnalysisRole.VICTIM)) {
				// A workload participant is mapped to its volume, but only for user-defined
				// workloads; other workloads add no volume.
				if (ep.getParticipantType() == ElementType.QOS_VOLUME_WORKLOAD) {
					QosVolumeWorkload volWkld = qosVolumeWorkloadService
							.getQosVolumeWorkload(ep.getParticipantId());
					if (volWkld.isUserDefinedWorkload()) {
						volumesToFetchChangeEventsFor.add(volWkld
								.getVolumeId());
					}
				} else if (ep.getParticipantType() == ElementType.VOLUME) {
					// Fetch change events for this volume
					volumesToFetchChangeEventsFor.add(ep.getParticipantId());
				}
			}
		}
		// May be empty when no participant has a matching role and type.
		return volumesToFetchChangeEventsFor;
	}

	/**
	 * Adjust policy group change event data table helper method
	 * 
	 * @param xmlBuilder Autosupport xml builder
	 * @param volumesToFetchChangeEventsFor list of volume-id's to get change information for
	 * @param start Start timestamp to get changes from
	 * @param end End timestamp to get changes to
	 */
	private void buildAutoSupportXML(final XMLBuilder xmlBuilder,
			List<Long> volumesToFetchChangeEventsFor, long start, long end) {
		// Add tags for localization support
		xmlBuilder.a("system_id", DfmEnvironmentProperties.getProductUuid())
				.a("col_time_us",
						Long.toString(new DateTime().getMillis()));
		// The header comes first, and rows may only use keys from FIELDS.
		xmlTables.addTableInfo(xmlBuilder, FIELDS);
		int nodeCount = 0;
		// The same one-week window used to pick the incidents bounds the change query, so both
		// cover the same period.
		Date startDate = new Date(start);
		Date endDate = new Date(end);
		for (Long volumeId : volumesToFetchChangeEventsFor) {
			// Changes are always requested with the VOLUME type, including volumes that came from
			// a workload participant.
			List<EventChange> eventChangeList = changeEventService
					.retrieveProcessedChangeData(startDate, endDate, volumeId,
							ElementType.VOLUME);
			// An empty list simply adds no rows for that volume.
			if (!eventChangeList.isEmpty()) {
				for (EventChange change : eventChangeList) {
					// Change entries with no record are skipped and not counted.
					ChangeRecord event = change.getChange();
					if (event != null) {
						// A new map per change record so fields cannot carry over between records.
						Map<FieldInfo, String> row = Maps.newHashMap();
						row.put(CHANGE_EVENT_ID,
								Long.toString(event.getChangeEventId()));
						row.put(CLUSTER_ID,
								Long.toString(event.getClusterId()));
						row.put(TIME,
								dateFormat.format(event.getUpdateTime()));
						// Each attribute gets its own row, copied from the record's common fields.
						for (ChangeRecord.AttType attribute : event
								.getAttributes()) {
							Map<FieldInfo, String> attributeRow = Maps.newHashMap(row);
							attributeRow.put(ATTRIBUTE_NAME, attribute.getAttribute());
							attributeRow.put(OLD_VALUE, attribute.getOldValue());
							attributeRow.put(NEW_VALUE, attribute.getNewValue());
							// One row per changed attribute.
							xmlTables.addRow(xmlBuilder, attributeRow);
							nodeCount++;
						}
					}
				}
			}
		}
		// Zero means no volume had a recorded change in the window, so a comment marks the table
		// as intentionally empty.
		if (nodeCount == 0) {
			xmlBuilder
					.comment("No volumes have been involved in a policy group change in the past week");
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
}
