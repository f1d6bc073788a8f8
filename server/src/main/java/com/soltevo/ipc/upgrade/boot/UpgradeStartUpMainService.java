/*
 * Runs the database upgrade at startup: opens a connection from the injected DataSource, hands it
 * with the injected ViewRefresher to a new UpgradeRunner, and closes it afterwards. An
 * OpmUpgraderException is logged and passed on to the caller, while an InternalServerException is
 * logged and swallowed, so start() returns normally. Other failures inside the runner stop the JVM
 * before reaching this method.
 */
package com.soltevo.ipc.upgrade.boot;

import com.soltevo.dfm.migrations.ViewRefresher;
import com.soltevo.ipc.upgrade.OpmUpgraderException;
import com.soltevo.ipc.upgrade.UpgradeRunner;
import com.soltevo.ipc.upgrade.UpgradeStartUpService;
import com.soltevo.oci.platform.common.InternalServerException;
import com.soltevo.oci.platform.common.table.ConnectionHelper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.Connection;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * Detects if database upgrade required
 *
 */
@Named
@RequestScoped
public class UpgradeStartUpMainService implements UpgradeStartUpService {

    private static final Logger logger = Logger.getLogger(UpgradeStartUpMainService.class);

    @Inject
    private DataSource dataSource;

    @Inject
    private ViewRefresher viewRefresher;

    @Override
    public void start() throws OpmUpgraderException {
        Connection connection = null;
        try {
            if (dataSource == null) {
                try {
                    logger.info("Initializing datasource");
                } catch (Exception ex) {
                    logger.error("Naming exception", ex);
                }
            }
            connection = ConnectionHelper.newConnection(dataSource);

            new UpgradeRunner(connection, viewRefresher).run();

        } catch (OpmUpgraderException e) {
            logger.error("Upgraders did not run. Exiting!");
            throw e;
        } catch (InternalServerException e) {
            logger.error("Failed to check database", e);
        } finally {
            // Runs on success and on both caught failures, so the connection opened above is
            // closed in every outcome that returns.
            ConnectionHelper.close(connection);
        }
    }
}
