/*
 * Computes, for each storage service level, the available aggregate capacity or node IOPS summed
 * over every level whose expected latency is no higher than its own. Each public method fills a
 * SQL template with the schema and table set in the constructor, the resource capability stats
 * table and an element type code. It then streams the rows, sorted by ascending latency, through
 * an anonymous row mapper that keeps a running total. Results come back in a map keyed by level
 * UUID, and the two methods share only constants and the schema and table.
 */
package com.soltevo.ipc.services.provision.dao;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.provision.StorageServiceLevelInfo;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/**
 * Each call builds its own map, list and row mapper, so one query's totals never carry into
 * another call.
 */
@Repository
public class StorageServiceLevelSummaryDao extends OPMSpringDao implements IStorageServiceLevelSummaryDao {
    private static final Logger LOG = LoggerFactory.getLogger(StorageServiceLevelSummaryDao.class);
    
    /**
     * Filled into placeholder {2}; its rows link a resource to a preferred service level by
     * resource type.
     */
    private static final String TABLE_RESOURCE_CAPABILITY_STATS = "resource_capability_stats";
    
    private static final String COLUMN_SSL_UUID = "sslUuid";
    private static final String COLUMN_SSL_NAME = "sslName";
    private static final String COLUMN_CAPACITY_AVAILABLE = "capacityAvailable";
    /**
     * Must match the iopsAavailable alias in SQL_GET_IOPS_DETAILS exactly as spelled, or reading
     * the column fails.
     */
    private static final String COLUMN_IOPS_AVAILABLE = "iopsAavailable";
    protected static final String COLUMN_EXPECTED_LATENCY = "expectedLatency";

    /**
     * Placeholders are {0} schema, {1} level table, {2} stats table and {3} resource type code.
     * The left joins keep levels with no matching aggregates, whose SUM is NULL, and the ascending
     * latency order is what the mapper's running total depends on.
     */
    private static final String SQL_GET_CAPACITY_DETAILS = /* @formatter:off */ "" 
            + " SELECT s.uuid AS sslUuid,"
            + "     s.name AS sslName,"
            + "     s.expectedLatency AS expectedLatency,"
            + "     SUM(a.sizeAvail) AS capacityAvailable"
            + " FROM {0}.{1} s"
                + " LEFT JOIN {0}.{2} r"
                    + "     ON s.id = r.preferredStorageServiceLevelId"
                    + "        AND r.resourceType = {3}"
            + "       LEFT JOIN netapp_model.aggregate a"
                + "         ON r.resourceId = a.objid"
                + " GROUP BY s.uuid"
                + " ORDER BY s.expectedLatency ASC;";
    
    /**
     * Uses the same placeholders; each matched resource adds estIopsMax minus its budgeted IOPS,
     * with a missing budget counted as 0.
     */
    private static final String SQL_GET_IOPS_DETAILS = /* @formatter:off */ "" 
            + " SELECT s.uuid AS sslUuid,"
            + "     s.name AS sslName,"
            + "     s.expectedLatency AS expectedLatency,"
            + "     SUM(estIopsMax - (IFNULL(budgetedNoSslIops, 0) + IFNULL(budgetedIops, 0))) AS iopsAavailable"
            + " FROM {0}.{1} s"
                + " LEFT JOIN {0}.{2} r"
                + " ON s.id = r.preferredStorageServiceLevelId"
                + "     AND r.resourceType = {3}"
            + " GROUP BY s.uuid"
            + " ORDER BY s.expectedLatency ASC;";
    
    /**
     * The schema and table become placeholders {0} and {1} in both queries.
     */
    public StorageServiceLevelSummaryDao() {
        this.setSchema("opm");
        this.setTableName("storage_service_level");
    }
    
