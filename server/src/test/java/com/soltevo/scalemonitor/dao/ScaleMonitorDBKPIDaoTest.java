/*
 * Checks against a live database that the scale monitor DAO reads server status counters and
 * configuration variables by name. serverDatabase builds a DataSource from the URL and credentials
 * in a classpath properties file. dao() hands that DataSource to a new DAO through a stub start-up
 * service and only then calls init. The test then asks for both kinds of global values.
 */
package com.soltevo.scalemonitor.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.scalemonitor.upgrade.IScaleMonitorUpgradeStartUpService;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.util.ReflectionUtils;

/**
 * The scale monitor's database figures, read from the server's database (MariaDB on the address
 * the server's database settings name; .ci/mariadb-setup starts it).
 */
class ScaleMonitorDBKPIDaoTest {

    private static DataSource serverDatabase() throws Exception {
        Properties settings = new Properties();
        // If the properties file is not on the test classpath, the stream is null and load fails,
        // so the test stops before any connection is tried.
        try (InputStream in = ScaleMonitorDBKPIDaoTest.class.getResourceAsStream("/spring/dfm-database.properties")) {
            settings.load(in);
        }
        // DriverManagerDataSource opens a fresh JDBC connection on each request rather than
        // pooling them.
        return new DriverManagerDataSource(settings.getProperty("database.connection.url"),
                settings.getProperty("database.user"), settings.getProperty("database.password"));
    }

    private static ScaleMonitorDBKPIDao dao() throws Exception {
        DataSource dataSource = serverDatabase();
        ScaleMonitorDBKPIDao dao = new ScaleMonitorDBKPIDao();
        // The stub's start does nothing; its getDataSource hands back the database built above.
        IScaleMonitorUpgradeStartUpService startUp = new IScaleMonitorUpgradeStartUpService() {
            @Override
            public void start() {
            }

            @Override
            public DataSource getDataSource() {
                return dataSource;
            }
        };
        // The field is looked up on BaseSpringDao and set on this DAO instance, so the DAO sees
        // the stub as its start-up service.
        var field = ReflectionUtils.findField(BaseSpringDao.class, "startupService");
        ReflectionUtils.makeAccessible(field);
        ReflectionUtils.setField(field, dao, startUp);
        // init is called only after the field is set, so anything it reads from the start-up
        // service comes from the stub.
        dao.init();
        return dao;
    }

    @Test
    void reportsTheDatabaseServersStatusAndVariables() throws Exception {
        ScaleMonitorDBKPIDao dao = dao();

        Map<String, String> status = dao.getGlobalStatusInfo(List.of("Uptime", "Threads_connected"),
                ScaleMonitorDBKPIDao.GlobalQueryType.GLOBAL_STATUS);
        Map<String, String> variables = dao.getGlobalStatusInfo(List.of("max_connections"),
                ScaleMonitorDBKPIDao.GlobalQueryType.GLOBAL_VARIABLE);

        // Two names were asked for, so a size of 2 means each name came back as its own entry; the
        // map is printed if the check fails.
        assertEquals(2, status.size(), status.toString());
        // The test's own open connection counts, so Threads_connected is at least 1.
        assertTrue(Long.parseLong(status.get("Threads_connected")) >= 1, status.toString());
        assertTrue(Long.parseLong(variables.get("max_connections")) > 0, variables.toString());
    }

}
