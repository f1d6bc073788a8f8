/*
 * Serves four controllers through a standalone MockMvc over DAOs that read a single database
 * connection. @BeforeAll runs on the one instance that PER_CLASS provides, so it can fill the
 * instance field mvc that every test shares. It opens the connection through RenamedSchemas, runs
 * the server's schema script with its schema names rewritten, adds the ocum_t12 database and the
 * inventory rows, and only then builds the DAOs on a renaming view of the same connection. Each
 * test issues GET requests, reads the JSON body and compares names, counts and figures against the
 * rows inserted. @AfterAll closes the schemas after every test has run.
 */
package com.soltevo.datacenter.api.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.soltevo.datacenter.api.services.impl.ClusterServiceImpl;
import com.soltevo.datacenter.api.services.impl.LunServiceImpl;
import com.soltevo.datacenter.api.services.impl.SVMServiceImpl;
import com.soltevo.datacenter.api.services.impl.VolumeServiceImpl;
import com.soltevo.datacenter.dao.ClusterDao;
import com.soltevo.datacenter.dao.LunDao;
import com.soltevo.datacenter.dao.SVMDao;
import com.soltevo.datacenter.dao.VolumeDao;
import com.soltevo.dfm.persist.util.SQLScriptExecutor;
import com.soltevo.ipc.ui.server.rest.converters.StringToSortParameter;
import com.soltevo.ocf.rest.mvc.exceptions.GlobalExceptionHandler;
import com.soltevo.testing.RenamedSchemas;

import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.format.support.DefaultFormattingConversionService;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;

