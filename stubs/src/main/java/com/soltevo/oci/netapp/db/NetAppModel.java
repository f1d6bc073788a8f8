/*
 * Stand-in for com.soltevo.oci.netapp.db.NetAppModel of the acquisition engine: looks up, in its inventory
 * database (netapp_model), the container whose performance tables hold an object's samples: the cluster of
 * a cluster-wide object, the storage VM of a LIF. Objects it does not find are left out of the answer.
 */
package com.soltevo.oci.netapp.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class NetAppModel {

    public static final NetAppModel INSTANCE = new NetAppModel();

    private static final String SCHEMA = "netapp_model";

    private NetAppModel() {
    }

    public Map<Long, Set<Long>> getClusterIdByAggregateIds(Connection connection, Set<Long> ids) throws SQLException {
        return containers(connection, "aggregate", "clusterId", ids);
    }

    public Map<Long, Set<Long>> getClusterIdByDiskIds(Connection connection, Set<Long> ids) throws SQLException {
        return containers(connection, "disk", "clusterId", ids);
    }

    public Map<Long, Set<Long>> getClusterIdByFcPortIds(Connection connection, Set<Long> ids) throws SQLException {
        return containers(connection, "fcp_port", "clusterId", ids);
    }

    public Map<Long, Set<Long>> getClusterIdByLunIds(Connection connection, Set<Long> ids) throws SQLException {
        return containers(connection, "lun", "clusterId", ids);
    }

    public Map<Long, Set<Long>> getClusterIdByNamespaceIds(Connection connection, Set<Long> ids) throws SQLException {
        return containers(connection, "namespace", "clusterId", ids);
    }

    public Map<Long, Set<Long>> getClusterIdByNetworkPortIds(Connection connection, Set<Long> ids) throws SQLException {
        return containers(connection, "network_port", "clusterId", ids);
    }

    public Map<Long, Set<Long>> getClusterIdByNodeIds(Connection connection, Set<Long> ids) throws SQLException {
        return containers(connection, "node", "clusterId", ids);
    }

    public Map<Long, Set<Long>> getClusterIdByQosServiceCenterIds(Connection connection, Set<Long> ids) throws SQLException {
        return containers(connection, "qos_service_center", "clusterId", ids);
    }

    public Map<Long, Set<Long>> getClusterIdByQosVolumeWorkloadIds(Connection connection, Set<Long> ids) throws SQLException {
        return containers(connection, "qos_workload", "clusterId", ids);
    }

    public Map<Long, Set<Long>> getClusterIdByQosWorkloadDetailIds(Connection connection, Set<Long> ids) throws SQLException {
        return containers(connection, "qos_workload_detail", "clusterId", ids);
    }

    public Map<Long, Set<Long>> getClusterIdByQosWorkloadNodeRelationshipIds(Connection connection, Set<Long> ids)
            throws SQLException {
        return containers(connection, "qos_workload_node_relationship", "clusterId", ids);
    }

    public Map<Long, Set<Long>> getClusterIdByVolumeObjectstoreIds(Connection connection, Set<Long> ids) throws SQLException {
        return containers(connection, "volume_objectstore_config_mapping", "clusterId", ids);
    }

    public Map<Long, Set<Long>> getClusterIdByVserverIds(Connection connection, Set<Long> ids) throws SQLException {
        return containers(connection, "vserver", "clusterId", ids);
    }

    public Map<Long, Set<Long>> getVserverIdByFcpLifIds(Connection connection, Set<Long> ids) throws SQLException {
        return containers(connection, "fcp_lif", "vserverId", ids);
    }

    public Map<Long, Set<Long>> getVserverIdByNetworkLifIds(Connection connection, Set<Long> ids) throws SQLException {
        return containers(connection, "network_lif", "vserverId", ids);
    }

    public Map<Long, Set<Long>> getVserverIdByNvmfFcLifIds(Connection connection, Set<Long> ids) throws SQLException {
        return containers(connection, "nvmf_fc_lif", "vserverId", ids);
    }

    /** The objects of the table by the value of their container column. */
    private static Map<Long, Set<Long>> containers(Connection connection, String table, String containerColumn,
            Set<Long> ids) throws SQLException {
        Map<Long, Set<Long>> byContainer = new LinkedHashMap<>();
        if (ids.isEmpty()) {
            return byContainer;
        }
        String sql = "SELECT objid, " + containerColumn + " FROM " + SCHEMA + "." + table + " WHERE objid IN ("
                + String.join(",", Collections.nCopies(ids.size(), "?")) + ")";
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            int i = 1;
            for (Long id : ids) {
                statement.setLong(i++, id);
            }
            try (ResultSet rows = statement.executeQuery()) {
                while (rows.next()) {
                    byContainer.computeIfAbsent(rows.getLong(2), c -> new HashSet<>()).add(rows.getLong(1));
                }
            }
        }
        return byContainer;
    }
}
