package com.soltevo.dfm.migrations;

/**
 * A smaller unit within a {@link Migration}.
 */
public interface MigrationStep {
    /**
     * Runs one unit of a migration's work.
     */
    void migrate();
}
