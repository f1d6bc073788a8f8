/*
 * Renames one event type value by changing its uniqueName in eventtypeValue, leaving other columns
 * and rows unchanged.
 */
package com.soltevo.dfm.migrations.versions.version12.minor114;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * change EMS name from 'cloud.aws.iamCredsNotInitialized' to 'cloud.aws.iamNotInitialized'
 */
public class UpdateIamUninitializedEmsName implements MigrationStep {

    private static final String UPDATE_IAM_NOTINITIALIZED_EVENT_NAME = "UPDATE eventtypeValue " +
            "SET uniqueName = 'cloud.aws.iamNotInitialized' " +
            "WHERE uniqueName ='cloud.aws.iamCredsNotInitialized'";

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Override
    @Transactional
    public void migrate() {
        // The WHERE clause matches only the old name, so a second run updates zero rows instead of
        // failing.
        jdbcTemplate.update(UPDATE_IAM_NOTINITIALIZED_EVENT_NAME);
    }
}
