/*
 * Collects scale-monitor events and writes them as rows of one XML table inside an autosupport
 * message. attachToAutosupport gathers every unresolved event plus the resolved events from a
 * recent window. The window is 7 days when the autosupport-enabled option reads "true" and 30 days
 * otherwise. It then creates a namespaced root element and hands the merged list to
 * buildAutoSupportXML, which writes root attributes, the column schema from PER_RESOURCE_FIELDS,
 * and one row per event. includeInAutoSupport turns the content off only for the AIQ_DATASOURCE
 * autosupport type.
 */
package com.soltevo.scalemonitor.service;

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
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgumentsManager;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Scale monitor application kpi autosupport provider class
 *
 */
@Service
public class ScaleMonitorApplicationKPIAsupProvider implements AutoSupportProvider {

    /**
     * Used to create the root builder, declare the table columns and append each event row.
     */
    @Autowired
    private XMLTables xmlTables;

    /**
     * Supplies each event's encoded argument strings; a null result leaves that column out of the
     * row.
     */
    @Autowired
    private EventArgumentsManager eventArgumentsManager;

    /**
     * Provides both the unresolved event list and the resolved list for the last N days.
     */
    @Autowired
    ScaleMonitorEventService scaleMonitorEventService;

    /**
     * Reads the autosupport-enabled option that chooses how many days of resolved events to
     * include.
     */
    @Autowired
    private OptionManager optionManager;

    /**
     * logger
     */
    private final static Logger LOG = LoggerFactory.getLogger(ScaleMonitorApplicationKPIAsupProvider.class);

    /**
     * XMLNS for autosupport
     */
    @VisibleForTesting
    private static final String SCALE_MONITOR_APP_KPI_NAMESPACE = "http://asup-search.example/ns/scale-monitor-application-kpi-data/7.2";

    /**
     * Root element name, paired with the namespace above when the builder is created.
     */
    private static final String XML_ELEMENT_ROOT = "scale-monitor-application-kpi-data";

    /**
     * Number of days in asup data for periodic events if periodic asups are enabled in the setup
     */
    private static final int NUM_OF_DAYS_DATA_PERIODIC_ASUP_ENABLED = 7;

    /**
     * Number of days in asup data for periodic events if periodic asups are disabled in the setup
     */
    private static final int NUM_OF_DAYS_DATA_PERIODIC_ASUP_DISABLED = 30;

    /**
     * Compared to the raw option value ignoring case, so "TRUE" also matches; any other text
     * selects the 30-day window.
     */
    private static final String BOOLEAN_TRUE = "true";

    /**
     * Timestamp field information
     */
    private static final FieldInfo TIMESTAMP = new FieldInfo("timestamp", "Timestamp", FieldType.TEXT,
            Qualification.WRITE);

    /**
     * Event id field
     */
    private static final FieldInfo EVENT_ID = new FieldInfo("id", "EventID",
            FieldType.TEXT, Qualification.KEY);

    /**
     * Source id field
     */
    private static final FieldInfo SOURCE_ID = new FieldInfo("source-id", "SourceID",
            FieldType.TEXT, Qualification.KEY);

    /**
     * Source type field
     */
    private static final FieldInfo SOURCE_TYPE = new FieldInfo("source-type", "SourceType",
            FieldType.TEXT, Qualification.WRITE);

    /**
     * Source name field
     */
    private static final FieldInfo SOURCE_NAME = new FieldInfo("source-full-name", "SourceName",
            FieldType.TEXT, Qualification.WRITE);

    /**
     * Source resource key field
     */
    private static final FieldInfo SOURCE_RES_KEY = new FieldInfo("source-resource-key", "SourceResKey",
            FieldType.TEXT, Qualification.WRITE);

    /**
     * Source resource type field
     */
    private static final FieldInfo SOURCE_RES_TYPE = new FieldInfo("source-resource-type", "SourceResType",
            FieldType.TEXT, Qualification.WRITE);

