/*
 * Reads rows of the aggregate capacity view through JdbcTemplate, with the where, sort and paging
 * text and its bound values coming from the inherited buildQueryAndParams. It overrides the
 * column, search and sort hooks of ParameterizedFilterSortSearchDao so that attributes map onto
 * this view's columns. Unless the filters say thresholds are not needed, each fetched row is then
 * passed with its aggregate's option lister to ThresholdsUtils, using an option-to-getter map
 * built once at class load. The count method hands the same filter and search inputs to the
 * inherited overload for this schema and table.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.threshold.AppliedThreshold;
import com.soltevo.dfm.core.option.OptionLister;
import com.soltevo.dfm.core.option.OptionListerProvider;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.inventory.services.util.InventoryDaoUtils;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.AggregateCapacityRowMapper;
import com.soltevo.ipc.services.aggregation.domain.AggregateCapacityData;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.interfaces.IAggregateCapacityDao;
import com.soltevo.ipc.services.common.dao.ParameterizedFilterSortSearchDao;
import com.soltevo.ipc.services.util.ThresholdsUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class AggregateCapacityDao extends ParameterizedFilterSortSearchDao implements IAggregateCapacityDao<AggregateCapacityData> {

    private static final Logger logger = LoggerFactory.getLogger(AggregateCapacityDao.class);

    /**
     * View read by both the fetch and the count; the constructor stores it as the table name.
     */
    private static final String AGGREGATE_CAPACITY_UTILIZATION_TABLE_NAME = "AggregateCapacityUtilizationView";

    /**
     * Supplies the schema name used both in the select text and in the count.
     */
    @Inject
    private DatabasePlatform databasePlatform;

    /**
     * This and the entity manager are used only on the threshold path of fetchDataFromView.
     */
    @Inject
    private OptionListerProvider optionListerProvider;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Maps each threshold option to the AggregateCapacityData getter that carries it; filled once
     * when the class loads.
     */
    private static Map<OptionName, Method> optionNameToCallerMethodMap;

    /**
     * The table name must be set here, because getTableName feeds both the select text and the
     * count.
     */
    public AggregateCapacityDao() {
        super();
        this.setTableName(AGGREGATE_CAPACITY_UTILIZATION_TABLE_NAME);
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public List<AggregateCapacityData>
            fetchDataFromView(
                    final List<FilterCriterion> filterCriteria,
                    final String searchQueryString,
                    final List<GridColumnSort> gridColumnSorts,
                    final Integer limit,
                    final Integer offset) {
        // When this is true, rows are returned without looking up applied thresholds, which saves
        // one entity lookup per row.
        final boolean thresholdNotRequired = InventoryDaoUtils.isCapacityThresholdsRequried(filterCriteria);

        // The built SQL is appended straight after the table name, so the select text has no
        // trailing space of its own.
        final String formattedSql = MessageFormat.format("SELECT * from {0}.{1}", this.databasePlatform.getSchemaName(), this.getTableName());
        final QueryAndParams queryAndParams = this.buildQueryAndParams(filterCriteria, searchQueryString, gridColumnSorts, limit,
                offset);
        final StringBuilder query = new StringBuilder(formattedSql).append(queryAndParams.getParameterizedSQLQuery().toString());
        final Object[] params = queryAndParams.getParameters().toArray();

        logger.debug("Fetch directly from view table {} with query: {}", this.tableName, query);

        try {
            // Values are bound to the '?' placeholders in the order buildQueryAndParams added
            // them.
            final List<AggregateCapacityData> data = getJdbcTemplate().query(query.toString(), new AggregateCapacityRowMapper(), params);
            if (thresholdNotRequired) {
                return data;
            } else {
                /*
                Fill in the thresholds applied to each aggregate
                 */
                for (AggregateCapacityData aggregateCapacityData : data) {

                    // One entity lookup and one option lister per row, so the cost grows with the
                    // page size.
                    final Aggregate aggregate = domainObjectEntityManager.findObjectById(Aggregate.class, aggregateCapacityData.getAggregateId());
                    final OptionLister<?> optionLister = optionListerProvider.getObjectOptionLister(aggregate);
                    // The returned list holds the same row objects, so any thresholds the call
                    // sets on them show up in the result.
                    aggregateCapacityData = (AggregateCapacityData) ThresholdsUtils.getAppliedThresholds(optionNameToCallerMethodMap, optionLister,
                            aggregateCapacityData);
                }
                return data;
            }

        } catch (final DataAccessException e) {
            // The logged query is the select text alone, without the where, sort and paging parts.
            logger.error("Fetch from table {} with query: {} failed.", new Object[] { this.tableName, formattedSql, e });
            // An empty list is returned on failure, so a caller can't tell an error from a view
            // with no matching rows.
            return Collections.emptyList();
        }
    }

    static {
        // The map is assigned only by initializeMap, and this block runs once when the class is
        // initialised.
        if (optionNameToCallerMethodMap == null) {
            initializeMap();
        }
    }

    private static void initializeMap() {
        // After class initialisation the map is only read, in fetchDataFromView.
        optionNameToCallerMethodMap = new HashMap<OptionName, Method>();

        // getMethods sees only public methods, inherited ones included; an annotated method that
        // is not public is not mapped.
        for (final Method method : AggregateCapacityData.class.getMethods()) {
            if (method.isAnnotationPresent(AppliedThreshold.class)) {
                // If two methods carry the same option name, the later one found replaces the
                // earlier, and getMethods gives no fixed order.
                optionNameToCallerMethodMap.put(method.getAnnotation(AppliedThreshold.class).value(), method);
            }
        }
    }

    @Override
    protected String getColumn(final AttributeType type) {

        // A null type makes the switch throw a NullPointerException before any case is tried.
        switch (type) {
            case AGGREGATE_ID:
                return "aggrId";
            case AGGREGATE:
                // Text columns are wrapped in LOWER so filters and sorts ignore case; filter
                // values must be lower case to match.
                return String.format("LOWER(%s)", "aggrName");
            case HA_PAIR:
                return String.format("LOWER(%s)", "haPair");
            case USED_DATA_CAPACITY:
                return "usedDataCapacity";
            case USED_DATA:
                return "usedDataCapacityPercentage";
            case TOTAL_DATA_CAPACITY:
                return "totalDataCapacity";
            case LOGICAL_SPACE_USED:
                return "totalDataReductionLogicalUsed";
            case TOTAL_STORAGE_EFFICIENCY_RATIO:
                // MessageFormat gives the same LOWER(...) text as the String.format cases, for
                // example LOWER(totalStorageEfficiencyRatio).
                return MessageFormat.format("LOWER({0})", "totalStorageEfficiencyRatio");
            case TOTAL_DATA_REDUCTION_EFFICIENCY_RATIO:
                return MessageFormat.format("LOWER({0})", "totalDataReductionEfficiencyRatio");
            case AVAILABLE_DATA_CAPACITY:
                return "availableDataCapacity";
            case AVAILABLE_DATA:
                return "availableDataCapacityPercentage";
            case DAILY_GROWTH_RATE:
                return "dailyGrowthRate";
            case SNAPSHOT_RESERVE_USED_CAPACITY:
                return "snapshotReserveUsedCapacity";
            case SNAPSHOT_RESERVE_USED:
                return "snapshotReserveUsedPercentage";
            case SNAPSHOT_RESERVE_AVAILABLE_CAPACITY:
                return "snapshotReserveAvailCapacity";
            case SNAPSHOT_RESERVE_AVAILABLE:
                return "snapshotReserveAvailPercentage";
            case SNAPSHOT_RESERVE_TOTAL_CAPACITY:
                return "snapshotReserveTotalCapacity";
            case TOTAL_COMMITTED:
                return "totalCommitted";
            case BYTES_USED_PER_DAY:
                return "bytesUsedPerDay";
            case DAYS_TO_FULL:
                return "daysToFull";
            case RAID_TYPE:
                return String.format("LOWER(%s)", "raidType");
            case AGGR_STATE:
                return String.format("LOWER(%s)", "state");
            case AGGREGATE_TYPE:
                return String.format("LOWER(%s)", "aggregateType");
            case OVER_COMMITTED_CAPACITY:
                return "overCommittedCapacityPercentage";
            case SNAP_LOCK_TYPE:
                return String.format("LOWER(%s)", "snapLockType");
            case EXTERNAL_CAPACITY_TIER_SPACE:
                return "usedExternalCapacityTierSpace";
            case OBJECT_STORE_NAME:
                return String.format("LOWER(%s)", "objectStoreName");
            case RESOURCE_KEY:
                return String.format("LOWER(%s)", "resourcekey");
            case NODE:
                return String.format("LOWER(%s)", "clusterNodeName");
            case NODE_ID:
                // Id and numeric columns are returned bare, so their comparisons and sorts stay
                // numeric.
                return "clusternodeId";
            case CLUSTER_ID:
                return "clusterId";
            case CLUSTER:
                return String.format("LOWER(%s)", "ClusterName");
            case CLUSTER_FQDN:
                return String.format("LOWER(%s)", "clusterFqdn");
            default:
                // Attributes not listed here give null, which would put the word null into the
                // SQL.
                return null;
        }

    }

    /**
     * Adds exactly one placeholder and one value, keeping params in step with the SQL; a search
     * for Node1 binds %node1%. Because the names are joined with commas, a term containing a comma
     * can match across two adjacent names.
     */
    @Override
    protected void addSearchQueryWithParams(final String searchQueryString, final StringBuilder sb, final List<Object> params) {
        // Searches the cluster, node and aggregate names joined by commas, so one term can match
        // any of the three.
        sb.append(" CONCAT_WS").append("(',',").append(String.format("LOWER(%s)", "ClusterName")).append(',')
                .append(String.format("LOWER(%s)", "clusterNodeName"))
                .append(',').append(String.format("LOWER(%s)", "aggrName")).append(')').append(" LIKE ").append("?");

        // The term is bound with % on both sides, a contains match; any % or _ typed in it still
        // acts as a wildcard.
        params.add("%" + searchQueryString.toLowerCase() + "%");

    }

    @Override
    protected String getDefaultSort() {
        // Unlike the values from getColumn, these columns are not wrapped in LOWER, so the default
        // order follows the column's own collation.
        return " ORDER BY ClusterName, haPair, aggrName";
    }

    @Override
    protected String getColumnSortSql(final List<GridColumnSort> columnSorts) {
        // Items are written in list order, so the first sort in the list is the primary key of the
        // ordering.
        final StringBuilder gridColumnSortQuery = new StringBuilder();
        if (columnSorts != null && !columnSorts.isEmpty()) {

            gridColumnSortQuery.append(" ORDER BY ");
            for (final GridColumnSort sortItem : columnSorts) {

                // Negative days-to-full values are sorted apart from the others instead of in
                // plain numeric order.
                if (sortItem.getColumnName() == AttributeType.DAYS_TO_FULL) {

                    final String daysToFull = this.getColumn(sortItem.getColumnName());

                    // Rows with a non-negative days-to-full value are ordered apart from the negative ones
                    if (sortItem.getColumnSortType().equals(SortOrder.ASC)) {

                        // In ascending order the non-negative rows come first, then the negative
                        // ones; values 5, -1 and 2 come out as 2, 5, -1.
                        gridColumnSortQuery.append("(" + daysToFull + ">=0) DESC, " + daysToFull + " ASC,");
                    } else {

                        // Descending reverses both keys, so negative rows come first, largest
                        // first; values 5, -1 and 2 come out as -1, 5, 2.
                        gridColumnSortQuery.append("(" + daysToFull + ">=0) ASC, " + daysToFull + " DESC,");
                    }
                } else {
                    // Each ordinary item adds the column, a space, the sort type's text and a
                    // comma; AGGREGATE ascending then USED_DATA descending give " ORDER BY
                    // LOWER(aggrName) ASC,usedDataCapacityPercentage DESC" where the sort type
                    // prints as ASC or DESC.
                    gridColumnSortQuery.append(this.getColumn(sortItem.getColumnName())).append(' ');
                    gridColumnSortQuery.append(sortItem.getColumnSortType().toString()).append(',');
                }
            }
            // Removes the trailing comma left by the last sort item.
            gridColumnSortQuery.deleteCharAt(gridColumnSortQuery.length() - 1);

            return gridColumnSortQuery.toString();
        } else {
            // Null here makes callers fall back to the default sort.
            return null;
        }
    }

    @Override
    public int getTotalNumberOfRecordsForTable(final List<FilterCriterion> filterCriteria, final String searchQueryString) {

        // Delegates to the inherited overload with this DAO's schema and table name, so the count
        // matches the view the fetch reads.
        return getTotalNumberOfRecordsForTable(this.databasePlatform.getSchemaName(), this.getTableName(), filterCriteria, searchQueryString);
    }

}
