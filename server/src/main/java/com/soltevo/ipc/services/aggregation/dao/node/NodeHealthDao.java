/*
 * Builds the WHERE clause for querying cluster-node health rows from the
 * ClusterNodeLiveListDtoView view. buildDynamicQuery reads the incoming filter criteria and picks
 * exactly one filtering branch. Some branches rewrite the criteria into fixed ones and pass them
 * to the inherited buildStaticQuery. Others append an id-list fragment produced by
 * NodeHealthDaoUtil. Every branch appends to the caller's dynamicWhere and adds to the same params
 * list, so clause placeholders and bind values stay in step. getColumn and
 * addSearchQueryWithParams map attributes and free-text search onto the view's columns.
 */
package com.soltevo.ipc.services.aggregation.dao.node;

import com.soltevo.dfm.entity.inventory.ontap.fas.HaState;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.dao.AbstractFetchDao;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.NodeHealthDataRowMapper;
import com.soltevo.ipc.services.aggregation.dao.svm.SvmHealthDao;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;
import com.soltevo.ipc.services.aggregation.interfaces.INodeHealthDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.RowMapper;

/**
 * Request-scoped bean, so each request gets its own instance with its own injected helper.
 */
@Named
@RequestScoped
public class NodeHealthDao extends AbstractFetchDao implements INodeHealthDao {

    @Inject
    private DatabasePlatform databasePlatform;

    @Inject
    private NodeHealthDaoUtil nodeHealthDaoUtil;

    private static final Logger logger = LoggerFactory.getLogger(SvmHealthDao.class);
    private static final String NODE_LIVE_LIST_VIEW_NAME = "ClusterNodeLiveListDtoView";

    /**
     * The table name is fixed at construction, so every query this DAO builds reads from the node
     * live-list view.
     */
    NodeHealthDao() {
        setTableName(NODE_LIVE_LIST_VIEW_NAME);
    }

    @Override
    public RowMapper<? extends IFetchData> getRowMapper() {
        // A fresh mapper is returned on each call, so no mapper state is shared between queries.
        return new NodeHealthDataRowMapper();
    }

    @Override
    public String getSchemaName() {
        return databasePlatform.getSchemaName();
    }

    @Override
    public void buildDynamicQuery(StringBuilder dynamicWhere, List<FilterCriterion> dynamicFilterCriteria, List<Object> params) {
        // Each local stays null when its attribute is absent, and the branch selection below
        // relies on that null check.
        String clusterId = null;
        String eventSeverity = null;
        String eventCategory = null;
        String clusterNodeShortOSVersion = null;
        String clusterNodeHaState = null;
        String clusterNodeState = null;
        String volumeId = null;
        String svmId = null;
        String relationshipId = null;
        String type = null;

        // A later criterion for the same attribute overwrites an earlier one, and attributes not
        // listed here are ignored.
        for (FilterCriterion filter : dynamicFilterCriteria) {
            AttributeType attribute = filter.getAttribute();
            String value = filter.getValue();
            if (AttributeType.CLUSTER_ID == attribute) {
                clusterId = value;
            } else if (AttributeType.EVENT_SEVERITY == attribute) {
                eventSeverity = value;
            } else if (AttributeType.EVENT_CATEGORY_TYPE == attribute) {
                eventCategory = value;
            } else if (AttributeType.OS_VERSION == attribute) {
                clusterNodeShortOSVersion = value;
            } else if (AttributeType.HA_STATE == attribute) {
                clusterNodeHaState = value;
            } else if (AttributeType.STATE == attribute) {
                clusterNodeState = value;
            } else if (AttributeType.VOLUME_ID == attribute) {
                volumeId = value;
            } else if (AttributeType.SVM_ID == attribute) {
                svmId = value;
            } else if (AttributeType.RELATIONSHIP_ID == attribute) {
                relationshipId = value;
            } else if (AttributeType.TYPE == attribute) {
                type = value;
            }
        }

        // Branches are tried in strict priority and only one applies. The event-severity query
        // needs all three values, although the category value is only checked for presence. A
        // non-numeric id makes Long.parseLong throw NumberFormatException. If no branch matches,
        // nothing is appended.
        if (eventSeverity != null && eventCategory != null && clusterId != null) {
            dynamicWhere.append(nodeHealthDaoUtil.getEventSeverityQuery(eventSeverity, Long.parseLong(clusterId), params));
        } else if (clusterId != null) {
            // With a cluster id, only the first of OS version, HA state or node state that is
            // present adds a second criterion. For example, OS version wins over HA state.
            if (clusterNodeShortOSVersion != null) {
                List<FilterCriterion> filterCriteria =
                        Arrays.asList(new FilterCriterion(AttributeType.CLUSTER_ID, SQLOperator.EQUAL, clusterId),
                                new FilterCriterion(AttributeType.OS_VERSION, SQLOperator.EQUAL, clusterNodeShortOSVersion));
                buildStaticQuery(dynamicWhere, filterCriteria, null, params);
            } else if (clusterNodeHaState != null) {
                // The HA state name is converted to its database value. If getByName gives null,
                // nothing is appended, so not even the cluster filter applies.
                HaState haState = HaState.getByName(clusterNodeHaState);
                if (haState != null) {
                    List<FilterCriterion> filterCriteria =
                            Arrays.asList(new FilterCriterion(AttributeType.CLUSTER_ID, SQLOperator.EQUAL, clusterId),
                                    new FilterCriterion(AttributeType.HA_STATE, SQLOperator.EQUAL, haState.getDbValue()));
                    buildStaticQuery(dynamicWhere, filterCriteria, null, params);
                }
            } else if (clusterNodeState != null) {
                // The view stores up/down as a number. "UP" in any letter case maps to "1", and
                // any other text, such as "down", maps to "0".
                String state = String.valueOf(clusterNodeState.equalsIgnoreCase("UP") ? 1 : 0);
                List<FilterCriterion> filterCriteria =
                        Arrays.asList(new FilterCriterion(AttributeType.CLUSTER_ID, SQLOperator.EQUAL, clusterId),
                                new FilterCriterion(AttributeType.STATE, SQLOperator.EQUAL, state));
                buildStaticQuery(dynamicWhere, filterCriteria, null, params);
            } else {
                // Cluster id alone filters on the cluster only.
                List<FilterCriterion> filterCriteria =
                        Arrays.asList(new FilterCriterion(AttributeType.CLUSTER_ID, SQLOperator.EQUAL, clusterId));
                buildStaticQuery(dynamicWhere, filterCriteria, null, params);
            }
        } else if (volumeId != null) {
            dynamicWhere.append(nodeHealthDaoUtil.getClusterFlexGroupQuery(Long.parseLong(volumeId), params));
        } else if (svmId != null) {
            dynamicWhere.append(nodeHealthDaoUtil.getClusterNodeIdSvmDRQuery(Long.parseLong(svmId), params));
        } else if (relationshipId != null && type != null) {
            dynamicWhere.append(nodeHealthDaoUtil.getClusterNodeIdCGQuery(Long.parseLong(relationshipId), type, params));
        }
        // Logs the accumulated clause, including anything appended before this call.
        logger.debug("dynamic Where clause: {} ", dynamicWhere);
    }

