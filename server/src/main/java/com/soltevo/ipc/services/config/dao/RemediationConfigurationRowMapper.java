/*
 * Builds a RemediationConfiguration from one row of the remediation registry, reading nine columns
 * by the labels defined below and passing them in a fixed order to the constructor. JdbcTemplate
 * calls mapRow once per result row, and RemediationRegistryDao uses it for both of its queries.
 */
package com.soltevo.ipc.services.config.dao;

import com.soltevo.ipc.domain.config.RemediationConfiguration;
import com.soltevo.ipc.domain.event.EventRemediation;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Row mapper for generating Remediation Configuration objects.
 */
public class RemediationConfigurationRowMapper implements RowMapper<RemediationConfiguration> {

    public static final String COLUMN_NAME = "scriptName";
    public static final String COLUMN_DESCRIPTION = "remediationDescription";
    public static final String COLUMN_FIX_IT_SOLUTION = "fixItSolution";
    public static final String COLUMN_FIX_ALL_SOLUTION = "fixAllSolution";
    public static final String COLUMN_EVENT_TYPE = "eventUniqueName";
    public static final String COLUMN_RUN_PRECHECK = "runPrecheck";
    public static final String COLUMN_REMEDIATION_TYPE = "remediationType";
    public static final String COLUMN_UPGRADE_TIMESTAMP = "upgradeTimeStamp";
    public static final String COLUMN_UPGRADE_COMPLETED = "upgradeCompleted";

    @Override
    public RemediationConfiguration mapRow(final ResultSet rs, final int rowNum) throws SQLException {

        final String scriptName = rs.getString(COLUMN_NAME);
        final String remediationDescription = rs.getString(COLUMN_DESCRIPTION);
        final String remediationSolution = rs.getString(COLUMN_FIX_IT_SOLUTION);
        final String fixAllSolution = rs.getString(COLUMN_FIX_ALL_SOLUTION);
        final String eventUniqueName = rs.getString(COLUMN_EVENT_TYPE);
        // getBoolean yields false for SQL NULL, so a missing runPrecheck or upgradeCompleted reads
        // as false.
        final boolean runPrecheck = rs.getBoolean(COLUMN_RUN_PRECHECK);
        String typeStr = rs.getString(COLUMN_REMEDIATION_TYPE);
        // The stored type is upper-cased and then looked up by exact constant name, so the match
        // ignores case. A NULL column throws NullPointerException and unmatched text throws
        // IllegalArgumentException, either of which aborts the whole query.
        final EventRemediation.ActionType remediationType = EventRemediation.ActionType.valueOf(typeStr.toUpperCase());
        final long upgradeTimeStamp = RowMapperUtils.getTimestamp(rs, COLUMN_UPGRADE_TIMESTAMP);
        final boolean upgradeCompleted = rs.getBoolean(COLUMN_UPGRADE_COMPLETED);

        // Arguments are positional, and the description, both solution strings and the event name
        // are all Strings, so a swapped order would compile but fill the wrong fields.
        final RemediationConfiguration remediationConfig = new RemediationConfiguration(scriptName,
            remediationDescription, remediationSolution, fixAllSolution, eventUniqueName, runPrecheck, remediationType,
            upgradeTimeStamp, upgradeCompleted);

        return remediationConfig;
    }
}
