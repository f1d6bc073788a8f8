/*
 * Maps aggregate and disk interface types to IO device categories, works out an aggregate's usable
 * size, tells parity disks apart, and estimates seed IOPS for a node hosting an aggregate.
 * calculateNodeSeedIopsForAggregate picks the hybrid, HDD (SAS or SATA) or SSD calculator by
 * device type. Each calculator weights the node's read and write IOPS 30/70 and caps the
 * aggregate's IOPS, raised by a cache hit ratio, at that node figure. A missing seed value or an
 * unsupported device type gives null and an error log rather than an exception. Only static
 * constants are shared, so calls need no order.
 */
package com.soltevo.ipc.services.provision.util;

import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.common.RaidType;
import com.soltevo.ipc.domain.provision.IODeviceType;
import com.soltevo.ipc.domain.provision.NodeSeedIops;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Disk;

import java.util.Collections;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ResourceSeedUtils {
	private ResourceSeedUtils() {
	}

	private static final Logger LOG = LoggerFactory.getLogger(ResourceSeedUtils.class);
	// default device type for unknown disk types
	private static final IODeviceType DEFAULT_DEVICE_TYPE = IODeviceType.SATA;
	/**
	 * Read-only set of the three parity positions that isParityDisk tests against.
	 */
	private static final Set<Disk.RaidPosition> PARITY_DISK_TYPES =
	        Collections.unmodifiableSet(Sets.newHashSet(
	                Disk.RaidPosition.PARITY,
	                Disk.RaidPosition.DPARITY,
	                Disk.RaidPosition.TPARITY
	        ));


	/**
	 * @param aggrType
	 * @return null if aggregate type is neither hybrid nor SSD.
	 */
	public static IODeviceType aggrTypeToIODeviceType(Aggregate.AggregateDerivedType aggrType) {
		// Switching on a null enum throws NullPointerException, so aggrType must not be null.
		switch (aggrType) {
			case HYBRID:
			case HYBRID_FLASH_POOL:
				return IODeviceType.HYBRID;
			case SSD:
				return IODeviceType.SSD;
			// Any other derived type gives null, which callers must handle.
			default:
				return null;
		}
	}

	/**
	 * @param diskType
	 * @return {@link IODeviceType}
	 *         if disk type is unknown, {@link IODeviceType#SATA} is returned
	 */
	public static IODeviceType aggrDiskTypeToIODeviceType(Disk.InterfaceType diskType) {
		// A null diskType throws NullPointerException from the switch.
		switch (diskType) {
			case ATA:
			case BSAS:
			case EATA:
			case MSATA:
			case SATA:
			case XATA:
			case VMDISK:
				return IODeviceType.SATA;
			case FCAL:
				return IODeviceType.SAS_FC;
			case FSAS:
			case LUN:
			case SAS:
			case SCSI:
			case XSAS:
				return IODeviceType.SAS;
			case SSD:
			case SSD_NVM:
			case SSD_CAP:
			case SSD_ZNS:
				return IODeviceType.SSD;
			// An unlisted interface type is logged and treated as SATA rather than failing the
			// caller.
			default:
				LOG.error("Found unknown disk type {}, using the default one for now. Check what the disk type is and add support if needed.",
				        diskType);
				return DEFAULT_DEVICE_TYPE;
		}
	}

	/**
	 * Returns total capacity minus snapshot capacity, for example 1000 minus 200 gives 800; null
	 * if the aggregate or its total capacity is unknown.
	 */
	public static Long getAggregateUsableSizeBytes(Aggregate aggr) {
		if (aggr == null) {
			return null;
		}

		Aggregate.CapacityDetails totalCap = aggr.getCapacity();
		if (totalCap == null || totalCap.getTotal() == null) {
			return null;
		}
		Aggregate.CapacityDetails snapshotCap = aggr.getSnapshot();
		if (snapshotCap == null || snapshotCap.getTotal() == null) {
			// no snapshot size known, return the total
			return totalCap.getTotal();
		}

		return totalCap.getTotal() - snapshotCap.getTotal();
	}

	/**
	 * A null position is not in the set, so it gives false.
	 */
	public static boolean isParityDisk(Disk.RaidPosition raid) {
		return PARITY_DISK_TYPES.contains(raid);
	}

	/**
	 * Subtracts the RAID type's parity count and floors at zero, e.g. 5 disks with 2 parity give
	 * 3, and 1 disk with 2 parity gives 0.
	 */
	public static int getStandardNumOfNonParityDisks(RaidType raidType, int numOfDisks) {
		return Math.max(0, numOfDisks - raidType.getNumParityDisk());
	}

	/**
	 * Weights for blending node read and write IOPS; they sum to 1.0.
	 */
	public static final float READ_IOPS_PERCENT = 0.3f;
	public static final float WRITE_IOPS_PERCENT = 0.7f;

	/**
	 * Cache hit ratios scale up the aggregate seed IOPS: by 39% for hybrid, 25% with flash cache
	 * and 10% for plain HDD.
	 */
	public static final float HYBRID_CACHE_HIT_RATIO = 0.39f;

	public static final float FLASH_CACHE_CACHE_HIT_RATIO = 0.25f;

	public static final float HDD_CACHE_HIT_RATIO = 0.10f;

	/**
	 * Based on the given aggregate seed iops and node IOPS read rate/numbers, calculate iops for the node.
	 *
	 * @param hasFlashCache
	 * @param aggrSeedIops
	 * @param aggrType
	 * @param nodeSeedIops
	 * @return [0]=adjusted node seed IOPS
	 * [1]=aggregate iops with cache (will be <= adjusted node seed iops)
	 * null if a required seed iops value is missing or the device type is unsupported
	 */
	public static float[] calculateNodeSeedIopsForAggregate(boolean hasFlashCache, int aggrSeedIops,
	        IODeviceType aggrType, final NodeSeedIops nodeSeedIops) {
		// SAS and SATA share the HDD calculator through the isSas flag, and SAS_FC falls through
		// to the null result.
		switch (aggrType) {
			case HYBRID:
				return calculateNodeSeedIopsForHybridAggregate(aggrSeedIops, nodeSeedIops);
			case SAS:
				return calculateNodeSeedIopsForHddAggregate(hasFlashCache, aggrSeedIops, nodeSeedIops, true);
			case SATA:
				return calculateNodeSeedIopsForHddAggregate(hasFlashCache, aggrSeedIops, nodeSeedIops, false);
			case SSD:
				return calculateNodeSeedIopsForSsdAggregate(aggrSeedIops, nodeSeedIops);
			case SAS_FC:
			default:
				LOG.error("Unsupported IO device type {}", aggrType);
				return null;
		}
	}

	public static float[] calculateNodeSeedIopsForHybridAggregate(int aggrSeedIops, final NodeSeedIops nodeSeedIops) {
		if (nodeSeedIops.getReadHybridIops() == null) {
			LOG.error("Node seed IOPS entry doesn't have read hybrid iops but aggregate is hybrid, node model {}",
			        nodeSeedIops.getModel());
			return null;
		}
		if (nodeSeedIops.getOverwriteHybridIops() == null) {
			LOG.error("Node seed IOPS entry doesn't have write hybrid iops but aggregate is hybrid, node model {}",
			        nodeSeedIops.getModel());
			return null;
		}
		// Example: read 10000 and overwrite 5000 give 3000 + 3500 = 6500; an aggregate seed of
		// 4000 becomes 5560, under the cap, so the result is [6500, 5560].
		final float nodeIops = nodeSeedIops.getReadHybridIops() * READ_IOPS_PERCENT
		        + nodeSeedIops.getOverwriteHybridIops() * WRITE_IOPS_PERCENT;
		final float aggrIopsWithCache = aggrSeedIops * (1.0f + HYBRID_CACHE_HIT_RATIO);
		return new float[] {
		        nodeIops,
		        Math.min(aggrIopsWithCache, nodeIops)
		};
	}

	public static float[] calculateNodeSeedIopsForHddAggregate(boolean hasFlashCache, int aggrSeedIops,
	        final NodeSeedIops nodeSeedIops,
	        boolean isSas) {
		final float nodeReadIops;
		final float aggrIopsWithCache;
		// With flash cache, the flash cache read IOPS replace the SAS or SATA read value whatever
		// isSas is.
		if (hasFlashCache) {
			if (nodeSeedIops.getReadFlashCacheIops() == null) {
				LOG.error("Node seed IOPS entry doesn't have read flash cache iops but node has flash cache, node model {}",
				        nodeSeedIops.getModel());
				return null;
			}
			nodeReadIops = nodeSeedIops.getReadFlashCacheIops();
			aggrIopsWithCache = aggrSeedIops * (1.0f + FLASH_CACHE_CACHE_HIT_RATIO);
		} else {
			if (isSas) {
				if (nodeSeedIops.getReadSasIops() == null) {
					LOG.error("Node seed IOPS entry doesn't have read SAS iops but aggregate is SAS, node model {}",
					        nodeSeedIops.getModel());
					return null;
				}
				nodeReadIops = nodeSeedIops.getReadSasIops();
			} else {
				if (nodeSeedIops.getReadSataIops() == null) {
					LOG.error("Node seed IOPS entry doesn't have read SATA iops but aggregate is SATA, node model {}",
					        nodeSeedIops.getModel());
					return null;
				}
				nodeReadIops = nodeSeedIops.getReadSataIops();
			}
			aggrIopsWithCache = aggrSeedIops * (1 + HDD_CACHE_HIT_RATIO);
		}
		// Checked after either read branch, so every HDD path needs the write value.
		if (nodeSeedIops.getWriteSataSasIops() == null) {
			LOG.error("Node seed IOPS entry doesn't have write SATA/SAS iops but aggregate is SATA/SAS, node model {}",
			        nodeSeedIops.getModel());
			return null;
		}
		// Example: SAS read 2000 and write 1000 give 600 + 700 = 1300; an aggregate seed of 1500
		// becomes 1650, so the cap makes the result [1300, 1300].
		final float nodeIops =
		        nodeReadIops * READ_IOPS_PERCENT + nodeSeedIops.getWriteSataSasIops() * WRITE_IOPS_PERCENT;
		return new float[] { nodeIops, Math.min(aggrIopsWithCache, nodeIops) };
	}

	public static float[] calculateNodeSeedIopsForSsdAggregate(int aggrSeedIops, final NodeSeedIops nodeSeedIops) {
		if (nodeSeedIops.getReadSsdIops() == null) {
			LOG.error("Node seed IOPS entry doesn't have read SSD iops but aggregate is SSD, node model {}",
			        nodeSeedIops.getModel());
			return null;
		}
		if (nodeSeedIops.getWriteSsdIops() == null) {
			LOG.error("Node seed IOPS entry doesn't have write SSD iops but aggregate is SSD, node model {}",
			        nodeSeedIops.getModel());
			return null;
		}
		final float nodeIops =
		        nodeSeedIops.getReadSsdIops() * READ_IOPS_PERCENT + nodeSeedIops.getWriteSsdIops() * WRITE_IOPS_PERCENT;
		// SSD gets no cache boost; the seed is capped at the node figure as it stands.
		final float aggrIopsWithCache = aggrSeedIops;
		return new float[] { nodeIops, Math.min(aggrIopsWithCache, nodeIops) };
	}
}
