/*
 * Builds the WHERE clause, column mapping and free-text search for listing aggregate health rows
 * from the AggregateLiveListDtoView view, on top of the fetch flow inherited from
 * AbstractFetchDao. buildDynamicQuery first reads the caller's filter criteria into local
 * variables. It then picks at most one filter branch by a fixed priority and appends that branch's
 * SQL to dynamicWhere while pushing bind values into params. Several branches hand off to
 * AggregateHealthDaoUtil, which looks up events, disks and aggregates and returns an id-list
 * fragment for the same params list. getColumn and addSearchQueryWithParams supply the column
 * expressions and text search against the same view.
 */
package com.soltevo.ipc.services.aggregation.dao.aggregate;

import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateState;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.dao.AbstractFetchDao;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.AggregateHealthDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.interfaces.IAggregateHealthDao;
import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;

/**
 * This class provides interface to fetch data as per UI/API defined criteria via AggregateHealthDataRowMapper class.
 * 
 */

@Named
@RequestScoped
public class AggregateHealthDao extends AbstractFetchDao implements IAggregateHealthDao {

    /**
     * Supplies the schema name for getSchemaName and for the platform volume table joined in the
     * flexgroup filter.
     */
    @Inject
    private DatabasePlatform     databasePlatform;

    /**
     * Helper that turns event, disk and vserver lookups into aggregate id filters; the branches
     * that call it pass params so it can contribute the bind values for the fragment it returns.
     */
    @Inject
    private AggregateHealthDaoUtil       aggregateHealthDaoUtil;

    private static final String  AGGREGATE_HEALTH_VIEW_NAME = "AggregateLiveListDtoView";

    private static final String  EMPTY_STRING               = "";

    /**
     * Registers the view name through setTableName so the inherited fetch logic targets the
     * aggregate health view.
     */
    public AggregateHealthDao() {
        super();
        setTableName(AGGREGATE_HEALTH_VIEW_NAME);
    }

    /**
     * Returns Aggregate health rowMapper
     */
    @Override
    public RowMapper<? extends IFetchData> getRowMapper() {
        // A new mapper instance is created on every call.
        return new AggregateHealthDataRowMapper();
    }

    @Override
    public String getSchemaName() {
        // Delegates to the injected platform, so the schema is whatever DatabasePlatform reports
        // at call time.
        return databasePlatform.getSchemaName();
    }

