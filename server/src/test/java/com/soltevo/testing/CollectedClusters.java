package com.soltevo.testing;

import com.soltevo.dfm.core.search.IndexManager;

import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.context.WebApplicationContext;

/**
 * Removes what the collection of a cluster added as a data source left (by a test that adds one from the cluster
 * stand-in through the acquisition engine stand-in): the data source, the cluster's rows in the engine's, the
 * server's and the performance engine's tables, the search index entries of its objects.
 */
public final class CollectedClusters {
    private CollectedClusters() {
    }

    /** Removes the MetroCluster topology that the discovery stored of the cluster, then the cluster. */
    public static void removeMetroCluster(WebApplicationContext spring, String clusterUuid) throws Exception {
        JdbcTemplate jdbc = new JdbcTemplate(spring.getBean(javax.sql.DataSource.class));
        for (Long clusterId : jdbc.queryForList("SELECT objid FROM netapp_model_view.cluster WHERE uuid = ?", Long.class, clusterUuid)) {
            jdbc.update("DELETE l FROM NodeSwitchLink l JOIN NodeSwitchConnection c ON c.id = l.nodeSwitchConnection_id"
                    + " WHERE c.cluster_id = ?", clusterId);
            jdbc.update("DELETE l FROM SwitchBridgeLink l JOIN SwitchBridgeConnection c ON c.id = l.switchBridgeConnection_id"
                    + " WHERE c.cluster_id = ?", clusterId);
            jdbc.update("DELETE FROM MetroClusterRelationship WHERE cluster_id = ? OR peerCluster_id = ?", clusterId, clusterId);
            for (String table : List.of("NodeSwitchConnection", "SwitchBridgeConnection", "Bridge", "Switch")) {
                jdbc.update("DELETE FROM " + table + " WHERE cluster_id = ?", clusterId);
            }
        }
        remove(spring, clusterUuid);
    }

