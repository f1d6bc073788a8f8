/*
 * Removes a fixed list of wrong source-type links from the event type source types table as a
 * migration step. A static initializer fills a map from event type unique name to the one source
 * type to drop. migrate walks that map, resolves each unique name to its type id through
 * eventtypevalue, checks that the link row exists, and deletes it. Names that resolve to nothing,
 * and links that are already gone, are only logged, so a second run changes nothing.
 */
package com.soltevo.dfm.migrations.versions.version19.minor002;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

/**
 * The static map is filled once when the class is loaded, so every instance and every call to
 * migrate sees the same complete set of entries.
 */
public class EventTypeSourceTypesCleanup implements MigrationStep {
	private static final Logger LOG = LoggerFactory.getLogger(EventTypeSourceTypesCleanup.class);
	/**
	 * Keyed by event type unique name, with the source type to remove as the value. Being a
	 * HashMap, it holds one source type per name, so a second put for the same name would replace
	 * the first. Its iteration order, which is also the order of the deletes and log lines, is not
	 * fixed.
	 */
	private static Map<String, String> uniqueNameToBadTypeMap = new HashMap<String, String>();

	@Inject
	private JDBCTemplate jdbcTemplate;

	@Override
	@Transactional
	public void migrate() {
		LOG.info("--- Cleaning Event Type Source Types table ---");
		// All three statements are parameterized. The type id found by the first one is the
		// eventType_id used as the key in the other two.
		String eventTypeValueCmd = "SELECT type_id FROM eventtypevalue WHERE uniqueName = ?";
		String existCmd = "SELECT eventType_id FROM eventtypesourcetypes WHERE eventType_id = ? AND sourceType = ?";
		String deleteCmd = "DELETE FROM eventtypesourcetypes WHERE eventType_id = ? AND sourceType = ?";

		// Each entry is handled on its own: a missing name or a missing link only skips to the
		// next entry, so one stale entry does not stop the rest of the cleanup.
		for (String uniqueName : uniqueNameToBadTypeMap.keySet()) {
			String wrongSource = uniqueNameToBadTypeMap.get(uniqueName);
			// A null result means no eventtypevalue row has this unique name. For example, on a
			// database where "cloud-tier-unreachable" was never created, that entry is logged and
			// skipped.
			Long typeId = jdbcTemplate.queryForLongAllowNull(eventTypeValueCmd, new Object[] { uniqueName });

			if (typeId == null) {
				LOG.info("Failed to find eventtypevalue with unique name: {}", uniqueName);
				continue;
			}

			// The selected column only serves as an existence test. A non-null result means the
			// (typeId, wrongSource) row is present; its value is not used further.
			Long eventTypeId = jdbcTemplate.queryForLongAllowNull(existCmd, new Object[] { typeId, wrongSource });
			if (eventTypeId != null) {
				// Deletes with the same two keys as the existence check, so only the one named
				// source type is detached and the event type keeps its other source types.
				jdbcTemplate.update(deleteCmd, new Object[] { typeId, wrongSource });
				LOG.info("Successfully cleaned source: {} from unique name: {}", wrongSource, uniqueName);
			} else {
				// Reached on a rerun after the link was already deleted, or where it never
				// existed; nothing in the table is changed.
				LOG.info("Mapping of typeId: {} to source type: {} does not exist", typeId, wrongSource);
			}
		}
	}