    /**
     * Event type field
     */
    private static final FieldInfo EVENT_TYPE = new FieldInfo("event-type", "EventType",
            FieldType.TEXT, Qualification.WRITE);

    /**
     * Obsolete state encoded arguments which is needed for event description
     */
    private static final FieldInfo OBSOLETE_ENCODED_ARGUMENTS = new FieldInfo("obsolete-cause-encoded-arguments",
            "ObsoleteState", FieldType.TEXT, Qualification.WRITE);

    /**
     * Encoded arguments which is needed for event description
     */
    private static final FieldInfo ENCODED_ARGUMENTS = new FieldInfo("encoded-arguments",
            "EncodedArguments", FieldType.TEXT, Qualification.WRITE);

    /**
     * Occurrence timestamp field
     */
    private static final FieldInfo OCCURRENCE_TIMESTAMP = new FieldInfo("event-timestamp", "OccurrenceTimestamp",
            FieldType.TEXT, Qualification.WRITE);

    /**
     * Impact area field
     */
    private static final FieldInfo IMPACT_AREA = new FieldInfo("impact-area", "ImpactArea",
            FieldType.TEXT, Qualification.WRITE);

    /**
     * State field
     */
    private static final FieldInfo STATE = new FieldInfo("state", "State",
            FieldType.TEXT, Qualification.WRITE);

    /**
     * Resolved timestamp field
     */
    private static final FieldInfo RESOLVED_TIMESTAMP = new FieldInfo("resolved-timestamp", "ResolvedTimestamp",
            FieldType.TEXT, Qualification.WRITE);

    /**
     * Resolved by field
     */
    private static final FieldInfo RESOLVED_BY = new FieldInfo("resolved-by", "ResolvedBy",
            FieldType.TEXT, Qualification.WRITE);

    /**
     * Is checked field
     */
    private static final FieldInfo IS_CHECKED = new FieldInfo("is-checked", "IsChecked",
            FieldType.TEXT, Qualification.WRITE);

    /**
     * Obsolete timestamp field
     */
    private static final FieldInfo OBSOLETE_TIMESTAMP = new FieldInfo("obsolete-timestamp", "ObsoleteTimestamp",
            FieldType.TEXT, Qualification.WRITE);

    /**
     * Acknowledged timestamp field
     */
    private static final FieldInfo ACKNOWLEDGED_TIMESTAMP = new FieldInfo("acknowledged-timestamp",
            "AcknowledgedTimestamp", FieldType.TEXT, Qualification.WRITE);

    /**
     * Acknowledged by field
     */
    private static final FieldInfo ACKNOWLEDGED_BY = new FieldInfo("acknowledged-by", "AcknowledgedBy",
            FieldType.TEXT, Qualification.WRITE);

    /**
     * Assigned timestamp field
     */
    private static final FieldInfo ASSIGNED_TIMESTAMP = new FieldInfo("assigned-timestamp", "AssignedTimestamp",
            FieldType.TEXT, Qualification.WRITE);

    /**
     * Assigned to field
     */
    private static final FieldInfo ASSIGNED_TO = new FieldInfo("assigned-to", "AssignedTo",
            FieldType.TEXT, Qualification.WRITE);

    /**
     * Obsolete cause field
     */
    private static final FieldInfo OBSOLETE_CAUSE = new FieldInfo("obsolete-cause", "ObsoleteCause",
            FieldType.TEXT, Qualification.WRITE);


    /**
     * Fields which is required for per resource based autosupport tags
     */
    private static final List<FieldInfo> PER_RESOURCE_FIELDS = ImmutableList.of(TIMESTAMP, EVENT_ID, SOURCE_ID,
            SOURCE_TYPE, SOURCE_NAME, SOURCE_RES_KEY, SOURCE_RES_TYPE, EVENT_TYPE, ENCODED_ARGUMENTS,
            OBSOLETE_ENCODED_ARGUMENTS, OCCURRENCE_TIMESTAMP, IMPACT_AREA, STATE, RESOLVED_TIMESTAMP, RESOLVED_BY,
            IS_CHECKED, OBSOLETE_TIMESTAMP, ACKNOWLEDGED_TIMESTAMP, ACKNOWLEDGED_BY, ASSIGNED_TIMESTAMP, ASSIGNED_TO,
            OBSOLETE_CAUSE);

