/*
 * Reports volume move jobs from the past week for volumes that took part in contention incidents
 * as bully or victim. attachToAutosupport fixes one time window ending now, collects the week's
 * event occurrences, and loads each event with its participants. getVolumesToFetchChangeEventsFor
 * maps bully and victim participants to volume ids. buildAutoSupportXML asks the change event
 * service for each volume's processed changes over that same window, and
 * populateEventChangeListInfoAsXMLTable turns every change that carries a volume move job into one
 * ten-column row. The builder is saved as APP troubleshooting content, with an XML comment in
 * place of rows when none are written.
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
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.autosupport.XMLTables.FieldType;
import com.soltevo.dfm.autosupport.XMLTables.Qualification;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventChange;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipant.ContentionAnalysisRole;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.VolMoveJob;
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
 * Unified Manager provider for volume move change events of bully and victim volumes.
 */
@Service
public class VolMoveChangeDataProvider implements AutoSupportProvider {

    /**
     * Supplies processed change records for one volume within a date range.
     */
    @Autowired
    private IChangeEventService changeEventService;

    /**
     * Used twice: to list the occurrences in the window and to load each occurrence's full event
     * with participants.
     */
    @Autowired
    private IEventService eventQueryService;

    /**
     * Resolves QoS volume workload participants to their underlying volume.
     */
    @Autowired
    private IQosVolumeWorkloadService qosVolumeWorkloadService;

    /**
     * Applied with the JVM default locale and time zone, giving year-month-day followed by 24-hour
     * time with seconds.
     */
    private static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final Logger LOG = LoggerFactory.getLogger(VolMoveChangeDataProvider.class);

    @VisibleForTesting
    private static final String VOL_MOVE_CHANGE_DATA_NAMESPACE = "http://schemas.vendor.example/ns/opm-volmove-change-event-data/3.0";

    private static final String XML_ELEMENT_ROOT = "opm-volmove-change-event-data";

