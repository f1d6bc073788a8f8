/*
 * Turns one row of a resource capability statistics query into a ResourceCapabilityStats object,
 * and Spring's JdbcTemplate calls it once per row of the result. Only id and clusterId are read
 * with the primitive ResultSet getters, so a SQL NULL in those two becomes 0. Every other column
 * goes through the shared RowMapperUtils helpers into boxed Long, Integer or Float values, which
 * the code treats as able to carry null. The numeric resource type is turned into an ElementType
 * before all values are chained into the fluent setters.
 */
package com.soltevo.ipc.services.provision.dao.rowmappers;

import com.soltevo.ipc.domain.provision.ResourceCapabilityStats;
import com.soltevo.ipc.domain.resource.ElementType;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

import static com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils.getFloat;
import static com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils.getInt;
import static com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils.getLong;

/**
 * Keeps no state between rows, so one instance can be shared by many queries.
 */
public class ResourceCapabilityStatsRowMapper implements RowMapper<ResourceCapabilityStats> {
    /**
     * These constants are the result-set column labels the query must produce; a label the query
     * does not return makes the JDBC getter throw SQLException.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_RESOURCE_ID = "resourceId";
    public static final String COLUMN_RESOURCE_TYPE = "resourceType";
    public static final String COLUMN_IOPS_SEED = "iopsSeed";
    public static final String COLUMN_PREFERRED_STORAGE_SERVICE_LEVEL_ID = "preferredStorageServiceLevelId";
    public static final String COLUMN_LAST_SSL_UPDATE_TIME = "lastSslUpdateTime";
    public static final String COLUMN_STAT_START_TIME = "statStartTime";
    public static final String COLUMN_STAT_END_TIME = "statEndTime";
    public static final String COLUMN_IOPS_95TH = "iops95th";
    public static final String COLUMN_IOPS_AVG = "iopsAvg";
    public static final String COLUMN_IOPS_MEDIAN = "iopsMedian";
    public static final String COLUMN_IOPS_MAX = "iopsMax";
    public static final String COLUMN_IOPS_CUSTOM = "iopsCustom";
    public static final String COLUMN_ESTIMATED_IOPS_95TH = "estIops95th";
    public static final String COLUMN_ESTIMATED_IOPS_AVG = "estIopsAvg";
    public static final String COLUMN_ESTIMATED_IOPS_MEDIAN = "estIopsMedian";
    public static final String COLUMN_ESTIMATED_IOPS_MAX = "estIopsMax";
    public static final String COLUMN_ESTIMATED_IOPS_CUSTOM = "estIopsCustom";
    public static final String COLUMN_BUDGETED_IOPS = "budgetedIops";
    public static final String COLUMN_MAX_BUDGETED_IOPS = "maxBudgetedIops";
    public static final String COLUMN_BUDGETED_NO_SSL_IOPS = "budgetedNoSslIops";
    public static final String COLUMN_MAX_BUDGETED_NO_SSL_IOPS = "maxBudgetedNoSslIops";
    public static final String COLUMN_BUDGETED_NON_OVERPROVISION_IOPS = "budgetedNonOverprovIops";
    public static final String COLUMN_MAX_BUDGETED_NON_OVERPROVISION_IOPS = "maxBudgetedNonOverprovIops";
    public static final String COLUMN_EXP_OVERPROVISION_FACTOR = "expOverprovFactor";
    public static final String COLUMN_MAX_OVERPROVISION_FACTOR = "maxOverprovFactor";

    @Override
    public ResourceCapabilityStats mapRow(ResultSet rs, int rowNum) throws SQLException {
        // Primitive getLong returns 0 for a SQL NULL, so a row without an id or cluster id maps to
        // 0 rather than failing.
        long id = rs.getLong(COLUMN_ID);
        long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        // The helper returns a boxed value, so an absent resource id can reach the object as null
        // instead of 0.
        Long resourceId = getLong(rs, COLUMN_RESOURCE_ID);
        Integer resourceTypeInt = getInt(rs, COLUMN_RESOURCE_TYPE);
        // The null check comes first because unboxing a null Integer into getByTypeId would throw
        // NullPointerException; with no stored type the field stays null.
        ElementType resourceType = resourceTypeInt == null ? null : ElementType.getByTypeId(resourceTypeInt);
        // The seed, service level id and three time values stay boxed Longs so a missing value is
        // not mistaken for zero.
        Long iopsSeed = getLong(rs, COLUMN_IOPS_SEED);
        Long preferredStorageServiceLevelId = getLong(rs, COLUMN_PREFERRED_STORAGE_SERVICE_LEVEL_ID);
        Long lastSslUpdateTime = getLong(rs, COLUMN_LAST_SSL_UPDATE_TIME);
        Long statStartTime = getLong(rs, COLUMN_STAT_START_TIME);
        Long statEndTime = getLong(rs, COLUMN_STAT_END_TIME);
        // The measured IOPS figures (95th percentile, average, median, max, custom) are read as
        // boxed Floats so each one can be missing on its own.
        Float iops95th = getFloat(rs, COLUMN_IOPS_95TH);
        Float iopsAvg = getFloat(rs, COLUMN_IOPS_AVG);
        Float iopsMedian = getFloat(rs, COLUMN_IOPS_MEDIAN);
        Float iopsMax = getFloat(rs, COLUMN_IOPS_MAX);
        Float iopsCustom = getFloat(rs, COLUMN_IOPS_CUSTOM);
        // The estimated figures follow the same five-way split as the measured ones above.
        Float estIops95th = getFloat(rs, COLUMN_ESTIMATED_IOPS_95TH);
        Float estIopsAvg = getFloat(rs, COLUMN_ESTIMATED_IOPS_AVG);
        Float estIopsMedian = getFloat(rs, COLUMN_ESTIMATED_IOPS_MEDIAN);
        Float estIopsMax = getFloat(rs, COLUMN_ESTIMATED_IOPS_MAX);
        Float estIopsCustom = getFloat(rs, COLUMN_ESTIMATED_IOPS_CUSTOM);
        // The budgeted figures come in plain, no-SSL and non-overprovision variants, each with a
        // maximum beside it.
        Float budgetedIops = getFloat(rs, COLUMN_BUDGETED_IOPS);
        Float maxBudgetedIops = getFloat(rs,COLUMN_MAX_BUDGETED_IOPS);
        Float budgetedNoSslIops = getFloat(rs, COLUMN_BUDGETED_NO_SSL_IOPS);
        Float maxBudgetedNoSslIops = getFloat(rs, COLUMN_MAX_BUDGETED_NO_SSL_IOPS);
        Float budgetedNonOverprovIops = getFloat(rs, COLUMN_BUDGETED_NON_OVERPROVISION_IOPS);
        Float maxBudgetedNonOverprovIops = getFloat(rs, COLUMN_MAX_BUDGETED_NON_OVERPROVISION_IOPS);
        // Both overprovision factors are Floats, so fractional ratios survive the mapping.
        Float expOverprovisionFactor = getFloat(rs, COLUMN_EXP_OVERPROVISION_FACTOR);
        Float maxOverprovisionFactor = getFloat(rs, COLUMN_MAX_OVERPROVISION_FACTOR);

        // Each setter returns the object, which lets the whole row be built in one expression and
        // returned directly.
        return new ResourceCapabilityStats()
                .setId(id)
                .setClusterId(clusterId)
                .setResourceId(resourceId)
                .setResourceType(resourceType)
                .setIopsSeed(iopsSeed)
                .setPreferredStorageServiceLeveld(preferredStorageServiceLevelId)
                .setLastSslUpdateTime(lastSslUpdateTime)
                .setStatStartTime(statStartTime)
                .setStatEndTime(statEndTime)
                .setIops95th(iops95th)
                .setIopsAvg(iopsAvg)
                .setIopsMedian(iopsMedian)
                .setIopsMax(iopsMax)
                .setIopsCustom(iopsCustom)
                .setEstIops95th(estIops95th)
                .setEstIopsAvg(estIopsAvg)
                .setEstIopsMedian(estIopsMedian)
                .setEstIopsMax(estIopsMax)
                .setEstIopsCustom(estIopsCustom)
                .setBudgetedIops(budgetedIops)
                .setMaxBudgetedIops(maxBudgetedIops)
                .setBudgetedNoSslIops(budgetedNoSslIops)
                .setMaxBudgetedNoSslIops(maxBudgetedNoSslIops)
                .setBudgetedNonOverprovIops(budgetedNonOverprovIops)
                .setMaxBudgetedNonOverprovIops(maxBudgetedNonOverprovIops)
                .setExpOverprovFactor(expOverprovisionFactor)
                .setMaxOverprovFactor(maxOverprovisionFactor)
                ;
    }
}
