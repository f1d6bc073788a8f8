/*
 * Builds and queries an in-memory cable topology for a pair of nodes from collected
 * shelf-environment and storage-adapter data. generateTopology fills two static maps keyed by node
 * name: one holds shelf-to-shelf SAS connector records and the other holds adapter QSFP cable
 * records. It must run before any lookup, because the getters return null for a node it has not
 * seen. The maps are shared by all callers in the process, and the print helpers and main write
 * their contents to standard output.
 */
package com.soltevo.transition.operations.cft.verify.utils;

import com.soltevo.ontap.api.ses.ConnectorInfo;
import com.soltevo.ontap.api.ses.SasConnectorInfo;
import com.soltevo.ontap.api.ses.ShelfEnvironChannelInfo;
import com.soltevo.ontap.api.ses.ShelfEnvironShelfInfo;
import com.soltevo.ontap.api.storageadapter.AdapterDetailInfo;
import com.soltevo.ontap.api.storageadapter.AdapterSasInfo;
import com.soltevo.ontap.api.storageadapter.SasQsfpCableInfo;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.cft.project.dal.JsonTransitionCFTProjectPojo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.operations.util.cft.storage.StorageCollectCModeInfo;
import com.soltevo.transition.operations.util.storage.StorageCtaCModeUtils;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CableConnectivityUtils {

	/**
	 * Maps each node name to that node's shelf SAS connector records; each generateTopology call
	 * replaces a node's list.
	 */
	private static final Map<String, ArrayList<CableConnectivityInfo>> INTER_SHELF_CONNECTIVITY_INFO_MAP = new HashMap<>();
	/**
	 * Maps each node name to its adapter QSFP cable records; lists are kept and appended to, so
	 * calling generateTopology twice for a node adds its adapters again.
	 */
	private static final Map<String, ArrayList<CableConnectivityInfo>> NODE_TO_SHELF_CONNECTIVITY_INFO_MAP = new HashMap<>();

	private CableConnectivityUtils() {
	}

	/**
	 * Fills both maps for two nodes, shelf data first and adapter data second. If both names are
	 * equal, the second node's shelf list replaces the first, while both adapter inputs land in
	 * one list. None of the steps here throws the declared checked exceptions, but callers must
	 * still handle them.
	 */
	public static void generateTopology(final String node1Name, final String node2Name,
			final Map<String, ShelfEnvironChannelInfo> shelfEnvironmentChannelInfoCMode1,
			final Map<String, ShelfEnvironChannelInfo> shelfEnvironmentChannelInfoCMode2,
			final Map<String, AdapterDetailInfo> storageAdapterInfoCMode1,
			final Map<String, AdapterDetailInfo> storageAdapterInfoCMode2)
					throws CredentialBankException, TransitionSessionException {

		populateIntershelfConnectivityInfoMap(INTER_SHELF_CONNECTIVITY_INFO_MAP, node1Name,
				shelfEnvironmentChannelInfoCMode1);
		populateIntershelfConnectivityInfoMap(INTER_SHELF_CONNECTIVITY_INFO_MAP, node2Name,
				shelfEnvironmentChannelInfoCMode2);
		populateNodeToShelfConnectivityInfo(NODE_TO_SHELF_CONNECTIVITY_INFO_MAP, node1Name,
				storageAdapterInfoCMode1);
		populateNodeToShelfConnectivityInfo(NODE_TO_SHELF_CONNECTIVITY_INFO_MAP, node2Name,
				storageAdapterInfoCMode2);

	}

	/**
	 * This method is used to update the Node to shelf connectivity info from
	 * the SAS QSFP cables of the storage adapters.
	 * 
	 * @param nodeToShelfConnectivityInfoMap
	 * @param nodeName
	 * @param storageAdapterInfoCMode
	 */
	private static void populateNodeToShelfConnectivityInfo(
			Map<String, ArrayList<CableConnectivityInfo>> nodeToShelfConnectivityInfoMap, String nodeName,
			Map<String, AdapterDetailInfo> storageAdapterInfoCMode) {

		// Creates the list only when it is absent, so earlier records for the node stay and new
		// ones are appended.
		if (!nodeToShelfConnectivityInfoMap.containsKey(nodeName)) {
			nodeToShelfConnectivityInfoMap.put(nodeName, new ArrayList<CableConnectivityInfo>());
		}

		// Each adapter is checked in turn, and only those with SAS info and a QSFP cable produce a
		// record; the rest are skipped without notice.
		for (AdapterDetailInfo adapterInfo : storageAdapterInfoCMode.values()) {

			final AdapterSasInfo adapterSasInfo = adapterInfo.getAdapterSas();

			if (adapterSasInfo != null) {
				final SasQsfpCableInfo sasQsfpCableInfo = adapterSasInfo.getSasQsfpCable();
				if (sasQsfpCableInfo != null) {

					// Adapter records reuse the shelf-oriented fields: the adapter name goes in
					// channelName and the adapter type in type, while the shelf id, designator,
					// module, connector number and connection flag stay null.
					final String channelName = adapterInfo.getAdapterName();
					final Integer shelfId = null;
					final String shelfType = adapterInfo.getAdapterType();

					final String cableSerialNo = sasQsfpCableInfo.getCableSerialNumber();

					final String cableEnd = sasQsfpCableInfo.getCableEndIdentifier();
					final String connectorDesignator = null;
					final String shelfModule = null;
					final String cableTechnology = sasQsfpCableInfo.getCableTechnology();
					final Integer connectorNo = null;
					Boolean isCableConnected = null;
					CableConnectivityInfo cableConnectivityInfo = new CableConnectivityInfo(channelName,
							DeviceType.Adapter, shelfId, shelfType, isCableConnected, cableSerialNo, cableEnd,
							connectorDesignator, shelfModule, cableTechnology, connectorNo);

					nodeToShelfConnectivityInfoMap.get(nodeName).add(cableConnectivityInfo);
				}
			}

		}
	}

	/**
	 * This method is used to update the Inter shelf connectivity info from the
	 * SAS connectors of each shelf.
	 * 
	 * @param nodeToCableConnectivityInfoMap
	 * @param nodeName
	 * @param nodeInfo
	 */
	private static void populateIntershelfConnectivityInfoMap(
			Map<String, ArrayList<CableConnectivityInfo>> nodeToCableConnectivityInfoMap, String nodeName,
			Map<String, ShelfEnvironChannelInfo> nodeInfo) {
		// Replaces any existing list for the node, so only the shelf data from the latest call
		// remains.
		nodeToCableConnectivityInfoMap.put(nodeName, new ArrayList<CableConnectivityInfo>());

		// Walks channel, shelf, connector group and SAS connector in nested order, making one
		// record per SAS connector. The channel name comes from the map key, and a null list at
		// any level would throw.
		for (Map.Entry<String, ShelfEnvironChannelInfo> entry : nodeInfo.entrySet()) {
			String channelName = entry.getKey();
			ShelfEnvironChannelInfo shelfEnvironChannelInfo = entry.getValue();
			List<ShelfEnvironShelfInfo> shelfEnvironShelfInfoList = shelfEnvironChannelInfo.getShelfEnvironShelfList();
			for (ShelfEnvironShelfInfo shelfEnvironShelfInfo : shelfEnvironShelfInfoList) {
				// Shelf id and type are shared by every connector record of this shelf, which lets
				// getConnectionInfo group those records by id.
				Integer shelfId = shelfEnvironShelfInfo.getShelfId();
				String shelfType = shelfEnvironShelfInfo.getShelfType();
				List<ConnectorInfo> connectorInfoList = shelfEnvironShelfInfo.getConnectorInformation();
				for (ConnectorInfo connectorInfo : connectorInfoList) {
					List<SasConnectorInfo> sasConnectorInfoList = connectorInfo.getSasConnectorList();
					for (SasConnectorInfo sasConnectorInfo : sasConnectorInfoList) {

						String cableSerialNo = sasConnectorInfo.getCableSerialNo();
						String cableEnd = sasConnectorInfo.getCableEndIdentifier();
						String connectorDesignator = sasConnectorInfo.getConnectorDesignator();
						String shelfModule = sasConnectorInfo.getShelfModule();
						String cableTechnology = sasConnectorInfo.getCableTechnology();
						Integer connectorNo = sasConnectorInfo.getConnectorNo();
						Boolean isCableConnected = sasConnectorInfo.isCableConnected();
						CableConnectivityInfo cableConnectivityInfo = new CableConnectivityInfo(channelName,
								DeviceType.Shelf, shelfId, shelfType, isCableConnected, cableSerialNo, cableEnd,
								connectorDesignator, shelfModule, cableTechnology, connectorNo);
						// Example: a channel with two shelves, each holding one connector group of
						// four SAS connectors, adds eight Shelf records to the node's list.
						nodeToCableConnectivityInfoMap.get(nodeName).add(cableConnectivityInfo);
					}
				}
			}
		}
	}

	/**
	 * Returns the live list, not a copy, or null if the node was never passed to generateTopology.
	 */
	public static ArrayList<CableConnectivityInfo> getInterShelfConnectivityInfo(final String nodeName) {
		return INTER_SHELF_CONNECTIVITY_INFO_MAP.get(nodeName);
	}

	/**
	 * Returns the live adapter list, or null for a node that was never loaded.
	 */
	public static ArrayList<CableConnectivityInfo> getNodeToShelfConnectivityInfo(final String nodeName) {
		return NODE_TO_SHELF_CONNECTIVITY_INFO_MAP.get(nodeName);
	}

	/**
	 * Prints, under a header with the node name, every shelf-to-shelf record whose id equals
	 * shelfId; nothing is returned.
	 */
	public static void getNeighbourShelves(final String nodeName, final Integer shelfId) {
		System.out.println("\n" + nodeName + "\n~~~~~~~~~~~~~~~~~~~~~~~");
		for (CableConnectivityInfo cableConnectivityInfo : getConnectionInfo(nodeName, shelfId)) {
			System.out.println(cableConnectivityInfo);
		}
	}

	/**
	 * Filters the node's shelf records by shelf id into a new list. A null shelfId returns an
	 * empty list before the map is read; otherwise the node must already be loaded. Example:
	 * records with ids 10, 10 and 11 and a shelfId of 10 give the first two records.
	 */
	public static List<CableConnectivityInfo> getConnectionInfo(final String nodeName, final Integer shelfId) {

		List<CableConnectivityInfo> cableConnectivityInfoList = new ArrayList<CableConnectivityInfo>();

		if (shelfId == null) {
			return cableConnectivityInfoList;
		}

		for (CableConnectivityInfo cableConnectivityInfo : getInterShelfConnectivityInfo(nodeName)) {
			// Calls equals on the argument rather than on the record id, so records with a null id
			// are skipped without error.
			if (shelfId.equals(cableConnectivityInfo.getId())) {
				cableConnectivityInfoList.add(cableConnectivityInfo);
			}
		}

		return cableConnectivityInfoList;
	}

	/**
	 * Prints the node-to-shelf (N2S) adapter records and then the shelf-to-shelf (S2S) records;
	 * the node must have been loaded by generateTopology first.
	 */
	public static void getConnectionDetails(final String nodeName) {
		System.out.println("\n" + nodeName + "\n~~~~~~~~~~~~N2S~~~~~~~~~~~~~~");
		for (CableConnectivityInfo cableConnectivityInfo : getNodeToShelfConnectivityInfo(nodeName)) {
			System.out.println(cableConnectivityInfo);
		}

		System.out.println("\n" + nodeName + "\n~~~~~~~~~~~~S2S~~~~~~~~~~~~~~~");
		for (CableConnectivityInfo cableConnectivityInfo : getInterShelfConnectivityInfo(nodeName)) {
			System.out.println(cableConnectivityInfo);
		}
	}

	/**
	 * Command-line driver that reads a saved project, maps its two 7-Mode controller names to node
	 * names, loads the collected C-mode storage data for both nodes, builds the topology and
	 * prints both nodes' connections.
	 */
	public static void main(final String[] args) throws TransitionException {

		System.setProperty("tool.install.dir", "/u/devuser/p4/transition/Trans_2.2_Dev");

		final String projectName = "test007";
		TransitionCFTProject project = TransitionCFTProject.getTransitionCFTProject("test007");
		String controller1IP = project.getController7Mode1Info().getControllerName();
		String controller2IP = project.getController7Mode2Info().getControllerName();

		JsonTransitionCFTProjectPojo projectPOJO = TransitionCFTProjectUtil.getJsonTransitionCFTProject("test007");

		// The controller name is the key into the node mapping, so a controller with no mapping
		// makes get return null and this line throw.
		String node1Name = projectPOJO.getNodeMappingInfoContainer().getNodeMappingInfoMap()
				.get(controller1IP).getNodeName();
		String node2Name = projectPOJO.getNodeMappingInfoContainer().getNodeMappingInfoMap()
				.get(controller2IP).getNodeName();

		final Map<String, StorageCollectCModeInfo> nodesCollectInfoMap = StorageCtaCModeUtils
				.retriveStorageCollectCModeConfig("test007").getStorageCollectCModeInfoMap();

		final StorageCollectCModeInfo node1CollectInfo = nodesCollectInfoMap.get(node1Name);
		final StorageCollectCModeInfo node2CollectInfo = nodesCollectInfoMap.get(node2Name);

		final Map<String, ShelfEnvironChannelInfo> shelfEnvironmentChannelInfoCMode1 = node1CollectInfo
				.getShelfEnvironChannelInfoCmodeMap();
		final Map<String, ShelfEnvironChannelInfo> shelfEnvironmentChannelInfoCMode2 = node2CollectInfo
				.getShelfEnvironChannelInfoCmodeMap();
		final Map<String, AdapterDetailInfo> storageAdapterInfoCMode1 = node1CollectInfo.getStorageAdapterInfoMap();
		final Map<String, AdapterDetailInfo> storageAdapterInfoCMode2 = node2CollectInfo.getStorageAdapterInfoMap();

		CableConnectivityUtils.generateTopology(node1Name, node2Name, shelfEnvironmentChannelInfoCMode1,
				shelfEnvironmentChannelInfoCMode2, storageAdapterInfoCMode1, storageAdapterInfoCMode2);
		CableConnectivityUtils.getConnectionDetails(node1Name);
		CableConnectivityUtils.getConnectionDetails(node2Name);
	}

}
