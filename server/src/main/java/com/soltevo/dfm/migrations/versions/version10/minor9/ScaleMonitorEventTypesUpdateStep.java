/*
 * Sets the impact area column of two event types in ocum.eventtype, matched by name, to
 * availability. A fixed array pairs each type name with its target area, and migrate issues one
 * parameterized UPDATE per pair through the injected JDBC template.
 */
package com.soltevo.dfm.migrations.versions.version10.minor9;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.migrations.versions.version10.Version10EventConstants;

import jakarta.inject.Inject;

/**
 * Sets the impact area of the scale monitor event types to availability.
 */
public class ScaleMonitorEventTypesUpdateStep implements MigrationStep {

    private static final String SQL_UPDATE_EVENT_TYPE_IMPACT_AREA =
            "UPDATE ocum.eventtype SET impactArea=? WHERE name=?";

    private static class EventType {
        private String name;
        private Version10EventConstants.ImpactArea impactArea;

        EventType(String name, Version10EventConstants.ImpactArea impactArea) {
            this.name = name;
            this.impactArea = impactArea;
        }

        public String getName() {
            return name;
        }

        public Version10EventConstants.ImpactArea getImpactArea() {
            return impactArea;
        }
    }

    /**
     * Each entry yields one UPDATE. A name that matches no row changes nothing, and running the
     * step again writes the same values again.
     */
    private static final EventType[] EVENT_TYPES_IMPACT_AREA =
            {new EventType("unified.manager.data", Version10EventConstants.ImpactArea.AVAILABILITY),
                    new EventType("unified.manager.disk.space", Version10EventConstants.ImpactArea.AVAILABILITY)};

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Override
    public void migrate() {

        // Updates the impact area of each listed scale monitor event type.
        for (EventType eventType : EVENT_TYPES_IMPACT_AREA) {
            // The arguments follow the placeholder order: the impact area's string form fills
            // impactArea, then the name fills the WHERE clause.
            jdbcTemplate.update(SQL_UPDATE_EVENT_TYPE_IMPACT_AREA,
                    eventType.getImpactArea().toString(), eventType.getName());
        }
    }
}
