/*
 * Builds the SQL pieces for a grid of volumes and their anti-ransomware state, read from a live
 * list view. The overridden methods each supply one piece: buildDynamicQuery turns cluster and
 * anti-ransomware filters into a WHERE fragment with bound parameters, getColumn maps grid
 * attributes to view columns, addSearchQueryWithParams adds free-text search, and getColumnSortSql
 * gives the anti-ransomware column a fixed rank order. Cluster UUIDs are resolved to database ids
 * through VolumeHealthDaoUtils before they are bound.
 */
package com.soltevo.ipc.services.aggregation.dao.volume;

import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.dao.AbstractFetchDao;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.VolumeSecurityArwDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.VolumeSecurityArwGridData;
import com.soltevo.ipc.services.aggregation.interfaces.IVolumeSecurityArwGridDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.RowMapper;

@Named
@RequestScoped
public class VolumeSecurityArwGridDao extends AbstractFetchDao
                                      implements IVolumeSecurityArwGridDao {

    @Inject
    private DatabasePlatform       databasePlatform;
    /**
     * Used only to turn a cluster UUID into its database id for the cluster filter.
     */
    @Inject
    private VolumeHealthDaoUtils   volumeHealthDaoUtils;
    private static final Logger logger = LoggerFactory.getLogger(VolumeSecurityArwGridDao.class);
    private static final String VOLUME_SECURITY_ARW_LIVE_LIST_VIEW_NAME =
            "VolumeSecurityARWLiveListDtoView";

    /**
     * Fixes the table name to the anti-ransomware live list view, so queries built from the
     * inherited fetch read that view.
     */
    VolumeSecurityArwGridDao() {
        setTableName(VOLUME_SECURITY_ARW_LIVE_LIST_VIEW_NAME);
    }

    @Override
    public RowMapper<VolumeSecurityArwGridData> getRowMapper() {
        return new VolumeSecurityArwDataRowMapper();
    }

    @Override
    public String getSchemaName() {
        // The view is qualified with the schema taken from the injected platform.
        return databasePlatform.getSchemaName();
    }

    @Override
    public void buildDynamicQuery(final StringBuilder dynamicWhere,
            final List<FilterCriterion> dynamicFilterCriteria, final List<Object> params) {
        // Both stay null when no matching criterion is present; if a criterion repeats, the last
        // one wins because each pass overwrites the value.
        String antiRansomwareState = null;
        String clusterUuid = null;

        // Get the Anti-ransomware and Cluster filter
        for (FilterCriterion filter : dynamicFilterCriteria) {
            final AttributeType attribute = filter.getAttribute();
            final String value = filter.getValue();

            // To filter with cluster UUID
            if (AttributeType.CLUSTER_UUID == attribute) {
                clusterUuid = value;
            }
            // To filter with anti-ransomware state
            else if (AttributeType.ANTI_RANSOMWARE_STATE == attribute) {
                antiRansomwareState = value;
            }
        }
        // Build the where clause
        // Add the anti-ransomware filter
        String sqlCondition = "";
        // A null state is mapped to an empty string so the switch does not throw; absent or
        // unknown states fall to default and add no state condition. For example "PAUSED" covers
        // both paused variants, ENABLE_PAUSED and DRY_RUN_PAUSED.
        switch (antiRansomwareState == null ? "" : antiRansomwareState) {
        // To filter with ENABLED_ACTIVE
            case "ENABLED_ACTIVE":
                sqlCondition += (" antiRansomwareState = 'ENABLED'");
                break;
            // To filter with ENABLED_LEARNING
            case "ENABLED_LEARNING":
                sqlCondition += (" antiRansomwareState = 'DRY_RUN'");
                break;
            // To filter with PAUSED
            case "PAUSED":
                sqlCondition += (" (antiRansomwareState = 'ENABLE_PAUSED' or antiRansomwareState"
                        + " = 'DRY_RUN_PAUSED')");
                break;
            // To filter with DISABLED
            case "DISABLED":
                sqlCondition += (" (antiRansomwareState = 'DISABLED' or antiRansomwareState ="
                        + " 'DISABLE_IN_PROGRESS')");
                break;
            // To filter with ALL_ENABLED
            case "ALL_ENABLED":
                sqlCondition += (" (antiRansomwareState IN ('ENABLED',  'DRY_RUN'))");
                break;
            // To filter with ALL_DISABLED
            case "ALL_DISABLED":
                sqlCondition += (" (antiRansomwareState IN ('DISABLED', 'DISABLE_IN_PROGRESS',"
                        + " 'ENABLE_PAUSED', 'DRY_RUN_PAUSED'))");
                break;
            default:
                break;
        }
        // Add cluster filter

        if (clusterUuid != null) {
            // The UUID is resolved to the DB cluster id and bound as a Long. When a state condition
            // precedes it, the condition begins with "and", so it joins that state condition.
            params.add(Long.valueOf(volumeHealthDaoUtils.getClusterIdByUuid(clusterUuid)));
            sqlCondition += (sqlCondition.isEmpty() ? " " : " and ") + "ClusterId = ? ";
        }

        // With neither filter set, the appended fragment is empty and dynamicWhere keeps its prior
        // content.
        dynamicWhere.append(sqlCondition);
        logger.debug("dynamic Where clause: {} ", dynamicWhere);
    }

    @Override
    protected String getColumn(final AttributeType type) {
        // Text columns are wrapped in LOWER so sorting and comparison ignore case; ID stays raw so
        // it keeps numeric order.
        switch (type) {
            case ID:
                return "id";
            case VOLUME:
                return String.format("LOWER(%s)", "name");
            case STATUS:
                return String.format("LOWER(%s)", "healthStatus");
            case CLUSTER:
                return String.format("LOWER(%s)", "clusterName");
            case SVM:
                return String.format("LOWER(%s)", "vserverName");
            case ANTI_RANSOMWARE_STATE:
                return String.format("LOWER(%s)", "antiRansomwareState");
            // Attributes with no column in this view yield null.
            default:
                return null;
        }
    }

    /**
     * Name, SVM name and cluster name are joined by commas into one lowercased string, so a match
     * in any of them selects the row.
     */
    @Override
    protected void addSearchQueryWithParams(String searchQueryString, StringBuilder sb,
            List<Object> params) {
        // Constructed search query to add in the where clause.
        sb.append(" CONCAT_WS").append("(',',").append(String.format("LOWER(%s)",
                "name")).append(',').append(String.format("LOWER(%s)",
                        "vserverName")).append(',').append(String.format("LOWER(%s)",
                                "clusterName")).append(')').append(
                                        " LIKE ").append("?");
        // The term is lowercased and wrapped in wildcards to match anywhere, e.g. "Vol1" binds
        // "%vol1%".
        params.add("%" + searchQueryString.toLowerCase() + "%");
    }

    @Override
    protected String getColumnSortSql(final List<GridColumnSort> columnSorts) {
        StringBuilder gridColumnSortQuery = new StringBuilder();
        // Define the order for the sorting
        List<String> protectedByEnumValues = Arrays.asList("NOT_MAPPED", "DISABLED",
                "DISABLE_IN_PROGRESS", "ENABLED", "DRY_RUN", "ENABLE_PAUSED", "DRY_RUN_PAUSED");
        // Build Order By clause here
        if (columnSorts != null && !columnSorts.isEmpty()) {
            gridColumnSortQuery.append(" ORDER BY ");

            gridColumnSortQuery.append(" CASE ");
            // The custom ranking is kept only while every sort item is the anti-ransomware column;
            // the first other column hands the whole list to the parent and drops the partly built
            // CASE.
            for (GridColumnSort sortItem : columnSorts) {
                if (sortItem.getColumnName().getDisplayNameKey().equalsIgnoreCase(
                        "ANTI_RANSOMWARE_STATE")) {
                    getCustomSortCase(gridColumnSortQuery, sortItem, protectedByEnumValues);
                } else {
                    return super.getColumnSortSql(columnSorts);
                }
            }
            // Removes the trailing comma left by getCustomSortCase.
            gridColumnSortQuery.deleteCharAt(gridColumnSortQuery.length() - 1);
            return gridColumnSortQuery.toString();
        }
        // No sort items gives null, so no ORDER BY is added.
        return null;
    }

    /**
     * Emits one WHEN per listed state, ranked by its list position, so ascending order puts
     * NOT_MAPPED (1) first and DRY_RUN_PAUSED (7) last. Values outside the list get rank 8 from
     * ELSE and sort after all of them. The item's sort direction and a comma follow.
     */
    private void getCustomSortCase(final StringBuilder gridColumnSortQuery,
            final GridColumnSort sortItem, final List<String> orderedEnumValues) {
        int counter = 1;
        for (String enumValue : orderedEnumValues) {
            gridColumnSortQuery.append(" WHEN ").append(getColumn(sortItem.getColumnName()))
                    .append(" = '").append(enumValue).append("' THEN ").append(
                            counter++).append(" ");
        }
        gridColumnSortQuery.append("ELSE ").append(counter).append(" END ");
        gridColumnSortQuery.append(sortItem.getColumnSortType().toString()).append(',');
    }

}
