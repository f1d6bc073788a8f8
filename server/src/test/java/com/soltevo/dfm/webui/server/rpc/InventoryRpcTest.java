/*
 * A JUnit class that seeds one cluster with a node, an SVM, an aggregate and a volume straight
 * into the collector's netapp_model_view tables and the server's own tables, indexes the cluster
 * for search, and then calls the web UI's services over GWT RPC through a single shared
 * WebUiServer. Each test checks the raw RPC answer for a quoted name or a base-64 long, or checks
 * the rows a call left behind. Cleanup removes the seeded rows by their id range and removes what
 * the favorite and pool tests create by name or key, so a failed test leaves nothing behind.
 */
package com.soltevo.dfm.webui.server.rpc;

import static com.soltevo.dfm.webui.server.rpc.WebUiServer.types;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gwt.user.server.Base64Utils;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.core.search.IndexManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.search.SearchHit;
import com.soltevo.dfm.webui.shared.service.favorite.FavoriteDataAccessService;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterLiveListService;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterNodeDataAccessService;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterNodeLiveListService;
import com.soltevo.dfm.webui.shared.service.fas.cluster.VserverDataAccessService;
import com.soltevo.dfm.webui.shared.service.fas.cluster.vserver.inventory.VserverLiveListService;
import com.soltevo.dfm.webui.shared.service.resourcepool.ResourcePoolActionService;
import com.soltevo.dfm.webui.shared.service.resourcepool.ResourcePoolLiveListService;
import com.soltevo.dfm.webui.shared.service.san.LunDataAccessService;
import com.soltevo.dfm.webui.shared.service.search.SearchService;
import com.soltevo.dfm.webui.shared.service.storage.AggregateDataAccessService;
import com.soltevo.dfm.webui.shared.service.storage.aggregate.inventory.AggregateLiveListService;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeDataAccessService;
import com.soltevo.dfm.webui.shared.service.storage.volume.inventory.VolumeLiveListService;
import com.soltevo.testing.ServerInstall;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The web UI's inventory families over GWT RPC, on a cluster the test puts in the tables as the collector leaves it
 * (the acquisition engine's netapp_model_view rows and the server's own): its clusters, SVMs, aggregates and volumes,
 * the LUNs of its SVM (and the lists of clusters, nodes, SVMs, aggregates and volumes), a favorite made of the cluster, a resource pool of
 * its aggregate (listed among the pools), the search (the cluster indexed as the collector indexes it).
 */
class InventoryRpcTest {

    /**
     * Shared by every test; it is assigned in start, and stays null if the schema install fails
     * before the server is built.
     */
    private static WebUiServer ui;
    /** the ids of the test's objects: cluster, node, SVM, aggregate, volume */
    private static final long CLUSTER = 900_000_000L + ThreadLocalRandom.current().nextInt(1_000_000) * 10L;
    /**
     * CLUSTER is 900,000,000 plus a multiple of ten below 10,000,000, so each run owns a block of
     * ten ids: a draw of 12,345 gives cluster 900,123,450, node …451, SVM …452, aggregate …453,
     * volume …454 and, in the LUN test, …455.
     */
    private static final long NODE = CLUSTER + 1;
    private static final long SVM = CLUSTER + 2;
    private static final long AGGREGATE = CLUSTER + 3;
    private static final long VOLUME = CLUSTER + 4;
    /**
     * The names carry the cluster id, such as webui900123450 and webui900123450_aggr, so tests can
     * match the run's own objects among any others in a shared database.
     */
    private static final String NAME = "webui" + CLUSTER;
    private static final String CLUSTER_KEY = NAME + ":type=cluster,uuid=" + NAME;
    /**
     * The order matters: table i gets id CLUSTER + i in start, which lines Cluster up with CLUSTER
     * and Volume with VOLUME.
     */
    private static final List<String> SERVER_TABLES = List.of("Cluster", "ClusterNode", "Vserver", "Aggregate", "Volume");

