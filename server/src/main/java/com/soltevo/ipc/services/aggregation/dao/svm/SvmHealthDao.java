/*
 * Supplies the SQL pieces for the SVM health list read from the VserverLiveListDtoView view,
 * overriding AbstractFetchDao hooks. buildDynamicQuery first gathers the filter values, then
 * appends at most one WHERE fragment, chosen by a fixed priority. It binds its values into params
 * in the same order as the fragment's placeholders. SvmHealthDaoUtil and InventoryDaoUtils build
 * the more complex fragments, and getColumn and addSearchQueryWithParams map grid attributes and
 * free text onto the view's columns.
 */
package com.soltevo.ipc.services.aggregation.dao.svm;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverState;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.inventory.services.util.InventoryDaoUtils;
import com.soltevo.ipc.services.aggregation.dao.AbstractFetchDao;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.SvmHealthDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;
import com.soltevo.ipc.services.aggregation.interfaces.ISvmHealthDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.RowMapper;

@Named
@RequestScoped
public class SvmHealthDao extends AbstractFetchDao implements ISvmHealthDao {

	@Inject
	private DatabasePlatform databasePlatform;

	@Inject
	private InventoryDaoUtils inventoryDaoUtils;

	@Inject
	private SvmHealthDaoUtil svmHealthDaoUtil;
	
	private static final Logger logger = LoggerFactory.getLogger(SvmHealthDao.class);

	private static final String SVM_LIVE_LIST_VIEW_NAME = "VserverLiveListDtoView";

	/**
	 * The view name is set before any query is built on this instance.
	 */
	SvmHealthDao() {
		super();
		this.setTableName(SVM_LIVE_LIST_VIEW_NAME);
	}

	@Override
	public RowMapper<? extends IFetchData> getRowMapper() {
		return new SvmHealthDataRowMapper();
	}

	@Override
	public String getSchemaName() {
		return databasePlatform.getSchemaName();
	}

	@Override
	public void buildDynamicQuery(final StringBuilder dynamicWhere, final List<FilterCriterion> dynamicFilterCriteria, final List<Object> params) {
		// First pass: record the value of each known attribute. If an attribute repeats, the later
		// value overwrites the earlier one.
		String aggregateId = null;
		String clusterId = null;
		String eventSeverity = null;
		String eventCategoryType = null;
		String state = null;
		boolean impactedObjects = false;
		String annotationType = null;
		String annotationValue = null;
		String manualAnnotationType = null;
		String manualAnnotationValue = null;
		String annotationRuleId = null;
		String groupId = null;
		String groupRuleId = null;
		for (FilterCriterion filter : dynamicFilterCriteria) {
			AttributeType attribute = filter.getAttribute();
			String value = filter.getValue();
			switch (attribute) {
			case AGGREGATE_ID:
				aggregateId = value; // for impactedObjects
				break;
			case CLUSTER_ID:
				clusterId = value;  // for onCluster
				break;
			case EVENT_SEVERITY:
				eventSeverity = value; // for onCluster
				break;
			case EVENT_CATEGORY_TYPE:
				eventCategoryType = value; // for onCluster
				break;
			case STATE:
				state = value;
				break;
			case IMPACTED_OBJECTS:
				// Only a case-insensitive "true" enables this. Any other text, including null,
				// leaves it false.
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
			case ANNOTATION_RULE_ID:
				annotationRuleId = value;
				break;
			case GROUP_ID:
				groupId = value;
				break;
			case GROUP_RULE_ID:
				groupRuleId = value;
				break;
			default:
			}
		}
		// Highest priority is severity, category and cluster together. A category other than
		// availability or capacity appends nothing, and because the outer branch has already
		// matched, no later branch runs either.
		if (eventSeverity != null && eventCategoryType != null && clusterId != null) {
			if (EventTypeCategoryEnum.AVAILABILITY.getName().equalsIgnoreCase(eventCategoryType)) {
				dynamicWhere.append(svmHealthDaoUtil.getVserversWithAvailabilityIssuesOnClusterQuery(eventSeverity, clusterId, params));
			} else if (EventTypeCategoryEnum.CAPACITY.getName().equalsIgnoreCase(eventCategoryType)) {
				dynamicWhere.append(svmHealthDaoUtil.getVserversWithCapacityIssuesOnClusterQuery(eventSeverity, clusterId, params));
			}
		} else if (clusterId != null) {
			// The order of params must follow the placeholders: clusterId first, then the states.
			// For example, state "running" gives "clusterId = ? and LOWER(state) IN (?)" with two
			// params. Any other text, such as "stopped", selects the three non-running states and
			// gives "IN (?,?,?)".
			if (state != null) {
				params.add(clusterId);
				dynamicWhere.append("clusterId" + " = ? and ");
				if (VserverState.RUNNING.name().equalsIgnoreCase(state)) {
					// The value is bound as is. State is
					// compared with LOWER(state), so the bound value has to match that lower-cased
					// text.
					params.add(VserverState.RUNNING.toOntapValue());
					dynamicWhere.append(String.format("LOWER(%s) IN (%s)", "state", "?"));
				} else {
					params.add(VserverState.STOPPED.toOntapValue());
					params.add(VserverState.STARTING.toOntapValue());
					params.add(VserverState.STOPPING.toOntapValue());
					dynamicWhere.append(String.format("LOWER(%s) IN (%s)", "state", "?,?,?"));
				}
			} else {
				// A cluster filter without a state only restricts by clusterId.
				params.add(clusterId);
				dynamicWhere.append("clusterId" + " = ?");
			}
		} else if (impactedObjects && aggregateId != null) {
			params.add(aggregateId);
			dynamicWhere.append(SvmHealthDaoUtil.getSvmsWithThinlyProvisionedVolsAtRiskQuery());
		} else if (annotationType != null) {
			// The value is added before the type, matching the order the annotation fragment
			// expects. The value is bound as null when only a type was given.
			params.add(annotationValue);
			params.add(annotationType);
			dynamicWhere.append(inventoryDaoUtils.getAnnotationNameQuery());
		} else if (manualAnnotationType != null) {
			params.add(manualAnnotationValue);
			params.add(manualAnnotationType);
			dynamicWhere.append(inventoryDaoUtils.getManualAnnotationNameQuery());
		}else if (annotationRuleId != null) {
			// The membership helpers receive params and add their own bindings. Only the first of
			// annotation rule, group and group rule that is set is used.
			dynamicWhere.append(inventoryDaoUtils.getAnnotationRuleMembershipQuery(ResourceType.VSERVER,annotationRuleId, params));
		} else if (groupId != null) {
			dynamicWhere.append(inventoryDaoUtils.getGroupMembershipQuery(ResourceType.VSERVER,groupId,params));
		} else if (groupRuleId != null) {
			dynamicWhere.append(inventoryDaoUtils.getGroupRuleMembershipQuery(ResourceType.VSERVER,groupRuleId, params));
		}
		// Logs the whole builder, including any text it held before this call.
		logger.debug("dynamic Where clause: {} ",dynamicWhere);
	}

