package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Bridge;
import com.soltevo.dfm.entity.inventory.ontap.fas.BridgeStackConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.BridgeStackLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelfEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.ontap.outbound.service.OntapMetroClusterService;
import com.soltevo.ontap.api.storageshelf.StorageShelfInfo;
import com.soltevo.ontap.api.storageshelf.StorageShelfInfoGetIterResponse;
import com.soltevo.ontap.api.storageshelf.StorageShelfPathInfo;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class BridgeStackLinkMonitor {

	private static final SystemLogger logger = SystemLogger.getLogger(BridgeStackLinkMonitor.class);
	@Inject
	private OntapMetroClusterService metroClusterService;
	@Inject
	private MetroClusterEntityManager metroClusterEntityManager;
	@Inject
	private StorageShelfEntityManager storageShelfEntityManager;
	@Inject
	private Session session;

	@Transactional
	public void processBridgeStackConnectionForCluster(final Cluster cluster) {
		/*
		 * map containing stackId as key and storage shelf path objects list as value
		 */
		Multimap<String, List<StorageShelfPathInfo>> stackIdsToShelfPaths = HashMultimap.create();
		StorageShelfInfoGetIterResponse shelfInfoIterResponse = metroClusterService.getStorageShelfPathInfo(cluster);
		// No shelves reported means existing connections are left as they are, not cleared.
		if (shelfInfoIterResponse.getNumRecords().intValue() == 0) {
			logger.debug("MetroCluster: No Storage Shelves reported ");
			return;
		}

		// fetching all the local stack ids from DB
		Set<String> localStackIds = storageShelfEntityManager.findStorageStackIdsByCluster(cluster, true);
		// Only stacks that the DB holds as local to this cluster are linked; remote stacks and
		// shelves without a stack id or paths are ignored.
		for (StorageShelfInfo shelfInfo : shelfInfoIterResponse.getAttributesList()) {
			String stackId = shelfInfo.getStackId();
			// if we have paths for that stack and that stack id is local, we store in the local map
			if ((stackId != null) && (shelfInfo.getPaths() != null) && localStackIds.contains(stackId)) {
				// HashMultimap groups every shelf's path list under its stack, and identical path
				// lists for one stack are stored once.
				stackIdsToShelfPaths.put(shelfInfo.getStackId(), shelfInfo.getPaths());
			}
		}

		for (String stackId : stackIdsToShelfPaths.keySet()) {
			// A set, so a bridge port reached by several shelves of the same stack yields a single
			// connection attempt.
			Set<String> attachedBridgePorts = Sets.newHashSet();
			// Processing storage shelf path list
			for (List<StorageShelfPathInfo> shelfPathInfos : stackIdsToShelfPaths.get(stackId)) {
				// getting bridge ports to which this stack is attached to
				for (StorageShelfPathInfo path : shelfPathInfos) {
					if (path.getTargetPort() != null) {
						attachedBridgePorts.add(path.getTargetPort());
					}
				}
			}

			// create bridge-stack connection
			for (String bridgePortWWPN : attachedBridgePorts) {
				createBridgeStackConnection(stackId, bridgePortWWPN, cluster);
			}
		}
		logger.debug("MetroCluster: Storage Stacks to Bridge connections processed.");

	}

	/**
	 * Ports with no known bridge are skipped; an existing connection for this bridge and stack is
	 * kept as is.
	 */
	private void createBridgeStackConnection(final String stackId, final String bridgePortWWPN, final Cluster cluster) {
		// fetch the bridge attached on the bridge port based on WWPN
		Bridge bridge = metroClusterEntityManager.findBridgeByBridgePortWWPN(bridgePortWWPN, cluster);
		if (bridge == null) {
			return;
		}

		BridgeStackConnection bridgeStackConnection = metroClusterEntityManager.findBridgeStackConnectionByBridgeAndStackId(bridge, stackId);
		// if bridge stack connectins does not exist, we need to delete any existing connectins and create new one
		if (bridgeStackConnection == null) {
			// A bridge holds at most one stack connection, so any old one is removed before the
			// new one is made.
			deleteAnyExistingConnectionsWithBridge(bridge);
			bridgeStackConnection = BridgeStackConnection.create(bridge, stackId);
			BridgeStackLink.create(bridgeStackConnection, bridgePortWWPN, null, stackId);
			// Flushes now so a later port of the same stack on this bridge finds the new
			// connection and does not delete and recreate it.
			session.flush();
		}
	}

	private void deleteAnyExistingConnectionsWithBridge(final Bridge bridge) {
		BridgeStackConnection existingConnection = bridge.getBridgeStackConnection();
		if (existingConnection != null) {
			metroClusterEntityManager.deleteBridgeStackConnection(existingConnection);
		}
	}
}
