/*
 * Maps one cluster node row into a ClusterNode using unprefixed column labels. The query must
 * therefore return these columns without a table qualifier or under matching aliases.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.soltevo.datacenter.model.ClusterNode;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ClusterNodeRowMapper implements RowMapper<ClusterNode> {

    @Override
    public ClusterNode mapRow(final ResultSet rs, final int rowNum) throws SQLException {
        ClusterNode clusterNode = new ClusterNode();
        clusterNode.setResourceKey(rs.getString("resourceKey"));
        // The objid is read as an int and widened to long, while clusterId is read directly as a
        // long.
        clusterNode.setId((long) rs.getInt("objid"));
        clusterNode.setUuid(rs.getString("uuid"));
        clusterNode.setName(rs.getString("name"));
        clusterNode.setClusterId(rs.getLong("clusterId"));
        clusterNode.setModel(rs.getString("model"));
        clusterNode.setLocation(rs.getString("location"));
        clusterNode.setVersion(rs.getString("version"));
        // Version parts and uptime are read with getInt, so a NULL column becomes 0.
        clusterNode.setVersionGeneration(rs.getInt("versionGeneration"));
        clusterNode.setVersionMajor(rs.getInt("versionMajor"));
        clusterNode.setVersionMinor(rs.getInt("versionMinor"));
        clusterNode.setSerialNumber(rs.getString("serialNumber"));
        clusterNode.setUptime(rs.getInt("uptime"));
        return clusterNode;
    }
}
