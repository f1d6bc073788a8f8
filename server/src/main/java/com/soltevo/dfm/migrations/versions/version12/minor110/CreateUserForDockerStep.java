/*
 * Inserts a maintenance user row named umadmin into authorizationunit. It does this only under
 * Docker, and only if no MAINTENANCE_USER row exists yet.
 */
package com.soltevo.dfm.migrations.versions.version12.minor110;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Inserts an entry in authorizationunit table to create umadmin user.
 */
public class CreateUserForDockerStep implements MigrationStep {

    @Inject private JDBCTemplate jdbcTemplate;

    private static final SystemLogger logger = SystemLogger.getLogger(CreateUserForDockerStep.class);


    @Override
    @Transactional
    public void migrate() {

        // Outside Docker the step returns without touching the database.
        if (!DfmEnvironmentProperties.isDocker()) {
            return;
        }

        try {
            logger.info("Creating umadmin user only in docker environment");
            // INSERT ... SELECT ... WHERE NOT EXISTS inserts zero rows once a maintenance user
            // exists, so a repeat run is harmless. The values are positional and must follow the
            // column order of authorizationunit.
            String query = "INSERT INTO authorizationunit "
                    +"select '99999', '0', 'umadmin', NULL, NULL, NULL, 'MAINTENANCE_USER', NULL, NULL, NULL, NULL, NULL, '2' "
                    +"WHERE NOT EXISTS ( SELECT name FROM authorizationunit WHERE authorizationUnitType = 'MAINTENANCE_USER')";

            jdbcTemplate.update(query);
        } catch (Exception ex) {
            logger.error("Exception occured while creating umadmin user: %s",ex.getMessage());
            // Rethrowing after logging lets the caller still see the failure.
            throw ex;
        }

    }
}
