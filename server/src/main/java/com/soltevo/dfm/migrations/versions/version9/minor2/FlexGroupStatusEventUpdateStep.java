/*
 * Adds the built-in event type value volume-partially-available under the df.avail event type.
 * migrate looks the value up by unique name and returns immediately if it exists, so repeated runs
 * leave the table unchanged. Otherwise it reads the df.avail type id, takes a new id from the
 * EventTypeValue identity sequence and inserts the row, all in one transaction.
 */
package com.soltevo.dfm.migrations.versions.version9.minor2;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.migrations.versions.VersionEventConstants;
import com.soltevo.dfm.migrations.versions.version7.Version7EventConstants;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;
import com.soltevo.dfm.snmp.OcumMib;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

public class FlexGroupStatusEventUpdateStep implements MigrationStep {
    @Inject
	private JDBCTemplate jdbcTemplate;
    
    @Inject
    private IdentityManager idSequenceManager;


    @Override
    @Transactional
    public void migrate() {
       
		// A null id means the value has not been created yet; any other result ends the step.
		Long  eventTypeValueId = jdbcTemplate.queryForLongAllowNull("select EventTypeValue.id from EventTypeValue WHERE EventTypeValue.uniquename = ?", new Object[]{"volume-partially-available"});
        if (eventTypeValueId != null) {
            return;
        }
        
        // add new event type value volume-partially-available . Assuming that all standard event types are already created.
        Long eventTypeId = jdbcTemplate.queryForLongReturnDefault("SELECT id FROM EventType WHERE name = ?", new Object[]{"df.avail"});
        // The sequence is named after the EventTypeValue entity, the same table the insert below
        // writes to.
        IdentitySequence eventTypeValueIdSequence = idSequenceManager.createIdSequence("platform.event.EventTypeValue", 1);
        // The id is taken once and used only for this single inserted row.
        Long nextEventTypeValueId = eventTypeValueIdSequence.next();
                

        // The value is added to the df.avail type with internal name "mixed", ERROR severity and
        // that severity's impact level, RISK, both stored as enum ordinals.
        jdbcTemplate.update("INSERT INTO EventTypeValue (id, objVersion, objType, type_id, internalName, uniqueName, severity, impactLevel, outboundTrapOID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{nextEventTypeValueId, IdentityManager.DEFAULT_OBJECT_VERSION, "platform.event.BuiltInEventTypeValue", eventTypeId, "mixed", "volume-partially-available",
                Version7EventConstants.Severity.ERROR.ordinal(), VersionEventConstants.ImpactLevel.RISK.ordinal(), OcumMib.Traps.ocumEvtVolumeMixed.get(0)});
    }
}
