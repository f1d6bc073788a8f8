package com.soltevo.stubs.acquisition;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Part of the acquisition engine stand-in ({@link AcquisitionEngine}): writes one poll's collection of a cluster to
 * the inventory schema netapp_model_view in one transaction. Rows are matched with those of the last poll by their
 * resource key; a new object gets a new object id (one sequence over the tables), a changed one its new values, a
 * vanished one is deleted. Each of these is a row of change_record (objectType, changeType ADDED / UPDATED / DELETED,
 * objId, clusterId, updateTime), a changed value one of changed_attribute, a deletion one of change_delete_detail;
 * an added or changed row takes the poll's update time (cluster: lastUpdateTime), an added one also as its createTime
 * where its table has one, down to the sample period (the time it was first collected, which the performance engine's
 * aggregation reads; its charts take samples from then on, the poll's own at that time). The
 * first poll of a cluster records the cluster's addition alone (its objects are its baseline, which the performance
 * engine takes in with the cluster). A deleted volume stays in the full model (netapp_model.volume, objState DEAD), where the performance
 * engine's readers of volume_full still find it while they process its deletion; the live volumes, relationships and
 * igroups stand there too (LIVE), the SVMs' name service switch only there. A mirror relationship (snap_mirror) belongs
 * to the cluster of its destination (destinationClusterId).
 */
class InventoryWriter {
    private static final String SCHEMA = "netapp_model_view";
    private static final Object SEQUENCE_LOCK = new Object();
    /** The object tables in the order they are written (parents first) and their resource types. */
    private static final String[][] TABLES = {{"cluster", "cluster"}, {"node", "cluster_node"}, {"license", "license"},
        {"aggregate", "aggregate"}, {"plex", "plex"}, {"raid_group", "raid_group"}, {"storage_shelf", "storage_shelf"},
        {"disk", "disk"}, {"vserver", "vserver"}, {"volume", "volume"}, {"snap_mirror_policy", "snap_mirror_policy"},
        {"snap_mirror", "snap_mirror"},
        {"network_ip_space", "network_ip_space"}, {"network_port_broadcast_domain", "network_port_broadcast_domain"},
        {"network_port", "network_port"}, {"network_failover_group", "network_failover_group"}, {"network_lif", "network_lif"},
        {"fcp_port", "fcp_port"}, {"fcp_lif", "fcp_lif"}, {"export_policy", "export_policy"}, {"export_rule", "export_rule"},
        {"cifs_share", "cifs_share"}, {"igroup", "igroup"}, {"qos_policy_group", "qos_policy_group"},
        {"qtree", "qtree"}, {"lun_os_type", "lun_os_type"}, {"igroup_os_type", "igroup_os_type"}};

    /** The outcome of a write: the cluster's object id, whether the cluster is new, how many objects changed. */
    record Written(long clusterId, boolean clusterAdded, int changes) {
    }

    private final AcquisitionEngine engine;

    InventoryWriter(AcquisitionEngine engine) {
        this.engine = engine;
    }

