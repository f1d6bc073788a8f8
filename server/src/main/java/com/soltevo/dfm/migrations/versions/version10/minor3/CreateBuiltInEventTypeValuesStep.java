/*
 * Inserts the three built-in values of the unified.manager.data event type, skipping any whose
 * unique name already exists. migrate looks up the event type id, filters the static
 * EventTypeValues list through isEventTypeValueExist, reserves exactly as many ids from
 * IdentityManager as rows remain, and inserts one EventTypeValue row per reserved id. Nothing is
 * inserted when the event type itself is missing.
 */
package com.soltevo.dfm.migrations.versions.version10.minor3;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.migrations.versions.version10.Version10EventConstants;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;
import com.soltevo.dfm.snmp.OcumMib;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.util.LinkedList;
import java.util.List;

import org.snmp4j.smi.OID;

/**
 * Migration step to create BuiltInEventTypeValue entries for given built-in
 * EventType. Ignore if there is already a BuiltInEventTypeValue for the
 * particular EventTypeValue.
 */
public class CreateBuiltInEventTypeValuesStep implements MigrationStep {
    private static final String UNIFIED_MANAGER_DATA_EVENT_NAME = "unified.manager.data";
    private static final String SQL_COUNT_EVENTTYPE_ID_BY_NAME = "SELECT count(id) FROM ocum.eventtype WHERE name=?";
    private static final String SQL_QUERY_EVENTTYPE_ID_BY_NAME = "SELECT id FROM ocum.eventtype WHERE name=?";

    /**
     * The column list must stay in the same order as the arguments passed to update in migrate.
     */
    private static final String SQL_INSERT_EVENT_TYPE_VALUE = "INSERT INTO EventTypeValue "
            + "(id, objVersion, objType, type_id, internalName, uniqueName, "
            + "severity, impactLevel, outboundTrapOID) "
            + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";

    private static final String SQL_COUNT_EVENY_TYPE_VALUE_BY_UNIQUE_NAME = "SELECT count(id)"
            + " FROM ocum.eventtypevalue WHERE uniqueName=?";

    @Inject
    private JDBCTemplate jdbcTemplate;
    @Inject
    private IdentityManager idSequenceManager;

    /**
     * Severity and impact level are stored as enum ordinals, so reordering the constants of
     * Version10EventConstants.Severity or of its impact level enum changes the numbers written to
     * the table.
     */
    private static final EventTypeValue[] EventTypeValues = {
        newEventTypeValue("missingAnalyze", "performance-data-analysis-has-stopped",
                Version10EventConstants.Severity.WARNING,
                OcumMib.Traps.ocumEvtUnifiedManagerDataMissingAnalyze),
        newEventTypeValue("missingCollection", "performance-data-collection-has-stopped",
                Version10EventConstants.Severity.CRITICAL,
                OcumMib.Traps.ocumEvtUnifiedManagerDataMissingCollection),
        newEventTypeValue("normal", "unified-manager-can-collect-and-analyze-performance-data",
                Version10EventConstants.Severity.NORMAL,
                OcumMib.Traps.ocumEvtUnifiedManagerDataNormal) };

    /**
     * Counts matching rows before fetching the id, so a missing event type returns null instead of
     * running the id query on an empty result.
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private Long eventTypeId(String eventName) {
        if (jdbcTemplate.queryForObject(SQL_COUNT_EVENTTYPE_ID_BY_NAME,
                Long.class, eventName) == 0) {
            return null;
        }

        return jdbcTemplate.queryForObject(SQL_QUERY_EVENTTYPE_ID_BY_NAME,
                Long.class, eventName);
    }

    /**
     * True when at least one eventtypevalue row already has this unique name.
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private boolean isEventTypeValueExist(String uniqueName) {
        return jdbcTemplate
                .queryForObject(SQL_COUNT_EVENY_TYPE_VALUE_BY_UNIQUE_NAME,
                Long.class, uniqueName) != 0;
    }

    @Override
    public void migrate() {
        Long eventTypeId = eventTypeId(
                UNIFIED_MANAGER_DATA_EVENT_NAME);
        // Without the parent event type there is no id for type_id, so the step ends with no
        // inserts.
        if (eventTypeId == null) {
            return;
        }

        // Filtering happens before the id reservation so the sequence size matches the rows
        // inserted; for example, if only normal already exists, two ids are reserved and two rows
        // written, and if all three exist the size is 0 and the insert loop does not run.
        List<EventTypeValue> nonExistEventTypeValue = new LinkedList<EventTypeValue>();
        for (EventTypeValue eventTypeValue : EventTypeValues) {
            if (!isEventTypeValueExist(eventTypeValue.uniqueName)) {
                nonExistEventTypeValue.add(eventTypeValue);
            }
        }

        // The new rows draw their ids from the platform.event.EventTypeValue sequence, and next()
        // is called once per inserted row.
        IdentitySequence eventTypeValueIdSequence = idSequenceManager
                .createIdSequence("platform.event.EventTypeValue",
                nonExistEventTypeValue.size());
        for (EventTypeValue eventTypeValue : nonExistEventTypeValue) {
            long nextEventTypeValueId = eventTypeValueIdSequence.next();
            // objType comes from the overridable entityTypeNameForBuiltInEventTypeValue, and
            // outboundTrapOID receives only the first sub-identifier of the trap OID, as returned
            // by OID.get(0).
            jdbcTemplate.update(SQL_INSERT_EVENT_TYPE_VALUE,
                    nextEventTypeValueId,
                    IdentityManager.DEFAULT_OBJECT_VERSION,
                    entityTypeNameForBuiltInEventTypeValue(), eventTypeId,
                    eventTypeValue.internalName, eventTypeValue.uniqueName,
                    eventTypeValue.severityOrdinal,
                    eventTypeValue.impactLevelOrdinal,
                    eventTypeValue.trapOid.get(0));

        }

    }

    /**
     * Get the entity type internal name for a BuiltInEventTypeValue
     *
     * @return the entity type internal name for a BuiltInEventTypeValue
     */
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * EventTypeValue simple struct class. This class include all fields of
     * BuiltInEventTypeValue whose values are known. Other field will be null.
     */
    protected static class EventTypeValue {
        String internalName;
        String uniqueName;
        int severityOrdinal;
        int impactLevelOrdinal;
        OID trapOid;

        public EventTypeValue(String internalName, String uniqueName,
                int severityOrdinal, int impactLevelOrdinal, OID trapOid) {
            this.internalName = internalName;
            this.uniqueName = uniqueName;
            this.severityOrdinal = severityOrdinal;
            this.impactLevelOrdinal = impactLevelOrdinal;
            this.trapOid = trapOid;
        }
    }

    /**
     * Derives both ordinals from one Severity: its own ordinal and the ordinal of its impact
     * level.
     */
    private static EventTypeValue newEventTypeValue(String internalName,
            String uniqueName, Version10EventConstants.Severity severity, OID trapOid) {
        return new EventTypeValue(internalName, uniqueName,
                severity.ordinal(), severity.getImpactLevel().ordinal(), trapOid);
    }
}
