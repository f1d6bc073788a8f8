/*
 * Attaches the vserver, volume, lun and network_lif source types and three performance values
 * (error, warning, information) to an EventType row named performance. The type's id is read by
 * name and reused as eventType_id for each link and as type_id for each value. The value
 * definitions come from the static EVENT_TYPE_VALUES table, built with the value holder of
 * CreateBuiltInEventTypesStep, and their ids are drawn from a sequence sized to that table.
 */
package com.soltevo.dfm.migrations.versions.version4;

import com.google.common.collect.Sets;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;
import com.soltevo.dfm.snmp.OcumMib;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.util.Set;

import org.snmp4j.smi.OID;
import org.springframework.transaction.annotation.Transactional;

public class PerformanceEventTypesStep implements MigrationStep {

    @Inject
    private IdentityManager idSequenceManager;
    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * Each value takes its impact level from its severity through the four-argument
     * newEventTypeValue; ids are drawn in this array order.
     */
    private static final CreateBuiltInEventTypesStep.EventTypeValue[] EVENT_TYPE_VALUES = new CreateBuiltInEventTypesStep.EventTypeValue[]{
        newEventTypeValue("error", "performance-error",
                Version4EventConstants.Severity.ERROR, OcumMib.Traps.ocumPerformanceError),
        newEventTypeValue("warning", "performance-warning",
                Version4EventConstants.Severity.WARNING, OcumMib.Traps.ocumPerformanceWarning),
        newEventTypeValue("information", "performance-information",
                Version4EventConstants.Severity.INFORMATION, OcumMib.Traps.ocumPerformanceInformation), };

    @Override
    @Transactional
    public void migrate() {
        Set<String> sourceTypeNames = Sets.newHashSet("vserver", "volume", "lun", "network_lif");
        // The id is looked up, not created here; queryForLongReturnDefault decides what comes back
        // when no row named performance exists.
        long eventTypeId = jdbcTemplate.queryForLongReturnDefault("SELECT id FROM EventType where name = ?", "performance");

        // Link the performance event type to each of its source types.
        for (String sourceType : sourceTypeNames) {
            // One plain INSERT per name, so the four source types give four link rows.
            jdbcTemplate.update("INSERT INTO EventTypeSourceTypes (eventType_id, sourceType) VALUES(?, ?)",
                    eventTypeId, sourceType);
        }

        // Event values next.
        IdentitySequence eventTypeValueIdSequence = idSequenceManager.createIdSequence(
                "platform.event.EventTypeValue", EVENT_TYPE_VALUES.length);
        // Three values draw three ids from the sequence; each row gets the built-in value objType
        // along with the severity and impact ordinals.
        for (CreateBuiltInEventTypesStep.EventTypeValue value : EVENT_TYPE_VALUES) {
            long nextEventTypeValueId = eventTypeValueIdSequence.next();
            jdbcTemplate.update("INSERT INTO EventTypeValue (id, objVersion, objType, type_id, internalName, "
                    + "uniqueName, severity, impactLevel, outboundTrapOID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    nextEventTypeValueId,
                    IdentityManager.DEFAULT_OBJECT_VERSION,
                    entityTypeNameForBuiltInEventTypeValue(),
                    eventTypeId, // Cannot be null
                    value.internalName,
                    value.uniqueName,
                    value.severityOrdinal,
                    value.impactLevelOrdinal,
                    value.trapOid.get(0)); // Only the first sub-identifier of the trap OID is stored.
        }
    }

    /**
     * Value written to the objType column of each new EventTypeValue row; it is protected, so a
     * subclass can change it.
     */
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * Converts the enums to ordinals for the severity and impactLevel columns; a null enum throws
     * NullPointerException here.
     */
    private static CreateBuiltInEventTypesStep.EventTypeValue newEventTypeValue(String internalName,
            String uniqueName,
            Version4EventConstants.Severity severity,
            Version4EventConstants.ImpactLevel impactLevel,
            OID trapOid) {
        return new CreateBuiltInEventTypesStep.EventTypeValue(internalName, uniqueName, severity.ordinal(),
                impactLevel.ordinal(), trapOid);
    }

    /**
     * Short form used by every entry of EVENT_TYPE_VALUES; the impact level comes from
     * severity.getImpactLevel().
     */
    @SuppressFBWarnings("UPM_UNCALLED_PRIVATE_METHOD")
    private static CreateBuiltInEventTypesStep.EventTypeValue newEventTypeValue(String internalName, String uniqueName,
            Version4EventConstants.Severity severity, OID trapOid) {
        return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid);
    }
}
