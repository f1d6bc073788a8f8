/*
 * Runs the database upgrade when this request-scoped bean is constructed, taking its DataSource
 * from the container-managed pool mapped to java:/onaro_pool. If injection left the field unset,
 * start looks up the same name through JNDI. It then opens a connection, runs UpgradeRunner on it
 * and closes it. Upgrade failures propagate; naming and database-access errors are only logged.
 */
package com.soltevo.scalemonitor.upgrade.wildfly;

import com.soltevo.oci.platform.common.InternalServerException;
import com.soltevo.oci.platform.common.table.ConnectionHelper;
import com.soltevo.scalemonitor.upgrade.IScaleMonitorUpgradeStartUpService;
import com.soltevo.scalemonitor.upgrade.ScaleMonitorUpgraderException;
import com.soltevo.scalemonitor.upgrade.UpgradeRunner;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.sql.Connection;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

@Named
@RequestScoped
public class ScaleMonitorUpgradeStartUpService implements IScaleMonitorUpgradeStartUpService {

    private static final Logger logger = Logger.getLogger(ScaleMonitorUpgradeStartUpService.class);

    /**
     * The name is the component-local reference and mappedName is the server's pool name, which
     * must match the JNDI lookup string in start.
     */
    @Resource(name = "jdbc/OnaroDataSource", mappedName = "java:/onaro_pool", type = DataSource.class, authenticationType = Resource.AuthenticationType.CONTAINER)
    private DataSource dataSource;

    @Override
    @PostConstruct
    public void start() throws ScaleMonitorUpgraderException {
        Connection connection = null;

        try {
            if (dataSource == null) {
                try {
                    logger.info("Initializing datasource");
                    InitialContext initCtx = new InitialContext();

                    dataSource = (DataSource) initCtx.lookup("java:/onaro_pool");
                } catch (NamingException ex) {
                    logger.error("Naming exception", ex);
                }
            }

            connection = ConnectionHelper.newConnection(dataSource);

            new UpgradeRunner(connection).run();
        }
        catch(ScaleMonitorUpgraderException e) {
            logger.error("Upgraders did not run. Exiting!");
            throw e;
        }
        catch (InternalServerException e) {
            logger.error("Failed to check database", e);

        } finally {
            ConnectionHelper.close(connection);
        }

        return;
    }

    @Override
    public DataSource getDataSource() {
        return this.dataSource;
    }
}
