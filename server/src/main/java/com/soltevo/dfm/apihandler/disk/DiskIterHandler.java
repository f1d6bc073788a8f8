/*
 * Serves disk-iter by turning each WAFLDisk entity that the shared inventory-iteration base class
 * yields into a DiskInfo API object. The class gives that base class two things: a single
 * stateless transform function, and the resource types a caller may filter by. The disk transform
 * fills in cluster, node, aggregate, plex and RAID group keys and names from the disk's relations.
 * Each of the disk's paths goes through a second function.
 */
package com.soltevo.dfm.apihandler.disk;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.disk.DiskInfo;
import com.soltevo.dfm.api.disk.DiskIterRequest;
import com.soltevo.dfm.api.disk.DiskIterResponse;
import com.soltevo.dfm.api.disk.DiskPathInfo;
import com.soltevo.dfm.apihandler.util.InventoryIterAPIHandler;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.storage.DiskPath;
import com.soltevo.dfm.entity.inventory.ontap.storage.RAIDGroup;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;

import jakarta.annotation.Nullable;

import java.util.Collection;

/**
 * API Handler for {@code disk-iter} call.
 * This api list the disk.
 */
class DiskIterHandler
		extends InventoryIterAPIHandler<DiskIterRequest, DiskIterResponse, DiskInfo, WAFLDisk> {

	/**
	 * The function refers to DISK_PATH_TO_DISK_PATH_INFO, which is declared below it; this works
	 * because the field is read only when apply runs, after class initialization has finished.
	 */
	@VisibleForTesting
	static final Function<WAFLDisk, DiskInfo> WAFL_DISK_TO_DISK_INFO = new Function<WAFLDisk, DiskInfo>() {
		@Override
		public DiskInfo apply(final WAFLDisk disk) {

			DiskInfo diskInfo = new DiskInfo();
			// add raidgroup info
			RAIDGroup raidGroup = disk.getRAIDGroup();
			// A disk with no RAID group leaves the aggregate, plex and raid group fields unset;
			// when one exists, its plex and the plex's aggregate must be non-null.
			if (raidGroup != null) {
				diskInfo.withAggregateResourceKey(raidGroup.getPlex().getAggregate().getResourceKey())
						.withAggregateName(raidGroup.getPlex().getAggregate().getName())
						.withPlexName(raidGroup.getPlex().getName())
						.withPlexResourceKey(raidGroup.getPlex().getResourceKey())
						.withRaidgroupName(raidGroup.getName())
						.withRaidgroupResourceKey(raidGroup.getResourceKey());
			}

				// A null permanently-failed flag is reported as false; the disk's cluster must be
				// non-null.
				diskInfo.withDiskResourceKey(disk.getResourceKey()).withDiskName(disk.getName())
						.withDiskSize(disk.getTotalBytes()).withDiskType(disk.getType())
						.withEffectiveDiskType(disk.getEffectiveType()).withCapacitySectors(disk.getCapacitySectors())
						.withContainerType(disk.getContainerType()).withDiskUid(disk.getUid())
						.withClusterResourceKey(disk.getCluster().getResourceKey())
						.withPermanentlyFailed(Unboxer.unbox(disk.isPermanentlyFailed(), false))
						.withFailureReason(disk.getFailedReason());

				// The home node is optional, so the node key and name stay unset when there is
				// none.
				if (disk.getHomeNode() != null) {
					diskInfo.withNodeResourceKey(disk.getHomeNode().getResourceKey())
							.withNodeName(disk.getHomeNode().getName());
				}

				// With no paths the field is left unset rather than set to an empty list.
				if (!disk.getDiskPaths().isEmpty()) {
					diskInfo.withDiskPathInfo(CollectionUtils.transformIntoList(disk.getDiskPaths(), DISK_PATH_TO_DISK_PATH_INFO));
				}
			return diskInfo;
				}
			};

	private static final Function<DiskPath, DiskPathInfo> DISK_PATH_TO_DISK_PATH_INFO = new Function<DiskPath, DiskPathInfo>() {
		@Override
		public DiskPathInfo apply(@Nullable final DiskPath input) {
			// Null path entries map to null elements in the resulting list instead of throwing.
			if (input == null) {
				return null;
			}

			return new DiskPathInfo().withDiskPort(input.getDiskPort())
					.withDiskPortName(input.getDiskPortName())
					.withNodeName(input.getNode().getName())
					.withNodeResourceKey(input.getNode().getResourceKey());
			}
	};

	@Override
	protected Function<WAFLDisk, DiskInfo> getTransformFunction(final DiskIterRequest request) {
		// The request does not affect the mapping; every request shares the same function
		// instance.
		return WAFL_DISK_TO_DISK_INFO;
	}

	@Override
	protected Collection<ResourceType> getFilterTypes() {
		// The iteration may be narrowed by a cluster, node, aggregate or single disk key.
		return ImmutableList.of(ResourceType.CLUSTER, ResourceType.CLUSTER_NODE, ResourceType.AGGREGATE,
				ResourceType.DISK);
	}
}
