package com.soltevo.ipc.mbean.config;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.ipc.mbean.config.boot.ConfigMgmt;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.dao.TableNameCacheService;
import com.soltevo.ipc.services.config.dao.ConfigDao;
import com.soltevo.ipc.services.config.service.ConfigService;
import com.soltevo.testing.RenamedSchemas;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.jmx.export.annotation.AnnotationMBeanExporter;
import org.springframework.util.ReflectionUtils;

/**
 * The performance engine's management bean for its configuration, exported by its annotations under its name
 * (OPMMgmt:service=ConfigMgmt) and called over JMX: it reloads the properties from the performance schema's config
 * table (under a name of this test's) and lists them with their descriptions.
 */
class ConfigMgmtJmxTest {

    private final RenamedSchemas schemas = new RenamedSchemas(Map.of("opm", "ocum_t11j_opm"));

    @Test
    void refreshingOverJmxListsThePropertiesOfTheConfigTable() throws Exception {
        Connection connection = schemas.open();
        try (Statement statement = connection.createStatement()) {
            statement.execute("CREATE DATABASE ocum_t11j_opm");
            statement.execute("CREATE TABLE ocum_t11j_opm.config (id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,"
                    + " name VARCHAR(255) NOT NULL, value VARCHAR(1024), description VARCHAR(1024))");
            statement.execute("INSERT INTO ocum_t11j_opm.config (name, value, description) VALUES"
                    + " ('STAT_TIME_PERIOD_IN_MINUTES', '5', 'minutes between two samples'),"
                    + " ('ANALYSIS_TIME_PERIOD_IN_MINUTES', '15', 'minutes between two analyses')");
        }
        ConfigDao configDao = new ConfigDao();
        inject(OPMSpringDao.class, configDao, "dataSource", new SingleConnectionDataSource(schemas.renaming(connection), true));
        // the DAO's check that its table exists binds the schema name as a value, which the renaming does not reach:
        // the table is in the DAO's cache of known tables instead
        TableNameCacheService knownTables = new TableNameCacheService();
        knownTables.addTable("opm", "config");
        inject(OPMSpringDao.class, configDao, "tableNameCacheService", knownTables);
        configDao.init();
        ConfigService configService = new ConfigService();
        configService.setConfigDao(configDao);
        ConfigMgmt configMgmt = new ConfigMgmt();
        inject(ConfigMgmt.class, configMgmt, "configService", configService);
        inject(ConfigMgmt.class, configMgmt, "configDao", configDao);

        MBeanServer server = MBeanServerFactory.newMBeanServer();
        AnnotationMBeanExporter exporter = new AnnotationMBeanExporter();
        exporter.setServer(server);
        // the name of the annotation as it is (the server exports its beans under their names)
        exporter.setEnsureUniqueRuntimeObjectNames(false);
        exporter.registerManagedResource(configMgmt);

        String listed = (String) server.invoke(new ObjectName("OPMMgmt:service=ConfigMgmt"), "refreshProperties", null, null);

        assertTrue(listed.matches("(?s).*STAT_TIME_PERIOD_IN_MINUTES.*5.*minutes between two samples.*"), listed);
        assertTrue(listed.matches("(?s).*ANALYSIS_TIME_PERIOD_IN_MINUTES.*15.*"), listed);
        assertTrue(configService.getStatTimePeriodInMins() == 5);
    }

    private static void inject(Class<?> type, Object target, String field, Object value) {
        var found = ReflectionUtils.findField(type, field);
        ReflectionUtils.makeAccessible(found);
        ReflectionUtils.setField(found, target, value);
    }

    @AfterEach
    void dropTestSchemas() throws Exception {
        schemas.close();
    }
}
