/*
 * Reads aggregate capacity rows, sums them per cluster or per disk type, and attaches cloud tier
 * usage grouped by provider. getCapacitySummary builds one SQL statement from a MessageFormat
 * template. That statement joins aggregates to the trend table for days-to-full and to the cluster
 * table for the data reduction ratio. Anonymous row mappers turn each row into summary objects,
 * filling lists as a side effect. Each summary then gets its own cloud tier query through
 * getCloudTierSummary. The constructor sets the schema and aggregate table name once on the base
 * class, and both queries read them back as inherited fields.
 */
package com.soltevo.ipc.services.datacenter.dao;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.datacenter.CapacityDiskData;
import com.soltevo.ipc.domain.datacenter.CapacitySummaryData;
import com.soltevo.ipc.domain.datacenter.CloudTierData;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;
import com.soltevo.narwhal.util.MathUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/**
 * Implements {@link ICapacitySummaryDao}.
 *
 */
@Repository
public class CapacitySummaryDao extends OPMSpringDao implements ICapacitySummaryDao {

    /**
     * Constant names are passed through name() as result column labels, so each one must match an
     * alias in the SQL exactly; renaming a constant changes the column it reads.
     */
    enum Column {
        clusterId, aggregateId, aggregateName, capacityUsed, capacityTotal, capacityAvailable, diskType,
        cloudTierCapacityUsed, cloudTierCapacityTotal, providerType, totalLogicalUsed, totalSavings,
        remaining, reduction
    }

    private static final Logger LOG = LoggerFactory.getLogger(CapacitySummaryDao.class);
    
    /**
     * Schema and table names are spliced into the SQL text by MessageFormat, not bound as query
     * parameters.
     */
    private static final String SCHEMA_NETAPP_MODEL = "netapp_model_view";
    private static final String SCHEMA_OPM = "opm";
    private static final String TABLE_CLUSTER = "cluster";
    private static final String TABLE_AGGREGATE = "aggregate";
    private static final String TABLE_TREND = "trend";
    private static final String TABLE_OBJECTSTORE_SPACE_DETAIL = "objectstore_space_detail";
    public static final String CLOUD_TIER_USED = "cloudTierUsed";
    public static final String CLOUD_TIER_TOTAL = "cloudTierTotal";
    
    /**
     * MessageFormat template: {0}.{1} is the aggregate table, {2}.{3} the trend table, {4} the
     * optional disk type column, {5} the disk type filter and grouping, {6} the per-cluster
     * grouping, {7} the cluster table, {9} the ordering and {10} the optional limit. {8} is passed
     * but never used. Doubled single quotes are literal quotes under MessageFormat.
     */
    private static final String SQL_GET_CAPACITY_SUMMARY =
            " SELECT a.clusterId as clusterId, "
            + " SUM(a.sizeAvail) AS capacityAvailable,"
            + " SUM(a.totalLogicalUsed) AS totalLogicalUsed,"
            + " SUM(a.totalSavings) AS totalSavings,"
            + " TRIM(TRAILING ''.'' FROM LEFT(cluster.aggrTotalDataReductionRatio, 3)) AS reduction,"
            + " COALESCE(MIN(CASE when t.daysToFull>=0 THEN t.daysToFull END), MAX(t.daysToFull)) AS remaining,"
            + " (SELECT objid from {2}.{3}"
            + " where daysToFull=COALESCE(MIN(CASE when t.daysToFull>=0 THEN t.daysToFull END), MAX(t.daysToFull))"
            + " AND statType=? AND objType=? AND clusterId=t.clusterId"
            + " ORDER BY objid" 
            + " limit 1) AS aggregateId "
            + " {4}"
            + " FROM {0}.{1} a"
            + " LEFT JOIN {2}.{3} t"
            + " ON t.objid=a.objid AND t.clusterId=a.clusterId AND t.statType=? AND t.objType=? AND a.state!=''OFFLINE''"
            + " LEFT JOIN {0}.{7} cluster"
            + " ON cluster.objid=a.clusterId "
            + " {5} "
            + " {6} "
            + " {9} "
            + " {10} ",
            SQL_GET_DISK_TYPE = 
                    ", IF(a.diskTypes LIKE '%SSD%' AND a.diskTypes LIKE '%,%',"
                    + " TRIM(REPLACE(REPLACE(a.diskTypes, 'SSD', ''), ',', '')),"
                    + " a.diskTypes) AS diskType ",
            SQL_GROUP_BY_DISKTYPE = "  WHERE a.diskTypes IS NOT NULL and a.clusterId=? GROUP BY DiskType ",
            SQL_GET_GROUP_BY_CLUSTERID= " GROUP BY clusterId ",
            SQL_GET_ORDER_BY = " ORDER BY (remaining>=0) DESC, remaining ASC, totalLogicalUsed DESC ",
            SQL_LIMIT_5 = " LIMIT 5 ", 
            SQL_GET_CLOUD_TIER_CAPACITY_USED =
                    "SELECT SUM(usedSpace) AS cloudTierCapacityUsed, providerType FROM {0}.{1} {2} GROUP BY providerType",
            SQL_GET_CLOUD_TIER_CAPACITY_USED_CLUSTERID =
                    "WHERE clusterId = ? ";

