package com.soltevo.dfm.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.dfm.entity.platform.rbac.RbacRole;
import com.soltevo.testing.RunningServer;
import com.soltevo.testing.ServerInstall;

import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.sql.DataSource;

import org.hibernate.Session;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The REST API's families under /api on the started server (RunningServer), called with the Basic credentials of its
 * administrator, on rows the test puts in the tables the families read (the inventory view the collection fills, the
 * performance engine's analytics and samples, the server's scripts, alerts and events) and removes after: a listing
 * filtered and sorted, a record by its key, the code's error for a key that names no record or a filter on no attribute.
 */
class RestApiFamiliesTest {
    private static final String CLUSTER_1 = "95000000-0000-0000-0000-000000000001";
    private static final String CLUSTER_2 = "95000000-0000-0000-0000-000000000002";

    private static RunningServer running;
    private static JdbcTemplate db;
    /** the statements that remove what the test made of the performance engine's tables, in their order */
    private static final List<String> made = new ArrayList<>();
    private static final ObjectMapper json = new ObjectMapper();

    @BeforeAll
    static void startWithRows() throws Exception {
        ServerInstall.migrateIfNeeded();
        ServerInstall.inventorySchemaIfNeeded();
        running = RunningServer.start();
        db = new JdbcTemplate(running.spring().getBean(DataSource.class));
        db.update("INSERT INTO netapp_model_view.cluster (objid, resourceKey, uuid, name, location, managementIp, version,"
                + " versionGeneration, versionMajor, versionMinor) VALUES"
                + " (95001, ?, ?, 's5-alpha', 'lab-s5', '192.0.2.1', '9.13.1', 9, 13, 1),"
                + " (95002, ?, ?, 's5-beta', 'lab-s5', '192.0.2.2', '9.9.1', 9, 9, 1)",
                key(CLUSTER_1), CLUSTER_1, key(CLUSTER_2), CLUSTER_2);
        db.update("INSERT INTO netapp_model_view.node (objid, clusterId, resourceKey, uuid, name) VALUES"
                + " (95101, 95001, ?, 's5-n1', 's5-alpha-01'), (95201, 95002, ?, 's5-n2', 's5-beta-01')",
                CLUSTER_1 + ":type=node,uuid=s5-n1", CLUSTER_2 + ":type=node,uuid=s5-n2");
        db.update("INSERT INTO netapp_model_view.vserver (objid, clusterId, resourceKey, uuid, name, stateRaw, subTypeRaw,"
                + " nfsEnabled, cifsEnabled) VALUES (95301, 95001, ?, 's6-v1', 's6-svm-nfs', 'running', 'default', 1, 0),"
                + " (95302, 95001, ?, 's6-v2', 's6-svm-cifs', 'running', 'default', 0, 1)", svmKey("s6-v1"), svmKey("s6-v2"));
        // the performance engine's tables, which its aggregation and collection make (not part of this build); what
        // the test makes of them goes after
        makeTable("opm", "S_ALL_CLUSTERS_PERIODIC", "objid BIGINT PRIMARY KEY, numberOfHours INT,"
                + " managementIp VARCHAR(64), ops DOUBLE, throughput DOUBLE");
        makeTable("netapp_performance", "sample_cluster", "objid BIGINT, time BIGINT, clusterOps DOUBLE,"
                + " clusterThroughput DOUBLE");
        db.update("INSERT INTO opm.S_ALL_CLUSTERS_PERIODIC (objid, numberOfHours, managementIp, ops, throughput)"
                + " VALUES (95001, 72, '192.0.2.1', 100.5, 2000),"
                + " (95002, 72, '192.0.2.2', 300.25, 1000)");
        long now = System.currentTimeMillis();
        db.update("INSERT INTO netapp_performance.sample_cluster (objid, time, clusterOps, clusterThroughput)"
                + " VALUES (95001, ?, 90, 1800), (95001, ?, 110, 2200)",
                now - 600_000, now - 300_000);
        db.update("INSERT INTO ocum.Script (objVersion, id, uuid, name, description) VALUES"
                + " (0, 95001, 's5-u1', 's5-notify.sh', 'pages the on-call'), (0, 95002, 's5-u2', 's5-cleanup.pl', 'removes old files'),"
                + " (0, 95003, 's5-u3', 's5-notify-all.sh', 'mails everyone')");
        db.update("INSERT INTO ocum.JobReportView (id, name, jobType, status, state) VALUES"
                + " ('s5-j1', 's5 conform', 'protect_storage_service_conform', 0, 'completed'),"
                + " ('s5-j2', 's5 cleanup', 'protect_storage_service_cleanup', 3, 'completed')");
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
        if (running == null) {
            return;
        }
        db.update("DELETE FROM netapp_model_view.vserver WHERE objid IN (95301, 95302)");
        db.update("DELETE FROM netapp_model_view.node WHERE objid IN (95101, 95201)");
        db.update("DELETE FROM netapp_model_view.cluster WHERE objid IN (95001, 95002)");
        db.update("DELETE FROM opm.S_ALL_CLUSTERS_PERIODIC WHERE objid IN (95001, 95002)");
        db.update("DELETE FROM netapp_performance.sample_cluster WHERE objid = 95001");
        db.update("DELETE FROM ocum.Alert WHERE id IN (95001, 95002)");
        db.update("DELETE FROM ocum.event WHERE id IN (95001, 95002)");
        db.update("DELETE FROM ocum.JobReportView WHERE id IN ('s5-j1', 's5-j2')");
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
    }

    @Test
    void clusterAnalyticsAreFilteredSortedAndMetricsReadByKey() throws Exception {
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
    }

    /** The events (v2/management-server/events): filtered on their cluster and sorted, one by its key. */
    @Test
    void eventsAreFilteredSortedAndReadByKey() throws Exception {
        JsonNode events = ok("v2/management-server/events?cluster.name=s5-alpha&order_by=key~desc");
        assertEquals(List.of("s7-e2", "s7-e1"), values(events, "key"), events.toString());

        JsonNode event = ok("v2/management-server/events/s7-e1");
        assertEquals("s5-alpha", event.get("cluster").get("name").asText(), event.toString());
        notFoundOnTheKey("v2/management-server/events/s7-none");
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
        JsonNode refused = ontap("ontap/nodes?cluster_id=95999", "inventory.health", 400);
        assertEquals("Cluster with id 95999 not found", refused.get("error").get("message").asText(), refused.toString());
    }

    /** A call of the object API, which answers the media type application/vnd.netapp.object.KIND.hal+json. */
    private static JsonNode ontap(String path, String kind, int status) throws Exception {
        HttpResponse<String> response = get(path, RunningServer.USER + ":" + RunningServer.PASSWORD,
                "application/vnd.netapp.object." + kind + ".hal+json");
        assertEquals(status, response.statusCode(), response.body());
        return json.readTree(response.body());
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

    /** The REST servlet's request mappings (management-server/admin/requestmappings): each names its handler method. */
    @Test
    void requestMappingsNameTheirHandlers() throws Exception {
        JsonNode mappings = ok("management-server/admin/requestmappings").get("content");
        String clusterByKey = "[/v2/datacenter/cluster/clusters/{key} || /datacenter/cluster/clusters/{key}] : methods=[GET]"
                + " : consumes=[] : produces=[application/json]";
        assertEquals("com.soltevo.datacenter.api.controllers.ClusterController#getClusterByKey(String, HttpServletRequest)",
                mappings.path(clusterByKey).asText(), () -> mappings.size() + " mappings");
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
}
