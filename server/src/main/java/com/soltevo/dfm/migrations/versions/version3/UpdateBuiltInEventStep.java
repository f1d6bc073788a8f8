/*
 * Rewrites the stored encoded arguments of existing events of certain built-in types, using
 * current inventory data. For the five LIF event types, it looks up each event's source in the
 * union of the fcp_lif and Network_lif tables and appends data-protocols and role arguments. For
 * the unassigned-disks event, it counts the cluster's disks whose container type is UNASSIGNED and
 * puts a disk-count argument first. Both paths read the matching events, decode each event's
 * arguments through the injected argument manager, re-encode them, and send one UPDATE per event
 * in a single JDBC batch.
 */
package com.soltevo.dfm.migrations.versions.version3;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.inject.Inject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.springframework.core.convert.ConversionService;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;

/**
 * Update {@link Event} for LIF, Cluster (UNASSIGNED DISKS) (EVENTS) based on
 * latest data in database.
 */
public class UpdateBuiltInEventStep implements MigrationStep {

    private static final SystemLogger logger = SystemLogger.getLogger(UpdateBuiltInEventStep.class);

    /**
     * Column aliases used in the event query; EventRowHandler reads the result set by these same
     * names, so changing one means changing both sides.
     */
    private static final String EVENT_ID = "eventId";
    private static final String EVENT_SOURCE_ID = "eventSourceId";
    private static final String EVENT_UNIQUE_NAME = "uniqueName";
    private static final String ENCODED_ARGUMENTS = "encodedArguments";

    /**
     * Column names that must exist in both fcp_lif and Network_lif, since the same names are
     * selected from each table and then read back as result-set labels.
     */
    private static final String ROLE_RAW = "roleRaw";
    private static final String DATA_PROTOCOLS = "dataProtocols";
    private static final String OBJECT_ID = "objid";

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private EventArgumentManagerVersion3 eventArgumentsManager;

    @Inject
    private ConversionService conversionService;

    /**
     * The two passes select disjoint sets of event type names, so neither pass reads rows the
     * other has rewritten; each sends its own batch.
     */
    @Override
    public void migrate() {
        updateLifEventArguments();
        updateClusterUnassignedDisksEventArguments();
    }

    private void updateClusterUnassignedDisksEventArguments() {
        // The name is passed already wrapped in single quotes because findEventsByUniqueName joins
        // names into the IN list as raw SQL text.
        List<Event> events = findEventsByUniqueName(Lists.newArrayList("'some-unassigned-disks'"));
        List<String> updateStatements = Lists.newArrayList();

        for (Event event : events) {
            // COUNT(*) returns one row even when nothing matches, so a cluster with no unassigned
            // disks still gets a disk-count argument of 0.
            Integer clusterUnassignedDiskCount = getClusterUnassignedDiskCount(event.getEventSourceId());

            updateStatements.add("UPDATE Event SET " + ENCODED_ARGUMENTS + " = '"
                    + escapeSqlLiteral(getUpdatedArgumentsForClusterUnassignedDisk(event.getEncodedArguments(),
                            clusterUnassignedDiskCount)) + "' WHERE id = " + event.getEventId());
        }

        // Returns early when no event matched, so no empty batch is sent.
        if (updateStatements.isEmpty()) {
            return;
        }

        String[] sqlArray = new String[updateStatements.size()];
        jdbcTemplate.batchUpdate(updateStatements.toArray(sqlArray));
    }

    /**
     * Immutable holder for one row of the event query: event id, source object id, the type's
     * unique name and the stored argument text.
     */
    static class Event {
        final long eventId;
        final long eventSourceId;
        final String uniqueName;
        final String encodedArguments;

        Event(long eventId, long eventSourceId, String uniqueName, String encodedArguments) {
            super();
            this.eventId = eventId;
            this.eventSourceId = eventSourceId;
            this.uniqueName = uniqueName;
            this.encodedArguments = encodedArguments;
        }

        public long getEventId() {
            return eventId;
        }

        public long getEventSourceId() {
            return eventSourceId;
        }

        public String getUniqueName() {
            return uniqueName;
        }

