package com.soltevo.dfm.migrations.versions.version10.minor16;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationEntityManager;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.migrations.versions.version10.Version10EventConstants;

import jakarta.inject.Inject;

/**
 * Update the event severity for "external-capacity-tier-unavailable"
 */
public class EventSeverityCorrectionUpdateStep implements MigrationStep
{
    /**
     * The severity is built into the SQL as ERROR's ordinal at class load, so it must agree with
     * the ordinal stored by newEventTypeValue.
     */
    private static final String UPDATE_EVENT_STATUS_FOR_EXTERNAL_CAPACITY_TIER_UNAVAILABLE = "UPDATE eventtypevalue" //$NON-NLS-1$
        + " SET severity = " + Version10EventConstants.Severity.ERROR.ordinal() //$NON-NLS-1$
        + " WHERE uniqueName = 'external-capacity-tier-unavailable'"; //$NON-NLS-1$

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    MigrationEntityManager migrationEntityManager;

    public EventSeverityCorrectionUpdateStep()
    {
        super();
    }

    /*
     * (non-Javadoc)
     * @see com.soltevo.dfm.migrations.MigrationStep#migrate()
     */
    @Override
    public void migrate()
    {
        // No need to run this during fresh installations
        if (migrationEntityManager.isFreshInstall())
        {
            // A fresh install returns here, so the UPDATE runs only on upgrades.
            return;
        }

        // Update the severity for "external-capacity-tier-unavailable" - External Capacity Tier Unavailable Event
        jdbcTemplate.update(UPDATE_EVENT_STATUS_FOR_EXTERNAL_CAPACITY_TIER_UNAVAILABLE);
    }
}
