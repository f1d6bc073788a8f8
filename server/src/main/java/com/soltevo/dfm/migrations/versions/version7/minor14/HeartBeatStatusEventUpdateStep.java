/*
 * Adds the built-in event type value heartbeat-service-status-up under the
 * heartbeat.service.status event type and sets the outbound trap OID of the matching down value.
 * migrate first looks up the up value by unique name and returns early if it exists, so a rerun
 * neither inserts a duplicate nor repeats the trap update. The new row's id is taken from the
 * EventTypeValue identity sequence, and the insert and update run in one transaction.
 */
package com.soltevo.dfm.migrations.versions.version7.minor14;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.migrations.versions.version7.Version7EventConstants;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;
import com.soltevo.dfm.snmp.OcumMib;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Create event type/values for heart beat status events.
 */

public class HeartBeatStatusEventUpdateStep implements MigrationStep {
    @Inject
	private JDBCTemplate jdbcTemplate;
    
    @Inject
    private IdentityManager idSequenceManager;


    @Override
    @Transactional
    public void migrate() {
       
		// A non-null id means the value was already created, so the whole method is skipped.
		Long  eventTypeValueId = jdbcTemplate.queryForLongAllowNull("select EventTypeValue.id from EventTypeValue WHERE EventTypeValue.uniquename = ?", new Object[]{"heartbeat-service-status-up"});
        if (eventTypeValueId != null) {
            return;
        }
        
        // add new event type value heartbeat-service-status-up . Assuming that all standard event types are already created.
        Long eventTypeId = jdbcTemplate.queryForLongReturnDefault("SELECT id FROM EventType WHERE name = ?", new Object[]{"heartbeat.service.status"});
        // The id is drawn from the sequence named for the EventTypeValue entity rather than chosen
        // in this step.
        IdentitySequence eventTypeValueIdSequence = idSequenceManager.createIdSequence("platform.event.EventTypeValue", 1);
        Long nextEventTypeValueId = eventTypeValueIdSequence.next();
                

        // Severity NORMAL and impact AVAILABILITY are written as enum ordinals, and the trap OID
        // is the first element of the trap list.
        jdbcTemplate.update("INSERT INTO EventTypeValue (id, objVersion, objType, type_id, internalName, uniqueName, severity, impactLevel, outboundTrapOID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{nextEventTypeValueId, IdentityManager.DEFAULT_OBJECT_VERSION, "platform.event.BuiltInEventTypeValue", eventTypeId, "up", "heartbeat-service-status-up",
                Version7EventConstants.Severity.NORMAL.ordinal(), Version7EventConstants.ImpactArea.AVAILABILITY.ordinal(), OcumMib.Traps.ocumEvtHeartbeatServiceStatusUp.get(0)});
              
        // update outbound trapoid for heartbeat-service-status-down
        jdbcTemplate.update("UPDATE EventTypeValue SET outboundTrapOID = ? WHERE uniqueName = ?", new Object[]{OcumMib.Traps.ocumEvtHeartbeatServiceStatusDown.get(0), "cluster-is-not-reachable-through-opm-or-opm-performance-collection-failed"});

    }

}
