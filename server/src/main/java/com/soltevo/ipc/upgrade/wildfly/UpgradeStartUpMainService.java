/*
 * Runs the database upgraders at start-up. It gets a DataSource by container injection or, failing
 * that, by a JNDI lookup, opens one connection, and passes it with the injected view refresher to
 * UpgradeRunner. Upgrader failures are logged and rethrown to the caller, while
 * InternalServerException is logged and swallowed.
 */
package com.soltevo.ipc.upgrade.wildfly;

import com.soltevo.dfm.migrations.ViewRefresher;
import com.soltevo.ipc.upgrade.OpmUpgraderException;
import com.soltevo.ipc.upgrade.UpgradeRunner;
import com.soltevo.ipc.upgrade.UpgradeStartUpService;
import com.soltevo.oci.platform.common.InternalServerException;
import com.soltevo.oci.platform.common.table.ConnectionHelper;

import jakarta.annotation.Resource;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.Connection;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

@Named
@RequestScoped
public class UpgradeStartUpMainService implements UpgradeStartUpService {

    private static final Logger logger = Logger.getLogger(UpgradeStartUpMainService.class);

    @Resource(name = "jdbc/OnaroDataSource",
            mappedName = "java:/onaro_pool",
            type = DataSource.class,
            authenticationType = Resource.AuthenticationType.CONTAINER)
    private DataSource dataSource;

    @Inject
    private ViewRefresher viewRefresher;


    @Override
    public void start() throws OpmUpgraderException {

        // Declared outside the try so the finally block can close it; it stays null if opening the
        // connection throws.
        Connection con = null;

        try {

            // Fall back to a JNDI lookup when the datasource was not injected
            if (null == dataSource) {
                try {
                    logger.info("Initializing datasource");
                    InitialContext initCtx = new InitialContext();
                    dataSource = (DataSource) initCtx.lookup("java:/onaro_pool");
                } catch (NamingException ex) {
                    // The lookup failure is not rethrown, so execution continues with dataSource
                    // still null.
                    logger.error("Naming exception", ex);
                }
            }

            con = ConnectionHelper.newConnection(dataSource);
            new UpgradeRunner(con, viewRefresher).run();
        } catch (OpmUpgraderException e) {
            logger.error("Upgraders did not run. Exiting!");
            // Rethrown so the caller sees that the upgraders did not run.
            throw e;
        } catch (InternalServerException e) {

            logger.error("Failed to check database", e);
            // Returning here ends start normally, so the caller gets no exception.
            return;
        } finally {
            // Runs on every path, including when con was never assigned.
            ConnectionHelper.close(con);
        }
    }
}
