/*
 * Gathers per-rule event counts for event types whose unique name starts with configAdvisor and
 * attaches them to an autosupport message as an XML table. attachToAutosupport creates the root
 * element, writes the table definition from FIELDS, then runs one grouped query whose row callback
 * appends each result row to the same builder before the XML is saved. includeInAutoSupport
 * filters out one autosupport type.
 */
package com.soltevo.ipc.services.asup.providers.applications;

import com.google.common.collect.ImmutableList;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.autosupport.XMLTables.FieldType;
import com.soltevo.dfm.autosupport.XMLTables.Qualification;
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

@Service
class CAEventDataProvider implements ServerContextAutoSupportProvider {
    @Inject
    private JdbcTemplate jdbcTemplate;
    @Inject
    private XMLTables xmlTables;

    static final String XML_ROOT_ELEMENT = "ca-event-data";
    static final String XML_NAMESPACE_URI = "http://search.vendor.example/ns/ca-event-data/1.0";

    /**
     * Each field's name is used both as a SQL column alias and as the key for reading the result
     * set, so renaming one changes both sides together; counts are also declared TEXT and are read
     * with getString.
     */
    private static final FieldInfo RULE_ID_FIELD = new FieldInfo("rule-id", "Rule ID", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo SOURCE_TYPE_FIELD = new FieldInfo("source-type", "Source object type", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo MITIGATION_ACTION_FIELD = new FieldInfo("mitigation-action", "Mitigation action", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo TOTAL_EVENTS_FIELD = new FieldInfo("total-events", "Total events", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo ACKNOWLEDGED_EVENTS_FIELD = new FieldInfo("acknowledged-events", "Acknowledged events", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo RESOLVED_EVENTS_FIELD = new FieldInfo("resolved-events", "Resolved events", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo OBSOLETE_EVENTS_FIELD = new FieldInfo("obsolete-events", "Obsolete events", FieldType.TEXT, Qualification.WRITE);


    static final List<FieldInfo> FIELDS = ImmutableList.of(
            RULE_ID_FIELD,
            SOURCE_TYPE_FIELD,
            MITIGATION_ACTION_FIELD,
            TOTAL_EVENTS_FIELD,
            ACKNOWLEDGED_EVENTS_FIELD,
            RESOLVED_EVENTS_FIELD,
            OBSOLETE_EVENTS_FIELD);

    /**
     * SUBSTRING_INDEX with -1 keeps the text after the last hyphen, so a unique name like
     * configAdvisor-x-12 yields 12. COUNT on a column counts only non-null values, so a group of 5
     * events with 2 acknowledged timestamps gives total 5 and acknowledged 2. The inner join drops
     * event types that have no events.
     */
    private static final String SQL_QUERY = String.format(
    	"SELECT SUBSTRING_INDEX(v.uniqueName, '-', -1) AS `%s`, " +
        "e.source_resourceType AS `%s`, " +
        "v.mitigationAction AS `%s`, " +
        "COUNT(e.eventTimestamp) AS `%s`, " +
        "COUNT(e.acknowledgedTimestamp) AS `%s`, " +
        "COUNT(e.resolvedTimestamp) AS `%s`, " +
        "COUNT(e.obsoleteTimestamp) AS `%s` " +
    	"FROM ocum.event e " +
        "JOIN ocum.eventtypevalue v " +
        "ON (e.value_id = v.id AND v.uniqueName REGEXP '^configAdvisor') " +
        "GROUP BY v.uniqueName order by v.uniqueName",
        RULE_ID_FIELD.getName(),
        SOURCE_TYPE_FIELD.getName(),
        MITIGATION_ACTION_FIELD.getName(),
        TOTAL_EVENTS_FIELD.getName(),
        ACKNOWLEDGED_EVENTS_FIELD.getName(),
        RESOLVED_EVENTS_FIELD.getName(),
        OBSOLETE_EVENTS_FIELD.getName());

    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
        // The collection time attribute is the current time as epoch milliseconds, converted to a
        // string.
        xmlBuilder.a("ocum_uuid", DfmEnvironmentProperties.getProductUuid()).
                   a("col_time_us", Long.toString(new DateTime().getMillis()));
        // The table definition must be written before the query runs, because the callback appends
        // rows to this same builder as they arrive.
        xmlTables.addTableInfo(xmlBuilder, FIELDS);
        // When no event type matches, the callback never runs and the saved XML holds only the
        // table definition.
        jdbcTemplate.query(SQL_QUERY, getRowCallbackHandler(xmlBuilder));
        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
    }

    private RowCallbackHandler getRowCallbackHandler(final XMLBuilder xmlBuilder) {
        return new RowCallbackHandler() {
            @Override
            public void processRow(ResultSet rs) throws SQLException {
                // A fresh map per row keeps values from one group out of the next; a null column
                // is stored as null in the map.
                Map<FieldInfo, String> rowProperties = new HashMap<>();
                rowProperties.put(RULE_ID_FIELD, rs.getString(RULE_ID_FIELD.getName()));
                rowProperties.put(SOURCE_TYPE_FIELD, rs.getString(SOURCE_TYPE_FIELD.getName()));
                rowProperties.put(MITIGATION_ACTION_FIELD, rs.getString(MITIGATION_ACTION_FIELD.getName()));
                rowProperties.put(TOTAL_EVENTS_FIELD, rs.getString(TOTAL_EVENTS_FIELD.getName()));
                rowProperties.put(ACKNOWLEDGED_EVENTS_FIELD, rs.getString(ACKNOWLEDGED_EVENTS_FIELD.getName()));
                rowProperties.put(RESOLVED_EVENTS_FIELD, rs.getString(RESOLVED_EVENTS_FIELD.getName()));
                rowProperties.put(OBSOLETE_EVENTS_FIELD, rs.getString(OBSOLETE_EVENTS_FIELD.getName()));
                xmlTables.addRow(xmlBuilder, rowProperties);
            }
        };
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Every autosupport type except AIQ_DATASOURCE includes this data.
        return (type != AutoSupportType.AIQ_DATASOURCE);
    }
}
