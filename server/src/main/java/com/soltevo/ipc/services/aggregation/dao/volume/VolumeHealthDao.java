/*
 * Supplies the data for the volume health grid by overriding the query hooks of AbstractFetchDao.
 * Queries read the volumelivelistdtoview view, and VolumeHealthDataRowMapper turns each row into a
 * VolumeHealthData. buildDynamicQuery gathers the filter criteria into local variables, then picks
 * at most one filter branch by a fixed priority. That branch appends WHERE text and adds bind
 * values to params in placeholder order. getColumn maps grid attributes to view columns, and
 * getColumnSortSql swaps in a fixed value ranking when sorting by PROTECTED_BY. The injected
 * helpers build the more involved sub-queries and resolve cluster UUIDs to numeric cluster ids.
 */
package com.soltevo.ipc.services.aggregation.dao.volume;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.inventory.services.util.InventoryDaoUtils;
import com.soltevo.ipc.services.aggregation.dao.AbstractFetchDao;
import com.soltevo.ipc.services.aggregation.dao.VolumeCapacityDao;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.VolumeHealthDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.SnapshotReserveStatusEnum;
import com.soltevo.ipc.services.aggregation.domain.VolumeHealthData;
import com.soltevo.ipc.services.aggregation.interfaces.IVolumeHealthDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.RowMapper;

/**
 * Request-scoped CDI bean, so each request works with its own instance and its own injected
 * helpers.
 */
@Named
@RequestScoped
public class VolumeHealthDao extends AbstractFetchDao implements IVolumeHealthDao {

	@Inject
	private DatabasePlatform databasePlatform;

	@Inject
	private InventoryDaoUtils inventoryDaoUtils;

	@Inject
	private VolumeHealthDaoUtils volumeHealthDaoUtils;

	private static final Logger logger = LoggerFactory.getLogger(VolumeCapacityDao.class);

	private static final String VOLUME_LIVE_LIST_VIEW_NAME = "volumelivelistdtoview";

	/**
	 * Sets the table name during construction, so every fetch this DAO runs reads the live volume
	 * list view.
	 */
	VolumeHealthDao() {
		super();
		this.setTableName(VOLUME_LIVE_LIST_VIEW_NAME);
	}

	@Override
	public RowMapper<VolumeHealthData> getRowMapper() {
		return new VolumeHealthDataRowMapper();
	}

	@Override
	public String getSchemaName() {
		// The schema comes from the injected platform, so it can only be read after injection has
		// happened, not inside the constructor.
		return this.databasePlatform.getSchemaName();
	}

