/*
 * Maps the alert id strings that ONTAP sends to constants, each paired with the ResourceType its
 * alerting resource refers to. fromOntapValue turns a stored raw string into a constant.
 * OntapAlert and SystemHealthAlert then use the constant to choose the resource type and whether
 * to strip colons from the resource.
 */
package com.soltevo.dfm.entity.inventory.ontap.alert;

import com.soltevo.dfm.api.ResourceType;

/**
 * Known set of alert IDs from ONTAP.
 */
public enum OntapAlertId {

	STORAGE_BRIDGE_UNREACHABLE_ALERT("StorageBridgeUnreachable_Alert", ResourceType.BRIDGE),
	MCC_IP_PORT_OFFLINE_ALERT("MccIp_PortOfflineAlert", ResourceType.CLUSTER_NODE),
	FABRIC_SWITCH_UNREACHABLE_ALERT("FabricSwitchUnreachable_Alert", ResourceType.SWITCH),
	INTER_CLUSTER_BROKEN_CONNECTION_ALERT("InterclusterBrokenConnectionAlert", ResourceType.CLUSTER),
	CLUSTER_SEVERED_ALL_LINKS("ClusterSeveredAllLinksAlert", ResourceType.CLUSTER),
	INTERCONNECT_ADAPTER_OFFLINE_ALERT("InterconnectAdapterOfflineAlert", ResourceType.NODE_SWITCH_LINK),
	STORAGE_FC_ADAPTER_OFFLINE_ALERT("StorageFCAdapterFault_Alert", ResourceType.NODE_SWITCH_LINK),
	STORAGE_BRIDGE_PORT_DOWN_ALERT("StorageBridgePortDown_Alert", ResourceType.SWITCH_BRIDGE_LINK),
	FABRIC_SWITCH_TEMPERATURE_CRITICAL_ALERT("FabricSwitchTempCritical_Alert", ResourceType.SWITCH),
	FABRIC_SWITCH_TEMPERATURE_SENSOR_FAILED_ALERT("FabricSwitchTempSensorFailed_Alert", ResourceType.SWITCH),
	FABRIC_SWITCH_FAN_FAIL_ALERT("FabricSwitchFanFail_Alert", ResourceType.SWITCH),
	FABRIC_SWITCH_POWER_FAIL_ALERT("FabricSwitchPowerFail_Alert", ResourceType.SWITCH),
	STORAGE_BRIDGE_TEMP_BELOW_CRITICAL_ALERT("StorageBridgeTempBelowCritical_Alert", ResourceType.BRIDGE),
	STORAGE_BRIDGE_TEMP_ABOVE_CRITICAL_ALERT("StorageBridgeTempAboveCritical_Alert", ResourceType.BRIDGE),
	INTER_SWITCH_LINKS_BROKEN_ALERT("NoISLPresentAlert", ResourceType.SWITCH),
	RAID_DEGRADED_MIRROR_AGGR_ALERT("RaidDegradedMirrorAggrAlert", ResourceType.AGGREGATE),
	/**
	 * The entity getters leave colons in the alerting resource only for this constant.
	 */
	RAID_LEFT_BEHIND_SPARE_ALERT("RaidLeftBehindSpareAlert", ResourceType.CLUSTER),
	RAID_AGGREGATE_LEFT_BEHIND_ALERT("RaidLeftBehindAggrAlert", ResourceType.AGGREGATE),
	SAS_ADAPTER_OFFLINE_ALERT("SASAdapterOffline_Alert", ResourceType.NODE_STACK_LINK),
    NCHM_TWO_NODE_MCC_AUSO_DISABLED_ALERT("NchmTwoNodeMccAUSODisabled_Alert", ResourceType.CLUSTER),
    DISABLED_INUSE_SAS_PORT_ALERT("DisabledInuseSASPort_Alert", ResourceType.NODE_STACK_LINK),

	/**
	 * Fallback that fromOntapValue returns for unknown strings. Its null ontapValue means the
	 * equals check in that method's loop never matches it directly, and its ResourceType is null.
	 */
	BARD_UNMAPPED(null, null);

	private String ontapValue;
	private ResourceType resourceType;

	private OntapAlertId(final String ontapValue, final ResourceType resourceType) {
		this.ontapValue = ontapValue;
		this.resourceType = resourceType;
	}

	public String toOntapValue() {
		return ontapValue;
	}

	public ResourceType getResourceType() {
		return resourceType;
	}

	/**
	 * Linear scan over all constants with an exact, case-sensitive equals. A null input returns
	 * null, not BARD_UNMAPPED. For example, "NoISLPresentAlert" gives
	 * INTER_SWITCH_LINKS_BROKEN_ALERT, and "noislpresentalert" gives BARD_UNMAPPED.
	 */
	public static OntapAlertId fromOntapValue(final String ontapValue) {
		if (ontapValue == null) {
			return null;
		}
		for (final OntapAlertId value : OntapAlertId.values()) {
			if (ontapValue.equals(value.toOntapValue())) {
				return value;
			}
		}
		return BARD_UNMAPPED;
	}

}
