/*
 * Builds a physical storage summary for one cluster, cluster node or aggregate given by resource
 * key. handleRequest checks the key's type, loads the entity, and asks WAFLDiskEntityManager for
 * two per-role maps: one for disks and one for array LUNs. If neither map holds a data, parity or
 * shared role, it fails. Otherwise it creates the disk section, the LUN section or both, and the
 * populate helpers fill them with counts and space. Through getRoleInfoForRole, any role missing
 * from a map counts as zero. Spare figures are filled in only for clusters and nodes.
 */
package com.soltevo.dfm.apihandler.disk;

import static com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskRole.DATA;
import static com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskRole.DPARITY;
import static com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskRole.PARITY;
import static com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskRole.SHARED;
import static com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskRole.SPARE;
import static com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskRole.TPARITY;

import com.google.common.collect.Sets;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.disk.DiskPhysicalSummaryDiskInfo;
import com.soltevo.dfm.api.disk.DiskPhysicalSummaryGetRequest;
import com.soltevo.dfm.api.disk.DiskPhysicalSummaryGetResponse;
import com.soltevo.dfm.api.disk.DiskPhysicalSummaryLunInfo;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.common.util.ObjectUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager.DiskSummaryRoleInfo;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskRole;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;

import jakarta.inject.Inject;

import java.math.BigInteger;
import java.util.EnumMap;
import java.util.EnumSet;

import org.springframework.transaction.annotation.Transactional;

/**
 * API Handler for {@code disk-physical-summary-get} call.
 * This api list the disk physical summary on a resource.
 */