    public static void remove(WebApplicationContext spring, String clusterUuid) throws Exception {
        JdbcTemplate jdbc = new JdbcTemplate(spring.getBean(javax.sql.DataSource.class));
        List<Long> clusters = jdbc.queryForList("SELECT objid FROM netapp_model_view.cluster WHERE uuid = ?", Long.class, clusterUuid);
        IndexManager index = spring.getBean(IndexManager.class);
        for (Long clusterId : clusters) {
            // the search index entries the reconcilers made of the cluster's objects
            List<Long> ids = jdbc.queryForList("SELECT id FROM cluster WHERE id = ? UNION SELECT id FROM clusternode WHERE"
                    + " cluster_id = ? UNION SELECT id FROM aggregate WHERE cluster_id = ? UNION SELECT id FROM vserver WHERE"
                    + " cluster_id = ? UNION SELECT id FROM volume WHERE cluster_id = ? UNION SELECT id FROM InitiatorGroup WHERE"
                    + " cluster_id = ?", Long.class, clusterId, clusterId, clusterId, clusterId, clusterId, clusterId);
            spring.getBean("transactionTemplate", TransactionTemplate.class).executeWithoutResult(status -> ids.forEach(index::delete));
            for (String table : List.of("VolumeGrowthRateInfo", "VolumeRegressionInfo")) {
                jdbc.update("DELETE FROM " + table + " WHERE volume_id IN (SELECT id FROM volume WHERE cluster_id = ?)", clusterId);
            }
            for (String table : List.of("AggregateGrowthRateInfo", "AggregateRegressionInfo")) {
                jdbc.update("DELETE FROM " + table + " WHERE aggregate_id IN (SELECT id FROM aggregate WHERE cluster_id = ?)", clusterId);
            }
            jdbc.update("DELETE FROM DiskAggregateRelationship WHERE lastKnownDiskId IN (SELECT id FROM WAFLDisk WHERE cluster_id = ?)",
                    clusterId);
            for (String table : List.of("WAFLDisk", "StorageShelf", "Plex")) {
                jdbc.update("DELETE FROM " + table + " WHERE cluster_id = ?", clusterId);
            }
            for (String table : List.of("qtree", "CifsShare", "InitiatorGroup", "ExportRule", "ExportPolicy", "LogicalInterface", "NetworkPort",
                    "FcpTarget", "volume", "vserver", "aggregate", "clusternode")) {
                jdbc.update("DELETE FROM " + table + " WHERE cluster_id = ?", clusterId);
            }
            jdbc.update("DELETE FROM SnapMirrorRelationship WHERE id IN (SELECT objid FROM netapp_model_view.snap_mirror"
                    + " WHERE destinationClusterId = ?)", clusterId);
            jdbc.update("DELETE FROM netapp_model_view.snap_mirror WHERE destinationClusterId = ?", clusterId);
            jdbc.update("DELETE FROM ocummonitoringstatus WHERE cluster_id = ?", clusterId);
            jdbc.update("DELETE FROM cluster WHERE id = ?", clusterId);
            jdbc.update("DELETE FROM netapp_model_view.qtree_quota WHERE qtreeId IN (SELECT objid FROM netapp_model_view.qtree"
                    + " WHERE clusterId = ?)", clusterId);
            jdbc.update("DELETE FROM netapp_model.nameservice_nsswitch WHERE vserverId IN (SELECT objid FROM netapp_model_view.vserver"
                    + " WHERE clusterId = ?)", clusterId);
            for (String table : List.of("lun_os_type", "igroup_os_type", "qtree", "license", "qos_policy_group", "igroup", "cifs_share", "export_rule", "export_policy", "fcp_lif",
                    "network_lif", "fcp_port", "network_failover_group", "network_vlan", "network_port", "network_port_broadcast_domain",
                    "network_ip_space", "snap_mirror_policy", "volume", "vserver", "disk_aggregate_relationship", "disk", "storage_shelf", "raid_group", "plex",
                    "aggregate", "node")) {
                jdbc.update("DELETE FROM netapp_model_view." + table + " WHERE clusterId = ?", clusterId);
            }
            for (String table : List.of("volume", "snap_mirror", "snap_mirror_self_relationship", "igroup")) {
                jdbc.update("DELETE FROM netapp_model." + table + " WHERE clusterId = ?", clusterId);
            }
            // the performance engine's capabilities of its nodes and aggregates (their ids come again for the next
            // cluster)
            jdbc.update("DELETE FROM opm.resource_capability_stats WHERE clusterId = ?", clusterId);
            for (String table : List.of("change_record", "changed_attribute", "change_delete_detail")) {
                jdbc.update("DELETE FROM netapp_model_view." + table + " WHERE clusterId = ?", clusterId);
            }
            jdbc.update("DELETE FROM datasource WHERE id = (SELECT dataSourceId FROM netapp_model_view.cluster WHERE objid = ?)", clusterId);
            jdbc.update("DELETE FROM netapp_model_view.cluster WHERE objid = ?", clusterId);
        }
        // the performance engine's workloads of its volumes (their keys come again with the next collection)
        jdbc.update("DELETE FROM opm.workload_provision_mapping WHERE workloadKey LIKE ?", clusterUuid + ":%");
        // the full model's volumes of the cluster (a removed cluster's stay there DEAD, where a later collection's would find
        // theirs twice by their keys)
        jdbc.update("DELETE FROM netapp_model.volume WHERE resourceKey LIKE ?", clusterUuid + ":%");
        // the engine's data sources of the cluster, in its schema that only its own account reaches
        JdbcTemplate engineJdbc = new JdbcTemplate(new DriverManagerDataSource(ServerInstall.databaseUrl(), "dbadmin", "dbadmin"));
        List<Long> dataSources = engineJdbc.queryForList("SELECT ds_id FROM acquisition.ds_attrs WHERE name = 'ocum.clusterUuid'"
                + " AND value = ?", Long.class, clusterUuid);
        for (Long dataSourceId : dataSources) {
            engineJdbc.update("DELETE FROM acquisition.ds_attrs WHERE ds_id = ?", dataSourceId);
            engineJdbc.update("DELETE FROM acquisition.ds WHERE id = ?", dataSourceId);
            jdbc.update("DELETE FROM datasource WHERE id = ?", dataSourceId);
        }
    }
}