	@Override
	public String getColumn(AttributeType type) {
		// Numeric and flag columns map raw, while text columns map to LOWER(column) for
		// case-insensitive filtering and sorting. STATE maps to the raw state column, whereas
		// buildDynamicQuery compares LOWER(state). Unlisted attributes return null.
		switch (type) {
		case ID:
			return "id";
		case SVM:
			return String.format("LOWER(%s)", "name");
		case STATUS:
			return "healthStatus";
		case CLUSTER:
			return String.format("LOWER(%s)", "clusterName");
		case TOTAL_DATA_CAPACITY:
			return "bytesTotal";
		case AVAILABLE_DATA_CAPACITY:
			return "bytesAvail";
		case STATE:
			return "state";
		case ROOT_VOLUME:
			return String.format("LOWER(%s)", "rootVolumeName");
		case ALLOWED_PROTOCOLS:
			return String.format("LOWER(%s)", "allowedProtocols");
		case DNS_STATE:
			return "dnsEnabled";
		case DNS_DOMAIN:
			return String.format("LOWER(%s)", "dnsDomainNames");
		case NIS_STATE:
			return "nisEnabled";
		case NIS_DOMAIN:
			return String.format("LOWER(%s)", "activeNisDomainName");
		case LDAP_ENABLED:
			return "ldapEnabled";
		case ALLOWED_VOLUME_TYPE:
			return "allowedVolumeType";
		case NAMESERVICE_SWITCH:
			return String.format("LOWER(%s)", "nameServerSwitch");
		case VOLUME_COUNT:
			return "volumeCount";
		case MAXIMUM_VOLUMES:
			return "maximumVolumes";
		case CLUSTER_FQDN:
			return String.format("LOWER(%s)", "clusterFqdn");
		case PROTECTION_ROLE:
			return String.format("LOWER(%s)", "protectionRole");
		default:
			return null;
		}
	}

	@Override
	protected void addSearchQueryWithParams(final String searchQueryString, final StringBuilder sb, final List<Object> params) {
		// Matches one lower-cased pattern against name, cluster name, root volume name and cluster
		// FQDN joined by commas. For example, "Vs1" binds "%vs1%".
		sb.append(" CONCAT_WS").append("(',',")
		.append(String.format("LOWER(%s)", "name")).append(',')
		.append(String.format("LOWER(%s)", "clusterName")).append(',')
		.append(String.format("LOWER(%s)", "rootVolumeName")).append(',')
		.append(String.format("LOWER(%s)", "clusterFqdn")).append(')')
		.append(" LIKE ").append("?");
		params.add("%" + searchQueryString.toLowerCase() + "%");
	}
}
