/*
 * Adds the partially-reachable value to the external capacity tier availability event type, and
 * does nothing if a value with that unique name already exists. Otherwise it looks up the parent
 * type id by name, takes one id from the EventTypeValue identity sequence and inserts a built-in
 * value row with warning severity and availability impact.
 */
package com.soltevo.dfm.migrations.versions.version11.minor7;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.migrations.versions.version1.Version1EventConstants;
import com.soltevo.dfm.migrations.versions.version10.minor12.VersionEventConstants;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;
import com.soltevo.dfm.snmp.OcumMib;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

public class ExternalCapacityTierAvailabilityStatusEventUpdateStep implements MigrationStep {

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private IdentityManager identityManager;

    @Transactional
    @Override
    public void migrate() {
        // A non-null id means an earlier run already inserted the row, so returning here lets the
        // step run again safely.
        Long eventTypeValueId = this.jdbcTemplate.queryForLongAllowNull(
                "select EventTypeValue.id from EventTypeValue WHERE EventTypeValue.uniquename = ?",
                "external-capacity-tier-partially-reachable");
        if (eventTypeValueId != null) {
            return;
        }
        Long eventTypeId = jdbcTemplate.queryForLongReturnDefault("SELECT id FROM EventType WHERE name = ?", "external.capacity.tier.availability");
        // insert the event type value row
        IdentitySequence eventTypeValueIdSequence = identityManager.createIdSequence(
                "platform.event.EventTypeValue",
                1);
        Long nextEventTypeValueId = eventTypeValueIdSequence.next();
        // Severity and impact area are stored as enum ordinals, so reordering those enums changes
        // what the stored numbers mean. The trap column takes only the element at index 0 of the
        // trap constant.
        jdbcTemplate.update("INSERT INTO EventTypeValue (id, objVersion, objType, type_id, internalName, uniqueName, severity, impactLevel, outboundTrapOID) " +
                        "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                nextEventTypeValueId,
                IdentityManager.DEFAULT_OBJECT_VERSION,
                "platform.event.BuiltInEventTypeValue",
                eventTypeId,
                "partiallyAvailable",
                "external-capacity-tier-partially-reachable",
                VersionEventConstants.Severity.WARNING.ordinal(),
                Version1EventConstants.ImpactArea.AVAILABILITY.ordinal(),
                OcumMib.Traps.ocumEventExternalCapacityPartiallyReachable.get(0));
    }
}
