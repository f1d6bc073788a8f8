/*
 * Defines the string keys used in map UI navigation, grouped into storage tab views, ID parameters
 * and miscellaneous filters. Each constant stores its string once, in the constructor, and
 * getValue returns it. The tab-view constants share a few values: every constant in that group
 * uses "health", "capacity", "relationship" or "performance". A value string alone therefore does
 * not identify a single constant.
 */
package com.soltevo.dfm.webui.client.navigation;

public enum MapUiNavigationToken {

	/** Storage Tab-views */
	CLUSTERS_HEALTH_VIEW("health"), SVMS_HEALTH_VIEW("health"), VOLUMES_HEALTH_VIEW(
			"health"), AGGREGATES_HEALTH_VIEW("health"), NODES_HEALTH_VIEW(
			"health"), QTREES_CAPACITY_VIEW("capacity"), NFS_EXPORTS_HEALTH_VIEW(
			"health"), UNIFIED_RELATIONSHIP_VIEW("relationship"), VOLUMES_PROTECTION_RELATIONSHIP_VIEW(
			"relationship"), SVMS_PROTECTION_RELATIONSHIP_VIEW("relationship"), CLUSTERS_PERF_VIEW(
			"performance"), SVMS_PERF_VIEW("performance"), VOLUMES_PERF_VIEW(
			"performance"), AGGREGATES_PERF_VIEW("performance"), NODES_PERF_VIEW(
			"performance"),

	/** ID token */
	VOLUME_ID("volumeId"), CLUSTER_ID("clusterId"), AGGREGATE_ID(
			"aggregateId"), SVM_ID("svmId"), DESTINATION_VSERVER_ID(
			"destinationVserverId"), SOURCE_TYPE("sourceType"), IS_CONSTITUENT_RELATIONSHIP(
			"isConstituentRelationship"), CLUSTER_NODE_ID("nodeId"), DISK_ID(
			"diskId"), SOURCE_ID("sourceId"), SVM_ASSIGNED_AGGR_ID(
			"svmAssignedAggregateId"), GROUP_ID("groupId"), GROUP_RULE_ID(
			"groupRuleId"), ANNOTATION_RULE_ID("annotationRuleId"), ANNOTATION_TYPE(
			"annotationType"), ANNOTATION_VALUE("annotationValue"), MANUAL_ANNOTATION_TYPE(
			"manualAnnotationType"), MANUAL_ANNOTATION_VALUE(
			"manualAnnotationValue"),

	/** Misc token */
	EVENT_SEVERITY("eventSeverity"), EVENT_CATEGORY("eventCategoryType"), PROTECTION_ROLE(
			"protectionRole"), STATE("state"), AGGR_RAID_STATE("aggrRaidState"),
	IMPACT_HIERARCHY("impactHierarchy"), IMPACTED_OBJECTS("impactedObjects"), POSSIBLE_CAUSES_FILTER(
			"possibleCausesFilter"), OS_VERSION("osVersion"), HA_STATE("haState"),
	ID("id");

	/**
	 * Set only by the constructor and never reassigned here; for example, both VOLUMES_HEALTH_VIEW
	 * and NODES_HEALTH_VIEW hold "health".
	 */
	private String value;

	private MapUiNavigationToken(final String value) {
		this.value = value;
	}

	/**
	 * Returns the key as given to the constructor; for example, CLUSTER_NODE_ID gives "nodeId"
	 * rather than its constant name.
	 */
	public String getValue() {
		return value;
	}

}