    /**
     * Needed to be overriden to handle dynamic queries.
     */
    @Override
    public void buildDynamicQuery(StringBuilder dynamicWhere, final List<FilterCriterion> dynamicFilterCriteria, final List<Object> params) {
        // Each variable keeps the last value seen for its attribute, so a repeated criterion
        // overrides the earlier one. Attributes not listed in the switch are ignored.
        String aggregateId = null,
                clusterId = null,
                svmId = null,
                volumeId = null,
                eventSeverity = null,
                eventCategoryType = null,
                svmAssignedAggregateId = null,
                state = null,
                aggrRaidState = null,
                nodeId = null,
                diskId = null;

        // The flags turn on only when the value is the string "true" in any letter case, e.g.
        // "TRUE" or "True"; any other value, including null, leaves them false.
        boolean impactedObjects = false,
                impactedHierarchy = false,
                possibleCausesFilter = false;

        for (FilterCriterion filter : dynamicFilterCriteria) {
            AttributeType attribute = filter.getAttribute();
            String value = filter.getValue();
            switch (attribute) {
                case AGGREGATE_ID:
                    aggregateId = value;
                    break;
                case CLUSTER_ID:
                    clusterId = value;
                    break;
                case VOLUME_ID:
                    volumeId = value;
                    break;
                case SVM_ID:
                    svmId = value;
                    break;
                case NODE_ID:
                    nodeId = value;
                    break;
                case SVM_ASSIGNED_AGGREGATE_ID:
                    svmAssignedAggregateId = value;
                    break;
                case DISK_ID:
                    diskId = value;
                    break;
                case AGGR_RAID_STATE:
                    aggrRaidState = value;
                    break;
                case EVENT_CATEGORY_TYPE:
                    eventCategoryType = value;
                    break;
                case EVENT_SEVERITY:
                    eventSeverity = value;
                    break;
                case STATE:
                    state = value;
                    break;
                case IMPACTED_OBJECTS:
                    if (Boolean.TRUE.toString().equalsIgnoreCase(value)) {
                        impactedObjects = true;
                    }
                    break;
                case IMPACT_HIERARCHY:
                    if (Boolean.TRUE.toString().equalsIgnoreCase(value)) {
                        impactedHierarchy = true;
                    }
                    break;
                case POSSIBLE_CAUSES_FILTER:
                    if (Boolean.TRUE.toString().equalsIgnoreCase(value)) {
                        possibleCausesFilter = true;
                    }
                    break;
            }
        }

        //Get aggregates that are affected by Cluster/Vserver Capacity events
        if (eventSeverity != null && eventCategoryType != null && svmAssignedAggregateId != null) {
            // eventCategoryType only has to be present; its value is not passed on. When both an
            // SVM-assigned aggregate id and a cluster id are given, the vserver variant wins.
            dynamicWhere.append(aggregateHealthDaoUtil.getAggrsWithCapacityIssuesForVserverQuery(eventSeverity, svmAssignedAggregateId, params));
        } else if (eventSeverity != null && eventCategoryType != null && clusterId != null) {
            dynamicWhere.append(aggregateHealthDaoUtil.getAggrsWithCapacityIssuesOnClusterQuery(eventSeverity, clusterId, params));
        }
        else if (impactedObjects) {
            // With impactedObjects set but no clusterId, nothing is appended and no params are
            // added.
            if (clusterId != null) {
                dynamicWhere.append(aggregateHealthDaoUtil.getImpactedAggrsForSomeOfDiskFailedEventForCluster(clusterId, params));
                // The state condition is added only for the FAILED state, compared ignoring case
                // against its ONTAP value. Its value is added to params after the helper call so
                // that bind values follow the order of placeholders in the text.
                if (state != null && AggregateState.FAILED.toOntapValue().equalsIgnoreCase(state)) {
                    params.add(state);
                    dynamicWhere.append(EMPTY_STRING.concat(" AND ").concat(aggregateHealthDaoUtil.getStateQuery()));
                }
                if (aggrRaidState != null) {
                    // getRaidStatusQuery adds its bind values after the state value, matching
                    // where its placeholders land in the final text.
                    dynamicWhere.append(EMPTY_STRING.concat(" AND ").concat(aggregateHealthDaoUtil.getRaidStatusQuery(aggrRaidState, params)));
                }
            }
        } else if (nodeId != null) {
            // Reached only when neither capacity branch nor impactedObjects applies. So a request
            // with both nodeId and clusterId and no flags filters by node alone and ignores
            // clusterId.
            dynamicWhere.append("clusterNodeId = ?");
            params.add(nodeId);
        } else if (impactedHierarchy) {
            // Within the hierarchy filter an aggregate id takes precedence over a disk id, and a
            // disk id over a cluster id; with none of them nothing is appended.
            if (aggregateId != null) {
                dynamicWhere.append(aggregateHealthDaoUtil.getImpactedAggregatesDegradedEvent(aggregateId, params));
            } else if (clusterId != null || diskId != null) {
                if (null != diskId) {
                    dynamicWhere.append(aggregateHealthDaoUtil.getImpactedAggrsForSomeOfDiskFailedEventForPhysicalDisk(diskId, params));
                } else {
                    dynamicWhere.append(aggregateHealthDaoUtil.getImpactedAggrsForSomeOfDiskFailedEventForCluster(clusterId, params));
                }
            }
        } else if (clusterId != null) {
            // possibleCausesFilter replaces the plain cluster match with the aggregates linked to
            // the cluster's spare-low event.
            if (!possibleCausesFilter) {
                params.add(clusterId);
                dynamicWhere.append("clusterId = ?");
            } else {
                dynamicWhere.append(aggregateHealthDaoUtil.getImpactedDomainObjectReferenceQuery(clusterId, params));
            }

        } else if (svmAssignedAggregateId != null) {
            params.add(svmAssignedAggregateId);
            dynamicWhere.append("svmAssignedAggregateId = ?");
        } else if (svmId != null) {
            params.add(svmId);
            // Selects aggregates that host at least one volume of the given SVM by joining
            // inventory volumes to their vserver; the single placeholder takes svmId.
            dynamicWhere.append("id IN (SELECT inventoryVolume.aggregateId FROM " + DatabasePlatform.INVENTORY_SCHEMA + ".volume AS inventoryVolume "
                    + " INNER JOIN " + DatabasePlatform.INVENTORY_SCHEMA + ".vserver AS inventoryVserver ON inventoryVserver.objid = inventoryVolume.vserverId "
                    + " WHERE inventoryVserver.objid = ?)");
        } else if (volumeId != null) {
            params.add(volumeId);
            // Selects aggregates of the volumes whose flexgroupId equals the given volume id,
            // limited to volumes that also appear in the platform schema's volume table. DISTINCT
            // collapses several volumes sharing one aggregate.
            dynamicWhere.append("id IN ( SELECT DISTINCT inventory_volume.aggregateId "
                                  +" FROM " + DatabasePlatform.INVENTORY_SCHEMA + ".volume AS inventory_volume JOIN " + databasePlatform.getSchemaName() + ".volume AS ocum_volume " 
                                  +"    ON inventory_volume.objid = ocum_volume.id"
                                  +" WHERE "
                                  +"     inventory_volume.flexgroupId = ?)");
        } 
    }
    
