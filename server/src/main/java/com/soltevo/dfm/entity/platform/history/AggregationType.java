/*
 * Each aggregation builds three SQL-related pieces for one column: an update assignment, an
 * aggregate for consolidating rows, and a suffix for column names. The assignment uses
 * VALUES(col), which in MySQL's ON DUPLICATE KEY UPDATE refers to the value the insert tried to
 * write. For example, SUM with "used" gives "used = used + VALUES(used)".
 */
package com.soltevo.dfm.entity.platform.history;

import org.apache.commons.text.WordUtils;

public enum AggregationType {
    LAST {
        @Override
        public String generateSqlFragment(String fieldName) {
            // %1$s reuses the first argument, so the field name needs to be passed only once; LAST
            // simply overwrites the stored value.
            return String.format("%s = VALUES(%1$s)", fieldName);
        }

        @Override
        public String generateConsolidationFragment(String fieldName) {
            return fieldName;
        }

        // LAST adds no suffix, while SUM and MAX use the inherited form, giving "Sum" and "Max".
        @Override
        public String getColumnSuffix() {
            return "";
        }
    },
    SUM {
        @Override
        public String generateSqlFragment(String fieldName) {
            return String.format("%s = %1$s + VALUES(%1$s)", fieldName);
        }

        @Override
        public String generateConsolidationFragment(String fieldName) {
            return String.format("SUM(%s)", fieldName);
        }
    },
    MAX {
        @Override
        public String generateSqlFragment(String fieldName) {
            return String.format("%s = GREATEST(%1$s, VALUES(%1$s))", fieldName);
        }

        @Override
        public String generateConsolidationFragment(String fieldName) {
            return String.format("MAX(%s)", fieldName);
        }
    };

    public abstract String generateSqlFragment(String fieldName);

    public abstract String generateConsolidationFragment(String fieldName);

    public String getColumnSuffix() {
        // capitalizeFully lowercases and then capitalizes each word, so "SUM" becomes "Sum".
        return WordUtils.capitalizeFully(this.name());
    }
}
