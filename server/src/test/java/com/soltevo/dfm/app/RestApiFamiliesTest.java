package com.soltevo.dfm.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.onaro.commons.framework.mgmt.AcquisitionHttpClientConnectionManager;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.lite.OcumPaths;
import com.soltevo.dfm.common.lite.security.KeyManagerUtil;
import com.soltevo.dfm.common.lite.security.cert.UmCertificateEnum;
import com.soltevo.dfm.core.authentication.oidc.OidcUtils;
import com.soltevo.dfm.core.security.CertificateScheduler;
import com.soltevo.dfm.core.security.JWKSPublicCertsSchedular;
import com.soltevo.dfm.da.security.SecurityJobScheduler;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.dfm.entity.platform.rbac.RbacRole;
import com.soltevo.ipc.services.aggregation.domain.AggregationElementRelationship;
import com.soltevo.ipc.services.aggregation.interfaces.IAggregateInventoryService;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterInventoryService;
import com.soltevo.ipc.services.aggregation.interfaces.IElementAggregationService;
import com.soltevo.ipc.services.aggregation.interfaces.IInventoryService;
import com.soltevo.ipc.services.aggregation.interfaces.ILifInventoryService;
import com.soltevo.ipc.services.aggregation.interfaces.INodeInventoryService;
import com.soltevo.ipc.services.aggregation.interfaces.IPortInventoryService;
import com.soltevo.ipc.services.aggregation.interfaces.IQosPolicyGroupInventoryService;
import com.soltevo.ipc.services.aggregation.interfaces.ISVMInventoryService;
import com.soltevo.ipc.services.aggregation.interfaces.IVolumeInventoryService;
import com.soltevo.stubs.acquisition.AcquisitionEngine;
import com.soltevo.stubs.cluster.ClusterStandIn;
import com.soltevo.stubs.cluster.Inventory;
import com.soltevo.testing.CollectedClusters;
import com.soltevo.testing.MailListener;
import com.soltevo.testing.RunningServer;
import com.soltevo.testing.ServerInstall;
import com.soltevo.testing.TestCertificates;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.sql.DataSource;

import org.apache.commons.io.FileUtils;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.hibernate.Session;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jms.listener.DefaultMessageListenerContainer;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The REST API's families under /api on the started server (RunningServer), called with the Basic credentials of its
 * administrator, on rows the test puts in the tables the families read (the inventory view the collection fills, the
 * performance engine's analytics and samples, the server's scripts, alerts and events) and removes after: a listing
 * filtered and sorted, a record by its key, the code's error for a key that names no record or a filter on no attribute.
 * The administration's data sources add a cluster of the cluster stand-in (HTTP on a free port of 127.0.0.1, from the
 * collection's inventory collection-inventory.json), which the acquisition engine stand-in collects (as in
 * ClusterDataSourceCollectionTest); its test mail goes to a mail listener on 127.0.0.1.
 */
class RestApiFamiliesTest {
    private static final String CLUSTER_1 = "95000000-0000-0000-0000-000000000001";
    private static final String CLUSTER_2 = "95000000-0000-0000-0000-000000000002";

    private static RunningServer running;
    private static JdbcTemplate db;
    /** the statements that remove what the test made of the performance engine's tables, in their order */
    private static final List<String> made = new ArrayList<>();
    private static final ObjectMapper json = new ObjectMapper();
    /** the media type of the administration's writes */
    private static final String HAL = "application/vnd.netapp.v1.hal+json";
    private static final String COLLECTED_UUID = "c011ec70-0000-0000-0000-000000000001";
    private static ClusterStandIn cluster;
    private static int clusterPort;
    private static AcquisitionEngine engine;
    private static SSLSocketFactory defaultSslSocketFactory;