	@Override
	protected void buildDynamicQuery(final StringBuilder dynamicWhere, final List<FilterCriterion> dynamicFilterCriteria,
			final List<Object> params) {
		// Each filter attribute has one local slot. The nullable Boolean slots stay null when
		// their filter is absent, while the two primitive impact flags can only be switched on.
		String aggrId = null;
		String groupId = null;
		String svmId = null;
		String volumeId = null;
		String clusterId = null;
		String clusterUuid = null;
		String groupRuleId = null;
		String annotationRuleId = null;
		boolean impactHierarchy = false;
		boolean impactedObjects = false;
		String protectionRole = null;
		String protectedBy = null;
		String consistencyGroup = null;
		String encryptionType = null;
		Boolean isEncrypted = null;
		String annotationType = null;
		String annotationValue = null;
		String manualAnnotationType = null;
		String manualAnnotationValue = null;
		String eventCategoryType = null;
		String eventSeverity = null;
		String snapshotCountMin = null;
		String snapshotCountMax = null;
		SnapshotReserveStatusEnum snapshotReserveStatus = null;
		Boolean snapshotCopiesScheduled = null;

		// A criterion that appears more than once in the list overwrites the earlier one, so the
		// last value wins.
		for (final FilterCriterion filter : dynamicFilterCriteria) {
			AttributeType attribute = filter.getAttribute();
			String value = filter.getValue();
			switch (attribute) {
			case AGGREGATE_ID:
				aggrId = value;
				break;
			case CLUSTER_ID:
				clusterId = value;
				break;
			case CLUSTER_UUID:
				clusterUuid = value;
				break;
			case SVM_ID:
				svmId = value;
				break;
			case PROTECTED_BY:
				protectedBy = value;
				break;
			case PROTECTION_ROLE:
				protectionRole = value;
				break;
			case CONSISTENCY_GROUP:
				consistencyGroup = value;
				break;
			case VOLUME_ID:
				volumeId = value;
				break;
			case ENCRYPTION_TYPE:
				encryptionType = value;
				break;
			case IS_ENCRYPTED:
				// Any value other than a case-insensitive "true", including null, sets this to
				// false. The isEncrypted branch below then matches only volumes whose
				// encryptionType is 'none'.
				if (Boolean.TRUE.toString().equalsIgnoreCase(value)) {
					isEncrypted = true;
				} else {
					isEncrypted = false;
				}
				break;
			case GROUP_ID:
				groupId = value;
				break;
			case GROUP_RULE_ID:
				groupRuleId = value;
				break;
			case ANNOTATION_RULE_ID:
				annotationRuleId = value;
				break;
			case IMPACT_HIERARCHY:
				if (Boolean.TRUE.toString().equalsIgnoreCase(value)) {
					impactHierarchy = true;
				}
				break;
			case IMPACTED_OBJECTS:
				if (Boolean.TRUE.toString().equalsIgnoreCase(value)) {
					impactedObjects = true;
				}
				break;
			case ANNOTATION_TYPE:
				annotationType = value;
				break;
			case ANNOTATION_VALUE:
				annotationValue = value;
				break;
			case MANUAL_ANNOTATION_TYPE:
				manualAnnotationType = value;
				break;
			case MANUAL_ANNOTATION_VALUE:
				manualAnnotationValue = value;
				break;
			case EVENT_SEVERITY:
				eventSeverity = value;
				break;
			case EVENT_CATEGORY_TYPE:
				eventCategoryType = value;
				break;
            case SNAPSHOT_COUNT_MIN:
				snapshotCountMin = value;
				break;
			case SNAPSHOT_COUNT_MAX:
				snapshotCountMax = value;
				break;	
			case SNAPSHOT_COPIES_SCHEDULED:
				// Unlike IS_ENCRYPTED, a value that is neither true nor false leaves this null, so
				// the snapshot-schedule branch is skipped.
				if (Boolean.TRUE.toString().equalsIgnoreCase(value)) {
					snapshotCopiesScheduled = true;
				} else if (Boolean.FALSE.toString().equalsIgnoreCase(value)) {
					snapshotCopiesScheduled = false;
				}
				break;
			case SNAPSHOT_RESERVE_STATUS:
				// valueOf needs an exact constant name after upper-casing, so "abc" is looked up
				// as "ABC". An unknown name throws IllegalArgumentException, and a null value
				// throws NullPointerException.
				snapshotReserveStatus = SnapshotReserveStatusEnum.valueOf(value.toUpperCase());
				break;
			default:
				break;
			}
		}

		// Branches are tried in this order, and only the first that matches writes the WHERE
		// clause. For example, an aggregate id plus a group id filters by group membership unless
		// an impact flag is set, because the plain aggregate branch comes much later.
		if (impactedObjects && aggrId != null) {
			params.add(aggrId);
			dynamicWhere.append(VolumeHealthDaoUtils.getThinlyProvisionedVolsAtRiskQuery());
		} else if (impactHierarchy && aggrId != null) {
			dynamicWhere.append(this.volumeHealthDaoUtils.getImpactedVolumeAggregateDegradeEventQuery(aggrId, params));
		} else if (impactHierarchy && clusterId != null) {
			dynamicWhere.append(this.inventoryDaoUtils.getDiskFailedEventQuery(clusterId, params));
		} else if (protectionRole != null && svmId != null) {
			dynamicWhere.append(this.volumeHealthDaoUtils.getVolumesWithProtectionRoleForSVM(svmId,
					protectionRole, params));
		} else if (protectionRole != null || protectedBy != null) {

			// Joins up to three conditions with "and". With a cluster UUID, protectionRole "r1"
			// and protectedBy "snapmirror", params gain the cluster id, "r1" and "snapmirror", in
			// that order. The text then reads ClusterId = ? and protectionRole = ? and protectedBy
			// in (?).
			String sqlCondition = "";
			if (clusterUuid != null) {
				params.add(Long.valueOf(this.volumeHealthDaoUtils.getClusterIdByUuid(clusterUuid)));
				sqlCondition += " ClusterId = ? ";
			}
			if (protectionRole != null) {
				params.add(protectionRole);
				if (sqlCondition.isEmpty()) {
					sqlCondition += " protectionRole = ? ";
				} else {
					sqlCondition += " and protectionRole = ? ";
				}
			}
			if (protectedBy != null) {
				String filterQuery = getProtectedByFilterValue(params, protectedBy);
				if (sqlCondition.isEmpty())  {
					sqlCondition += filterQuery;
				} else {
					sqlCondition += " and " + filterQuery;
				}
			}
			dynamicWhere.append(String.format(sqlCondition));
		}

		else if (consistencyGroup != null) {
			// Compares sourceCg exactly, whereas the grid search and getColumn use a lower-cased
			// sourceCg.
			params.add(consistencyGroup);
			dynamicWhere.append("sourceCg = ?");
		}
		
		else if (snapshotCountMin != null || snapshotCountMax != null) {
			// Either bound alone is enough to enter this branch; the helper gets both values, with
			// null for the missing one. The cluster restriction is ANDed after the helper's
			// fragment, so its parameter comes last.
			logger.debug("Snapshot count min {} max {} ", snapshotCountMin, snapshotCountMax);
			dynamicWhere.append(VolumeHealthDaoUtils.getSnapshotCount(snapshotCountMin, snapshotCountMax));
			if (clusterUuid != null) {
				params.add(Long.valueOf(this.volumeHealthDaoUtils.getClusterIdByUuid(clusterUuid)));
				dynamicWhere.append(String.format(" AND ClusterId = ? "));
			}
		}

		else if (snapshotCopiesScheduled != null) {
			// Reached only when the filter value was a literal true or false; the cluster
			// restriction follows the same pattern as the snapshot count branch.
			logger.debug("Snapshot copies status {} ", snapshotCopiesScheduled);
			dynamicWhere.append(VolumeHealthDaoUtils.getSnapshotCopiesByEnabledStatus(snapshotCopiesScheduled));
			if (clusterUuid != null) {
				params.add(Long.valueOf(this.volumeHealthDaoUtils.getClusterIdByUuid(clusterUuid)));
				dynamicWhere.append(String.format(" AND ClusterId = ? "));
			}
		}
		 else if (snapshotReserveStatus != null) {
				// The reserve status was already validated by valueOf during the loop, so only
				// known enum constants reach the query helper.
				logger.debug("Snapshot reserve status {} ", snapshotReserveStatus);
				dynamicWhere.append(VolumeHealthDaoUtils.getSnapshotCopiesByReserveStatusQuery(snapshotReserveStatus));
				if (clusterUuid != null) {
					params.add(Long.valueOf(this.volumeHealthDaoUtils.getClusterIdByUuid(clusterUuid)));
					dynamicWhere.append(String.format(" AND ClusterId = ? "));
				}
				
			}
		
		else if (annotationType != null && annotationValue != null) {
			// The bind order is value, then type, and it must match the placeholder order of the
			// fragment that getAnnotationNameQuery returns.
			params.add(annotationValue);
			params.add(annotationType);
			dynamicWhere.append(this.inventoryDaoUtils.getAnnotationNameQuery());
		} else if (manualAnnotationType != null && manualAnnotationValue != null) {
			params.add(manualAnnotationValue);
			params.add(manualAnnotationType);
			dynamicWhere.append(this.inventoryDaoUtils.getManualAnnotationNameQuery());
		} else if (eventCategoryType != null && eventSeverity != null && svmId != null) {
			dynamicWhere
					.append(this.volumeHealthDaoUtils.getVolumesWithIssuesForVserver(eventSeverity, svmId, eventCategoryType, params));
		} else if (groupId != null) {
			// Group, group rule and annotation rule membership all pass ResourceType.VOLUME, so
			// the helpers restrict membership to volume objects.
			dynamicWhere.append(this.inventoryDaoUtils.getGroupMembershipQuery(ResourceType.VOLUME, groupId, params));
		} else if (groupRuleId != null) {
			dynamicWhere
					.append(this.inventoryDaoUtils.getGroupRuleMembershipQuery(ResourceType.VOLUME, groupRuleId, params));
		} else if (annotationRuleId != null) {
			dynamicWhere.append(this.inventoryDaoUtils.getAnnotationRuleMembershipQuery(ResourceType.VOLUME,
					annotationRuleId, params));
		} else if (aggrId != null) {
			// Long.valueOf throws NumberFormatException on a non-numeric aggregate id. The id is
			// added twice, so the aggregate fragment must hold two placeholders in that order.
			params.add(Long.valueOf(aggrId));
			params.add(Long.valueOf(aggrId));
			dynamicWhere.append(this.volumeHealthDaoUtils.getVolumeCorrespondingToAggregate());
		} else if (svmId != null) {
			params.add(svmId);
			dynamicWhere.append("vserverId = ?");
		} else if (volumeId != null) {
			dynamicWhere.append(this.volumeHealthDaoUtils.getFlexClonesByFlexVolQuery(volumeId, params));
		} else if (clusterUuid != null && encryptionType != null) {
			params.add(Long.valueOf(this.volumeHealthDaoUtils.getClusterIdByUuid(clusterUuid)));
			params.add(encryptionType);
			dynamicWhere.append(String.format("clusterId = ? and encryptionType = ?"));
		} else if (clusterUuid != null) {
			params.add(Long.valueOf(this.volumeHealthDaoUtils.getClusterIdByUuid(clusterUuid)));
			dynamicWhere.append("clusterId = ?");
		} else if (encryptionType != null) {
			params.add(encryptionType);
			dynamicWhere.append("encryptionType = ?");
		} else if (isEncrypted != null) {
			// Both conditions are literal SQL, so params stays unchanged for this filter.
			if (isEncrypted) {
				dynamicWhere.append("encryptionType in ('software', 'software_and_hardware', 'hardware')");
			} else {
				dynamicWhere.append("encryptionType = 'none'");
			}
		}

		logger.debug("dynamic Where clause: {} ", dynamicWhere);
	}

