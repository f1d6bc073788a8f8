/*
 * Rewrites stored built-in events in three passes run in sequence by migrate. LIF status-down
 * events have their encoded arguments replaced by data-protocols and role values read from the
 * inventory LIF tables. aggregate-snapshot-reserve-full events gain a threshold.aggrSnapshotFull
 * argument taken from the aggregate's option, or 90 when there is none. Aggregate threshold events
 * raised on root aggregates are marked obsolete. The two argument passes collect rows into Event
 * objects through EventRowHandler, decode and re-encode each encodedArguments JSON with
 * EventArgumentManager, and write the results back as one batch of UPDATE strings.
 */
package com.soltevo.dfm.migrations.versions.version2;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.springframework.core.convert.ConversionService;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;

public class UpdateBuiltInEventStep implements MigrationStep {
    private static final SystemLogger logger = SystemLogger.getLogger(UpdateBuiltInEventStep.class);
    /**
     * The EVENT_* and ENCODED_ARGUMENTS values are aliases set in the finder queries and read back
     * by EventRowHandler. ROLE_RAW, DATA_PROTOCOLS and OBJECT_ID are real column names in the
     * inventory LIF tables, so they must match those schemas.
     */
    private static final String EVENT_ID = "eventId";
    private static final String EVENT_SOURCE_ID = "eventSourceId";
    private static final String EVENT_UNIQUE_NAME = "uniqueName";
    private static final String ENCODED_ARGUMENTS = "encodedArguments";
    private static final String ROLE_RAW = "roleRaw";
    private static final String DATA_PROTOCOLS = "dataProtocols";
    private static final String OBJECT_ID = "objid";

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private EventArgumentManager eventArgumentsManager;
    
    @Inject
    private ConversionService conversionService;

    /**
     * Each pass queries and writes on its own. The finder queries apply no state filter, so
     * marking events obsolete last does not change which events the argument passes touched.
     */
    @Override
    public void migrate() {
        updateLifEventArguments();
        updateAggregateSnapshotReserveFullEventArguments();
        obsoleteRootAggregateEvents();
    }

    private void updateAggregateSnapshotReserveFullEventArguments() {
        List<Event> events = findEventsByUniqueName("aggregate-snapshot-reserve-full");

        List<String> updateStatements = Lists.newArrayList();

        for (Event event : events) {
            // The event's source id serves as the aggregate id for the option lookup.
            Integer aggrSnapshotFullThreshold = getAggregateSnapshotFullThreshold(event.getEventSourceId());
            // Single quotes in the re-encoded JSON are doubled so it stays inside the SQL string
            // literal. The event id is a long and needs no quoting.
            updateStatements.add("UPDATE Event SET encodedArguments = '"
                    + getUpdatedArgumentsForAggrSnapReserveFull(event.getEncodedArguments(), aggrSnapshotFullThreshold)
                            .replace("'", "''")
                    + "' WHERE id = " + event.getEventId());
        }
        // With no matching events, no batch is sent.
        if (updateStatements.isEmpty())
            return;

        final String[] sqlArray = new String[updateStatements.size()];
        jdbcTemplate.batchUpdate(updateStatements.toArray(sqlArray));

    }

    /**
     * Collects every event of the given type in any state; rows are gathered through
     * EventRowHandler using the alias constants.
     */
    private List<Event> findEventsByUniqueName(String uniqueName) {
        EventRowHandler eventRowHandler = new EventRowHandler();

        jdbcTemplate.query(
                "SELECT " +
                        " Event.id AS " + EVENT_ID +
                        " , " +
                        "  Event.source_id AS " + EVENT_SOURCE_ID +
                        " , " +
                        " encodedArguments AS " + ENCODED_ARGUMENTS +
                        " , " +
                        " EventTypeValue.uniqueName AS " + EVENT_UNIQUE_NAME +
                        " FROM " +
                        " Event " +
                        " INNER JOIN EventTypeValue" +
                        " ON Event.value_id = EventTypeValue.id AND EventTypeValue.uniqueName = '" + uniqueName + "'",
                eventRowHandler
        );
        return eventRowHandler.events;
    }

    private void updateLifEventArguments() {
        List<Event> events = findLIFEventsByUniqueName();

        List<String> updateStatements = Lists.newArrayList();

        for (Event event : events) {
            LogicalInterface lif = getLogicalInterface(event.getEventSourceId());
            // A LIF absent from both inventory tables leaves that event's stored arguments as they
            // were.
            if (lif == null) {
                logger.debug("Unexpected state of database - Event %d exists but its source (lif) %d do not exist",
                        new Object[]{event.getEventId(), event.getEventSourceId()});
                continue;
            }
            // Both names selected by findLIFEventsByUniqueName match below, so every selected
            // event loses its old arguments before data-protocols and role are appended.
            List<EventArgument<?>> decodedArguments = eventArgumentsManager.decodeEventArguments(event.getEncodedArguments());
            // the down events get their arguments rebuilt from scratch
            if ("lif-status-down".equalsIgnoreCase(event.getUniqueName())
                    || "fc/fcoe-lif-status-down".equalsIgnoreCase(event.getUniqueName()))
                decodedArguments.clear();
            // Quotes are doubled in the same way as in the snapshot-reserve update.
            updateStatements.add("UPDATE Event SET encodedArguments = '"
                    + getUpdatedArguments(decodedArguments, lif).replace("'", "''")
                    + "' WHERE id = " + event.getEventId());
        }
        if (updateStatements.isEmpty())
            return;

        final String[] sqlArray = new String[updateStatements.size()];
        jdbcTemplate.batchUpdate(updateStatements.toArray(sqlArray));
    }

