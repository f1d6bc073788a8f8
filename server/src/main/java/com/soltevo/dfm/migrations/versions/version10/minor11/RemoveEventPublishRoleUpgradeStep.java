package com.soltevo.dfm.migrations.versions.version10.minor11;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Remove the event publish role and its authorization units
 */
public class RemoveEventPublishRoleUpgradeStep implements MigrationStep
{

    private static final String EVENT_PUBLISH_ROLE_NAME = "Event Publisher"; //$NON-NLS-1$

    /**
     * Authorization units reference the role by id, so they are deleted first; deleting the role
     * first would leave the subquery matching nothing.
     */
    private static final String REMOVE_AUTHORIZATION_QUERY = "DELETE FROM authorizationunit WHERE role_id = " //$NON-NLS-1$
        + "(SELECT id FROM role WHERE objectName='%s')"; //$NON-NLS-1$

    /**
     * Runs after the authorization units are gone, within the same transaction as that delete.
     */
    private static final String REMOVE_EVENT_PUBLISH_ROLE = "DELETE FROM role WHERE objectName='%s'"; //$NON-NLS-1$

    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * Removes the event publish role
     */
    @Override
    @Transactional
    public void migrate()
    {
        // remove the authorization units for the event publish role
        jdbcTemplate.update(String.format(REMOVE_AUTHORIZATION_QUERY, EVENT_PUBLISH_ROLE_NAME));
        // remove the event publish role
        jdbcTemplate.update(String.format(REMOVE_EVENT_PUBLISH_ROLE, EVENT_PUBLISH_ROLE_NAME));
    }
}