    /**
     * Stores the schema and aggregate table on the base class; getCapacityData and
     * getCloudTierSummary read them back as the inherited schema and tableName fields, so both
     * depend on this constructor having run.
     */
    public CapacitySummaryDao() {
        super.setSchema(SCHEMA_NETAPP_MODEL);
        super.setTableName(TABLE_AGGREGATE);
    }

    /**
     * A null cluster id yields up to five per-cluster summaries; a non-null id yields at most one
     * summary, whose disk list has one entry per disk type, and none when the cluster has no
     * aggregates with disk types.
     */
    @Override
    public List<CapacitySummaryData> getCapacitySummary(final Long clusterId) {
        final List<CapacitySummaryData> result = new ArrayList<>();
        getCapacityData(result, clusterId);
        return result;
    }

    /**
     * retrieve capacity summary data and add into CapacityData list
     *
     * @param dataList
     * @param clusterId cluster to summarize per disk type, or null for all clusters
     */
    private void getCapacityData(List<CapacitySummaryData> dataList, Long clusterId) {
        // With no aggregate table nothing is added, and the list stays empty.
        if (!super.checkTableExists(schema, tableName)) {
            return;
        }

        // With a cluster id the template gains the disk type column and a WHERE on clusterId
        // grouped by disk type, with no limit; without one the rows are grouped by clusterId and
        // cut to five. The ordering puts rows with non-negative days remaining first, nearest to
        // full first, then larger logical use. Arguments are inserted as plain text, so the single
        // quotes in the disk type fragment need no doubling, unlike those in the template.
        String formattedSql = MessageFormat.format(SQL_GET_CAPACITY_SUMMARY,
                                                    schema, tableName,
                                                    SCHEMA_OPM, TABLE_TREND,
                                                    clusterId != null ? SQL_GET_DISK_TYPE : "",
                                                    clusterId != null ? SQL_GROUP_BY_DISKTYPE : "",
                                                    clusterId != null ? "" : SQL_GET_GROUP_BY_CLUSTERID, TABLE_CLUSTER,
                                                    TABLE_OBJECTSTORE_SPACE_DETAIL,
                                                    SQL_GET_ORDER_BY,
                                                    clusterId != null ? "" : SQL_LIMIT_5);

        final List<CapacityDiskData> diskDataList = new ArrayList<CapacityDiskData>();
        // set query parameters
        Object[] params = {StatType.CAPACITY_USED.toInt(), ElementType.AGGREGATE.getValue(),
                           StatType.CAPACITY_USED.toInt(), ElementType.AGGREGATE.getValue()};
        // Placeholders are bound in text order: the statType and objType pair of the aggregateId
        // subquery, then the pair in the trend join, then the clusterId of the disk type WHERE
        // clause, which exists only when a cluster id is given.
        if (clusterId != null) {
            params = new Object[] {StatType.CAPACITY_USED.toInt(), ElementType.AGGREGATE.getValue(),
                    StatType.CAPACITY_USED.toInt(), ElementType.AGGREGATE.getValue(),
                    clusterId};
        }
        try {
            // The mapper returns nothing useful; each row is added to dataList or diskDataList as
            // a side effect, and the list returned by query is discarded.
            getJdbcTemplate().query(formattedSql, new RowMapper<Void>() {
                @Override
                public Void mapRow(ResultSet rs, int rowNum) throws SQLException {
                    Long clusterIdFromDb = clusterId;
                    Long capacityAvail = RowMapperUtils.getLong(rs, Column.capacityAvailable.name());
                    Long totalLogicalUsed = RowMapperUtils.getLong(rs, Column.totalLogicalUsed.name());

                    // Total is available plus logical used, and used is logical used, so the used
                    // share is never taken from a stored total.
                    Long capacityTotal = MathUtils.sumOfLong(capacityAvail, totalLogicalUsed);
                    // For example, 400 available and 600 logical used give a total of 1000 and a
                    // used value of 600.
                    Long capacityUsed = totalLogicalUsed;
                    
                    Long totalSavings = RowMapperUtils.getLong(rs, Column.totalSavings.name());
                    
                    // Aggregate specific data.
                    Long aggregateId = RowMapperUtils.getLong(rs, Column.aggregateId.name());
                    
                    // Remaining is the smallest non-negative daysToFull in the group, or the
                    // largest value when none is non-negative: 30, 12 and -1 give 12, while -5 and
                    // -1 give -1.
                    Long remaining = RowMapperUtils.getLong(rs, Column.remaining.name());
                    
                    // Format data reduction ratio, e.g. 2.3 becomes "2.3 to 1".
                    Float reduction = RowMapperUtils.getFloat(rs, Column.reduction.name());
                    String reductionStr = null;
                    // The SQL keeps the first three characters of the cluster ratio and drops a
                    // trailing dot, so 12.4 arrives as 12 and, read as a Float, prints as "12.0 to
                    // 1".
                    if (reduction != null) {
                        reductionStr = reduction + " to 1";
                    }

                    // With a cluster id the rows are per disk type, otherwise per cluster.
                    if (clusterId != null) {
                        // The SQL strips SSD and commas from mixed disk type lists, so an
                        // aggregate listed as SSD,SAS is grouped under SAS, while one listed only
                        // as SSD keeps that name.
                        String diskType = rs.getString(Column.diskType.name());

                        CapacityDiskData diskData = new CapacityDiskData(diskType, capacityTotal,
                                                                        capacityUsed, capacityAvail,
                                                                        remaining, reductionStr,
                                                                        totalLogicalUsed, totalSavings, aggregateId, null);
                        diskDataList.add(diskData);

                        // Only the first row creates the summary; it holds a reference to
                        // diskDataList, so rows added later still appear in it and the cluster
                        // gets exactly one entry.
                        if (diskDataList.size() == 1) {
                            CapacitySummaryData data = new CapacitySummaryData();
                            data.setClusterId(clusterId);
                            data.setCapDiskList(diskDataList);

                            dataList.add(data);
                        }
                    } else {
                        // Per-cluster rows carry their own cluster id, which replaces the null
                        // argument before it is stored.
                        clusterIdFromDb = RowMapperUtils.getLong(rs, Column.clusterId.name());
                        CapacitySummaryData data = new CapacitySummaryData();
                        data.setClusterId(clusterIdFromDb);
                        data.setCapAvail(capacityAvail);
                        data.setCapTotal(capacityTotal);
                        data.setCapUsed(capacityUsed);
                        data.setTotalLogicUsed(totalLogicalUsed);
                        data.setTotalSavings(totalSavings);
                        data.setClusterId(clusterIdFromDb);
                        data.setReduction(reductionStr);
                        data.setRemainingDays(remaining);
                        data.setAggregateId(aggregateId);
                        data.setAggregateName(null);
                        dataList.add(data);
                    }

                    return null;
                }
            }, params);
        } catch (EmptyResultDataAccessException e) {
            // No rows is not treated as an error; whatever was collected still goes on to the
            // cloud tier step below.
            LOG.debug("No data returned for query {}.", formattedSql);
        }
     // Update Cloud tier used
        updateCloudTierCapacityUsed(dataList);
    }