    @BeforeAll
    static void start() throws Exception {
        // The inventory schema has to exist before the server starts and before any rows are
        // inserted.
        ServerInstall.inventorySchemaIfNeeded();
        // Only these service interfaces are served; the search implementation is named by its
        // class name.
        ui = new WebUiServer(List.of(ClusterNodeDataAccessService.class, VserverDataAccessService.class,
                AggregateDataAccessService.class, VolumeDataAccessService.class, FavoriteDataAccessService.class,
                ResourcePoolActionService.class, SearchService.class, ClusterLiveListService.class,
                AggregateLiveListService.class, VserverLiveListService.class, ResourcePoolLiveListService.class,
                ClusterNodeLiveListService.class, VolumeLiveListService.class, LunDataAccessService.class),
                "com.soltevo.dfm.webui.server.search.SearchServiceImpl");
        // The collector's view rows come first; each child row points at its parents through
        // clusterId, nodeId, vserverId and aggregateId.
        JdbcTemplate jdbc = ui.jdbc();
        jdbc.update("INSERT INTO netapp_model_view.cluster (objid, name, uuid, resourceKey, version, versionGeneration,"
                + " versionMajor, versionMinor) VALUES (?, ?, ?, ?, '9.12.1', 9, 12, 1)", CLUSTER, NAME, NAME, CLUSTER_KEY);
        // The node keeps the free-form release text and its numeric parts 9, 12 and 1; the
        // version-count test looks for 9.12.1 in the answer.
        jdbc.update("INSERT INTO netapp_model_view.node (objid, clusterId, name, resourceKey, version, versionGeneration,"
                + " versionMajor, versionMinor) VALUES (?, ?, ?, ?, 'Release 9.12.1P2: Tue Feb 28 2023', 9, 12, 1)",
                NODE, CLUSTER, NAME + "-01", NAME + ":type=cluster_node,uuid=" + NODE);
        jdbc.update("INSERT INTO netapp_model_view.vserver (objid, clusterId, name, resourceKey) VALUES (?, ?, ?, ?)",
                SVM, CLUSTER, NAME + "_svm", NAME + ":type=vserver,uuid=" + SVM);
        jdbc.update("INSERT INTO netapp_model_view.aggregate (objid, clusterId, nodeId, name, resourceKey)"
                + " VALUES (?, ?, ?, ?, ?)", AGGREGATE, CLUSTER, NODE, NAME + "_aggr", NAME + ":type=aggregate,uuid=" + AGGREGATE);
        // The volume is linked to the node, the SVM and the aggregate, which is what lets the
        // volumes list show its SVM and aggregate names.
        jdbc.update("INSERT INTO netapp_model_view.volume (objid, clusterId, nodeId, vserverId, aggregateId, name,"
                + " derivedStyle, resourceKey) VALUES (?, ?, ?, ?, ?, ?, 'FLEXVOL', ?)", VOLUME, CLUSTER, NODE, SVM,
                AGGREGATE, NAME + "_vol", NAME + ":type=volume,uuid=" + VOLUME);
        // the server's rows of the same objects, in the order of their ids
        for (int i = 0; i < SERVER_TABLES.size(); i++) {
            jdbc.update("INSERT INTO " + SERVER_TABLES.get(i) + " (id) VALUES (?)", CLUSTER + i);
        }
        IndexManager index = ui.bean(IndexManager.class);
        // Indexing runs inside a transaction, under the cluster's key and id and with NAME as its
        // text, which is what the search test queries.
        ui.transaction().executeWithoutResult(status -> index.add(new ResourceKey(CLUSTER_KEY), CLUSTER, CLUSTER, "{}", NAME));
        // Logging in comes after all the data is in place and is done once for every test.
        ui.login();
    }

    @AfterAll
    static void stop() throws Exception {
        if (ui == null) {
            return;
        }
        // The finally block closes the server even when a delete fails.
        try {
            IndexManager index = ui.bean(IndexManager.class);
            ui.transaction().executeWithoutResult(status -> index.delete(CLUSTER));
            JdbcTemplate jdbc = ui.jdbc();
            // These three deletes cover what the favorite and resource pool tests leave behind if
            // they stop midway; the pool's aggregate links go before the pool itself.
            jdbc.update("DELETE FROM Favorite WHERE resourceKey = ?", CLUSTER_KEY);
            jdbc.update("DELETE FROM ResourcePoolAggregates WHERE aggregate_id = ?", AGGREGATE);
            jdbc.update("DELETE FROM ResourcePool WHERE objectName = ?", NAME + "_pool");
            for (String table : SERVER_TABLES) {
                // BETWEEN CLUSTER AND VOLUME covers exactly the five ids of the block; the LUN at
                // CLUSTER + 5 is removed by its own test.
                jdbc.update("DELETE FROM " + table + " WHERE id BETWEEN ? AND ?", CLUSTER, VOLUME);
            }
            for (String table : List.of("cluster", "node", "vserver", "aggregate", "volume")) {
                jdbc.update("DELETE FROM netapp_model_view." + table + " WHERE objid BETWEEN ? AND ?", CLUSTER, VOLUME);
            }
        } finally {
            ui.close();
        }
    }

