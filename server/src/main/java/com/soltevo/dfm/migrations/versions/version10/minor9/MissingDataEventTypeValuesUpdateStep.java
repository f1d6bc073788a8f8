package com.soltevo.dfm.migrations.versions.version10.minor9;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

/**
 * Renames the unique names of the missing data event type values from their old names to their
 * new names.
 */
public class MissingDataEventTypeValuesUpdateStep implements MigrationStep {

    /**
     * Immutable holder pairing an old event type value unique name with the name that replaces it.
     */
    private static class UniqueNamePair {
        private String oldUniqueName;
        private String newUniqueName;

        UniqueNamePair(String oldUniqueName, String newUniqueName) {
            this.oldUniqueName = oldUniqueName;
            this.newUniqueName = newUniqueName;
        }

        public String getOldUniqueName() {
            return oldUniqueName;
        }

        public String getNewUniqueName() {
            return newUniqueName;
        }
    }

    /**
     * Each pair maps an old unique name to its replacement. Pairs run in array order, so a new
     * name should not also appear as a later old name.
     */
    private static final UniqueNamePair[] UNIQUE_NAME_PAIRS = {
            new UniqueNamePair("performance-data-analysis-has-stopped",
                    "insufficient-memory-for-data-analysis"),
            new UniqueNamePair("performance-data-collection-has-stopped",
                    "data-collection-not-completing-on-time")};

    private static final String SQL_UPDATE_MISSING_DATA_COLLECTION_UNIQUE_NAME =
            "UPDATE ocum.eventtypevalue SET uniqueName=? WHERE uniqueName=?";

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Override
    public void migrate() {
        // Replaces each old event type value unique name with its new unique name
        for (UniqueNamePair pair : UNIQUE_NAME_PAIRS) {
            // The new name is bound first because it fills the SET placeholder and the old name
            // fills the WHERE placeholder. A row already renamed no longer matches, so running the
            // step again changes nothing.
            jdbcTemplate.update(SQL_UPDATE_MISSING_DATA_COLLECTION_UNIQUE_NAME,
                    pair.getNewUniqueName(), pair.getOldUniqueName());
        }
    }
}