	static {
		// Event type unique name -> source type that must be removed from it
		uniqueNameToBadTypeMap.put("lun-snapshot-enough-space", "cluster_node");
		uniqueNameToBadTypeMap.put("lun-space-reserve-enabled", "volume");
		uniqueNameToBadTypeMap.put("alert-created", "lun");
		uniqueNameToBadTypeMap.put("qtree-files-hard-limit-reached", "management_station");
		uniqueNameToBadTypeMap.put("snapshot-policy-enabled", "qtree");
		uniqueNameToBadTypeMap.put("storage-service-created", "snapshot_policy");
		uniqueNameToBadTypeMap.put("disk-shelf-fans-failed", "storage_service");
		uniqueNameToBadTypeMap.put("protection-job-failed", "storage_shelf");
		// Several names may share the same source type, as both snapmirror entries here map to
		// volume; only the keys have to be distinct.
		uniqueNameToBadTypeMap.put("snapmirror-relationship-discovered", "volume");
		uniqueNameToBadTypeMap.put("snapmirror-relationship-unhealthy", "volume");
		uniqueNameToBadTypeMap.put("volume-junction-path-inactive", "snap_mirror");
		uniqueNameToBadTypeMap.put("volume-deleted", "snap_mirror");
		uniqueNameToBadTypeMap.put("svm-cifs-service-down", "volume");
		uniqueNameToBadTypeMap.put("svm-fc/fcoe-service-down", "volume");
		uniqueNameToBadTypeMap.put("svm-storage-class-available", "vserver");
		uniqueNameToBadTypeMap.put("svm-storage-class-space-full", "vserver");
		uniqueNameToBadTypeMap.put("user-or-group-quota-file-count-hard-limit-reached", "infinitevol_storage_service");
		uniqueNameToBadTypeMap.put("user-or-group-quota-disk-space-hard-limit-reached", "infinitevol_storage_service");
		uniqueNameToBadTypeMap.put("thin-provisioned-volume-space-at-risk", "user_quota");
		uniqueNameToBadTypeMap.put("paths-to-access-lun-active-on-ha-partner", "user_quota");
		uniqueNameToBadTypeMap.put("disk-shelf-multipath-not-configured", "volume");
		uniqueNameToBadTypeMap.put("disk-shelf-path-failure", "lun");
		uniqueNameToBadTypeMap.put("snapmirror-relationship-resync-failed", "cluster_node");
		uniqueNameToBadTypeMap.put("space-in-audit-volume-almost-full", "snap_mirror");
		uniqueNameToBadTypeMap.put("node-to-fc-switch-all-fc-vi-interconnect-links-down", "cluster");
		uniqueNameToBadTypeMap.put("node-to-fc-switch-all-fc-initiator-links-down", "aggregate");
		uniqueNameToBadTypeMap.put("switch-to-fc-sas-bridge-fc-link-down", "node_switch_connection");
		uniqueNameToBadTypeMap.put("fc-sas-bridge-to-storage-stack-link-down", "node_switch_connection");
		uniqueNameToBadTypeMap.put("switch-temperature-abnormal", "switch_bridge_connection");
		uniqueNameToBadTypeMap.put("switch-fans-failed", "bridge_stack_connection");
		uniqueNameToBadTypeMap.put("bridge-temperature-abnormal", "switch");
		uniqueNameToBadTypeMap.put("bridge-unreachable", "switch");
		uniqueNameToBadTypeMap.put("switch-unreachable", "bridge");
		uniqueNameToBadTypeMap.put("switch-temperature-sensors-failed", "bridge");
		uniqueNameToBadTypeMap.put("all-links-between-metrocluster-partners-down", "switch");
		uniqueNameToBadTypeMap.put("metrocluster-partners-not-reachable-over-peering-network", "switch");
		uniqueNameToBadTypeMap.put("all-inter-switch-links-down", "metro_cluster_relationship");
		uniqueNameToBadTypeMap.put("metrocluster-aggregate-mirroring-degraded", "metro_cluster_relationship");
		uniqueNameToBadTypeMap.put("metrocluster-spare-disks-left-behind", "inter_switch_connection");
		uniqueNameToBadTypeMap.put("metrocluster-disaster-recovery-capability-impacted", "aggregate");
		uniqueNameToBadTypeMap.put("flash-disks-no-spare-blocks-normal", "metro_cluster_relationship");
		uniqueNameToBadTypeMap.put("database-backup-succeeded", "cluster");
		uniqueNameToBadTypeMap.put("inter-node-all-fc-vi-interconnect-links-down", "cluster");
		uniqueNameToBadTypeMap.put("none-unsupported-disks", "management_station");
		uniqueNameToBadTypeMap.put("node-to-bridge-link-down", "inter_node_connection");
		uniqueNameToBadTypeMap.put("node-to-storage-stack-all-sas-links-down", "node_bridge_connection");
		uniqueNameToBadTypeMap.put("critical-ems-received", "node_stack_connection");
		uniqueNameToBadTypeMap.put("unified-manager-can-collect-and-analyze-performance-data", "cluster");
		uniqueNameToBadTypeMap.put("unified-manager-server-disk-space-nearly-full", "cluster");
		uniqueNameToBadTypeMap.put("aggregate-latency-critical-threshold-breached", "management_station");
		uniqueNameToBadTypeMap.put("aggregate-iops-critical-threshold-breached", "management_station");
		uniqueNameToBadTypeMap.put("node-latency-critical-threshold-breached", "aggregate");
		uniqueNameToBadTypeMap.put("node-iops-critical-threshold-breached", "aggregate");
		uniqueNameToBadTypeMap.put("cluster-iops-critical-threshold-breached", "cluster_node");
		uniqueNameToBadTypeMap.put("cluster-mbps-critical-threshold-breached", "cluster_node");
		uniqueNameToBadTypeMap.put("network_port-utilization-critical-threshold-breached", "cluster");
		uniqueNameToBadTypeMap.put("network-port-mbps-critical-threshold-breached", "cluster");
		uniqueNameToBadTypeMap.put("svm-latency-critical-threshold-breached", "network_port");
		uniqueNameToBadTypeMap.put("svm-iops-critical-threshold-breached", "network_port");
		uniqueNameToBadTypeMap.put("volume-latency-critical-threshold-breached", "vserver");
		uniqueNameToBadTypeMap.put("volume-iops-critical-threshold-breached", "vserver");
		uniqueNameToBadTypeMap.put("lun-latency-critical-threshold-breached", "volume");
		uniqueNameToBadTypeMap.put("lun-iops-critical-threshold-breached", "volume");
		uniqueNameToBadTypeMap.put("network_lif-mbps-critical-threshold-breached", "lun");
		uniqueNameToBadTypeMap.put("fcp_port-utilization-critical-threshold-breached", "lun");
		uniqueNameToBadTypeMap.put("fcp-port-mbps-critical-threshold-breached", "network_lif");
		uniqueNameToBadTypeMap.put("aggregate-disks-over-utilized-warning-threshold-breached", "fcp_port");
		uniqueNameToBadTypeMap.put("node-ha-pair-over-utilized-informational-threshold-breached", "fcp_port");
		uniqueNameToBadTypeMap.put("node-disk-fragmentation-warning-threshold-breached", "aggregate");
		uniqueNameToBadTypeMap.put("fcp-lif-mbps-critical-threshold-breached", "cluster_node");
		uniqueNameToBadTypeMap.put("cluster-fabricpool-license-capacity-limits-exceeded-full", "aggregate");
		uniqueNameToBadTypeMap.put("cloud-tier-unreachable", "fcp_lif");
		uniqueNameToBadTypeMap.put("qos-volume-max-iops-warning-threshold-breached", "cluster");
		uniqueNameToBadTypeMap.put("qos-volume-max-mbps-warning-threshold-breached", "objectstore_config");
		uniqueNameToBadTypeMap.put("qos-lun-max-iops-warning-threshold-breached", "volume");
		uniqueNameToBadTypeMap.put("qos-lun-max-mbps-warning-threshold-breached", "volume");
		uniqueNameToBadTypeMap.put("qos-volume-max-iops/tb-warning-threshold-breached", "lun");
		uniqueNameToBadTypeMap.put("objstore.interclusterlifDown", "management_station");
		uniqueNameToBadTypeMap.put("NVMeNS.online", "cluster_node");
		uniqueNameToBadTypeMap.put("flexgroup.constituents.have.space.issues", "namespace");
		uniqueNameToBadTypeMap.put("flexgroup.constituents.have.inodes.issues", "namespace");

		uniqueNameToBadTypeMap.put("nvme-namespace-latency-critical-threshold-breached", "volume");
		uniqueNameToBadTypeMap.put("nvme-namespace-iops-critical-threshold-breached", "volume");
		uniqueNameToBadTypeMap.put("nvmf-fc-lif-mbps-critical-threshold-breached", "namespace");
		uniqueNameToBadTypeMap.put("object-maintenance-window-started", "namespace");
	}
}
