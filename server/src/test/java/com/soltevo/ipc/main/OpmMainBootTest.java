package com.soltevo.ipc.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.soltevo.dfm.common.spring.BeanFactoryIterators;
import com.soltevo.ipc.domain.nslmmigration.NslmMigration;
import com.soltevo.ipc.domain.provision.ResourceCapabilityStats;
import com.soltevo.ipc.services.nslmmigration.dao.INslmMigrationDao;
import com.soltevo.ipc.services.provision.service.IResourceCapabilityStatsService;
import com.soltevo.ipc.upgrade.UpgradeRegistry;
import com.soltevo.testing.EngineRootContext;
import com.soltevo.testing.RenamedSchemas;
import com.soltevo.testing.ServerInstall;

import java.nio.file.Path;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * The performance engine's boot as the server starts it: the server's root context with the engine
 * (EngineRootContext) refreshed and started the way DfmContextLoaderListener does, so that OnStartupMethodInvoker calls
 * OpmMain's @OnStartup method. The server's schema is the one the migrations make (ServerInstall); the schemas the
 * engine names itself (opm, the scale monitor's, the acquisition engine's, made as DbMain init makes them) are put
 * under names of this test's.
 */
class OpmMainBootTest {

    private final RenamedSchemas schemas = EngineRootContext.schemas("ocum_t11b", "scalemonitor");
    private GenericXmlApplicationContext context;

    @TempDir
    Path folder;

    @Test
    void theBootUpgradesThePerformanceSchemaAndAnalysesTheResourcesOfTheClusters() throws Exception {
        ServerInstall.migrateIfNeeded();
        // the acquisition engine's schemas, with a cluster's node and aggregate as the stand-in collects them
        try (Statement statement = EngineRootContext.acquisitionSchemas(schemas).createStatement()) {
            statement.execute("INSERT INTO ocum_t11b_netapp_model_view.cluster (objid, name) VALUES (1, 'c1')");
            statement.execute("INSERT INTO ocum_t11b_netapp_model_view.node (objid, clusterId, name) VALUES (2, 1, 'n1')");
            statement.execute("INSERT INTO ocum_t11b_netapp_model_view.aggregate (objid, clusterId, nodeId, name)"
                    + " VALUES (3, 1, 2, 'a1')");
        }

        context = EngineRootContext.load(schemas, folder);
        context.refresh();
        context.start();

        DataSource dataSource = context.getBean("dataSource", DataSource.class);
        try (var connection = dataSource.getConnection(); Statement statement = connection.createStatement();
                ResultSet version = statement.executeQuery(
                        "SELECT CONCAT_WS('.', major, minor, maintenance, patch) FROM opm.version")) {
            version.next();
            assertEquals(UpgradeRegistry.INSTANCE.getLatestVersion().toString(), version.getString(1));
        }
        // no workload analysis has completed: the boot schedules the brownfield and resource analyses at once, and
        // the resource analysis marks the workload analysis completed
        INslmMigrationDao migrations = context.getBean(INslmMigrationDao.class);
        NslmMigration completed = null;
        for (int second = 0; second < 60 && completed == null; second++) {
            Thread.sleep(1000);
            completed = migrations.getNslmMigrationByClusterId(0);
        }
        assertNotNull(completed, "the resource analysis did not run");
        // which analysed the cluster's node and aggregate
        assertEquals(Set.of(2L, 3L), context.getBean(IResourceCapabilityStatsService.class).getStatsByClusterId(1).stream()
                .map(ResourceCapabilityStats::getResourceId).collect(Collectors.toSet()));
    }

    /** The start walks the context's singletons (OnStartupMethodInvoker); a definition marked abstract makes none. */
    @Test
    void theStartPassesOverAnAbstractBeanDefinition() {
        DefaultListableBeanFactory factory = new DefaultListableBeanFactory();
        RootBeanDefinition parent = new RootBeanDefinition(ArrayList.class);
        parent.setAbstract(true);
        factory.registerBeanDefinition("parent", parent);
        factory.registerBeanDefinition("child", new RootBeanDefinition(ArrayList.class));
        List<Object> beans = new ArrayList<>();
        BeanFactoryIterators.beansInDependencyOrder(factory).forEachRemaining(beans::add);
        assertEquals(List.of(factory.getBean("child")), beans);
    }

    @AfterEach
    void stop() throws Exception {
        EngineRootContext.close(context);
        schemas.close();
    }
}
