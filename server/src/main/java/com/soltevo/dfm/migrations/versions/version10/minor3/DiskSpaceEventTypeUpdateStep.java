package com.soltevo.dfm.migrations.versions.version10.minor3;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

public class DiskSpaceEventTypeUpdateStep implements MigrationStep {

    // EventTypeValueNamePair is a simple struct class for two member variable:
    // unique name of the EventTypeValue to update and the new internal name
    static class EventTypeValueNamePair {
        String uniqueName;
        String newInternalName;

        EventTypeValueNamePair(String uniqueName, String newInternalName) {
            this.uniqueName = uniqueName;
            this.newInternalName = newInternalName;
        }
    }

    // The disk space EventTypeValues whose internal names are updated
    EventTypeValueNamePair[] eventTypeValuePairs = {
        new EventTypeValueNamePair("unified-manager-disk-space-nearly-full",
                "nearlyFull"),
        new EventTypeValueNamePair("unified-manager-disk-space-full",
                "full") };

    // SQL to update the internal name by using the unique name as condition
    private static final String SQL_UPDATE_INTERAL_NAME_BY_UNIQUE_NAME = "UPDATE ocum.eventtypevalue SET internalName=? WHERE uniqueName=?";

    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * Rows are matched by unique name; a missing name updates nothing and no error is raised, so
     * rerunning the step has no further effect.
     */
    @Override
    public void migrate() {
        for (EventTypeValueNamePair pair : eventTypeValuePairs) {
            jdbcTemplate.update(SQL_UPDATE_INTERAL_NAME_BY_UNIQUE_NAME,
                    pair.newInternalName, pair.uniqueName);
        }
    }
}