    /**
     * Runs one cloud tier query per summary, so the per-cluster case issues up to five extra
     * queries and an empty dataList issues none.
     */
    private void updateCloudTierCapacityUsed(List<CapacitySummaryData> dataList)
    {
        for (CapacitySummaryData data : dataList) {
            List<CloudTierData> cloudTierDataList = getCloudTierSummary(data.getClusterId());
            data.setCloudTierDataList(cloudTierDataList);
        }
    }
    
    @Override
    public List<CloudTierData> getCloudTierSummary(Long clusterId)
    {
        final List<CloudTierData> cloudTierDataList = new ArrayList<CloudTierData>();
        // Returns an empty list when the object store table is missing.
        if (!super.checkTableExists(schema, TABLE_OBJECTSTORE_SPACE_DETAIL)) {
            return cloudTierDataList;
        }

        // With a null cluster id the WHERE fragment is empty and the sums cover every cluster.
        String formattedSql = MessageFormat.format(SQL_GET_CLOUD_TIER_CAPACITY_USED,
                                                   schema, TABLE_OBJECTSTORE_SPACE_DETAIL,
                                                   (clusterId != null) ? SQL_GET_CLOUD_TIER_CAPACITY_USED_CLUSTERID : ""
                                                    );

        // set query parameters
        Object[] params = null;
        // The parameter array is built only when the WHERE fragment, and so its single
        // placeholder, is present.
        if (clusterId != null) {
            params = new Object[]{clusterId};
        }
        try {
            getJdbcTemplate().query(formattedSql, new RowMapper<Void>() {
                @Override
                public Void mapRow(ResultSet rs, int rowNum) throws SQLException {
                    // Cloud used data.
                    Long cloudTierUsed = RowMapperUtils.getLong(rs, Column.cloudTierCapacityUsed.name());
                    if (cloudTierUsed == null) {
                        // A null sum is reported as zero used space.
                        cloudTierUsed = 0l;
                    }
                    // The query groups by providerType, so each provider gives one entry in the
                    // returned list.
                    String providerType = rs.getString(Column.providerType.name());
                    CloudTierData cloudTierData = new CloudTierData(providerType, cloudTierUsed);
                    cloudTierDataList.add(cloudTierData);
                    return null;
                }
            }, params);
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No data returned for query {}.", formattedSql);
        }
        return cloudTierDataList;
    }
    
    @Override
    public List<CloudTierData> getCloudTierSummaryForDataCenter()
    {
        // A null cluster id drops the filter and sums over every cluster, grouped by provider.
        return getCloudTierSummary(null);
    }
}