    @Override
    protected String getColumn(AttributeType type) {
        // Text columns are wrapped in LOWER so they are compared in lower case, e.g. AGGREGATE
        // maps to LOWER(name). Numeric and flag columns come back bare, and unsupported attributes
        // yield null.
        switch (type) {

            case STATE:
               return "state";
            case ID:
                return "id";
            case STATUS:
                return "healthStatus";
            case AGGREGATE:
                return String.format("LOWER(%s)", "name");
            case NODE:
                return String.format("LOWER(%s)", "clusterNodeName");
            case CLUSTER:
                return String.format("LOWER(%s)", "clusterName");
            case MIRROR_STATUS:
                return String.format("LOWER(%s)", "mirrorStatusRaw");
            case IN_TRANSITION:
                return "isCftPrecommit";
            case SNAP_LOCK_TYPE:
                return "snaplockType";
            case USED_DATA_CAPACITY:
                return "dfBytesUsed";
            case USED_DATA:
                return "dfBytesUsedPercent";
            case AVAILABLE_DATA_CAPACITY:
                return "dfBytesAvail";
            case AVAILABLE_DATA:
                return "dfBytesAvailPercent";
            case TOTAL_DATA_CAPACITY:
                return "dfBytesTotal";
            case LOGICAL_SPACE_USED: 
                return "dfTotalDataReductionLogicalUsed";
            case COMMITTED_CAPACITY: 
                return "dfBytesTotalCommitted";
            case TOTAL_STORAGE_EFFICIENCY_RATIO:
                // MessageFormat produces the same LOWER(column) shape as the String.format cases.
                return MessageFormat.format("LOWER({0})", "totalStorageEfficiencyRatio");
            case TOTAL_DATA_REDUCTION_EFFICIENCY_RATIO:
                return MessageFormat.format("LOWER({0})", "totalDataReductionEfficiencyRatio");
            case RAID_TYPE:
                return "raidType";
            case TYPE:
                return String.format("LOWER(%s)", "aggregateDerivedType");
            case EXTERNAL_CAPACITY_TIER_SPACE: 
                return "usedExternalTierCapacity";
            case CLUSTER_FQDN:
            	return String.format("LOWER(%s)", "clusterFqdn");
            default:
                return null;
        }
    }
    
    @Override
    protected void addSearchQueryWithParams(String searchQueryString, StringBuilder sb, List<Object> params) {
    	// Joins node, cluster, FQDN and aggregate name with commas and matches the joined string,
    	// so one placeholder covers all four fields. Because the fields are comma-joined, a search
    	// containing a comma can match across two adjacent fields.
    	sb.append(" CONCAT_WS")
        .append("(',',")
        .append(String.format("LOWER(%s)", "clusterNodeName"))
        .append(',')
        .append(String.format("LOWER(%s)", "clusterName"))
        .append(',')
        .append(String.format("LOWER(%s)", "clusterFqdn"))
        .append(',')
        .append(String.format("LOWER(%s)", "name"))
        .append(')')
        .append(" LIKE ")
        .append("?");
    	// Lowered to match the LOWER columns. Example: search "AgGr1" binds "%aggr1%", matching
    	// any row where one of the four fields contains aggr1 in any case.
    	params.add("%" + searchQueryString.toLowerCase() + "%");
    }
}
