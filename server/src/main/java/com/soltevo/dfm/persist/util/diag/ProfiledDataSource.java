package com.soltevo.dfm.persist.util.diag;

import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.common.logging.SystemLogger;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;

import org.springframework.jdbc.datasource.DelegatingDataSource;

/**
 * Decorates another data source and returns wrapped Connection objects
 * that are used to collect statistics and write trace logs.
 */
public class ProfiledDataSource extends DelegatingDataSource {

    /**
     * The {@link SystemLogger} that is used to log SQL statements as they are executed.
     */
    static final SystemLogger SQL_LOGGER = SystemLogger.getLogger("com.soltevo.dfm.SQL");

    /**
     * Used only to ask whether profiling is enabled for the "dfm.db" category; it times nothing.
     */
    private final StopWatch dummyStopWatch = new StopWatch().withCategory("dfm.db");

    @SuppressFBWarnings({"JVR_JDBC_VENDOR_RELIANCE","NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE"})
    @Override
    public Connection getConnection() throws SQLException {
        Connection target = getTargetDataSource().getConnection();
        // The proxy is added only when tracing or profiling is enabled, so the plain connection is
        // returned otherwise.
        return SQL_LOGGER.isTraceEnabled() || dummyStopWatch.isEnabled() ?
                (Connection) Proxy.newProxyInstance(
                        Thread.currentThread().getContextClassLoader(),
                        new Class[]{Connection.class},
                        new ProfiledConnectionInvocationHandler(target)) :
                target;
    }

}