class DiskPhysicalSummaryGetHandler
		implements APIHandler<DiskPhysicalSummaryGetRequest, DiskPhysicalSummaryGetResponse> {

	@Inject
	private KeyedResourceEntityManager keyedResourceEntityManager;

	@Inject
	private WAFLDiskEntityManager diskEntityManager;

	@Override
	@Transactional(readOnly = true)
	public DiskPhysicalSummaryGetResponse handleRequest(final DiskPhysicalSummaryGetRequest request) {
		// Restricting the type before the lookup guarantees that the entity is one of the three
		// kinds the branches below handle.
		APIHandlerValidate.validateType(request.getResourceFilter(), ResourceType.CLUSTER, ResourceType.CLUSTER_NODE, ResourceType.AGGREGATE);
		// An unknown key fails with EOBJECTNOTFOUND.
		KeyedResource resourceFilter = keyedResourceEntityManager.findRequiredObjectByResourceKey(
				request.getResourceFilter(), ErrorEnum.EOBJECTNOTFOUND);

		DiskPhysicalSummaryGetResponse response = new DiskPhysicalSummaryGetResponse();
		EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> roleMap = null;
		EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> lunRoleMap = null;
		String resourceFilterName = null;

		if (resourceFilter instanceof Aggregate) {
			final Aggregate aggregate = (Aggregate) resourceFilter;
			// get physical info (disks)
			roleMap = diskEntityManager.findDiskPhysicalSummaryForAggregate(aggregate);
			// get lun info
			lunRoleMap = diskEntityManager.findArrayLUNPhysicalSummaryForAggregate(aggregate);
			resourceFilterName = aggregate.getFullName();
		} else if (resourceFilter instanceof ClusterNode) {
			final ClusterNode clusterNode = (ClusterNode) resourceFilter;
			// get physical info (disks)
			roleMap = diskEntityManager.findDiskPhysicalSummaryForClusterNode(clusterNode);
			// get lun info
			lunRoleMap = diskEntityManager.findArrayLUNPhysicalSummaryForClusterNode(clusterNode);
			resourceFilterName = clusterNode.getFullName();
		} else {
			// No instanceof check is needed here: the type validation above leaves a cluster as
			// the only remaining kind.
			final Cluster cluster = (Cluster)resourceFilter;
			// get physical info (disks)
			roleMap = diskEntityManager.findDiskPhysicalSummaryForCluster(cluster);
			// get lun info
			lunRoleMap = diskEntityManager.findArrayLUNPhysicalSummaryForCluster(cluster);
			resourceFilterName = cluster.getFullName();
		}

		// A map that holds only SPARE counts as empty here, so a node whose disks are all spares
		// fails with ENODISKSFOUND.
		boolean containsDisks = containsAggregateDiskInfo(roleMap);
		boolean containsArrayLuns = containsAggregateDiskInfo(lunRoleMap);
		// The error message names the resource by its full name.
		APIHandlerValidate.validateTrue(containsDisks || containsArrayLuns, ErrorEnum.ENODISKSFOUND,
				MsgKey.DISK_NO_DISKS_FOUND, resourceFilterName);

		// process disk info
		if (containsDisks) {
			// create object so that we return an empty one if there is no respective info
			response.withDiskInfo(new DiskPhysicalSummaryDiskInfo());
			// populate the data, parity, and total disk counts
			populateDataDiskInfo(response, roleMap);
			// Each populate helper calls response.getDiskInfo(), so the section has to exist
			// before any of them run.
			populateParityDiskInfo(response, roleMap);
			// The total adds SPARE whatever the filter kind, even when the spare fields themselves
			// are left unset.
			populateTotalDiskInfo(response, roleMap);
			// For an aggregate, the spare count and spare space stay unset.
			if (isClusterOrClusterNode(resourceFilter)) {
				populateSpareDiskInfo(response, roleMap);
			}
		}
		if (containsArrayLuns) {
			// create object so that we return an empty one if there is no respective info
			response.withLunInfo(new DiskPhysicalSummaryLunInfo());
			// populate the data and total lun information
			populateDataLunInfo(response, lunRoleMap);
			// The LUN total has no parity term, so it is just data plus spare.
			populateTotalLunInfo(response, lunRoleMap);
			if (isClusterOrClusterNode(resourceFilter)) {
				populateSpareLunInfo(response, lunRoleMap);
			}
		}

		return response;
	}

	private boolean isClusterOrClusterNode(KeyedResource object) {
		return object instanceof ClusterNode || object instanceof Cluster;
	}

	/**
	 * True when the map's keys share at least one of the five roles. SHARED affects only this
	 * check; no populate helper adds it to a count or a space. The maps from the entity manager
	 * must not be null.
	 */
	private boolean containsAggregateDiskInfo(EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> roleMap) {
		return !Sets.intersection(roleMap.keySet(),
				EnumSet.of(DATA, PARITY, DPARITY, TPARITY, SHARED)).isEmpty();
	}

	private void populateDataDiskInfo(DiskPhysicalSummaryGetResponse response,
			EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> roleMap) {

		// Counts arrive as long and are cast to int, so a value above Integer.MAX_VALUE would
		// wrap.
		DiskSummaryRoleInfo dataInfo = getRoleInfoForRole(roleMap, DATA);
		response.getDiskInfo()
			.withDataDiskCount((int)dataInfo.getCount())
			.withRawSpace(dataInfo.getSpace());
	}

	private DiskSummaryRoleInfo getRoleInfoForRole(EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> roleMap,
			WAFLDiskRole role) {
		// A role absent from the map yields an entry with count 0L and space zero, so the sums
		// below need no null checks. The default object is built on every call, even when the role
		// is present.
		return ObjectUtils.firstNonNull(roleMap.get(role), new DiskSummaryRoleInfo(role, 0L, BigInteger.ZERO, BigInteger.ZERO));
	}

	private void populateSpareDiskInfo(DiskPhysicalSummaryGetResponse response,
			EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> roleMap) {
		DiskSummaryRoleInfo spareInfo = getRoleInfoForRole(roleMap, SPARE);
		response.getDiskInfo()
			.withSpareDiskCount((int)spareInfo.getCount())
			.withSpareSpace(spareInfo.getSpace());
	}

	private void populateParityDiskInfo(DiskPhysicalSummaryGetResponse response,
			EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> roleMap) {

		// Parity combines three roles; for example, 2 PARITY, 2 DPARITY and 0 TPARITY disks give a
		// parity count of 4, and their spaces add the same way.
		DiskSummaryRoleInfo parityInfo = getRoleInfoForRole(roleMap, PARITY);
		DiskSummaryRoleInfo dParityInfo = getRoleInfoForRole(roleMap, DPARITY);
		DiskSummaryRoleInfo tParityInfo = getRoleInfoForRole(roleMap, TPARITY);

		response.getDiskInfo()
			.withParityDiskCount((int)(parityInfo.getCount() + dParityInfo.getCount() + tParityInfo.getCount()))
			.withParitySpace(parityInfo.getSpace().add(dParityInfo.getSpace()).add(tParityInfo.getSpace()));
	}

	/**
	 * The total is data plus spare plus all three parity roles; for example, 10 data, 2 spare and
	 * 4 parity disks give 16.
	 */
	private void populateTotalDiskInfo(DiskPhysicalSummaryGetResponse response,
			EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> roleMap) {

		DiskSummaryRoleInfo dataInfo = getRoleInfoForRole(roleMap, DATA);
		DiskSummaryRoleInfo spareInfo = getRoleInfoForRole(roleMap, SPARE);
		DiskSummaryRoleInfo parityInfo = getRoleInfoForRole(roleMap, PARITY);
		DiskSummaryRoleInfo dParityInfo = getRoleInfoForRole(roleMap, DPARITY);
		DiskSummaryRoleInfo tParityInfo = getRoleInfoForRole(roleMap, TPARITY);

		response.getDiskInfo()
			.withTotalDiskCount((int)(dataInfo.getCount() + spareInfo.getCount() + parityInfo.getCount() + dParityInfo.getCount() + tParityInfo.getCount()))
			.withTotalSpace(dataInfo.getSpace()
				.add(spareInfo.getSpace())
				.add(parityInfo.getSpace())
				.add(dParityInfo.getSpace())
				.add(tParityInfo.getSpace()));
	}

	/**
	 * These are the LUN counterparts of the disk helpers, reading the LUN map into the LUN
	 * section.
	 */
	private void populateDataLunInfo(DiskPhysicalSummaryGetResponse response,
			EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> roleMap) {

		DiskSummaryRoleInfo dataInfo = getRoleInfoForRole(roleMap, DATA);
		response.getLunInfo()
			.withDataLunCount((int)dataInfo.getCount())
			.withRawSpace(dataInfo.getSpace());
	}

	/**
	 * Called only for a cluster or node, after populateTotalLunInfo has already counted spares.
	 */
	private void populateSpareLunInfo(DiskPhysicalSummaryGetResponse response,
			EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> roleMap) {
		DiskSummaryRoleInfo spareInfo = getRoleInfoForRole(roleMap, SPARE);

		response.getLunInfo()
			.withSpareLunCount((int)spareInfo.getCount())
			.withSpareSpace(spareInfo.getSpace());
	}

	/**
	 * Array LUNs carry no parity roles, so the total is DATA plus SPARE; for example, 6 data and 1
	 * spare give 7.
	 */
	private void populateTotalLunInfo(DiskPhysicalSummaryGetResponse response,
			EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> roleMap) {
		DiskSummaryRoleInfo dataInfo = getRoleInfoForRole(roleMap, DATA);
		DiskSummaryRoleInfo spareInfo = getRoleInfoForRole(roleMap, SPARE);
		response.getLunInfo()
			.withTotalLunCount((int)(dataInfo.getCount() + spareInfo.getCount())) // no parity
			.withTotalSpace(dataInfo.getSpace().add(spareInfo.getSpace()));
	}

}