        public String getEncodedArguments() {
            return encodedArguments;
        }
    }

    /**
     * Holds the two LIF columns that become the data-protocols and role arguments; the constructor
     * takes protocols first, the reverse of the query's column order.
     */
    static class LogicalInterface {
        final String dataProtocols;
        final String roleRaw;

        LogicalInterface(String dataProtocols, String roleRaw) {
            super();
            this.dataProtocols = dataProtocols;
            this.roleRaw = roleRaw;
        }

        public String getDataProtocols() {
            return dataProtocols;
        }

        public String getRoleRaw() {
            return roleRaw;
        }
    }

    /**
     * Collects every row of one query into events in result-set order; the list only grows, so
     * each query needs a new handler.
     */
    private static class EventRowHandler implements RowCallbackHandler {

        List<Event> events = Lists.newArrayList();

        @Override
        public void processRow(ResultSet rs) throws SQLException {
            // Columns are read by alias, so these must match the AS names built in
            // findEventsByUniqueName.
            events.add(new Event(rs.getLong(EVENT_ID), rs.getLong(EVENT_SOURCE_ID), rs.getString(EVENT_UNIQUE_NAME), rs
                    .getString(ENCODED_ARGUMENTS)));
        }

    }

    private void updateLifEventArguments() {
        List<Event> events = findEventsByUniqueName(Lists.newArrayList("'lif-not-at-home-port'", "'lif-failover-not-possible'",
                "'lif-route-not-configured'", "'fc/fcoe-lif-status-down'", "'lif-status-down'"));

        List<String> updateStatements = Lists.newArrayList();

        for (Event event : events) {
            LogicalInterface lif = getLogicalInterface(event.getEventSourceId());
            // An event whose source id matches no row in either LIF table is logged and skipped,
            // so its arguments stay as they were.
            if (lif == null) {
                logger.debug("Unexpected state of database - Event %d exists but its source (lif) %d do not exist",
                        event.getEventId(), event.getEventSourceId());
                continue;
            }

            // The decoded list is then extended in place by getUpdatedLifArguments before
            // re-encoding.
            List<EventArgument<?>> decodedArguments = eventArgumentsManager.decodeEventArguments(event
                    .getEncodedArguments());
            updateStatements.add("UPDATE Event SET " + ENCODED_ARGUMENTS + " = '"
                    + escapeSqlLiteral(getUpdatedLifArguments(decodedArguments, lif)) + "' WHERE id = "
                    + event.getEventId());
        }

        if (updateStatements.isEmpty()) {
            return;
        }

        String[] sqlArray = new String[updateStatements.size()];
        jdbcTemplate.batchUpdate(updateStatements.toArray(sqlArray));

    }

    // Doubles single quotes so the value stays inside its SQL string literal.
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Returns every event whose type value has one of the given unique names; each name must
     * already carry its own single quotes, because the names are comma-joined into the IN clause
     * unchanged.
     */
    private List<Event> findEventsByUniqueName(List<String> uniqueNames) {

        EventRowHandler eventRowHandler = new EventRowHandler();

        String query = "SELECT " + " Event.id AS " + EVENT_ID + " , " + "  Event.source_id AS " + EVENT_SOURCE_ID + " , "
                + " " + ENCODED_ARGUMENTS + " AS " + ENCODED_ARGUMENTS + " , " + " EventTypeValue.uniqueName AS "
                + EVENT_UNIQUE_NAME + " FROM " + " Event " + " INNER JOIN EventTypeValue ON Event.value_id = EventTypeValue.id"
                + " AND EventTypeValue.uniqueName IN " + " ( " + Joiner.on(",").join(uniqueNames) + " ) ";

        jdbcTemplate.query(query, eventRowHandler);
        return eventRowHandler.events;
    }

