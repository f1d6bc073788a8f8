/*
 * Collects scale monitor events and writes them as one XML table into an AutoSupport message.
 * attachToAutosupport fetches the unresolved events, adds the resolved events from a day window
 * chosen by the AUTOSUPPORT_ENABLED option, and hands the combined list to buildAutoSupportXML.
 * That method stamps the root element, declares the columns from PER_RESOURCE_FIELDS and adds one
 * row per event. The finished builder is saved under the APP subsystem as troubleshooting content.
 * includeInAutoSupport lets the AutoSupport framework leave this provider out of AIQ data source
 * packages.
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
 * This class is responsible for providing application data to be sent in AutoSupport
 */

@Service
public class ScaleMonitorApplicationKPIDataProvider implements AutoSupportProvider {

    /**
     * Creates the root builder and turns field definitions and row maps into the table layout
     * written into the XML.
     */
    @Autowired
    private XMLTables xmlTables;

    /**
     * Produces the encoded argument strings for an event and for its obsolete cause; null results
     * leave those columns out of the row.
     */
    @Autowired
    private EventArgumentsManager eventArgumentsManager;

    /**
     * Source of both event lists: the unresolved events, and the resolved events limited to a
     * number of days.
     */
    @Autowired
    ScaleMonitorEventService scaleMonitorEventService;

    /**
     * Read once per AutoSupport run, so a change to the AutoSupport option takes effect on the
     * next attachment without a restart.
     */
    @Autowired
    private OptionManager optionManager;

    private static final Logger LOG = LoggerFactory.getLogger(ScaleMonitorApplicationKPIDataProvider.class);

    /**
     * Namespace given to the root element together with XML_ELEMENT_ROOT when the builder is
     * created.
     */
    @VisibleForTesting
    private static final String SCALE_MONITOR_APP_KPI_NAMESPACE = "http://kpi-search.example/ns/scale-monitor-application-kpi-data/7.2";

    private static final String XML_ELEMENT_ROOT = "scale-monitor-application-kpi-data";

    /**
     * Resolved event window in days when the AutoSupport option reads true; the 30-day value
     * applies for any other option value.
     */
    private static final int NUM_OF_DAYS_DATA_PERIODIC_ASUP_ENABLED = 7;
    private static final int NUM_OF_DAYS_DATA_PERIODIC_ASUP_DISABLED = 30;

    /**
     * Compared case-insensitively against the raw option value, so "True" and "TRUE" also select
     * the 7-day window.
     */
    private static final String BOOLEAN_TRUE = "true";

