package com.soltevo.ipc.inventory.services.util;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationRuleEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.CertificateExpiryStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole;
import com.soltevo.dfm.entity.inventory.ontap.fas.ScopingObject;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverProtocolName;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.core.EventSourceDiscriminator;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEntityManager;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.entity.platform.event.builtin.LogicalInterfaceStatusEventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.VserverEventUtils;
import com.soltevo.dfm.entity.platform.group.GroupEntityManager;
import com.soltevo.dfm.entity.platform.group.GroupMembershipRuleEntityManager;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.lang3.EnumUtils;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class InventoryDaoUtils {

	@Inject
	private GroupEntityManager groupEntityManager;
	
	@Inject
	private GroupMembershipRuleEntityManager groupMembershipRuleEntityManager;
	
	@Inject
	private DatabasePlatform databasePlatform;
	
	@Inject
	private AnnotationRuleEntityManager annotationRuleEntityManager;

	@Inject
	private VserverEventUtils vserverEventUtils;
	
	@Inject
	private WAFLDiskEntityManager waflDiskEntityManager;
	
	@Inject
	private VolumeEntityManager volumeEntityManager;
	
	@Inject
	private AggregateEntityManager aggregateEntityManager;
	
	@Inject
	private ClusterEntityManager clusterEntityManager;

	@Inject
	private VserverEntityManager svmEntityManager;
	
	@Inject
	private DomainObjectEntityManager domainObjectEntityManager;

	@Inject
	private EventTypeCategoryEntityManager eventTypeCategoryEntityManager;

	@Inject
	private MetroClusterEntityManager metroClusterEntityManager;

	private static final String COMMON_BUNDLE = "i18n/common/common";

	private static final String REQUIRED_OBJECT_NOT_FOUND = "REQUIRED_OBJECT_NOT_FOUND";


	/**
	 * String constant for CLUSTER_ID.
	 */
	private static final String CLUSTER_ID = "clusterId";

	/**
	 * String constant for SVM_ID.
	 */
	private static final String SVM_ID = "id";

	private static final String YES = "yes";

	/**
	 * Despite the name, returns true only when the first criterion is IS_THRESHOLD_REQUIRED. That
	 * criterion is then removed from the caller's list, so a second call returns false. The list
	 * must not be null and must allow removal.
	 */
	public static boolean isCapacityThresholdsRequried(List<FilterCriterion> filterCriteria) {
		boolean thresholdNotRequired = false;
		FilterCriterion filter = !(filterCriteria.isEmpty()) ? filterCriteria.get(0) : null;
		if (filter != null && AttributeType.IS_THRESHOLD_REQUIRED == filter.getAttribute()) {
			thresholdNotRequired = true;
			filterCriteria.remove(0);
		}
		return thresholdNotRequired;
	}
	/**
	 * This function returns the query-string for object ids in the passed list.
	 * In case, if input string is null or empty then (id IS NULL) is
	 * returned.
	 * In case params list is null query-string with list of objectids value will be returned.
	 * @param list unique object ids.
	 * @param params list of parameters.
	 * @return query-string.
	 */
	public static String handleIsInFilterCriteriaForObjectIds(Collection<Long> list, List<Object> params) {
		// Passes a null column name, so the column defaults to "id".
		return handleIsInFilterCriteriaForCustomColumnName(list, params, null);
	}

	/**
	 * This function returns the query-string for object ids in the passed
	 * list.
	 * In case, if input string is null or empty then (id IS NULL) is
	 * returned.
	 * @param list unique object ids.
	 * @return query-string.
	 */
	public static String handleIsInFilterCriteriaForObjectIds(Collection<Long> list) {
		// Without a params list the ids are written straight into the SQL.
		return handleIsInFilterCriteriaForObjectIds(list, null);
	}

	/**
	 * This function returns the query-string for object ids in the passed list.
	 * In case, if input string is null or empty then (columnName IS NULL) is
	 * returned.
	 *
	 * @param list unique object ids.
	 * @param colName colName.
	 * @return query-string.
	 */
	public static String handleIsInFilterCriteriaForCustomColumnName(Collection<Long> list, String colName) {
		return handleIsInFilterCriteriaForCustomColumnName(list, null, colName);
	}

	/**
	 * This function returns the query-string for object ids in the passed list.
	 * In case, if input string is null or empty then (columnName IS NULL) is
	 * returned.
	 * In case params list is null query-string with list of objectids value will be returned
	 * @param list unique object ids.
	 * @param params list of parameters
	 * @param colName colName.
	 * @return query-string.
	 */
	public static String handleIsInFilterCriteriaForCustomColumnName(Collection<Long> list, List<Object> params, String colName) {
		// Column name defaults to "id". A null or empty list gives "col IS NULL", so the filter
		// still parses; on a non-null column it matches nothing.
		String columnName = "id";
		if (colName != null) {
			columnName = colName;
		}
		if (list == null || list.isEmpty()) {
			return String.format("%s IS NULL", columnName);
		}
		if (params == null) {
			// Ids are joined into the SQL text with null entries skipped, for example [3, null, 7]
			// gives "id IN (3,7)". The string also goes through String.format, so a % in a column
			// name would be read as a format code.
			return String.format(columnName + " IN (" + Joiner.on(",").skipNulls().join(list) + ")");
		}

		// Adds each id to params, in list order, with one "?" for each, so the placeholder order
		// and the params order stay in step. Null ids are kept here as parameters.
		StringBuilder sql = new StringBuilder(columnName + " IN (");
		for (Long l : list) {
			params.add(l);
			sql.append("?,");
		}
		// Removes the comma after the last "?". The list cannot be empty here because the empty
		// case returned above.
		sql.deleteCharAt(sql.length() - 1);
		sql.append(")");
		return sql.toString();
	}

	public String getGroupMembershipQuery(ResourceType resType, String groupId, List<Object> params) {
		// groupId must parse as a long, or NumberFormatException is thrown.
		Set<Long> ids = groupEntityManager
				.findGroupMemberIdsByGroupIdAndResourceType(Long.parseLong(groupId), resType);
		return handleIsInFilterCriteriaForObjectIds(ids, params);
	}

	public String getGroupRuleMembershipQuery(ResourceType resType, String groupRuleId, List<Object> params) {
		List<Long> ids = groupMembershipRuleEntityManager
				.findGroupMembershipRuleMemberIdsByRuleIdAndResourceType(Long.parseLong(groupRuleId), resType);
		return handleIsInFilterCriteriaForObjectIds(ids, params);
	}

	/**
	 * Fetch the values of ClusterId based on the CertificateExpiryStatus passed as parameter.
	 *
	 * @param dynamicFilterCriteriaForClusterCertificate
	 * 		Status of the cluster security certificate.
	 * @return Query of CertificateExpiryStatus.
	 */
	public String getClusterCertificateExpiryStatus(String dynamicFilterCriteriaForClusterCertificate) {

		// The enum is looked up before the validity check, so fromValue gets any input. The check
		// compares the upper-case name. A null input throws NullPointerException.
		CertificateExpiryStatus expiryStatus = CertificateExpiryStatus
				.fromValue(dynamicFilterCriteriaForClusterCertificate.toLowerCase());

		if (!EnumUtils.isValidEnum(CertificateExpiryStatus.class,
				dynamicFilterCriteriaForClusterCertificate.toUpperCase()))
		{
			// An unknown status gives "clusterId IS NULL".
			return handleIsInFilterCriteriaForCustomColumnName(Collections.emptySet(), CLUSTER_ID);
		}

		Set<Long> ids = clusterEntityManager.getClusterIdsBasedOnCertificateExpiryStatus(expiryStatus);
		return handleIsInFilterCriteriaForCustomColumnName(ids, CLUSTER_ID);
	}

	public String getClusterIdForGivenComplianceStatus(String dynamicFilterCriteriaForClusterCompliance) {

		// "yes" in any letter case maps to "1"; every other value maps to "0". A null input throws
		// NullPointerException.
		String complianceStatus = String.valueOf(dynamicFilterCriteriaForClusterCompliance.equalsIgnoreCase(YES) ? 1 : 0);
		Set<Long> clusterIds = clusterEntityManager.getClusterIdsBasedOnCompliance(complianceStatus);
		return handleIsInFilterCriteriaForCustomColumnName(clusterIds, CLUSTER_ID);
	}
	/**
	 * This function creates the query either by cluster id or partner cluster id
	 * @param clusterId
	 * @return SQL - string
	 */
	public String getMetroClusterRelationshipIdByClusterOrPeerClusterId(String clusterId) {

		// A null id gives an empty string, meaning no clause. Otherwise the trimmed id must parse
		// as a long and is used for both columns, for example "5" gives "(id = 5) or
		// (partnerClusterId = 5)".
		if (clusterId == null) {
			return  "";
		}
		return String.format("(id = %1$d) or (partnerClusterId = %1$d)", Long.parseLong(clusterId.trim()));
	}

	public String getFilterByClusterAndPartnerClusterId(String relationshipId) {

		Long clusterId = metroClusterEntityManager.findColumnValueByRelationshipId(relationshipId,
				"cluster_id");
		Long partnerClusterId = metroClusterEntityManager.findColumnValueByRelationshipId(relationshipId,
				"peerCluster_id");

		// Empty only when both ids are missing. If just one is null, the clause contains the text
		// "null".
		if (clusterId == null && partnerClusterId == null) {
			return  "";
		}
		StringBuilder query = new StringBuilder("");
		// Matches the pair in either order, for example 1 and 2 match rows with (id 1, partner 2)
		// and with (id 2, partner 1).
		query.append(String.format("(id = %1$s or id = %2$s)" + " and "
				+ " (partnerClusterId = %2$s or partnerClusterId = %1$s)", clusterId, partnerClusterId ));
		return query.toString();
	}

	public String getSvmIdForGivenComplianceStatus(String dynamicFilterCriteriaForSvmCompliance) {

		String complianceStatus = String.valueOf(dynamicFilterCriteriaForSvmCompliance.equalsIgnoreCase(YES) ? 1 : 0);
		Set<Long> svmIds = svmEntityManager.getSvmIdsBasedOnCompliance(complianceStatus);
		return handleIsInFilterCriteriaForCustomColumnName(svmIds, SVM_ID);
	}

	public String getSvmIdForGivenClusterUUID(String dynamicFilterCriteriaForClusterUUID) {

		Set<Long> svmIds = svmEntityManager.getSvmIdsBasedOnClusterUUID(dynamicFilterCriteriaForClusterUUID);
		return handleIsInFilterCriteriaForCustomColumnName(svmIds, SVM_ID);
	}

	public String getAnnotationNameQuery() {
		// Uses two placeholders; the caller must bind the annotation value name first, then the
		// annotation type name.
		String getGroupMembershipQuery = "id IN ( SELECT AnnotationResourceObject.resource_id "
				+ " FROM " +  databasePlatform.getSchemaName()+ ".AnnotationResourceObject "
				+ "     INNER JOIN " + databasePlatform.getSchemaName()+ ".Annotation AS AnnotationValue ON AnnotationValue.id = AnnotationResourceObject.annotation_id "
				+ "     INNER JOIN " + databasePlatform.getSchemaName()+ ".AnnotationType ON AnnotationType.id = AnnotationResourceObject.annotationType_id "
				+ " WHERE " + "     AnnotationValue.name = ? AND AnnotationType.name = ?)";

		return getGroupMembershipQuery;
	}

	public String getIsMetroClusterQuery(String isMetroCluster) {
		// Builds for example "isMetroCluster = true". A null input gives "= null", and a value
		// that is neither boolean nor numeric throws NumberFormatException.
		return "isMetroCluster"+" = " +toBooleanLiteral(isMetroCluster);
	}

	private static String toBooleanLiteral(String value) {
		if (value == null) {
			return String.valueOf(value);
		}
		String trimmed = value.trim();
		// Only true or false, in any case and after trimming, becomes a boolean literal; anything
		// else must parse as a long, for example " 1 " gives "1".
		if ("true".equalsIgnoreCase(trimmed) || "false".equalsIgnoreCase(trimmed)) {
			return Boolean.toString(Boolean.parseBoolean(trimmed));
		}
		return String.valueOf(Long.parseLong(trimmed));
	}


	public String getManualAnnotationNameQuery() {
		// Same binding order as getAnnotationNameQuery, but reads the manual resource mapping
		// tables.
		String getManualAnnotationQuery = "id IN ( SELECT AnnotationManualResourceMapping.resourceid "
				+ " FROM " +  databasePlatform.getSchemaName()+ ".AnnotationManualResourceMapping "
				+ "     INNER JOIN " + databasePlatform.getSchemaName()+ ".Annotation AS AnnotationValue ON AnnotationValue.id = AnnotationManualResourceMapping.annotationValueId "
				+ "     INNER JOIN " + databasePlatform.getSchemaName()+ ".AnnotationType ON AnnotationType.id = AnnotationManualResourceMapping.annotationTypeId "
				+ " WHERE " + "     AnnotationValue.name = ? AND AnnotationType.name = ?)";

		return getManualAnnotationQuery;
	}

	public String getAnnotationRuleMembershipQuery(ResourceType resType, String annotationRuleId, List<Object> params) {
		List<Long> ids = annotationRuleEntityManager
				.findAnnotationResourcesByAnnotaitonRuleIddandResourceType(Long.parseLong(annotationRuleId), resType);
		return handleIsInFilterCriteriaForObjectIds(ids, params);
	}

	/**
	 * Goes from failed disks to their aggregates to the FlexVols on them, and returns a filter on
	 * the volume ids. A cluster with no failed disks gives an empty string.
	 */
	public String getDiskFailedEventQuery(String clusterId, List<Object> parms) {
		List<WAFLDisk> disks = waflDiskEntityManager.findLocalAndRemoteCopiesOfFailedDisksOfCluster(Long.parseLong(clusterId));
		if (!disks.isEmpty()) {
			List<Aggregate> aggregates = aggregateEntityManager.findAggregatesForDisks(disks);
			List<FlexVol> volumes = volumeEntityManager.findFlexVolsByAggregates(aggregates);
			List<Long> volumeIds = Lists.newArrayList();
			CollectionUtils.transform(volumes, volumeIds, DomainObjectUtils.ID_SELECTOR);
			return handleIsInFilterCriteriaForObjectIds(volumeIds,parms);
		} else {
			return "";
		}
	}

	/*Maps information events to null so they can be filtered out*/
	public static final Function<Event, Event> IGNORE_INFORMATION_EVENTS = new Function<Event, Event>() {
		@Override
		public Event apply(final Event event) {
			return (event.getValue().getSeverity() == EventSeverity.information ? null : event);
		}
	};

	/**
	 * For each source keeps the event of highest severity, taken from the enum's compareTo order.
	 * On a tie the first one seen is kept.
	 */
	public Map<DomainObjectReference<EventSource>, Event> getSourcesWithHighestSevereEvent(List<Event> events) {
		Map<DomainObjectReference<EventSource>, Event> map = Maps.newHashMap();
		for (Event event : events) {
			DomainObjectReference<EventSource> sourceReference = event.getSource();
			if (map.get(sourceReference) != null) {
				if (map.get(sourceReference).getValue().getSeverity().compareTo(event.getValue().getSeverity()) < 0) {
					map.put(sourceReference, event);
				}
			} else {
				map.put(sourceReference, event);
			}
		}
		return map;
	}

	/*For critical, error and warning returns the sources whose highest severity event has that severity;
	  otherwise removes all event sources from the given object ids and returns them*/
	public List<Long> getRequiredIds(EventSeverity severity, List<Event> eventList, List<Long> objectIds) {
		// For critical, error or warning, returns a new list of sources whose top event has
		// exactly that severity. For any other severity, removes from objectIds every source that
		// has an event, changing the caller's list in place, and returns that list.
		List<Long> requiredIds = null;
		Map<DomainObjectReference<EventSource>, Event> highestSeverityEventsMap = getSourcesWithHighestSevereEvent(eventList);
		if (severity == EventSeverity.critical || severity == EventSeverity.error || severity == EventSeverity.warning) {
			requiredIds = Lists.newArrayList();
			Iterator<Entry<DomainObjectReference<EventSource>, Event>> it = highestSeverityEventsMap.entrySet()
					.iterator();
			while (it.hasNext()) {
				Map.Entry<DomainObjectReference<EventSource>, Event> entry = it
						.next();
				String eventSeverity = entry.getValue().getValue().getSeverity().toString();
				if (eventSeverity.equalsIgnoreCase(severity.name())) {
					requiredIds.add(entry.getKey().getObjectId());
				}
			}
		} else {
			requiredIds = objectIds;
			Iterator<Entry<DomainObjectReference<EventSource>, Event>> it = highestSeverityEventsMap.entrySet()
					.iterator();
			while (it.hasNext()) {
				Map.Entry<DomainObjectReference<EventSource>, Event> entry = it
						.next();
				// Long matches by value, so each source id is removed once by equals.
				requiredIds.remove(entry.getKey().getObjectId());
			}
		}
		return requiredIds;
	}

	/**
	 * Finds the scoping object for the given id and type
	 *
	 * @param scopingObjectId
	 * @param scopignObjectType
	 *
	 * @return the scoping object
	 * @throws RuntimeException if no object is found
	 */
	public ScopingObject findScopingObject(final Long scopingObjectId, final String scopignObjectType) {
		// Only Vserver, Cluster, ClusterNode and StorageShelf types are looked up. Any other type,
		// or a missing object, throws the same localized error. A null type throws
		// NullPointerException.
		if (scopignObjectType.equals(EventSourceDiscriminator.Vserver.getEntityType())
				|| scopignObjectType.equals(EventSourceDiscriminator.Cluster.getEntityType())
				|| scopignObjectType.equals(EventSourceDiscriminator.ClusterNode.getEntityType())
				|| scopignObjectType.equals(EventSourceDiscriminator.StorageShelf.getEntityType())) {
			ScopingObject scopingObject = (ScopingObject) domainObjectEntityManager
					.findObjectByReference(DomainObjectReference.create(scopignObjectType, scopingObjectId));

			if (scopingObject != null) {
				return scopingObject;
			}
		}
		throw new RuntimeException(LoadBundle.getBundleValue(COMMON_BUNDLE, REQUIRED_OBJECT_NOT_FOUND));
	}

	/**
	 * Holder for the lambda to selector the category.
	 * In case this is an interface event we'll select the category based on
	 * the role. Otherwise we just return the category name.
	 * <p/>
	 */
	public final Function<Event, EventTypeCategoryEnum> eventCategorySelector = new Function<Event, EventTypeCategoryEnum>() {
		@Override
		public EventTypeCategoryEnum apply(final Event event) {
			EventTypeCategoryEnum category = EventTypeCategoryEnum
					.from(event.getType().getParentCategory().getName());

			// Events in the LIF availability category are sorted again by the LIF role in their
			// arguments.
			if (EventTypeCategoryEnum.LIF_AVAILABILITY == category) {
				switch (LogicalInterfaceRole
						.fromOntapValue(event.getArgumentValue(LogicalInterfaceStatusEventTypeController.ROLE))) {
					case DATA:
						String dataProtocols = vserverEventUtils
								.getDataProtocolsOntapValue(event.getArgumentValue(LogicalInterfaceStatusEventTypeController.DATA_PROTOCOLS));
						// A data LIF whose protocols resolve to NONE is counted as an SVM
						// management LIF.
						if (VserverProtocolName.NONE == VserverProtocolName.fromOntapValue(dataProtocols)) {
							category = EventTypeCategoryEnum.VSERVER_MANAGEMENT_LIF_AVAILABILITY;
						} else {
							category = EventTypeCategoryEnum.LIF_AVAILABILITY;
						}
						break;
					case NODE_MGMT:
						category = EventTypeCategoryEnum.NODE_MANAGEMENT_LIF_AVAILABILITY;
						break;
					case CLUSTER_MGMT:
						category = EventTypeCategoryEnum.CLUSTER_MANAGEMENT_LIF_AVAILABILITY;
						break;
					case CLUSTER:
						category = EventTypeCategoryEnum.CLUSTER_LIF_AVAILABILITY;
						break;
					case INTERCLUSTER:
						category = EventTypeCategoryEnum.INTERCLUSTER_LIF_AVAILABILITY;
						break;
					default:
						category = EventTypeCategoryEnum.LIF_AVAILABILITY;
				}
			} else if (category == EventTypeCategoryEnum.AVAILABILITY) {
				// Return the more availability-specific name
				category = event.getType().getEventTypeCategory();
			}
			return category;
		}
	};

	/**
	 * Get all the events except information events for a source, indexed by category.
	 *
	 * @param eventTypeCategoryEnum - Category of the events.
	 * @param objectId - Id of the source.
	 * @param objectType - Type of the source.
	 *
	 * @return Multimap of events indexed by category.
	 */
	@Transactional(readOnly = true)
	public Multimap<EventTypeCategoryEnum, Event> getEventsOnCategory(
			   EventTypeCategoryEnum eventTypeCategoryEnum,
			   Long objectId,
			   String objectType) {
		// The source must exist and be a ScopingObject, or the lookup or the cast fails.
		final EventSource eventSource = (EventSource) domainObjectEntityManager
				.findRequiredObjectByReference(DomainObjectReference.create(objectType, objectId));
		List<Event> events = findEventsExceptInformationByScopingObject(eventTypeCategoryEnum, eventSource);
		return Multimaps.index(events, eventCategorySelector);
	}
	/**
	 * Finds the Events of the given category for the given scoping object, except information events.
	 *
	 * @param eventTypeCategory
	 *      Category of the events.
	 * @param eventSource
	 *      The source, used as scoping object.
	 *
	 * @return
	 *      List of events for the source.
	 */
	@SuppressWarnings("unchecked")
	public List<Event> findEventsExceptInformationByScopingObject(EventTypeCategoryEnum eventTypeCategory, EventSource eventSource) {
		return
				CollectionUtils.transformWithFilterIntoList(eventTypeCategoryEntityManager
				.findEventsByScopingObject(eventTypeCategory, (ScopingObject) eventSource),
						IGNORE_INFORMATION_EVENTS);
	}
}