    Written write(long dataSourceId, ClusterCollector.Snapshot snapshot, long updateTime) throws SQLException {
        String clusterUuid = (String) snapshot.cluster.get("uuid");
        try (Connection c = engine.connect()) {
            c.setAutoCommit(false);
            try {
                Map<String, Long> clusterIds = existing(c, "cluster", "uuid = ?", clusterUuid);
                boolean clusterAdded = clusterIds.isEmpty();
                long clusterId = clusterAdded ? nextId(c) : clusterIds.values().iterator().next();
                int changes = 0;

                Map<String, Object> cluster = snapshot.cluster;
                cluster.put("dataSourceId", dataSourceId);
                Object partner = cluster.remove("_drPartner");
                cluster.put("mtDrPartnerClusterId", partner == null ? null
                        : existing(c, "cluster", "name = ?", partner).values().stream().findFirst().orElse(null));
                changes += writeTable(c, "cluster", "cluster", clusterId, clusterUuid, List.of(cluster), new HashMap<>(), updateTime,
                        clusterId, clusterAdded);
                Map<String, Long> nodes = new HashMap<>();
                Map<String, Object> partners = new HashMap<>();
                for (Map<String, Object> node : snapshot.nodes) {
                    partners.put((String) node.get("name"), node.remove("_partner"));
                }
                changes += writeTable(c, "node", "cluster_node", clusterId, clusterUuid, snapshot.nodes, nodes, updateTime, null,
                        clusterAdded);
                changes += writePartners(c, clusterId, nodes, partners, updateTime, clusterAdded);
                for (Map<String, Object> license : snapshot.licenses) {
                    license.put("ownerNodeId", nodes.get((String) license.remove("_node")));
                }
                changes += writeTable(c, "license", "license", clusterId, clusterUuid, snapshot.licenses, new HashMap<>(),
                        updateTime, null, clusterAdded);
                Map<String, Long> aggregates = new HashMap<>();
                for (Map<String, Object> aggregate : snapshot.aggregates) {
                    aggregate.put("nodeId", nodes.get((String) aggregate.remove("_node")));
                }
                changes += writeTable(c, "aggregate", "aggregate", clusterId, clusterUuid, snapshot.aggregates, aggregates,
                        updateTime, null, clusterAdded);
                changes += writeDisks(c, clusterId, clusterUuid, snapshot, nodes, aggregates, updateTime, clusterAdded);
                Map<String, Long> vservers = new HashMap<>();
                deleteNsswitches(c, clusterId);
                changes += writeTable(c, "vserver", "vserver", clusterId, clusterUuid, snapshot.vservers, vservers, updateTime,
                        null, clusterAdded);
                for (Map<String, Object> nsswitch : snapshot.nsswitches) {
                    try (PreparedStatement insert = c.prepareStatement("INSERT INTO netapp_model.nameservice_nsswitch"
                            + " (vserverId, nameserviceDatabase, nameserviceSources) VALUES (?, ?, ?)")) {
                        insert.setObject(1, vservers.get((String) nsswitch.get("_vserver")));
                        insert.setObject(2, nsswitch.get("nameserviceDatabase"));
                        insert.setObject(3, nsswitch.get("nameserviceSources"));
                        insert.executeUpdate();
                    }
                }
                List<Object[]> volumePolicies = new ArrayList<>();
                for (Map<String, Object> volume : snapshot.volumes) {
                    volume.put("vserverId", vservers.get((String) volume.remove("_vserver")));
                    volumePolicies.add(new Object[] {volume.get("vserverId"), volume.get("name"), volume.remove("_exportPolicy")});
                    volume.put("aggregateId", aggregates.get((String) volume.remove("_aggregate")));
                    volume.put("nodeId", nodes.get((String) volume.remove("_node")));
                }
                changes += writeTable(c, "volume", "volume", clusterId, clusterUuid, snapshot.volumes, new HashMap<>(),
                        updateTime, null, clusterAdded);
                for (Map<String, Object> policy : snapshot.mirrorPolicies) {
                    policy.put("vserverId", vservers.get((String) policy.remove("_vserver")));
                }
                Map<String, Long> mirrorPolicies = new HashMap<>();
                changes += writeTable(c, "snap_mirror_policy", "snap_mirror_policy", clusterId, clusterUuid,
                        snapshot.mirrorPolicies, mirrorPolicies, updateTime, null, clusterAdded);
                for (Map<String, Object> relationship : snapshot.relationships) {
                    Long vserverId = vservers.get((String) relationship.remove("_destinationVserver"));
                    relationship.put("destinationVserverId", vserverId);
                    relationship.put("snapMirrorPolicyId", mirrorPolicies.get((String) relationship.remove("_policy")));
                    Long sourceVserverId = vservers.get((String) relationship.get("sourceVserver"));
                    relationship.put("sourceVserverId", sourceVserverId);
                    relationship.put("sourceClusterId", sourceVserverId == null ? null : clusterId);
                    relationship.put("destinationVolumeId", volumeId(c, clusterId, vserverId,
                            relationship.remove("_destinationVolume")));
                    relationship.put("sourceVolumeId", volumeId(c, clusterId,
                            vservers.get((String) relationship.get("sourceVserver")), relationship.get("sourceVolume")));
                }
                changes += writeTable(c, "snap_mirror", "snap_mirror", clusterId, clusterUuid, snapshot.relationships,
                        new HashMap<>(), updateTime, null, clusterAdded);
                writeFullModel(c, clusterId);
                Map<String, Long> ipspaces = new HashMap<>();
                changes += writeTable(c, "network_ip_space", "network_ip_space", clusterId, clusterUuid, snapshot.ipspaces,
                        ipspaces, updateTime, null, clusterAdded);
                for (Map<String, Object> domain : snapshot.broadcastDomains) {
                    domain.put("networkIpSpaceId", ipspaces.get((String) domain.remove("_ipspace")));
                }
                Map<String, Long> broadcastDomains = new HashMap<>();
                changes += writeTable(c, "network_port_broadcast_domain", "network_port_broadcast_domain", clusterId,
                        clusterUuid, snapshot.broadcastDomains, broadcastDomains, updateTime, null, clusterAdded);
                // each VLAN port: its node, name, and its base port's node and name
                List<Object[]> vlans = new ArrayList<>();
                for (Map<String, Object> port : snapshot.ports) {
                    port.put("nodeId", nodes.get((String) port.remove("_node")));
                    port.put("networkPortBroadcastDomainId", broadcastDomains.get((String) port.remove("_broadcastDomain")));
                    port.put("networkIpSpaceId", ipspaces.get((String) port.remove("_ipspace")));
                    Object[] vlan = {port.get("nodeId"), port.get("name"), nodes.get((String) port.remove("_vlanNode")),
                        port.remove("_vlanPort")};
                    if (vlan[3] != null) {
                        vlans.add(vlan);
                    }
                }
                changes += writeTable(c, "network_port", "network_port", clusterId, clusterUuid, snapshot.ports,
                        new HashMap<>(), updateTime, null, clusterAdded);
                writeVlans(c, clusterId, vlans);
                for (Map<String, Object> group : snapshot.failoverGroups) {
                    group.put("vserverId", vservers.get((String) group.remove("_vserver")));
                    group.put("networkPortBroadcastDomainId", broadcastDomains.get((String) group.remove("_broadcastDomain")));
                }
                Map<String, Long> failoverGroups = new HashMap<>();
                changes += writeTable(c, "network_failover_group", "network_failover_group", clusterId, clusterUuid,
                        snapshot.failoverGroups, failoverGroups, updateTime, null, clusterAdded);
                for (Map<String, Object> lif : snapshot.lifs) {
                    lif.put("vserverId", vservers.get((String) lif.remove("_vserver")));
                    Long nodeId = nodes.get((String) lif.remove("_node"));
                    lif.put("homeNodeId", nodeId);
                    lif.put("homePortId", portId(c, clusterId, nodeId, lif.remove("_port")));
                    Long currentNodeId = nodes.get((String) lif.remove("_currentNode"));
                    lif.put("currentNodeId", currentNodeId);
                    lif.put("currentPortId", portId(c, clusterId, currentNodeId, lif.remove("_currentPort")));
                    lif.put("failoverGroupId", failoverGroups.get((String) lif.remove("_failoverGroup")));
                }
                changes += writeTable(c, "network_lif", "network_lif", clusterId, clusterUuid, snapshot.lifs,
                        new HashMap<>(), updateTime, null, clusterAdded);
                for (Map<String, Object> port : snapshot.fcpPorts) {
                    port.put("nodeId", nodes.get((String) port.remove("_node")));
                }
                changes += writeTable(c, "fcp_port", "fcp_port", clusterId, clusterUuid, snapshot.fcpPorts, new HashMap<>(),
                        updateTime, null, clusterAdded);
                changes += writeProtocols(c, clusterId, clusterUuid, snapshot, nodes, vservers, updateTime, clusterAdded);
                // the volumes' export policies, set once the policies (written after the volumes) are in
                try (PreparedStatement update = c.prepareStatement("UPDATE " + SCHEMA + ".volume SET exportPolicyId = ? WHERE objid = ?")) {
                    for (Object[] policy : volumePolicies) {
                        update.setObject(1, objectId(c, "export_policy", clusterId, (Long) policy[0], policy[2]));
                        update.setObject(2, volumeId(c, clusterId, (Long) policy[0], policy[1]));
                        update.executeUpdate();
                    }
                }
                c.commit();
                return new Written(clusterId, clusterAdded, changes);
            } catch (SQLException | RuntimeException e) {
                c.rollback();
                throw e;
            }
        }
    }