    /**
     * Searches for the id in the UNION of both LIF tables, which drops duplicate rows; if rows
     * still remain, only the first is used, and null is returned when neither table has the id.
     */
    private LogicalInterface getLogicalInterface(long lifId) {

        String query = "SELECT LIF." + ROLE_RAW + "," + "LIF." + DATA_PROTOCOLS + " FROM " + "" + "(" + "" + "SELECT "
                + Joiner.on(',').join(ROLE_RAW, DATA_PROTOCOLS, OBJECT_ID) + " FROM " + DatabasePlatform.INVENTORY_SCHEMA
                + ".fcp_lif" + " UNION " + "SELECT " + Joiner.on(',').join(ROLE_RAW, DATA_PROTOCOLS, OBJECT_ID) + " FROM "
                + DatabasePlatform.INVENTORY_SCHEMA + ".Network_lif" + " ) as LIF " + "WHERE LIF." + OBJECT_ID + "=" + lifId;

        List<LogicalInterface> lifs = jdbcTemplate.query(query, new RowMapper<LogicalInterface>() {

            @Override
            public LogicalInterface mapRow(ResultSet rs, int rowNum) throws SQLException {
                return new LogicalInterface(rs.getString(DATA_PROTOCOLS), rs.getString(ROLE_RAW));
            }
        });

        if (CollectionUtils.isEmpty(lifs)) {
            return null;
        }

        return lifs.get(0);

    }

    /**
     * Counts the disks of the given cluster whose container type is UNASSIGNED; the id is
     * concatenated directly into the SQL.
     */
    private Integer getClusterUnassignedDiskCount(long clusterId) {

        return jdbcTemplate.queryForObject("SELECT COUNT(*) FROM " + DatabasePlatform.INVENTORY_SCHEMA + ".disk WHERE "
                + "clusterId = " + clusterId + " AND containertype = 'UNASSIGNED' ", Integer.class);

    }

    /**
     * Appends data-protocols and then role after the existing arguments, mutating the caller's
     * list, and returns the newly encoded text.
     */
    private String getUpdatedLifArguments(List<EventArgument<?>> decodedArguments, LogicalInterface lif) {
        decodedArguments.add(EventParameter.create("data-protocols", String.class).createArgument(conversionService,
                getDataProtocolsFormattedValue(lif.getDataProtocols())));
        decodedArguments.add(EventParameter.create("role", String.class).createArgument(conversionService, lif.getRoleRaw()));
        return eventArgumentsManager.encodeEventArguments(decodedArguments);
    }

    /**
     * Inserts disk-count at index 0, ahead of every existing argument, then re-encodes the list.
     */
    private String getUpdatedArgumentsForClusterUnassignedDisk(String oldArguments, Integer diskCount) {
        List<EventArgument<?>> decodedArguments = eventArgumentsManager.decodeEventArguments(oldArguments);
        decodedArguments.add(0, EventParameter.create("disk-count", Integer.class).createArgument(conversionService, diskCount));
        return eventArgumentsManager.encodeEventArguments(decodedArguments);
    }

    /**
     * Maps a comma-separated protocol list to display names. Example: "nfs, cifs,iscsi" splits and
     * trims to nfs, cifs and iscsi, which join as "NFS, CIFS, iSCSI". Lookup is case-sensitive,
     * and a token not in the map gives null, which skipNulls drops, so "nfs,abc" yields "NFS".
     * Null input becomes an empty string whose single empty token also maps to null, giving "".
     */
    private String getDataProtocolsFormattedValue(String dataProtocolOntapValue) {

        final Map<String, String> dataProtocolOntapValueToFormattedValueMap = new ImmutableMap.Builder<String, String>()
                .put("cifs", "CIFS").put("fcache", "FlexCache").put("fcp", "FC/FCoE").put("ftp", "FTP").put("http", "HTTP")
                .put("iscsi", "iSCSI").put("nfs", "NFS").put("none", "NONE").put("rsh", "RSH").put("ssh", "SSH").build();

        Iterable<String> ontapValueTokens = Splitter.on(",").trimResults().split(Strings.nullToEmpty(dataProtocolOntapValue));

        Iterable<String> formattedValueTokens = CollectionUtils.transformIntoList(ontapValueTokens,
                new Function<String, String>() {

                    @Override
                    public String apply(String ontapValueToken) {
                        return dataProtocolOntapValueToFormattedValueMap.get(ontapValueToken);
                    }
                });

        return Joiner.on(", ").skipNulls().join(formattedValueTokens);

    }

}
