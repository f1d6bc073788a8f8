/*
 * Collects per-rule event counts from the event database and writes them as an XML table into an
 * AutoSupport message. attachToAutosupport creates the XML root with product and collection-time
 * attributes, declares the table columns from FIELDS, then runs a grouped query whose row handler
 * appends one table row per result row to that same builder, and finally saves the builder into
 * the message. The query's column aliases and the handler's reads both come from the field names,
 * so FIELDS, the query and the handler must list the same fields. includeInAutoSupport leaves out
 * one AutoSupport type.
 */
package com.soltevo.ipc.services.asup.providers.applications;

import com.google.common.collect.ImmutableList;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;

import jakarta.inject.Inject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.stereotype.Service;

/**
 * Provides UM event rule data for AutoSupport payloads
 */
@Service
class UMEventDataProvider implements ServerContextAutoSupportProvider {

    /**
     * Runs the counting query; the handler receives each result row in turn.
     */
    @Inject private JdbcTemplate jdbcTemplate;
    /**
     * Builds the root element, the column headers and each row, all on the one builder passed
     * between these calls.
     */
    @Inject private XMLTables xmlTables;

    static final String XML_ROOT_ELEMENT = "um-event-data";

    static final String XML_NAMESPACE_URI = "http://schemas.vendor.example/ns/um-event-data/1.0";

    private static final XMLTables.FieldInfo EVENT_NAME_FIELD = new XMLTables.FieldInfo(
            "event-name", "Rule ID", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    private static final XMLTables.FieldInfo SOURCE_TYPE_FIELD = new XMLTables.FieldInfo(
            "source-type", "Source object type", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    private static final XMLTables.FieldInfo TOTAL_EVENTS_FIELD = new XMLTables.FieldInfo(
            "total-events", "Total events", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    private static final XMLTables.FieldInfo ACKNOWLEDGED_EVENTS_FIELD = new XMLTables.FieldInfo(
            "acknowledged-events", "Acknowledged events", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    private static final XMLTables.FieldInfo RESOLVED_EVENTS_FIELD = new XMLTables.FieldInfo(
            "resolved-events", "Resolved events", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    private static final XMLTables.FieldInfo OBSOLETE_EVENTS_FIELD = new XMLTables.FieldInfo(
            "obsolete-events", "Obsolete events", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    /**
     * Column order of the XML table header as passed to addTableInfo; the row map is keyed by
     * these same objects.
     */
    static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(
        EVENT_NAME_FIELD,
        SOURCE_TYPE_FIELD,
        TOTAL_EVENTS_FIELD,
        ACKNOWLEDGED_EVENTS_FIELD,
        RESOLVED_EVENTS_FIELD,
        OBSOLETE_EVENTS_FIELD);

    /**
     * Column aliases come from the field names so the row handler can read each value back by the
     * same name; renaming a field keeps the query and the reader in step.
     */
    private static final String SQL_QUERY = String.format(
        "SELECT "
            + "v.uniqueName AS `%s`, "
            + "e.source_resourceType AS `%s`, "
            + "COUNT(e.eventTimestamp) AS `%s`, "
            + "COUNT(e.acknowledgedTimestamp) AS `%s`, "
            + "COUNT(e.resolvedTimestamp) AS `%s`, "
            + "COUNT(e.obsoleteTimestamp) AS `%s` "
            + "FROM ocum.event e "
            + "JOIN ocum.eventtypevalue v "
            + "ON (e.value_id = v.id AND v.uniqueName NOT RLIKE 'configAdvisor') "
            + "GROUP BY v.uniqueName, e.source_resourceType "
            + "ORDER BY v.uniqueName",
        EVENT_NAME_FIELD.getName(),
        SOURCE_TYPE_FIELD.getName(),
        TOTAL_EVENTS_FIELD.getName(),
        ACKNOWLEDGED_EVENTS_FIELD.getName(),
        RESOLVED_EVENTS_FIELD.getName(),
        OBSOLETE_EVENTS_FIELD.getName());

    /** {@inheritDoc} */
    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        // One builder per call, so each attach starts a fresh table and nothing is shared between
        // calls.
        final XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);

        // Tags the root with the product UUID and the current clock reading in milliseconds from
        // DateTime.
        xmlBuilder
            .a("ocum_uuid", DfmEnvironmentProperties.getProductUuid())
            .a("col_time_us", Long.toString(new DateTime().getMillis()));

        // Headers are written before the query runs so they sit ahead of every row the handler
        // appends.
        xmlTables.addTableInfo(xmlBuilder, FIELDS);

        // The handler appends one XML row per result row as it streams; with no matching events
        // the table has headers and no rows, and no comment is added.
        jdbcTemplate.query(SQL_QUERY, getRowCallbackHandler(xmlBuilder));

        // This section is saved as BASIC content, while the other providers here use
        // TROUBLESHOOTING.
        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
    }

    /**
     * Returns a handler bound to the given builder; each processRow call turns one grouped result
     * row into one table row.
     */
    private RowCallbackHandler getRowCallbackHandler(final XMLBuilder xmlBuilder)
    {
        return new RowCallbackHandler() {
            @Override
            public void processRow(ResultSet rs) throws SQLException {
                // A new map per row so no value from an earlier row can leak into this one.
                final Map<XMLTables.FieldInfo, String> rowProperties = new HashMap<>();

                // Every value, counts included, is read as a string because all fields are TEXT.
                rowProperties.put(EVENT_NAME_FIELD, rs.getString(EVENT_NAME_FIELD.getName()));
                // Each result row is one (rule, source type) pair from the GROUP BY, so a rule
                // raised on two object types yields two rows.
                rowProperties.put(SOURCE_TYPE_FIELD, rs.getString(SOURCE_TYPE_FIELD.getName()));
                // SQL COUNT skips nulls, so each count is the number of events with that timestamp
                // set; e.g. 5 events with 2 acknowledged give total 5 and acknowledged 2.
                rowProperties.put(TOTAL_EVENTS_FIELD, rs.getString(TOTAL_EVENTS_FIELD.getName()));
                rowProperties.put(ACKNOWLEDGED_EVENTS_FIELD, rs.getString(ACKNOWLEDGED_EVENTS_FIELD.getName()));
                rowProperties.put(RESOLVED_EVENTS_FIELD, rs.getString(RESOLVED_EVENTS_FIELD.getName()));
                rowProperties.put(OBSOLETE_EVENTS_FIELD, rs.getString(OBSOLETE_EVENTS_FIELD.getName()));

                // Appends the row under the headers written earlier, in the query's order by rule
                // name.
                xmlTables.addRow(xmlBuilder, rowProperties);
            }
        };
    }

    /** {@inheritDoc} */
    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // True for every type but AIQ_DATASOURCE, including a null type, since the check is a
        // plain inequality.
        return type != AutoSupportType.AIQ_DATASOURCE;
    }
}
