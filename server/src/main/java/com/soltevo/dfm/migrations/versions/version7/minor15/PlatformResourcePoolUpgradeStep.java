/*
 * Fills every null snapLockType in ocum.resourcepool with non_snaplock by formatting and executing
 * one UPDATE statement.
 */
package com.soltevo.dfm.migrations.versions.version7.minor15;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

public class PlatformResourcePoolUpgradeStep implements MigrationStep {

    /**
     * Placeholders take table, column, value and column again; the quotes around the value are
     * part of the template.
     */
    private static final String RESOURCE_POOL_UPGRADE_STEP = "UPDATE %s  set %s = '%s' where %s  is null;";

    private static final String TABLE_NAME = "ocum.resourcepool";
    private static final String COLUMN_NAME = "snapLockType";
    private static final String DEFAULT_STRING = "non_snaplock";

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Override
    public void migrate() {
        jdbcTemplate.execute(String.format(RESOURCE_POOL_UPGRADE_STEP, TABLE_NAME, COLUMN_NAME, DEFAULT_STRING, COLUMN_NAME));
    }
}