    /**
     * Sets the nodes' HA partners (node name to its partner's name), once each node has its object id; those of a
     * cluster added by this poll get no change records of their own.
     *
     * @return how many nodes changed
     */
    private int writePartners(Connection c, long clusterId, Map<String, Long> nodes, Map<String, Object> partners,
                              long updateTime, boolean clusterAdded) throws SQLException {
        int changes = 0;
        for (Map.Entry<String, Object> partner : partners.entrySet()) {
            Map<String, Object> row = new HashMap<>();
            row.put("partnerNodeId", nodes.get((String) partner.getValue()));
            if (!clusterAdded) {
                changes += update(c, "node", "cluster_node", nodes.get(partner.getKey()), clusterId, row, updateTime) ? 1 : 0;
                continue;
            }
            try (PreparedStatement set = c.prepareStatement("UPDATE " + SCHEMA + ".node SET partnerNodeId = ? WHERE objid = ?")) {
                set.setObject(1, row.get("partnerNodeId"));
                set.setLong(2, nodes.get(partner.getKey()));
                set.executeUpdate();
            }
        }
        return changes;
    }

    /**
     * Writes the plexes and RAID groups of the aggregates, the shelves and the disks of the cluster (parents first), and
     * the disks' relationships to their aggregates (disk_aggregate_relationship, which the server's completion listener
     * copies), made anew each poll.
     *
     * @return how many objects were added, changed or deleted
     */
    private int writeDisks(Connection c, long clusterId, String clusterUuid, ClusterCollector.Snapshot snapshot,
                           Map<String, Long> nodes, Map<String, Long> aggregates, long updateTime, boolean clusterAdded)
            throws SQLException {
        for (Map<String, Object> plex : snapshot.plexes) {
            plex.put("aggregateId", aggregates.get((String) plex.remove("_aggregate")));
            plex.put("nodeId", nodes.get((String) plex.remove("_node")));
        }
        Map<String, Long> plexes = new HashMap<>();
        int changes = writeTable(c, "plex", "plex", clusterId, clusterUuid, snapshot.plexes, plexes, updateTime, null,
                clusterAdded);
        for (Map<String, Object> raidGroup : snapshot.raidGroups) {
            raidGroup.put("plexId", plexes.get((String) raidGroup.remove("_plex")));
            raidGroup.put("aggregateId", aggregates.get((String) raidGroup.remove("_aggregate")));
            raidGroup.put("nodeId", nodes.get((String) raidGroup.remove("_node")));
        }
        Map<String, Long> raidGroups = new HashMap<>();
        changes += writeTable(c, "raid_group", "raid_group", clusterId, clusterUuid, snapshot.raidGroups, raidGroups,
                updateTime, null, clusterAdded);
        for (Map<String, Object> shelf : snapshot.shelves) {
            shelf.put("nodeId", nodes.get((String) shelf.remove("_node")));
        }
        changes += writeTable(c, "storage_shelf", "storage_shelf", clusterId, clusterUuid, snapshot.shelves, new HashMap<>(),
                updateTime, null, clusterAdded);
        Map<String, String> diskAggregates = new HashMap<>();
        for (Map<String, Object> disk : snapshot.disks) {
            disk.put("homeNodeId", nodes.get((String) disk.remove("_homeNode")));
            disk.put("ownerNodeId", nodes.get((String) disk.remove("_ownerNode")));
            disk.put("raidGroupId", raidGroups.get((String) disk.remove("_raidGroup")));
            Object aggregate = disk.remove("_aggregate");
            if (aggregate != null) {
                diskAggregates.put((String) disk.get("name"), (String) aggregate);
            }
        }
        Map<String, Long> disks = new HashMap<>();
        changes += writeTable(c, "disk", "disk", clusterId, clusterUuid, snapshot.disks, disks, updateTime, null, clusterAdded);
        Map<Long, Long> relationships = new HashMap<>();
        diskAggregates.forEach((disk, aggregate) -> {
            if (aggregates.get(aggregate) != null) {
                relationships.put(disks.get(disk), aggregates.get(aggregate));
            }
        });
        writeDiskAggregates(c, clusterId, relationships);
        return changes;
    }