    /**
     * JdbcTemplate calls this once per result row. It reads columns by the aliases set in both
     * finder queries, so those SELECTs must keep the aliases.
     */
    private static class EventRowHandler implements RowCallbackHandler {
        List<Event> events = Lists.newArrayList();

        @Override
        public void processRow(ResultSet rs) throws SQLException {
            events.add(new Event(
                    rs.getLong(EVENT_ID),
                    rs.getLong(EVENT_SOURCE_ID),
                    rs.getString(EVENT_UNIQUE_NAME),
                    rs.getString(ENCODED_ARGUMENTS)));
        }
    }

    /**
     * Immutable copy of one selected event row.
     */
    static class Event {
        final long eventId;
        final long eventSourceId;
        final String uniqueName;
        final String encodedArguments;

        Event(long eventId, long eventSourceId, String uniqueName, String encodedArguments) {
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
     * Holds the two inventory LIF columns used to build the new role and data-protocols arguments.
     */
    static class LogicalInterface {
        final String dataProtocols;
        final String roleRaw;

        LogicalInterface(String dataProtocols, String roleRaw) {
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
     * Sets each aggregate threshold event on a root aggregate to OBSOLETE with cause
     * ROOT_AGGR_EVENT_IGNORED and clears both obsolete-cause links.
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private void obsoleteRootAggregateEvents() {
        // Each name carries its own single quotes, so joining the names with commas yields a ready
        // SQL IN list.
        List<String> allAggregateThresholdEventNames = ImmutableList.of("'aggregate-overcommitted'",
                "'aggregate-almost-overcommitted'",
                "'aggregate-days-until-full'",
                "'aggregate-space-full'",
                "'aggregate-space-nearly-full'",
                "'aggregate-snapshot-reserve-full'",
                "'aggregate-growth-rate-abnormal'");

        // A quick exit when no event of these types exists at all; the next query repeats the same
        // type filter.
        int countAggregateEvents = jdbcTemplate.queryForObject("SELECT COUNT(*)" +
                " FROM Event " +
                " INNER JOIN EventTypeValue" +
                " ON Event.value_id = EventTypeValue.id" +
                " AND EventTypeValue.uniqueName IN  (" +
                Joiner.on(',').join(allAggregateThresholdEventNames) + " )", Integer.class);

        if (countAggregateEvents == 0)
            return;

        // Keeps only events whose source is an inventory aggregate flagged as local or partner
        // root. For example, an aggregate-space-full event on an aggregate with hasPartnerRoot = 1
        // is kept.
        List<Long> allThresholdEventsForRootAggregate = jdbcTemplate.queryForList(
                        " SELECT Event.id" +
                        " FROM Event " +
                        " INNER JOIN EventTypeValue" +
                        " ON " +
                        " EventTypeValue.id = Event.value_id" +
                        " AND EventTypeValue.uniqueName IN  (" +
                        Joiner.on(',').join(allAggregateThresholdEventNames) + ")" +
                        " INNER JOIN " + DatabasePlatform.INVENTORY_SCHEMA + ".Aggregate AS inventoryAggr" +
                        " ON   " +
                        " Event.source_id = inventoryAggr.objId" +
                        " AND Event.source_type = 'inventory.ontap.storage.Aggregate' " +
                        "     AND (inventoryAggr.hasLocalRoot = 1 OR  inventoryAggr.hasPartnerRoot = 1)",
                Long.class);

        // Nothing to mark; returning here also avoids an empty IN list in the update.
        if (allThresholdEventsForRootAggregate.isEmpty())
            return;


        // The obsolete timestamp is the current time in the JVM default time zone, formatted as
        // yyyy-MM-dd HH:mm:ss. The selected ids form the IN list.
        jdbcTemplate.update(
                " UPDATE" +
                        " Event" +
                        " SET " +
                        " state = 'OBSOLETE', " +
                        " obsoleteCauseValue_id = NULL, " +
                        " obsoleteCauseEvent_id = NULL, " +
                        " obsoleteCause = 'ROOT_AGGR_EVENT_IGNORED', " +
                        " obsoleteTimestamp = '" + new DateTime().toString(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")) + "'"  +
                        " WHERE id IN ( " + Joiner.on(',').join(allThresholdEventsForRootAggregate) + ")"
        );
    }

    /**
     * Fetches both LIF status-down event types in one query, through the same row handler as
     * findEventsByUniqueName.
     */
    private List<Event> findLIFEventsByUniqueName() {
        EventRowHandler eventRowHandler = new EventRowHandler();

        jdbcTemplate.query(
                "SELECT " +
                        " Event.id AS " + EVENT_ID +
                        " , " +
                        "  Event.source_id AS " + EVENT_SOURCE_ID +
                        " , " +
                        " encodedArguments AS " + ENCODED_ARGUMENTS +
                        " , " +
                        " EventTypeValue.uniqueName AS " + EVENT_UNIQUE_NAME +
                        " FROM " +
                        " Event " +
                        " INNER JOIN EventTypeValue" +
                        " ON Event.value_id = EventTypeValue.id AND EventTypeValue.uniqueName in ( 'lif-status-down', 'fc/fcoe-lif-status-down')",
                eventRowHandler
        );

        return eventRowHandler.events;
    }

    /**
     * Looks the LIF up by object id in the UNION of the FC and network LIF tables. UNION drops
     * duplicate rows, and the first remaining row is used. The result is null when neither table
     * has the id.
     */
    private LogicalInterface getLogicalInterface(long lifId) {
        String query = "SELECT LIF." + ROLE_RAW + "," + "LIF." + DATA_PROTOCOLS +
                " FROM" +
                " (SELECT " + Joiner.on(',').join(ROLE_RAW, DATA_PROTOCOLS, OBJECT_ID) +
                " FROM " + DatabasePlatform.INVENTORY_SCHEMA + ".fcp_lif" +
                " UNION SELECT " + Joiner.on(',').join(ROLE_RAW, DATA_PROTOCOLS, OBJECT_ID) +
                " FROM " + DatabasePlatform.INVENTORY_SCHEMA + ".Network_lif ) as LIF" +
                " WHERE LIF." + OBJECT_ID + "=" + lifId;


        List<LogicalInterface> lifs = jdbcTemplate.query(query, new RowMapper<LogicalInterface>() {
            @Override
            public LogicalInterface mapRow(ResultSet rs, int rowNum) throws SQLException {
                return new LogicalInterface(
                        rs.getString(DATA_PROTOCOLS),
                        rs.getString(ROLE_RAW)
                );
            }
        });

        if (CollectionUtils.isEmpty(lifs))
            return null;

        return lifs.get(0);
    }

    /**
     * Starts at 90 and keeps that value when queryForObject finds no option row for the aggregate
     * and throws EmptyResultDataAccessException.
     */
    private Integer getAggregateSnapshotFullThreshold(long aggrId) {
        Integer optionValue = 90;
        try {
            optionValue = jdbcTemplate.queryForObject("SELECT optionValue " +
                    "FROM optionChainValue WHERE domainObject_id = " + aggrId + " AND optionName = 'threshold.aggrSnapshotFull' ", Integer.class);
        } catch (EmptyResultDataAccessException e) {}
        return optionValue;
    }

    /**
     * Appends data-protocols, formatted for display, and role as String arguments to the given
     * list, then re-encodes the whole list.
     */
    private String getUpdatedArguments(List<EventArgument<?>> decodedArguments, LogicalInterface lif) {

        decodedArguments.add(EventParameter.create("data-protocols", String.class).createArgument(conversionService, getFormattedProtocol(lif.getDataProtocols())));
        decodedArguments.add(EventParameter.create("role", String.class).createArgument(conversionService, lif.getRoleRaw()));
        return eventArgumentsManager.encodeEventArguments(decodedArguments);
    }

    /**
     * Existing arguments are kept; the threshold is appended as an Integer argument and the list
     * is re-encoded.
     */
    private String getUpdatedArgumentsForAggrSnapReserveFull(String oldArguments, Integer aggrSnapReserveFullThreshold) {
        List<EventArgument<?>> decodedArguments = eventArgumentsManager.decodeEventArguments(oldArguments);
        decodedArguments.add(EventParameter.create("threshold.aggrSnapshotFull", Integer.class).createArgument(conversionService, aggrSnapReserveFullThreshold));
        return eventArgumentsManager.encodeEventArguments(decodedArguments);
    }


    /**
     * An exact iscsi or fcp, in any case, maps to a fixed label. Otherwise any fcache is spelled
     * out, commas gain a following space, and the result is upper-cased, so nfs,fcache becomes
     * NFS, FLEXCACHE. A list without fcache is only upper-cased, so nfs,cifs gives NFS,CIFS.
     */
    private String getFormattedProtocol(String dataProtocol) {
        if ("iscsi".equalsIgnoreCase(dataProtocol))
            return "iSCSI";
        else if ("fcp".equalsIgnoreCase(dataProtocol))
            return "FC/FCoE";
        else if (dataProtocol.contains("fcache"))
            return dataProtocol.replace("fcache", "FlexCache")
                    .replace(",", ", ").toUpperCase();

        return dataProtocol.toUpperCase();
    }
}
