/*
 * Maps a cluster row to a DatasourceInventoryData by copying four string columns into a fresh
 * object: resource key, management IP, name and uuid.
 */
package com.soltevo.ipc.services.provision.dao.rowmappers;

import com.soltevo.ipc.services.aggregation.domain.DatasourceInventoryData;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class DatasourceInventoryRowMapper implements RowMapper<DatasourceInventoryData> {

    /**
     * The constants are named for the cluster, while their values are the query's plain column
     * labels such as name and uuid.
     */
    public static final String CLUSTER_NAME = "name";
    public static final String CLUSTER_UUID = "uuid";
    public static final String CLUSTER_IP = "managementIp";
    public static final String CLUSTER_RESOURCE_KEY = "objectResourceKey";

    @Override
    public DatasourceInventoryData mapRow(ResultSet rs, int rowNum) throws SQLException {
        DatasourceInventoryData datasourceData = new DatasourceInventoryData();
        datasourceData.setClusterResourceKey(rs.getString(CLUSTER_RESOURCE_KEY));
        datasourceData.setManagementIp(rs.getString(CLUSTER_IP));
        datasourceData.setName(rs.getString(CLUSTER_NAME));
        datasourceData.setUuid(rs.getString(CLUSTER_UUID));
        return datasourceData;
    }
}
