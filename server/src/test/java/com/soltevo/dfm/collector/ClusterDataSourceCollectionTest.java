package com.soltevo.dfm.collector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.onaro.commons.framework.mgmt.AcquisitionHttpClientConnectionManager;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.entity.collector.DataSourceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.statistics.service.IAggregateStatService;
import com.soltevo.ipc.services.statistics.service.INodeStatService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.oci.netapp.performance.shared.interfaces.local.PerformanceSampleListener;
import com.soltevo.oci.netapp.performance.shared.interfaces.local.SampleType;
import com.soltevo.oci.platform.framework.performance.data.Sample;
import com.soltevo.sanscreen.acquisition.sessions.rest.service.registry.PerformanceSampleListenerRegistry;
import com.soltevo.ipc.services.provision.dao.ResourceCapabilityStatsDao;
import com.soltevo.stubs.acquisition.AcquisitionEngine;
import com.soltevo.stubs.cluster.ClusterStandIn;
import com.soltevo.stubs.cluster.Inventory;
import com.soltevo.testing.CollectedClusters;
import com.soltevo.testing.RunningServer;
import com.soltevo.testing.ServerInstall;
import com.soltevo.testing.TestCertificates;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jms.listener.DefaultMessageListenerContainer;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.context.WebApplicationContext;

/**
 * A cluster added as a data source through the running server's REST API (POST management-server/admin/cli/datasources
 * as the administrator of RunningServer): the acquisition engine stand-in (its REST API over HTTPS on a free port of
 * 127.0.0.1) polls the cluster stand-in (HTTP on a free port of 127.0.0.1, answering from collection-inventory.json),
 * writes netapp_model_view and publishes its change messages on its broker (a free port of 127.0.0.1, the server's
 * setting acquisition.broker.url), whose topic the server's listener containers hand on to OcieJmsListener, whose
 * reconcilers put the cluster, its nodes, aggregates, SVMs and volumes in the server's tables, and to the performance
 * engine's OCIE_Events, which makes the volumes its workloads; a forced poll after the cluster's inventory changed
 * reconciles the change, in the performance engine too (the removed volume's workload removed), without an error of
 * its change processing (OCIE_Events, the resource capability table's DAO) in the log. On the MariaDB of
 * .ci/mariadb-setup, the
 * server's schema `ocum` (made by the migrations if it isn't there) and the engine's schemas (DbMain init).
 */
class ClusterDataSourceCollectionTest {
    private static final String CLUSTER = "collect1";
    private static final String CLUSTER_UUID = "c011ec70-0000-0000-0000-000000000001";
    private static final long WAIT_MILLIS = 180_000;
    /** The performance engine's change processing: its errors, and those of the resource capability table's inserts. */
    private static final List<String> CHANGE_LOGGERS = List.of("com.soltevo.ipc.jms.OCIE_Events",
            ResourceCapabilityStatsDao.class.getName());
    private static final ListAppender<ILoggingEvent> changeLog = new ListAppender<>();

    private static RunningServer running;
    private static WebApplicationContext spring;
    private static ClusterStandIn cluster;
    private static AcquisitionEngine engine;
    private static JdbcTemplate jdbc;
    private static int clusterPort;
    private static SSLSocketFactory defaultSslSocketFactory;

    @BeforeAll
    static void start() throws Exception {
        changeLog.start();
        CHANGE_LOGGERS.forEach(name -> ((Logger) LoggerFactory.getLogger(name)).addAppender(changeLog));
        ServerInstall.migrateIfNeeded();
        ServerInstall.inventorySchemaIfNeeded();
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            clusterPort = free.getLocalPort();
        }
        File inventory = new File(ClusterDataSourceCollectionTest.class.getResource("collection-inventory.json").toURI());
        cluster = new ClusterStandIn(new Inventory(inventory)).start(0, clusterPort, 0);

        // the engine's own account: the database administrator of .ci/mariadb-setup
        engine = new AcquisitionEngine(ServerInstall.databaseUrl(), "dbadmin", "dbadmin").start(0).broker(0);
        System.setProperty("acquisition.broker.url", engine.brokerUrl());
        System.setProperty(AcquisitionHttpClientConnectionManager.BASE_URL_PROPERTY, "https://127.0.0.1:" + engine.port());
        // the server's host name (option custom.hostname, which it takes at its start): the loopback address
        System.setProperty("dfm.custom.hostname", InetAddress.getLoopbackAddress().getHostAddress());