    @Override
    public String getColumn(AttributeType type) {
        // Unmapped attributes return null.
        switch (type) {
            case ID:
                return "id";
            case CLUSTER_ID:
                return "clusterId";
            case STATUS:
                return "healthStatus";
            case STATE:
                return "isUp";
            case HA_STATE:
                return "haState";
            case DOWN_TIMESTAMP:
                return "downTimestamp";
            case NODE:
                // Text columns are wrapped in LOWER so comparisons run on lower-cased values.
                return String.format("LOWER(%s)", "name");
            case CLUSTER:
                return String.format("LOWER(%s)", "clusterName");
            case MODEL:
                return String.format("LOWER(%s)", "model");
            case OS_VERSION:
                return String.format("LOWER(%s)", "shortOSVersion");
            case IS_ALL_FLASH_OPTIMIZED:
                return "isAllFlashOptimized";
            case SERIAL_NUMBER:
                return String.format("LOWER(%s)", "serialNumber");
            case FIRMWARE_VERSION:
                return String.format("LOWER(%s)", "firmwareVersion");
            case OBJECT_CONTACT:
                return String.format("LOWER(%s)", "contact");
            case OBJECT_LOCATION:
                return String.format("LOWER(%s)", "location");
            case AGGR_USED_CAPACITY:
                return "aggrBytesUsed";
            case AGGR_CAPACITY:
                return "aggrBytesTotal";
            case SPARE_RAW_CAPACITY:
                return "rawBytesSpare";
            case USABLE_RAW_CAPACITY:
                return "rawBytesUsed";
            case TOTAL_RAW_CAPACITY:
                return "rawBytesTotal";
            case SVM_COUNT:
                return "svmCount";
            case FC_PORT_COUNT:
                return "fcPortCount";
            case FCOE_PORT_COUNT:
                return "fcoePortCount";
            case ETHERNET_PORT_COUNT:
                return "ethernetPortCount";
            case FLASH_CARD_SIZE:
                return "flashCardSize";
            case FLASH_CARD_COUNT:
                return "flashCardCount";
            case DISK_SHELVE_COUNT:
                return "diskShelveCount";
            case DISK_COUNT:
                return "diskCount";
            case CLUSTER_FQDN:
                return String.format("LOWER(%s)", "clusterFqdn");
            default:
                return null;
        }
    }

    @Override
    protected void addSearchQueryWithParams(final String searchQueryString, final StringBuilder sb, final List<Object> params) {
        // The four text columns are joined with commas and matched once. For example, searching
        // "Node1" binds "%node1%" and matches that text in any of the fields. Because of the join,
        // a term containing a comma can match across two adjacent fields.
        sb.append(" CONCAT_WS").append("(',',").append(String.format("LOWER(%s)", "name")).append(',')
                .append(String.format("LOWER(%s)", "clusterName")).append(',').append(String.format("LOWER(%s)", "clusterFqdn"))
                .append(',').append(String.format("LOWER(%s)", "shortOSVersion")).append(')').append(" LIKE ").append("?");
        params.add("%" + searchQueryString.toLowerCase() + "%");
    }

}
