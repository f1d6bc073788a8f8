/*
 * Builds one QosPolicyGroupInventoryData per row through its chained setters, copying the policy
 * group, its cluster and vserver identity, its limits and its flags. Throughput, allocation, block
 * size and capacity unit are kept as text from the query, so no units are parsed here.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.services.aggregation.domain.QosPolicyGroupInventoryData;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps a QoS policy group inventory row (QosPolicyGroupInventoryDao's query and its shadow table) to
 * QosPolicyGroupInventoryData. The flags read NULL as false, as the bulk load needs them set.
 */
public class QosPolicyGroupInventoryDataRowMapper extends BaseInventoryDataRowMapper
        implements RowMapper<QosPolicyGroupInventoryData> {

    public QosPolicyGroupInventoryDataRowMapper() {
    }

    public QosPolicyGroupInventoryDataRowMapper(int defaultNumberOfHours) {
        super(defaultNumberOfHours);
    }

    /**
     * Every label is a string literal that must match a column of the query; an unknown one throws
     * SQLException.
     */
    @Override
    public QosPolicyGroupInventoryData mapRow(ResultSet rs, int rowNum) throws SQLException {
        // objid, clusterId and vserverId use rs.getLong, so NULL reads as 0 for them.
        // associatedObjectCount and expectedLatency go through RowMapperUtils instead.
        return new QosPolicyGroupInventoryData()
                .setObjid(rs.getLong("objid"))
                .setName(rs.getString("name"))
                .setResourceKey(rs.getString("resourceKey"))
                .setClusterId(rs.getLong("clusterId"))
                .setClusterName(rs.getString("clusterName"))
                .setClusterResourceKey(rs.getString("clusterResourceKey"))
                .setClusterFqdn(rs.getString("clusterFqdn"))
                .setVserverId(rs.getLong("vserverId"))
                .setVserverName(rs.getString("vserverName"))
                .setVserverResourceKey(rs.getString("vserverResourceKey"))
                .setPolicyGroupClass(rs.getString("policyGroupClass"))
                .setMaxThroughput(rs.getString("maxThroughput"))
                .setMinThroughput(rs.getString("minThroughput"))
                .setMinIOPsAllocation(rs.getString("minIOPsAllocation"))
                .setMinAllocation(rs.getString("minAllocation"))
                .setIsShared(rs.getBoolean("isShared"))
                .setIsAdaptive(rs.getBoolean("isAdaptive"))
                .setEnforceFloor(rs.getBoolean("enforceFloor"))
                .setBlockSize(rs.getString("blockSize"))
                .setCapacityUnit(rs.getString("capacityUnit"))
                .setAssociatedObjectCount(RowMapperUtils.getLong(rs, "associatedObjectCount"))
                .setExpectedLatency(RowMapperUtils.getFloat(rs, "expectedLatency"))
                .setManagedByNslm(rs.getBoolean("managedByNslm"));
    }
}