    /**
     * Appends the Scale Monitor event data to the autosupport
     */
    @Override
    public void attachToAutosupport(final AutoSupportBuilder message)
    {
        // The result may be null; that case is handled after the resolved events are fetched.
        List<Event> scaleMonitorEventsList = scaleMonitorEventService.getUnResolvedEventsDetails();

        Option<?> option = optionManager.getOption(OptionName.AUTOSUPPORT_ENABLED.getName());
        // The raw value must be non-null, since equalsIgnoreCase is called on it directly.
        String optionValue = optionManager.getOptionRawValue(option);
        int numOfDaysData;
        // For example, a raw value of "True" gives 7 days of resolved events, and "false" gives
        // 30.
        if (optionValue.equalsIgnoreCase(BOOLEAN_TRUE))
        {
            numOfDaysData = NUM_OF_DAYS_DATA_PERIODIC_ASUP_ENABLED;
        }
        else
        {
            numOfDaysData = NUM_OF_DAYS_DATA_PERIODIC_ASUP_DISABLED;
        }

        // Fetched in every case, whatever the unresolved list turned out to be.
        List<Event> resolvedEvents = scaleMonitorEventService.getResolvedEventsDetailsLastNDays(numOfDaysData);

        if (scaleMonitorEventsList != null)
        {
            // Appends into the list the service returned, so that list must accept additions; in
            // the output, resolved events follow the unresolved ones.
            scaleMonitorEventsList.addAll(resolvedEvents);

        }
        else
        {
            // With no unresolved list, the resolved events alone make up the payload.
            scaleMonitorEventsList = resolvedEvents;
        }

        // Every row and attribute below is written under this root element in the KPI namespace.
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, SCALE_MONITOR_APP_KPI_NAMESPACE);

        buildAutoSupportXML(xmlBuilder, scaleMonitorEventsList);