    /**
     * Writes the SVMs' FC interfaces (on the nodes' FC ports), export policies and their rules, CIFS shares (on their
     * volumes), igroups, qtrees (on their volumes, with their export policy) and their tree quotas (qtree_quota, a row a
     * qtree, written anew at each poll), the OS types of LUNs and igroups and QoS policy groups.
     *
     * @return how many objects were added, changed or deleted
     */
    private int writeProtocols(Connection c, long clusterId, String clusterUuid, ClusterCollector.Snapshot snapshot,
                               Map<String, Long> nodes, Map<String, Long> vservers, long updateTime, boolean clusterAdded)
            throws SQLException {
        for (Map<String, Object> lif : snapshot.fcpLifs) {
            lif.put("vserverId", vservers.get((String) lif.remove("_vserver")));
            Long nodeId = nodes.get((String) lif.remove("_node"));
            lif.put("homeNodeId", nodeId);
            lif.put("homePortId", fcpPortId(c, clusterId, nodeId, lif.remove("_port")));
            Long currentNodeId = nodes.get((String) lif.remove("_currentNode"));
            lif.put("currentNodeId", currentNodeId);
            lif.put("currentPortId", fcpPortId(c, clusterId, currentNodeId, lif.remove("_currentPort")));
        }
        int changes = writeTable(c, "fcp_lif", "fcp_lif", clusterId, clusterUuid, snapshot.fcpLifs, new HashMap<>(), updateTime,
                null, clusterAdded);
        for (Map<String, Object> policy : snapshot.exportPolicies) {
            policy.put("vserverId", vservers.get((String) policy.remove("_vserver")));
        }
        changes += writeTable(c, "export_policy", "export_policy", clusterId, clusterUuid, snapshot.exportPolicies,
                new HashMap<>(), updateTime, null, clusterAdded);
        for (Map<String, Object> rule : snapshot.exportRules) {
            Long vserverId = vservers.get((String) rule.remove("_vserver"));
            rule.put("vserverId", vserverId);
            rule.put("exportPolicyId", objectId(c, "export_policy", clusterId, vserverId, rule.remove("_policy")));
        }
        changes += writeTable(c, "export_rule", "export_rule", clusterId, clusterUuid, snapshot.exportRules, new HashMap<>(),
                updateTime, null, clusterAdded);
        for (Map<String, Object> share : snapshot.cifsShares) {
            Long vserverId = vservers.get((String) share.remove("_vserver"));
            share.put("vserverId", vserverId);
            share.put("volumeId", volumeId(c, clusterId, vserverId, share.remove("_volume")));
        }
        changes += writeTable(c, "cifs_share", "cifs_share", clusterId, clusterUuid, snapshot.cifsShares, new HashMap<>(),
                updateTime, null, clusterAdded);
        for (List<Map<String, Object>> rows : List.of(snapshot.igroups, snapshot.qosPolicyGroups)) {
            for (Map<String, Object> row : rows) {
                row.put("vserverId", vservers.get((String) row.remove("_vserver")));
            }
        }
        changes += writeTable(c, "igroup", "igroup", clusterId, clusterUuid, snapshot.igroups, new HashMap<>(), updateTime,
                null, clusterAdded);
        try (PreparedStatement copy = c.prepareStatement("INSERT INTO netapp_model.igroup (objid, clusterId, osType, objState)"
                + " SELECT objid, clusterId, osType, 'LIVE' FROM " + SCHEMA + ".igroup WHERE clusterId = ?")) {
            copy.setLong(1, clusterId);
            copy.executeUpdate();
        }
        for (Map<String, Object> qtree : snapshot.qtrees) {
            Long vserverId = vservers.get((String) qtree.remove("_vserver"));
            qtree.put("vserverId", vserverId);
            qtree.put("volumeId", volumeId(c, clusterId, vserverId, qtree.remove("_volume")));
            qtree.put("exportPolicyId", objectId(c, "export_policy", clusterId, vserverId, qtree.remove("_exportPolicy")));
        }
        changes += writeTable(c, "qtree", "qtree", clusterId, clusterUuid, snapshot.qtrees, new HashMap<>(), updateTime, null,
                clusterAdded);
        try (PreparedStatement delete = c.prepareStatement("DELETE FROM " + SCHEMA + ".qtree_quota WHERE qtreeId IN"
                + " (SELECT objid FROM " + SCHEMA + ".qtree WHERE clusterId = ?)")) {
            delete.setLong(1, clusterId);
            delete.executeUpdate();
        }
        Map<String, Long> qtrees = existing(c, "qtree", "clusterId = ?", clusterId);
        for (Map<String, Object> quota : snapshot.quotas) {
            Long qtreeId = qtrees.get(clusterUuid + ":type=qtree," + quota.remove("_key"));
            if (qtreeId != null) {
                quota.put("qtreeId", qtreeId);
                insert(c, "qtree_quota", quota);
            }
        }
        changes += writeTable(c, "lun_os_type", "lun_os_type", clusterId, clusterUuid, snapshot.lunOsTypes, new HashMap<>(),
                updateTime, null, clusterAdded);
        changes += writeTable(c, "igroup_os_type", "igroup_os_type", clusterId, clusterUuid, snapshot.igroupOsTypes,
                new HashMap<>(), updateTime, null, clusterAdded);
        return changes + writeTable(c, "qos_policy_group", "qos_policy_group", clusterId, clusterUuid,
                snapshot.qosPolicyGroups, new HashMap<>(), updateTime, null, clusterAdded);
    }