    /** 
     * {@inheritDoc}
     */
    @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public Map<String, StorageServiceLevelInfo> getCapacityDetailsForSSLs() {
        final Map<String, StorageServiceLevelInfo> sslInfoMap = Maps.newHashMap();
        // Keeps entries in row order, which is ascending latency, so the mapper can walk back over
        // earlier levels that share the current latency.
        final List<StorageServiceLevelInfo> processedSSLs = Lists.newArrayList();
        
        String formattedSql = MessageFormat.format(SQL_GET_CAPACITY_DETAILS, schema, tableName, TABLE_RESOURCE_CAPABILITY_STATS, ElementType.AGGREGATE.getValue());
        try{
            this.getJdbcTemplate().query(formattedSql, new RowMapper<Void>() {
                // This total lives in the mapper instance, so it starts at 0 on every call.
                private long capacityAvailableRSum = 0L;
    
                @Override
                public Void mapRow(ResultSet rs, int rowNum) throws SQLException {
                    String assignedSsUuid = rs.getString(COLUMN_SSL_UUID);
                    String assignedSslName = rs.getString(COLUMN_SSL_NAME);
                    float expectedLatency = rs.getFloat(COLUMN_EXPECTED_LATENCY);
                    // JDBC getLong returns 0 for SQL NULL, so a level with no aggregates adds
                    // nothing but still appears in the result.
                    long capacityAvailable = rs.getLong(COLUMN_CAPACITY_AVAILABLE);
                    
                    capacityAvailableRSum = capacityAvailableRSum + capacityAvailable;
                    
                    // Raises each earlier level that has the same latency to the new total and
                    // stops at the first one that differs. Example: latencies 1, 1, 2 with
                    // capacities 10, 5, 20 give A=10; then B=15 and A is raised to 15; then C=35,
                    // while A and B stay at 15.
                    for (int idx = processedSSLs.size() - 1; idx >= 0; idx--){
                        StorageServiceLevelInfo prevSSL = processedSSLs.get(idx);
                        if (null == prevSSL){
                            break; 
                        }else if ((expectedLatency == prevSSL.getExpectedLatency().floatValue())){
                            prevSSL.setAvailableCapacity(capacityAvailableRSum);
                        }else{
                            break;
                        }
                    }
                    
                    StorageServiceLevelInfo sslInfo = new StorageServiceLevelInfo(assignedSslName, assignedSsUuid)
                            .setAvailableCapacity(capacityAvailableRSum).setExpectedLatency(Float.valueOf(expectedLatency));
                    sslInfoMap.put(sslInfo.getUuid(), sslInfo);
                    processedSSLs.add(sslInfo);
                    
                    // The values returned by the mapper are thrown away; the output is collected
                    // in the map and list captured above.
                    return null;
                }
            });    
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No capacity data found for individual performance service level.");
        }
        // The map is empty when the query returns no rows.
        return sslInfoMap;
    }

    @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public Map<String, StorageServiceLevelInfo> getIopsDetailsForSSLs() {
        final Map<String, StorageServiceLevelInfo> sslInfoMap = Maps.newHashMap();
        final List<StorageServiceLevelInfo> processedSSLs = Lists.newArrayList();
        
        String formattedSql = MessageFormat.format(SQL_GET_IOPS_DETAILS, schema, tableName, TABLE_RESOURCE_CAPABILITY_STATS, ElementType.CLUSTER_NODE.getValue());
        try{
            this.getJdbcTemplate().query(formattedSql, new RowMapper<Void>() {
                // This float total of IOPS headroom also starts at 0 on each call.
                private float iopsAvailableRSum = 0.0f;
    
                @Override
                public Void mapRow(ResultSet rs, int rowNum) throws SQLException {
                    String assignedSsUuid = rs.getString(COLUMN_SSL_UUID);
                    String assignedSslName = rs.getString(COLUMN_SSL_NAME);
                    float expectedLatency = rs.getFloat(COLUMN_EXPECTED_LATENCY);
                    // A NULL sum reads as 0, so a level with no matching nodes adds nothing.
                    float iopsAvailable = rs.getFloat(COLUMN_IOPS_AVAILABLE);
                    
                    iopsAvailableRSum = iopsAvailableRSum + iopsAvailable;
                    
                    // Walks back the same way as the capacity query, raising earlier levels with
                    // the same latency to the new IOPS total.
                    for (int idx = processedSSLs.size() - 1; idx >= 0; idx--){
                        StorageServiceLevelInfo prevSSL = processedSSLs.get(idx);
                        if (null == prevSSL){
                            break; 
                        }else if (expectedLatency == prevSSL.getExpectedLatency().floatValue()){
                            prevSSL.setAvailableIops(iopsAvailableRSum);
                        }else{
                            break;
                        }
                    }
                    
                    StorageServiceLevelInfo sslInfo = new StorageServiceLevelInfo(assignedSslName, assignedSsUuid)
                            .setAvailableIops(iopsAvailableRSum).setExpectedLatency(Float.valueOf(expectedLatency));
                    sslInfoMap.put(sslInfo.getUuid(), sslInfo);
                    processedSSLs.add(sslInfo);
                    
                    return null;
                }
            });    
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No IOPS data found for individual performance service level.");
        }
        return sslInfoMap;
    }

}