	/**
	 * Text columns are wrapped in LOWER, so comparisons and sorts on them ignore case. Any
	 * attribute without a mapping returns null.
	 */
	@Override
	public String getColumn(final AttributeType type) {
		switch (type) {
		case AGGREGATE:
			return String.format("LOWER(%s)", "aggregateName");
		case ID:
			return "objectId";
		case VOLUME:
			return String.format("LOWER(%s)", "name");
		case STYLE:
			return "volStyle";
		case SVM:
			return String.format("LOWER(%s)", "vserverName");
		case SVM_ID:
			return "vserverId";
		case STATE:
			return "state";
		case AGGREGATE_ID:
			return "aggregateId";
		case USED_DATA_CAPACITY:
			return "dfBytesUsed";
		case STATUS:
			return "healthStatus";
		case TOTAL_DATA_CAPACITY:
			return "dfBytesTotal";
		case AGGREGATE_COUNT:
			return "aggregateCount";
		case LOGICAL_SPACE_USED:
			return "dfBytesLogicalSpaceUsed";
		case AVAILABLE_DATA_CAPACITY:
			return "dfBytesAvail";
		case AVAILABLE_DATA:
			return "dfBytesAvailablePercent";
		case USED_DATA:
			return "dfBytesUsedPercent";
		case LOGICAL_SPACE_USED_PERCENTAGE:
			return "dfBytesLogicalSpaceUsedPercent";
		case LOGICAL_SPACE_REPORTING_STATUS:
			return String.format("LOWER(%s)", "logicalSpaceReportingStatus");
		case JUNCTION_PATH:
			return String.format("LOWER(%s)", "junctionPath");
		case THIN_PROVISIONED:
			return "isThinProvisioned";
		case MOVE_STATUS:
			return String.format("LOWER(%s)", "lastVolumeMoveState");
		case SNAP_LOCK_TYPE:
			return "snapLockType";
		case DEDUPLICATION:
			return "dedupeEnabled";
		case COMPRESSION:
			return "compressionState";
		case CACHING_POLICY:
			return "cachingPolicy";
		case PROTECTION_ROLE:
			return "protectionRole";
		case PROTECTED_BY:
			return "protectedBy";
		case CONSISTENCY_GROUP:
			return String.format("LOWER(%s)", "sourceCg");
		case NODE:
			return String.format("LOWER(%s)", "clusterNodeName");
		case NODE_ID:
			return "clusterNodeId";
		case NODE_COUNT:
			return "nodeCount";
		case TYPE:
			return "volType";
		case SIS_AUTO_STATE:
			return "sisAutoState";
		case CLUSTER:
			return String.format("LOWER(%s)", "clusterName");
		case CLUSTER_ID:
			return "clusterId";
		case CLUSTER_FQDN:
			return String.format("LOWER(%s)", "clusterFqdn");
		case TIERING_POLICY:
			return "tieringPolicy";
		case ENCRYPTION_TYPE:
			return "encryptionType";
		case LOCAL_SNAPSHOT_POLICY_NAME:
			return String.format("LOWER(%s)", "localSnapshotPolicyName");
		case CONSTITUENT_ROLE:
			return String.format("LOWER(%s)", "constituentRole");
		case STORAGE_CLASS_NAME:
			return String.format("LOWER(%s)", "storageClassName");
		case IN_TRANSITION:
			return "isCftPrecommit";
		case CACHE_RETENTION_PRIORITY:
			return "cacheRetentionPriority";
		default:
			return null;
		}
	}