        // Saved only after the builder is fully populated, under the APP subsystem as
        // troubleshooting content.
        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.TROUBLESHOOTING);
    }

    /**
     * Creates the XML payload for the autosupport
     * @param xmlBuilder the root xml element
     * @param scaleMonitorEventsList the list of Scale Monitor events
     */
    private void buildAutoSupportXML(final XMLBuilder xmlBuilder, List<Event> scaleMonitorEventsList)
    {
        // col_time_us holds the current epoch time in milliseconds, as returned by
        // DateTime.getMillis.
        xmlBuilder.a("system_id", DfmEnvironmentProperties.getProductUuid())
        .a("col_time_us", Long.toString(new DateTime().getMillis()));

        // Columns are declared before the empty check, so even an empty payload carries the table
        // schema.
        xmlTables.addTableInfo(xmlBuilder, PER_RESOURCE_FIELDS);

        // One second-precision, 24-hour pattern is shared by the collection timestamp and every
        // event timestamp column.
        final DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

        // An empty list produces a single XML comment instead of any rows.
        if (scaleMonitorEventsList.isEmpty())
        {
            xmlBuilder.comment("No Scale Monitor events found");
            return;
        }

        for (Event event : scaleMonitorEventsList)
        {
            // A fresh map per event keeps values from one event out of the next event's row.
            final Map<FieldInfo, String> row = Maps.newHashMap();
            // A failure anywhere in this block drops that event's row entirely; the loop then
            // continues with the next event.
            try
            {
                // This is the collection time, not the event's own time, and it is taken anew for
                // each row.
                row.put(TIMESTAMP, format.print(new DateTime()));
                // The columns from here to SOURCE_RES_TYPE have no null checks: a null id, source
                // or resource value throws, and the event is skipped.
                row.put(EVENT_ID, event.getObjectId().toString());
                row.put(SOURCE_ID, event.getSource().getObjectId().toString());
                row.put(SOURCE_TYPE, event.getSource().getObjectType());
                row.put(SOURCE_NAME, event.getSourceFullName());
                row.put(SOURCE_RES_KEY, event.getSourceResourceKey().toString());
                row.put(SOURCE_RES_TYPE, event.getSourceResourceType().toString());

                if (event.getType() != null)
                {
                    row.put(EVENT_TYPE, event.getType().toString());
                }

                // The lookup runs twice, once to test for null and once to store the value.
                if (eventArgumentsManager.getEventEncodedArguments(event) != null)
                {
                    row.put(ENCODED_ARGUMENTS, eventArgumentsManager.getEventEncodedArguments(event));
                }

                // Same null-tested double lookup as the encoded arguments, for the obsolete-cause
                // arguments.
                if (eventArgumentsManager.getEventObsoleteCauseEncodedArguments(event) != null)
                {
                    row.put(OBSOLETE_ENCODED_ARGUMENTS, eventArgumentsManager.getEventObsoleteCauseEncodedArguments(event));
                }

                if (event.getTimestamp() != null)
                {
                    // Event occurrence time, formatted with the shared pattern.
                    row.put(OCCURRENCE_TIMESTAMP, format.print(event.getTimestamp()));
                }

                if (event.getImpactArea() != null)
                {
                    row.put(IMPACT_AREA, event.getImpactArea().toString());
                }

                // Unlike its neighbours, state is written without a null check, so a null state
                // skips the whole event.
                row.put(STATE, event.getState().toString());

                if (event.getResolvedTimestamp() != null)
                {
                    row.put(RESOLVED_TIMESTAMP, format.print(event.getResolvedTimestamp()));
                }

                if (event.getResolvedBy() != null)
                {
                    row.put(RESOLVED_BY, event.getResolvedBy());
                }

                // isChecked is compared to null, so it returns a boxed Boolean; it is written as
                // "true" or "false" when present.
                if (event.isChecked() != null)
                {
                    row.put(IS_CHECKED, event.isChecked().toString());
                }

                if (event.getObsoleteTimestamp() != null)
                {
                    row.put(OBSOLETE_TIMESTAMP, format.print(event.getObsoleteTimestamp()));
                }

                if (event.getAcknowledgedTimestamp() != null)
                {
                    row.put(ACKNOWLEDGED_TIMESTAMP, format.print(event.getAcknowledgedTimestamp()));
                }

                if (event.getAcknowledgedBy() != null)
                {
                    row.put(ACKNOWLEDGED_BY, event.getAcknowledgedBy());
                }

                if (event.getAssignedTimestamp() != null)
                {
                    row.put(ASSIGNED_TIMESTAMP, format.print(event.getAssignedTimestamp()));
                }

                if (event.getAssignedUser() != null)
                {
                    row.put(ASSIGNED_TO, event.getAssignedUser());
                }

                if (event.getObsoleteCause() != null)
                {
                    row.put(OBSOLETE_CAUSE, event.getObsoleteCause().toString());
                }


                // Only the keys put above are in the map; optional fields whose source values were
                // null are absent from it.
                xmlTables.addRow(xmlBuilder, row);
            }
            catch (Exception e)
            {
                // Only the exception message is logged, at info level, without a stack trace.
                LOG.info("Caught Exception {}", e.getMessage());
            }

        }
    }

    /**
     * Checks whether to include the autosupport type
     * @param type Autosupport type
     */
    public boolean includeInAutoSupport(AutoSupportType type)
    {
        // Every autosupport type except AIQ_DATASOURCE receives this content.
        if (type != AutoSupportType.AIQ_DATASOURCE)
        {
            return true;
        }
        return false;
    }
}
