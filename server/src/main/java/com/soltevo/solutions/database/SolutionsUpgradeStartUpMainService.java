/*
 * Runs the Solutions schema upgrade when the container builds this bean. It takes the DataSource
 * from injection or, if that left it null, from a JNDI lookup. It then opens one connection, hands
 * it to UpgradeRunner and closes it on every path.
 */
package com.soltevo.solutions.database;

import com.soltevo.oci.platform.common.InternalServerException;
import com.soltevo.oci.platform.common.table.ConnectionHelper;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.sql.Connection;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@RequestScoped
public class SolutionsUpgradeStartUpMainService implements IUpgradeStartUpService
{
    private static final Logger logger = LoggerFactory.getLogger(SolutionsUpgradeStartUpMainService.class);

    @Resource(name = "jdbc/OnaroDataSource", mappedName = "java:/onaro_pool", type = javax.sql.DataSource.class,
              authenticationType = Resource.AuthenticationType.CONTAINER)
    private DataSource dataSource;

    /**
     * The container calls this after injection, so the upgrade runs before the bean is used.
     */
    @PostConstruct
    @Override
    public void init() throws UpgraderException
    {
        logger.info("------------------------------");
        logger.info("   Starting Solutions Upgrader");
        logger.info("------------------------------");
        Connection connection = null;
        try
        {
            // Injection can leave the field null; the lookup then uses the same pool name given as
            // mappedName.
            if (dataSource == null)
            {
                try
                {
                    logger.info("Initializing datasource");
                    InitialContext initCtx = new InitialContext();
                    dataSource = (DataSource)initCtx.lookup("java:/onaro_pool");
                }
                catch (NamingException ex)
                {
                    logger.error("Naming exception", ex);
                }
            }

            connection = ConnectionHelper.newConnection(dataSource);
            new UpgradeRunner(connection).run();
        }
        catch (UpgraderException e)
        {
            logger.error("Upgraders did not run. Exiting!");
            // Rethrown so the failure reaches the container, unlike InternalServerException below.
            throw e;
        }
        catch (InternalServerException e)
        {
            // Only logged; startup continues without the upgrade having run.
            logger.error("Failed to check database", e);
        }
        finally
        {
            // Runs on every path, including a failed lookup or a failed upgrade.
            ConnectionHelper.close(connection);
        }
    }

    public DataSource getDataSource()
    {
        return dataSource;
    }
}