    @Test
    void theClustersNodesAreCountedByTheirOntapVersion() throws Exception {
        // The parameter type is Long.class, so CLUSTER is sent as a boxed Long object rather than
        // as a primitive long.
        String answer = ui.ok(ClusterNodeDataAccessService.class, "getNodeOsVersionCounts", types(Long.class), CLUSTER);

        assertTrue(answer.contains("\"9.12.1\""), answer);
    }

    @Test
    void theClustersListShowsTheCluster() throws Exception {
        String answer = ui.liveListItems(ClusterLiveListService.class);

        assertTrue(answer.contains("\"" + NAME + "\""), answer);
    }

    /** The aggregates list (AggregateLiveListDtoView) shows the aggregate with its cluster and node. */
    @Test
    void theAggregatesListShowsTheAggregateWithItsClusterAndNode() throws Exception {
        String answer = ui.liveListItems(AggregateLiveListService.class);

        // Strings come back quoted in the answer's string table, so matching the quotes avoids
        // matching a longer name that merely starts the same way.
        assertTrue(answer.contains("\"" + NAME + "_aggr\"") && answer.contains("\"" + NAME + "-01\""), answer);
    }

    /** The nodes list (ClusterNodeLiveListDtoView) shows the node with its cluster. */
    @Test
    void theNodesListShowsTheNodeWithItsCluster() throws Exception {
        String answer = ui.liveListItems(ClusterNodeLiveListService.class);

        assertTrue(answer.contains("\"" + NAME + "-01\"") && answer.contains("\"" + NAME + "\""), answer);
    }

    /** The volumes list (VolumeLiveListDtoView) shows the volume with its SVM and aggregate. */
    @Test
    void theVolumesListShowsTheVolumeWithItsSvmAndAggregate() throws Exception {
        String answer = ui.liveListItems(VolumeLiveListService.class);

        assertTrue(answer.contains("\"" + NAME + "_vol\"") && answer.contains("\"" + NAME + "_svm\"")
                && answer.contains("\"" + NAME + "_aggr\""), answer);
    }

    /** The SVMs list (VserverLiveListDtoView) shows the SVM with its cluster. */
    @Test
    void theSvmsListShowsTheSvmWithItsCluster() throws Exception {
        String answer = ui.liveListItems(VserverLiveListService.class);

        assertTrue(answer.contains("\"" + NAME + "_svm\"") && answer.contains("\"" + NAME + "\""), answer);
    }

    @Test
    void theClustersSvmsAggregatesAndVolumesAreFound() throws Exception {
        String svms = ui.ok(VserverDataAccessService.class, "getNonRepositoryVserversByClusterId", types(Long.class),
                CLUSTER);
        String aggregates = ui.ok(AggregateDataAccessService.class, "findAggregatesByClusterId", types(Long.class),
                CLUSTER);
        String volume = ui.ok(VolumeDataAccessService.class, "getVolumeName", types(Long.class), VOLUME);

        assertTrue(svms.contains("\"" + NAME + "_svm\""), svms);
        assertTrue(aggregates.contains("\"" + NAME + "_aggr\""), aggregates);
        assertTrue(volume.contains("\"" + NAME + "_vol\""), volume);
    }

