/*
 * Serves the StorageSummary grid and two per-cluster lookups from the StorageSummary table in the
 * platform schema. The constructor fixes the table name, which getTableName feeds into every
 * query. The ParameterizedFilterSortSearchDao base builds the query fragment and calls back into
 * getColumn, addSearchQueryWithParams and getDefaultSort to fill it. fetchDataFromView puts a
 * SELECT in front of that fragment and binds its parameters in order, while the count method hands
 * the same filter and search inputs to the base class. Query failures are logged and become an
 * empty list or an empty string.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.StorageSummaryDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.StorageSummaryData;
import com.soltevo.ipc.services.aggregation.interfaces.IStorageSummaryDao;
import com.soltevo.ipc.services.common.dao.ParameterizedFilterSortSearchDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class StorageSummaryDao extends ParameterizedFilterSortSearchDao implements IStorageSummaryDao {

    private static final Logger logger = LoggerFactory.getLogger(StorageSummaryDao.class);
    private static final String STORAGE_SUMMARY_TABLE_NAME = "StorageSummary";

    private static final String DATA_REDUCTION_SQL = "SELECT {0} FROM {1}.{2} WHERE {3} = ?";

    @Inject
    private DatabasePlatform databasePlatform;

    StorageSummaryDao() {
        // Must run before any query, because getTableName supplies the table for the SELECT, the
        // count and both data reduction statements.
        setTableName(STORAGE_SUMMARY_TABLE_NAME);
    }

    /**
     * This function is used by {@link ParameterizedFilterSortSearchDao} base
     * class to get the column name
     * based on the {@link AttributeType}.
     *
     * @see ParameterizedFilterSortSearchDao#getColumn(AttributeType)
     */
    @Override
    protected String getColumn(AttributeType type) {
        // Text columns come back wrapped in LOWER(...), so filters and sorts on them work on
        // lower-cased text, while numeric columns come back bare.
        switch (type) {
        case CLUSTER_ID:
            return "clusterId";
        case CLUSTER:
            return String.format("LOWER(%s)", "clusterName");
        case CLUSTER_FQDN:
            return String.format("LOWER(%s)", "clusterFqdn");
        case RESOURCE_KEY:
            return String.format("LOWER(%s)", "resourceKey");
        case HA_PAIR:
            return String.format("LOWER(%s)", "haPair");
        case OS_VERSION:
            return String.format("LOWER(%s)", "ontapVersion");
        case MODEL:
            return String.format("LOWER(%s)", "model");
        case UNCONFIGURED_RAW_CAPACITY:
            return "unconfiguredRawCapacity";
        case RAW_CAPACITY:
            return "rawCapacity";
        case AGGR_CAPACITY:
            return "aggregateCapacity";
        case AGGR_USED_CAPACITY:
            return "aggregateUsedCapacity";
        case LOGICAL_SPACE_USED:
            return "logicalSpaceUsedCapacity";
        case DATA_REDUCTION:
            return "dataReduction";
        case TOTAL_DATA_REDUCTION:
            return "totalDataReduction";
        case VOL_CAPACITY:
            return "volumeCapacity";
        case VOL_USED_CAPACITY:
            return "volumeUsedCapacity";
        case VOL_PROT_CAPACITY:
            return "volumeProtectionCapacity";
        case ALLOC_LUN_CAPACITY:
            return "allocatedLunCapacity";
        case UNALLOC_LUN_CAPACITY:
            return "unallocatedLunCapacity";
        case TOTAL_EXTERNAL_SPACE_USED:
             return "totalExternalCapacityTierSpaceUsed";
        case AGGR_UNUSED_CAPACITY:
            // Unused capacity has no column of its own and is computed in SQL: for example, a
            // capacity of 1000 and used of 400 give 600 for filtering and sorting.
            return String.format("(%s - %s)", "aggregateCapacity", "aggregateUsedCapacity");
        case VOL_UNUSED_CAPACITY:
            return String.format("(%s - %s)", "volumeCapacity", "volumeUsedCapacity");
        case OBJECT_CONTACT:
            return String.format("LOWER(%s)", "contact");
        case OBJECT_LOCATION:
            return String.format("LOWER(%s)", "location");
        // Any attribute type not listed maps to null.
        default:
            break;
        }
        return null;
    }

    @Override
    protected void addSearchQueryWithParams(String searchQueryString, StringBuilder query,
            List<Object> params) {
        // Produces "
        // CONCAT_WS(',',LOWER(clusterName),LOWER(haPair),LOWER(model),LOWER(ontapVersion)) LIKE
        // ?", with one placeholder that matches the single value added below, so a term can match
        // inside any of the four values.
        query.append(" CONCAT_WS").append("(\',\',")
                .append(String.format("LOWER(%s)", "clusterName")).append(',')
                .append(String.format("LOWER(%s)", "haPair")).append(',')
                .append(String.format("LOWER(%s)", "model")).append(',')
                .append(String.format("LOWER(%s)", "ontapVersion")).append(')')
                .append(" LIKE ").append("?");
        // The term is wrapped in % for a substring match and lower-cased so it matches the
        // LOWER columns.
        params.add("%" + searchQueryString.toLowerCase() + "%");
    }

    /**
     * Default order by column name
     *
     * @see ParameterizedFilterSortSearchDao#getDefaultSort()
     */
    @Override
    protected String getDefaultSort() {
        return " ORDER BY clusterName ASC";
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<StorageSummaryData> fetchDataFromView(List<FilterCriterion> filterCriteria,
            String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit,
            Integer offset) {
        // The schema comes from DatabasePlatform at call time, and the table from the name set in
        // the constructor.
        final String formattedSql = MessageFormat.format(
                "SELECT * from {0}.{1}",
                databasePlatform.getSchemaName(), getTableName());
        // The returned SQL fragment and its parameter list must stay paired, because the array
        // built below binds values to the ? placeholders by position.
        final QueryAndParams queryAndParams = buildQueryAndParams(filterCriteria, searchQueryString,
                gridColumnSorts, limit, offset);
        final StringBuilder query = new StringBuilder(formattedSql)
                .append(queryAndParams.getParameterizedSQLQuery().toString());
        final Object[] params = queryAndParams.getParameters().toArray();

        logger.debug("Fetch directly from view {} with query: {}", getTableName(), query);

        try {
            return getJdbcTemplate().query(query.toString(), new StorageSummaryDataRowMapper(),
                    params);
        } catch (DataAccessException e) {
            logger.error("Fetch directly from view {} with query: {} failed.",
                    getTableName(), query, e.getLocalizedMessage());
            // On failure the grid receives an empty list, which cannot be told apart from a filter
            // that matches nothing.
            return Collections.<StorageSummaryData> emptyList();
        }
    }

    @Override
    public int getTotalNumberOfRecordsForTable(List<FilterCriterion> filterCriteria,
            String searchQueryString) {
        // Counts with the same filters and search as fetchDataFromView, but takes no sort, limit
        // or offset arguments.
        return getTotalNumberOfRecordsForTable(databasePlatform.getSchemaName(), getTableName(),
                filterCriteria, searchQueryString);
    }

    @Override
    public String getDataReduction(long clusterId) {
        return getDataReduction(clusterId, "dataReduction");
    }

    @Override
    public String getTotalDataReduction(long clusterId) {
        return getDataReduction(clusterId, "totalDataReduction");
    }

    /**
     * Shared by getDataReduction and getTotalDataReduction; column is both written into the SELECT
     * list and used to read the value from each row.
     */
    private String getDataReduction(long clusterId, String column) {
        // For clusterId 7 and "dataReduction" this builds "SELECT dataReduction FROM
        // <schema>.StorageSummary WHERE clusterId = ?" with 7 bound as a parameter, so
        // MessageFormat never formats the long.
        final String formattedSql = MessageFormat.format(DATA_REDUCTION_SQL, column,
                databasePlatform.getSchemaName(), getTableName(), "clusterId");
        try {
            List<String> results = getJdbcTemplate().query(formattedSql,
                    (rs, rowNum) -> rs.getString(column), clusterId);
            // If several rows share the cluster id, only the first is used. No rows gives "", and
            // so does a failure below, so callers cannot tell the two cases apart.
            return results.isEmpty() ? "" : results.get(0);
        } catch (final DataAccessException e) {
            logger.error("Fetch {} from view {} with query: {} failed.", column,
                    getTableName(), formattedSql, e);
            return "";
        }
    }
}