    @BeforeAll
    static void startWithRows() throws Exception {
        ServerInstall.migrateIfNeeded();
        ServerInstall.inventorySchemaIfNeeded();
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            clusterPort = free.getLocalPort();
        }
        File inventory = new File(RestApiFamiliesTest.class.getResource("/com/soltevo/dfm/collector/collection-inventory.json").toURI());
        cluster = new ClusterStandIn(new Inventory(inventory)).start(0, clusterPort, 0);
        engine = new AcquisitionEngine(ServerInstall.databaseUrl(), "dbadmin", "dbadmin").start(0).broker(0);
        System.setProperty("acquisition.broker.url", engine.brokerUrl());
        System.setProperty(AcquisitionHttpClientConnectionManager.BASE_URL_PROPERTY, "https://127.0.0.1:" + engine.port());
        running = RunningServer.start();
        defaultSslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(TestCertificates.trusting(engine.trustStore()));
        // the engine's messages reach the server's listeners through its broker once they subscribed to its topics
        long subscribed = System.currentTimeMillis() + 180_000;
        for (DefaultMessageListenerContainer container : running.spring().getBeansOfType(DefaultMessageListenerContainer.class).values()) {
            while (!container.isRegisteredWithDestination() && System.currentTimeMillis() < subscribed) {
                Thread.sleep(250);
            }
        }
        db = new JdbcTemplate(running.spring().getBean(DataSource.class));
        CollectedClusters.remove(running.spring(), COLLECTED_UUID);
        db.update("INSERT INTO netapp_model_view.cluster (objid, resourceKey, uuid, name, location, managementIp, version,"
                + " versionGeneration, versionMajor, versionMinor, createTime) VALUES"
                + " (95001, ?, ?, 's5-alpha', 'lab-s5', '192.0.2.1', '9.13.1', 9, 13, 1, 0),"
                + " (95002, ?, ?, 's5-beta', 'lab-s5', '192.0.2.2', '9.9.1', 9, 9, 1, 0)",
                key(CLUSTER_1), CLUSTER_1, key(CLUSTER_2), CLUSTER_2);
        db.update("INSERT INTO netapp_model_view.node (objid, clusterId, resourceKey, uuid, name) VALUES"
                + " (95101, 95001, ?, 's5-n1', 's5-alpha-01'), (95201, 95002, ?, 's5-n2', 's5-beta-01')",
                CLUSTER_1 + ":type=node,uuid=s5-n1", CLUSTER_2 + ":type=node,uuid=s5-n2");
        db.update("INSERT INTO netapp_model_view.vserver (objid, clusterId, resourceKey, uuid, name, stateRaw, subTypeRaw,"
                + " nfsEnabled, cifsEnabled) VALUES (95301, 95001, ?, 's6-v1', 's6-svm-nfs', 'running', 'default', 1, 0),"
                + " (95302, 95001, ?, 's6-v2', 's6-svm-cifs', 'running', 'default', 0, 1)", svmKey("s6-v1"), svmKey("s6-v2"));
        // the acquisition engine's samples and hourly summaries of the clusters (its stand-in collects none of a
        // cluster); what the test makes of them goes after
        makeTable("netapp_performance", "sample_cluster", "objid BIGINT, time BIGINT, clusterOps DOUBLE,"
                + " clusterThroughput DOUBLE");
        makeTable("netapp_performance", "summary_cluster", "objid BIGINT, fromTime BIGINT, toTime BIGINT, clusterOps DOUBLE,"
                + " clusterThroughput DOUBLE");
        long now = System.currentTimeMillis();
        db.update("INSERT INTO netapp_performance.summary_cluster (objid, fromTime, toTime, clusterOps, clusterThroughput)"
                + " VALUES (95001, ?, ?, 100.5, 2000), (95002, ?, ?, 300.25, 1000)",
                now - 3_600_000, now, now - 3_600_000, now);
        db.update("INSERT INTO netapp_performance.sample_cluster (objid, time, clusterOps, clusterThroughput)"
                + " VALUES (95001, ?, 90, 1800), (95001, ?, 110, 2200)",
                now - 600_000, now - 300_000);
        db.update("INSERT INTO ocum.Script (objVersion, id, uuid, name, description) VALUES"
                + " (0, 95001, 's5-u1', 's5-notify.sh', 'pages the on-call'), (0, 95002, 's5-u2', 's5-cleanup.pl', 'removes old files'),"
                + " (0, 95003, 's5-u3', 's5-notify-all.sh', 'mails everyone')");
        db.update("INSERT INTO ocum.Job (id, name, jobType, status) VALUES"
                + " ('s5-j1', 's5 conform', 'protect_storage_service_conform', 'SUCCEEDED'),"
                + " ('s5-j2', 's5 cleanup', 'protect_storage_service_cleanup', 'FAILED')");
        db.update("INSERT INTO ocum.Alert (id, objVersion, name, uuid, description, disabled, sendSnmpTrap, scriptId) VALUES"
                + " (95001, 0, 's5-volume-full', 's5-a1', 'pages when a volume fills', 0, 0, 95001),"
                + " (95002, 0, 's5-node-down', 's5-a2', 'mails when a node goes down', 1, 0, NULL)");
        db.update("INSERT INTO ocum.event (id, objVersion, uuid, value_id, source_id, source_type, source_resourceType,"
                + " source_resourceKey, source_fullName, state, isContinuous, impactArea, eventTimestamp, cluster_id,"
                + " encodedArguments) SELECT 95000 + n, 0, CONCAT('s7-e', n), v.id, 95001, 'inventory.ontap.fas.Cluster',"
                + " 'cluster', ?, 's5-alpha', 'NEW', 1, 'AVAILABILITY', NOW(), 95001, '[]'"
                + " FROM ocum.eventtypevalue v, (SELECT 1 AS n UNION SELECT 2) e WHERE v.uniqueName = 'cluster-monitoring-failed'",
                key(CLUSTER_1));
    }

    /** Makes the table, and its schema, if it isn't there; what it made goes in {@link #made}. */
    private static void makeTable(String schema, String table, String columns) {
        if (db.queryForObject("SELECT COUNT(*) FROM information_schema.schemata WHERE schema_name = ?", Integer.class,
                schema) == 0) {
            db.execute("CREATE DATABASE " + schema);
            made.add(0, "DROP DATABASE " + schema);
        }
        if (db.queryForObject("SELECT COUNT(*) FROM information_schema.tables WHERE table_schema = ? AND table_name = ?",
                Integer.class, schema, table) == 0) {
            db.execute("CREATE TABLE " + schema + "." + table + " (" + columns + ")");
            made.add(0, "DROP TABLE " + schema + "." + table);
        }
    }

    @AfterAll
    static void removeRowsAndStop() throws Exception {
        if (engine != null) {
            engine.close();
        }
        if (cluster != null) {
            cluster.close();
        }
        System.clearProperty(AcquisitionHttpClientConnectionManager.BASE_URL_PROPERTY);
        System.clearProperty("acquisition.broker.url");
        if (defaultSslSocketFactory != null) {
            HttpsURLConnection.setDefaultSSLSocketFactory(defaultSslSocketFactory);
        }
        if (running == null) {
            return;
        }
        CollectedClusters.remove(running.spring(), COLLECTED_UUID);
        db.update("DELETE FROM netapp_model_view.vserver WHERE objid IN (95301, 95302)");
        db.update("DELETE FROM netapp_model_view.node WHERE objid IN (95101, 95201)");
        db.update("DELETE FROM netapp_model_view.cluster WHERE objid IN (95001, 95002)");
        db.update("DELETE FROM opm.S_ALL_CLUSTERS_PERIODIC WHERE objid IN (95001, 95002)");
        db.update("DELETE FROM netapp_performance.sample_cluster WHERE objid = 95001");
        db.update("DELETE FROM netapp_performance.summary_cluster WHERE objid IN (95001, 95002)");
        db.update("DELETE FROM ocum.Alert WHERE id IN (95001, 95002)");
        db.update("DELETE FROM ocum.event WHERE id IN (95001, 95002)");
        db.update("DELETE FROM ocum.Job WHERE id IN ('s5-j1', 's5-j2')");
        db.update("DELETE FROM ocum.Script WHERE id IN (95001, 95002, 95003)");
        made.forEach(db::execute);
        running.stop();
    }

    private static String key(String cluster) {
        return cluster + ":type=cluster,uuid=" + cluster;
    }

    private static String svmKey(String uuid) {
        return CLUSTER_1 + ":type=vserver,uuid=" + uuid;
    }

    private static HttpResponse<String> get(String path) throws Exception {
        return get(path, RunningServer.USER + ":" + RunningServer.PASSWORD);
    }

    private static HttpResponse<String> get(String path, String credentials) throws Exception {
        return get(path, credentials, null);
    }

    private static HttpResponse<String> get(String path, String credentials, String accept) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(running.base().resolve("api/" + path));
        if (accept != null) {
            request.header("Accept", accept);
        }
        if (credentials != null) {
            request.header("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
        }
        return HttpClient.newHttpClient().send(request.GET().build(), HttpResponse.BodyHandlers.ofString());
    }

    /** A call of the method with the body of the media type, as the README's administrator. */
    private static HttpResponse<String> send(String method, String path, String mediaType, String body) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(running.base().resolve("api/" + path))
                .header("Authorization", "Basic " + Base64.getEncoder().encodeToString((RunningServer.USER + ":"
                        + RunningServer.PASSWORD).getBytes(StandardCharsets.UTF_8)))
                .header("Content-Type", mediaType).method(method, HttpRequest.BodyPublishers.ofString(body)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    private static JsonNode ok(String path) throws Exception {
        HttpResponse<String> response = get(path);
        assertEquals(200, response.statusCode(), response.body());
        return json.readTree(response.body());
    }

    private static void notFoundOnTheKey(String path) throws Exception {
        HttpResponse<String> response = get(path);
        assertEquals(404, response.statusCode(), response.body());
        assertEquals("key", json.readTree(response.body()).get("error").get("target").asText(), response.body());
    }

    private static List<String> values(JsonNode listing, String... path) {
        List<String> values = new ArrayList<>();
        listing.get("records").forEach(record -> {
            JsonNode value = record;
            for (String name : path) {
                value = value.get(name);
            }
            values.add(value.asText());
        });
        return values;
    }

    private static String encoded(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    @Test
    void datacenterClustersAreFilteredSortedAndReadByKey() throws Exception {
        JsonNode lab = ok("datacenter/cluster/clusters?location=lab-s5&order_by=name~desc");
        assertEquals(List.of("s5-beta", "s5-alpha"), values(lab, "name"), lab.toString());
        assertEquals(2, lab.get("total_records").asInt());

        JsonNode alpha = ok("datacenter/cluster/clusters/" + encoded(key(CLUSTER_1)));
        assertEquals("s5-alpha", alpha.get("name").asText());
        assertEquals("s5-alpha-01", alpha.get("nodes").get(0).get("name").asText(), alpha.toString());
        notFoundOnTheKey("datacenter/cluster/clusters/" + encoded(CLUSTER_1 + ":type=cluster,uuid=nothing"));
    }

    @Test
    void datacenterSvmsAreFilteredSortedAndAKeyOfNoDataSourceIsNotFound() throws Exception {
        JsonNode svms = ok("datacenter/svm/svms?name=s6-svm-*&order_by=name~desc");
        assertEquals(List.of("s6-svm-nfs", "s6-svm-cifs"), values(svms, "name"), svms.toString());
        assertEquals(List.of("s5-alpha", "s5-alpha"), values(svms, "cluster", "name"), svms.toString());

        // one SVM by its key is read from its cluster (the cluster connections): a key of a cluster that is not a data
        // source, or of another type, is not found
        notFoundOnTheKey("datacenter/svm/svms/" + encoded(svmKey("s6-v1")));
        notFoundOnTheKey("datacenter/svm/svms/" + encoded(key(CLUSTER_1)));

        // the collected cluster's SVM by its key
        boolean added = collectedCluster();
        // the SVM's language, subtype and IPspace, which its read from the cluster takes
        cluster.inventory().change("vserver-info", "collect1", v -> v.path("vserver-name").asText().equals("svm_collect"),
                v -> v.put("language", "c.utf_8").put("vserver-subtype", "default").put("ipspace", "Default"));
        try {
            String svm = db.queryForObject("SELECT resourceKey FROM netapp_model_view.vserver WHERE uuid = ?", String.class,
                    "c011ec70-0000-0000-0003-000000000001");
            JsonNode collected = ok("datacenter/svm/svms/" + encoded(svm));
            assertEquals("svm_collect collect1", collected.get("name").asText() + " "
                    + collected.get("cluster").get("name").asText(), collected.toString());

            // the SVM's protocols, as collected: its CIFS shares filtered and sorted, one by its key, and its igroups
            JsonNode shares = ok("datacenter/protocols/cifs/shares?name=share_*&order_by=name~desc");
            assertEquals(List.of("share_b", "share_a"), values(shares, "name"), shares.toString());
            assertEquals(List.of("svm_collect", "svm_collect"), values(shares, "svm", "name"), shares.toString());
            JsonNode byKey = ok("datacenter/protocols/cifs/shares/" + encoded(shares.get("records").get(1).get("key").asText()));
            assertEquals("/vol_data1/a team a vol_data1", byKey.get("path").asText() + " " + byKey.get("comment").asText() + " "
                    + byKey.get("volume").get("name").asText(), byKey.toString());
            notFoundOnTheKey("datacenter/protocols/cifs/shares/" + encoded(COLLECTED_UUID + ":type=cifs_share,uuid=svm_collect_none"));
            JsonNode igroups = ok("datacenter/protocols/san/igroups?svm.name=svm_collect&order_by=name");
            assertEquals(List.of("linux_hosts iscsi"), List.of(igroups.get("records").get(0).get("name").asText() + " "
                    + igroups.get("records").get(0).get("protocol").asText()), igroups.toString());
        } finally {
            cluster.inventory().change("vserver-info", "collect1", v -> v.path("vserver-name").asText().equals("svm_collect"),
                    v -> v.remove(List.of("language", "vserver-subtype", "ipspace")));
            if (added) {
                CollectedClusters.remove(running.spring(), COLLECTED_UUID);
            }
        }
    }

    /**
     * The collected cluster's aggregates (datacenter/storage/aggregates) and nodes (datacenter/cluster/nodes), listed
     * from the inventory joined to the performance engine's tables of all aggregates and nodes (opm.s_all_*_periodic),
     * which its aggregation (ElementAggregationService) makes at start and fills from the inventory and the summaries of
     * the samples: filtered, sorted and read by key, the aggregates' performance grid as CSV. Its SVM's analytics and its
     * FC interface's metrics show the figures of their samples too (an interface's analytics take theirs at the
     * aggregation's hourly refresh of the interfaces), its volume is in the volumes' analytics and performance grid (and
     * its details' CSV export, titled by it, with its operations), its QoS policy group in theirs.
     */
    @Test
    void theAggregatesAndNodesOfTheCollectedClusterAreListedOnceAggregatedAndReadByKey() throws Exception {
        boolean added = collectedCluster();
        try {
            // the poll's samples and the summaries of their hour, which the acquisition engine writes after the inventory
            // (the aggregates' headroom last)
            long clusterId = db.queryForObject("SELECT objid FROM netapp_model_view.cluster WHERE uuid = ?", Long.class,
                    COLLECTED_UUID);
            long end = System.currentTimeMillis() + 180_000;
            while ((db.queryForObject("SELECT COUNT(*) FROM information_schema.tables WHERE table_schema = 'netapp_performance'"
                    + " AND table_name = ?", Integer.class, "summary_opm_headroom_aggr_" + clusterId) == 0
                    || db.queryForObject("SELECT COUNT(*) FROM netapp_performance.summary_opm_headroom_aggr_" + clusterId, Integer.class) == 0)
                    && System.currentTimeMillis() < end) {
                Thread.sleep(250);
            }
            // a poll's completion (OCIE_Events) refreshes the tables at most every DATA_AGGREGATION_MIN_TIME_PERIOD (15
            // minutes, the first at start): the refresh of the aggregates and nodes is forced, as PerfInventory does
            refresh(IAggregateInventoryService.class, AggregationElementRelationship.AGGREGATE__ALL_AGGREGATES);
            refresh(INodeInventoryService.class, AggregationElementRelationship.NODE__ALL_NODES);
            JsonNode aggregates = ok("datacenter/storage/aggregates?name=aggr*_collect1_0*&order_by=name~desc");
            assertEquals(List.of("aggr1_collect1_02", "aggr0_collect1_01"), values(aggregates, "name"), aggregates.toString());
            assertEquals(List.of("collect1-02", "collect1-01"), values(aggregates, "node", "name"), aggregates.toString());
            JsonNode aggregate = ok("datacenter/storage/aggregates/" + encoded(values(aggregates, "key").get(0)));
            assertEquals("aggr1_collect1_02 collect1", aggregate.get("name").asText() + " "
                    + aggregate.get("cluster").get("name").asText(), aggregate.toString());
            // their analytics: the operations of the aggregate's samples (user reads and writes, CP reads: 10 + 4 + 1) and
            // its utilization, its data disk's (35)
            JsonNode analytics = ok("datacenter/storage/aggregates/analytics?aggregate.name=aggr*_collect1_0*&order_by=iops~desc");
            assertEquals(List.of("aggr1_collect1_02", "aggr0_collect1_01"), values(analytics, "aggregate", "name"),
                    analytics.toString());
            assertEquals(List.of(15.0, 35.0), List.of(analytics.get("records").get(0).get("iops").asDouble(),
                    analytics.get("records").get(0).path("utilization_percent").asDouble()), analytics.toString());
            String csv = get("ontap/aggregates?view_name=s18", RunningServer.USER + ":" + RunningServer.PASSWORD,
                    "text/vnd.netapp.object.inventory.performance+csv").body();
            assertTrue(csv.contains("\"aggr1_collect1_02\",\"Not mapped\",\"collect1-02\",\"\",\"15\""), csv);
            // its metrics, with the headroom in use (a utilization of 20 at an optimal point's 80)
            JsonNode aggregateMetrics = ok("datacenter/storage/aggregates/" + encoded(values(aggregates, "key").get(0))
                    + "/metrics?interval=1h");
            assertEquals(List.of(15.0, 25.0), List.of(aggregateMetrics.get("samples").get(0).get("iops").get("total").asDouble(),
                    aggregateMetrics.get("samples").get(0).get("performance_capacity").get("used_percent").asDouble()), aggregateMetrics.toString());
            // a volume's metrics: the operations of its samples, kept under its QoS workload (80)
            String volume = COLLECTED_UUID + ":type=volume,uuid=c011ec70-0000-0000-0004-000000000002";
            JsonNode metrics = ok("datacenter/storage/volumes/" + encoded(volume) + "/metrics?interval=1h");
            assertEquals(80, metrics.get("samples").get(0).get("iops").get("total").asDouble(), metrics.toString());
            // the volume details' CSV export (service/volume/export), titled by the volume, the operations last in its rows
            String export = get("service/volume/export?advancedViews=&timezone=UTC&resourceKey=" + encoded(volume) + "&fromDate="
                    + (System.currentTimeMillis() - 3_600_000) + "&toDate=" + System.currentTimeMillis()).body();
            assertTrue(export.contains("\"Volume:\",\"vol_data1\"") && export.contains(",\"80.0\"\n"), export);
            // its QoS latency breakdown: the N-blade's residence time per operation on its node (36 s in 300 s of 80
            // operations a second: 1.5 ms)
            JsonNode breakdown = ontap("ontap/private/volumes/" + db.queryForObject("SELECT objid FROM netapp_model_view.volume"
                    + " WHERE clusterId = ? AND name = 'vol_data1'", Long.class, clusterId) + "?statTypes=qosnbladelatency",
                    "statistic.qos.breakdown", 200);
            assertEquals(1.5, breakdown.path("statTypeNodeLatencyMap").path("qosnbladelatency").path("collect1-02").path(0)
                    .path(1).asDouble(), breakdown.toString());
            // and among its statistics, by the service centers of its nodes: the N-blade's and D-blade's (60 s in 300 s of 80
            // operations a second: 2.5 ms)
            JsonNode centers = ontap("ontap/volumes/" + db.queryForObject("SELECT objid FROM netapp_model_view.volume"
                    + " WHERE clusterId = ? AND name = 'vol_data1'", Long.class, clusterId)
                    + "?statTypes=qosnbladelatency,qosdbladelatency", "statistic", 200);
            assertEquals(List.of(1.5, 2.5), List.of(centers.path("qosnbladelatency").path("valuesByTime").path(0).path(1).asDouble(),
                    centers.path("qosdbladelatency").path("valuesByTime").path(0).path(1).asDouble()), centers.toString());
            // the SVM's root volume, not sampled, has its QoS workload too: its metrics (no figures) and forecast answer
            long root = db.queryForObject("SELECT objid FROM netapp_model_view.volume WHERE clusterId = ? AND name = 'svm_collect_root'",
                    Long.class, clusterId);
            assertEquals(200, get("ontap/volumes/" + root + "/metrics", RunningServer.USER + ":" + RunningServer.PASSWORD,
                    "application/hal+json").statusCode());
            ontap("ontap/private/volumes/" + root, "statistic.forecast", 200);

            // the cluster's operations among the statistics of the clusters asked for by id (ontap/clusters as statistic)
            assertEquals(250, ontap("ontap/clusters?id=" + clusterId + "&statTypes=iops", "statistic", 200).path(String.valueOf(clusterId))
                    .path("iops").path("avg").asDouble());

            JsonNode nodes = ok("datacenter/cluster/nodes?name=collect1-0*&order_by=name~desc");
            assertEquals(List.of("collect1-02", "collect1-01"), values(nodes, "name"), nodes.toString());
            JsonNode node = ok("datacenter/cluster/nodes/" + encoded(values(nodes, "key").get(1)));
            assertEquals("collect1-01 collect1", node.get("name").asText() + " " + node.get("cluster").get("name").asText(),
                    node.toString());
            // a node's analytics and metrics: the operations of its samples and its utilization (its CPU's, 45), with the
            // headroom in use that the performance engine's analysis of the poll writes: at least that utilization (its
            // CPU's 30 is a smaller share of the optimal point that it models)
            JsonNode nodeAnalytics = ok("datacenter/cluster/nodes/analytics?node.name=collect1-02");
            assertEquals(List.of(250.0, 45.0), List.of(nodeAnalytics.get("records").get(0).get("iops").asDouble(),
                    nodeAnalytics.get("records").get(0).path("utilization_percent").asDouble()), nodeAnalytics.toString());
            String nodeMetricsPath = "datacenter/cluster/nodes/" + encoded(values(nodes, "key").get(0)) + "/metrics?interval=1h";
            JsonNode nodeMetrics = ok(nodeMetricsPath);
            end = System.currentTimeMillis() + 180_000;
            while (nodeMetrics.path("samples").size() == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(1000);
                nodeMetrics = ok(nodeMetricsPath);
            }
            assertEquals(List.of(250.0, 45.0), List.of(nodeMetrics.get("samples").get(0).get("iops").get("total").asDouble(),
                    nodeMetrics.get("samples").get(0).get("performance_capacity").get("used_percent").asDouble()), nodeMetrics.toString());
            // its failover planning (from the summaries of its CPU's headroom), its roles named
            JsonNode failover = ontap("ontap/nodes/" + db.queryForObject("SELECT objid FROM netapp_model_view.node WHERE"
                    + " clusterId = ? AND name = 'collect1-02'", Long.class, clusterId) + "/future-projections", "perf.data", 200);
            assertEquals(List.of("Estimated takeover", "Primary"), failover.path("content").findValuesAsText("displayNameForRole").stream().sorted().toList(),
                    failover.toString());
            // an SVM's operations and an FC interface's
            refresh(ISVMInventoryService.class, AggregationElementRelationship.SVM__ALL_SVMS);
            JsonNode svm = ok("datacenter/svm/svms/analytics?svm.name=svm_collect&cluster.name=collect1");
            assertEquals(120, svm.get("records").get(0).get("iops").asDouble(), svm.toString());
            // the volumes' analytics list those with a QoS workload (of their SVM)
            refresh(IVolumeInventoryService.class, AggregationElementRelationship.VOLUME__ALL_VOLUMES);
            JsonNode volumes = ok("datacenter/storage/volumes/analytics?volume.name=vol_data1");
            assertEquals(List.of("svm_collect"), values(volumes, "svm", "name"), volumes.toString());
            assertEquals(80, volumes.get("records").get(0).get("iops").asDouble(), volumes.toString());
            // the volumes' and QoS policy groups' performance grids (ontap/... as inventory.performance): vol_data1 with its
            // cloud tier recommendation's texts, the SVM's user-defined policy group
            JsonNode volumeGrid = ontap("ontap/volumes?cluster_id=" + clusterId, "inventory.performance", 200);
            assertTrue(volumeGrid.path("content").findValuesAsText("label").contains("vol_data1"), volumeGrid.toString());
            refresh(IQosPolicyGroupInventoryService.class, AggregationElementRelationship.QOSPOLICYGROUP__ALL_QOSPOLICYGROUPS);
            JsonNode qosGrid = ontap("ontap/qospolicygroups?cluster_id=" + clusterId, "inventory.performance", 200);
            assertEquals(List.of("lab_gold"), qosGrid.path("content").findValuesAsText("qos_policy_group"), qosGrid.toString());
            String lif = db.queryForObject("SELECT resourceKey FROM netapp_model_view.fcp_lif WHERE clusterId = ? AND name = 'fc_lif1'",
                    String.class, clusterId);
            JsonNode lifMetrics = ok("datacenter/network/fc/interfaces/" + encoded(lif) + "/metrics?interval=1h");
            assertEquals(40, lifMetrics.get("samples").get(0).get("iops").get("total").asDouble(), lifMetrics.toString());
            notFoundOnTheKey("datacenter/cluster/nodes/" + encoded(COLLECTED_UUID + ":type=node,uuid=s12-none"));
            notFoundOnTheKey("datacenter/storage/aggregates/" + encoded(COLLECTED_UUID + ":type=aggregate,uuid=s12-none"));
        } finally {
            if (added) {
                CollectedClusters.remove(running.spring(), COLLECTED_UUID);
            }
        }
    }

    /**
     * The clusters' analytics (datacenter/cluster/clusters/analytics), from the performance engine's table of all
     * clusters (opm.s_all_clusters_periodic), which its aggregation fills from the clusters collected (their createTime)
     * and the hourly summaries of their samples: filtered and sorted on their figures; a cluster's metrics by its key.
     */
    @Test
    void clusterAnalyticsAreFilteredSortedAndMetricsReadByKey() throws Exception {
        boolean added = collectedCluster();
        try {
            // the summary of the cluster's poll (its nodes' operations summed), which the acquisition engine writes after
            // the inventory
            long end = System.currentTimeMillis() + 180_000;
            while (db.queryForObject("SELECT COUNT(*) FROM netapp_performance.summary_cluster s JOIN netapp_model_view.cluster c"
                    + " ON c.objid = s.objid WHERE c.uuid = ?", Integer.class, COLLECTED_UUID) == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(250);
            }
            // the aggregation runs at start and after a poll, at most every DATA_AGGREGATION_MIN_TIME_PERIOD (15
            // minutes): forced here
            refresh(IClusterInventoryService.class, AggregationElementRelationship.CLUSTER__ALL_CLUSTERS);
            JsonNode collected = ok("datacenter/cluster/clusters/analytics?cluster.name=collect1");
            assertEquals(List.of("collect1"), values(collected, "cluster", "name"), collected.toString());
            assertEquals(250, collected.get("records").get(0).get("iops").asDouble(), collected.toString());
        } finally {
            if (added) {
                CollectedClusters.remove(running.spring(), COLLECTED_UUID);
            }
        }
        JsonNode analytics = ok("datacenter/cluster/clusters/analytics?management_ip=192.0.2.*&order_by=iops~desc");
        assertEquals(List.of("s5-beta", "s5-alpha"), values(analytics, "cluster", "name"));
        assertEquals(300.25, analytics.get("records").get(0).get("iops").asDouble(), analytics.toString());

        JsonNode metrics = ok("datacenter/cluster/clusters/" + encoded(key(CLUSTER_1)) + "/metrics?interval=1h");
        assertEquals("s5-alpha", metrics.get("cluster").get("name").asText(), metrics.toString());
        assertEquals(2, metrics.get("samples").size(), metrics.toString());
        notFoundOnTheKey("datacenter/cluster/clusters/" + encoded(key(CLUSTER_1) + "0") + "/metrics");
    }

    @Test
    void scriptsAreFilteredAndSortedAndAFilterOnNoAttributeIsRefused() throws Exception {
        JsonNode scripts = ok("v2/management-server/scripts?name=s5-notify*&order_by=name~desc");
        assertEquals(List.of("s5-notify.sh", "s5-notify-all.sh"), values(scripts, "name"));
        assertEquals("s5-u1", scripts.get("records").get(0).get("key").asText());

        assertEquals(400, get("v2/management-server/scripts?colour=blue").statusCode());

        // a script uploaded as a form's file goes to the scripts' folder (an install's folder, made if it isn't there)
        // and is listed; a form without the file is refused
        java.nio.file.Path folder = java.nio.file.Path.of(running.spring().getBean(
                com.soltevo.dfm.impl.alert.ScriptAlertAction.class).getAlertScriptsDirectoryPath());
        java.nio.file.Path made = null;
        if (!java.nio.file.Files.isDirectory(folder)) {
            made = folder;
            while (!java.nio.file.Files.exists(made.getParent())) {
                made = made.getParent();
            }
            java.nio.file.Files.createDirectories(folder);
        }
        String boundary = "s12" + System.nanoTime();
        String description = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"description\"\r\n\r\npages s12\r\n";
        try {
            HttpResponse<String> uploaded = send("POST", "v2/management-server/scripts", "multipart/form-data; boundary=" + boundary,
                    description + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"name\"; filename=\"s12-page.sh\"\r\n"
                    + "Content-Type: text/plain\r\n\r\n#!/bin/sh\necho s12\n\r\n--" + boundary + "--\r\n");
            assertEquals(201, uploaded.statusCode(), uploaded.body());
            JsonNode listed = ok("v2/management-server/scripts?name=s12-*");
            assertEquals(List.of("s12-page.sh pages s12"), List.of(listed.get("records").get(0).get("name").asText() + " "
                    + listed.get("records").get(0).get("description").asText()), listed.toString());
            assertTrue(java.nio.file.Files.readString(folder.resolve("s12-page.sh")).contains("echo s12"));
            HttpResponse<String> fileless = send("POST", "v2/management-server/scripts", "multipart/form-data; boundary="
                    + boundary, description + "--" + boundary + "--\r\n");
            assertEquals(500, fileless.statusCode(), fileless.body());
            assertEquals("Script import empty file error", json.readTree(fileless.body()).get("error").get("message").asText());
        } finally {
            db.update("DELETE FROM ocum.Script WHERE name = 's12-page.sh'");
            java.nio.file.Files.deleteIfExists(folder.resolve("s12-page.sh"));
            ServerInstall.remove(made);
        }
    }

    @Test
    void alertsAreFilteredSortedAndReadByKey() throws Exception {
        JsonNode alerts = ok("v2/management-server/alerts?name=s5-*&order_by=name~desc");
        assertEquals(List.of("s5-volume-full", "s5-node-down"), values(alerts, "name"), alerts.toString());

        JsonNode alert = ok("v2/management-server/alerts/s5-a1");
        assertEquals("s5-volume-full", alert.get("name").asText(), alert.toString());
        assertEquals("s5-notify.sh", alert.get("action").get("script").get("name").asText(), alert.toString());
        HttpResponse<String> none = get("v2/management-server/alerts/s5-none");
        assertEquals(404, none.statusCode(), none.body());

        // an alert made on the critical events, read by its key and removed; one without its name is refused
        String critical = "{\"name\":\"s5-critical\",\"description\":\"mails the critical events\",\"enabled\":true,"
                + "\"event\":{\"severities\":[\"critical\"]},\"action\":{\"notification\":{\"emails\":[\"ops@test.example\"],"
                + "\"send_snmp_trap\":false}}}";
        HttpResponse<String> made = send("POST", "v2/management-server/alerts", "application/json", critical);
        assertEquals(201, made.statusCode(), made.body());
        String key = json.readTree(made.body()).get("key").asText();
        try {
            JsonNode read = ok("v2/management-server/alerts/" + key);
            assertEquals("s5-critical [\"ops@test.example\"] [\"critical\"]", read.get("name").asText() + " "
                    + read.get("action").get("notification").get("emails") + " " + read.get("event").get("severities"),
                    read.toString());
            HttpResponse<String> nameless = send("POST", "v2/management-server/alerts", "application/json",
                    critical.replace("\"name\":\"s5-critical\",", ""));
            assertEquals(400, nameless.statusCode(), nameless.body());
            assertEquals("name", json.readTree(nameless.body()).get("error").get("target").asText(), nameless.body());
            assertEquals(200, send("DELETE", "v2/management-server/alerts/" + key, "application/json", "").statusCode());
            assertEquals(404, get("v2/management-server/alerts/" + key).statusCode());
        } finally {
            send("DELETE", "v2/management-server/alerts/" + key, "application/json", "");
        }
    }

    /**
     * An alert (v2/management-server/alerts) on an event type with a mail, an SNMP trap, a script and a repeat
     * notification every minute: an event of the type raised through the event entity manager mails the alert's
     * address through the SMTP settings (a mail listener on 127.0.0.1), sends a v1 trap of the event type's trap
     * number to the trap destination options (SNMP4J's listener on 127.0.0.1) and runs the script through the script
     * plugin (its stand-in; the script writes a file); the repeat notification then mails again, and the alert's test
     * (the XML API's alert-test) mails the address its settings.
     */
    @Test
    void anEventOfAnAlertsTypeMailsTrapsRunsTheScriptAndRepeats() throws Exception {
        com.soltevo.dfm.common.option.MutableOptionValueStore options =
                running.spring().getBean("optionValueStore", com.soltevo.dfm.common.option.MutableOptionValueStore.class);
        java.nio.file.Path scripts = java.nio.file.Files.createTempDirectory("alert-scripts");
        java.nio.file.Path script = scripts.resolve("s10-alert.sh");
        java.nio.file.Files.writeString(script, "#!/bin/sh\necho \"$@\" >> ran.txt\n");
        script.toFile().setExecutable(true);
        db.update("INSERT INTO ocum.Script (objVersion, id, uuid, name, description) VALUES (0, 95010, 's10-u1', 's10-alert.sh', 'notes the event')");
        // the cluster s5-beta as the server's model has it (its row of ocum.Cluster), the event's source
        db.update("INSERT INTO ocum.Cluster (id, healthStatus, availabilityRiskLevel, capacityRiskLevel,"
                + " performanceRiskLevel, protectionRiskLevel) VALUES (95002, 0, 0, 0, 0, 0)");
        java.util.concurrent.BlockingQueue<org.snmp4j.PDU> traps = new java.util.concurrent.LinkedBlockingQueue<>();
        org.snmp4j.transport.DefaultUdpTransportMapping trapPort =
                new org.snmp4j.transport.DefaultUdpTransportMapping(new org.snmp4j.smi.UdpAddress(InetAddress.getLoopbackAddress(), 0));
        org.snmp4j.Snmp trapListener = new org.snmp4j.Snmp(trapPort);
        trapListener.addCommandResponder(new org.snmp4j.CommandResponder() {
            @Override
            public <A extends org.snmp4j.smi.Address> void processPdu(org.snmp4j.CommandResponderEvent<A> trap) {
                traps.add(trap.getPDU());
            }
        });
        JsonNode smtpBefore = ok("management-server/admin/smtp/settings");
        String alertKey = null;
        try (MailListener mail = new MailListener();
                com.soltevo.stubs.scriptplugin.ScriptPluginStandIn plugin = new com.soltevo.stubs.scriptplugin.ScriptPluginStandIn().start(0)) {
            trapListener.listen();
            assertEquals(204, send("POST", "management-server/admin/smtp/settings", HAL, "{\"host\":\"127.0.0.1\",\"port\":"
                    + mail.port() + ",\"useTLS\":false,\"useSTARTTLS\":false,\"fromAddress\":\"um@test.example\"}").statusCode());
            options.setOptionRawValue("trap.destination.version", "V1");
            options.setOptionRawValue("trap.destination.host", "127.0.0.1");
            options.setOptionRawValue("trap.destination.port", String.valueOf(trapPort.getListenAddress().getPort()));
            options.setOptionRawValue("script.alert.file.location", scripts.toString());
            options.setOptionRawValue("script.plugin.url", plugin.url());
            com.soltevo.dfm.entity.platform.event.EventEntityManager events =
                    running.spring().getBean(com.soltevo.dfm.entity.platform.event.EventEntityManager.class);
            com.soltevo.dfm.entity.platform.event.EventTypeValue<?> type = events.findEventTypeValueByUniqueName("cluster-monitoring-failed");
            HttpResponse<String> created = send("POST", "v2/management-server/alerts", "application/json", "{\"name\":\"s10-alert\","
                    + "\"enabled\":true,\"event\":{\"types\":[\"" + type.getPrettyName() + "\"]},\"action\":{\"notification\":"
                    + "{\"emails\":[\"oncall@test.example\"],\"send_snmp_trap\":true,\"duration\":\"PT60S\"},"
                    + "\"script\":{\"name\":\"s10-alert.sh\"}}}");
            assertEquals(201, created.statusCode(), created.body());
            alertKey = json.readTree(created.body()).get("key").asText();

            new TransactionTemplate(running.spring().getBean(org.springframework.transaction.PlatformTransactionManager.class))
                    .executeWithoutResult(status -> events.createAndSaveEvent(running.spring().getBean(Session.class)
                            .get(com.soltevo.dfm.entity.inventory.ontap.fas.Cluster.class, 95002L), type, org.joda.time.DateTime.now()));

            MailListener.Mail first = mail.next(180);
            assertTrue(first != null && first.recipients().contains("oncall@test.example"), String.valueOf(first));
            org.snmp4j.PDU trap = traps.poll(180, java.util.concurrent.TimeUnit.SECONDS);
            assertTrue(trap instanceof org.snmp4j.PDUv1, String.valueOf(trap));
            assertEquals((int) type.getOutboundTrapOID(), ((org.snmp4j.PDUv1) trap).getSpecificTrap(), trap.toString());
            assertTrue(trap.toString().contains("s5-beta"), trap.toString());
            java.nio.file.Path ran = scripts.resolve("ran.txt");
            for (long end = System.currentTimeMillis() + 180_000; !java.nio.file.Files.exists(ran) && System.currentTimeMillis() < end;) {
                Thread.sleep(500);
            }
            assertTrue(java.nio.file.Files.exists(ran) && java.nio.file.Files.readString(ran).contains("s5-beta"), "the script ran");

            MailListener.Mail again = mail.next(180);
            assertTrue(again != null && again.recipients().contains("oncall@test.example"), String.valueOf(again));

            // the alert's test (the XML API's alert-test) mails the alert's address its settings
            HttpResponse<String> tested = HttpClient.newHttpClient().send(HttpRequest.newBuilder(running.base().resolve("apis/XMLrequest"))
                    .header("Authorization", "Basic " + Base64.getEncoder().encodeToString((RunningServer.USER + ":"
                            + RunningServer.PASSWORD).getBytes(StandardCharsets.UTF_8)))
                    .header("Content-Type", "text/xml").POST(HttpRequest.BodyPublishers.ofString("<?xml version='1.0' encoding='UTF-8'?>"
                            + "<netapp version='1.0' xmlns='http://www.soltevo.com/filer/admin'><alert-test><alert-name-or-id>s10-alert"
                            + "</alert-name-or-id></alert-test></netapp>")).build(), HttpResponse.BodyHandlers.ofString());
            assertTrue(tested.body().contains("status=\"passed\""), tested.body());
            MailListener.Mail test = mail.next(180);
            while (test != null && !test.text().contains("a test of the alert s10-alert")) {
                test = mail.next(180); // a repeat notification sent before it
            }
            assertTrue(test != null && test.recipients().contains("oncall@test.example")
                    && test.text().contains("Repeated every 1 minutes"), String.valueOf(test));
        } finally {
            trapListener.close();
            if (alertKey != null) {
                send("DELETE", "v2/management-server/alerts/" + alertKey, "application/json", "");
            }
            db.update("DELETE FROM ocum.alert_script_audit WHERE eventId IN (SELECT id FROM ocum.event WHERE source_id = 95002)");
            db.update("DELETE FROM ocum.event WHERE source_id = 95002");
            db.update("DELETE FROM ocum.Script WHERE id = 95010");
            db.update("DELETE FROM ocum.Cluster WHERE id = 95002");
            for (String option : List.of("trap.destination.version", "trap.destination.host", "trap.destination.port",
                    "script.alert.file.location", "script.plugin.url")) {
                options.setOptionRawValue(option, null);
            }
            send("POST", "management-server/admin/smtp/settings", HAL, smtpBefore.toString());
            FileUtils.deleteDirectory(scripts.toFile());
        }
    }

    /**
     * The events (v2/management-server/events): filtered on their cluster and sorted, one by its key, one acknowledged;
     * a key of no event and an acknowledgement without its user get the code's errors. One assigned to a user
     * (private/management-server/events) mails the user.
     */
    @Test
    void eventsAreFilteredSortedAndReadByKey() throws Exception {
        JsonNode events = ok("v2/management-server/events?cluster.name=s5-alpha&order_by=key~desc");
        assertEquals(List.of("s7-e2", "s7-e1"), values(events, "key"), events.toString());

        JsonNode event = ok("v2/management-server/events/s7-e1");
        assertEquals("s5-alpha", event.get("cluster").get("name").asText(), event.toString());
        notFoundOnTheKey("v2/management-server/events/s7-none");

        // one acknowledged by the caller; an acknowledgement without its user is refused
        HttpResponse<String> acknowledged = send("PATCH", "v2/management-server/events/s7-e2", "application/json",
                "{\"current_state\":\"acknowledged\",\"acknowledged_username\":\"" + RunningServer.USER + "\"}");
        assertEquals(200, acknowledged.statusCode(), acknowledged.body());
        assertEquals("acknowledged", ok("v2/management-server/events/s7-e2").get("state").asText());
        HttpResponse<String> nobody = send("PATCH", "v2/management-server/events/s7-e1", "application/json",
                "{\"current_state\":\"acknowledged\"}");
        assertEquals(400, nobody.statusCode(), nobody.body());
        assertEquals("Acknowledge state need ackowledged_username and current state new",
                json.readTree(nobody.body()).get("error").get("message").asText(), nobody.body());

        // one assigned to a user (the web UI's call), who is mailed through the SMTP settings
        String assignee = "api-test-assignee";
        String assign = "application/vnd.netapp.object.event.assign.hal+json";
        TransactionTemplate transaction = running.spring().getBean(TransactionTemplate.class);
        RbacEntityManager rbac = running.spring().getBean(RbacEntityManager.class);
        transaction.executeWithoutResult(status -> {
            AuthorizationUnit user = rbac.createLocalUser(assignee, assignee + "@test.example", RunningServer.PASSWORD);
            user.setRole(rbac.findRole(RbacRole.OPERATOR));
            running.spring().getBean(Session.class).save(user);
        });
        JsonNode smtpBefore = ok("management-server/admin/smtp/settings");
        try (MailListener mail = new MailListener()) {
            assertEquals(204, send("POST", "management-server/admin/smtp/settings", HAL, "{\"host\":\"127.0.0.1\",\"port\":"
                    + mail.port() + ",\"useTLS\":false,\"useSTARTTLS\":false,\"fromAddress\":\"um@test.example\"}").statusCode());
            HttpResponse<String> assigned = send("PATCH", "private/management-server/events?id=95001", assign,
                    "{\"userId\":\"" + assignee + "\"}");
            assertEquals(202, assigned.statusCode(), assigned.body());
            assertEquals("1", assigned.body());
            MailListener.Mail sent = mail.next(180);
            assertTrue(sent != null && sent.recipients().equals(List.of(assignee + "@test.example"))
                    && sent.text().contains("assigned to " + assignee + " by " + RunningServer.USER), String.valueOf(sent));
        } finally {
            send("PATCH", "private/management-server/events?id=95001", assign, "{}");
            send("POST", "management-server/admin/smtp/settings", HAL, smtpBefore.toString());
            transaction.executeWithoutResult(status -> rbac.deleteAuthorizationUnit(rbac.findAuthorizationUnitByName(assignee)));
        }
    }

    /**
     * The object API of the performance user interface (/ontap): the nodes' health filtered and sorted, a cluster's
     * managed objects by its id; a cluster id of no cluster is refused with the code's message.
     */
    @Test
    void ontapNodesAreFilteredSortedAndAClusterReadById() throws Exception {
        JsonNode nodes = ontap("ontap/nodes?filter=node,ct,s5-&order_by=node%20desc", "inventory.health", 200);
        List<String> names = new ArrayList<>();
        nodes.get("content").forEach(node -> names.add(node.get("node").get("label").asText()));
        assertEquals(List.of("s5-beta-01", "s5-alpha-01"), names, nodes.toString());

        JsonNode alpha = ontap("ontap/clusters/95001", "managed-objects", 200);
        assertEquals(1, alpha.get("nodes").asInt(), alpha.toString());
        JsonNode refused = ontap("ontap/nodes?cluster_id=999999999", "inventory.health", 400);
        assertEquals("Cluster with id 999999999 not found", refused.get("error").get("message").asText(), refused.toString());

        JsonNode svms = ontap("ontap/svms?filter=svm,ct,s6-svm&order_by=svm%20desc", "inventory.health", 200);
        List<String> svmRoles = new ArrayList<>();
        svms.get("content").forEach(svm -> svmRoles.add(svm.get("svm").get("label").asText() + " "
                + svm.get("protection_role_raw").asText()));
        assertEquals(List.of("s6-svm-nfs unprotected", "s6-svm-cifs unprotected"), svmRoles, svms.toString());
    }

    /**
     * The threshold policies of the object API (management-server/policies, opm.threshold_policy with its thresholds):
     * the user-defined ones filtered by name and sorted, one by its id with its condition; an id of no policy gets the
     * code's error message.
     */
    @Test
    void thresholdPoliciesAreFilteredSortedAndReadById() throws Exception {
        db.update("INSERT INTO opm.threshold_policy (id, name, description, enabled, elementType, hidden, type) VALUES"
                + " (95161, 's16-latency', 'volume latency', 1, 13, 0, 0), (95162, 's16-quiet', 'volume latency too', 1, 13, 0, 0)");
        db.update("INSERT INTO opm.threshold (policyId, name, elementType, type, statType, operation, severityLevel, severityValue)"
                + " VALUES (95161, 's16-t1', 13, 0, 20, 1, 2, 20000), (95162, 's16-t2', 13, 0, 20, 1, 2, 30000)");
        try {
            // the first page of one: the sort's first (the page's rows are joined to their thresholds after)
            JsonNode policies = ontap("management-server/policies?filter=policyName,ct,s16-&order_by=policyName%20desc"
                    + "&max_records=1", "inventory", 200);
            assertEquals("2 s16-quiet", policies.get("total_records").asInt() + " "
                    + policies.get("content").get(0).get("policyName").asText(), policies.toString());
            JsonNode policy = ontap("management-server/policies/95161", "policy", 200);
            assertEquals("s16-latency AVG_LATENCY_MICROSEC_PER_OP", policy.get("policyName").asText() + " "
                    + policy.get("firstCondition").get("statType").asText(), policy.toString());
            assertEquals("Threshold policy with id 95999 not found.",
                    ontap("management-server/policies/95999", "policy", 200).get("errorMsg").asText());
        } finally {
            db.update("DELETE FROM opm.threshold_policy WHERE id IN (95161, 95162)");
        }
    }

    /**
     * The collected cluster's network port and interface by their id (ontap/ports/{id}, ontap/interfaces/{id}: their
     * statistics), its CIFS shares' grid (ontap/cifsshares) filtered and sorted, and the server's metrics
     * (private/management-server/metrics) with the gauge of the cluster's poll.
     */
    @Test
    void theCollectedClustersPortAndInterfaceAreReadByIdAndItsPollIsInTheMetrics() throws Exception {
        boolean added = collectedCluster();
        try {
            long port = db.queryForObject("SELECT p.objid FROM netapp_model_view.network_port p JOIN netapp_model_view.cluster c"
                    + " ON c.objid = p.clusterId WHERE c.uuid = ? AND p.name = 'e0c'", Long.class, COLLECTED_UUID);
            long lif = db.queryForObject("SELECT l.objid FROM netapp_model_view.network_lif l JOIN netapp_model_view.cluster c"
                    + " ON c.objid = l.clusterId WHERE c.uuid = ? AND l.name = 'cluster_mgmt'", Long.class, COLLECTED_UUID);
            assertEquals("e0c", ontap("ontap/ports/" + port + "?statTypes=latency", "statistic", 200).get("name").asText());
            assertEquals("cluster_mgmt", ontap("ontap/interfaces/" + lif + "?statTypes=latency", "statistic", 200).get("name")
                    .asText());
            // an id of no port: the code reads the FC port it looks for next unchecked
            ontap("ontap/ports/999999999?statTypes=latency", "statistic", 500);
            JsonNode shares = ontap("ontap/cifsshares?filter=name,ct,share_&order_by=name%20desc", "inventory.health", 200);
            List<String> names = new ArrayList<>();
            shares.get("content").forEach(share -> names.add(share.get("name").asText() + " " + share.get("svm").get("label").asText()));
            assertEquals(List.of("share_b svm_collect", "share_a svm_collect"), names, shares.toString());
            assertTrue(ok("private/management-server/metrics").get("foundationPoll").get("gauges").fieldNames().next()
                    .endsWith("127.0.0.1.latest-foundation-poll-time"));
        } finally {
            if (added) {
                CollectedClusters.remove(running.spring(), COLLECTED_UUID);
            }
        }
    }

    /**
     * The configuration of the collected cluster and of its node (ontap/{objects}/{id} as config: the nodes' model, the
     * management LIF by the LIFs' role, the node's serial number), the cluster's nodes as its related objects and the
     * cluster's event summary; an id of no cluster is refused.
     */
    @Test
    void theConfigurationAndEventSummaryOfTheCollectedClusterAndItsNodeAreRead() throws Exception {
        boolean added = collectedCluster();
        try {
            long clusterId = db.queryForObject("SELECT objid FROM netapp_model_view.cluster WHERE uuid = ?", Long.class, COLLECTED_UUID);
            long node = db.queryForObject("SELECT objid FROM netapp_model_view.node WHERE clusterId = ? AND name = 'collect1-01'",
                    Long.class, clusterId);
            JsonNode config = ontap("ontap/clusters/" + clusterId, "config", 200).get("objectConfigData");
            assertEquals("[\"FAS8300\"] [\"cluster_mgmt (UP)\"] 2", config.path("model").path("value") + " "
                    + config.path("managementlif").path("value") + " " + config.path("nodes").path("value"), config.toString());
            config = ontap("ontap/nodes/" + node, "config", 200).get("objectConfigData");
            assertEquals("collect1 700000000001 [\"cluster_mgmt (UP)\"]", config.path("cluster").path("value").asText() + " "
                    + config.path("serialnumber").path("value").asText() + " " + config.path("managementlif").path("value"),
                    config.toString());
            JsonNode related = ontap("ontap/clusters/" + clusterId + "/relatedobjects/nodes", "perf.data", 200);
            assertEquals(List.of("collect1-01", "collect1-02"), related.path("content").findValuesAsText("name"), related.toString());
            JsonNode summary = ontap("ontap/clusters/" + clusterId, "event.summary", 200);
            assertEquals("collect1", summary.path("name").asText(), summary.toString());
            JsonNode refused = ontap("ontap/clusters/999999999", "config", 500);
            assertEquals("No resource found for resource ID: 999999999", refused.get("error").get("message").asText(),
                    refused.toString());
        } finally {
            if (added) {
                CollectedClusters.remove(running.spring(), COLLECTED_UUID);
            }
        }
    }

    /**
     * A performance event of the collected cluster: a threshold policy on the operations of vol_data1
     * (management-server/policies, assigned by its mappings) that the volume's samples of the next poll (80) cross; the
     * analysis of that poll (the engine's messages and sample announcements through its broker)
     * raises the event with the volume as its participant, read by its id and described in the volume's
     * event summary; the rediscovery that forced the poll ends; a further poll of the same sample period leaves it one event.
     */
    @Test
    void aThresholdPolicyThatTheCollectedVolumesSamplesCrossRaisesAPerformanceEvent() throws Exception {
        boolean added = collectedCluster();
        long clusterId = db.queryForObject("SELECT objid FROM netapp_model_view.cluster WHERE uuid = ?", Long.class, COLLECTED_UUID);
        String policy = null;
        try {
            long volume = db.queryForObject("SELECT objid FROM netapp_model_view.volume WHERE clusterId = ? AND name = 'vol_data1'",
                    Long.class, clusterId);
            String policyType = "application/vnd.netapp.object.policy.hal+json";
            HttpResponse<String> created = send("POST", "management-server/policies", policyType, "{\"policyName\":\"s17-ops\","
                    + "\"description\":\"volume operations\",\"elementType\":\"VOLUME\",\"duration\":5,\"firstCondition\":{\"name\":"
                    + "\"s17-ops\",\"elementType\":\"VOLUME\",\"statType\":\"AVG_TOTAL_IOPS\",\"type\":\"PRIMARY\",\"operation\":"
                    + "\"GREATER_THAN\",\"criticalValue\":50,\"breachPercent\":100}}");
            assertEquals(201, created.statusCode(), created.body());
            policy = json.readTree(created.body()).get("id").asText();
            HttpResponse<String> mapped = send("PUT", "management-server/policies/" + policy + "/mappings",
                    "application/vnd.netapp.object.policy.mapping.hal+json", "{\"elementType\":\"VOLUME\",\"mappedObjectIds\":[" + volume + "]}");
            assertEquals(202, mapped.statusCode(), mapped.body());
            // the volume's thresholds of that statistic (ontap/volumes/{id} as thresholds): the policy mapped
            assertEquals("s17-ops", ontap("ontap/volumes/" + volume + "?statType=iops", "thresholds", 200).path(0).path("policyName")
                    .asText());
            String clusterKey = db.queryForObject("SELECT resourceKey FROM netapp_model_view.cluster WHERE objid = ?", String.class, clusterId);
            HttpResponse<String> discovered = send("POST", "management-server/admin/datasources/" + encoded(clusterKey) + "/discover", HAL, "");
            assertEquals(200, discovered.statusCode(), discovered.body());
            String events = "SELECT DISTINCT e.id FROM ocum.event e JOIN opm.continuous_event_participant p ON p.occurrenceId = e.id"
                    + " WHERE e.impactArea = 'PERFORMANCE' AND e.cluster_id = ? AND p.participantId = ?";
            long end = System.currentTimeMillis() + 240_000;
            while (db.queryForList(events, Long.class, clusterId, volume).isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(1000);
            }
            List<Long> raised = db.queryForList(events, Long.class, clusterId, volume);
            assertEquals(1, raised.size(), raised.toString());
            HttpResponse<String> summary = get("private/management-server/events/" + raised.get(0), RunningServer.USER + ":"
                    + RunningServer.PASSWORD, "application/vnd.netapp.object.summary.hal+json");
            assertEquals(200, summary.statusCode(), summary.body());
            assertEquals("Avg total iops value of 80.0  IOPS on vol_data1 has triggered a CRITICAL event, crossing the threshold of"
                    + " 50.0  IOPS.", json.readTree(summary.body()).get("eventSummary").get("eventDto").get("condition_message").asText().trim());
            // the volume's event summary (ontap/volumes/{id} as event.summary) describes it by its policy
            assertEquals(List.of("Volume vol_data1 crossed the Avg total iops threshold of the policy s17-ops."),
                    ontap("ontap/volumes/" + volume, "event.summary", 200).findValuesAsText("eventDescription"));
            // the rediscovery's job, which waits for its forced poll's change message, ends though nothing changed
            String rediscovery = json.readTree(discovered.body()).path("operationId").asText();
            JsonNode job = ok("management-server/jobs/" + rediscovery);
            end = System.currentTimeMillis() + 180_000;
            while (!job.path("state").asText().equals("completed") && System.currentTimeMillis() < end) {
                Thread.sleep(1000);
                job = ok("management-server/jobs/" + rediscovery);
            }
            assertEquals("completed normal", job.path("state").asText() + " " + job.path("status").asText(), job.toString());
            // another poll of that sample period (as the engine's periodic one may be) has the crossing analysed again: one event
            String analysed = "SELECT COUNT(*) FROM opm.acquisition_info WHERE clusterId = ? AND analysisDuration <> 0";
            int polls = db.queryForObject(analysed, Integer.class, clusterId);
            String again = json.readTree(send("POST", "management-server/admin/datasources/" + encoded(clusterKey) + "/discover", HAL, "")
                    .body()).path("operationId").asText();
            end = System.currentTimeMillis() + 180_000;
            while ((!ok("management-server/jobs/" + again).path("state").asText().equals("completed")
                    || db.queryForObject(analysed, Integer.class, clusterId) <= polls) && System.currentTimeMillis() < end) {
                Thread.sleep(1000);
            }
            assertEquals(List.of("Volume vol_data1 crossed the Avg total iops threshold of the policy s17-ops."),
                    ontap("ontap/volumes/" + volume, "event.summary", 200).findValuesAsText("eventDescription"));
        } finally {
            if (policy != null) {
                send("DELETE", "management-server/policies/" + policy, HAL, "");
            }
            db.update("DELETE FROM opm.continuous_event_participant WHERE occurrenceId IN (SELECT id FROM ocum.event WHERE cluster_id = ?"
                    + " AND impactArea = 'PERFORMANCE')", clusterId);
            db.update("DELETE FROM ocum.event WHERE cluster_id = ? AND impactArea = 'PERFORMANCE'", clusterId);
            if (added) {
                CollectedClusters.remove(running.spring(), COLLECTED_UUID);
            }
        }
    }

    /**
     * The inventory views (management-server/inventory-views): the canned view of the MetroCluster relationships (the
     * migrations') is listed by its object type, read by its id and downloaded as a workbook (xlsx); an id of no view is
     * not found. A custom view of the
     * nodes' health is made; a daily and a weekly schedule of it (management-server/inventory-view-schedules, the weekly
     * one a cron trigger of Quartz) are listed filtered by name and sorted, and each mails its report at once, the view's
     * nodes as CSV, to its recipient through the SMTP settings (a mail listener on 127.0.0.1).
     */
    @Test
    void theInventoryViewsAreListedByObjectTypeAndReadById() throws Exception {
        JsonNode listed = ok("management-server/inventory-views?objectType=snapmirror");
        List<String> names = new ArrayList<>();
        listed.get("content").forEach(view -> names.add(view.get("name").get("id").asText() + " " + view.get("objectType").asText()));
        assertTrue(names.contains("METROCLUSTER_RELATIONSHIP_INVENTORY snapmirror"), names.toString());
        long id = listed.get("content").get(names.indexOf("METROCLUSTER_RELATIONSHIP_INVENTORY snapmirror")).get("id").asLong();
        JsonNode read = ok("management-server/inventory-views/" + id).get("content").get(0);
        assertEquals("canned relationship.metroclusters", read.get("style").asText() + " " + read.get("type").asText(),
                read.toString());
        assertEquals(404, get("management-server/inventory-views/" + Long.MAX_VALUE).statusCode());
        HttpResponse<String> excel = get("management-server/inventory-views/download?view_id=" + id + "&view_name=s19&saved_view=false",
                RunningServer.USER + ":" + RunningServer.PASSWORD, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        assertTrue(excel.statusCode() == 200 && excel.body().startsWith("PK"), excel.body());

        HttpResponse<String> made = send("POST", "management-server/inventory-views", "application/json",
                "{\"name\":{\"id\":\"s14-nodes\"},\"objectType\":\"node\",\"type\":\"health\",\"style\":\"custom\","
                + "\"filters\":[],\"search\":\"\",\"sort\":\"node~asc\",\"columns\":[\"node\",\"cluster\"]}");
        assertEquals(201, made.statusCode(), made.body());
        long madeId = json.readTree(made.body()).get("id").asLong();
        JsonNode smtpBefore = ok("management-server/admin/smtp/settings");
        List<String> scheduleIds = new ArrayList<>();
        try (MailListener mail = new MailListener()) {
            assertEquals(204, send("POST", "management-server/admin/smtp/settings", HAL, "{\"host\":\"127.0.0.1\",\"port\":"
                    + mail.port() + ",\"useTLS\":false,\"useSTARTTLS\":false,\"fromAddress\":\"um@test.example\"}").statusCode());
            for (String unit : List.of("daily", "weekly")) {
                HttpResponse<String> scheduled = send("POST", "management-server/inventory-view-schedules", "application/json",
                        "{\"scheduleName\":\"s14-" + unit + "\",\"view\":{\"id\":" + madeId + "},\"recipients\":\"reports@test.example\","
                        + "\"frequency\":{\"startTime\":\"06:30\",\"intervalUnit\":\"" + unit + "\",\"day\":\"monday\"},\"reportFormat\":\"CSV\"}");
                assertEquals(201, scheduled.statusCode(), scheduled.body());
                scheduleIds.add(json.readTree(scheduled.body()).get("id").asText());
            }
            assertEquals("0 30 6 ? * MONDAY", db.queryForObject("SELECT CRON_EXPRESSION FROM ocum.qrtz_cron_triggers WHERE"
                    + " TRIGGER_NAME = ? AND TRIGGER_GROUP = 'InventoryViewReportsScheduling'", String.class, "Schedule_" + scheduleIds.get(1)));
            JsonNode schedules = ok("management-server/inventory-view-schedules?type=node&filter=scheduleName,ct,s14-&order_by=scheduleName%20desc");
            List<String> scheduleNames = new ArrayList<>();
            schedules.get("content").forEach(s -> scheduleNames.add(s.get("scheduleName").asText() + " " + s.get("view").get("id").asLong()));
            assertEquals(List.of("s14-weekly " + madeId, "s14-daily " + madeId), scheduleNames, schedules.toString());
            for (int i = 0; i < 2; i++) {
                MailListener.Mail report = mail.next(180);
                assertTrue(report != null && report.recipients().equals(List.of("reports@test.example"))
                        && report.text().contains("Success"), String.valueOf(report));
                jakarta.mail.internet.MimeMultipart parts = (jakarta.mail.internet.MimeMultipart) new jakarta.mail.internet.MimeMessage(
                        null, new java.io.ByteArrayInputStream(report.text().getBytes(StandardCharsets.UTF_8))).getContent();
                String csv = new String(parts.getBodyPart(1).getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(csv.contains("s5-alpha-01"), csv);
            }
        } finally {
            for (String scheduleId : scheduleIds) {
                send("DELETE", "management-server/inventory-view-schedules/" + scheduleId, "application/json", "");
            }
            send("DELETE", "management-server/inventory-views/" + madeId, "application/json", "");
            send("POST", "management-server/admin/smtp/settings", HAL, smtpBefore.toString());
        }
    }

    /**
     * The security dashboard of the object API (private/security/clusters): the collected cluster is listed with its
     * checks and read by its uuid with its data SVM (with its collected name service switch, which every data SVM has),
     * which is read with its protocols' settings; the dashboard's
     * settings give the minimum number of NTP servers; a uuid of no cluster is not found (404). The
     * security grid (ontap/clusters as inventory.security, ClusterSecurityGridView) lists the collected cluster with its
     * checks, the SVMs' its data SVM, the anti-ransomware grids its SVM and volume. A settings write that the code
     * accepts is stored; one without the cluster's settings is refused for their minimum number of NTP servers.
     */
    @Test
    void theSecurityOfTheCollectedClusterAndItsSvmIsRead() throws Exception {
        boolean added = collectedCluster();
        String svmUuid = "c011ec70-0000-0000-0003-000000000001";
        long svm = db.queryForObject("SELECT objid FROM netapp_model_view.vserver WHERE uuid = ?", Long.class, svmUuid);
        try {
            JsonNode listed = ok("private/security/clusters");
            assertTrue(values(listed, "name").contains("collect1"), listed.toString());

            JsonNode cluster = ok("private/security/clusters/" + COLLECTED_UUID);
            assertEquals("collect1", cluster.get("name").asText(), cluster.toString());
            assertEquals(1, cluster.get("non_compliant_svm_count").asInt(), cluster.toString());
            assertEquals(3, cluster.get("min_ntp_server_count").asInt(), cluster.toString());
            assertTrue(cluster.get("is_arw_supported").asBoolean(), cluster.toString());
            assertEquals("svm_collect", cluster.get("svms").get(0).get("name").asText(), cluster.toString());

            JsonNode svmSecurity = ok("private/security/clusters/" + COLLECTED_UUID + "/svms/" + svmUuid);
            assertEquals("svm_collect", svmSecurity.get("name").asText(), svmSecurity.toString());
            assertTrue(svmSecurity.get("cifs").has("smb_signing_required"), svmSecurity.toString());

            JsonNode settings = ok("private/security-settings");
            assertEquals(3, settings.get("cluster_security_settings").get("min_ntp_servers_value").asInt(), settings.toString());

            HttpResponse<String> none = get("private/security/clusters/c011ec70-0000-0000-0000-000000000999");
            assertEquals(404, none.statusCode(), none.body());

            JsonNode grid = ontap("ontap/clusters?query=collect1&order_by=cluster%20desc", "inventory.security", 200);
            assertEquals(1, grid.get("total_records").asInt(), grid.toString());
            JsonNode row = grid.get("content").get(0);
            assertEquals("collect1", row.get("cluster").get("label").asText(), row.toString());
            assertEquals("no", row.get("compliant").asText(), row.toString());
            assertEquals("Not Peered", row.get("cluster_peer").get("label").asText(), row.toString());
            assertEquals("INFO", row.get("cluster_peer").get("compliance").asText(), row.toString());
            assertEquals(0, ontap("ontap/clusters?query=no-such-cluster", "inventory.security", 200).get("total_records")
                    .asInt());
            JsonNode svmGrid = ontap("ontap/svms?query=svm_collect", "inventory.security", 200).path("content").path(0);
            assertEquals("svm_collect no", svmGrid.path("svm").path("label").asText() + " " + svmGrid.path("compliant").asText(),
                    svmGrid.toString());
            JsonNode arw = ontap("ontap/svms", "inventory.security.antiransomwarestate", 200);
            int volumes = db.queryForObject("SELECT COUNT(*) FROM netapp_model_view.volume WHERE vserverId = ?", Integer.class, svm);
            List<Integer> svmVolumes = new ArrayList<>();
            arw.path("content").forEach(svmRow -> {
                if (svmRow.path("svm").path("id").asLong() == svm) {
                    svmVolumes.add(svmRow.path("volume_count").asInt());
                }
            });
            assertEquals(List.of(volumes), svmVolumes, arw.toString());
            arw = ontap("ontap/volumes", "inventory.security.antiransomwarestate", 200);
            assertTrue(arw.toString().contains("\"label\":\"vol_data1\""), arw.toString());

            HttpResponse<String> written = send("POST", "private/security-settings", "application/json",
                    "{\"cluster_security_settings\":{\"min_ntp_servers_value\":2}}");
            assertEquals(200, written.statusCode(), written.body());
            assertEquals(2, ok("private/security-settings").get("cluster_security_settings").get("min_ntp_servers_value")
                    .asInt());
            HttpResponse<String> refused = send("POST", "private/security-settings", "application/json",
                    "{\"svm_security_settings\":{\"login_banner\":true}}");
            assertEquals(400, refused.statusCode(), refused.body());
            assertEquals("min_ntp_servers_value", json.readTree(refused.body()).get("error").get("target").asText(),
                    refused.body());
        } finally {
            send("POST", "private/security-settings", "application/json",
                    "{\"cluster_security_settings\":{\"min_ntp_servers_value\":3}}");
            if (added) {
                CollectedClusters.remove(running.spring(), COLLECTED_UUID);
            }
        }
    }

    /**
     * The daily check of the clusters' certificates (SecurityJobScheduler, at 00:10), run as the root context's scheduler
     * runs it: the collected cluster, its certificate's expiry (as collected, the stand-in's security-certificate-info) set
     * 10 days ahead, has the event Cluster Certificate Is About To Expire.
     */
    @Test
    void theDailyCertificateCheckGivesTheCollectedClusterItsValidityEvent() throws Exception {
        boolean added = collectedCluster();
        long cluster = db.queryForObject("SELECT objid FROM netapp_model_view.cluster WHERE uuid = ?", Long.class, COLLECTED_UUID);
        Long expiry = db.queryForObject("SELECT certificateExpiryDate FROM netapp_model_view.cluster WHERE objid = ?", Long.class,
                cluster);
        db.update("UPDATE netapp_model_view.cluster SET certificateExpiryDate = ? WHERE objid = ?",
                System.currentTimeMillis() / 1000 + 10 * 24 * 3600, cluster);
        try {
            running.scheduled(SecurityJobScheduler.class, "dailyClusterCertificateValidityStatusCheck").run();
            JsonNode events = ok("v2/management-server/events?cluster.name=collect1");
            List<String> names = new ArrayList<>();
            events.get("records").forEach(event -> names.add(event.path("name").asText()));
            assertTrue(names.contains("Cluster Certificate Is About To Expire"), events.toString());
        } finally {
            db.update("UPDATE netapp_model_view.cluster SET certificateExpiryDate = ? WHERE objid = ?", expiry, cluster);
            db.update("DELETE FROM ocum.event WHERE source_id = ? AND value_id IN (SELECT id FROM ocum.eventtypevalue"
                    + " WHERE uniqueName REGEXP '^(mtls-)?cluster-certificate-(active|about-to-expire|expired)$')", cluster);
            if (added) {
                CollectedClusters.remove(running.spring(), COLLECTED_UUID);
            }
        }
    }

    /**
     * The daily check of the audit log's signing certificate (CertificateScheduler, at 00:20), run as the root context's
     * scheduler runs it, makes a new one in the server's key store in place of one that has expired (and signs the audit
     * log's files anew with it).
     */
    @Test
    void anExpiredSigningCertificateIsMadeAnewByItsDailyCheck() throws Exception {
        String alias = "aiqum-signingcertificate";
        KeyManagerUtil.setServerKeyStoreEntry(alias, KeyManagerUtil.createDefaultCertificate(alias, "Signing Certificate", 3072, -1,
                UmCertificateEnum.SIGNING_CERTIFICATE));
        X509Certificate expired = (X509Certificate) KeyManagerUtil.getServerKeyStoreEntry(alias)[0];
        running.scheduled(CertificateScheduler.class, "handleSigningCertificateRegeneration").run();
        X509Certificate made = (X509Certificate) KeyManagerUtil.getServerKeyStoreEntry(alias)[0];
        made.checkValidity();
        assertTrue(!made.getSerialNumber().equals(expired.getSerialNumber()), made.toString());
    }

    /** A call of the object API, which answers the media type application/vnd.netapp.object.KIND.hal+json. */
    private static JsonNode ontap(String path, String kind, int status) throws Exception {
        HttpResponse<String> response = get(path, RunningServer.USER + ":" + RunningServer.PASSWORD,
                "application/vnd.netapp.object." + kind + ".hal+json");
        assertEquals(status, response.statusCode(), response.body());
        return json.readTree(response.body());
    }

    /**
     * Health and protection of the object API on the collected cluster, collected anew with FIPS on, SAN-optimized and a
     * mirror of vol_data1 (lag 10 minutes) to a data-protection volume of a dp-destination SVM (the stand-in's tables): the
     * clusters' health grid (ontap/clusters as inventory.health) shows both, the volumes' health grid the mirror's volume, the
     * volume relationships' grid searched the mirror and filtered by what protects its source, the SVM relationships' grid the
     * (paused, its state's text) disaster recovery of its SVM to that SVM, its source nodes counted through the mirror; the
     * cluster's protection summary (private/datacenter/protection/clusters) is listed and read by its key, vol_data1 protected
     * by its mirror and its SVM's, both healthy, the mirror counted by its type and in its lag range of protection_buckets; a
     * key of no cluster is not found;
     * the web UI's CSV of the SVM relationships holds the paused state; AutoSupport's counts of the LUNs mapped through an
     * igroup of a supported OS type (the igroup's collected OS type among the cluster's) and of an unsupported one.
     */
    @Test
    void theHealthAndProtectionOfTheCollectedClusterAreListedAndReadByKey() throws Exception {
        CollectedClusters.remove(running.spring(), COLLECTED_UUID);
        cluster.inventory().change("security-config-info", "collect1", r -> true, r -> r.put("is-fips-enabled", "true"));
        cluster.inventory().change("na_admin", "collect1", r -> true, r -> r.put("san-optimized", "true"));
        cluster.inventory().add("volume-attributes", "collect1", (com.fasterxml.jackson.databind.node.ObjectNode) json.readTree(
                "{\"volume-id-attributes\":{\"name\":\"vol_data1_mirror\",\"instance-uuid\":\"c011ec70-0000-0000-0004-000000000014\","
                + "\"owning-vserver-name\":\"svm_collect_dr\",\"containing-aggregate-name\":\"aggr1_collect1_02\",\"node\":\"collect1-02\","
                + "\"style-extended\":\"flexvol\",\"type\":\"dp\"},\"volume-state-attributes\":{\"state\":\"online\"}}"));
        cluster.inventory().add("snapmirror-info", "collect1", (com.fasterxml.jackson.databind.node.ObjectNode) json.readTree(
                "{\"relationship-id\":\"c011ec70-0000-0000-0006-000000000014\",\"source-location\":\"svm_collect:vol_data1\","
                + "\"source-vserver\":\"svm_collect\",\"source-volume\":\"vol_data1\",\"destination-vserver\":\"svm_collect_dr\","
                + "\"destination-location\":\"svm_collect_dr:vol_data1_mirror\",\"destination-volume\":\"vol_data1_mirror\","
                + "\"mirror-state\":\"snapmirrored\",\"relationship-status\":\"idle\",\"relationship-type\":\"extended_data_protection\","
                + "\"is-healthy\":\"true\",\"lag-time\":\"600\"}"));
        cluster.inventory().add("vserver-info", "collect1", (com.fasterxml.jackson.databind.node.ObjectNode) json.readTree(
                "{\"vserver-name\":\"svm_collect_dr\",\"vserver-type\":\"data\",\"vserver-subtype\":\"dp_destination\","
                + "\"state\":\"running\",\"uuid\":\"c011ec70-0000-0000-0003-000000000014\"}"));
        cluster.inventory().add("snapmirror-info", "collect1", (com.fasterxml.jackson.databind.node.ObjectNode) json.readTree(
                "{\"relationship-id\":\"c011ec70-0000-0000-0006-000000000015\",\"source-location\":\"svm_collect:\","
                + "\"source-vserver\":\"svm_collect\",\"destination-location\":\"svm_collect_dr:\",\"destination-vserver\":"
                + "\"svm_collect_dr\",\"mirror-state\":\"paused\",\"relationship-status\":\"idle\",\"relationship-type\":"
                + "\"extended_data_protection\",\"is-healthy\":\"true\"}"));
        try {
            collectedCluster();
            // AutoSupport's LUN counts of the SAN-optimized cluster: a LUN mapped through its igroup of a listed OS type
            long clusterId = db.queryForObject("SELECT objid FROM netapp_model_view.cluster WHERE uuid = ?", Long.class, COLLECTED_UUID);
            db.update("INSERT INTO netapp_model.lun_map (objid, clusterId, igroupId, lunId, objState) SELECT 95981, clusterId, objid,"
                    + " 95982, 'LIVE' FROM netapp_model_view.igroup WHERE clusterId = ? AND name = 'linux_hosts'", clusterId);
            com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager clusters =
                    running.spring().getBean(com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager.class);
            assertEquals("1 0", clusters.getNumberOfLunsMappedToIgroupWithSupportedOSByClusterId(clusterId) + " "
                    + clusters.getNumberOfLunsMappedToIgroupWithUnSupportedOSByClusterId(clusterId));
            JsonNode health = ontap("ontap/clusters?query=collect1", "inventory.health", 200).get("content").get(0);
            assertEquals("collect1 Yes All san array", health.get("cluster").get("label").asText() + " "
                    + health.get("fips_enabled").asText() + " " + health.get("personality").asText(), health.toString());
            JsonNode mirrors = ontap("ontap/volumes?query=collect1", "inventory.relationship", 200);
            assertEquals("vol_data1 vol_data1_mirror", mirrors.get("content").get(0).get("source_volume").get("label").asText()
                    + " " + mirrors.get("content").get(0).get("destination_volume").get("label").asText(), mirrors.toString());
            JsonNode protectedBy = ontap("ontap/volumes?volume_protected_by=svmdr_and_snapmirror", "inventory.relationship", 200);
            assertEquals("vol_data1", protectedBy.path("content").path(0).path("source_volume").path("label").asText(),
                    protectedBy.toString());
            JsonNode volumes = ontap("ontap/volumes?query=vol_data1_mirror", "inventory.health", 200);
            assertEquals("vol_data1_mirror", volumes.path("content").path(0).path("volume").path("label").asText(),
                    volumes.toString());
            JsonNode svmMirrors = ontap("ontap/svms?query=svm_collect_dr", "inventory.relationship", 200);
            assertEquals("svm_collect svm_collect_dr [1 Nodes] Paused", svmMirrors.path("content").path(0).path("source_svm").path("label")
                    .asText() + " " + svmMirrors.path("content").path(0).path("destination_svm").path("label").asText() + " ["
                    + svmMirrors.path("content").path(0).path("source_node").path("label").asText() + "] "
                    + svmMirrors.path("content").path(0).path("state").asText(), svmMirrors.toString());

            String key = COLLECTED_UUID + ":type=cluster,uuid=" + COLLECTED_UUID;
            JsonNode listed = ok("private/datacenter/protection/clusters");
            assertTrue(values(listed, "key").contains(key), listed.toString());
            JsonNode protection = ok("private/datacenter/protection/clusters/" + encoded(key));
            JsonNode snapmirror = protection.get("snapmirror");
            assertEquals("collect1 1 2", protection.get("name").asText() + " " + snapmirror.get("snapmirror_svm_dr_protected_volume_count")
                    + " " + snapmirror.get("relationship_health").get("healthy_relationship_count"), protection.toString());
            String types = "";
            for (JsonNode type : snapmirror.get("bucket_by_relationship_type")) {
                types += type.get("id").asText() + "=" + type.get("value") + " ";
            }
            assertTrue(types.contains("asynchronous_mirror=1 "), types);
            assertEquals("[0 - 15 min, 16 - 30 min, 31 - 60 min, over 60 min]", new java.util.TreeSet<>(snapmirror
                    .get("bucket_by_relationship_lag_duration").findValuesAsText("name")).toString(), protection.toString());
            String lags = "";
            for (JsonNode lag : snapmirror.get("bucket_by_relationship_lag_duration")) {
                lags += lag.get("name").asText() + "=" + lag.get("value") + " ";
            }
            assertTrue(lags.contains("0 - 15 min=1 "), lags);
            HttpResponse<String> none = get("private/datacenter/protection/clusters/" + encoded(COLLECTED_UUID + ":type=cluster,uuid=none"));
            assertEquals(404, none.statusCode(), none.body());

            // the web UI's CSV of the SVM relationships, logged in on its login path: the paused state's text
            HttpClient ui = HttpClient.newBuilder().cookieHandler(new java.net.CookieManager()).build();
            ui.send(HttpRequest.newBuilder(running.base().resolve("login")).header("Content-Type",
                    "application/x-www-form-urlencoded").header("UM-REQUEST-CSRF-TOKEN", "true").POST(HttpRequest.BodyPublishers
                    .ofString("username=" + RunningServer.USER + "&password=" + RunningServer.PASSWORD)).build(),
                    HttpResponse.BodyHandlers.ofString());
            String token = ((java.net.CookieManager) ui.cookieHandler().get()).getCookieStore().getCookies().stream()
                    .filter(cookie -> cookie.getName().equals("UM-CSRF")).findFirst().get().getValue();
            HttpResponse<String> csv = ui.send(HttpRequest.newBuilder(running.base().resolve("um/LiveListExport"))
                    .header("Content-Type", "application/x-www-form-urlencoded").header("UM-CSRF-Token", token)
                    .POST(HttpRequest.BodyPublishers.ofString("object_type=com.soltevo.dfm.webui.shared.dto.relationship."
                            + "SvmRelationshipLiveListDto&export_type=0&headers_list=State&fields_list=relationshipState"
                            + "&instance_id=protection")).build(), HttpResponse.BodyHandlers.ofString());
            assertEquals(200, csv.statusCode(), csv.body());
            assertTrue(csv.body().contains("Paused"), csv.body());
        } finally {
            cluster.inventory().change("security-config-info", "collect1", r -> true, r -> r.put("is-fips-enabled", "false"));
            cluster.inventory().change("na_admin", "collect1", r -> true, r -> r.put("san-optimized", "false"));
            cluster.inventory().remove("volume-attributes", "collect1",
                    v -> v.path("volume-id-attributes").path("name").asText().equals("vol_data1_mirror"));
            cluster.inventory().remove("vserver-info", "collect1", v -> v.path("vserver-name").asText().equals("svm_collect_dr"));
            cluster.inventory().remove("snapmirror-info", "collect1", r -> true);
            db.update("DELETE FROM netapp_model.lun_map WHERE objid = 95981");
            CollectedClusters.remove(running.spring(), COLLECTED_UUID);
        }
    }

    /** The server's users (management-server/admin/users): the caller, by role, by id; an id of no user is not found. */
    @Test
    void usersAreTheCallerFilteredByRoleAndReadById() throws Exception {
        JsonNode current = ok("management-server/admin/users/current");
        assertEquals(RunningServer.USER, current.get("name").asText(), current.toString());

        List<String> local = new ArrayList<>();
        ok("management-server/admin/users?role=local_user").get("content").forEach(user -> local.add(user.get("name").asText()));
        assertTrue(local.contains(RunningServer.USER), local.toString());
        assertEquals(400, get("management-server/admin/users?role=nobody").statusCode());

        JsonNode byId = ok("management-server/admin/users/" + current.get("id").asLong());
        assertEquals(RunningServer.USER, byId.get("name").asText(), byId.toString());
        assertEquals(404, get("management-server/admin/users/" + Long.MAX_VALUE).statusCode());
    }

    /**
     * The performance service levels and storage efficiency policies of the storage provider: levels and policies
     * made through the API, filtered by name and sorted with the system-defined levels of the engine's schema, one by
     * its key, with the conformance policy of the system-defined levels; a level without its name and a policy key of
     * no policy get the code's errors.
     */
    @Test
    void serviceLevelsAndEfficiencyPoliciesAreMadeFilteredSortedAndReadByKey() throws Exception {
        try {
            HttpResponse<String> made = send("POST", "storage-provider/performance-service-levels", "application/json",
                    "{\"name\":\"s9-Performance\",\"iops\":{\"peak_iops_per_tb\":3000,\"expected_iops_per_tb\":1500,"
                    + "\"absolute_min_iops\":500,\"peak_iops_allocation_policy\":\"used_space\"},\"latency\":{\"expected\":2}}");
            assertEquals(201, made.statusCode(), made.body());
            String level = json.readTree(made.body()).get("key").asText();
            JsonNode levels = ok("storage-provider/performance-service-levels?name=*Performance&order_by=name~desc");
            assertEquals(List.of("s9-Performance", "Performance", "Extreme Performance"), values(levels, "name"), levels.toString());
            JsonNode byKey = ok("storage-provider/performance-service-levels/" + level);
            assertEquals(3000, byKey.get("iops").get("peak_iops_per_tb").asInt(), byKey.toString());
            assertEquals(false, byKey.get("system_defined").asBoolean(), byKey.toString());
            JsonNode conformance = ok("v2/storage-provider/conformance-policies/system-conformance-policy-default");
            assertEquals("Default", conformance.get("name").asText(), conformance.toString());
            HttpResponse<String> noPolicy = get("v2/storage-provider/conformance-policies/s9-none");
            assertEquals(404, noPolicy.statusCode(), noPolicy.body());
            assertEquals("uuid", json.readTree(noPolicy.body()).get("error").get("target").asText(), noPolicy.body());
            HttpResponse<String> nameless = send("POST", "storage-provider/performance-service-levels", "application/json",
                    "{\"iops\":{\"peak_iops_per_tb\":3000,\"expected_iops_per_tb\":1500,\"absolute_min_iops\":500,"
                    + "\"peak_iops_allocation_policy\":\"used_space\"},\"latency\":{\"expected\":2}}");
            assertEquals(400, nameless.statusCode(), nameless.body());
            assertEquals("name", json.readTree(nameless.body()).get("error").get("target").asText(), nameless.body());

            for (String policy : List.of("s9-thin", "s9-thick")) {
                HttpResponse<String> policyMade = send("POST", "storage-provider/storage-efficiency-policies", "application/json",
                        "{\"name\":\"" + policy + "\",\"space_thin_provisioned\":" + policy.equals("s9-thin")
                        + ",\"deduplication\":\"inline\",\"compression\":\"none\"}");
                assertEquals(201, policyMade.statusCode(), policyMade.body());
            }
            JsonNode policies = ok("storage-provider/storage-efficiency-policies?name=s9-*&order_by=name~desc");
            assertEquals(List.of("s9-thin", "s9-thick"), values(policies, "name"), policies.toString());
            JsonNode thin = ok("storage-provider/storage-efficiency-policies/" + policies.get("records").get(0).get("key").asText());
            assertEquals(true, thin.get("space_thin_provisioned").asBoolean(), thin.toString());
            assertEquals("inline", thin.get("deduplication").asText(), thin.toString());
            notFoundOnTheKey("storage-provider/storage-efficiency-policies/s9-none");
        } finally {
            db.update("DELETE FROM opm.storage_service_level WHERE name = 's9-Performance'");
            db.update("DELETE FROM opm.provisioning_policy WHERE name LIKE 's9-%'");
        }
    }

    /**
     * The workloads of the storage provider (storage-provider/workloads, .../luns, .../file-shares): the volumes and the
     * LUN that the provisioning maps, with their performance service levels, filtered by name and sorted; the workloads'
     * summary (storage-provider/workloads-summary) with the IOPS budgeted to them; a search with a character the API
     * refuses gets the code's error. A volume of the cluster collected anew is a workload and a file share (taken on the
     * cluster's addition, the engine's change message).
     */
    @Test
    void workloadsLunsAndFileSharesAreFilteredAndSortedWithTheirServiceLevels() throws Exception {
        CollectedClusters.remove(running.spring(), COLLECTED_UUID);
        collectedCluster();
        try {
            JsonNode collected = ok("storage-provider/workloads?name=vol_data1");
            long end = System.currentTimeMillis() + 180_000;
            while (collected.path("records").size() == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(1000);
                collected = ok("storage-provider/workloads?name=vol_data1");
            }
            assertEquals(List.of("svm_collect"), values(collected, "svm", "name"), collected.toString());
            JsonNode collectedShares = ok("storage-provider/file-shares?name=vol_data1");
            assertEquals(List.of("vol_data1"), values(collectedShares, "name"), collectedShares.toString());
        } finally {
            CollectedClusters.remove(running.spring(), COLLECTED_UUID);
        }
        String volume1 = CLUSTER_1 + ":type=volume,uuid=s9-v1";
        String volume2 = CLUSTER_1 + ":type=volume,uuid=s9-v2";
        String lun = CLUSTER_1 + ":type=lun,uuid=s9-l1";
        db.update("INSERT INTO netapp_model_view.volume (objid, clusterId, vserverId, name, uuid, resourceKey, size, sizeUsed,"
                + " stateRaw, volTypeRaw, derivedStyle) VALUES (95401, 95001, 95301, 's9-vol1', 's9-v1', ?, 2199023255552, 1024,"
                + " 'online', 'rw', 'FLEXVOL'), (95402, 95001, 95301, 's9-vol2', 's9-v2', ?, 1099511627776, 1024, 'online',"
                + " 'rw', 'FLEXVOL')", volume1, volume2);
        db.update("INSERT INTO netapp_model_view.lun (objid, clusterId, vserverId, volumeId, name, uuid, resourceKey, size,"
                + " sizeUsed, isOnline) VALUES (95501, 95001, 95301, 95401, 's9-lun1', 's9-l1', ?, 1073741824, 1024, 1)", lun);
        try {
            // the workload type is the ElementType's value the provisioning writes (VOLUME 13, LUN 6)
            db.update("INSERT INTO opm.workload_provision_mapping (clusterId, workloadId, workloadKey, workloadType,"
                    + " storageServiceLevelId, budgetedIops) SELECT 95001, 95401, ?, 13, id, 700 FROM opm.storage_service_level"
                    + " WHERE uuid = 'system-service-level-performance'", volume1);
            db.update("INSERT INTO opm.workload_provision_mapping (clusterId, workloadId, workloadKey, workloadType)"
                    + " VALUES (95001, 95402, ?, 13), (95001, 95501, ?, 6)", volume2, lun);
            JsonNode workloads = ok("storage-provider/workloads?name=s9-*&order_by=name~desc");
            assertEquals(List.of("s9-vol2", "s9-vol1", "s9-lun1"), values(workloads, "name"), workloads.toString());
            assertEquals(List.of("Unassigned", "Performance", "Unassigned"),
                    values(workloads, "assigned_performance_service_level", "name"), workloads.toString());
            assertEquals(List.of("s6-svm-nfs", "s6-svm-nfs", "s6-svm-nfs"), values(workloads, "svm", "name"), workloads.toString());
            JsonNode luns = ok("storage-provider/luns?name=s9-*");
            assertEquals(List.of("s9-lun1"), values(luns, "name"), luns.toString());
            assertEquals(List.of("s9-vol1"), values(luns, "volume", "name"), luns.toString());
            JsonNode shares = ok("storage-provider/file-shares?name=s9-*&order_by=name~asc");
            assertEquals(List.of("s9-vol1", "s9-vol2"), values(shares, "name"), shares.toString());
            JsonNode summary = ok("storage-provider/workloads-summary");
            List<String> levels = new ArrayList<>();
            summary.path("performance_service_level_summary").path("performance_service_levels").forEach(level ->
                    levels.add(level.path("name").asText() + " " + level.path("iops").path("used").asInt()));
            assertTrue(levels.contains("Performance 700"), summary.toString());

            HttpResponse<String> refused = get("storage-provider/workloads?query=" + encoded("s9;"));
            assertEquals(400, refused.statusCode(), refused.body());
            assertEquals("search", json.readTree(refused.body()).get("error").get("target").asText(), refused.body());
        } finally {
            db.update("DELETE FROM opm.workload_provision_mapping WHERE workloadId IN (95401, 95402, 95501)");
            db.update("DELETE FROM netapp_model_view.lun WHERE objid = 95501");
            db.update("DELETE FROM netapp_model_view.volume WHERE objid IN (95401, 95402)");
        }
    }

    /**
     * The Active Directory mappings of the storage provider (v2/storage-provider/active-directories-mappings): one made
     * on an SVM of the collected cluster is listed, filtered by its SVM and sorted, and read by its key with its SVM and its
     * password masked; a second on that SVM, one without a user name and a key of no mapping get the code's errors.
     */
    @Test
    void anActiveDirectoryMappingIsMadeOnAnSvmListedAndReadByKey() throws Exception {
        boolean added = collectedCluster();
        long clusterId = db.queryForObject("SELECT objid FROM netapp_model_view.cluster WHERE uuid = ?", Long.class, COLLECTED_UUID);
        String svm = db.queryForObject("SELECT resourceKey FROM netapp_model_view.vserver WHERE clusterId = ? AND name = 'svm_collect'",
                String.class, clusterId);
        String mapping = "{\"svm\":{\"key\":\"" + svm + "\"},\"username\":\"s11-admin\",\"password\":\"S11-secret\","
                + "\"domain\":\"s11.example.com\",\"dns\":\"192.0.2.53\"}";
        // the SVM's language, subtype and IPspace, which the mapping's read of the SVM from the cluster takes
        cluster.inventory().change("vserver-info", "collect1", v -> v.path("vserver-name").asText().equals("svm_collect"),
                v -> v.put("language", "c.utf_8").put("vserver-subtype", "default").put("ipspace", "Default"));
        try {
            HttpResponse<String> made = send("POST", "v2/storage-provider/active-directories-mappings", "application/json", mapping);
            assertEquals(201, made.statusCode(), made.body());
            String key = json.readTree(made.body()).get("key").asText();
            JsonNode mappings = ok("v2/storage-provider/active-directories-mappings?svm.name=svm_collect&order_by=key~desc");
            assertEquals(List.of("s11-admin"), values(mappings, "username"), mappings.toString());
            assertEquals(List.of("svm_collect"), values(mappings, "svm", "name"), mappings.toString());
            JsonNode byKey = ok("v2/storage-provider/active-directories-mappings/" + key);
            assertEquals("svm_collect", byKey.get("svm").get("name").asText(), byKey.toString());
            assertEquals("*****", byKey.get("password").asText(), byKey.toString());

            HttpResponse<String> second = send("POST", "v2/storage-provider/active-directories-mappings", "application/json", mapping);
            assertEquals(400, second.statusCode(), second.body());
            assertEquals("svm.key", json.readTree(second.body()).get("error").get("target").asText(), second.body());
            HttpResponse<String> nameless = send("POST", "v2/storage-provider/active-directories-mappings", "application/json",
                    mapping.replace("\"username\":\"s11-admin\",", ""));
            assertEquals(400, nameless.statusCode(), nameless.body());
            assertEquals("username", json.readTree(nameless.body()).get("error").get("target").asText(), nameless.body());
            notFoundOnTheKey("v2/storage-provider/active-directories-mappings/s11-none");
        } finally {
            db.update("DELETE FROM opm.active_directory WHERE username = 's11-admin'");
            cluster.inventory().change("vserver-info", "collect1", v -> v.path("vserver-name").asText().equals("svm_collect"),
                    v -> v.remove(List.of("language", "vserver-subtype", "ipspace")));
            if (added) {
                CollectedClusters.remove(running.spring(), COLLECTED_UUID);
            }
        }
    }

    /**
     * The SVMs of the storage provider's first version (v1/storage-provider/svms): the data SVMs of the collected cluster,
     * named by its key, with their cluster and state; one read by its key; a key of no SVM is not found. The OS types that
     * the cluster offers its LUNs and igroups (private/storage-provider/supported-{lun,igroup}-os-types), as collected.
     */
    @Test
    void theSvmsOfAClusterAreListedByNameAndReadByKey() throws Exception {
        boolean added = collectedCluster();
        long clusterId = db.queryForObject("SELECT objid FROM netapp_model_view.cluster WHERE uuid = ?", Long.class, COLLECTED_UUID);
        String clusterKey = db.queryForObject("SELECT resourceKey FROM netapp_model_view.cluster WHERE objid = ?", String.class, clusterId);
        String svm = db.queryForObject("SELECT resourceKey FROM netapp_model_view.vserver WHERE clusterId = ? AND name = 'svm_collect'",
                String.class, clusterId);
        try {
            JsonNode svms = ok("v1/storage-provider/svms?cluster_key=" + encoded(clusterKey));
            List<String> names = new ArrayList<>();
            svms.get("content").forEach(record -> names.add(record.get("name").asText() + " " + record.get("cluster").get("name").asText()
                    + " " + record.get("state").asText()));
            assertEquals(List.of("svm_collect collect1 running"), names, svms.toString());
            JsonNode byKey = ok("v1/storage-provider/svms/" + encoded(svm));
            assertEquals("svm_collect", byKey.get("name").asText(), byKey.toString());
            assertEquals(svm, byKey.get("key").asText(), byKey.toString());
            notFoundOnTheKey("v1/storage-provider/svms/" + encoded(COLLECTED_UUID + ":type=vserver,uuid=s11-none"));
            JsonNode lunOsTypes = ok("private/storage-provider/supported-lun-os-types?cluster_key=" + encoded(clusterKey));
            assertEquals(List.of("linux", "vmware", "windows_2008"), lunOsTypes.findValuesAsText("os"), lunOsTypes.toString());
            JsonNode igroupOsTypes = ok("private/v2/storage-provider/supported-igroup-os-types?cluster_key=" + encoded(clusterKey));
            assertEquals("collect1 [Linux, Windows]", igroupOsTypes.path("cluster").path("name").asText() + " "
                    + igroupOsTypes.findValuesAsText("description"), igroupOsTypes.toString());
        } finally {
            if (added) {
                CollectedClusters.remove(running.spring(), COLLECTED_UUID);
            }
        }
    }

    /**
     * The access endpoints of an SVM of the collected cluster (v2/storage-provider/access-endpoints?resource.key=): the
     * SVM's data LIFs, read from the cluster stand-in (not its LIF of another role, nor another SVM's), with their
     * protocols, addresses and SVM (its FC interface keyed as one, with its WWPN, and read by that key); one listed is read by its key (found by the inventory's row of the LIF, which the
     * test puts as the acquisition engine's collection would); a LIF key of no endpoint is not found and a key of another
     * type is refused.
     */
    @Test
    void theAccessEndpointsOfAnSvmAreItsDataLifsOnTheClusterAndAWrongKeyGetsTheCodesError() throws Exception {
        boolean added = collectedCluster();
        long clusterId = db.queryForObject("SELECT objid FROM netapp_model_view.cluster WHERE uuid = ?", Long.class, COLLECTED_UUID);
        String svm = db.queryForObject("SELECT resourceKey FROM netapp_model_view.vserver WHERE clusterId = ? AND name = 'svm_collect'",
                String.class, clusterId);
        for (String lif : List.of("svm_collect s11_lif_nfs data 192.0.2.61 nfs", "svm_collect s11_lif_ic intercluster 192.0.2.62 none",
                "collect1 s11_lif_admin data 192.0.2.63 cifs", "svm_collect s11_lif_iscsi data 192.0.2.64 iscsi")) {
            String[] field = lif.split(" ");
            cluster.inventory().add("net-interface-info", "collect1", (com.fasterxml.jackson.databind.node.ObjectNode) json.readTree(
                    "{\"vserver\":\"" + field[0] + "\",\"interface-name\":\"" + field[1] + "\",\"role\":\"" + field[2]
                    + "\",\"address\":\"" + field[3] + "\",\"netmask\":\"255.255.255.0\",\"lif-uuid\":\"" + field[1]
                    + "-uuid\",\"home-node\":\"collect1-01\",\"home-port\":\"e0c\",\"current-node\":\"collect1-01\","
                    + "\"current-port\":\"e0c\",\"data-protocols\":{\"data-protocol\":[\"" + field[4] + "\"]}}"));
        }
        try {
            JsonNode endpoints = ok("v2/storage-provider/access-endpoints?resource.key=" + encoded(svm));
            assertEquals(List.of("fc_lif1", "s11_lif_nfs", "s11_lif_iscsi"), values(endpoints, "name"), endpoints.toString());
            List<String> addresses = new ArrayList<>();
            endpoints.get("records").forEach(endpoint -> addresses.add(endpoint.path("ip").path("address").asText("")));
            assertEquals(List.of("", "192.0.2.61", "192.0.2.64"), addresses, endpoints.toString());
            assertEquals(List.of("[\"fcp\"]", "[\"nfs\"]", "[\"iscsi\"]"), List.of(endpoints.get("records").get(0).get("data_protocols").toString(),
                    endpoints.get("records").get(1).get("data_protocols").toString(),
                    endpoints.get("records").get(2).get("data_protocols").toString()), endpoints.toString());
            assertEquals(List.of("svm_collect", "svm_collect", "svm_collect"), values(endpoints, "svm", "name"), endpoints.toString());
            // the SVM's collected FC interface is an endpoint keyed as an FC interface, with its WWPN
            JsonNode fc = endpoints.get("records").get(0);
            assertEquals("20:01:00:a0:98:00:00:01 true", fc.path("wwpn").asText() + " " + fc.path("key").asText().contains(":type=fcp_lif,"),
                    endpoints.toString());
            // read by that key: the collected interface's key is the one the endpoints build
            JsonNode fcByKey = ok("v2/storage-provider/access-endpoints/" + encoded(fc.path("key").asText()));
            assertEquals("fc_lif1 20:01:00:a0:98:00:00:01", fcByKey.path("name").asText() + " " + fcByKey.path("wwpn").asText(),
                    fcByKey.toString());

            String nfs = endpoints.get("records").get(1).get("key").asText();
            db.update("INSERT INTO netapp_model_view.network_lif (objid, clusterId, vserverId, name, uuid, resourceKey, roleRaw,"
                    + " address, dataProtocols) SELECT 95961, clusterId, objid, 's11_lif_nfs', 's11_lif_nfs-uuid', ?, 'data',"
                    + " '192.0.2.61', 'nfs' FROM netapp_model_view.vserver WHERE resourceKey = ?", nfs, svm);
            JsonNode endpoint = ok("v2/storage-provider/access-endpoints/" + encoded(nfs));
            assertEquals("s11_lif_nfs 192.0.2.61 svm_collect", endpoint.path("name").asText() + " "
                    + endpoint.path("ip").path("address").asText() + " " + endpoint.path("svm").path("name").asText(),
                    endpoint.toString());

            String none = nfs.replace("s11_lif_nfs-uuid", "s11-none");
            notFoundOnTheKey("v2/storage-provider/access-endpoints/" + encoded(none));
            HttpResponse<String> refused = get("v2/storage-provider/access-endpoints/" + encoded(svm));
            assertEquals(400, refused.statusCode(), refused.body());
            assertEquals("key", json.readTree(refused.body()).get("error").get("target").asText(), refused.body());
        } finally {
            db.update("DELETE FROM netapp_model_view.network_lif WHERE objid = 95961");
            cluster.inventory().remove("net-interface-info", "collect1", l -> l.path("interface-name").asText().startsWith("s11_"));
            if (added) {
                CollectedClusters.remove(running.spring(), COLLECTED_UUID);
            }
        }
    }

    /**
     * The network and protocols families on the collected cluster: its ethernet ports (datacenter/network/ethernet/ports)
     * filtered by cluster and state and sorted by name, with their node and broadcast domain, its VLAN port read by its key
     * (the one the VLAN tasks build) with its tag and base port, another by its key; its IP
     * interface (datacenter/network/ip/interfaces) filtered and sorted, read by its key with its IPspace, broadcast domain,
     * home node and port; a key of no port or interface is not found; the export policies of its SVM with their rules
     * (datacenter/protocols/nfs/export-policies) listed by the SVM's name; its FC ports (datacenter/network/fc/ports)
     * sorted and filtered by state, one read by its key with its fabric and speed, their status (the XML API's FC targets),
     * and the FC interface of its SVM on one
     * of them (datacenter/network/fc/interfaces) filtered by SVM and state and read by its key; the QoS policy group of
     * its SVM (datacenter/storage/qos/policies) listed by the SVM's name and read by its key with its limits; the
     * analytics of its ethernet ports (by their role), FC ports and IP interfaces (a data interface of its SVM) filtered by
     * cluster and sorted.
     */
    @Test
    void thePortsInterfacesAndExportPoliciesOfTheCollectedClusterAreListedAndReadByKey() throws Exception {
        // a data interface of its SVM with a protocol, which the interfaces' analytics list (its management one not)
        cluster.inventory().add("net-interface-info", "collect1", (com.fasterxml.jackson.databind.node.ObjectNode) json.readTree(
                "{\"vserver\":\"svm_collect\",\"interface-name\":\"s18_lif_nfs\",\"lif-uuid\":\"s18_lif_nfs-uuid\",\"role\":\"data\","
                + "\"address\":\"192.0.2.71\",\"home-node\":\"collect1-01\",\"home-port\":\"e0c\",\"data-protocols\":{\"data-protocol\":[\"nfs\"]}}"));
        boolean added = collectedCluster();
        try {
            JsonNode ports = ok("datacenter/network/ethernet/ports?cluster.name=collect1&state=up&order_by=name~desc");
            assertEquals(List.of("e0d", "e0c-100", "e0c"), values(ports, "name"), ports.toString());
            assertEquals(List.of("collect1-02", "collect1-01", "collect1-01"), values(ports, "node", "name"), ports.toString());
            assertEquals(List.of("Default", "Default", "Default"), values(ports, "broadcast_domain", "name"), ports.toString());
            // the VLAN port with its tag and base port
            assertEquals(com.soltevo.dfm.provision.service.ProvisionUtils.getVlanResourceKey(COLLECTED_UUID,
                    "c011ec70-0000-0000-0001-000000000001", "e0c-100"), ports.get("records").get(1).get("key").asText(), ports.toString());
            JsonNode vlan = ok("datacenter/network/ethernet/ports/" + encoded(ports.get("records").get(1).get("key").asText()));
            assertEquals("VLAN 100 e0c", vlan.path("type").asText() + " " + vlan.path("vlan").path("tag").asText() + " "
                    + vlan.path("vlan").path("base_port").asText(), vlan.toString());
            JsonNode port = ok("datacenter/network/ethernet/ports/" + encoded(ports.get("records").get(2).get("key").asText()));
            assertEquals("e0c 00:a0:98:00:00:01 Default", port.path("name").asText() + " " + port.path("mac_address").asText()
                    + " " + port.path("broadcast_domain").path("ipspace").asText(), port.toString());
            notFoundOnTheKey("datacenter/network/ethernet/ports/" + encoded(COLLECTED_UUID + ":type=network_port,uuid=collect1-01_e9z"));

            JsonNode lifs = ok("datacenter/network/ip/interfaces?cluster.name=collect1&state=up&order_by=name~desc");
            assertEquals(List.of("cluster_mgmt"), values(lifs, "name"), lifs.toString());
            JsonNode lif = ok("datacenter/network/ip/interfaces/" + encoded(lifs.get("records").get(0).get("key").asText()));
            assertEquals("127.0.0.1 Default Default collect1-01 e0c broadcast_domain_wide true", lif.path("ip").path("address").asText()
                    + " " + lif.path("ipspace").path("name").asText() + " " + lif.path("location").path("broadcast_domain").path("name").asText()
                    + " " + lif.path("location").path("home_node").path("name").asText() + " "
                    + lif.path("location").path("home_port").path("name").asText() + " " + lif.path("location").path("failover").asText()
                    + " " + lif.path("enabled").asText(), lif.toString());
            notFoundOnTheKey("datacenter/network/ip/interfaces/" + encoded(COLLECTED_UUID + ":type=network_lif,uuid=s12-none"));

            JsonNode policies = ok("datacenter/protocols/nfs/export-policies?svm.name=svm_collect&order_by=name~desc");
            assertEquals(List.of("lab_hosts", "default"), values(policies, "name"), policies.toString());
            JsonNode rule = policies.get("records").get(0).get("rules").get(0);
            assertEquals("65534 [\"nfs3\",\"nfs4\"] [\"none\"]", rule.path("anonymous_user").asText() + " " + rule.path("protocols")
                    + " " + rule.path("superuser"), policies.toString());

            JsonNode fcPorts = ok("datacenter/network/fc/ports?cluster.name=collect1&order_by=name~desc");
            assertEquals(List.of("0b", "0a"), values(fcPorts, "name"), fcPorts.toString());
            assertEquals(List.of("offlined_by_user", "online"), values(fcPorts, "state"), fcPorts.toString());
            JsonNode online = ok("datacenter/network/fc/ports?cluster.name=collect1&state=online");
            assertEquals(List.of("0a"), values(online, "name"), online.toString());
            String fcPortKey = online.get("records").get(0).get("key").asText();
            JsonNode fcPort = ok("datacenter/network/fc/ports/" + encoded(fcPortKey));
            assertEquals("collect1-01 50:0a:09:81:00:00:00:01 fibre_channel true true 8 auto 16", fcPort.path("node").path("name").asText()
                    + " " + fcPort.path("wwpn").asText() + " " + fcPort.path("physical_protocol").asText() + " "
                    + fcPort.path("enabled").asText() + " " + fcPort.path("fabric").path("connected").asText() + " "
                    + fcPort.path("fabric").path("connected_speed").asText() + " " + fcPort.path("speed").path("configured").asText()
                    + " " + fcPort.path("speed").path("maximum").asText(), fcPort.toString());
            notFoundOnTheKey("datacenter/network/fc/ports/" + encoded(COLLECTED_UUID + ":type=fcp_port,uuid=collect1-01_9z"));
            // the XML API's FC targets of the cluster, with their status (the link state collected)
            String targets = running.xmlApi("<fcp-target-list-info-iter-start><resource-filter>" + COLLECTED_UUID + ":type=cluster,uuid="
                    + COLLECTED_UUID + "</resource-filter></fcp-target-list-info-iter-start>");
            targets = running.xmlApi("<fcp-target-list-info-iter-next><maximum>10</maximum><tag>"
                    + targets.replaceAll("(?s).*<tag>(.*)</tag>.*", "$1") + "</tag></fcp-target-list-info-iter-next>");
            assertTrue(targets.contains("<target-status>online</target-status>")
                    && targets.contains("<target-status>offline</target-status>"), targets);

            JsonNode fcLifs = ok("datacenter/network/fc/interfaces?svm.name=svm_collect&state=up&order_by=name");
            assertEquals(List.of("fc_lif1"), values(fcLifs, "name"), fcLifs.toString());
            JsonNode fcLif = ok("datacenter/network/fc/interfaces/" + encoded(fcLifs.get("records").get(0).get("key").asText()));
            assertEquals("fcp true up collect1-01 true " + fcPortKey, fcLif.path("data_protocol").asText() + " "
                    + fcLif.path("enabled").asText() + " " + fcLif.path("state").asText() + " "
                    + fcLif.path("location").path("home_node").path("name").asText() + " "
                    + fcLif.path("location").path("is_home").asText() + " " + fcLif.path("location").path("home_port").path("key").asText(),
                    fcLif.toString());
            notFoundOnTheKey("datacenter/network/fc/interfaces/" + encoded(COLLECTED_UUID + ":type=fcp_lif,uuid=s12-none"));

            JsonNode qos = ok("datacenter/storage/qos/policies?svm.name=svm_collect&order_by=name");
            assertEquals(List.of("lab_gold"), values(qos, "name"), qos.toString());
            JsonNode gold = ok("datacenter/storage/qos/policies/" + encoded(qos.get("records").get(0).get("key").asText()));
            assertEquals("1000 100 collect1", gold.path("fixed").path("max_throughput_iops").asText() + " "
                    + gold.path("fixed").path("min_throughput_iops").asText() + " " + gold.path("cluster").path("name").asText(),
                    gold.toString());
            notFoundOnTheKey("datacenter/storage/qos/policies/" + encoded(COLLECTED_UUID + ":type=qos_policy_group,uuid=s12-none"));

            // the analytics of its ports and interfaces, from the aggregation's refresh of all ports and all interfaces (no
            // figures: the stand-in writes no samples of them); the added interface collected (rediscovered when the
            // cluster was collected before)
            if (!added) {
                String clusterKey = db.queryForObject("SELECT resourceKey FROM netapp_model_view.cluster WHERE uuid = ?", String.class,
                        COLLECTED_UUID);
                assertEquals(200, send("POST", "management-server/admin/datasources/" + encoded(clusterKey) + "/discover", HAL, "")
                        .statusCode());
            }
            long end = System.currentTimeMillis() + 180_000;
            while (db.queryForObject("SELECT COUNT(*) FROM netapp_model_view.network_lif WHERE name = 's18_lif_nfs'", Integer.class) == 0
                    && System.currentTimeMillis() < end) {
                Thread.sleep(250);
            }
            refresh(IPortInventoryService.class, AggregationElementRelationship.PORTS__ALL_PORTS);
            refresh(ILifInventoryService.class, AggregationElementRelationship.LIFS__ALL_LIFS);
            JsonNode portAnalytics = ok("datacenter/network/ethernet/ports/analytics?cluster.name=collect1&order_by=ethernet_port.name~desc");
            assertEquals(List.of("e0d", "e0c-100", "e0c"), values(portAnalytics, "ethernet_port", "name"), portAnalytics.toString());
            JsonNode fcAnalytics = ok("datacenter/network/fc/ports/analytics?cluster.name=collect1&order_by=fc_port.name");
            assertEquals(List.of("0a", "0b"), values(fcAnalytics, "fc_port", "name"), fcAnalytics.toString());
            JsonNode lifAnalytics = ok("datacenter/network/ip/interfaces/analytics?cluster.name=collect1");
            assertEquals(List.of("s18_lif_nfs"), values(lifAnalytics, "ip_interface", "name"), lifAnalytics.toString());
        } finally {
            cluster.inventory().remove("net-interface-info", "collect1", l -> l.path("interface-name").asText().startsWith("s18_"));
            db.update("DELETE FROM netapp_model_view.network_lif WHERE name = 's18_lif_nfs'");
            if (added) {
                CollectedClusters.remove(running.spring(), COLLECTED_UUID);
            }
        }
    }

    /**
     * The jobs (management-server/jobs): filtered by name and sorted, one by its key; a key of no job is not found and
     * a state that is not in lower case is refused.
     */
    @Test
    void jobsAreFilteredSortedAndReadByKey() throws Exception {
        JsonNode jobs = ok("management-server/jobs?name=s5*&order_by=name~desc");
        assertEquals(List.of("s5 conform", "s5 cleanup"), values(jobs, "name"), jobs.toString());
        JsonNode job = ok("management-server/jobs/s5-j2");
        assertEquals("s5 cleanup", job.get("name").asText(), job.toString());
        notFoundOnTheKey("management-server/jobs/s5-none");

        HttpResponse<String> refused = get("management-server/jobs?state=COMPLETED");
        assertEquals(400, refused.statusCode(), refused.body());
        assertEquals("state", json.readTree(refused.body()).get("error").get("target").asText(), refused.body());
    }

    /** The jobs' reports (v1/management-server/jobs), filtered by status; a status of no job report is refused. */
    @Test
    void jobsAreFilteredByStatus() throws Exception {
        List<String> failed = new ArrayList<>();
        ok("v1/management-server/jobs?status=ERROR&max_records=100").get("content")
                .forEach(job -> failed.add(job.get("key").asText() + " " + job.get("type").asText()));
        assertTrue(failed.contains("s5-j2 PROTECT_STORAGE_SERVICE_CLEANUP"), failed.toString());
        assertTrue(failed.stream().noneMatch(job -> job.startsWith("s5-j1")), failed.toString());

        HttpResponse<String> refused = get("v1/management-server/jobs?status=finished");
        assertEquals(400, refused.statusCode(), refused.body());
        assertEquals("status", json.readTree(refused.body()).get("error").get("target").asText());
    }

    /**
     * A file share made by its job on the collected cluster (as in aFileShareIsProvisionedByItsJobAndListedWithItsKey) is,
     * once the cluster is discovered again, listed by the storage provider (storage-provider/file-shares: the workload
     * mapping the job's volume task writes) with its performance service level and read by its key from the cluster; a
     * key of no file share is not found.
     */
    @Test
    void aProvisionedFileShareIsListedWithItsServiceLevelAndReadByItsKey() throws Exception {
        boolean added = collectedCluster();
        long cluster = db.queryForObject("SELECT objid FROM netapp_model_view.cluster WHERE uuid = ?", Long.class, COLLECTED_UUID);
        String svm = db.queryForObject("SELECT resourceKey FROM netapp_model_view.vserver WHERE clusterId = ? AND name = 'svm_collect'",
                String.class, cluster);
        String aggregate = db.queryForObject("SELECT resourceKey FROM netapp_model_view.aggregate WHERE clusterId = ?"
                + " AND name = 'aggr1_collect1_02'", String.class, cluster);
        capable(aggregate);
        try {
            HttpResponse<String> accepted = send("POST", "storage-provider/file-shares", "application/json",
                    "{\"name\":\"s9_share3\",\"space\":{\"size\":104857600},\"svm\":{\"key\":\"" + svm + "\"},"
                    + "\"aggregate\":{\"key\":\"" + aggregate + "\"},\"performance_service_level\":{\"key\":\"system-service-level-value\"},"
                    + "\"access_control\":{\"export_policy\":{\"key\":\"" + COLLECTED_UUID + ":type=export_policy,uuid=4201\"}}}");
            assertEquals(202, accepted.statusCode(), accepted.body());
            String job = json.readTree(accepted.body()).get("job").get("key").asText();
            JsonNode report = ok("management-server/jobs/" + job);
            long end = System.currentTimeMillis() + 300_000;
            while (!report.path("state").asText().equals("completed") && System.currentTimeMillis() < end) {
                Thread.sleep(1000);
                report = ok("management-server/jobs/" + job);
            }
            assertEquals("normal", report.path("status").asText(), report.toString());
            String clusterKey = db.queryForObject("SELECT resourceKey FROM netapp_model_view.cluster WHERE objid = ?", String.class, cluster);
            HttpResponse<String> discovered = send("POST", "management-server/admin/datasources/" + encoded(clusterKey) + "/discover",
                    HAL, "");
            assertEquals(200, discovered.statusCode(), discovered.body());
            JsonNode shares = ok("storage-provider/file-shares?name=s9_share3");
            end = System.currentTimeMillis() + 300_000;
            while (shares.path("records").size() == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(1000);
                shares = ok("storage-provider/file-shares?name=s9_share3");
            }
            assertEquals(List.of("Value"), values(shares, "assigned_performance_service_level", "name"), shares.toString());
            String share = shares.get("records").get(0).get("key").asText();
            JsonNode byKey = ok("storage-provider/file-shares/" + encoded(share));
            assertEquals("s9_share3", byKey.get("name").asText(), byKey.toString());
            notFoundOnTheKey("storage-provider/file-shares/" + encoded(COLLECTED_UUID + ":type=volume,uuid=s9-none"));
        } finally {
            for (String table : List.of("resource_capability_stats", "coherence_change_record", "coherence_workload",
                    "workload_provision_mapping")) {
                db.update("DELETE FROM opm." + table + " WHERE clusterId = ?", cluster);
            }
            if (added) {
                CollectedClusters.remove(running.spring(), COLLECTED_UUID);
            }
        }
    }

    /**
     * A file share (storage-provider/file-shares) made on an aggregate of the collected cluster's SVM, its export policy
     * named by its key (a policy without rules: the share takes no protocol, so no licence is checked): the write is
     * accepted, its job (management-server/jobs) runs on the cluster stand-in to its end, and the share, once the cluster
     * is discovered again, is listed with the key of the job's result; a share without its SVM gets the code's error.
     */
    @Test
    void aFileShareIsProvisionedByItsJobAndListedWithItsKey() throws Exception {
        boolean added = collectedCluster();
        long cluster = db.queryForObject("SELECT objid FROM netapp_model_view.cluster WHERE uuid = ?", Long.class, COLLECTED_UUID);
        String svm = db.queryForObject("SELECT resourceKey FROM netapp_model_view.vserver WHERE clusterId = ? AND name = 'svm_collect'",
                String.class, cluster);
        String aggregate = db.queryForObject("SELECT resourceKey FROM netapp_model_view.aggregate WHERE clusterId = ?"
                + " AND name = 'aggr1_collect1_02'", String.class, cluster);
        capable(aggregate);
        try {
            HttpResponse<String> accepted = send("POST", "storage-provider/file-shares", "application/json",
                    "{\"name\":\"s9_share1\",\"space\":{\"size\":104857600},\"svm\":{\"key\":\"" + svm + "\"},"
                    + "\"aggregate\":{\"key\":\"" + aggregate + "\"},\"performance_service_level\":{\"key\":\"system-service-level-value\"},"
                    + "\"access_control\":{\"export_policy\":{\"key\":\"" + COLLECTED_UUID + ":type=export_policy,uuid=4201\"}}}");
            assertEquals(202, accepted.statusCode(), accepted.body());
            String job = json.readTree(accepted.body()).get("job").get("key").asText();
            JsonNode report = ok("management-server/jobs/" + job);
            long end = System.currentTimeMillis() + 120_000;
            while (!report.path("state").asText().equals("completed") && System.currentTimeMillis() < end) {
                Thread.sleep(500);
                report = ok("management-server/jobs/" + job);
            }
            assertEquals("normal", report.path("status").asText(), report.toString());
            String share = null;
            for (JsonNode result : report.path("job_results")) {
                if (result.path("name").asText().equals("fileshareKey")) {
                    share = result.path("value").asText();
                }
            }
            String clusterKey = db.queryForObject("SELECT resourceKey FROM netapp_model_view.cluster WHERE objid = ?", String.class, cluster);
            HttpResponse<String> discovered = send("POST", "management-server/admin/datasources/" + encoded(clusterKey) + "/discover",
                    HAL, "");
            assertEquals(200, discovered.statusCode(), discovered.body());
            // the rediscovery runs as a job that forces a poll of the engine, whose change message the server reconciles
            String rediscovery = json.readTree(discovered.body()).path("operationId").asText();
            JsonNode volumes = ok("datacenter/storage/volumes?name=s9_share1");
            end = System.currentTimeMillis() + 300_000;
            while (volumes.path("records").size() == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(1000);
                volumes = ok("datacenter/storage/volumes?name=s9_share1");
            }
            assertEquals(List.of(share), values(volumes, "key"), volumes + " after the rediscovery "
                    + get("management-server/jobs/" + rediscovery).body() + ", the engine's rows of the share: "
                    + db.queryForList("SELECT objid, clusterId FROM netapp_model_view.volume WHERE name = 's9_share1'"));
            // the share's volume by its key, read from its cluster; a volume the cluster doesn't hold is not found
            JsonNode volume = ok("datacenter/storage/volumes/" + encoded(share));
            assertEquals("s9_share1 svm_collect aggr1_collect1_02 collect1", volume.path("name").asText() + " "
                    + volume.path("svm").path("name").asText() + " " + volume.path("aggregates").path(0).path("name").asText()
                    + " " + volume.path("cluster").path("name").asText(), volume.toString());
            notFoundOnTheKey("datacenter/storage/volumes/" + encoded(COLLECTED_UUID + ":type=volume,uuid=s9-none"));

            HttpResponse<String> noSvm = send("POST", "storage-provider/file-shares", "application/json",
                    "{\"name\":\"s9_share2\",\"space\":{\"size\":104857600},"
                    + "\"performance_service_level\":{\"key\":\"system-service-level-value\"}}");
            assertEquals(400, noSvm.statusCode(), noSvm.body());
            assertEquals("svm", json.readTree(noSvm.body()).get("error").get("target").asText(), noSvm.body());
        } finally {
            for (String table : List.of("resource_capability_stats", "coherence_change_record", "coherence_workload",
                    "workload_provision_mapping")) {
                db.update("DELETE FROM opm." + table + " WHERE clusterId = ?", cluster);
            }
            if (added) {
                CollectedClusters.remove(running.spring(), COLLECTED_UUID);
            }
        }
    }

    /** The REST servlet's request mappings (management-server/admin/requestmappings): each names its handler method. */
    /**
     * The disks of the collected cluster (ontap/disks), which the acquisition engine collects from the cluster stand-in and
     * the server reconciles: those of an aggregate (by its RAID group and plex), one by its id (the spare), and the
     * code's error for an object that a disk list is not scoped by. The listing takes no sort. The hardware inventory's CSV
     * (private/ontap/hardware-inventory) holds the cluster and its nodes' shelves and disks.
     */
    @Test
    void theDisksOfTheCollectedClusterAreListedByAggregateAndReadById() throws Exception {
        boolean added = collectedCluster();
        long clusterId = db.queryForObject("SELECT objid FROM netapp_model_view.cluster WHERE uuid = ?", Long.class, COLLECTED_UUID);
        try {
            long end = System.currentTimeMillis() + 180_000;
            while (db.queryForObject("SELECT COUNT(*) FROM WAFLDisk WHERE cluster_id = ?", Integer.class, clusterId) < 5
                    && System.currentTimeMillis() < end) {
                Thread.sleep(250);
            }
            long aggregate = db.queryForObject("SELECT objid FROM netapp_model_view.aggregate WHERE clusterId = ?"
                    + " AND name = 'aggr1_collect1_02'", Long.class, clusterId);
            String credentials = RunningServer.USER + ":" + RunningServer.PASSWORD;
            String xml = "application/vnd.netapp.storage.object.list+xml";
            HttpResponse<String> ofAggregate = get("ontap/disks?object=aggr&id=" + aggregate, credentials, xml);
            assertEquals(200, ofAggregate.statusCode(), ofAggregate.body());
            assertEquals(List.of("1.0.2", "1.0.3"), diskNames(ofAggregate.body()), ofAggregate.body());
            long spare = db.queryForObject("SELECT objid FROM netapp_model_view.disk WHERE clusterId = ? AND name = '1.0.4'",
                    Long.class, clusterId);
            HttpResponse<String> one = get("ontap/disks?object=disk&id=" + spare, credentials, xml);
            assertEquals(List.of("1.0.4"), diskNames(one.body()), one.body());
            assertTrue(one.body().contains("<id>" + spare + "</id>") && one.body().contains("<type>SAS</type>"), one.body());
            HttpResponse<String> refused = get("ontap/disks?object=volume&id=" + aggregate, credentials, xml);
            assertTrue(refused.body().contains("<errorDesc>ERROR : This object is not allowed with um disk list</errorDesc>"),
                    refused.body());
            // the hardware inventory's CSV: the cluster's licences, a node's shelves and disks by type
            String hardware = get("private/ontap/hardware-inventory", credentials, "text/csv").body();
            assertTrue(hardware.contains("\"collect1\",\"\",\"\",\"Cloud,NFS\"") && hardware.contains("\"collect1-01\",\"FAS8300\","
                    + "\"700000000001\",\"collect1\"") && hardware.contains(",\"1\",\"DS224-12\",\"1\",\"2\",\"SAS\",\"2\""), hardware);
        } finally {
            if (added) {
                CollectedClusters.remove(running.spring(), COLLECTED_UUID);
            }
        }
    }

    /**
     * The capacity grids of the object API on the collected cluster (ontap/... as inventory.capacity, read from the views
     * of createLiveListViews.ftl): its aggregates filtered by name and sorted by their used space, the storage summary of
     * its HA pairs by the cluster's id, an SVM id of no SVM refused, a qtree's tree quota (quota-report-iter) searched, as
     * CSV and PDF too (the grid's schema keeps its id after the PDF); a qtree and a licence of the cluster, which the
     * acquisition engine collects (qtree-list-iter, license-v2-list-info), by their keys (the qtree's as the LUNs' location builds it).
     */
    @Test
    void theCapacityGridsQtreesAndLicencesOfTheCollectedClusterAnswer() throws Exception {
        boolean added = collectedCluster();
        try {
            long clusterId = db.queryForObject("SELECT objid FROM netapp_model_view.cluster WHERE uuid = ?", Long.class, COLLECTED_UUID);
            JsonNode aggregates = ontap("ontap/aggregates?filter=aggregate,ct,collect1&order_by=usedDataCapacity%20desc",
                    "inventory.capacity", 200);
            List<String> used = new ArrayList<>();
            aggregates.get("content").forEach(a -> used.add(a.path("aggregate").path("label").asText() + " "
                    + a.path("ha_pair").asText() + " " + Math.round(a.path("used_data_capacity").asDouble() * 1024 * 1024 * 1024)));
            assertEquals(List.of("aggr1_collect1_02 collect1-02 500000000", "aggr0_collect1_01 collect1-01 400000000"), used,
                    aggregates.toString());
            JsonNode summary = ontap("ontap/clusters?cluster_id=" + clusterId + "&order_by=haPair%20desc", "inventory.capacity", 200);
            List<String> pairs = new ArrayList<>();
            summary.get("content").forEach(pair -> pairs.add(pair.path("ha_pair").asText() + " "
                    + Math.round(pair.path("aggregate_total_capacity").asDouble() * Math.pow(1024, 4))));
            assertEquals(List.of("collect1-02 2000000000", "collect1-01 1000000000"), pairs, summary.toString());
            JsonNode refused = ontap("ontap/volumes?svm_id=999999999", "inventory.capacity", 400);
            assertTrue(refused.path("error").path("message").asText().endsWith("with id 999999999 not found"), refused.toString());
            JsonNode quotas = ontap("ontap/qtrees?query=qt_home", "inventory.capacity", 200);
            JsonNode quota = quotas.path("content").path(0);
            assertEquals("qt_home vol_data1 QuotaType.TREE 25.0 1.0 -1.0", quota.path("qtree").path("label").asText() + " "
                    + quota.path("volume").path("label").asText() + " " + quota.path("quota_type").asText() + " "
                    + quota.path("disk_used_percentage").asText() + " " + quota.path("disk_hard_limit").asText() + " "
                    + quota.path("disk_soft_limit").asText(), quotas.toString());
            String csv = get("ontap/qtrees?query=qt_home&view_name=s18", RunningServer.USER + ":" + RunningServer.PASSWORD,
                    "text/vnd.netapp.object.inventory.capacity+csv").body();
            assertTrue(csv.contains("\"qt_home\",\"vol_data1\",\"QuotaType.TREE\",\"\",\"25\",\"1\",\"Unlimited\""), csv);
            assertTrue(get("ontap/qtrees?query=qt_home&view_name=s18", RunningServer.USER + ":" + RunningServer.PASSWORD,
                    "application/vnd.netapp.object.inventory.capacity+pdf").body().startsWith("%PDF"));
            assertTrue(ontap("ontap/qtrees", "schema.capacity", 200).path("content").has("id"), "the PDF export took id from the schema");

            // the qtree's key as the LUNs' location builds it (its SVM's and volume's uuid, its id)
            JsonNode qtree = ok("datacenter/storage/qtrees/" + encoded(COLLECTED_UUID + ":type=qtree,vserver_uuid=c011ec70-0000-0000-0003-"
                    + "000000000001,volume_uuid=c011ec70-0000-0000-0004-000000000002,qtree_id=1"));
            assertEquals("qt_home 1 normal unix 0755 vol_data1 svm_collect lab_hosts", qtree.path("name").asText() + " "
                    + qtree.path("id").asText() + " " + qtree.path("status").asText() + " " + qtree.path("security_style").asText()
                    + " " + qtree.path("unix_permissions").asText() + " " + qtree.path("volume").path("name").asText() + " "
                    + qtree.path("svm").path("name").asText() + " " + qtree.path("export_policy").path("name").asText(), qtree.toString());
            notFoundOnTheKey("datacenter/storage/qtrees/" + encoded(COLLECTED_UUID + ":type=qtree,uuid=s12-none"));
            JsonNode licence = ok("datacenter/cluster/licensing/licenses/" + encoded(COLLECTED_UUID + ":type=license,uuid=collect1-01_NFS"));
            assertEquals("NFS node collect1-01 collect1", licence.path("name").asText() + " " + licence.path("scope").asText() + " "
                    + licence.path("node").path("name").asText() + " " + licence.path("cluster").path("name").asText(), licence.toString());
        } finally {
            if (added) {
                CollectedClusters.remove(running.spring(), COLLECTED_UUID);
            }
        }
    }

    /** The disk names of an ontap/disks answer, sorted. */
    private static List<String> diskNames(String answer) {
        List<String> names = new ArrayList<>();
        java.util.regex.Matcher name = java.util.regex.Pattern.compile("<name>([^<]*)</name>").matcher(answer);
        while (name.find()) {
            names.add(name.group(1));
        }
        names.sort(null);
        return names;
    }

    @Test
    void requestMappingsNameTheirHandlers() throws Exception {
        JsonNode mappings = ok("management-server/admin/requestmappings").get("content");
        String clusterByKey = "[/v2/datacenter/cluster/clusters/{key} || /datacenter/cluster/clusters/{key}] : methods=[GET]"
                + " : consumes=[] : produces=[application/json]";
        assertEquals("com.soltevo.datacenter.api.controllers.ClusterController#getClusterByKey(String, HttpServletRequest)",
                mappings.path(clusterByKey).asText(), () -> mappings.size() + " mappings");
        // controllers whose services the dispatcher's context builds, with no family of their own here
        String handlers = mappings.toString();
        for (String controller : List.of("dfm.provision.rest.controller.privatev2.ResourceOptionsController",
                "dfm.provision.rest.controller.v1.ClustersController", "dfm.provision.rest.controller.v1.ConformancePolicyController",
                "dfm.provision.rest.controller.v1.IgroupsController", "dfm.provision.rest.controller.v1.PerformanceServiceLevelController",
                "dfm.provision.rest.controller.v1.StorageEfficiencyPolicyController", "dfm.provision.rest.controller.v1.WorkloadSummaryController",
                "dfm.provision.rest.controller.v2.AggregateCapabilitiesController", "dfm.provision.rest.controller.v2.EventCountSummaryController",
                "dfm.provision.rest.controller.v2.WorkloadSummaryController", "dfm.provision.rest.controller.v2.WorkloadSummaryInfoController",
                "ocf.rest.core.services.mvc.controllers.BackupSettingsController", "ocf.rest.core.services.mvc.controllers.HttpsCertificateInstallController",
                "ocf.rest.core.services.mvc.supportbundle.controller.SupportBundleController")) {
            assertTrue(handlers.contains("\"com.soltevo." + controller + "#"), controller);
        }
    }

    /**
     * The cluster settings (management-server/admin/clusters): a cluster of a third stand-in (the collection's inventory
     * under another name, uuid and address), added, is listed, read by its cluster's key once collected and removed (its
     * EMS routing undone first); a key of no data source gets the code's error.
     */
    @Test
    void aClusterAddedInTheClusterSettingsIsListedReadByItsKeyAndRemoved() throws Exception {
        String uuid = "c013ec70-0000-0000-0000-000000000001";
        String path = "management-server/admin/clusters/" + key(uuid);
        int port;
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        File inventory = File.createTempFile("cluster-settings", ".json");
        FileUtils.writeStringToFile(inventory, FileUtils.readFileToString(new File(RestApiFamiliesTest.class.getResource(
                "/com/soltevo/dfm/collector/collection-inventory.json").toURI()), StandardCharsets.UTF_8)
                .replace("collect1", "settings1").replace("c011ec70", "c013ec70").replace("127.0.0.1", "127.0.0.6"),
                StandardCharsets.UTF_8);
        ClusterStandIn third = new ClusterStandIn(new Inventory(inventory)).start(0, port, 0);
        try {
            HttpResponse<String> added = send("POST", "management-server/admin/clusters", "application/hal+json",
                    "{\"address\":\"127.0.0.6\",\"port\":" + port + ",\"protocol\":\"HTTP\",\"username\":\"admin\","
                    + "\"password\":\"collect-test\"}");
            assertEquals(201, added.statusCode(), added.body());
            assertTrue(ok("management-server/admin/clusters").toString().contains("\"address\":\"127.0.0.6\""));
            HttpResponse<String> read = get(path);
            long end = System.currentTimeMillis() + 180_000;
            while (read.statusCode() == 404 && System.currentTimeMillis() < end) {
                Thread.sleep(500);
                read = get(path);
            }
            assertEquals(200, read.statusCode(), read.body());
            assertEquals(port, json.readTree(read.body()).get("port").asInt(), read.body());
            HttpResponse<String> none = get("management-server/admin/clusters/" + key(CLUSTER_1));
            assertEquals(404, none.statusCode(), none.body());
            assertEquals("resourceKey", json.readTree(none.body()).get("error").get("target").asText(), none.body());

            HttpResponse<String> removed = send("DELETE", path, "application/json", "");
            assertEquals(204, removed.statusCode(), removed.body());
            assertEquals(404, get(path).statusCode());
            // the engine's removal of the cluster's rows, which the cleaning below would race
            end = System.currentTimeMillis() + 180_000;
            while (db.queryForObject("SELECT COUNT(*) FROM netapp_model_view.cluster WHERE uuid = ?", Integer.class, uuid) > 0
                    && System.currentTimeMillis() < end) {
                Thread.sleep(500);
            }
        } finally {
            third.close();
            CollectedClusters.remove(running.spring(), uuid);
            FileUtils.deleteQuietly(inventory);
        }
    }

    /**
     * The storage provider's tenants (v2/storage-provider/tenants): one made is listed and read by its key; a second of
     * its name and a key of no tenant get the code's errors.
     */
    @Test
    void tenantsAreMadeListedAndReadByKey() throws Exception {
        String tenant = "{\"name\":\"s10-tenant\",\"status\":\"ENABLED\"}";
        try {
            HttpResponse<String> made = send("POST", "v2/storage-provider/tenants", "application/hal+json", tenant);
            assertEquals(201, made.statusCode(), made.body());
            String uuid = json.readTree(made.body()).findValue("uuid").asText();
            JsonNode tenants = json.createObjectNode().set("records", ok("v2/storage-provider/tenants").get("content"));
            assertTrue(values(tenants, "name").contains("s10-tenant"), tenants.toString());
            JsonNode byKey = ok("v2/storage-provider/tenants/" + uuid);
            assertEquals("s10-tenant ENABLED", byKey.findValue("name").asText() + " " + byKey.findValue("status").asText(),
                    byKey.toString());

            HttpResponse<String> twice = send("POST", "v2/storage-provider/tenants", "application/hal+json", tenant);
            assertEquals(400, twice.statusCode(), twice.body());
            assertEquals("s10-tenant", json.readTree(twice.body()).get("error").get("target").asText(), twice.body());
            HttpResponse<String> none = get("v2/storage-provider/tenants/s10-none");
            assertEquals(404, none.statusCode(), none.body());
            assertEquals("s10-none", json.readTree(none.body()).get("error").get("target").asText(), none.body());
        } finally {
            db.update("DELETE FROM opm.tenant WHERE name = 's10-tenant'");
        }
    }

    /**
     * The event remediations (private/event-remediations) of three events of the collected cluster: filtered by event
     * type and sorted, the open ones counted by type; a failed one's failure reason read by its id; one performed, whose
     * job runs to its end and completes the remediation, and one dismissed, no longer listed; a second perform of the
     * performed one, the perform of an id of no remediation and the dismiss of a failed one get the code's errors.
     */
    @Test
    void eventRemediationsAreListedPerformedAndDismissed() throws Exception {
        String type = "cluster-login-banner-disabled";
        boolean added = collectedCluster();
        long cluster = db.queryForObject("SELECT objid FROM netapp_model_view.cluster WHERE uuid = ?", Long.class, COLLECTED_UUID);
        db.update("INSERT INTO ocum.event (id, objVersion, uuid, value_id, source_id, source_type, source_resourceType,"
                + " source_resourceKey, source_fullName, state, isContinuous, maintenance, impactArea, eventTimestamp,"
                + " cluster_id, encodedArguments) SELECT 95020 + n, 0, CONCAT('s10-e', n), v.id, c.objid,"
                + " 'inventory.ontap.fas.Cluster', 'cluster', c.resourceKey, c.name, 'NEW', 1, 0, 'SECURITY', NOW(), c.objid, '[]'"
                + " FROM ocum.eventtypevalue v, netapp_model_view.cluster c, (SELECT 1 AS n UNION SELECT 2 UNION SELECT 3) e"
                + " WHERE v.uniqueName = ? AND c.objid = ?", type, cluster);
        db.update("INSERT INTO opm.remediation_registry (eventUniqueName, remediationDescription, remediationType)"
                + " VALUES (?, 's10 enable the login banner', 'MANUAL')", type);
        db.update("INSERT INTO opm.event_remediation (id, eventId, actionPlan) VALUES (95021, 95021, '{\"actions\":[]}'),"
                + " (95022, 95022, '{\"actions\":[]}'), (95023, 95023, '{\"actions\":[]}')");
        db.update("INSERT INTO opm.event_remediation_execution_info (remediationId, status, failureReason)"
                + " VALUES (95023, 3, 's10 the banner was refused\nby the cluster')");
        try {
            String listing = "private/event-remediations?event_type_name=" + type + "&order_by=id~desc";
            JsonNode remediations = json.createObjectNode().set("records", ok(listing).get("content"));
            assertEquals(List.of("95023", "95022", "95021"), values(remediations, "id"), remediations.toString());
            assertEquals(List.of("FAILED", "WAITING", "WAITING"), values(remediations, "event_remediation_status"),
                    remediations.toString());
            assertEquals(List.of("collect1", "collect1", "collect1"), values(remediations, "cluster", "name"),
                    remediations.toString());
            JsonNode summary = ok("private/event-remediations-summary?cluster_id=" + cluster).get("content");
            assertEquals(json.readTree("[{\"description\":\"s10 enable the login banner\",\"count\":2,\"event_type_name\":\""
                    + type + "\",\"support_group_action\":false}]"), summary, summary.toString());
            JsonNode reason = ok("private/event-remediations-failure-reason?id=95023");
            assertEquals("<p>s10 the banner was refused</p><p>by the cluster</p>", reason.get("content").asText(),
                    reason.toString());

            HttpResponse<String> performed = send("POST", "private/event-remediations/95021/perform", "application/json", "");
            assertEquals(202, performed.statusCode(), performed.body());
            String job = json.readTree(performed.body()).get("job_key").asText();
            String status = "SELECT CONCAT(status, ' ', jobStatus) FROM opm.event_remediation_view WHERE id = 95021 AND jobId = ?";
            long end = System.currentTimeMillis() + 180_000;
            while (!"2 SUCCEEDED".equals(db.queryForObject(status, String.class, job)) && System.currentTimeMillis() < end) {
                Thread.sleep(500);
            }
            assertEquals("2 SUCCEEDED", db.queryForObject(status, String.class, job));
            HttpResponse<String> dismissed = send("POST", "private/event-remediations/95022/dismiss", "application/json", "");
            assertEquals(200, dismissed.statusCode(), dismissed.body());
            remediations = json.createObjectNode().set("records", ok(listing).get("content"));
            assertTrue(values(remediations, "id").contains("95023"), remediations.toString());
            assertTrue(!values(remediations, "id").contains("95022"), remediations.toString());

            HttpResponse<String> again = send("POST", "private/event-remediations/95021/perform", "application/json", "");
            assertEquals(500, again.statusCode(), again.body());
            assertEquals("jobs", json.readTree(again.body()).get("error").get("target").asText(), again.body());
            HttpResponse<String> none = send("POST", "private/event-remediations/95029/perform", "application/json", "");
            assertEquals(500, none.statusCode(), none.body());
            assertEquals("Invalid remediation id 95029", json.readTree(none.body()).get("error").get("message").asText(),
                    none.body());
            HttpResponse<String> failed = send("POST", "private/event-remediations/95023/dismiss", "application/json", "");
            assertEquals(500, failed.statusCode(), failed.body());
            assertEquals("Event remediation does not exist or in a wrong state",
                    json.readTree(failed.body()).get("error").get("message").asText(), failed.body());
        } finally {
            db.update("DELETE FROM opm.event_remediation WHERE id IN (95021, 95022, 95023)");
            db.update("DELETE FROM opm.remediation_registry WHERE eventUniqueName = ?", type);
            db.update("DELETE FROM ocum.event WHERE id IN (95021, 95022, 95023)");
            if (added) {
                CollectedClusters.remove(running.spring(), COLLECTED_UUID);
            }
        }
    }

    /**
     * The caller is the user of its Basic credentials, with the privileges of its role (the README's administrator);
     * a wrong password gets the REST API's challenge.
     */
    @Test
    void theCallerIsTheUserOfItsCredentialsAndAWrongPasswordIsRefused() throws Exception {
        String privileges = "management-server/admin/users/current/privileges?grant=Storage.Administer";
        JsonNode grants = ok(privileges);
        assertEquals(true, grants.get("grants").get(0).get("value").asBoolean(), grants.toString());

        HttpResponse<String> refused = get("datacenter/cluster/clusters", RunningServer.USER + ":wrong");
        assertEquals(401, refused.statusCode(), refused.body());
        assertTrue(refused.headers().firstValue("WWW-Authenticate").orElse("").startsWith("Basic realm="),
                refused.headers().toString());
        assertEquals("Bad credentials", json.readTree(refused.body()).get("error").get("message").asText());
    }

    /** A user whose role lacks the privilege of the controller's method gets the RBAC refusal (common.rbac's aspect). */
    @Test
    void aUserWithoutThePrivilegeIsRefused() throws Exception {
        String operator = "api-test-operator";
        TransactionTemplate transaction = running.spring().getBean(TransactionTemplate.class);
        RbacEntityManager rbac = running.spring().getBean(RbacEntityManager.class);
        transaction.executeWithoutResult(status -> {
            AuthorizationUnit user = rbac.createLocalUser(operator, operator + "@localhost", RunningServer.PASSWORD);
            user.setRole(rbac.findRole(RbacRole.OPERATOR));
            running.spring().getBean(Session.class).save(user);
        });
        try {
            HttpResponse<String> refused = get("management-server/admin/requestmappings", operator + ":" + RunningServer.PASSWORD);
            assertEquals(400, refused.statusCode(), refused.body());
            assertEquals("The user " + operator + " does not have the privileges [System.Administer] needed for this operation",
                    json.readTree(refused.body()).get("error").get("message").asText());
        } finally {
            transaction.executeWithoutResult(status -> rbac.deleteAuthorizationUnit(rbac.findAuthorizationUnitByName(operator)));
        }
    }

    /**
     * The data sources (management-server/admin/datasources): a cluster of the cluster stand-in, added, is collected
     * into the server's table, listed and read by its id; a data source without its address is refused.
     */
    @Test
    void aClusterAddedAsADataSourceIsCollectedListedAndReadById() throws Exception {
        HttpResponse<String> added = send("POST", "management-server/admin/datasources", HAL, "{\"address\":\"127.0.0.1\","
                + "\"port\":" + clusterPort + ",\"protocol\":\"HTTP\",\"username\":\"admin\",\"password\":\"collect-test\"}");
        assertEquals(201, added.statusCode(), added.body());
        long id = json.readTree(added.body()).get("id").asLong();

        long end = System.currentTimeMillis() + 180_000;
        while (db.queryForObject("SELECT COUNT(*) FROM cluster c JOIN netapp_model_view.cluster nc ON nc.objid = c.id"
                + " WHERE nc.uuid = ?", Integer.class, COLLECTED_UUID) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(250);
        }
        JsonNode dataSource = ok("management-server/admin/datasources/" + id);
        assertEquals("collect1", dataSource.get("clusterName").asText(), dataSource.toString());
        JsonNode listed = ok("management-server/admin/datasources");
        assertTrue(listed.toString().contains("\"clusterName\":\"collect1\""), listed.toString());

        HttpResponse<String> noAddress = send("POST", "management-server/admin/datasources", HAL,
                "{\"port\":" + clusterPort + ",\"protocol\":\"HTTP\",\"username\":\"admin\",\"password\":\"collect-test\"}");
        assertEquals(400, noAddress.statusCode(), noAddress.body());
        HttpResponse<String> none = get("management-server/admin/datasources/" + Long.MAX_VALUE);
        assertEquals(404, none.statusCode(), none.body());
        assertEquals("id", json.readTree(none.body()).get("error").get("target").asText(), none.body());
    }

    /**
     * Backups (v2/admin/backup, v2/admin/backup-settings): a backup started is a job of its type, read by its key; a
     * retention count stored is read back, and a weekly schedule without its day gets the code's error.
     */
    @Test
    void aBackupIsStartedAsAJobAndItsSettingsAreStoredAndReadBack() throws Exception {
        int retention = ok("v2/admin/backup-settings").get("retention_count").asInt();
        try {
            HttpResponse<String> changed = send("PATCH", "v2/admin/backup-settings", "application/json",
                    "{\"retention_count\":" + (retention + 1) + "}");
            assertEquals(200, changed.statusCode(), changed.body());
            assertEquals(retention + 1, ok("v2/admin/backup-settings").get("retention_count").asInt());
        } finally {
            send("PATCH", "v2/admin/backup-settings", "application/json", "{\"retention_count\":" + retention + "}");
        }
        HttpResponse<String> noDay = send("PATCH", "v2/admin/backup-settings", "application/json",
                "{\"frequency\":\"weekly\",\"hour\":2,\"minute\":30,\"retention_count\":" + retention + "}");
        assertEquals(400, noDay.statusCode(), noDay.body());
        assertEquals("day_of_week", json.readTree(noDay.body()).get("error").get("target").asText(), noDay.body());

        HttpResponse<String> started = send("POST", "v2/admin/backup", "application/json", "");
        assertEquals(202, started.statusCode(), started.body());
        String job = json.readTree(started.body()).get("job").get("key").asText();
        JsonNode report = ok("management-server/jobs/" + job);
        assertEquals("backup_create", report.path("type").asText(), report.toString());
        // the job's end, before the server stops (the dump itself locks the instance with a statement of MySQL 8 that
        // MariaDB, the database here, lacks)
        long end = System.currentTimeMillis() + 180_000;
        while (!report.path("state").asText().equals("completed") && System.currentTimeMillis() < end) {
            Thread.sleep(500);
            report = ok("management-server/jobs/" + job);
        }
    }

    /**
     * The users of v2 (v2/security/users): a local user is refused until the initial setup is complete; then made,
     * listed by its name and role, read by its name and removed; a role of no name is refused and a name of no user is
     * not found.
     */
    @Test
    void aV2UserIsMadeOnceSetUpListedByNameAndRoleReadAndRemoved() throws Exception {
        String name = "v2-operator";
        String user = "{\"name\":\"" + name + "\",\"authentication_type\":\"local_user\",\"role\":\"operator\",\"email\":\""
                + name + "@localhost\",\"password\":\"" + RunningServer.PASSWORD + "\",\"confirm_password\":\""
                + RunningServer.PASSWORD + "\"}";
        String setUp = "initialSetupComplete";
        JsonNode before = ok("management-server/admin/options?option=" + setUp);
        try {
            send("POST", "management-server/admin/options", HAL, "{\"" + setUp + "\":false}");
            HttpResponse<String> refused = send("POST", "v2/security/users", "application/json", user);
            assertEquals(400, refused.statusCode(), refused.body());
            assertEquals(204, send("POST", "management-server/admin/options", HAL, "{\"" + setUp + "\":true}").statusCode());

            HttpResponse<String> made = send("POST", "v2/security/users", "application/json", user);
            assertEquals(201, made.statusCode(), made.body());
            JsonNode listed = ok("v2/security/users?role=operator&name=" + name + "&order_by=name");
            assertEquals(List.of(name), values(listed, "name"), listed.toString());
            JsonNode read = ok("v2/security/users/" + name);
            assertEquals("operator", read.get("role").asText(), read.toString());
            assertEquals("local_user", read.get("authentication_type").asText(), read.toString());
            assertEquals(400, get("v2/security/users?role=nobody").statusCode());
            HttpResponse<String> none = get("v2/security/users/v2-nobody");
            assertEquals(404, none.statusCode(), none.body());
            assertEquals("username", json.readTree(none.body()).get("error").get("target").asText(), none.body());

            HttpResponse<String> removed = send("DELETE", "v2/security/users/" + name, "application/json", "");
            assertEquals(200, removed.statusCode(), removed.body());
            assertEquals(404, get("v2/security/users/" + name).statusCode());
        } finally {
            send("POST", "management-server/admin/options", HAL, "{\"" + setUp + "\":" + before.get(setUp) + "}");
            RbacEntityManager rbac = running.spring().getBean(RbacEntityManager.class);
            running.spring().getBean(TransactionTemplate.class).executeWithoutResult(status -> {
                if (rbac.authorizationUnitExists(name)) {
                    rbac.deleteAuthorizationUnit(rbac.findAuthorizationUnitByName(name));
                }
            });
        }
    }

    /**
     * The data sources of v2 (v2/admin/datasources/clusters): a second cluster of the cluster stand-in (its inventory
     * under another name, uuid and address), added, is collected, listed with its cluster's key and read by that key,
     * then removed; the listing takes no query parameter, and a key of no data source is not found.
     */
    @Test
    void aClusterAddedAsAV2DataSourceIsListedReadByItsKeyAndRemoved() throws Exception {
        String uuid = "c012ec70-0000-0000-0000-000000000001";
        String path = "v2/admin/datasources/clusters/" + key(uuid);
        int port;
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        File inventory = File.createTempFile("v2-datasource", ".json");
        FileUtils.writeStringToFile(inventory, FileUtils.readFileToString(new File(RestApiFamiliesTest.class.getResource(
                "/com/soltevo/dfm/collector/collection-inventory.json").toURI()), StandardCharsets.UTF_8)
                .replace("collect1", "v2collect").replace("c011ec70", "c012ec70").replace("127.0.0.1", "127.0.0.3"),
                StandardCharsets.UTF_8);
        ClusterStandIn second = new ClusterStandIn(new Inventory(inventory)).start(0, port, 0);
        try {
            HttpResponse<String> added = send("POST", "v2/admin/datasources/clusters", "application/json",
                    "{\"address\":\"127.0.0.3\",\"port\":" + port + ",\"protocol\":\"http\",\"username\":\"admin\","
                    + "\"password\":\"collect-test\"}");
            assertEquals(201, added.statusCode(), added.body());
            JsonNode listed = ok("v2/admin/datasources/clusters");
            long end = System.currentTimeMillis() + 180_000;
            while (!values(listed, "name").contains("v2collect") && System.currentTimeMillis() < end) {
                Thread.sleep(500);
                listed = ok("v2/admin/datasources/clusters");
            }
            assertTrue(values(listed, "key").contains(key(uuid)), listed.toString());
            JsonNode dataSource = ok(path);
            assertEquals("v2collect", dataSource.get("name").asText(), dataSource.toString());
            assertEquals("127.0.0.3", dataSource.get("address").asText(), dataSource.toString());
            assertEquals(400, get("v2/admin/datasources/clusters?name=v2collect").statusCode());
            notFoundOnTheKey("v2/admin/datasources/clusters/" + key(CLUSTER_1));

            HttpResponse<String> removed = send("DELETE", "v2/admin/datasources/clusters/" + key(uuid), "application/json", "");
            assertEquals(200, removed.statusCode(), removed.body());
            notFoundOnTheKey(path);
            // the engine's removal of the cluster's rows, which the cleaning below would race
            end = System.currentTimeMillis() + 180_000;
            while (db.queryForObject("SELECT COUNT(*) FROM netapp_model_view.cluster WHERE uuid = ?", Integer.class, uuid) > 0
                    && System.currentTimeMillis() < end) {
                Thread.sleep(500);
            }
        } finally {
            second.close();
            CollectedClusters.remove(running.spring(), uuid);
            FileUtils.deleteQuietly(inventory);
        }
    }

    /**
     * The test mail (management-server/admin/smtp/test) goes through the SMTP server it names to its recipient; a
     * server that doesn't answer gets the code's error.
     */
    @Test
    void theTestMailReachesItsRecipientThroughTheNamedServer() throws Exception {
        try (MailListener mail = new MailListener()) {
            HttpResponse<String> sent = send("POST", "management-server/admin/smtp/test", HAL, "{\"host\":\"127.0.0.1\","
                    + "\"port\":" + mail.port() + ",\"useTLS\":false,\"useSTARTTLS\":false,\"username\":\"\",\"password\":\"\","
                    + "\"fromAddress\":\"um@test.example\",\"toAddress\":\"admin@test.example\"}");
            assertEquals(204, sent.statusCode(), sent.body());
            MailListener.Mail test = mail.next(30);
            assertEquals(List.of("admin@test.example"), test.recipients());
            assertTrue(test.text().contains("From: um@test.example"), test.text());
        }
        int closed;
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = free.getLocalPort();
        }
        HttpResponse<String> refused = send("POST", "management-server/admin/smtp/test", HAL, "{\"host\":\"127.0.0.1\","
                + "\"port\":" + closed + ",\"useTLS\":false,\"useSTARTTLS\":false,\"username\":\"\",\"password\":\"\","
                + "\"fromAddress\":\"um@test.example\",\"toAddress\":\"admin@test.example\"}");
        assertEquals(400, refused.statusCode(), refused.body());
    }

    /**
     * The SMTP settings (management-server/admin/smtp/settings) are stored and read back; TLS without the server's
     * certificate is refused with the code's message.
     */
    @Test
    void smtpSettingsAreStoredAndReadBack() throws Exception {
        JsonNode before = ok("management-server/admin/smtp/settings");
        try {
            HttpResponse<String> saved = send("POST", "management-server/admin/smtp/settings", HAL, "{\"host\":\"127.0.0.1\","
                    + "\"port\":2525,\"useTLS\":false,\"useSTARTTLS\":false,\"fromAddress\":\"um@test.example\"}");
            assertEquals(204, saved.statusCode(), saved.body());
            JsonNode settings = ok("management-server/admin/smtp/settings");
            assertEquals("127.0.0.1 2525 um@test.example", settings.get("host").asText() + " " + settings.get("port").asInt()
                    + " " + settings.get("fromAddress").asText(), settings.toString());

            HttpResponse<String> refused = send("POST", "management-server/admin/smtp/settings", HAL, "{\"host\":\"127.0.0.1\","
                    + "\"port\":2525,\"useTLS\":true,\"useSTARTTLS\":false,\"fromAddress\":\"um@test.example\"}");
            assertEquals(500, refused.statusCode(), refused.body());
            assertEquals("Setup smtp cert empty.", json.readTree(refused.body()).get("error").get("message").asText());
        } finally {
            send("POST", "management-server/admin/smtp/settings", HAL, before.toString());
        }
    }

    /**
     * The options (management-server/admin/options), such as AutoSupport's destination, are stored and read back; an
     * option of no name is not found; the non-continuous events' weekly purge has its option.
     */
    @Test
    void optionsAreStoredAndReadBack() throws Exception {
        String destination = "autosupport.destination";
        JsonNode before = ok("management-server/admin/options?option=" + destination);
        try {
            HttpResponse<String> saved = send("POST", "management-server/admin/options", HAL,
                    "{\"" + destination + "\":\"https://127.0.0.1:8443/put/AsupPut\"}");
            assertEquals(204, saved.statusCode(), saved.body());
            assertEquals("https://127.0.0.1:8443/put/AsupPut", ok("management-server/admin/options?option=" + destination)
                    .get(destination).asText());
        } finally {
            send("POST", "management-server/admin/options", HAL, "{\"" + destination + "\":" + before.get(destination) + "}");
        }
        assertEquals(404, get("management-server/admin/options?option=no.such.option").statusCode());
        // the days of non-continuous events that the weekly purge keeps (dfm.core.event.purger.NonContinuousEventPurger)
        String purge = "non.continuous.event.purge.until.days.ago";
        assertEquals(1, ok("management-server/admin/options/default?option=" + purge).get(purge).asInt());
    }

    /**
     * The retention (management-server/admin/retention): the events' retention is stored and read back in months; a
     * retention without the performance summary's period is refused with the code's message.
     */
    @Test
    void eventRetentionIsStoredAndReadBack() throws Exception {
        String before = retention("EVENT_RETENTION_PERIOD");
        String summary = retention("HOURLY_SUMMARY_RETENTION_PERIOD");
        String months = "7".equals(before) ? "8" : "7";
        try {
            HttpResponse<String> saved = send("PUT", "management-server/admin/retention", "application/json", retentionPolicies(summary, months));
            assertEquals(200, saved.statusCode(), saved.body());
            assertEquals(months, retention("EVENT_RETENTION_PERIOD"));
        } finally {
            send("PUT", "management-server/admin/retention", "application/json", retentionPolicies(summary, before));
        }
        HttpResponse<String> refused = send("PUT", "management-server/admin/retention", "application/json",
                "{\"retentionPolicyObjectList\":[{\"type\":\"EVENT_RETENTION_PERIOD\",\"value\":\"" + months + "\"}]}");
        assertEquals(400, refused.statusCode(), refused.body());
    }

    /**
     * The search (management-server/admin/search) finds a cluster of the index by its name, of the type asked for; a type
     * of no resource is refused with the code's error (500: the controller's catch names the exception that
     * ResourceTypeUtils wraps).
     */
    @Test
    void theSearchFindsAnIndexedClusterByItsName() throws Exception {
        com.soltevo.dfm.core.search.IndexManager index = running.spring().getBean(com.soltevo.dfm.core.search.IndexManager.class);
        TransactionTemplate transaction = running.spring().getBean("transactionTemplate", TransactionTemplate.class);
        transaction.executeWithoutResult(status -> index.add(new com.soltevo.dfm.api.ResourceKey(key(CLUSTER_1)), 95001L,
                95001L, "{}", "s5-alpha"));
        try {
            JsonNode found = ok("management-server/admin/search?query=s5-alpha&type=cluster");
            assertEquals("s5-alpha " + key(CLUSTER_1), found.path("resultMap").path("CLUSTER").path(0).path("name").asText()
                    + " " + found.path("resultMap").path("CLUSTER").path(0).path("resourceKey").asText(), found.toString());

            HttpResponse<String> refused = get("management-server/admin/search?query=s5-alpha&type=s5-none");
            assertEquals(500, refused.statusCode(), refused.body());
            assertTrue(json.readTree(refused.body()).path("error").path("message").asText()
                    .startsWith("Resource invalid type name: s5-none,"), refused.body());
        } finally {
            transaction.executeWithoutResult(status -> index.delete(95001L));
        }
    }

    /**
     * The network settings (management-server/admin/netsettings), which the host's network-config keeps (the stand-in of
     * stubs/bin in the install's scripts folder, README): a static address with its DNS servers and search domains is
     * set over the host's DHCP and read back.
     */
    @Test
    void networkSettingsAreSetAndReadBack() throws Exception {
        var made = ServerInstall.installHostScript("network-config");
        try {
            JsonNode host = ok("management-server/admin/netsettings");
            assertTrue(host.path("usingDhcp").asBoolean(), host.toString());
            HttpResponse<String> set = send("POST", "management-server/admin/netsettings", HAL, "{\"hostName\":"
                    + "\"um-s11.lab.example\",\"usingDhcp\":false,\"ipAddress\":\"192.0.2.50\",\"networkMask\":\"255.255.255.0\","
                    + "\"gateway\":\"192.0.2.1\",\"primaryDns\":\"192.0.2.53\",\"secondaryDns\":[\"192.0.2.54\"],"
                    + "\"searchDomains\":[\"lab.example\"]}");
            assertEquals(204, set.statusCode(), set.body());
            JsonNode settings = ok("management-server/admin/netsettings");
            assertEquals("um-s11.lab.example false 192.0.2.50/255.255.255.0 via 192.0.2.1 dns 192.0.2.53 [\"192.0.2.54\"]"
                    + " [\"lab.example\"]", settings.get("hostName").asText() + " " + settings.get("usingDhcp").asBoolean() + " "
                    + settings.get("ipAddress").asText() + "/" + settings.get("networkMask").asText() + " via "
                    + settings.get("gateway").asText() + " dns " + settings.get("primaryDns").asText() + " "
                    + settings.get("secondaryDns") + " " + settings.get("searchDomains"), settings.toString());
        } finally {
            if (made != null) {
                new File(DfmEnvironmentProperties.SCRIPT_DIR, "network-config.properties").delete();
            }
            ServerInstall.remove(made);
        }
    }

    /**
     * The NTP server (management-server/admin/ntp), which the host's scripts keep (the stand-ins of stubs/bin in the
     * install's scripts folder, README): one set is read back.
     */
    @Test
    void theNtpServerIsSetAndReadBack() throws Exception {
        var madeForGet = ServerInstall.installHostScript("get-ntp-server.sh");
        var madeForChange = ServerInstall.installHostScript("change-ntp-server.sh");
        try {
            HttpResponse<String> set = send("POST", "management-server/admin/ntp", HAL, "{\"hostName\":\"ntp.s11.example\"}");
            assertEquals(204, set.statusCode(), set.body());
            JsonNode ntp = ok("management-server/admin/ntp");
            assertEquals("ntp.s11.example", ntp.path("hostName").asText(), ntp.toString());
        } finally {
            if (madeForChange != null) {
                new File(DfmEnvironmentProperties.SCRIPT_DIR, "ntp-server").delete();
            }
            ServerInstall.remove(madeForChange);
            ServerInstall.remove(madeForGet);
        }
    }

    /**
     * The server's HTTPS certificate (management-server/admin/httpscert), which the install's bin/cert.sh makes and reads
     * in its keystore (the stand-in of stubs/bin): one regenerated for this host's name is shown, and its signing request
     * (httpscert/csr) names it; a key size the code doesn't know is refused.
     */
    @Test
    void theHttpsCertificateIsRegeneratedShownAndRequested() throws Exception {
        String host = InetAddress.getLocalHost().getHostName().toLowerCase(Locale.ROOT);
        String regenerate = "{\"commonName\":\"" + host + "\",\"email\":\"admin@s16.example\",\"company\":\"S16\","
                + "\"department\":\"\",\"city\":\"\",\"state\":\"\",\"country\":\"NL\",\"keySize\":\"%s\","
                + "\"validityPeriodInDays\":\"30\",\"alternativeNames\":\"\",\"isExcludingLocalInterfaces\":\"true\"}";
        Path keystore = OcumPaths.getDefaultInstance().getServerKeystoreFile().toPath();
        byte[] before = Files.exists(keystore) ? Files.readAllBytes(keystore) : null;
        Path madeForScript = ServerInstall.installCertScript();
        try {
            HttpResponse<String> wrongSize = send("POST", "management-server/admin/httpscert", HAL, String.format(regenerate, "1024"));
            assertEquals(500, wrongSize.statusCode(), wrongSize.body());
            assertTrue(wrongSize.body().contains("invalid key size: 1024"), wrongSize.body());
            HttpResponse<String> made = send("POST", "management-server/admin/httpscert", HAL, String.format(regenerate, "2048"));
            assertEquals(204, made.statusCode(), made.body());
            JsonNode shown = ok("management-server/admin/httpscert");
            assertTrue(shown.findValue("certificateText").asText().contains("CN=" + host + ", EMAILADDRESS=admin@s16.example"),
                    shown.toString());
            HttpResponse<String> csr = get("management-server/admin/httpscert/csr");
            assertEquals(200, csr.statusCode(), csr.body());
            try (PEMParser pem = new PEMParser(new StringReader(csr.body()))) {
                assertTrue(((PKCS10CertificationRequest) pem.readObject()).getSubject().toString().contains("CN=" + host),
                        csr.body());
            }
        } finally {
            if (before != null) {
                Files.write(keystore, before);
            } else {
                Files.deleteIfExists(keystore);
            }
            ServerInstall.remove(madeForScript);
        }
    }

    /**
     * An AutoSupport message (management-server/admin/asup) is generated (7-Zip of p7zip, the option
     * autosupport.7zip.path) and mailed to the address asked for through the server's SMTP settings (a mail listener on
     * 127.0.0.1); an address that is none is refused.
     */
    @Test
    void anAutoSupportMessageIsMailedToTheAddressAskedFor() throws Exception {
        String sevenZip = "autosupport.7zip.path";
        JsonNode sevenZipBefore = ok("management-server/admin/options?option=" + sevenZip);
        JsonNode smtpBefore = ok("management-server/admin/smtp/settings");
        try (MailListener mail = new MailListener()) {
            assertEquals(204, send("POST", "management-server/admin/options", HAL, "{\"" + sevenZip + "\":\"/usr/bin/7za\"}")
                    .statusCode());
            assertEquals(204, send("POST", "management-server/admin/smtp/settings", HAL, "{\"host\":\"127.0.0.1\",\"port\":"
                    + mail.port() + ",\"useTLS\":false,\"useSTARTTLS\":false,\"fromAddress\":\"um@test.example\"}").statusCode());
            HttpResponse<String> sent = send("POST", "management-server/admin/asup", HAL,
                    "{\"emails\":[\"support@test.example\"],\"sendToNetApp\":false}");
            assertEquals(204, sent.statusCode(), sent.body());
            MailListener.Mail message = mail.next(180);
            assertEquals(List.of("support@test.example"), message.recipients());
            assertTrue(message.text().contains(".7z"), message.text().substring(0, Math.min(2000, message.text().length())));
        } finally {
            send("POST", "management-server/admin/smtp/settings", HAL, smtpBefore.toString());
            send("POST", "management-server/admin/options", HAL, "{\"" + sevenZip + "\":" + sevenZipBefore.get(sevenZip) + "}");
        }
        assertEquals(400, send("POST", "management-server/admin/asup", HAL, "{\"emails\":[\"no address\"]}").statusCode());
    }

    private static String retention(String type) throws Exception {
        for (JsonNode policy : ok("management-server/admin/retention").get("retentionPolicyObjectList")) {
            if (policy.get("type").asText().equals(type)) {
                return policy.get("value").asText();
            }
        }
        return null;
    }

    private static String retentionPolicies(String summary, String events) {
        return "{\"retentionPolicyObjectList\":[{\"type\":\"HOURLY_SUMMARY_RETENTION_PERIOD\",\"value\":\"" + summary + "\"},"
                + "{\"type\":\"EVENT_RETENTION_PERIOD\",\"value\":\"" + events + "\"}]}";
    }

    /**
     * A server's certificate chain (private/security/certificates/fetch-from-server): that of the acquisition engine
     * stand-in's HTTPS port; a port out of range is refused.
     */
    @Test
    void aServersCertificateChainIsFetched() throws Exception {
        JsonNode chain = ok("private/security/certificates/fetch-from-server?address=127.0.0.1&port=" + engine.port());
        assertEquals(1, chain.get("count").asInt(), chain.toString());
        assertTrue(new String(Base64.getDecoder().decode(chain.get("certificatePEM").asText()), StandardCharsets.UTF_8)
                .startsWith("-----BEGIN CERTIFICATE-----"), chain.toString());
        assertEquals(400, get("private/security/certificates/fetch-from-server?address=127.0.0.1&port=0").statusCode());
    }

    /**
     * The audit log's settings (private/security/audit-log/configuration): the log file's limits are stored and read
     * back; a file size under the least is refused. Its files are listed (private/security/audit-log/files, their
     * signatures checked with the signing certificate that the server makes at its start).
     */
    @Test
    void auditLogFileSettingsAreStoredAndReadBack() throws Exception {
        String path = "private/security/audit-log/configuration";
        JsonNode before = ok(path).get("fileLogConfig");
        try {
            HttpResponse<String> saved = send("PUT", path, "application/json",
                    "{\"fileLogConfig\":{\"maxFileSize\":2097152,\"totalSizeCap\":20971520,\"maxHistory\":30}}");
            assertEquals(200, saved.statusCode(), saved.body());
            JsonNode file = ok(path).get("fileLogConfig");
            assertEquals("2097152 20971520 30", file.get("maxFileSize").asLong() + " " + file.get("totalSizeCap").asLong()
                    + " " + file.get("maxHistory").asInt(), file.toString());
        } finally {
            send("PUT", path, "application/json", "{\"fileLogConfig\":" + before + "}");
        }
        HttpResponse<String> refused = send("PUT", path, "application/json",
                "{\"fileLogConfig\":{\"maxFileSize\":1024,\"totalSizeCap\":20971520,\"maxHistory\":30}}");
        assertEquals(400, refused.statusCode(), refused.body());
        HttpResponse<String> files = get("private/security/audit-log/files");
        assertEquals(200, files.statusCode(), files.body());
    }

    /**
     * An LDAP server (management-server/admin/ldap/servers) added with SSL on, whose certificate can't be fetched (no
     * server on its port), is refused with the code's message, and the call's transaction takes its row back.
     */
    @Test
    void anLdapServerWhoseCertificateCantBeFetchedIsNotKept() throws Exception {
        String path = "management-server/admin/ldap/settings";
        JsonNode before = ok(path);
        int closed;
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = free.getLocalPort();
        }
        try {
            HttpResponse<String> saved = send("POST", path, HAL, "{\"enabled\":false,\"useSSL\":true,"
                    + "\"baseDN\":\"dc=um,dc=test\",\"authenticationService\":\"OpenLdap\"}");
            assertEquals(204, saved.statusCode(), saved.body());
            HttpResponse<String> refused = send("POST", "management-server/admin/ldap/servers", HAL,
                    "{\"address\":\"127.0.0.1\",\"port\":" + closed + "}");
            assertEquals(500, refused.statusCode(), refused.body());
            assertEquals("Ldap ssl connection issue: 127.0.0.1", json.readTree(refused.body()).get("error").get("message").asText());
            assertEquals(0, db.queryForObject("SELECT COUNT(*) FROM ocum.LdapServer WHERE address = '127.0.0.1' AND port = ?",
                    Integer.class, closed));
        } finally {
            send("POST", path, HAL, before.toString());
            db.update("DELETE FROM ocum.LdapServer WHERE address = '127.0.0.1' AND port = ?", closed);
        }
    }

    /**
     * The LDAP settings (management-server/admin/ldap/settings) are stored with the values of the OpenLDAP template and
     * read back as that service; a base DN that is no distinguished name is refused with the option's message.
     */
    @Test
    void ldapSettingsAreStoredAndReadBack() throws Exception {
        String path = "management-server/admin/ldap/settings";
        JsonNode before = ok(path);
        try {
            HttpResponse<String> saved = send("POST", path, HAL, "{\"enabled\":false,\"useSSL\":false,"
                    + "\"baseDN\":\"dc=um,dc=test\",\"authenticationService\":\"OpenLdap\"}");
            assertEquals(204, saved.statusCode(), saved.body());
            JsonNode settings = ok(path);
            assertEquals("OpenLdap dc=um,dc=test posixAccount CN", settings.get("authenticationService").asText() + " "
                    + settings.get("baseDN").asText() + " " + settings.get("userObjectClass").asText() + " "
                    + settings.get("uid").asText(), settings.toString());

            HttpResponse<String> refused = send("POST", path, HAL, "{\"baseDN\":\"um.test\"}");
            assertEquals(500, refused.statusCode(), refused.body());
            assertEquals("\"um.test\" is not a valid value for Option ldap base d n. (ldap.base.dn): Invalid distinguished name.",
                    json.readTree(refused.body()).get("error").get("message").asText());
        } finally {
            send("POST", path, HAL, before.toString());
        }
    }

    /**
     * The LDAP test (management-server/admin/ldap/test) finds a user of the directory of the LDAP server added
     * (ldap/servers: Debian's slapd on 127.0.0.1:389, .ci/ldap-setup; searched without a bind DN), with its groups, and
     * authenticates its password; a wrong password is refused with the code's message.
     */
    @Test
    void theLdapTestFindsTheUserOnTheServerAndRefusesAWrongPassword() throws Exception {
        String path = "management-server/admin/ldap/settings";
        JsonNode before = ok(path);
        long id = -1;
        try {
            HttpResponse<String> saved = send("POST", path, HAL, "{\"enabled\":true,\"useSSL\":false,"
                    + "\"baseDN\":\"dc=um,dc=test\",\"authenticationService\":\"OpenLdap\"}");
            assertEquals(204, saved.statusCode(), saved.body());
            HttpResponse<String> added = send("POST", "management-server/admin/ldap/servers", HAL,
                    "{\"address\":\"127.0.0.1\",\"port\":389}");
            assertEquals(201, added.statusCode(), added.body());
            id = json.readTree(added.body()).get("id").asLong();
            // the LDAP configuration is made anew on the events of the changed settings and server
            HttpResponse<String> tested = null;
            for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; Thread.sleep(250)) {
                tested = send("POST", "management-server/admin/ldap/test", HAL,
                        "{\"username\":\"ldap-user\",\"password\":\"ldap-user-pw\"}");
                if (tested.statusCode() == 200) {
                    break;
                }
            }
            assertEquals(200, tested.statusCode(), tested.body());
            JsonNode user = json.readTree(tested.body());
            assertEquals("cn=ldap-user,ou=people,dc=um,dc=test", user.get("fullName").asText(), tested.body());
            assertEquals("[\"um-ldap-admins\"]", user.get("groups").toString(), tested.body());

            HttpResponse<String> refused = send("POST", "management-server/admin/ldap/test", HAL,
                    "{\"username\":\"ldap-user\",\"password\":\"wrong\"}");
            assertEquals(500, refused.statusCode(), refused.body());
            assertEquals("Ldap auth failed: ldap-user, ", json.readTree(refused.body()).get("error").get("message").asText());
        } finally {
            send("POST", path, HAL, before.toString());
            if (id >= 0) {
                send("DELETE", "management-server/admin/ldap/servers/" + id, HAL, "");
            }
        }
    }

    /**
     * The password reset (management-server/admin/resetpassword/{username}, the login page's call, without
     * credentials) mails a local user the link with its reset token through the SMTP server of the settings; a user
     * without an email address is refused with the code's message. Failed logins on the login page lock a local user,
     * who is mailed so, and warn an LDAP user by mail.
     */
    @Test
    void aPasswordResetMailsTheLinkToTheUser() throws Exception {
        String name = "api-test-reset";
        String noMail = "api-test-nomail";
        TransactionTemplate transaction = running.spring().getBean(TransactionTemplate.class);
        RbacEntityManager rbac = running.spring().getBean(RbacEntityManager.class);
        transaction.executeWithoutResult(status -> {
            for (String user : List.of(name, noMail)) {
                AuthorizationUnit unit = rbac.createLocalUser(user, user.equals(name) ? name + "@test.example" : null,
                        RunningServer.PASSWORD);
                unit.setRole(rbac.findRole(RbacRole.OPERATOR));
                running.spring().getBean(Session.class).save(unit);
            }
        });
        JsonNode before = ok("management-server/admin/smtp/settings");
        try (MailListener mail = new MailListener()) {
            assertEquals(204, send("POST", "management-server/admin/smtp/settings", HAL, "{\"host\":\"127.0.0.1\",\"port\":"
                    + mail.port() + ",\"useTLS\":false,\"useSTARTTLS\":false,\"fromAddress\":\"um@test.example\"}").statusCode());
            // the mail sender is made anew on the event of the changed settings
            HttpResponse<String> reset = null;
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(250)) {
                reset = HttpClient.newHttpClient().send(HttpRequest.newBuilder(running.base()
                        .resolve("api/management-server/admin/resetpassword/" + name)).POST(HttpRequest.BodyPublishers.noBody())
                        .build(), HttpResponse.BodyHandlers.ofString());
                if (reset.statusCode() == 204) {
                    break;
                }
            }
            assertEquals(204, reset.statusCode(), reset.body());
            MailListener.Mail sent = mail.next(30);
            assertEquals(List.of(name + "@test.example"), sent.recipients());
            assertTrue(sent.text().contains("/resetpassword?user=" + name + "&auth_token="), sent.text());

            HttpResponse<String> refused = HttpClient.newHttpClient().send(HttpRequest.newBuilder(running.base()
                    .resolve("api/management-server/admin/resetpassword/" + noMail)).POST(HttpRequest.BodyPublishers.noBody())
                    .build(), HttpResponse.BodyHandlers.ofString());
            assertEquals(500, refused.statusCode(), refused.body());
            assertEquals("Smtp mail error: Rbac no valid email for password reset: " + noMail,
                    json.readTree(refused.body()).get("error").get("message").asText());

            // failed logins on the login page, twice the threshold: the local user is locked and mailed so; an LDAP user,
            // whom the server doesn't lock, is mailed a warning
            String ldapUser = "api-test-ldap";
            com.soltevo.dfm.common.option.MutableOptionValueStore options = running.spring().getBean("optionValueStore",
                    com.soltevo.dfm.common.option.MutableOptionValueStore.class);
            transaction.executeWithoutResult(status -> {
                AuthorizationUnit unit = rbac.createNonLocalUser(ldapUser, ldapUser + "@test.example");
                unit.setRole(rbac.findRole(RbacRole.OPERATOR));
                running.spring().getBean(Session.class).save(unit);
            });
            options.setOptionRawValue("login.attempt.threshold", "1");
            try {
                for (String user : List.of(name, name, ldapUser, ldapUser)) {
                    HttpResponse<String> failed = HttpClient.newHttpClient().send(HttpRequest.newBuilder(running.base()
                            .resolve("login")).header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest
                            .BodyPublishers.ofString("username=" + user + "&password=wrong")).build(), HttpResponse.BodyHandlers.ofString());
                    assertEquals(401, failed.statusCode(), failed.body());
                }
                MailListener.Mail locked = mail.next(30);
                assertTrue(locked != null && locked.recipients().equals(List.of(name + "@test.example"))
                        && locked.text().contains("account locked"), String.valueOf(locked));
                MailListener.Mail warned = mail.next(30);
                assertTrue(warned != null && warned.recipients().equals(List.of(ldapUser + "@test.example"))
                        && warned.text().contains("failed logins to your account"), String.valueOf(warned));
            } finally {
                options.setOptionRawValue("login.attempt.threshold", null);
                transaction.executeWithoutResult(status -> rbac.deleteAuthorizationUnit(rbac.findAuthorizationUnitByName(ldapUser)));
                // the event of the lock
                db.update("DELETE FROM ocum.event WHERE encodedArguments LIKE ?", "%\"value\":\"" + name + "\"%");
            }
        } finally {
            send("POST", "management-server/admin/smtp/settings", HAL, before.toString());
            transaction.executeWithoutResult(status -> List.of(name, noMail).forEach(user -> {
                if (rbac.authorizationUnitExists(user)) {
                    rbac.deleteAuthorizationUnit(rbac.findAuthorizationUnitByName(user));
                }
            }));
        }
    }

    /**
     * The login banner (management-server/admin/login-banner, the option api.login.banner) is read by the login page
     * without credentials; the session check (management-server/admin/session) answers valid for a caller with
     * credentials.
     */
    @Test
    void theLoginBannerIsReadWithoutCredentialsAndTheCallersSessionIsValid() throws Exception {
        String option = "api.login.banner";
        JsonNode before = ok("management-server/admin/options?option=" + option);
        try {
            HttpResponse<String> saved = send("POST", "management-server/admin/options", HAL,
                    "{\"" + option + "\":\"Authorized use only\"}");
            assertEquals(204, saved.statusCode(), saved.body());
            HttpResponse<String> banner = get("management-server/admin/login-banner", null);
            assertEquals(200, banner.statusCode(), banner.body());
            assertEquals("Authorized use only", json.readTree(banner.body()).get("message").asText(), banner.body());
        } finally {
            send("POST", "management-server/admin/options", HAL, "{\"" + option + "\":" + before.get(option) + "}");
        }
        assertEquals(true, ok("management-server/admin/session").get("valid").asBoolean());
    }

    /**
     * An OpenID Connect identity provider's settings (management-server/admin/oidc/settings) are stored, read back by
     * their key (from the link) and listed; a key of no provider and settings without the user claim are refused with
     * the code's errors.
     */
    @Test
    void oidcSettingsAreStoredAndReadBackByKey() throws Exception {
        String settings = "{\"idpName\":\"s8-idp\",\"idpUri\":\"https://idp.s8.example/realms/um\",\"useLocalRoles\":true,"
                + "\"validationMethod\":\"LOCAL\",\"jwksLocation\":\"https://idp.s8.example/certs\",\"jwksRefreshIntervalSeconds\":600";
        HttpResponse<String> created = send("POST", "management-server/admin/oidc/settings", "application/json",
                settings + ",\"remoteUserClaim\":\"SUB\"}");
        assertEquals(201, created.statusCode(), created.body());
        String self = json.readTree(created.body()).findValue("href").asText();
        String key = self.substring(self.lastIndexOf('/') + 1);
        try {
            JsonNode stored = ok("management-server/admin/oidc/settings/" + key);
            assertEquals("sub", stored.findValue("remoteUserClaim").asText(), stored.toString());
            assertEquals("https://idp.s8.example/certs", stored.findValue("jwksLocation").asText(), stored.toString());
            JsonNode listed = ok("management-server/admin/oidc/settings");
            assertTrue(listed.findValues("idpName").stream().anyMatch(name -> name.asText().equals("s8-idp")), listed.toString());

            HttpResponse<String> none = get("management-server/admin/oidc/settings/s8-none");
            assertEquals(400, none.statusCode(), none.body());
            assertEquals("Idpserver doesnot exist: s8-none", json.readTree(none.body()).get("error").get("message").asText());
            HttpResponse<String> refused = send("POST", "management-server/admin/oidc/settings", "application/json",
                    settings.replace("s8-idp", "s8-other") + "}");
            assertEquals(400, refused.statusCode(), refused.body());
            assertEquals("remoteUserClaim", json.readTree(refused.body()).get("error").get("target").asText());
        } finally {
            assertEquals(204, send("DELETE", "management-server/admin/oidc/settings/" + key, HAL, "").statusCode());
        }
    }

    /**
     * The daily refresh of the OIDC identity providers' keys (JWKSPublicCertsSchedular, at midnight), run as the root
     * context's scheduler runs it: a provider that validates tokens locally gets the keys its JWKS location serves (an
     * HTTP listener on loopback) in its file of etc/security, from which the server reads the key it checks tokens with;
     * the provider's removal removes the file.
     */
    @Test
    void theDailyRefreshFetchesTheKeysOfAnIdentityProviderThatValidatesLocally() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        RSAPublicKey served = (RSAPublicKey) generator.generateKeyPair().getPublic();
        Base64.Encoder url = Base64.getUrlEncoder().withoutPadding();
        byte[] jwks = ("{\"keys\":[{\"kty\":\"RSA\",\"use\":\"sig\",\"n\":\"" + url.encodeToString(served.getModulus().toByteArray())
                + "\",\"e\":\"" + url.encodeToString(served.getPublicExponent().toByteArray()) + "\"}]}").getBytes(StandardCharsets.UTF_8);
        HttpServer idp = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        idp.createContext("/certs", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, jwks.length);
            exchange.getResponseBody().write(jwks);
            exchange.close();
        });
        idp.start();
        File keys = new File(DfmEnvironmentProperties.ETC_SECURITY_DIR, "s9-idp_certs.json");
        HttpResponse<String> created = send("POST", "management-server/admin/oidc/settings", "application/json",
                "{\"idpName\":\"s9-idp\",\"idpUri\":\"http://127.0.0.1:" + idp.getAddress().getPort() + "/realms/um\","
                + "\"useLocalRoles\":true,\"validationMethod\":\"LOCAL\",\"jwksLocation\":\"http://127.0.0.1:"
                + idp.getAddress().getPort() + "/certs\",\"jwksRefreshIntervalSeconds\":600,\"remoteUserClaim\":\"SUB\"}");
        assertEquals(201, created.statusCode(), created.body());
        String self = json.readTree(created.body()).findValue("href").asText();
        try {
            running.scheduled(JWKSPublicCertsSchedular.class, "refreshCertificates").run();
            assertEquals(served.getModulus(), running.spring().getBean(OidcUtils.class).getRSAPublicKey(keys.getName()).getModulus());
        } finally {
            assertEquals(204, send("DELETE", "management-server/admin/oidc/settings/" + self.substring(self.lastIndexOf('/') + 1),
                    HAL, "").statusCode());
            idp.stop(0);
        }
        assertTrue(!keys.exists(), keys.toString());
    }

    /**
     * The sign-on flags: MFA set on (the options) is read back on (management-server/admin/mfaenabled, the login page's
     * call) and put off by mfa/disable, which clears the identity provider's metadata address; the OIDC flag reads its
     * option.
     */
    @Test
    void mfaIsReadBackAndDisabledAndTheOidcFlagRead() throws Exception {
        HttpResponse<String> set = send("POST", "management-server/admin/options", HAL,
                "{\"mfa.enabled\":true,\"saml.idp.metadata.access.url\":\"https://idp.s8.example/metadata\"}");
        assertEquals(204, set.statusCode(), set.body());
        assertTrue(ok("management-server/admin/mfaenabled").get("enabled").asBoolean());

        HttpResponse<String> disabled = send("PUT", "management-server/admin/mfa/disable", HAL, "");
        assertEquals(200, disabled.statusCode(), disabled.body());
        assertEquals(false, json.readTree(disabled.body()).get("mfaEnabled").asBoolean(), disabled.body());
        assertEquals(false, ok("management-server/admin/mfaenabled").get("enabled").asBoolean());
        JsonNode address = ok("management-server/admin/options?option=saml.idp.metadata.access.url");
        assertEquals("", address.findValue("saml.idp.metadata.access.url").asText(), address.toString());

        JsonNode oidc = ok("management-server/admin/oidc");
        assertEquals(false, oidc.findValue("enable").asBoolean(), oidc.toString());
    }

    /**
     * The service provider's SAML metadata (saml/metadata): the file of etc/security that the server writes at its start
     * (the install's server keystore signs it: RunningServer), as an attachment, naming this host's address.
     */
    @Test
    void theServiceProvidersSamlMetadataIsServed() throws Exception {
        HttpResponse<String> served = get("saml/metadata");
        assertEquals(200, served.statusCode(), served.body());
        assertEquals(FileUtils.readFileToString(DfmEnvironmentProperties.SAML_SP_METADATA_FILE, StandardCharsets.UTF_8),
                served.body());
        assertEquals("attachment; filename=saml_sp_metadata.xml", served.headers().firstValue("Content-Disposition").orElse(""));
        assertTrue(served.body().contains("entityID=\"https://" + DfmEnvironmentProperties.getQualifiedHostname()
                + "/saml/metadata\""), served.body());
    }

    /**
     * The API gateway (v2/gateways), on by its option: it lists the clusters of the data sources it reaches (the cluster
     * stand-in's, added and collected), each with its key; a key of no data source is refused with the code's message;
     * with the option off the gateway is refused.
     */
    @Test
    void theGatewayListsItsClustersAndIsRefusedWhenOff() throws Exception {
        boolean added = collectedCluster();
        try {
            assertEquals(204, send("POST", "management-server/admin/options", HAL, "{\"api.gateway.enabled\":true}").statusCode());
            JsonNode gateways = ok("v2/gateways?name=collect1");
            assertEquals(List.of("collect1"), values(gateways, "name"), gateways.toString());
            assertTrue(gateways.get("records").get(0).get("uuid").asText().length() > 0, gateways.toString());
            HttpResponse<String> none = get("v2/gateways/s8-none/storage/volumes");
            assertEquals(400, none.statusCode(), none.body());
            assertTrue(json.readTree(none.body()).get("error").get("message").asText().contains("s8-none"), none.body());
        } finally {
            send("POST", "management-server/admin/options", HAL, "{\"api.gateway.enabled\":false}");
            if (added) {
                CollectedClusters.remove(running.spring(), COLLECTED_UUID);
            }
        }
        HttpResponse<String> off = get("v2/gateways");
        assertEquals(403, off.statusCode(), off.body());
    }

    /**
     * A call under v2/gateways/{data source uuid}/ is passed on to the cluster's REST API (the cluster stand-in) as the
     * data source's user, whose password the data source cache keeps encrypted: the cluster's records, and the cluster's
     * error for a record it doesn't have.
     */
    @Test
    void theGatewayPassesACallOnToTheClustersRestApi() throws Exception {
        boolean added = collectedCluster();
        String volumes = "/api/storage/volumes";
        cluster.inventory().add(volumes, "collect1", json.createObjectNode().put("uuid", "s9-gw-v1").put("name", "s9_gw_vol"));
        try {
            assertEquals(204, send("POST", "management-server/admin/options", HAL, "{\"api.gateway.enabled\":true}").statusCode());
            String uuid = ok("v2/gateways?name=collect1").get("records").get(0).get("uuid").asText();
            JsonNode passed = ok("v2/gateways/" + uuid + "/storage/volumes?name=s9_gw_vol");
            assertEquals(List.of("s9_gw_vol"), values(passed, "name"), passed.toString());
            HttpResponse<String> none = get("v2/gateways/" + uuid + "/storage/volumes/s9-none");
            assertEquals(404, none.statusCode(), none.body());
            assertEquals("4", json.readTree(none.body()).get("error").get("code").asText(), none.body());
        } finally {
            send("POST", "management-server/admin/options", HAL, "{\"api.gateway.enabled\":false}");
            cluster.inventory().remove(volumes, "collect1", record -> "s9-gw-v1".equals(record.path("uuid").asText()));
            if (added) {
                CollectedClusters.remove(running.spring(), COLLECTED_UUID);
            }
        }
    }

    /**
     * The solutions' private API (private/solutions): its status tells whether the interoperability service answers (the
     * IMT stand-in on loopback, at imt.server.url of onaro.home's conf/server.properties); a contracts request checks its
     * nodes in the inventory through the host's data source java:/onaro_pool, and refuses a node the server doesn't
     * monitor on its serial number.
     */
    @Test
    void theSolutionsApiReachesTheImtServiceAndChecksTheContractsNodes() throws Exception {
        boolean added = collectedCluster();
        if (System.getProperty("onaro.home") == null) {
            System.setProperty("onaro.home", java.nio.file.Files.createTempDirectory("onaro-home").toString());
        }
        File properties = new File(System.getProperty("onaro.home"), "conf/server.properties");
        byte[] kept = properties.exists() ? FileUtils.readFileToByteArray(properties) : null;
        File table = new File(RestApiFamiliesTest.class.getResource("/com/soltevo/solutions/imt-configurations.json").toURI());
        com.soltevo.stubs.imt.ImtStandIn imt = new com.soltevo.stubs.imt.ImtStandIn(table, "s9-token-key").start(0);
        try {
            FileUtils.writeStringToFile(properties, "imt.server.url=https://127.0.0.1:" + imt.port()
                    + com.soltevo.stubs.imt.ImtStandIn.PATH + "\n", StandardCharsets.UTF_8);
            HttpsURLConnection.setDefaultSSLSocketFactory(TestCertificates.trusting(engine.trustStore(), imt.trustStore()));
            JsonNode status = ok("private/solutions/status");
            assertTrue(status.get("conformance_status").get("is_imt_reachable").asBoolean(), status.toString());
            imt.close();
            status = ok("private/solutions/status");
            assertTrue(!status.get("conformance_status").get("is_imt_reachable").asBoolean(), status.toString());

            assertEquals(200, contracts("700000000001").statusCode());
            // the solutions' own InvalidInputException: the REST API's error handler answers it as a BaseException
            HttpResponse<String> unknown = contracts("s9-no-such-node");
            assertEquals(500, unknown.statusCode(), unknown.body());
            assertEquals("serial_number", json.readTree(unknown.body()).get("error").get("target").asText(), unknown.body());
        } finally {
            imt.close();
            HttpsURLConnection.setDefaultSSLSocketFactory(TestCertificates.trusting(engine.trustStore()));
            if (kept != null) {
                FileUtils.writeByteArrayToFile(properties, kept);
            } else {
                FileUtils.deleteQuietly(properties);
            }
            if (added) {
                CollectedClusters.remove(running.spring(), COLLECTED_UUID);
            }
        }
    }

    /** A contracts request (GET with a JSON body) of private/solutions for the node of the serial number. */
    private static HttpResponse<String> contracts(String serialNumber) throws Exception {
        return send("GET", "private/solutions/contracts", "application/json",
                "{\"nodes\":[{\"serial_number\":\"" + serialNumber + "\"}]}");
    }

    /**
     * The solutions' conformance check (private/solutions/conformance): a request for the hosts of the monitored
     * cluster's nodes (each with its node's ONTAP version) is a job (private/solutions/jobs), whose task takes a token of
     * the sign-in service (its stand-in, the HTTPS proxy of the options imt.https.proxy.host and .port, which knows the
     * client id and secret that the credential store holds under the tokens imt.client.id and imt.client.s of
     * server.properties) and has the IMT stand-in, which checks that token, check each of their solutions; once the job
     * succeeded, the result read by its uuid tells of each host whether IMT supports it. A request without a vendor
     * gets the code's InvalidInputException, a uuid of no result its NotFoundException (no handler of its own: 500).
     */
    @Test
    void aConformanceCheckOfTheClustersNodesEndsWithItsJobAndIsReadByItsUuid() throws Exception {
        boolean added = collectedCluster();
        if (System.getProperty("onaro.home") == null) {
            System.setProperty("onaro.home", Files.createTempDirectory("onaro-home").toString());
        }
        File properties = new File(System.getProperty("onaro.home"), "conf/server.properties");
        byte[] kept = properties.exists() ? FileUtils.readFileToByteArray(properties) : null;
        File credentials = new File(com.soltevo.dfm.common.DfmEnvironmentDefaults.getJbossDir(), "standalone/data/jbossCredStore.cs");
        byte[] keptCredentials = credentials.exists() ? FileUtils.readFileToByteArray(credentials) : null;
        File table = new File(RestApiFamiliesTest.class.getResource("/com/soltevo/solutions/imt-configurations.json").toURI());
        com.soltevo.stubs.signin.SignInStandIn signIn = new com.soltevo.stubs.signin.SignInStandIn("login.microsoftonline.com",
                "s9-client", "s9-client-secret", "s9-token-key").start(0);
        com.soltevo.stubs.imt.ImtStandIn imt = new com.soltevo.stubs.imt.ImtStandIn(table, "s9-token-key").start(0);
        try {
            FileUtils.writeStringToFile(properties, (kept == null ? "" : new String(kept, StandardCharsets.UTF_8) + "\n")
                    + "imt.server.url=https://127.0.0.1:" + imt.port() + com.soltevo.stubs.imt.ImtStandIn.PATH
                    + "\nimt.client.id=s9-imt-id\nimt.client.s=s9-imt-secret\n", StandardCharsets.UTF_8);
            char[] none = System.getProperty(com.soltevo.dfm.common.lite.CredentialStoreUtil.STORE_PASSWORD_PROPERTY, "").toCharArray();
            java.security.KeyStore store = java.security.KeyStore.getInstance("PKCS12");
            store.load(keptCredentials == null ? null : new java.io.ByteArrayInputStream(keptCredentials), none);
            for (String[] entry : new String[][] {{"s9-imt-id", "s9-client"}, {"s9-imt-secret", "s9-client-secret"}}) {
                store.setEntry(entry[0], new java.security.KeyStore.SecretKeyEntry(new javax.crypto.spec.SecretKeySpec(
                        entry[1].getBytes(StandardCharsets.UTF_8), "AES")), new java.security.KeyStore.PasswordProtection(none));
            }
            credentials.getParentFile().mkdirs();
            try (java.io.OutputStream out = Files.newOutputStream(credentials.toPath())) {
                store.store(out, none);
            }
            HttpsURLConnection.setDefaultSSLSocketFactory(TestCertificates.trusting(engine.trustStore(), imt.trustStore(),
                    signIn.trustStore()));
            assertEquals(204, send("POST", "management-server/admin/options", HAL, "{\"imt.https.proxy.host\":\"127.0.0.1\","
                    + "\"imt.https.proxy.port\":" + signIn.port() + "}").statusCode());

            // a host of each node (of the inventory), with its cluster's ONTAP version; the second with an adapter that
            // IMT's table doesn't hold
            com.fasterxml.jackson.databind.node.ArrayNode hosts = json.createArrayNode();
            for (java.util.Map<String, Object> node : db.queryForList("SELECT n.name, c.versionGeneration, c.versionMajor,"
                    + " c.versionMinor FROM netapp_model_view.node n JOIN netapp_model_view.cluster c ON c.objid = n.clusterId"
                    + " WHERE c.uuid = ? ORDER BY n.name", COLLECTED_UUID)) {
                com.fasterxml.jackson.databind.node.ObjectNode host = hosts.addObject().put("name", (String) node.get("name"))
                        .put("os_version", "VMware ESXi 8.0.1").put("platform", "B-Series");
                com.fasterxml.jackson.databind.node.ObjectNode configuration = host.putArray("adaptors").addObject()
                        .put("model", hosts.size() == 1 ? "Cisco VIC 1440" : "Cisco VIC 1340")
                        .putArray("configurations").addObject().put("protocol", "FC").put("firmware_driver_ok", "true");
                configuration.putArray("ontap_oss").add("NetApp ONTAP " + node.get("versionGeneration") + "."
                        + node.get("versionMajor") + "." + node.get("versionMinor"));
                host.putObject("switch").put("type", "fabric_interconnect").put("model", "UCS-FI-6454").put("firmware", "4.2(3b)");
            }
            assertEquals(2, hosts.size(), hosts.toString());
            HttpResponse<String> accepted = send("POST", "private/solutions/conformance", "application/json",
                    json.createObjectNode().put("vendor", "cisco").put("name", "s9-flexpod").set("configurations", hosts).toString());
            assertEquals(202, accepted.statusCode(), accepted.body());
            JsonNode acceptance = json.readTree(accepted.body());
            String job = acceptance.get("job").get("href").asText().replace("/api/", "");
            JsonNode ended = ok(job);
            long end = System.currentTimeMillis() + 60_000;
            while (List.of("queued", "running").contains(ended.get("state").asText()) && System.currentTimeMillis() < end) {
                Thread.sleep(250);
                ended = ok(job);
            }
            assertEquals("success", ended.get("state").asText(), ended.toString());
            JsonNode result = ok("private/solutions/conformance/" + acceptance.get("resourceid").asText()).get("resultset");
            List<String> compatible = new ArrayList<>();
            result.get("configurations").forEach(host -> compatible.add(host.get("name").asText() + " " + host.get("compatible").asText()));
            compatible.sort(null);
            assertEquals(List.of("collect1-01 supported", "collect1-02 not_supported"), compatible, result.toString());

            HttpResponse<String> noVendor = send("POST", "private/solutions/conformance", "application/json",
                    "{\"name\":\"s9-flexpod\",\"configurations\":[]}");
            assertEquals(500, noVendor.statusCode(), noVendor.body());
            assertEquals("vendor", json.readTree(noVendor.body()).get("error").get("target").asText(), noVendor.body());
            HttpResponse<String> unknown = get("private/solutions/conformance/s9-no-such-check");
            assertEquals(500, unknown.statusCode(), unknown.body());
        } finally {
            send("POST", "management-server/admin/options", HAL, "{\"imt.https.proxy.host\":null}");
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
            imt.close();
            signIn.close();
            HttpsURLConnection.setDefaultSSLSocketFactory(TestCertificates.trusting(engine.trustStore()));
            if (kept != null) {
                FileUtils.writeByteArrayToFile(properties, kept);
            } else {
                FileUtils.deleteQuietly(properties);
            }
            if (keptCredentials != null) {
                FileUtils.writeByteArrayToFile(credentials, keptCredentials);
            } else {
                FileUtils.deleteQuietly(credentials);
            }
            if (added) {
                CollectedClusters.remove(running.spring(), COLLECTED_UUID);
            }
        }
    }

    /**
     * Web analytics (management-server/web-analytics) answers "ok" and, while AutoSupport is on (its option
     * autosupport.enabled), keeps the UI's analytics call with the page's path in the install's web.analytics.log, which
     * AutoSupport sends; with AutoSupport off, or for a query that is no analytics call, it keeps nothing.
     */
    @Test
    void webAnalyticsKeepsTheUisCallsWhileAutoSupportIsOn() throws Exception {
        File log = new File(com.soltevo.dfm.common.DfmEnvironmentDefaults.getInstallDir(), "web.analytics.log");
        String call = "management-server/web-analytics?send_image=0&url=" + encoded("https://um.example/um/s9-page");
        try {
            assertEquals(204, send("POST", "management-server/admin/options", HAL, "{\"autosupport.enabled\":false}").statusCode());
            long before = log.length();
            assertEquals("ok", get(call).body());
            assertEquals(before, log.length());
            assertEquals(204, send("POST", "management-server/admin/options", HAL, "{\"autosupport.enabled\":true}").statusCode());
            assertEquals("ok", get("management-server/web-analytics?url=" + encoded("https://um.example/um/s9-other")).body());
            assertEquals(before, log.length());
            assertEquals("ok", get(call).body());
            String kept = FileUtils.readFileToString(log, StandardCharsets.UTF_8).substring((int) before);
            assertTrue(kept.contains("~/um/s9-page~https://{}/matomo/matomo.php?send_image=0"), kept);
        } finally {
            send("POST", "management-server/admin/options", HAL, "{\"autosupport.enabled\":false}");
        }
    }

    /**
     * Gives the aggregate and its node the performance engine's capability for the service level Value, in place of
     * the rows its analysis of the new cluster may have made already (from no samples).
     */
    /** Forces the aggregation's refresh of one table, as PerfInventory does (the server's runs at most every 15 minutes). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void refresh(Class<? extends IInventoryService> service, AggregationElementRelationship relationship) {
        assertTrue(running.spring().getBean(IElementAggregationService.class)
                .performPeriodicRefreshOnInventoryData(running.spring().getBean(service), relationship));
    }

    private static void capable(String aggregate) {
        db.update("REPLACE INTO opm.resource_capability_stats (clusterId, resourceId, resourceType, preferredStorageServiceLevelId,"
                + " estIopsCustom, estIopsMax, iopsCustom, iopsMax) SELECT a.clusterId, r.objid, r.type, l.id, 100000, 100000, 0, 0"
                + " FROM netapp_model_view.aggregate a JOIN (SELECT objid, 1 AS type FROM netapp_model_view.aggregate"
                + " UNION SELECT objid, 9 FROM netapp_model_view.node) r ON r.objid IN (a.objid, a.nodeId),"
                + " opm.storage_service_level l WHERE a.resourceKey = ? AND l.uuid = 'system-service-level-value'", aggregate);
    }

    /**
     * Adds the cluster of the cluster stand-in as a data source unless it is one, and waits for its collection; whether
     * it added it.
     */
    private static boolean collectedCluster() throws Exception {
        if (db.queryForObject("SELECT COUNT(*) FROM netapp_model_view.cluster WHERE uuid = ?", Integer.class, COLLECTED_UUID) > 0) {
            return false;
        }
        HttpResponse<String> added = send("POST", "management-server/admin/datasources", HAL, "{\"address\":\"127.0.0.1\","
                + "\"port\":" + clusterPort + ",\"protocol\":\"HTTP\",\"username\":\"admin\",\"password\":\"collect-test\"}");
        assertEquals(201, added.statusCode(), added.body());
        long end = System.currentTimeMillis() + 180_000;
        // reconciled, and its poll's analysis ended (a cluster removed while the server still handles its poll would
        // leave that poll ongoing for the server, which then drops the data source's later polls)
        while (db.queryForObject("SELECT COUNT(*) FROM cluster c JOIN netapp_model_view.cluster nc ON nc.objid = c.id"
                + " JOIN datasource d ON d.id = c.dataSource_id WHERE nc.uuid = ? AND d.analysisStatus IS NOT NULL",
                Integer.class, COLLECTED_UUID) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(250);
        }
        return true;
    }

    /**
     * The scale monitor (management-server/scalemonitor): no content without an open event of the server's disk space or
     * memory, else the summary of the severest open one.
     */
    @Test
    void theScaleMonitorSummarizesTheSeverestOpenEvent() throws Exception {
        String summary = "application/vnd.netapp.scalemonitor.summary.hal+json";
        String credentials = RunningServer.USER + ":" + RunningServer.PASSWORD;
        assertEquals(204, get("management-server/scalemonitor", credentials, summary).statusCode());
        db.update("INSERT INTO ocum.event (id, objVersion, uuid, value_id, source_id, source_type, source_resourceType,"
                + " source_resourceKey, source_fullName, state, isContinuous, maintenance, impactArea, eventTimestamp, encodedArguments)"
                + " SELECT 95011, 0, 's8-e1', v.id, 95001, 'inventory.ontap.fas.Cluster', 'cluster', ?, 's5-alpha', 'NEW', 1, 0,"
                + " 'CAPACITY', NOW(), '[]' FROM ocum.eventtypevalue v WHERE v.uniqueName = 'unified-manager-disk-space-nearly-full'",
                key(CLUSTER_1));
        try {
            HttpResponse<String> open = get("management-server/scalemonitor", credentials, summary);
            assertEquals(200, open.statusCode(), open.body());
            JsonNode event = json.readTree(open.body());
            assertEquals(95011, event.findValue("id").asLong(), open.body());
            assertEquals("warning", event.findValue("severity").asText(), open.body());
        } finally {
            db.update("DELETE FROM ocum.event WHERE id = 95011");
        }
    }

    /**
     * The scale monitor's memory check as its configuration schedules it (ScaleMonitorConfiguration's task calls its bean
     * ScaleMonitor's monitorMemory), on the last three hourly samples of the server's JVM as the monitor's KPI collection
     * writes them (scalemonitor.sample and value: its uptime, start time and young generation GC time), with a tenth of
     * each hour spent in GC, over the critical threshold (6%): management-server/scalemonitor summarises the event
     * raised, the server's memory almost out.
     */
    @Test
    void theScaleMonitorsMemoryCheckOnTheJvmsSamplesRaisesTheEventItSummarizes() throws Exception {
        assertEquals(5, scheduledTasksOf(com.soltevo.scalemonitor.ScaleMonitorConfiguration.class));
        String memoryEvents = "SELECT e.id FROM ocum.event e JOIN ocum.eventtypevalue v ON v.id = e.value_id"
                + " JOIN ocum.eventtype t ON t.id = v.type_id WHERE t.name = 'unified.manager.memory'";
        List<Long> earlier = db.queryForList(memoryEvents, Long.class);
        long hour = 3_600_000L, started = System.currentTimeMillis();
        List<Long> samples = new ArrayList<>();
        try {
            for (int i = 1; i <= 3; i++) {
                // after any sample the server's collection wrote (at most half a minute ahead)
                long time = started + i * hour;
                for (String category : List.of("JVM_RUNTIME", "JVM_GC")) {
                    db.update("INSERT INTO scalemonitor.sample (name, timestamp) VALUES (?, ?)", category, time);
                    samples.add(db.queryForObject("SELECT LAST_INSERT_ID()", Long.class));
                }
                long runtime = samples.get(samples.size() - 2), gc = samples.get(samples.size() - 1);
                db.update("INSERT INTO scalemonitor.value (sample_id, attribute_id, value) VALUES (?, 54, ?), (?, 55, ?), (?, 214, ?)",
                        runtime, 10 * hour + i * hour, runtime, started - 10 * hour, gc, i * hour / 10);
            }
            String credentials = RunningServer.USER + ":" + RunningServer.PASSWORD;
            String media = "application/vnd.netapp.scalemonitor.summary.hal+json";
            assertEquals(204, get("management-server/scalemonitor", credentials, media).statusCode());
            running.spring().getBean(com.soltevo.scalemonitor.ScaleMonitor.class).monitorMemory();
            HttpResponse<String> summary = get("management-server/scalemonitor", credentials, media);
            assertEquals(200, summary.statusCode(), summary.body());
            JsonNode event = json.readTree(summary.body());
            assertEquals("Unified Manager Memory Almost Out critical", event.findValue("name").asText() + " "
                    + event.findValue("severity").asText(), summary.body());
        } finally {
            for (long sample : samples) {
                db.update("DELETE FROM scalemonitor.value WHERE sample_id = ?", sample);
                db.update("DELETE FROM scalemonitor.sample WHERE id = ?", sample);
            }
            for (long raised : db.queryForList(memoryEvents, Long.class)) {
                if (!earlier.contains(raised)) {
                    db.update("DELETE FROM ocum.event WHERE id = ?", raised);
                }
            }
        }
    }

    /**
     * The daily trend analysis as its configuration schedules it (AnalysisScheduler's task at 04:00 calls
     * ITrendService.calculateCapacityTrend with the time of the run) on a history of the collected vol_data1's capacity
     * (ocum.VolumeHistoryMonth, a row a day for the 20 days before today, its use growing by 1% of its size a day up to
     * 69% yesterday): the volume's details (ontap/volumes/{id} as domain.info) give its days to full, 30 (the rest at that
     * rate from now, less the trend's buffer), which it had none of before.
     */
    @Test
    void theDailyTrendAnalysisOnTheCollectedVolumesHistoryGivesItsDaysToFull() throws Exception {
        assertEquals(1, scheduledTasksOf(com.soltevo.ipc.scheduling.AnalysisScheduler.class));
        boolean added = collectedCluster();
        long volume = db.queryForObject("SELECT v.objid FROM netapp_model_view.volume v JOIN netapp_model_view.cluster c"
                + " ON c.objid = v.clusterId WHERE c.uuid = ? AND v.name = 'vol_data1'", Long.class, COLLECTED_UUID);
        long size = db.queryForObject("SELECT sizeTotal FROM netapp_model_view.volume WHERE objid = ?", Long.class, volume) / 1024;
        long day = 86_400_000L, today = System.currentTimeMillis() / day * day;
        try {
            JsonNode before = ontap("ontap/volumes/" + volume, "domain.info", 200);
            assertTrue(before.path("daysToFull").isNull(), before.toString());
            for (int i = 20; i >= 1; i--) {
                db.update("INSERT INTO ocum.VolumeHistoryMonth (volumeId, periodEndTime, sampleCount, dfKBytesTotal, dfKBytesUsedSum,"
                        + " dfSnapshotKBytesTotal, dfSnapshotKBytesUsedSum) VALUES (?, ?, 1, ?, ?, 0, 0)",
                        volume, new java.sql.Timestamp(today - i * day), size, size * (70 - i) / 100);
            }
            running.spring().getBean(com.soltevo.ipc.analyses.trend.ITrendService.class).calculateCapacityTrend(System.currentTimeMillis());
            JsonNode details = ontap("ontap/volumes/" + volume, "domain.info", 200);
            assertEquals(30, details.path("daysToFull").asLong(), details.toString());
        } finally {
            db.update("DELETE FROM ocum.VolumeHistoryMonth WHERE volumeId = ? AND periodEndTime < ?", volume, new java.sql.Timestamp(today));
            db.update("DELETE FROM opm.trend WHERE objId = ?", volume);
            if (added) {
                CollectedClusters.remove(running.spring(), COLLECTED_UUID);
            }
        }
    }

    /** How many tasks of the configuration the context's scheduling holds (their runnables are its inner classes). */
    private static long scheduledTasksOf(Class<?> configuration) {
        return running.spring().getBeansOfType(org.springframework.scheduling.config.ScheduledTaskHolder.class).values().stream()
                .flatMap(holder -> holder.getScheduledTasks().stream())
                .filter(task -> task.getTask().getRunnable().toString().startsWith(configuration.getName() + "$")).count();
    }

    /**
     * The vCenters (management-server/vcenters) and their virtual machines (vmware/vms): the vCenter stand-in (HTTPS on a
     * free port of 127.0.0.1, from its inventory vcenter-inventory.json), registered with its administrator's login
     * after its certificate is fetched into the trust store, is read by its id and collected by the acquisition engine
     * stand-in; its virtual machine is listed by a filter on its name, with its host, and its topology names its
     * datastore and vmdk file. A wrong password is refused with the code's error, a virtual machine of no uuid is not
     * found; the vCenter is removed after.
     */
    @Test
    void aVCenterIsRegisteredAndItsVirtualMachinesListedWithTheirTopology() throws Exception {
        File trustStore = new File(FileUtils.getTempDirectory(), "s9-vcenter-trust.jks");
        FileUtils.deleteQuietly(trustStore);
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        String vm = "5c900000-0000-0000-0003-000000000040";
        try (com.soltevo.stubs.vcenter.VCenterStandIn vcenter = new com.soltevo.stubs.vcenter.VCenterStandIn(new File(
                RestApiFamiliesTest.class.getResource("/com/soltevo/vmware/vcenter-inventory.json").toURI())).start(0)) {
            String login = "{\"host\":\"localhost\",\"port\":" + vcenter.port() + ",\"protocol\":\"https\","
                    + "\"username\":\"administrator@vsphere.local\",\"password\":\"%s\"}";
            HttpResponse<String> refused = send("POST", "management-server/vcenters", "application/json",
                    String.format(login, "not-the-password"));
            assertEquals(400, refused.statusCode(), refused.body());
            assertEquals("Cannot complete login due to an incorrect user name or password.",
                    json.readTree(refused.body()).get("error").get("message").asText(), refused.body());

            HttpResponse<String> added = send("POST", "management-server/vcenters", "application/json",
                    String.format(login, "vc-s9-pw"));
            assertEquals(201, added.statusCode(), added.body());
            long id = json.readTree(added.body()).get("id").asLong();
            try {
                long end = System.currentTimeMillis() + 180_000;
                while (db.queryForObject("SELECT COUNT(*) FROM vmware_model_view.vm_view WHERE uuid = ?", Integer.class, vm) == 0
                        && System.currentTimeMillis() < end) {
                    Thread.sleep(250);
                }
                JsonNode read = ok("management-server/vcenters/" + id);
                assertEquals("administrator@vsphere.local", read.get("username").asText(), read.toString());
                assertEquals(1, read.get("no_of_vms").asInt(), read.toString());

                JsonNode vms = ok("vmware/vms?name=s9-vm-1&order_by=name");
                assertEquals(List.of("s9-vm-1"), values(vms, "name"), vms.toString());
                assertEquals(List.of("esx-s9-01"), values(vms, "host", "name"), vms.toString());
                JsonNode byUuid = ok("vmware/vms/" + vm);
                assertEquals("s9-vm-1 esx-s9-01", byUuid.path("name").asText() + " " + byUuid.path("host").path("name").asText(),
                        byUuid.toString());
                JsonNode topology = ok("vmware/vms/" + vm + "/topology");
                assertEquals("s9-nfs-ds", topology.findValue("datastores").get(0).get("name").asText(), topology.toString());
                assertEquals("s9-vm-1.vmdk", topology.findValue("vmdks").get(0).get("name").asText(), topology.toString());
                HttpResponse<String> none = get("vmware/vms/5c900000-0000-0000-0003-000000000099/topology");
                assertEquals(404, none.statusCode(), none.body());
                assertEquals("Vmware vm invalid uuid: 5c900000-0000-0000-0003-000000000099",
                        json.readTree(none.body()).get("error").get("message").asText(), none.body());
            } finally {
                assertEquals(204, send("DELETE", "management-server/vcenters/" + id, "application/json", "").statusCode());
            }
        } finally {
            System.clearProperty("javax.net.ssl.trustStore");
            FileUtils.deleteQuietly(trustStore);
        }
    }
}