    /** The LUNs of the SVM, as its pages count them (LunAggregationDto): their number and their total size. */
    @Test
    void theSvmsLunsAreCountedWithTheirSize() throws Exception {
        // The LUN sits outside the id range that stop clears, so it is deleted in this test's
        // finally block.
        long lun = CLUSTER + 5;
        // The size is 7 × 2^30 = 7,516,192,256 bytes. A long travels in GWT's base 64, so the
        // answer is searched for that encoding rather than for the decimal number.
        long size = 7L << 30;
        ui.jdbc().update("INSERT INTO netapp_model_view.lun (objid, clusterId, vserverId, volumeId, name, size, resourceKey)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)", lun, CLUSTER, SVM, VOLUME, "/vol/" + NAME + "_vol/lun1", size,
                NAME + ":type=lun,uuid=" + lun);
        // The server gets its own row for the LUN under the same id, as start does for the other
        // objects.
        ui.jdbc().update("INSERT INTO LUN (id) VALUES (?)", lun);
        try {
            // The SVM is named by its id and by the type name taken from the Vserver entity class.
            String answer = ui.ok(LunDataAccessService.class, "loadAggregationData", types(DomainObjectReferenceDto.class),
                    new DomainObjectReferenceDto(SVM, DomainObjectUtils.getTypeName(Vserver.class)));

            assertTrue(answer.contains("\"" + Base64Utils.toBase64(size) + "\""), answer);
        } finally {
            ui.jdbc().update("DELETE FROM LUN WHERE id = ?", lun);
            ui.jdbc().update("DELETE FROM netapp_model_view.lun WHERE objid = ?", lun);
        }
    }

    @Test
    void aFavoriteIsMadeOfTheClusterAndRemoved() throws Exception {
        ui.ok(FavoriteDataAccessService.class, "createFavorite", types(String.class), CLUSTER_KEY);
        // The favorite's resourceId has to equal the cluster id that the key CLUSTER_KEY stands
        // for.
        assertEquals(CLUSTER, ui.jdbc().queryForObject("SELECT resourceId FROM Favorite WHERE resourceKey = ?", Long.class,
                CLUSTER_KEY));

        String deleted = ui.ok(FavoriteDataAccessService.class, "deleteFavorite", types(String.class), CLUSTER_KEY);

        // The answer has to begin with the OK marker, and its first value must be 1.
        assertTrue(deleted.startsWith("//OK[1,"), deleted);
        assertEquals(0, ui.jdbc().queryForObject("SELECT COUNT(*) FROM Favorite WHERE resourceKey = ?", Integer.class,
                CLUSTER_KEY));
    }

    @Test
    void aResourcePoolIsMadeOfTheAggregateAndDeleted() throws Exception {
        // The request writes an object under its runtime class, so the aggregate ids go in a
        // HashSet instead of the immutable Set.of class. The third argument is sent as null.
        ui.ok(ResourcePoolActionService.class, "create", types(String.class, String.class, String.class, Set.class),
                NAME + "_pool", "made by the web UI test", null, new HashSet<>(Set.of(AGGREGATE)));
        Long pool = ui.jdbc().queryForObject("SELECT id FROM ResourcePool WHERE objectName = ?", Long.class, NAME + "_pool");
        assertEquals(pool, ui.jdbc().queryForObject("SELECT resourcePool_id FROM ResourcePoolAggregates WHERE aggregate_id = ?",
                Long.class, AGGREGATE));
        // The new pool must show up in the pools list before it is deleted.
        String pools = ui.liveListItems(ResourcePoolLiveListService.class);
        assertTrue(pools.contains("\"" + NAME + "_pool\""), pools);

        // The pool id read back from the table is sent in a HashSet for the same reason as in
        // create.
        ui.ok(ResourcePoolActionService.class, "delete", types(Set.class), new HashSet<>(Set.of(pool)));

        assertEquals(0, ui.jdbc().queryForObject("SELECT COUNT(*) FROM ResourcePool WHERE id = ?", Integer.class, pool));
    }

    @Test
    void theSearchFindsTheClusterByName() throws Exception {
        // Declaring the limit as int.class sends 10 as a primitive int instead of as an Integer
        // object.
        String answer = ui.ok(SearchService.class, "search", types(String.class, ResourceType.class, int.class), NAME,
                ResourceType.CLUSTER, 10);

        // one hit, the cluster's id (a long, in GWT's base 64)
        assertTrue(answer.contains("\"" + SearchHit.class.getName() + "/"), answer);
        // The hit's type signature is checked first, then the cluster id in its base-64 form.
        assertTrue(answer.contains("\"" + Base64Utils.toBase64(CLUSTER) + "\""), answer);
    }
}
