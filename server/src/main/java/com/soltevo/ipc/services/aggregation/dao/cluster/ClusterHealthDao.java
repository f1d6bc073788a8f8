/*
 * Serves cluster health rows from the live list view set in the constructor, filling
 * AbstractFetchDao's hooks with a row mapper, the platform schema, column mapping and search text.
 * buildDynamicQuery first records the last value seen for each of eight filter attributes. It then
 * appends just one membership or flag clause, chosen by fixed priority, whose text comes from the
 * injected InventoryDaoUtils. getColumn maps some attributes to LOWER(column) and others to the
 * bare column.
 */
package com.soltevo.ipc.services.aggregation.dao.cluster;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.inventory.services.util.InventoryDaoUtils;
import com.soltevo.ipc.services.aggregation.dao.AbstractFetchDao;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.ClusterHealthDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterHealthDao;
import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.RowMapper;

@Named
@RequestScoped
public class ClusterHealthDao extends AbstractFetchDao implements IClusterHealthDao {
    @Inject
    private DatabasePlatform databasePlatform;

    @Inject
    private InventoryDaoUtils inventoryDaoUtils;

    private static final Logger logger = LoggerFactory.getLogger(ClusterHealthDao.class);
    private static final String CLUSTER_LIVE_LIST_VIEW_NAME = "ClusterLiveListDtoView";

    ClusterHealthDao() {
        setTableName(CLUSTER_LIVE_LIST_VIEW_NAME);
    }

    @Override
    public RowMapper<? extends IFetchData> getRowMapper() {
        return new ClusterHealthDataRowMapper();
    }

    @Override
    public String getSchemaName() {
        return databasePlatform.getSchemaName();
    }

    /**
     * Attributes outside the eight are ignored, and a repeated attribute keeps only its last
     * value. Only the first applicable case below adds a clause, so the filters are not combined.
     * With both GROUP_ID and IS_METRO_CLUSTER set, only the group clause is appended and the metro
     * flag is dropped.
     */
    @Override
    public void buildDynamicQuery(StringBuilder dynamicWhere, List<FilterCriterion> dynamicFilterCriteria,
            List<Object> params) {
        String annotationName = null;
        String annotationValue = null;
        String manualAnnotationName = null;
        String manualAnnotationValue = null;
        String groupId = null;
        String groupRuleId = null;
        String annotationRuleId = null;
        String isMetroCluster = null;
        for (FilterCriterion filter : dynamicFilterCriteria) {
            AttributeType attribute = filter.getAttribute();
            String value = filter.getValue();
            if (AttributeType.ANNOTATION_TYPE == attribute) {
                annotationName = value;
            } else if (AttributeType.ANNOTATION_VALUE == attribute) {
                annotationValue = value;
            } else if (AttributeType.MANUAL_ANNOTATION_TYPE == attribute) {
                manualAnnotationName = value;
            } else if (AttributeType.MANUAL_ANNOTATION_VALUE == attribute) {
                manualAnnotationValue = value;
            } else if (AttributeType.GROUP_ID == attribute) {
                groupId = value;
            } else if (AttributeType.GROUP_RULE_ID == attribute) {
                groupRuleId = value;
            } else if (AttributeType.ANNOTATION_RULE_ID == attribute) {
                annotationRuleId = value;
            } else if (AttributeType.IS_METRO_CLUSTER == attribute) {
                isMetroCluster = value;
            }
        }
        // An annotation filter needs both name and value; a name without a value falls through to
        // the later cases. The value is added before the name, an order the text from
        // getAnnotationNameQuery has to follow.
        if (annotationName != null && annotationValue != null) {
            params.add(annotationValue);
            params.add(annotationName);
            dynamicWhere.append(inventoryDaoUtils.getAnnotationNameQuery());
        } else if (manualAnnotationName != null && manualAnnotationValue != null) {
            params.add(manualAnnotationValue);
            params.add(manualAnnotationName);
            dynamicWhere.append(inventoryDaoUtils.getManualAnnotationNameQuery());
        } else if (groupId != null) {
            dynamicWhere.append(inventoryDaoUtils.getGroupMembershipQuery(ResourceType.CLUSTER, groupId, params));
        } else if (groupRuleId != null) {
            dynamicWhere
                    .append(inventoryDaoUtils.getGroupRuleMembershipQuery(ResourceType.CLUSTER, groupRuleId, params));
        } else if (annotationRuleId != null) {
            dynamicWhere.append(
                    inventoryDaoUtils.getAnnotationRuleMembershipQuery(ResourceType.CLUSTER, annotationRuleId, params));
        } else if (isMetroCluster != null) {
            dynamicWhere.append(inventoryDaoUtils.getIsMetroClusterQuery(isMetroCluster));
        }
        // Logs the whole builder, including any text that was in dynamicWhere before this call.
        logger.debug("dynamic Where clause: {} ", dynamicWhere);
    }

    /**
     * Returns null for attributes not listed. Name, FQDN, OS version, address, contact, location
     * and similar columns are wrapped in LOWER, while health, counts, times and flags use the
     * stored column.
     */
    @Override
    public String getColumn(AttributeType type) {
        switch (type) {
            case ID:
                return "id";
            case STATUS:
                return "healthStatus";
            case CLUSTER:
                return String.format("LOWER(%s)", "name");
            case CLUSTER_FQDN:
                return String.format("LOWER(%s)", "fqdn");
            case COMMUNICATION_STATUS:
                return "communicationStatus";
            case SYSTEM_HEALTH:
                return String.format("LOWER(%s)", "diagnosisStatus");
            case LAST_REFRESHED_TIME:
                return "lastUpdateTime";
            case FIPS_ENABLED:
                return "sslFipsEnabled";
            case LOGICAL_SPACE_USED:
                return "logicalSpaceUsed";
            case OS_VERSION:
                return String.format("LOWER(%s)", "shortOSVersion");
            case NODE_COUNT:
                return "numberOfNodes";
            case NETWORK_ADDRESS:
                return String.format("LOWER(%s)", "primaryHostName");
            case OBJECT_CONTACT:
                return String.format("LOWER(%s)", "contact");
            case OBJECT_LOCATION:
                return String.format("LOWER(%s)", "location");
            case PERSONALITY:
                return String.format("LOWER(%s)", "isSanOptimized");
            case IS_METRO_CLUSTER:
                return "isMetroCluster";
            default:
                return null;
        }
    }

    /**
     * Matches one lowercased term as a substring of name, FQDN and short OS version joined with
     * commas; for the term Prod the bound value is %prod%.
     */
    @Override
    protected void addSearchQueryWithParams(String searchQueryString, StringBuilder sb, List<Object> params) {
        sb.append(" CONCAT_WS").append("(',',").append(String.format("LOWER(%s)", "name")).append(',')
                .append(String.format("LOWER(%s)", "fqdn")).append(',')
                .append(String.format("LOWER(%s)", "shortOSVersion")).append(')').append(" LIKE ").append("?");
        params.add("%" + searchQueryString.toLowerCase() + "%");
    }
}
