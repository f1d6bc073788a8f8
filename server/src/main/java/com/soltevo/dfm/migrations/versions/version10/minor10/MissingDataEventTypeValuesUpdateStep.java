/*
 * Renames two event type values in ocum.eventtypevalue by rewriting their uniqueName from an old
 * string to a new one, running one UPDATE per entry in UNIQUE_NAME_PAIRS. Rows that already carry
 * the new name match nothing, so a second run changes no rows.
 */
package com.soltevo.dfm.migrations.versions.version10.minor10;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

public class MissingDataEventTypeValuesUpdateStep implements MigrationStep {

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

    private final static UniqueNamePair[] UNIQUE_NAME_PAIRS = {
            new UniqueNamePair("insufficient-memory-for-data-analysis",
                    "performance-data-analysis-is-impacted"),
            new UniqueNamePair("data-collection-not-completing-on-time",
                    "performance-data-collection-is-impacted")
    };

    private final static String SQL_UPDATE_MISSING_DATA_COLLECTION_UNIQUE_NAME =
            "UPDATE ocum.eventtypevalue SET uniqueName=? WHERE uniqueName=?";

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Override
    public void migrate() {
        for (UniqueNamePair pair : UNIQUE_NAME_PAIRS) {
            // Arguments follow the SQL order: the new name fills SET uniqueName and the old one
            // fills the WHERE clause. Swapping them would reverse the rename.
            jdbcTemplate.update (SQL_UPDATE_MISSING_DATA_COLLECTION_UNIQUE_NAME, new Object[] {
                    pair.getNewUniqueName(), pair.getOldUniqueName()
            });
        }
    }
}