    /**
     * Gives each VLAN port its base port (network_port.vlanPortId) and replaces the cluster's rows of network_vlan, one a
     * base port of VLANs (its object id, name and uuid), by which the datacenter API's ports name a VLAN's base port.
     */
    private static void writeVlans(Connection c, long clusterId, List<Object[]> vlans) throws SQLException {
        try (PreparedStatement delete = c.prepareStatement("DELETE FROM " + SCHEMA + ".network_vlan WHERE clusterId = ?")) {
            delete.setLong(1, clusterId);
            delete.executeUpdate();
        }
        Set<Long> bases = new HashSet<>();
        for (Object[] vlan : vlans) {
            Long baseId = portId(c, clusterId, (Long) vlan[2], vlan[3]);
            try (PreparedStatement update = c.prepareStatement("UPDATE " + SCHEMA + ".network_port SET vlanPortId = ?"
                    + " WHERE clusterId = ? AND nodeId = ? AND name = ?")) {
                update.setObject(1, baseId);
                update.setLong(2, clusterId);
                update.setObject(3, vlan[0]);
                update.setObject(4, vlan[1]);
                update.executeUpdate();
            }
            if (baseId != null && bases.add(baseId)) {
                try (PreparedStatement insert = c.prepareStatement("INSERT INTO " + SCHEMA + ".network_vlan"
                        + " (objid, clusterId, portId, interfaceName, uuid) SELECT ?, clusterId, objid, name, uuid FROM "
                        + SCHEMA + ".network_port WHERE objid = ?")) {
                    insert.setLong(1, nextId(c));
                    insert.setLong(2, baseId);
                    insert.executeUpdate();
                }
            }
        }
    }

    /** Replaces the cluster's rows of disk_aggregate_relationship with those of the disks (disk id to aggregate id). */
    private static void writeDiskAggregates(Connection c, long clusterId, Map<Long, Long> relationships) throws SQLException {
        try (PreparedStatement delete = c.prepareStatement("DELETE FROM " + SCHEMA + ".disk_aggregate_relationship"
                + " WHERE clusterId = ?")) {
            delete.setLong(1, clusterId);
            delete.executeUpdate();
        }
        for (Map.Entry<Long, Long> relationship : relationships.entrySet()) {
            try (PreparedStatement insert = c.prepareStatement("INSERT INTO " + SCHEMA + ".disk_aggregate_relationship"
                    + " (objid, clusterId, diskId, aggregateId) VALUES (?, ?, ?, ?)")) {
                insert.setLong(1, nextId(c));
                insert.setLong(2, clusterId);
                insert.setObject(3, relationship.getKey());
                insert.setObject(4, relationship.getValue());
                insert.executeUpdate();
            }
        }
    }

    /**
     * Removes the inventory of the data source's cluster (its data source was removed).
     *
     * @return the cluster's object id, or null when the data source has none
     */
    Long removeCluster(long dataSourceId, long updateTime) throws SQLException {
        try (Connection c = engine.connect()) {
            c.setAutoCommit(false);
            try {
                Map<String, Long> clusters = existing(c, "cluster", "dataSourceId = ?", dataSourceId);
                if (clusters.isEmpty()) {
                    return null;
                }
                long clusterId = clusters.values().iterator().next();
                writeDiskAggregates(c, clusterId, Map.of());
                deleteNsswitches(c, clusterId);
                for (int i = TABLES.length - 1; i >= 0; i--) {
                    String where = TABLES[i][0].equals("cluster") ? "objid = ?" : clusterColumn(TABLES[i][0]) + " = ?";
                    for (Map.Entry<String, Long> row : existing(c, TABLES[i][0], where, clusterId).entrySet()) {
                        delete(c, TABLES[i][0], TABLES[i][1], row.getValue(), clusterId, updateTime, i < TABLES.length - 1);
                    }
                }
                writeFullModel(c, clusterId);
                c.commit();
                return clusterId;
            } catch (SQLException | RuntimeException e) {
                c.rollback();
                throw e;
            }
        }
    }

    /**
     * Writes the rows of one table of the cluster; fills ids with the object id of each name (the cluster's
     * records name their node, aggregate and SVM by its name); the objects of a cluster added by this poll get no
     * change records of their own.
     *
     * @return how many objects were added, changed or deleted
     */
    private int writeTable(Connection c, String table, String type, long clusterId, String clusterUuid,
                           List<Map<String, Object>> rows, Map<String, Long> ids, long updateTime, Long fixedId,
                           boolean clusterAdded) throws SQLException {
        boolean isCluster = table.equals("cluster");
        Map<String, Long> before = isCluster ? existing(c, table, "objid = ?", clusterId)
                : existing(c, table, clusterColumn(table) + " = ?", clusterId);
        Set<Long> seen = new HashSet<>();
        int changes = 0;
        boolean created = hasColumn(c, table, "createTime");
        for (Map<String, Object> row : rows) {
            String key = (String) row.remove("_key");
            String resourceKey = clusterUuid + ":type=" + type + "," + (String.valueOf(key).contains("=") ? key : "uuid=" + key);
            row.put("resourceKey", resourceKey);
            if (!isCluster) {
                row.put(clusterColumn(table), clusterId);
            }
            Long id = before.get(resourceKey);
            if (id == null) {
                id = fixedId != null ? fixedId : nextId(c);
                row.put("objid", id);
                row.put(isCluster ? "lastUpdateTime" : "updateTime", updateTime);
                if (created) {
                    row.put("createTime", updateTime / SampleWriter.PERIOD * SampleWriter.PERIOD);
                }
                insert(c, table, row);
                if (isCluster || !clusterAdded) {
                    changeRecord(c, type, "ADDED", id, clusterId, updateTime);
                }
                changes++;
            } else if (update(c, table, type, id, clusterId, row, updateTime)) {
                changes++;
            }
            ids.put((String) row.get("name"), id);
            seen.add(id);
        }
        for (Long id : before.values()) {
            if (!seen.contains(id)) {
                delete(c, table, type, id, clusterId, updateTime, false);
                changes++;
            }
        }
        return changes;
    }