	/**
	 * Only STYLE is reported as Integer-typed, matching the volStyle column; every other attribute
	 * returns null.
	 */
	@Override
	protected Class<?> getColumnType(final AttributeType type) {
		if (AttributeType.STYLE.equals(type)) {
			return Integer.class;
		}

		return null;
	}

	@Override
	protected void addSearchQueryWithParams(final String searchQueryString, final StringBuilder sb,
			final List<Object> params) {
		// Concatenates eight lower-cased text columns with commas and tests the whole string with
		// one LIKE, so the term matches if it occurs in any of those columns.
		sb.append(" CONCAT_WS").append("(',',").append(String.format("LOWER(%s)", "name")).append(',')
				.append(String.format("LOWER(%s)", "vserverName")).append(',')
				.append(String.format("LOWER(%s)", "aggregateName")).append(',')
				.append(String.format("LOWER(%s)", "junctionPath")).append(',')
				.append(String.format("LOWER(%s)", "clusterNodeName")).append(',')
				.append(String.format("LOWER(%s)", "clusterName")).append(',')
				.append(String.format("LOWER(%s)", "clusterFqdn")).append(',')
				.append(String.format("LOWER(%s)", "sourceCg")).append(')').append(" LIKE ").append("?");
		// The term is lower-cased to match the LOWER columns and wrapped in wildcards, so "Vol1"
		// is bound as "%vol1%".
		params.add("%" + searchQueryString.toLowerCase() + "%");
	}
	 