    /**
     * Each FieldInfo pairs an XML element name with a label, a type and a qualification; EVENT_ID
     * and SOURCE_ID are the two KEY fields, all others are WRITE, and every field is TEXT, so
     * dates and booleans are written as strings.
     */
    private static final XMLTables.FieldInfo TIMESTAMP = new XMLTables.FieldInfo("timestamp", "Timestamp",
                                                                                 XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo EVENT_ID = new XMLTables.FieldInfo("id", "EventID",
                                                                                XMLTables.FieldType.TEXT, XMLTables.Qualification.KEY);
    private static final XMLTables.FieldInfo SOURCE_ID = new XMLTables.FieldInfo("source-id", "SourceID",
                                                                                 XMLTables.FieldType.TEXT, XMLTables.Qualification.KEY);
    private static final XMLTables.FieldInfo SOURCE_TYPE = new XMLTables.FieldInfo("source-type", "SourceType",
                                                                                   XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo SOURCE_NAME = new XMLTables.FieldInfo("source-full-name", "SourceName",
                                                                                   XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo SOURCE_RES_KEY = new XMLTables.FieldInfo("source-resource-key", "SourceResKey",
                                                                                      XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo SOURCE_RES_TYPE = new XMLTables.FieldInfo("source-resource-type", "SourceResType",
                                                                                       XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo EVENT_TYPE = new XMLTables.FieldInfo("event-type", "EventType",
                                                                                  XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo OBSOLETE_ENCODED_ARGUMENTS = new XMLTables.FieldInfo("obsolete-cause-encoded-arguments", "ObsoleteState",
                                                                                                  XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo ENCODED_ARGUMENTS = new XMLTables.FieldInfo("encoded-arguments", "EncodedArguments",
                                                                                         XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo OCCURRENCE_TIMESTAMP = new XMLTables.FieldInfo("event-timestamp", "OccurrenceTimestamp",
                                                                                            XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo IMPACT_AREA = new XMLTables.FieldInfo("impact-area", "ImpactArea",
                                                                                   XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo STATE = new XMLTables.FieldInfo("state", "State",
                                                                             XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo RESOLVED_TIMESTAMP = new XMLTables.FieldInfo("resolved-timestamp", "ResolvedTimestamp",
                                                                                          XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo RESOLVED_BY = new XMLTables.FieldInfo("resolved-by", "ResolvedBy",
                                                                                   XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo IS_CHECKED = new XMLTables.FieldInfo("is-checked", "IsChecked",
                                                                                  XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo OBSOLETE_TIMESTAMP = new XMLTables.FieldInfo("obsolete-timestamp", "ObsoleteTimestamp",
                                                                                          XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo ACKNOWLEDGED_TIMESTAMP = new XMLTables.FieldInfo("acknowledged-timestamp", "AcknowledgedTimestamp",
                                                                                              XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo ACKNOWLEDGED_BY = new XMLTables.FieldInfo("acknowledged-by", "AcknowledgedBy",
                                                                                       XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo ASSIGNED_TIMESTAMP = new XMLTables.FieldInfo("assigned-timestamp", "AssignedTimestamp",
                                                                                          XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo ASSIGNED_TO = new XMLTables.FieldInfo("assigned-to", "AssignedTo",
                                                                                   XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo OBSOLETE_CAUSE = new XMLTables.FieldInfo("obsolete-cause", "ObsoleteCause",
                                                                                      XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    /**
     * The order of this list is the column order declared by addTableInfo; a new column needs both
     * an entry here and a row.put in buildAutoSupportXML, or it stays empty.
     */
    private static final List<XMLTables.FieldInfo> PER_RESOURCE_FIELDS = ImmutableList.of(TIMESTAMP, EVENT_ID, SOURCE_ID, SOURCE_TYPE,
                                                                                          SOURCE_NAME, SOURCE_RES_KEY, SOURCE_RES_TYPE,
                                                                                          EVENT_TYPE, ENCODED_ARGUMENTS, OBSOLETE_ENCODED_ARGUMENTS,
                                                                                          OCCURRENCE_TIMESTAMP, IMPACT_AREA, STATE, RESOLVED_TIMESTAMP,
                                                                                          RESOLVED_BY, IS_CHECKED, OBSOLETE_TIMESTAMP, ACKNOWLEDGED_TIMESTAMP,
                                                                                          ACKNOWLEDGED_BY, ASSIGNED_TIMESTAMP, ASSIGNED_TO, OBSOLETE_CAUSE);

    /**
     * This method appends the scale monitor events and its details to the Autosupport.
     *
     * @param message AutoSupportBuilder which represents the AutoSupport that scale monitor application data needs to be added to
     */
    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {

        // Unresolved events come first in the combined list, so their rows precede the resolved
        // ones in the XML.
        List<Event> scaleMonitorEventsList = scaleMonitorEventService.getUnResolvedEventsDetails();

        int numOfDaysData;
        // Example: a raw value of "true" gives a 7-day window; "false" or any other text gives 30
        // days.
        Option<?> option = optionManager.getOption(OptionName.AUTOSUPPORT_ENABLED.getName());
        String optionValue = optionManager.getOptionRawValue(option);
        if(optionValue.equalsIgnoreCase(BOOLEAN_TRUE)) {
            numOfDaysData = NUM_OF_DAYS_DATA_PERIODIC_ASUP_ENABLED;
        }
        else {
            numOfDaysData = NUM_OF_DAYS_DATA_PERIODIC_ASUP_DISABLED;
        }

        List<Event> resolvedEvents = scaleMonitorEventService.getResolvedEventsDetailsLastNDays(numOfDaysData);

        // A null unresolved list is replaced by the resolved list; otherwise the resolved events
        // are appended to the returned list in place.
        if(scaleMonitorEventsList != null) {
            scaleMonitorEventsList.addAll(resolvedEvents);
        }
        else {
            scaleMonitorEventsList = resolvedEvents;
        }

        // Root element and namespace must be set before buildAutoSupportXML adds attributes and
        // table info to the same builder.
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, SCALE_MONITOR_APP_KPI_NAMESPACE);
        buildAutoSupportXML(xmlBuilder, scaleMonitorEventsList);
        // Saving happens even when there are no events, so the package still carries the root
        // element, the table info and the explanatory comment.
        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.TROUBLESHOOTING);
    }

    /**
     * Adds header attributes and the column definitions, then one row per event; an event whose
     * row cannot be built is logged and skipped while the loop continues.
     */
    private void buildAutoSupportXML(final XMLBuilder xmlBuilder, List<Event> scaleMonitorEventsList){

        // col_time_us holds the current time as epoch milliseconds from DateTime.getMillis, taken
        // once for the whole table.
        xmlBuilder.attribute("system_id", DfmEnvironmentProperties.getProductUuid())
                  .attribute("col_time_us", Long.toString(new DateTime().getMillis()));
        xmlTables.addTableInfo(xmlBuilder, PER_RESOURCE_FIELDS);
        // One formatter serves every date column, printing to whole seconds, for example
        // 2020-01-31 13:05:09.
        DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

        // An empty list yields an XML comment instead of rows; a null list would throw here,
        // because attachToAutosupport does not guard the resolved list.
        if(scaleMonitorEventsList.isEmpty()) {
            xmlBuilder.comment("No Scale Monitor events found");
        }
        else {
            for(Event event: scaleMonitorEventsList) {

                // A fresh map per event keeps a failed or partial event from leaking values into
                // the next row.
                Map<XMLTables.FieldInfo, String> row = Maps.newHashMap();

                try {
                    // TIMESTAMP is the time the row was built, not the event time, so rows in one
                    // run can differ by a second when the loop crosses a second boundary.
                    row.put(TIMESTAMP, format.print(new DateTime()));

                    // These source fields are put without null checks; a null object id, source,
                    // resource key or resource type throws and the whole event is skipped by the
                    // catch below.
                    row.put(EVENT_ID, event.getObjectId().toString());

                    row.put(SOURCE_ID, event.getSource().getObjectId().toString());
                    row.put(SOURCE_TYPE, event.getSource().getObjectType());
                    row.put(SOURCE_NAME, event.getSourceFullName());
                    row.put(SOURCE_RES_KEY, event.getSourceResourceKey().toString());
                    row.put(SOURCE_RES_TYPE, event.getSourceResourceType().toString());

                    // Each optional field is put only when its value is non-null, so a missing
                    // value leaves the column out of the row rather than writing an empty string.
                    if(event.getType() != null) {
                        row.put(EVENT_TYPE, event.getType().toString());
                    }

                    // The encoded arguments are computed twice, once for the null check and once
                    // for the value.
                    if(eventArgumentsManager.getEventEncodedArguments(event) != null) {
                        row.put(ENCODED_ARGUMENTS, eventArgumentsManager.getEventEncodedArguments(event));
                    }

                    if(eventArgumentsManager.getEventObsoleteCauseEncodedArguments(event) != null) {
                        row.put(OBSOLETE_ENCODED_ARGUMENTS, eventArgumentsManager.getEventObsoleteCauseEncodedArguments(event));
                    }

                    if(event.getTimestamp() != null) {
                        row.put(OCCURRENCE_TIMESTAMP, format.print(event.getTimestamp()));
                    }

                    if(event.getImpactArea() != null) {
                        row.put(IMPACT_AREA, event.getImpactArea().toString());
                    }

                    // State has no null check, so an event without a state raises an exception
                    // here and produces no row.
                    row.put(STATE, event.getState().toString());

                    if(event.getResolvedTimestamp() != null) {
                        row.put(RESOLVED_TIMESTAMP, format.print(event.getResolvedTimestamp()));
                    }

                    if(event.getResolvedBy() != null) {
                        row.put(RESOLVED_BY, event.getResolvedBy());
                    }

                    if(event.isChecked() != null) {
                        row.put(IS_CHECKED, event.isChecked().toString());
                    }

                    if(event.getObsoleteTimestamp() != null) {
                        row.put(OBSOLETE_TIMESTAMP, format.print(event.getObsoleteTimestamp()));
                    }

                    if(event.getAcknowledgedTimestamp() != null) {
                        row.put(ACKNOWLEDGED_TIMESTAMP, format.print(event.getAcknowledgedTimestamp()));
                    }

                    if(event.getAcknowledgedBy() != null) {
                        row.put(ACKNOWLEDGED_BY, event.getAcknowledgedBy());
                    }

                    if(event.getAssignedTimestamp() != null) {
                        row.put(ASSIGNED_TIMESTAMP, format.print(event.getAssignedTimestamp()));
                    }

                    if(event.getAssignedUser() != null) {
                        row.put(ASSIGNED_TO, event.getAssignedUser());
                    }

                    if(event.getObsoleteCause() != null) {
                        row.put(OBSOLETE_CAUSE, event.getObsoleteCause().toString());
                    }

                    // Reached only when every put above succeeded, so a partially filled map is
                    // never added as a row.
                    xmlTables.addRow(xmlBuilder, row);

                }
                catch(Exception e) {
                    // Only the exception message is logged, at info level, with no stack trace and
                    // no event id; the failing event is simply absent from the output.
                    LOG.info("Caught Exception {}", e.getMessage());
                }
            }
        }
    }
    /**
     * This method is used to exclude data from AIQ data source asups.
     * @param type The types of Autosupport packages
     * @return Returns true to include data in the Autosupport. Returns false otherwise
     */
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Only AIQ_DATASOURCE packages are excluded; every other AutoSupport type, including any
        // added later, gets this data.
        if (type != AutoSupportType.AIQ_DATASOURCE) {
            return true;
        }
        return false;
    }
}