/**
 * The datacenter inventory REST families (clusters, SVMs, volumes) through Spring MVC, on the inventory schema
 * the server creates (database/createDB.sql) in MariaDB under the test's own schema names, with rows as the
 * collection writes them: listings filtered and sorted, a cluster by key, and the code's error for a key that
 * names no record.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class DatacenterInventoryControllersTest {

    /**
     * These cluster UUIDs serve both as the uuid column and as the prefix of every resource key
     * that key() builds, so lookups by key match the inserted rows.
     */
    private static final String CLUSTER_1 = "11111111-0000-0000-0000-000000000001";
    private static final String CLUSTER_2 = "22222222-0000-0000-0000-000000000002";

    /**
     * Each key is a schema name as queries may spell it, mapped to the test schema that replaces
     * it. The view schema is listed in two spellings. open() and renaming() below both work from
     * this one map.
     */
    private final RenamedSchemas schemas = new RenamedSchemas(Map.of("netapp_model_view", "ocum_t12_view",
            "NETAPP_MODEL_VIEW", "ocum_t12_view", "netapp_model", "ocum_t12_model", "acquisition", "ocum_t12_acq",
            "vmware_model_view", "ocum_t12_vmw", "vmware_model", "ocum_t12_vmm", "OCUM", "ocum_t12"));

    /**
     * This mapper is shared by body() to parse every response.
     */
    private final ObjectMapper json = new ObjectMapper();

    /**
     * It is built once in serveTheControllersOnTheTestSchemas and then read by every test.
     */
    private MockMvc mvc;

    @BeforeAll
    void serveTheControllersOnTheTestSchemas() throws Exception {
        // The plain connection is used for setup under the test schemas' real names. Only the DAOs
        // get the renaming wrapper below.
        Connection connection = schemas.open();
        String script;
        // If the script is not on the test classpath, in is null and readAllBytes throws
        // NullPointerException, which fails setup.
        try (InputStream in = getClass().getResourceAsStream("/database/createDB.sql")) {
            script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // \b needs a non-word character on both sides, and _ counts as a word character, so
        // netapp_model does not match inside netapp_model_view. For example,
        // netapp_model_view.cluster becomes ocum_t12_view.cluster and not
        // ocum_t12_model_view.cluster. OCUM is not rewritten here; ocum_t12 is made separately
        // below.
        script = script.replaceAll("\\bnetapp_model_view\\b", "ocum_t12_view")
                .replaceAll("\\bnetapp_model\\b", "ocum_t12_model").replaceAll("\\bacquisition\\b", "ocum_t12_acq")
                .replaceAll("\\bvmware_model_view\\b", "ocum_t12_vmw").replaceAll("\\bvmware_model\\b", "ocum_t12_vmm");
        // With suppressClose set to true, the one connection stays open across every JdbcTemplate
        // call, so the script, the DDL and the inserts all run on it.
        JdbcTemplate plain = new JdbcTemplate(new SingleConnectionDataSource(connection, true));
        new SQLScriptExecutor().execute(new StringReader(script), plain);
        // ocum_t12 gets nothing but a volume table of ids, which matches the two ids that
        // insertInventory puts into it.
        plain.execute("CREATE DATABASE ocum_t12");
        plain.execute("CREATE TABLE ocum_t12.volume (id BIGINT PRIMARY KEY)");
        // Rows go in through the plain template under the test schema names, before any DAO
        // exists.
        insertInventory(plain);

        // This is the same connection, wrapped so that queries naming the mapped schemas reach the
        // test schemas.
        DataSource dataSource = new SingleConnectionDataSource(schemas.renaming(connection), true);
        // Each DAO receives the renaming data source through its setter, with no container
        // involved.
        ClusterDao clusterDao = new ClusterDao();
        clusterDao.setDataSource(dataSource);
        SVMDao svmDao = new SVMDao();
        svmDao.setDataSource(dataSource);
        VolumeDao volumeDao = new VolumeDao();
        volumeDao.setDataSource(dataSource);
        LunDao lunDao = new LunDao();
        lunDao.setDataSource(dataSource);

        // Each service and DAO is set into its private field by name. If a field is renamed,
        // setField throws and setup fails before any test runs.
        ClusterController clusters = new ClusterController();
        ReflectionTestUtils.setField(clusters, "dcClusterService", with(new ClusterServiceImpl(), "dcClusterDao", clusterDao));
        SVMController svms = new SVMController();
        ReflectionTestUtils.setField(svms, "dcSvmService", with(new SVMServiceImpl(), "svmDao", svmDao));
        VolumeController volumes = new VolumeController();
        ReflectionTestUtils.setField(volumes, "dcVolumeService", with(new VolumeServiceImpl(), "dcVolumeDao", volumeDao));
        LunController luns = new LunController();
        ReflectionTestUtils.setField(luns, "dcLunService", with(new LunServiceImpl(), "dcLUNDao", lunDao));

        // StringToSortParameter is added so that order_by values such as name~desc bind to the
        // controllers' sort parameter. The default formatting conversions cover the other query
        // parameters.
        DefaultFormattingConversionService conversions = new DefaultFormattingConversionService();
        conversions.addConverter(new StringToSortParameter());
        // standaloneSetup builds no application context. GlobalExceptionHandler, registered as
        // advice, produces the error bodies whose status and error.target the 404 tests read.
        mvc = MockMvcBuilders.standaloneSetup(clusters, svms, volumes, luns).setConversionService(conversions)
                .setControllerAdvice(new GlobalExceptionHandler()).build();
    }

    /**
     * Sets one private field and returns the target, so a service can be built and wired inside a
     * single argument expression.
     */
    private static <T> T with(T target, String field, Object value) {
        ReflectionTestUtils.setField(target, field, value);
        return target;
    }

    /**
     * Two clusters with a node and an aggregate each, three SVMs, two volumes, two LUNs (one mapped to an igroup);
     * in the collection's raw tables
     * the first cluster's volume 11 exported over NFS, and its LUN 1111 mapped to an igroup of two FC initiators
     * (on volume 112 there, so the NFS volume stays one).
     */
    private static void insertInventory(JdbcTemplate db) {
        // objid 1 and 2 are the clusterId values that the node, aggregate, vserver, volume and
        // model rows point at. Location lab-a is what makes the location filter return alpha
        // alone.
        db.update("INSERT INTO ocum_t12_view.cluster (objid, resourceKey, uuid, name, location, version, versionGeneration,"
                + " versionMajor, versionMinor) VALUES (1, ?, ?, 'alpha', 'lab-a', '9.13.1', 9, 13, 1),"
                + " (2, ?, ?, 'beta', 'lab-b', '9.9.1', 9, 9, 1)", key(CLUSTER_1, "cluster", CLUSTER_1), CLUSTER_1,
                key(CLUSTER_2, "cluster", CLUSTER_2), CLUSTER_2);
        db.update("INSERT INTO ocum_t12_view.node (objid, clusterId, resourceKey, uuid, name) VALUES"
                + " (101, 1, ?, 'n1', 'alpha-01'), (201, 2, ?, 'n2', 'beta-01')", key(CLUSTER_1, "node", "n1"),
                key(CLUSTER_2, "node", "n2"));
        // aggr1's sizeAvail 700 plus sizeUsed 300 comes to 1000, the same figure the test expects
        // as alpha's storage_capacity total.
        db.update("INSERT INTO ocum_t12_view.aggregate (objid, clusterId, resourceKey, uuid, name, stateRaw,"
                + " hasLocalRoot, sizeAvail, sizeUsed) VALUES (1001, 1, ?, 'a1', 'aggr1', 'ONLINE', 0, 700, 300),"
                + " (2001, 2, ?, 'a2', 'aggr2', 'ONLINE', 0, 50, 50)", key(CLUSTER_1, "aggregate", "a1"),
                key(CLUSTER_2, "aggregate", "a2"));
        // vs1 and vs3 are NFS-enabled and running, while vs2 is stopped and CIFS-only. So
        // nfs.enabled=true sorted by name~desc gives vs3, vs1, and state=running on cluster alpha
        // gives vs1 alone.
        db.update("INSERT INTO ocum_t12_view.vserver (objid, clusterId, resourceKey, uuid, name, stateRaw, subTypeRaw,"
                + " nfsEnabled, cifsEnabled, language) VALUES (11, 1, ?, 's1', 'vs1', 'RUNNING', 'DEFAULT', 1, 0, 'c.utf_8'),"
                + " (12, 1, ?, 's2', 'vs2', 'STOPPED', 'DEFAULT', 0, 1, 'c.utf_8'),"
                + " (21, 2, ?, 's3', 'vs3', 'RUNNING', 'DEFAULT', 1, 0, 'c.utf_8')", key(CLUSTER_1, "vserver", "s1"),
                key(CLUSTER_1, "vserver", "s2"), key(CLUSTER_2, "vserver", "s3"));
        // Sizes 1000 and 2000 put the volumes in the order data2, data1 under space.size~desc.
        // vserverId 11 and 12 tie data1 to vs1 and data2 to vs2, which is what the svm.name
        // filters select.
        db.update("INSERT INTO ocum_t12_view.volume (objid, clusterId, vserverId, aggregateId, resourceKey, instanceUUID,"
                + " name, derivedStyle, stateRaw, volTypeRaw, size, sizeUsed, sizeAvail) VALUES"
                + " (111, 1, 11, 1001, ?, 'v1', 'data1', 'FLEXVOL', 'online', 'rw', 1000, 400, 600),"
                + " (112, 1, 12, 1001, ?, 'v2', 'data2', 'FLEXVOL', 'offline', 'rw', 2000, 100, 1900)",
                key(CLUSTER_1, "volume", "v1"), key(CLUSTER_1, "volume", "v2"));
        // The same two ids go into ocum_t12.volume, the table that setup created with an id column
        // only.
        db.update("INSERT INTO ocum_t12.volume (id) VALUES (111), (112)");
        // lun1 is mapped and online and lun2 is neither, so status.mapped=true yields lun1 alone.
        // By name, descending, the order is lun2, lun1.
        db.update("INSERT INTO ocum_t12_view.lun (objid, clusterId, vserverId, volumeId, resourceKey, uuid, name, isMapped,"
                + " isOnline, multiprotocolTypeRaw, size, sizeUsed) VALUES"
                + " (1111, 1, 11, 111, ?, 'l1', '/vol/data1/lun1', 1, 1, 'linux', 100, 10),"
                + " (1112, 1, 11, 111, ?, 'l2', '/vol/data1/lun2', 0, 0, 'windows', 200, 0)",
                key(CLUSTER_1, "lun", "l1"), key(CLUSTER_1, "lun", "l2"));
        db.update("INSERT INTO ocum_t12_view.igroup (objid, clusterId, vserverId, resourceKey, uuid, name) VALUES"
                + " (501, 1, 11, ?, 'ig1', 'hosts')", key(CLUSTER_1, "igroup", "ig1"));
        // The lun column value 3 is what the LUN test reads back as logical_unit_number.
        db.update("INSERT INTO ocum_t12_view.lun_map (objid, clusterId, lunId, igroupId, lun) VALUES (601, 1, 1111, 501, 3)");
        // The model schema rows reuse the view rows' objids, each with objState LIVE.
        db.update("INSERT INTO ocum_t12_model.cluster (objid, objState) VALUES (1, 'LIVE'), (2, 'LIVE')");
        db.update("INSERT INTO ocum_t12_model.export_policy (objid, objState) VALUES (5, 'LIVE')");
        // Only volume 111 has export policy 5. Volume 112's NULL leaves data2 without an
        // export_policy, and the NFS figure for alpha is volume 111's size, 1000.
        db.update("INSERT INTO ocum_t12_model.volume (objid, clusterId, exportPolicyId, size, objState) VALUES"
                + " (111, 1, 5, 1000, 'LIVE'), (112, 1, NULL, 2000, 'LIVE')");
        // In the model schema, LUN 1111 sits on volume 112 rather than 111, so the FC LUN is not
        // on the exported volume. Its size of 100 is the expected fcp figure.
        db.update("INSERT INTO ocum_t12_model.lun (objid, clusterId, volumeId, size, objState) VALUES (1111, 1, 112, 100, 'LIVE')");
        db.update("INSERT INTO ocum_t12_model.igroup (objid, clusterId, objState) VALUES (501, 1, 'LIVE')");
        db.update("INSERT INTO ocum_t12_model.lun_map (objid, clusterId, igroupId, lunId, objState) VALUES (601, 1, 501, 1111, 'LIVE')");
        // Two initiators on igroup 501 reach LUN 1111 by two paths. The fcp breakdown must still
        // be 100 and not 200.
        db.update("INSERT INTO ocum_t12_model.igroup_initiator (objid, igroupId, name, objState) VALUES"
                + " (701, 501, '20:00:00:00:c9:00:00:01', 'LIVE'), (702, 501, '20:00:00:00:c9:00:00:02', 'LIVE')");
    }

    /**
     * For example, key(CLUSTER_1, "node", "n1") returns CLUSTER_1 + ":type=node,uuid=n1", the same
     * form stored in the resourceKey columns.
     */
    private static String key(String cluster, String type, String uuid) {
        return cluster + ":type=" + type + ",uuid=" + uuid;
    }

    private JsonNode body(MockHttpServletResponse response) throws Exception {
        return json.readTree(response.getContentAsString());
    }

    /**
     * Any status other than 200 fails with the body as the message, so an error payload shows in
     * the report. Otherwise the parsed JSON is returned.
     */
    private JsonNode ok(String uri) throws Exception {
        MockHttpServletResponse response = mvc.perform(get(uri)).andReturn().getResponse();
        assertEquals(200, response.getStatus(), response.getContentAsString());
        return body(response);
    }

    /**
     * Collects the name of each element of records in order, for comparing sort orders. A response
     * without records makes get return null, and forEach then throws NullPointerException.
     */
    private static List<String> names(JsonNode listing) {
        List<String> names = new ArrayList<>();
        listing.get("records").forEach(record -> names.add(record.get("name").asText()));
        return names;
    }

    @Test
    void clustersAreListedFilteredAndSortedWithTheirCapacityAndReadByKey() throws Exception {
        // Under name~desc, beta sorts before alpha.
        assertEquals(List.of("beta", "alpha"), names(ok("/datacenter/cluster/clusters?order_by=name~desc")));

        JsonNode alpha = ok("/datacenter/cluster/clusters?location=lab-a");
        assertEquals(1, alpha.get("total_records").asInt());
        JsonNode record = alpha.get("records").get(0);
        assertEquals(key(CLUSTER_1, "cluster", CLUSTER_1), record.get("key").asText());
        assertEquals(1000, record.get("storage_capacity").get("total").asLong(), record.toString());
        assertEquals(1000, record.get("protocol_breakdown").get("nfs").asLong(), "the exported volume's size");
        assertEquals(0, record.get("protocol_breakdown").get("cifs").asLong());
        assertEquals("alpha-01", record.get("nodes").get(0).get("name").asText());

        // The full resource key, with its colon and commas, goes straight into the path as the key
        // segment.
        JsonNode beta = ok("/datacenter/cluster/clusters/" + key(CLUSTER_2, "cluster", CLUSTER_2));
        assertEquals("beta", beta.get("name").asText());
    }

    @Test
    void aLunSeenThroughTwoInitiatorsCountsOnceInTheFcpBreakdown() throws Exception {
        JsonNode record = ok("/datacenter/cluster/clusters?location=lab-a").get("records").get(0);

        assertEquals(100, record.get("protocol_breakdown").get("fcp").asLong(), record.toString());
        assertEquals(0, record.get("protocol_breakdown").get("iscsi").asLong());
    }

    @Test
    void anUnknownClusterKeyIsAnsweredWithNotFoundOnTheKey() throws Exception {
        // The cluster and type are real, but no row carries the uuid "nothing".
        MockHttpServletResponse response =
                mvc.perform(get("/datacenter/cluster/clusters/" + key(CLUSTER_2, "cluster", "nothing"))).andReturn()
                        .getResponse();

        assertEquals(404, response.getStatus(), response.getContentAsString());
        // error.target names the part of the request that found no record, here the key.
        assertEquals("key", body(response).get("error").get("target").asText());
    }

    @Test
    void svmsAreFilteredByProtocolAndStateAndSortedByName() throws Exception {
        assertEquals(List.of("vs3", "vs1"), names(ok("/datacenter/svm/svms?nfs.enabled=true&order_by=name~desc")));

        JsonNode running = ok("/datacenter/svm/svms?state=running&cluster.name=alpha");
        assertEquals(List.of("vs1"), names(running));
        assertEquals("running", running.get("records").get(0).get("state").asText());
    }

    @Test
    void aBooleanFilterThatIsNoBooleanIsRefused() throws Exception {
        // "maybe" is not a boolean value, so binding nfs.enabled fails and the answer is 400.
        MockHttpServletResponse response = mvc.perform(get("/datacenter/svm/svms?nfs.enabled=maybe")).andReturn()
                .getResponse();

        assertEquals(400, response.getStatus(), response.getContentAsString());
    }

    @Test
    void volumesAreFilteredBySvmAndSortedBySize() throws Exception {
        assertEquals(List.of("data2", "data1"), names(ok("/datacenter/storage/volumes?order_by=space.size~desc")));

        JsonNode vs1 = ok("/datacenter/storage/volumes?svm.name=vs1");
        assertEquals(List.of("data1"), names(vs1));
        assertEquals("online", vs1.get("records").get(0).get("state").asText());
    }

    @Test
    void aVolumeKeyOfAnotherTypeIsAnsweredWithNotFoundOnTheKey() throws Exception {
        MockHttpServletResponse response =
                mvc.perform(get("/datacenter/storage/volumes/" + key(CLUSTER_1, "cluster", CLUSTER_1))).andReturn()
                        .getResponse();

        assertEquals(404, response.getStatus(), response.getContentAsString());
        assertEquals("key", body(response).get("error").get("target").asText());
    }

    @Test
    void aVolumeWithoutExportPolicyShowsNone() throws Exception {
        JsonNode vs2 = ok("/datacenter/storage/volumes?svm.name=vs2").get("records").get(0);

        // path() returns a MissingNode instead of null for an absent field. The check therefore
        // holds whether nas itself is absent or only export_policy is.
        assertTrue(vs2.path("nas").path("export_policy").isMissingNode(), vs2.toString());
    }

    @Test
    void lunsAreFilteredByMappingWithTheirMapsAndSortedByPath() throws Exception {
        assertEquals(List.of("/vol/data1/lun2", "/vol/data1/lun1"),
                names(ok("/datacenter/storage/luns?order_by=name~desc")));

        // Only the row with isMapped=1, lun1, passes this filter.
        JsonNode mapped = ok("/datacenter/storage/luns?status.mapped=true").get("records");
        assertEquals(1, mapped.size());
        JsonNode lun = mapped.get(0);
        assertEquals("/vol/data1/lun1", lun.get("name").asText());
        assertEquals("online", lun.get("status").get("state").asText());
        assertEquals("linux", lun.get("os_type").asText());
        assertEquals("data1", lun.get("location").get("volume").get("name").asText());
        assertEquals("hosts", lun.get("lun_maps").get(0).get("igroup").get("name").asText());
        // 3 is the lun column of the lun_map row that links LUN 1111 to igroup 501.
        assertEquals(3, lun.get("lun_maps").get(0).get("logical_unit_number").asInt());
    }

    @AfterAll
    void dropTestSchemas() throws Exception {
        // Hands the test schemas back to RenamedSchemas to close once every test in the class has
        // run.
        schemas.close();
    }
}
