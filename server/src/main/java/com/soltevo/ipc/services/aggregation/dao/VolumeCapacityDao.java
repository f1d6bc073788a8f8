/*
 * Serves the volume capacity grid from volumecapacityutilizationview and, unless a flag says
 * otherwise, fills each row with threshold values taken from its volume's options.
 * fetchFromViewTable runs the filtered, searched, sorted and paged SELECT built by the
 * ParameterizedFilterSortSearchDao base. It then loads the matching Volume entities in chunks,
 * gets an OptionLister for each, and hands both to ThresholdsUtils together with the annotated
 * getters in THRESHOLD_MAP. getColumn, addSearchQueryWithParams, getColumnSortSql and
 * getDefaultSort are the hooks that turn attribute types into SQL, and days-to-full gets an
 * ordering of its own. Query failures are logged and return an empty list.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.threshold.AppliedThreshold;
import com.soltevo.dfm.core.option.OptionLister;
import com.soltevo.dfm.core.option.OptionListerProvider;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.inventory.services.util.InventoryDaoUtils;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.VolumeCapacityDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.VolumeCapacityData;
import com.soltevo.ipc.services.aggregation.interfaces.IVolumeCapacityDao;
import com.soltevo.ipc.services.common.dao.ParameterizedFilterSortSearchDao;
import com.soltevo.ipc.services.util.ThresholdsUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class VolumeCapacityDao extends ParameterizedFilterSortSearchDao implements IVolumeCapacityDao {

    @Inject
    private OptionListerProvider optionListerProvider;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private DatabasePlatform databasePlatform;

    private static final Logger logger = LoggerFactory.getLogger(VolumeCapacityDao.class);

    private static final String VOLUME_CAPACITY_UTILIZATION_TABLE_NAME = "volumecapacityutilizationview";
    
    /**
     * The largest number of volume ids passed to one findObjectsById call.
     */
    private static final int SQL_IN_CALUSE_SIZE = 30000;

    /**
     * Filled once at class load and only read afterwards; the key is the OptionName from each
     * getter's AppliedThreshold annotation.
     */
    private static final Map<OptionName, Method> THRESHOLD_MAP = new HashMap<>();

    static {
        // getMethods covers public methods, inherited ones included. If two methods carry the same
        // OptionName, the later one in iteration order wins, and that order is not specified.
        for (final Method method : VolumeCapacityData.class.getMethods()) {
            if (method.isAnnotationPresent(AppliedThreshold.class)) {
                THRESHOLD_MAP.put(method.getAnnotation(AppliedThreshold.class).value(), method);
            }
        }
    }

    VolumeCapacityDao() {
        // Must run before any query, because getTableName supplies the view name to the SELECT and
        // the count.
        setTableName(VOLUME_CAPACITY_UTILIZATION_TABLE_NAME);
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<VolumeCapacityData> fetchFromViewTable(List<FilterCriterion> filterCriteria,
            String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit,
            Integer offset) {
        // When this flag is true, rows are returned straight from the query and no Volume entities
        // or option listers are loaded.
        boolean thresholdNotRequired = InventoryDaoUtils.isCapacityThresholdsRequried(filterCriteria);
        final String formattedSql = MessageFormat.format(
                "SELECT * from {0}.{1}",
                databasePlatform.getSchemaName(), getTableName());
        final QueryAndParams queryAndParams = buildQueryAndParams(filterCriteria, searchQueryString,
                gridColumnSorts, limit, offset);
        final StringBuilder query = new StringBuilder(formattedSql)
                .append(queryAndParams.getParameterizedSQLQuery().toString());
        final Object[] params = queryAndParams.getParameters().toArray();
        logger.debug("Fetch directly from view table {} with query: {} ", tableName, query);
        try {
            List<VolumeCapacityData> volCapDataList = getJdbcTemplate().query(query.toString(),
                    new VolumeCapacityDataRowMapper(), params);
            if (thresholdNotRequired) {
                return volCapDataList;
            }
            // Collects the id of every returned row so that all their volumes can be fetched in
            // batches instead of one by one.
            List<Long> volumeIds = new ArrayList<>();
            for (VolumeCapacityData volumeCapacityData : volCapDataList) {
                volumeIds.add(volumeCapacityData.getVolumeId());
            }
            // Splits the ids so no single lookup exceeds SQL_IN_CALUSE_SIZE; for example, 70000
            // ids become lookups of 30000, 30000 and 10000.
            List<List<Long>> subLists = Lists.partition(volumeIds, SQL_IN_CALUSE_SIZE);
            // Each intermediate list is released as soon as the next stage has been built from it,
            // so the method stops holding it for its remaining steps.
            volumeIds = null;
            List<Volume> volumesList = new ArrayList<>();
            for (final List<Long> subList : subLists) {
                volumesList.addAll(domainObjectEntityManager.findObjectsById(Volume.class, subList));
            }
            subLists = null;
            // Maps.uniqueIndex throws IllegalArgumentException if two entities share an object id,
            // so the result maps each id to exactly one Volume.
            Map<Long, Volume> volumeMap = Maps.uniqueIndex(volumesList, new Function<Volume, Long>() {
                @Override
                public Long apply(Volume volume) {
                    return volume.getObjectId();
                }
            });
            volumesList = null;
            for (VolumeCapacityData volCapData : volCapDataList) {
                OptionLister<?> lister =
                        optionListerProvider.getObjectOptionLister(volumeMap.get(volCapData.getVolumeId()));
                // Thresholds are resolved per row, from that volume's own option lister and the
                // annotated getters in THRESHOLD_MAP.
                volCapData =
                        (VolumeCapacityData) ThresholdsUtils.getAppliedThresholds(THRESHOLD_MAP, lister,
                                volCapData);
            }
            return volCapDataList;
        } catch (DataAccessException e) {
            logger.error("Fetch from table {} with query: {} failed.", tableName, query, e);
            // Only DataAccessException is caught here, and when it occurs the grid receives an
            // empty list.
            return Collections.<VolumeCapacityData> emptyList();
        }

    }

    @Override
    public int getTotalNumberOfRecordsForTable(List<FilterCriterion> filterCriteria,
            String searchQueryString) {
        // Uses the same filters and search as fetchFromViewTable, but takes no sort or paging
        // arguments and does no threshold work.
        return getTotalNumberOfRecordsForTable(databasePlatform.getSchemaName(), getTableName(),
                filterCriteria, searchQueryString);
    }

    @Override
    public String getColumn(AttributeType type) {
        // Text columns come back wrapped in LOWER(...), numeric and flag columns come back bare,
        // and any type not listed returns null.
        switch (type) {
        case VOLUME:
            return String.format("LOWER(%s)", "volumeName");
        case VOLUME_ID:
            return "volumeId";
        case CLUSTER:
            return String.format("LOWER(%s)", "clusterName");
        case CLUSTER_FQDN:
            return String.format("LOWER(%s)", "clusterFqdn");
        case CLUSTER_ID:
            return "clusterId";
        case SVM:
            return String.format("LOWER(%s)", "vserverName");
        case SVM_ID:
            return "vserverId";
        case RESOURCE_KEY:
            return String.format("LOWER(%s)", "resourceKey");
        case TOTAL_DATA_CAPACITY:
            return "totalDataCapacity";
        case LOGICAL_SPACE_USED:
            return "logicalSpaceUsedCapacity";
                case USED_DATA_CAPACITY:
            return "usedDataCapacity";
        case USED_DATA:
            return "usedData";
        case AVAILABLE_DATA_CAPACITY:
            return "availableDataCapacity";
        case AVAILABLE_DATA:
            return "availableData";
        case DAILY_GROWTH_RATE:
            return "dailyGrowthRate";
        case DAYS_TO_FULL:
            return "daysToFull";
        case SNAPSHOT_OVERFLOW:
            return "snapshotOverflow";
        case SNAPSHOT_RESERVE_USED_CAPACITY:
            return "snapshotReserveUsedCapacity";
        case SNAPSHOT_RESERVE_USED:
            return "snapshotReserveUsed";
        case SNAPSHOT_RESERVE_AVAILABLE_CAPACITY:
            return "snapshotReserveAvailableCapacity";
        case SNAPSHOT_RESERVE_AVAILABLE:
            return "snapshotReserveAvailable";
        case SNAPSHOT_RESERVE_TOTAL_CAPACITY:
            return "snapshotReserveTotalCapacity";
        case TOTAL_NUMBER_OF_INODES:
            return "totalNumberOfInodes";
        case INODE_UTILIZATION:
            return "inodeUtilization";
        case QUOTA_COMMITTED_CAPACITY:
            return "quotaCommittedCapacity";
        case QUOTA_OVER_COMMITTED_CAPACITY:
            return "quotaOverCommittedCapacity";
        case SNAPSHOT_AUTO_DELETE:
            return "snapshotAutoDelete";
        case DEDUPLICATION:
            return "deduplication";
        case COMPRESSION:
            return "compression";
        case CACHING_POLICY:
            return String.format("LOWER(%s)", "cachingPolicy");
        case CACHE_RETENTION_PRIORITY:
            return String.format("LOWER(%s)", "cacheRetentionPriority");
        case THIN_PROVISIONED:
            return "thinProvisioned";
        case AUTO_GROW:
            return "autoGrow";
        case SPACE_GUARANTEE:
            return String.format("LOWER(%s)", "spaceGuarantee");
        case STATE:
            return String.format("LOWER(%s)", "state");
        case SNAP_LOCK_TYPE:
            return String.format("LOWER(%s)", "snapLockType");
        case SNAP_LOCK_EXPIRY_DATE:
            return String.format("LOWER(%s)", "snapLockExpiryDate");
        case TIERING_POLICY:
            return String.format("LOWER(%s)", "tieringPolicy");
        case PROTECTION_ROLE:
            return String.format("LOWER(%s)", "protectionRole");
        case DISK_TYPE:
            return "diskType";
        case SNAPSHOT_COPIES:
            return "snapshotCopies";
        default:
            break;
        }
        return null;
    }

    @Override
    protected void addSearchQueryWithParams(String searchQueryString, StringBuilder sb,
            List<Object> params) {
        // Produces " CONCAT_WS(',',LOWER(volumeName),LOWER(clusterName),LOWER(vserverName)) LIKE
        // ?", with one placeholder that matches the single value added below.
        sb.append(" CONCAT_WS").append("(\',\',").append(String.format("LOWER(%s)", "volumeName"))
                .append(',').append(String.format("LOWER(%s)", "clusterName")).append(',')
                .append(String.format("LOWER(%s)", "vserverName")).append(')').append(" LIKE ")
                .append("?");

        // A search for "Vol1" binds "%vol1%", which matches as a substring against the
        // lower-cased, joined names.
        params.add("%" + searchQueryString.toLowerCase() + "%");
    }

    @Override
    protected String getColumnSortSql(List<GridColumnSort> columnSorts) {
        StringBuilder gridColumnSortQuery = new StringBuilder();
        // A null or empty sort list produces null instead of an empty ORDER BY.
        if ((columnSorts != null) && (!columnSorts.isEmpty())) {
            gridColumnSortQuery.append(" ORDER BY ");
            for (GridColumnSort sortItem : columnSorts) {
                // Days to full is sorted on two keys: first whether the value is non-negative,
                // then the value itself. True sorts above false, so an ascending request gives
                // non-negative values in ascending order followed by negative ones; for example,
                // 10, -1, 3 become 3, 10, -1. A descending request reverses both keys and gives
                // -1, 10, 3.
                if (sortItem.getColumnName() == AttributeType.DAYS_TO_FULL) {
                    String daysToFull = getColumn(sortItem.getColumnName());
                    if (sortItem.getColumnSortType().equals(SortOrder.ASC)) {
                        gridColumnSortQuery.append("(" + daysToFull + ">=0) DESC, " + daysToFull + " ASC,");
                    } else {
                        gridColumnSortQuery.append("(" + daysToFull + ">=0) ASC, " + daysToFull + " DESC,");
                    }
                } else {
                    // Every other column becomes its getColumn expression, followed by the sort
                    // type's text and a comma.
                    gridColumnSortQuery.append(getColumn(sortItem.getColumnName())).append(' ');
                    gridColumnSortQuery.append(sortItem.getColumnSortType().toString()).append(',');
                }
            }
            // Every entry ends with a comma, so removing the last character leaves, for example, "
            // ORDER BY (daysToFull>=0) DESC, daysToFull ASC".
            gridColumnSortQuery.deleteCharAt(gridColumnSortQuery.length() - 1);
            return gridColumnSortQuery.toString();
        }
        return null;
    }

    /**
     * Default order by column name
     *
     * @see ParameterizedFilterSortSearchDao#getDefaultSort()
     */
    @Override
    protected String getDefaultSort() {
        // Only volumeName carries ASC, but clusterName also sorts ascending as the SQL default, so
        // rows are grouped by cluster and then ordered by volume name.
        return " ORDER BY clusterName, volumeName ASC";
    }
}
