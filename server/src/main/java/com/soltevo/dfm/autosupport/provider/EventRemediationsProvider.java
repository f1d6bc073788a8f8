/*
 * Exports every event remediation as a row of an XML table in the AutoSupport message.
 * attachToAutosupport creates a builder with the root element and namespace and writes the column
 * header from FIELDS. It then streams the joined query through the row callback, which turns each
 * result row into a map keyed by FieldInfo and appends it with addRow. The finished XML is saved
 * under the APP subsystem as BASIC content. Each FieldInfo name is both the SQL column label and
 * the label used to read the ResultSet, so the query and the handler must use the same names.
 */
package com.soltevo.dfm.autosupport.provider;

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
import com.soltevo.ipc.domain.event.EventRemediation;

import jakarta.inject.Inject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;

/**
 * AutoSupport Event remediations data provider
 */
class EventRemediationsProvider implements ServerContextAutoSupportProvider {

    /**
     * Runs SQL_QUERY and calls the row handler once for each result row.
     */
    @Inject
    private JdbcTemplate jdbcTemplate;

    /**
     * Creates the builder, writes the header from FIELDS and appends rows; the anonymous handler
     * uses this same instance.
     */
    @Inject
    private XMLTables xmlTables;

    /**
     * The root element and namespace are fixed per table and are package-visible, so other code in
     * this package can match the saved XML against them.
     */
    static final String XML_ROOT_ELEMENT = "event-remediations";
    static final String XML_NAMESPACE_URI = "http://asup_search.soltevo.com/ns/event-remediations/1.0";
    /**
     * ID is the only field qualified as KEY and all others are WRITE; every field is TEXT, so
     * timestamps and flags are written as the strings the JDBC driver returns.
     */
    private static final FieldInfo ID_FIELD = new FieldInfo("id", "event remediation ID", FieldType.TEXT, Qualification.KEY);
    private static final FieldInfo EVENT_ID_FIELD = new FieldInfo("event-id", "Event ID", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo EVENT_TYPE_FIELD = new FieldInfo("event-type", "Event tupe", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo SOURCE_FULL_NAME_FIELD = new FieldInfo("source-full-name", "Source object full name", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo SOURCE_TYPE_FIELD = new FieldInfo("source-type", "Source object type", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo CLUSTER_FULL_NAME_FIELD = new FieldInfo("cluster-full-name", "cluster full name", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo DESCRIPTION_FIELD = new FieldInfo("description", "Description", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo ACTION_PLAN_FIELD = new FieldInfo("action-plan", "Action plan", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo CREATION_TIMESTAMP_FIELD = new FieldInfo("creation-timestamp", "Creation timestamp", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo OBSOLETE_FIELD = new FieldInfo("obsolete", "Obsolete", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo OBSOLETE_TIMESTAMP_FIELD = new FieldInfo("obsolete-timestamp", "Obsolete timestamp", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo DISMISS_FIELD = new FieldInfo("dismiss", "Dismiss", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo DISMISS_TIMESTAMP_FIELD = new FieldInfo("dismiss-timestamp", "Dismiss timestamp", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo STATUS_FIELD = new FieldInfo("status", "Remediation status", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo JOB_ID_FIELD = new FieldInfo("job-id", "Job ID", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo JOB_STATUS_FIELD = new FieldInfo("job-status", "Job Status", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo JOB_START_TIMESTAMP_FIELD = new FieldInfo("job-start-timestamp", "Job start timestamp", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo JOB_COMPLETED_TIMESTAMP_FIELD = new FieldInfo("job-completed-timestamp", "Job completion timestamp", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo FAILURE_REASON_FIELD = new FieldInfo("failure-reason", "Failure Reason", FieldType.TEXT, Qualification.WRITE);

    /**
     * The fourteen %s placeholders are filled in argument order, so an aliased column must be
     * added or moved at the same position in both the select list and the argument list; for
     * example, the seventh placeholder labels er.actionPlan as action-plan. description, status,
     * obsolete and dismiss have no alias because their column names already equal their field
     * names. The LEFT JOIN keeps remediations that have no execution row, and a remediation that
     * matches several execution rows produces one result row per match.
     */
    private static final String SQL_QUERY = String.format(
        "SELECT er.id AS `%s`, er.eventId AS `%s`, er.eventTypeName AS `%s`, er.eventSourceFullName AS `%s`, " +
            "er.eventSourceType AS `%s`, er.clusterName AS `%s`, er.description, er.status, " +
            " er.actionPlan AS `%s`, er.creationTimestamp AS `%s`, er.obsolete, er.obsoleteTimestamp AS `%s`, " +
            "er.dismiss, er.dismissTimestamp AS `%s`, er.jobId AS `%s`, er.jobStartTimestamp AS `%s`, " +
            "er.jobCompletedTimestamp AS `%s`, ee.failureReason AS `%s`" +
            "FROM opm.event_remediation_view AS er LEFT JOIN " +
            "opm.event_remediation_execution_info AS ee ON er.id = ee.remediationId",
        ID_FIELD.getName(),
        EVENT_ID_FIELD.getName(),
        EVENT_TYPE_FIELD.getName(),
        SOURCE_FULL_NAME_FIELD.getName(),
        SOURCE_TYPE_FIELD.getName(),
        CLUSTER_FULL_NAME_FIELD.getName(),
        ACTION_PLAN_FIELD.getName(),
        CREATION_TIMESTAMP_FIELD.getName(),
        OBSOLETE_TIMESTAMP_FIELD.getName(),
        DISMISS_TIMESTAMP_FIELD.getName(),
        JOB_ID_FIELD.getName(),
        JOB_START_TIMESTAMP_FIELD.getName(),
        JOB_COMPLETED_TIMESTAMP_FIELD.getName(),
        FAILURE_REASON_FIELD.getName()
    );



    /**
     * Column list handed to addTableInfo before any row is added; the handler puts a value for
     * each of its nineteen fields into every row map.
     */
    static final List<FieldInfo> FIELDS = ImmutableList.of(ID_FIELD,
            EVENT_ID_FIELD, EVENT_TYPE_FIELD, SOURCE_FULL_NAME_FIELD, SOURCE_TYPE_FIELD, CLUSTER_FULL_NAME_FIELD,
            DESCRIPTION_FIELD, JOB_STATUS_FIELD, ACTION_PLAN_FIELD, CREATION_TIMESTAMP_FIELD, OBSOLETE_FIELD,
            OBSOLETE_TIMESTAMP_FIELD, DISMISS_FIELD, DISMISS_TIMESTAMP_FIELD, STATUS_FIELD,
            JOB_ID_FIELD, JOB_START_TIMESTAMP_FIELD, JOB_COMPLETED_TIMESTAMP_FIELD, FAILURE_REASON_FIELD
    );

    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {

        // The header must be written before the query runs, because the handler appends rows to
        // this same builder as they arrive.
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
        xmlTables.addTableInfo(xmlBuilder, FIELDS);

        // With a RowCallbackHandler the rows are streamed rather than collected into a list; an
        // SQLException reaches the caller as Spring's unchecked DataAccessException before
        // saveXML, so no table is saved.
        jdbcTemplate.query(SQL_QUERY, getRowCallbackHandler(xmlBuilder));

        // Runs only after every row has been appended.
        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);

    }

    private RowCallbackHandler getRowCallbackHandler(final XMLBuilder xmlBuilder) {
        return new RowCallbackHandler() {

            @Override
            public void processRow(ResultSet rs) throws SQLException {

                // A new map for each row, so no value carries over from one remediation to the
                // next.
                Map<FieldInfo, String> rowProperties = new HashMap<FieldInfo, String>();

                // Status is stored as an integer and mapped to the enum through fromIntValue;
                // getInt returns 0 for SQL NULL.
                EventRemediation.EventRemediationStatus status = EventRemediation.EventRemediationStatus.fromIntValue(
                    rs.getInt(STATUS_FIELD.getName()));

                // The other columns are read as text by their labels; getString returns null for
                // SQL NULL, and that null goes into the map unchanged.
                rowProperties.put(ID_FIELD, rs.getString(ID_FIELD.getName()));
                rowProperties.put(EVENT_ID_FIELD, rs.getString(EVENT_ID_FIELD.getName()));
                rowProperties.put(EVENT_TYPE_FIELD, rs.getString(EVENT_TYPE_FIELD.getName()));
                rowProperties.put(SOURCE_FULL_NAME_FIELD, rs.getString(SOURCE_FULL_NAME_FIELD.getName()));
                rowProperties.put(SOURCE_TYPE_FIELD, rs.getString(SOURCE_TYPE_FIELD.getName()));
                rowProperties.put(CLUSTER_FULL_NAME_FIELD, rs.getString(CLUSTER_FULL_NAME_FIELD.getName()));
                rowProperties.put(DESCRIPTION_FIELD, rs.getString(DESCRIPTION_FIELD.getName()));
                // The row holds the enum's string form rather than the raw integer.
                rowProperties.put(STATUS_FIELD, status.toString());
                rowProperties.put(ACTION_PLAN_FIELD, rs.getString(ACTION_PLAN_FIELD.getName()));
                rowProperties.put(CREATION_TIMESTAMP_FIELD, rs.getString(CREATION_TIMESTAMP_FIELD.getName()));
                rowProperties.put(OBSOLETE_FIELD, rs.getString(OBSOLETE_FIELD.getName()));
                rowProperties.put(OBSOLETE_TIMESTAMP_FIELD, rs.getString(OBSOLETE_TIMESTAMP_FIELD.getName()));
                rowProperties.put(DISMISS_FIELD, rs.getString(DISMISS_FIELD.getName()));
                rowProperties.put(DISMISS_TIMESTAMP_FIELD, rs.getString(DISMISS_TIMESTAMP_FIELD.getName()));
                rowProperties.put(JOB_ID_FIELD, rs.getString(JOB_ID_FIELD.getName()));
                rowProperties.put(JOB_STATUS_FIELD, null);
                rowProperties.put(JOB_START_TIMESTAMP_FIELD, rs.getString(JOB_START_TIMESTAMP_FIELD.getName()));
                rowProperties.put(JOB_COMPLETED_TIMESTAMP_FIELD, rs.getString(JOB_COMPLETED_TIMESTAMP_FIELD.getName()));
                // Comes from the joined execution table and is null when no execution row matched.
                rowProperties.put(FAILURE_REASON_FIELD, rs.getString(FAILURE_REASON_FIELD.getName()));

                // Rows are appended in the order the database returns them, because the query has
                // no ORDER BY.
                xmlTables.addRow(xmlBuilder, rowProperties);
            }
        };
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Included in every AutoSupport type except AIQ_DATASOURCE.
        return type != AutoSupportType.AIQ_DATASOURCE;
    }
}