	/**
	 * Returns null when there are no sorts. The CASE ordering is built only while the items are
	 * PROTECTED_BY; the first other column hands the whole list to the base implementation, and
	 * the partial text is discarded.
	 */
	@Override
	protected String getColumnSortSql(List<GridColumnSort> columnSorts) {
		StringBuilder gridColumnSortQuery = new StringBuilder();
		List<String> protectedByEnumValues = Arrays.asList("not_applicable", "consistency_group", "snapmirror",
				"cg_and_snapmirror", "svmdr_and_snapmirror", "storage_vm_dr");

		if (columnSorts != null && !columnSorts.isEmpty()) {
			gridColumnSortQuery.append(" ORDER BY ");
			gridColumnSortQuery.append(" CASE ");
			for (GridColumnSort sortItem : columnSorts) {
				if (sortItem.getColumnName().getDisplayNameKey().equalsIgnoreCase("PROTECTED_BY")) {
					getCustomSortCase(gridColumnSortQuery, sortItem, protectedByEnumValues);
				} else {
					return super.getColumnSortSql(columnSorts);
				}
			}
			// Removes the trailing comma that getCustomSortCase appends after each sort direction.
			gridColumnSortQuery.deleteCharAt(gridColumnSortQuery.length() - 1);
			return gridColumnSortQuery.toString();
		}
		return null;
	}

	/**
	 * Ranks each listed value by its position. For PROTECTED_BY the text reads WHEN protectedBy =
	 * 'not_applicable' THEN 1 up to 'storage_vm_dr' THEN 6, with ELSE 7 for any other value,
	 * followed by the sort direction and a comma. It writes no CASE keyword of its own; the caller
	 * appends that first.
	 */
	private void getCustomSortCase(StringBuilder gridColumnSortQuery, GridColumnSort sortItem,
			List<String> orderedEnumValues) {
		int counter = 1;

		for (String enumValue : orderedEnumValues) {
			gridColumnSortQuery.append(" WHEN ").append(getColumn(sortItem.getColumnName())).append(" = '")
					.append(enumValue).append("' THEN ").append(counter++).append(" ");
		}
		gridColumnSortQuery.append("ELSE ").append(counter).append(" END ");
		gridColumnSortQuery.append(sortItem.getColumnSortType().toString()).append(',');
	}

	/**
	 * Splits a comma-separated list into one placeholder per entry. "snapmirror,storage_vm_dr"
	 * adds both strings to params and returns a protectedBy in (?,?) condition. Entries are not
	 * trimmed, so a space after a comma stays part of the bound value.
	 */
	private String getProtectedByFilterValue(List<Object> params, String protectedBy) {
		String filterQuery = "";
		String[] protectedValues = protectedBy.split(",");
		if (protectedValues.length > 0) {
			StringBuilder queryParams = new StringBuilder();
			Arrays.stream(protectedValues).forEach(value -> {
				if (queryParams.length() == 0) {
					queryParams.append("?");
				} else {
					queryParams.append(",?");
				}
				params.add(value);
			});
			filterQuery = String.format(" protectedBy in (%s) ", queryParams);
		} else {
			filterQuery = " protectedBy = ? ";
			params.add(protectedBy);
		}
		return filterQuery;
	}
}