        running = RunningServer.start();
        spring = running.spring();
        // the engine's certificate trusted by the server's HTTPS connections (the server's start installs the JVM's
        // default trust as their socket factory: ScriptAlertAction)
        defaultSslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(TestCertificates.trusting(engine.trustStore()));
        jdbc = new JdbcTemplate(spring.getBean(javax.sql.DataSource.class));
        removeLeftovers();
        // the engine's messages reach the server's listeners through its broker once they subscribed to its topic
        long end = System.currentTimeMillis() + 180_000;
        for (DefaultMessageListenerContainer container : spring.getBeansOfType(DefaultMessageListenerContainer.class).values()) {
            while (!container.isRegisteredWithDestination() && System.currentTimeMillis() < end) {
                Thread.sleep(250);
            }
            assertTrue(container.isRegisteredWithDestination(), container.getDestinationName());
        }
    }

    @AfterAll
    static void stop() throws Exception {
        try {
            if (jdbc != null) {
                removeLeftovers();
            }
        } finally {
            if (running != null) {
                running.stop();
            }
            if (engine != null) {
                engine.close();
            }
            if (cluster != null) {
                cluster.close();
            }
            System.clearProperty(AcquisitionHttpClientConnectionManager.BASE_URL_PROPERTY);
            System.clearProperty("acquisition.broker.url");
            System.clearProperty("dfm.custom.hostname");
            com.soltevo.dfm.common.DfmEnvironmentProperties.setHostName("");
            if (defaultSslSocketFactory != null) {
                HttpsURLConnection.setDefaultSSLSocketFactory(defaultSslSocketFactory);
            }
            CHANGE_LOGGERS.forEach(name -> ((Logger) LoggerFactory.getLogger(name)).detachAppender(changeLog));
        }
    }

    @Test
    void anAddedClusterIsCollectedIntoTheServersTablesAndItsChangesAreReconciled() throws Exception {
        HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(running.base().resolve(
                "api/management-server/admin/cli/datasources?host=127.0.0.1&protocol=HTTP&port=" + clusterPort))
                .header("Authorization", "Basic " + Base64.getEncoder().encodeToString((RunningServer.USER + ":"
                        + RunningServer.PASSWORD).getBytes(StandardCharsets.UTF_8)))
                .header("Content-Type", "application/json").header("Accept", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"username\":\"admin\",\"password\":\"collect-test\"}")).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(200, answer.statusCode(), answer.body());
        assertFalse(answer.body().contains("ERROR"), answer.body());

        long clusterId = waitFor(() -> jdbc.queryForList("SELECT c.id FROM cluster c JOIN netapp_model_view.cluster nc"
                + " ON nc.objid = c.id WHERE nc.uuid = ?", Long.class, CLUSTER_UUID), 1).get(0);
        assertEquals(List.of("collect1-01", "collect1-02"), waitFor(() -> names("clusternode", "node", clusterId), 2));
        assertEquals(List.of("aggr0_collect1_01", "aggr1_collect1_02"), waitFor(() -> names("aggregate", "aggregate", clusterId), 2));
        assertEquals(List.of("svm_collect"), waitFor(() -> names("vserver", "vserver", clusterId), 1));
        assertEquals(List.of("svm_collect_root", "vol_data1"), waitFor(() -> names("volume", "volume", clusterId), 2));
        // a collected volume loads through the entity, as the type its derived style names
        assertInstanceOf(FlexVol.class, spring.getBean("transactionTemplate", TransactionTemplate.class).execute(status ->
                spring.getBean(VolumeEntityManager.class).findVolumeByNameOnVserver("vol_data1", "svm_collect")));
        long dataSourceId = jdbc.queryForObject("SELECT dataSource_id FROM cluster WHERE id = ?", Long.class, clusterId);
        assertTrue(answer.body().contains("127.0.0.1, " + dataSourceId + ","), answer.body());
        assertEquals(List.of(DataSource.AcquisitionStatus.NORMAL), waitFor(() -> acquisitionStatus(dataSourceId), 1));
        // its analysis completes: the change and completion listeners of the collected cluster ran without an error
        assertEquals(List.of("NORMAL null"), waitFor(() -> analysis(dataSourceId), 1));
        // the performance engine took the new cluster's volumes as its workloads
        String removedKey = CLUSTER_UUID + ":type=volume,uuid=c011ec70-0000-0000-0004-000000000002";
        assertEquals(List.of(removedKey), waitFor(() -> workloads(removedKey), 1));
        // and the cluster's addition: the dashboard's event trend summary of the cluster (management-server/clusters/{id})
        assertEquals(List.of(200), waitFor(() -> {
            try {
                HttpResponse<String> trend = HttpClient.newHttpClient().send(HttpRequest.newBuilder(running.base().resolve(
                        "api/management-server/clusters/" + clusterId)).header("Authorization", "Basic " + Base64.getEncoder()
                        .encodeToString((RunningServer.USER + ":" + RunningServer.PASSWORD).getBytes(StandardCharsets.UTF_8)))
                        .header("Accept", "application/vnd.netapp.object.event.trend.summary.hal+json").build(),
                        HttpResponse.BodyHandlers.ofString());
                return trend.body().contains("\"clusterId\":" + clusterId + ",") ? List.of(trend.statusCode()) : List.of();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 1));
        // the poll's performance samples of an aggregate, a node and a volume (the cluster's counters): announced by
        // the engine to the listeners of their types (one of them takes a second), and read back as statistics; the
        // performance package's completion, on which they are analysed, is sent once they were handed on
        List<Long> sampled = new CopyOnWriteArrayList<>();
        List<Object> completions = new CopyOnWriteArrayList<>();
        List<Integer> completionsWhileHanded = new CopyOnWriteArrayList<>();
        engine.addMessageListener(message -> {
            if (AcquisitionEngine.PERFORMANCE.equals(message.get("PackageName"))) {
                completions.add(message);
            }
        });
        spring.getBean(PerformanceSampleListenerRegistry.class).register(SampleType.AGGREGATE, "collection-test",
                (PerformanceSampleListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {PerformanceSampleListener.class}, (listener, method, arguments) -> {
                            if (method.getName().equals("processAggr") && ((Map<?, ?>) arguments[0]).containsKey(clusterId)) {
                                ((Map<?, Collection<Sample<?>>>) arguments[0]).get(clusterId)
                                        .forEach(sample -> sampled.add(sample.getId()));
                                Thread.sleep(1000);
                                completionsWhileHanded.add(completions.size());
                            }
                            return null;
                        }));
        spring.getBean(OcieAcquisitionFacade.class).forceAcquisition(dataSourceId);
        long aggregateId = jdbc.queryForObject("SELECT objid FROM netapp_model_view.aggregate WHERE clusterId = ?"
                + " AND name = 'aggr1_collect1_02'", Long.class, clusterId);
        assertEquals(List.of(aggregateId), waitFor(() -> sampled.stream().distinct().toList(), 1));
        assertEquals(List.of(0), waitFor(() -> completionsWhileHanded, 1));
        Date from = new Date(System.currentTimeMillis() - 900_000);
        Date to = new Date(System.currentTimeMillis() + 300_000);
        assertEquals(List.of(15f), spring.getBean(IAggregateStatService.class).getPerformanceSamples(Set.of(aggregateId), from,
                to, AggregateStatisticType.TOTAL_TRANSFERS).get(aggregateId).stream().filter(sample -> !sample.isGap())
                .map(sample -> sample.getStatistic(AggregateStatisticType.TOTAL_TRANSFERS)).distinct().toList());
        long nodeId = jdbc.queryForObject("SELECT objid FROM netapp_model_view.node WHERE clusterId = ? AND name = 'collect1-02'",
                Long.class, clusterId);
        assertEquals(List.of(250f), spring.getBean(INodeStatService.class).getPerformanceSamples(Set.of(nodeId), from, to,
                NodeStatisticType.TOTAL_OPS).get(nodeId).stream().filter(sample -> !sample.isGap())
                .map(sample -> sample.getStatistic(NodeStatisticType.TOTAL_OPS)).distinct().toList());
        long volumeId = jdbc.queryForObject("SELECT objid FROM netapp_model_view.volume WHERE clusterId = ? AND name = 'vol_data1'",
                Long.class, clusterId);
        assertEquals(List.of(80f), spring.getBean(IQosVolumeWorkloadStatService.class).getPerformanceSamplesByVolumeIds(clusterId,
                Set.of(volumeId), from, to, QosVolumeWorkloadStatisticType.OPS).get(volumeId).stream()
                .filter(sample -> !sample.isGap()).map(sample -> sample.getStatistic(QosVolumeWorkloadStatisticType.OPS))
                .distinct().toList());

        // the cluster gets a volume and loses one; the next poll, forced, reconciles both
        ObjectNode added = JsonNodeFactory.instance.objectNode();
        added.putObject("volume-id-attributes").put("name", "vol_data2").put("instance-uuid", "c011ec70-0000-0000-0004-000000000003")
                .put("owning-vserver-name", "svm_collect").put("containing-aggregate-name", "aggr0_collect1_01")
                .put("node", "collect1-01").put("style-extended", "flexvol").put("junction-path", "/vol_data2");
        added.putObject("volume-state-attributes").put("state", "online");
        cluster.inventory().add("volume-attributes", CLUSTER, added);
        cluster.inventory().remove("volume-attributes", CLUSTER,
                volume -> "vol_data1".equals(volume.path("volume-id-attributes").path("name").asText()));
        spring.getBean(OcieAcquisitionFacade.class).forceAcquisition(dataSourceId);

        assertEquals(List.of("svm_collect_root", "vol_data2"), waitFor(() -> {
            List<String> names = names("volume", "volume", clusterId);
            return names.contains("vol_data1") ? List.of() : names;
        }, 2));
        assertTrue(jdbc.queryForList("SELECT v.id FROM volume v LEFT JOIN netapp_model_view.volume nv ON nv.objid = v.id"
                + " WHERE v.cluster_id = ? AND nv.objid IS NULL", Long.class, clusterId).isEmpty(),
                "a volume gone from the cluster is gone from the server's table");
        // the performance engine's listener took the same change message: the added volume is one of its workloads
        String addedKey = CLUSTER_UUID + ":type=volume,uuid=c011ec70-0000-0000-0004-000000000003";
        assertEquals(List.of(addedKey), waitFor(() -> workloads(addedKey), 1));
        // and processed the deletion: the removed volume is no workload of it any more
        assertEquals(List.of(), waitFor(() -> workloads(removedKey), 0));
        List<String> errors;
        synchronized (changeLog) {
            errors = changeLog.list.stream().filter(e -> e.getLevel().isGreaterOrEqual(Level.ERROR))
                    .map(e -> e.getFormattedMessage() + " " + e.getThrowableProxy()).toList();
        }
        assertEquals(List.of(), errors);

        // the XML API's inventory iterator lists what was reconciled: the cluster's volumes, scoped by its key
        String clusterKey = jdbc.queryForObject("SELECT resourceKey FROM netapp_model_view.cluster WHERE objid = ?",
                String.class, clusterId);
        String volumes = running.xmlApi("<volume-iter><resource-filter>" + clusterKey + "</resource-filter></volume-iter>");
        assertTrue(volumes.contains("vol_data2") && !volumes.contains("vol_data1"), volumes);
    }

    /** The performance engine's workload of the key, if it has one. */
    private static List<String> workloads(String workloadKey) {
        return jdbc.queryForList("SELECT workloadKey FROM opm.workload_provision_mapping WHERE workloadKey = ?",
                String.class, workloadKey);
    }

    /** The names of the cluster's objects in the server's table, from the engine's table of them, in order. */
    private static List<String> names(String serverTable, String inventoryTable, long clusterId) {
        return jdbc.queryForList("SELECT i.name FROM " + serverTable + " s JOIN netapp_model_view." + inventoryTable
                + " i ON i.objid = s.id WHERE i.clusterId = ? ORDER BY i.name", String.class, clusterId);
    }

    /** The data source's acquisition status once the engine's poll completed (empty before). */
    private static List<DataSource.AcquisitionStatus> acquisitionStatus(long dataSourceId) {
        DataSource dataSource = spring.getBean("transactionTemplate", TransactionTemplate.class)
                .execute(status -> spring.getBean(DataSourceEntityManager.class).find(dataSourceId));
        return dataSource != null && dataSource.getAcquisitionStatus() != null ? List.of(dataSource.getAcquisitionStatus()) : List.of();
    }

    /** The data source's analysis status and message once the analysis of its poll's changes ended (empty before). */
    private static List<String> analysis(long dataSourceId) {
        DataSource dataSource = spring.getBean("transactionTemplate", TransactionTemplate.class)
                .execute(status -> spring.getBean(DataSourceEntityManager.class).find(dataSourceId));
        return dataSource != null && dataSource.getAnalysisStatus() != null
                ? List.of(dataSource.getAnalysisStatus() + " " + dataSource.getAnalysisMessage()) : List.of();
    }

    /** Reads until the answer has the size, at most {@link #WAIT_MILLIS}; the last answer. */
    private static <T> List<T> waitFor(Supplier<List<T>> read, int size) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        List<T> answer = read.get();
        while (answer.size() != size && System.currentTimeMillis() < end) {
            Thread.sleep(250);
            answer = read.get();
        }
        return answer;
    }

    /**
     * EMS: the server's syslog receiver (SysLogMonitor, on its UDP port) takes an EMS message of
     * the cluster and it becomes an event. With a message subscribed, the collection's completion gives the cluster
     * its EMS destination (the server's host name, the loopback address it took from its option at start) and routes
     * the message to it; the cluster stand-in then sends its message of that name as syslog, from its management
     * interface's address, which the receiver's handler finds the collected cluster by; the generic EMS processor reads
     * the message's details from the cluster, keeps it and raises its event (an error EMS: ems.error.event).
     */
    @Test
    void anEmsMessageOfTheClusterReachesTheSyslogReceiverAndBecomesAnEvent() throws Exception {
        String message = "raid.disk.missing";
        TransactionTemplate transaction = spring.getBean("transactionTemplate", TransactionTemplate.class);
        com.soltevo.dfm.entity.platform.event.SubscribeEmsEntityManager subscriptions =
                spring.getBean(com.soltevo.dfm.entity.platform.event.SubscribeEmsEntityManager.class);
        removeLeftovers();
        cluster.syslogPort(com.soltevo.dfm.common.DfmEnvironmentDefaults.getDefaultSyslogInboundPort());
        try {
            transaction.executeWithoutResult(status -> subscriptions.createAndSaveSubscribedEms(message, "a disk is missing",
                    com.soltevo.dfm.impl.ems.SubscribeEmsStatus.UNKNOWN.toString()));
            HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(running.base().resolve(
                    "api/management-server/admin/cli/datasources?host=127.0.0.1&protocol=HTTP&port=" + clusterPort))
                    .header("Authorization", "Basic " + Base64.getEncoder().encodeToString((RunningServer.USER + ":"
                            + RunningServer.PASSWORD).getBytes(StandardCharsets.UTF_8)))
                    .header("Content-Type", "application/json").header("Accept", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString("{\"username\":\"admin\",\"password\":\"collect-test\"}")).build(),
                    HttpResponse.BodyHandlers.ofString());
            assertEquals(200, answer.statusCode(), answer.body());
            long clusterId = waitFor(() -> jdbc.queryForList("SELECT c.id FROM cluster c JOIN netapp_model_view.cluster nc"
                    + " ON nc.objid = c.id WHERE nc.uuid = ?", Long.class, CLUSTER_UUID), 1).get(0);
            // the cluster's management interface, by whose address the receiver finds the cluster
            assertEquals(List.of("127.0.0.1"), waitFor(() -> jdbc.queryForList("SELECT l.address FROM LogicalInterface li"
                    + " JOIN netapp_model_view.network_lif l ON l.objid = li.id WHERE li.cluster_id = ?", String.class, clusterId), 1));
            // EMS is configured on the completion of a poll's changes once the cluster is reachable (its first poll
            // completes before): the next poll that finds a change (the root volume's used space grown)
            long dataSourceId = jdbc.queryForObject("SELECT dataSource_id FROM cluster WHERE id = ?", Long.class, clusterId);
            com.soltevo.dfm.entity.collector.DataSourceCommunicationStatus good =
                    com.soltevo.dfm.entity.collector.DataSourceCommunicationStatus.GOOD;
            assertEquals(List.of(good), waitFor(() -> {
                DataSource dataSource = transaction.execute(status -> spring.getBean(DataSourceEntityManager.class).find(dataSourceId));
                return dataSource != null && dataSource.getCommunicationStatus() == good ? List.of(good) : List.of();
            }, 1));
            cluster.inventory().change("volume-attributes", CLUSTER,
                    volume -> "svm_collect_root".equals(volume.path("volume-id-attributes").path("name").asText()),
                    volume -> ((ObjectNode) volume.get("volume-space-attributes")).put("size-used",
                            Long.toString(volume.path("volume-space-attributes").path("size-used").asLong() + 1024)));
            spring.getBean(OcieAcquisitionFacade.class).forceAcquisition(dataSourceId);

            assertEquals(List.of(message), waitFor(() -> jdbc.queryForList("SELECT emsMessageName FROM ontapems"
                    + " WHERE cluster_id = ?", String.class, clusterId), 1));
            assertEquals(List.of("ems.error.event"), waitFor(() -> jdbc.queryForList("SELECT t.name FROM event e"
                    + " JOIN eventtypevalue v ON v.id = e.value_id JOIN eventtype t ON t.id = v.type_id"
                    + " WHERE e.source_id = ? AND t.name LIKE 'ems.%'", String.class, clusterId), 1));
            assertEquals(List.of(message), jdbc.queryForList("SELECT messageName FROM subscribedems WHERE messageName = ?"
                    + " AND status = ?", String.class, message, com.soltevo.dfm.impl.ems.SubscribeEmsStatus.VALID.toString()));
            // the destination the cluster was given: the host name the server took from its option
            assertEquals(List.of("127.0.0.1"), cluster.inventory().records("ems-destination-info", CLUSTER).stream()
                    .map(destination -> destination.path("name").asText()).distinct().toList());
        } finally {
            jdbc.update("DELETE FROM event WHERE source_id IN (SELECT objid FROM netapp_model_view.cluster WHERE uuid = ?)"
                    + " AND value_id IN (SELECT v.id FROM eventtypevalue v JOIN eventtype t ON t.id = v.type_id"
                    + " WHERE t.name LIKE 'ems.%')", CLUSTER_UUID);
            jdbc.update("DELETE FROM ontapemsparameter WHERE ontapEms_id IN (SELECT id FROM ontapems WHERE emsMessageName = ?)", message);
            jdbc.update("DELETE FROM ontapems WHERE emsMessageName = ?", message);
            jdbc.update("DELETE FROM subscribedems WHERE messageName = ?", message);
            removeLeftovers();
        }
    }

    /**
     * The two clusters of a MetroCluster in fabric configuration (mcc1 and mcc2 of the inventory, on 127.0.0.3 and
     * 127.0.0.4), added as data sources one after the other: the collection-completion listener of each one's poll
     * discovers its site's topology (dfm.impl.mcc, from storage-switch-get-iter and storage-bridge-get-iter) into the
     * switch, bridge and connection tables with their links, and each one's analysis completes; mcc1, collected before
     * its partner, is related to mcc2 by its next poll.
     */
    @Test
    void aCollectedMetroClusterHasItsFabricTopologyDiscovered() throws Exception {
        List<String> uuids = List.of("3cc10000-0000-0000-0000-000000000001", "3cc20000-0000-0000-0000-000000000001");
        removeMetroClusters(uuids);
        try {
            List<Long> clusterIds = new java.util.ArrayList<>();
            for (int site = 0; site < 2; site++) {
                HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(running.base().resolve(
                        "api/management-server/admin/cli/datasources?host=127.0.0." + (3 + site) + "&protocol=HTTP&port="
                        + clusterPort)).header("Authorization", "Basic " + Base64.getEncoder().encodeToString(
                                (RunningServer.USER + ":" + RunningServer.PASSWORD).getBytes(StandardCharsets.UTF_8)))
                        .header("Content-Type", "application/json").header("Accept", "application/json")
                        .POST(HttpRequest.BodyPublishers.ofString("{\"username\":\"admin\",\"password\":\"mcc-test\"}")).build(),
                        HttpResponse.BodyHandlers.ofString());
                assertEquals(200, answer.statusCode(), answer.body());
                String uuid = uuids.get(site);
                long clusterId = waitFor(() -> jdbc.queryForList("SELECT c.id FROM cluster c JOIN netapp_model_view.cluster nc"
                        + " ON nc.objid = c.id WHERE nc.uuid = ? AND nc.isMetrocluster", Long.class, uuid), 1).get(0);
                clusterIds.add(clusterId);
                assertEquals(List.of("SUCCEEDED"), waitFor(() -> mccMonitorStatus(clusterId, "SUCCEEDED"), 1));
                // its analysis completes: the completion listeners of its poll ran without an error
                long dataSourceId = jdbc.queryForObject("SELECT dataSource_id FROM cluster WHERE id = ?", Long.class, clusterId);
                assertEquals(List.of("NORMAL null"), waitFor(() -> analysis(dataSourceId), 1));
            }
            long mcc1 = clusterIds.get(0);
            long mcc2 = clusterIds.get(1);
            assertEquals(List.of("mcc1_fab1_sw1 1000000533a0c001 PRIMARY OK"), jdbc.queryForList("SELECT CONCAT_WS(' ',"
                    + " objectName, wwn, role, status) FROM Switch WHERE cluster_id = ?", String.class, mcc1));
            assertEquals(List.of("mcc1_br1 2000001086600001 FB7500N100001"), jdbc.queryForList("SELECT CONCAT_WS(' ',"
                    + " objectName, wwn, serialNumber) FROM Bridge WHERE cluster_id = ?", String.class, mcc1));
            assertEquals(List.of("mcc1-01 mcc1_fab1_sw1 mcc1_fab1_sw1:0"), nodeSwitchLinks(mcc1));
            assertEquals(List.of("mcc2-01 mcc2_fab1_sw1 mcc2_fab1_sw1:0"), nodeSwitchLinks(mcc2));
            assertEquals(List.of("mcc1_br1 mcc1_fab1_sw1:8"), jdbc.queryForList("SELECT CONCAT_WS(' ', b.objectName, l.switchPort)"
                    + " FROM SwitchBridgeConnection c JOIN SwitchBridgeLink l ON l.switchBridgeConnection_id = c.id JOIN Bridge b"
                    + " ON b.id = c.bridge_id WHERE c.cluster_id = ?", String.class, mcc1));

            // mcc1, collected before its partner, is related to it by its next poll
            long dataSource1 = jdbc.queryForObject("SELECT dataSource_id FROM cluster WHERE id = ?", Long.class, mcc1);
            spring.getBean(OcieAcquisitionFacade.class).forceAcquisition(dataSource1);
            assertEquals(List.of(mcc2), waitFor(() -> jdbc.queryForList("SELECT peerCluster_id FROM MetroClusterRelationship"
                    + " WHERE cluster_id = ?", Long.class, mcc1), 1));
        } finally {
            removeMetroClusters(uuids);
        }
    }

    /** The cluster's MetroCluster monitoring status if it is the one named. */
    private static List<String> mccMonitorStatus(long clusterId, String wanted) {
        return jdbc.queryForList("SELECT metroClusterMonitorStatus FROM OcumMonitoringStatus WHERE cluster_id = ?",
                Integer.class, clusterId).stream().map(status -> com.soltevo.dfm.entity.inventory.ontap.fas
                .MetroClusterMonitorStatus.values()[status].name()).filter(wanted::equals).toList();
    }

    /** The links of the cluster's nodes to its switches: node, switch, switch port. */
    private static List<String> nodeSwitchLinks(long clusterId) {
        return jdbc.queryForList("SELECT CONCAT_WS(' ', n.name, s.objectName, l.switchPort) FROM NodeSwitchConnection c"
                + " JOIN NodeSwitchLink l ON l.nodeSwitchConnection_id = c.id JOIN Switch s ON s.id = c.switch_id"
                + " JOIN netapp_model_view.node n ON n.objid = c.node_id WHERE c.cluster_id = ?", String.class, clusterId);
    }

    /** Removes the MetroCluster topology that the discovery stored of the clusters, then the clusters. */
    private static void removeMetroClusters(List<String> uuids) throws Exception {
        for (String uuid : uuids) {
            CollectedClusters.removeMetroCluster(spring, uuid);
        }
    }

    /**
     * Removes what a run of this test left: the data source, the cluster's rows in the engine's and the server's tables,
     * the performance engine's workloads of its volumes.
     */
    private static void removeLeftovers() throws Exception {
        CollectedClusters.remove(spring, CLUSTER_UUID);
        jdbc.update("DELETE FROM opm.workload_provision_mapping WHERE workloadKey LIKE ?", CLUSTER_UUID + ":%");
    }
}