    private void insert(Connection c, String table, Map<String, Object> row) throws SQLException {
        List<String> columns = new ArrayList<>(row.keySet());
        String sql = "INSERT INTO " + SCHEMA + "." + table + " (" + String.join(", ", columns) + ") VALUES ("
                + String.join(", ", java.util.Collections.nCopies(columns.size(), "?")) + ")";
        try (PreparedStatement insert = c.prepareStatement(sql)) {
            for (int i = 0; i < columns.size(); i++) {
                insert.setObject(i + 1, row.get(columns.get(i)));
            }
            insert.executeUpdate();
        }
    }

    /**
     * Sets the row's changed values, if any, with the update time and their change records.
     *
     * @return whether anything changed
     */
    private boolean update(Connection c, String table, String type, long id, long clusterId, Map<String, Object> row,
                           long updateTime) throws SQLException {
        Map<String, Object> current = new LinkedHashMap<>();
        try (PreparedStatement select = c.prepareStatement("SELECT " + String.join(", ", row.keySet()) + " FROM " + SCHEMA
                + "." + table + " WHERE objid = ?")) {
            select.setLong(1, id);
            try (ResultSet rs = select.executeQuery()) {
                rs.next();
                ResultSetMetaData meta = rs.getMetaData();
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    current.put(meta.getColumnLabel(i), rs.getObject(i));
                }
            }
        }
        Map<String, Object> changed = new LinkedHashMap<>();
        for (Map.Entry<String, Object> value : row.entrySet()) {
            if (!Objects.equals(text(current.get(value.getKey())), text(value.getValue()))) {
                changed.put(value.getKey(), value.getValue());
            }
        }
        if (changed.isEmpty()) {
            return false;
        }
        for (Map.Entry<String, Object> value : changed.entrySet()) {
            try (PreparedStatement attribute = c.prepareStatement("INSERT INTO " + SCHEMA + ".changed_attribute"
                    + " (objid, objectType, clusterId, updateTime, attribute, oldValue, newValue) VALUES (?, ?, ?, ?, ?, ?, ?)")) {
                attribute.setLong(1, id);
                attribute.setString(2, type);
                attribute.setLong(3, clusterId);
                attribute.setLong(4, updateTime);
                attribute.setString(5, value.getKey());
                attribute.setString(6, text(current.get(value.getKey())));
                attribute.setString(7, text(value.getValue()));
                attribute.executeUpdate();
            }
        }
        changed.put(table.equals("cluster") ? "lastUpdateTime" : "updateTime", updateTime);
        List<String> columns = new ArrayList<>(changed.keySet());
        StringBuilder sql = new StringBuilder("UPDATE " + SCHEMA + "." + table + " SET ");
        for (int i = 0; i < columns.size(); i++) {
            sql.append(i == 0 ? "" : ", ").append(columns.get(i)).append(" = ?");
        }
        sql.append(" WHERE objid = ?");
        try (PreparedStatement update = c.prepareStatement(sql.toString())) {
            for (int i = 0; i < columns.size(); i++) {
                update.setObject(i + 1, changed.get(columns.get(i)));
            }
            update.setLong(columns.size() + 1, id);
            update.executeUpdate();
        }
        changeRecord(c, type, "UPDATED", id, clusterId, updateTime);
        return true;
    }

    private void delete(Connection c, String table, String type, long id, long clusterId, long updateTime,
                        boolean ancestorDeleted) throws SQLException {
        try (PreparedStatement detail = c.prepareStatement("INSERT INTO " + SCHEMA + ".change_delete_detail"
                + " (objid, objectType, clusterId, vserverId, volumeId, nodeId, aggregateId, name, ancestorDeleted, updateTime)"
                + " SELECT objid, ?, ?, " + column(table, "vserverId") + ", " + (table.equals("volume") ? "objid" : "NULL")
                + ", " + column(table, "nodeId") + ", " + column(table, "aggregateId") + ", "
                + (table.equals("snap_mirror") ? "destinationLocation" : table.equals("storage_shelf") ? "shelfIdentifier"
                        : table.equals("fcp_port") ? "adapter" : table.equals("export_rule") ? "ruleIndex"
                        : table.equals("qos_policy_group") ? "policyGroup" : table.equals("license") ? "package"
                        : table.endsWith("_os_type") ? "osType" : "name")
                + ", ?, ? FROM " + SCHEMA + "."
                + table + " WHERE objid = ?")) {
            detail.setString(1, type);
            detail.setLong(2, clusterId);
            detail.setInt(3, ancestorDeleted ? 1 : 0);
            detail.setLong(4, updateTime);
            detail.setLong(5, id);
            detail.executeUpdate();
        }
        if (table.equals("volume")) {
            copyToFullModel(c, table, "", "'DEAD'", "objid = ?", id);
        }
        try (PreparedStatement delete = c.prepareStatement("DELETE FROM " + SCHEMA + "." + table + " WHERE objid = ?")) {
            delete.setLong(1, id);
            delete.executeUpdate();
        }
        changeRecord(c, type, "DELETED", id, clusterId, updateTime);
    }

    /** Deletes the name service switch of the cluster's SVMs (netapp_model.nameservice_nsswitch, a row a database). */
    private static void deleteNsswitches(Connection c, long clusterId) throws SQLException {
        try (PreparedStatement delete = c.prepareStatement("DELETE FROM netapp_model.nameservice_nsswitch WHERE vserverId IN"
                + " (SELECT objid FROM " + SCHEMA + ".vserver WHERE clusterId = ?)")) {
            delete.setLong(1, clusterId);
            delete.executeUpdate();
        }
    }

    /**
     * Replaces the full model's rows of the cluster's live volumes and relationships (netapp_model.volume and snap_mirror,
     * LIVE; a relationship's clusterId and volumeId are those of its destination) and of the volume relationships of its
     * SVM relationships (snap_mirror_self_relationship: a volume relationship between the two SVMs of an SVM relationship),
     * by which the server's completion listener counts an SVM relationship's nodes; deletes its live igroups there (their
     * OS type and cluster, which the igroup OS checks read, are copied when the igroups are written).
     */
    private static void writeFullModel(Connection c, long clusterId) throws SQLException {
        for (String table : List.of("snap_mirror_self_relationship", "snap_mirror", "volume", "igroup")) {
            try (PreparedStatement delete = c.prepareStatement("DELETE FROM netapp_model." + table
                    + " WHERE clusterId = ? AND objState = 'LIVE'")) {
                delete.setLong(1, clusterId);
                delete.executeUpdate();
            }
        }
        copyToFullModel(c, "volume", "", "'LIVE'", "clusterId = ?", clusterId);
        copyToFullModel(c, "snap_mirror", ", clusterId, volumeId", "'LIVE', destinationClusterId, destinationVolumeId",
                "destinationClusterId = ?", clusterId);
        try (PreparedStatement insert = c.prepareStatement("INSERT INTO netapp_model.snap_mirror_self_relationship"
                + " (objid, clusterId, vserverSnapMirrorId, objState) SELECT v.objid, v.destinationClusterId, s.objid, 'LIVE' FROM "
                + SCHEMA + ".snap_mirror v JOIN " + SCHEMA + ".snap_mirror s ON s.protectionSourceType = 'STORAGE_VM'"
                + " AND s.sourceVserver = v.sourceVserver AND s.destinationVserverId = v.destinationVserverId"
                + " WHERE v.destinationClusterId = ? AND v.protectionSourceType = 'VOLUME'")) {
            insert.setLong(1, clusterId);
            insert.executeUpdate();
        }
    }

    /**
     * Copies the rows of the table into the full model's table (netapp_model, same columns, objState and the extra
     * columns given), the live one of a volume replaced by its DEAD copy.
     */
    private static void copyToFullModel(Connection c, String table, String extraColumns, String extraValues, String where,
                                        long id) throws SQLException {
        List<String> columns = new ArrayList<>();
        try (PreparedStatement select = c.prepareStatement("SELECT column_name FROM information_schema.columns"
                + " WHERE table_schema = ? AND table_name = ? AND is_generated = 'NEVER' ORDER BY ordinal_position")) {
            select.setString(1, SCHEMA);
            select.setString(2, table);
            try (ResultSet rs = select.executeQuery()) {
                while (rs.next()) {
                    columns.add(rs.getString(1));
                }
            }
        }
        try (PreparedStatement delete = c.prepareStatement("DELETE FROM netapp_model." + table + " WHERE objid IN (SELECT objid"
                + " FROM " + SCHEMA + "." + table + " WHERE " + where + ")");
             PreparedStatement copy = c.prepareStatement("INSERT INTO netapp_model." + table + " ("
                + String.join(", ", columns) + ", objState" + extraColumns + ") SELECT " + String.join(", ", columns) + ", "
                + extraValues + " FROM " + SCHEMA + "." + table + " WHERE " + where)) {
            delete.setLong(1, id);
            delete.executeUpdate();
            copy.setLong(1, id);
            copy.executeUpdate();
        }
    }

    /** Whether the inventory's table has the column. */
    private static boolean hasColumn(Connection c, String table, String column) throws SQLException {
        try (PreparedStatement select = c.prepareStatement("SELECT COUNT(*) FROM information_schema.columns"
                + " WHERE table_schema = ? AND table_name = ? AND column_name = ?")) {
            select.setString(1, SCHEMA);
            select.setString(2, table);
            select.setString(3, column);
            try (ResultSet rs = select.executeQuery()) {
                return rs.next() && rs.getInt(1) > 0;
            }
        }
    }

    /** The column of the table's rows that holds their cluster's object id (a relationship's: its destination's). */
    private static String clusterColumn(String table) {
        return table.equals("snap_mirror") ? "destinationClusterId" : "clusterId";
    }

    /** The object id of the cluster's volume of that name on the SVM, or null where it has none. */
    private static Long volumeId(Connection c, long clusterId, Long vserverId, Object name) throws SQLException {
        return objectId(c, "volume", clusterId, vserverId, name);
    }

    /** The object id of the cluster's object of the table (volume, export_policy) of that name on the SVM, or null. */
    private static Long objectId(Connection c, String table, long clusterId, Long vserverId, Object name) throws SQLException {
        try (PreparedStatement select = c.prepareStatement("SELECT objid FROM " + SCHEMA + "." + table + " WHERE clusterId = ?"
                + " AND vserverId = ? AND name = ?")) {
            select.setLong(1, clusterId);
            select.setObject(2, vserverId);
            select.setObject(3, name);
            try (ResultSet rs = select.executeQuery()) {
                return rs.next() ? rs.getLong(1) : null;
            }
        }
    }

    /** The object id of the cluster's network port of that name on the node, or null where it has none. */
    private static Long portId(Connection c, long clusterId, Long nodeId, Object name) throws SQLException {
        try (PreparedStatement select = c.prepareStatement("SELECT objid FROM " + SCHEMA + ".network_port WHERE clusterId = ?"
                + " AND nodeId = ? AND name = ?")) {
            select.setLong(1, clusterId);
            select.setObject(2, nodeId);
            select.setObject(3, name);
            try (ResultSet rs = select.executeQuery()) {
                return rs.next() ? rs.getLong(1) : null;
            }
        }
    }

    /** The object id of the cluster's FC port of that adapter on the node, or null where it has none. */
    private static Long fcpPortId(Connection c, long clusterId, Long nodeId, Object adapter) throws SQLException {
        try (PreparedStatement select = c.prepareStatement("SELECT objid FROM " + SCHEMA + ".fcp_port WHERE clusterId = ?"
                + " AND nodeId = ? AND adapter = ?")) {
            select.setLong(1, clusterId);
            select.setObject(2, nodeId);
            select.setObject(3, adapter);
            try (ResultSet rs = select.executeQuery()) {
                return rs.next() ? rs.getLong(1) : null;
            }
        }
    }

    /** The column of the table's row that names a parent of the deleted object, or NULL where it has none. */
    private static String column(String table, String column) {
        boolean has = switch (column) {
            case "vserverId" -> List.of("volume", "network_lif", "network_failover_group", "fcp_lif", "export_policy", "export_rule",
                    "cifs_share", "igroup", "qos_policy_group", "qtree").contains(table);
            case "nodeId" -> table.equals("aggregate") || table.equals("volume") || table.equals("network_port");
            case "aggregateId" -> table.equals("volume");
            default -> false;
        };
        return has ? column : "NULL";
    }

    private static void changeRecord(Connection c, String type, String changeType, long id, long clusterId, long updateTime)
            throws SQLException {
        try (PreparedStatement record = c.prepareStatement("INSERT INTO " + SCHEMA + ".change_record"
                + " (objectType, changeType, objId, clusterId, updateTime) VALUES (?, ?, ?, ?, ?)")) {
            record.setString(1, type);
            record.setString(2, changeType);
            record.setLong(3, id);
            record.setLong(4, clusterId);
            record.setLong(5, updateTime);
            record.executeUpdate();
        }
    }

    /** The object ids of the table's rows that the condition takes, by resource key. */
    private static Map<String, Long> existing(Connection c, String table, String condition, Object value) throws SQLException {
        Map<String, Long> ids = new LinkedHashMap<>();
        try (PreparedStatement select = c.prepareStatement("SELECT resourceKey, objid FROM " + SCHEMA + "." + table
                + " WHERE " + condition)) {
            select.setObject(1, value);
            try (ResultSet rs = select.executeQuery()) {
                while (rs.next()) {
                    ids.put(rs.getString(1), rs.getLong(2));
                }
            }
        }
        return ids;
    }

    /** A new object id: above every id of the object tables (and of the deleted volumes kept). */
    static long nextId(Connection c) throws SQLException {
        synchronized (SEQUENCE_LOCK) {
            StringBuilder sql = new StringBuilder("SELECT GREATEST(");
            for (int i = 0; i < TABLES.length; i++) {
                sql.append(i == 0 ? "" : ", ").append("COALESCE((SELECT MAX(objid) FROM ").append(SCHEMA).append('.')
                        .append(TABLES[i][0]).append("), 0)");
            }
            sql.append(", COALESCE((SELECT MAX(objId) FROM ").append(SCHEMA).append(".change_record), 0)");
            // and of the volumes' QoS workloads (SampleWriter)
            sql.append(", COALESCE((SELECT MAX(objid) FROM ").append(SCHEMA).append(".qos_workload), 0)");
            sql.append(", COALESCE((SELECT MAX(objid) FROM ").append(SCHEMA).append(".qos_workload_node_relationship), 0)");
            sql.append(", COALESCE((SELECT MAX(objid) FROM ").append(SCHEMA).append(".qos_service_center), 0)");
            // and of the disks' aggregate relationships
            sql.append(", COALESCE((SELECT MAX(objid) FROM ").append(SCHEMA).append(".disk_aggregate_relationship), 0)");
            // and of the VLANs' base ports
            sql.append(", COALESCE((SELECT MAX(objid) FROM ").append(SCHEMA).append(".network_vlan), 0)");
            sql.append(", COALESCE((SELECT MAX(objid) FROM netapp_model.volume), 0)) + 1");
            try (PreparedStatement select = c.prepareStatement(sql.toString()); ResultSet rs = select.executeQuery()) {
                rs.next();
                return rs.getLong(1);
            }
        }
    }

    private static String text(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? "1" : "0";
        }
        return value == null ? null : value.toString();
    }
}
