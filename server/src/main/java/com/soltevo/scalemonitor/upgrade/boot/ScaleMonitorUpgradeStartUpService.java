/*
 * Runs the database upgrade each time this request-scoped bean is constructed. The container
 * injects the DataSource, then start opens a connection through ConnectionHelper, passes it to
 * UpgradeRunner and closes it. getDataSource returns that same injected source.
 */
package com.soltevo.scalemonitor.upgrade.boot;

import com.soltevo.oci.platform.common.InternalServerException;
import com.soltevo.oci.platform.common.table.ConnectionHelper;
import com.soltevo.scalemonitor.upgrade.IScaleMonitorUpgradeStartUpService;
import com.soltevo.scalemonitor.upgrade.ScaleMonitorUpgraderException;
import com.soltevo.scalemonitor.upgrade.UpgradeRunner;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.Connection;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

@Named
@RequestScoped
public class ScaleMonitorUpgradeStartUpService implements IScaleMonitorUpgradeStartUpService {

    private static final Logger logger = Logger.getLogger(ScaleMonitorUpgradeStartUpService.class);

    @Inject
    private DataSource dataSource;

    @Override
    @PostConstruct
    public void start() throws ScaleMonitorUpgraderException {
        Connection connection = null;

        try {
            if (dataSource == null) {
                try {
                    logger.info("Initializing datasource");
                } catch (Exception ex) {
                    logger.error("Naming exception", ex);
                }
            }

            // This happens in the PostConstruct callback because the injected field is set only
            // after the constructor has run.
            connection = ConnectionHelper.newConnection(dataSource);

            new UpgradeRunner(connection).run();
        }
        catch(ScaleMonitorUpgraderException e) {
            // An upgrade failure is rethrown out of the callback, while InternalServerException is
            // only logged and start returns normally.
            logger.error("Upgraders did not run. Exiting!");
            throw e;
        }
        catch (InternalServerException e) {
            logger.error("Failed to check database", e);

        } finally {
            // This runs on every path, including the rethrow, so any connection opened above is
            // released.
            ConnectionHelper.close(connection);
        }

        return;
    }

    @Override
    public DataSource getDataSource() {
        return this.dataSource;
    }
}