    /**
     * Column definitions: the first argument is the column name and the second its heading; the
     * constants are also the row-map keys.
     */
    private static final FieldInfo CHANGE_EVENT_ID = new FieldInfo("change-event-id", "ChangeEventID", FieldType.TEXT, Qualification.KEY);
    private static final FieldInfo CLUSTER_ID = new FieldInfo("cluster-id", "ClusterId", FieldType.TEXT, Qualification.KEY);
    private static final FieldInfo VOLUME_NAME_WITH_ID = new FieldInfo("volume-name-with-id", "VolumeNameWithId", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo SOURCE_AGGREGATE_NAME_WITH_ID = new FieldInfo("source-aggregate-name-with-id", "SourceAggregateNameWithId ", FieldType.TEXT,
            Qualification.WRITE);
    private static final FieldInfo DESTINATION_AGGREGATE_NAME_WITH_ID = new FieldInfo("destination-aggregate-name-with-id", "DestinationAggregateNameWithId",
            FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo START_TIME = new FieldInfo("start-time", "StartTime", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo COMPLETION_TIME = new FieldInfo("completion-time", "CompletionTime", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo STATE = new FieldInfo("state", "volmove state", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo PHASE = new FieldInfo("phase", "volmove phase", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo PERCENT_COMPLETE = new FieldInfo("percent-complete", "Percent Complete", FieldType.TEXT, Qualification.WRITE);

    /**
     * Heading order for addTableInfo; each column here needs a matching put in
     * populateEventChangeListInfoAsXMLTable.
     */
    private static final List<FieldInfo> FIELDS = ImmutableList.of(CHANGE_EVENT_ID,
            CLUSTER_ID,
            VOLUME_NAME_WITH_ID,
            SOURCE_AGGREGATE_NAME_WITH_ID,
            DESTINATION_AGGREGATE_NAME_WITH_ID,
            START_TIME,
            COMPLETION_TIME,
            STATE,
            PHASE,
            PERCENT_COMPLETE);

    @Autowired
    private XMLTables xmlTables;

    /* (non-Javadoc)
     * @see com.soltevo.dfm.autosupport.AutoSupportProvider#attachToAutosupport(com.soltevo.dfm.autosupport.AutoSupportBuilder)
     */
    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        LOG.error("VOL MOVE CHANGE -> attachToAutosupport ");

        // Captured once so the incident query here and the change queries in buildAutoSupportXML
        // cover exactly the same one-week window.
        final long timeNow = System.currentTimeMillis();

        // Get active and inactive incidents of the past week.
        Set<EventOccurrence> incidentSet = eventQueryService.getAllEventOccurrences(timeNow - DateUtil.TIMEUNIT_MSEC_1WK, timeNow, new EventType[] {});
        // The set is copied into a list in its iteration order; an empty set only logs and leaves
        // the list empty, which in turn leaves no volumes to query.
        List<EventOccurrence> incidentsList = new ArrayList<EventOccurrence>();
        if (!incidentSet.isEmpty()) {
            for (EventOccurrence occ : incidentSet)
                incidentsList.add(occ);
        } else {
            LOG.info("Incident set is empty. No active or inactive incidents found");
        }

        // Ids from every incident are appended in turn and repeated ids are kept, so each
        // appearance leads to its own change query later.
        List<Long> volumesToFetchChangeEventsFor = new ArrayList<Long>();

        if (!incidentsList.isEmpty()) {
            for (EventOccurrence occ : incidentsList) {
                // A null event is skipped and contributes no volumes.
                Event evt = eventQueryService.getEvent(occ, true);
                if (evt != null) {
                    Map<EventParticipant, IElement> evtParticipants = evt.getParticipants();
                    volumesToFetchChangeEventsFor.addAll(getVolumesToFetchChangeEventsFor(evtParticipants));
                }
            }
        }

        // Create a new XML payload.
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, VOL_MOVE_CHANGE_DATA_NAMESPACE);
        // Passes the same start and end that bounded the incident query.
        buildAutoSupportXML(xmlBuilder, volumesToFetchChangeEventsFor, (timeNow - DateUtil.TIMEUNIT_MSEC_1WK), timeNow);
        // Add the payload to the ASUP.
        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.TROUBLESHOOTING);
        LOG.info("Payload contains data provided by the VolMove Change Data Provider");
    }

    /**
     * Only bully and victim participants count, and other roles are ignored. A QoS volume workload
     * contributes its volume id only if it is user-defined, and a plain volume participant
     * contributes its own id. Any other element type adds nothing. Example: a bully user-defined
     * workload on volume 5 plus a victim volume 9 yield ids 5 and 9, in key-set order.
     */
    private List<Long> getVolumesToFetchChangeEventsFor(Map<EventParticipant, IElement> evtParticipants) {
        List<Long> volumesToFetchChangeEventsFor = new ArrayList<Long>();
        for (EventParticipant ep : evtParticipants.keySet()) {
            // BULLY or VICTIM volume
            if ((ep.getContentionAnalysisRole() == ContentionAnalysisRole.BULLY) || (ep.getContentionAnalysisRole() == ContentionAnalysisRole.VICTIM)) {
                if (ep.getParticipantType() == ElementType.QOS_VOLUME_WORKLOAD) {
                    // One workload lookup per matching workload participant.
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
     * start and end are epoch milliseconds, converted once to Dates reused for every per-volume
     * query; attributes, then headings, then rows are written in that order.
     */
    private void buildAutoSupportXML(final XMLBuilder xmlBuilder, List<Long> volumesToFetchChangeEventsFor, long start, long end) {
        List<EventChange> eventChangeList = null;

        // Write the outer root element and general attributes to the XML payload.
        xmlBuilder.a("system_id", DfmEnvironmentProperties.getProductUuid()).a("col_time_us",
                Long.toString(new DateTime().getMillis()));

        // Add column headings to the table.
        xmlTables.addTableInfo(xmlBuilder,
                FIELDS);

        // Sums the rows each volume contributes; changes without a volume move job add nothing, so
        // it can stay 0 even when change lists are non-empty.
        int nodeCount = 0;
        Date startDate = new Date(start);
        Date endDate = new Date(end);
        for (Long volumeId : volumesToFetchChangeEventsFor) {
            // Restricted to the VOLUME element type and the shared window.
            eventChangeList = changeEventService.retrieveProcessedChangeData(startDate, endDate, volumeId, ElementType.VOLUME);
            if (!eventChangeList.isEmpty()) {
                nodeCount += populateEventChangeListInfoAsXMLTable(eventChangeList, xmlBuilder);
            }
        }

        if (nodeCount == 0) {
            xmlBuilder.comment("No Volumes for volumesToFetchChangeEventsFor in the past week");
        }
    }

    /**
     * Returns how many rows it wrote, skipping changes whose getVolMove is null. The formatter is
     * created per call, so no SimpleDateFormat instance is shared between calls.
     */
    private int populateEventChangeListInfoAsXMLTable(List<EventChange> eventChangeList, XMLBuilder xmlBuilder) {
        int nodeCount = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat(
            DATE_FORMAT_PATTERN, Locale.getDefault());

        for (EventChange change : eventChangeList) {
            VolMoveJob volMove = change.getVolMove();
            if (volMove != null) {
                Map<FieldInfo, String> row = Maps.newHashMap();
                row.put(CHANGE_EVENT_ID, Long.toString(volMove.getChangeEventId()));
                row.put(CLUSTER_ID, Long.toString(volMove.getClusterId()));
                // Name-plus-id cells put the id in parentheses after the name, with inner spaces:
                // volume vol1 with id 42 becomes "vol1( 42 )", and the aggregate cells follow the
                // same shape.
                row.put(VOLUME_NAME_WITH_ID, volMove.getVolumeName() + "( " + Long.toString(volMove.getVolumeId()) + " )");
                row.put(SOURCE_AGGREGATE_NAME_WITH_ID, volMove.getSourceAggreateName() + "( " + Long.toString(volMove.getSourceAggregateId()) + " )");
                row.put(DESTINATION_AGGREGATE_NAME_WITH_ID,
                        volMove.getDestinationAggregateName() + "( " + Long.toString(volMove.getDestinationAggregateId()) + " )");
                // A null start time, state or phase would throw here and stop the whole payload. A
                // move still in progress has no completion time yet and gets an empty value.
                row.put(START_TIME, dateFormat.format(volMove.getStartTime()));
                Date completionTime = volMove.getCompletionTime();
                row.put(COMPLETION_TIME, completionTime != null ? dateFormat.format(completionTime) : "");
                row.put(STATE, volMove.getState().toString());
                row.put(PHASE, volMove.getPhase().toString());
                // Written as a plain integer string, so 75 becomes "75".
                row.put(PERCENT_COMPLETE, Integer.toString(volMove.getPercentComplete()));

                xmlTables.addRow(xmlBuilder, row);
                nodeCount++;
            }
        }

        return nodeCount;
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.autosupport.AutoSupportProvider#includeInAutoSupport(com.soltevo.dfm.autosupport.AutoSupportType)
     */
    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Included in every AutoSupport type except AIQ_DATASOURCE.
        if (type != AutoSupportType.AIQ_DATASOURCE) {
            return true;
        }
        return false;
    }

}
