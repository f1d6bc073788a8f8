/*
 * Collects dynamic threshold event occurrences from the last hour that are still in progress and
 * writes them as one XML table into AutoSupport payloads. attachToAutosupport queries the event
 * service over a window ending now, keeps the in-progress occurrences, and hands that list to
 * buildAutoSupportXML. That method sets the root attributes, writes the header and adds one row
 * per occurrence, after which the XML is saved under the APP subsystem as troubleshooting content.
 * Each row's workload column comes from the full event's participants via EventDataProviderHelper,
 * with a fixed placeholder when the event cannot be loaded. The event service arrives through the
 * autowired setter rather than field injection.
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
 * Provides Dynamic Threshold event data for AutoSupport payloads
 */
@Service
public class ActiveDynamicEventDataProvider implements AutoSupportProvider {

    /**
     * Injected through setEventQueryService, this service is used both for the occurrence query
     * and for loading each occurrence's event.
     */
    private IEventService eventQueryService;

    @Autowired
    private EventDataProviderHelper eventDataProviderHelper;

    /**
     * Renders start and last-observed times as year-month-day hour:minute:second, using the
     * default locale and the JVM's default time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @Autowired
    private XMLTables xmlTables;

    private static final Logger LOG = LoggerFactory.getLogger(ActiveDynamicEventDataProvider.class);

    // active/current/On-going (only current) dynamic threshold event namespace
    @VisibleForTesting
    private static final String ACTIVE_DYNAMIC_EVENT_NAMESPACE =
            "http://schemas.vendor.example/ns/opm-active-dynamic-event-data/3.0";
    private static final String XML_ELEMENT_ROOT = "opm-active-dynamic-event-data";

    private static final XMLTables.FieldInfo EVENT_ID = new XMLTables.FieldInfo(
            "event-id", "EventID", XMLTables.FieldType.TEXT, XMLTables.Qualification.KEY);

    private static final XMLTables.FieldInfo DETECTED_TIME = new XMLTables.FieldInfo(
            "detected-time", "DetectedTime", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    private static final XMLTables.FieldInfo LAST_OBSERVED_TIME = new XMLTables.FieldInfo(
            "lastobserved-time", "LastObservedTime", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    private static final XMLTables.FieldInfo TARGET_ID = new XMLTables.FieldInfo(
            "target-id", "TargetID", XMLTables.FieldType.TEXT, XMLTables.Qualification.KEY);

    private static final XMLTables.FieldInfo TARGET_TYPE = new XMLTables.FieldInfo(
            "target-type", "TargetType", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    private static final XMLTables.FieldInfo WORKLOAD = new XMLTables.FieldInfo(
            "workload", "Workload", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    /**
     * This list sets the header column order; EVENT_ID and TARGET_ID are the KEY columns and the
     * rest are WRITE.
     */
    private static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(
            EVENT_ID,
            DETECTED_TIME,
            LAST_OBSERVED_TIME,
            TARGET_ID,
            TARGET_TYPE,
            WORKLOAD);

    /**
     * {@inheritDoc}
     */
    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        long timeNow = System.currentTimeMillis();
        // The window runs from DateUtil.TIMEUNIT_MSEC_1HR before timeNow up to timeNow, and only
        // DYNAMIC_THRESHOLD occurrences are requested.
        Set<EventOccurrence> eventSet = eventQueryService.getAllEventOccurrences(timeNow - DateUtil.TIMEUNIT_MSEC_1HR, timeNow, new EventType[] {EventType.DYNAMIC_THRESHOLD});
        List<EventOccurrence> activeEventsList = new ArrayList<>();
        if (!eventSet.isEmpty()) {
            for (EventOccurrence occ : eventSet) {
                // Only occurrences still in progress are kept; for example, if three occurrences
                // are returned and two are in progress, two rows are written.
                if (occ.getInProgress()) {
                    activeEventsList.add(occ);
                }
            }
        } else {
            // An empty set is only logged; the empty list still produces a table with its header
            // and a placeholder comment.
            LOG.info("Event set is empty. No active or inactive dynamic events found");
        }

        // The builder is created even when there are no active events, so the section is saved in
        // every call.
        final XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, ACTIVE_DYNAMIC_EVENT_NAMESPACE);
        buildAutoSupportXML(xmlBuilder, activeEventsList);

        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.TROUBLESHOOTING);
        LOG.info("Payload contains active dynamic event data");
    }

    /**
     * Adds a row per active/current/On-Going dynamic threshold event to the XML configuration.
     */
    private void buildAutoSupportXML(final XMLBuilder xmlBuilder, List<EventOccurrence> activeEventsList) {

        // col_time_us holds epoch milliseconds taken when the XML is built, which is slightly
        // later than the timeNow used for the query.
        xmlBuilder
                .a("system_id", DfmEnvironmentProperties.getProductUuid())
                .a("col_time_us", Long.toString(new DateTime().getMillis()));

        xmlTables.addTableInfo(xmlBuilder, FIELDS);

        // Counts the rows written, so that an empty result can be marked with a comment instead of
        // rows.
        int nodeCount = 0;
        for (EventOccurrence occ : activeEventsList) {

            final Map<XMLTables.FieldInfo, String> row = Maps.newHashMap();
            row.put(EVENT_ID,          Long.toString(occ.getId()));
            row.put(DETECTED_TIME,     dateFormat.format(occ.getStartTime()));
            row.put(LAST_OBSERVED_TIME, dateFormat.format(occ.getLastObservedTime()));
            row.put(TARGET_ID,         Long.toString(occ.getTargetId()));
            row.put(TARGET_TYPE,       occ.getTargetType().toString());
            // Loads the full event for this occurrence so that its participants can be read.
            Event evt = this.eventQueryService.getEvent(occ, true);
            if (evt != null) {

                Map<EventParticipant, IElement> participants = evt.getParticipants();
                String workload = eventDataProviderHelper.buildDynamicEventWorkload(participants);
                row.put(WORKLOAD, workload);
            } else {
                // Without the event, the workload column gets a fixed placeholder text rather than
                // being left out, so every row still fills all six columns.
                row.put(WORKLOAD, "UNKNOWN WORKLOADS");
            }
            xmlTables.addRow(xmlBuilder, row);
            nodeCount++;
        }
        if (nodeCount == 0) {
            xmlBuilder.comment("No Active/Current/On-Going Dynamic Events found");
        }
    }

    /**
     * Active dynamic events go into every ASUP type except AIQ datasource.
     * @param type
     * @return true for all types except AIQ_DATASOURCE type.
     */
    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // AIQ_DATASOURCE is the only type excluded.
        if (type != AutoSupportType.AIQ_DATASOURCE) {
            return true;
        }
        return false;
    }

    @Autowired
    public void setEventQueryService(IEventService eventQueryService) {
        this.eventQueryService = eventQueryService;
    }
}
