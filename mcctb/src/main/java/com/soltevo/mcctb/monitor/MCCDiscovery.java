/*
 * Discovers the two sites of a MetroCluster pair over ZAPI and checks that they form a consistent
 * DR setup before monitoring starts. The constructor runs discover, which calls
 * generateClusterInfo for cluster A and then for cluster B. Each call reads the cluster identity,
 * lists that cluster's MetroCluster nodes, validates them with validateMccCluster, groups them
 * into HA pairs and attaches management addresses through populateNetworkInterfaceInfo.
 * validateMccCluster writes the shared mccState field, and discover reads it afterwards to decide
 * whether an unreachable site can be tolerated. When the MCCTB_TEST_MODE system property is true,
 * the same ClusterInfo objects are built from system properties instead of ZAPI calls.
 */
package com.soltevo.mcctb.monitor;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.mcctb.MsgKey;
import com.soltevo.mcctb.config.ClusterConfig;
import com.soltevo.mcctb.config.MCCConfig;
import com.soltevo.mcctb.exception.MCCTBDiscoverAndValidationException;
import com.soltevo.mcctb.exception.MCCTBZapiException;
import com.soltevo.ontap.api.cluster.ClusterIdentityGetRequest;
import com.soltevo.ontap.api.cluster.ClusterIdentityGetResponse;
import com.soltevo.ontap.api.cluster.ClusterIdentityInfo;
import com.soltevo.ontap.api.metrocluster.MetroclusterNodeGetIterRequest;
import com.soltevo.ontap.api.metrocluster.MetroclusterNodeGetIterResponse;
import com.soltevo.ontap.api.metrocluster.MetroclusterNodeInfo;
import com.soltevo.ontap.api.net.NetInterfaceGetIterRequest;
import com.soltevo.ontap.api.net.NetInterfaceGetIterResponse;
import com.soltevo.ontap.api.net.NetInterfaceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MCCDiscovery {
	
	private final Logger logger;
	/**
	 * Set once when the class loads, in the static block. Boolean.parseBoolean returns true only
	 * for "true" in any letter case, so a missing property means live discovery.
	 */
	private static final boolean MCCTB_TEST_MODE;
	/**
	 * Both defaults are 60 000 ms. getClusterInfo always uses these defaults, while
	 * generateClusterInfo uses the instance fields that the setters change.
	 */
	private static final int DEFAULT_ZAPI_CONNECT_TIMEOUT = 60 * 1000;
	private static final int DEFAULT_ZAPI_READ_TIMEOUT = 60 * 1000;
	
	// LIF roles
	private static final String LIF_ROLE_NODE_MGMT = "node_mgmt";
	/**
	 * Roles checked in populateNetworkInterfaceInfo: node_mgmt addresses go to the matching node,
	 * and cluster_mgmt addresses go to the cluster's host list.
	 */
	private static final String LIF_ROLE_CLUSTER_MGMT = "cluster_mgmt";
	
	/**
	 * Number of MetroCluster node records a single cluster may report in validateMccCluster: one
	 * lone node, or two nodes forming an HA pair.
	 */
	private static final ArrayList<Integer> SUPPORTED_MCC_SIZES_PER_CLUSTER = new ArrayList<Integer>(Arrays.asList(1, 2));
	
	// DR states
	private static final String DR_OPERATION_STATE_SWITCHOVER_FAILED = "switchover failed";
	/**
	 * DR states map to MccSetupState in validateMccCluster as follows. "switchover in progress"
	 * gives MCC_STATE_SWITCHOVER_IN_PROGRESS. "normal" and "switchover failed" both give
	 * MCC_STATE_NORMAL. Any other non-null state gives MCC_STATE_IN_SWITCHED_OVER.
	 */
	private static final String DR_OPERATION_STATE_SWITCHOVER_IN_PROGRESS = "switchover in progress";
	private static final String DR_OPERATION_STATE_NORMAL = "normal";
	

	/**
	 * A node whose configuration state is present but differs from this value fails validation.
	 * The only exception is an unreachable node that reports no DR state.
	 */
	private static final String MCC_CONFIGURATION_STATE_CONFIGURED = "configured";
	
	
	static
	{
		MCCTB_TEST_MODE = Boolean.parseBoolean(System.getProperty("MCCTB_TEST_MODE"));
	}
	
	// This enum represent various possible setup states of the MetroCluster
	// MCC_STATE_NORMAL is defined as the state where MetroCluster tie-breaker can perform all monitoring operations.
	
	public enum MccSetupState
    {
		/**
		 * Chosen per node in validateMccCluster. The value kept is that of the last node checked,
		 * and cluster A is validated before cluster B.
		 */
		MCC_STATE_NORMAL,
		MCC_STATE_SWITCHOVER_IN_PROGRESS,
		MCC_STATE_IN_SWITCHED_OVER
    }
	

	/**
	 * Read only when generateClusterInfo builds its executor. In this class discovery runs only
	 * from the constructor, so later changes do not affect the discovery already done.
	 */
	int zapiConnectTimeout = DEFAULT_ZAPI_CONNECT_TIMEOUT;
	int zapiReadTimeout = DEFAULT_ZAPI_READ_TIMEOUT;
	
	MCCConfig mccConfig;
	/**
	 * Stays null until validateMccCluster sees a node with a configuration state. Test mode forces
	 * it to MCC_STATE_NORMAL.
	 */
	private MccSetupState mccState;
	/**
	 * Holds one ClusterInfo per site that was discovered, A before B. A site whose discovery
	 * failed is left out, so a switched-over pair can leave one entry. The getter returns this
	 * list itself, so callers share it.
	 */
	ArrayList<ClusterInfo>  clusterInfoList;
	
	
	public ArrayList<ClusterInfo> getClusterInfoList() {
		return clusterInfoList;
	}

	/**
	 * Package-private. Discovery and validation run inside the constructor, so any failure reaches
	 * the caller as the thrown exception and no half-discovered instance is returned.
	 */
	MCCDiscovery(MCCConfig monitorConfig) throws MCCTBDiscoverAndValidationException {
		this.mccConfig = monitorConfig;
		clusterInfoList = new ArrayList<ClusterInfo>();
		// The logger name includes the configured MetroCluster name, so log lines from different
		// pairs can be told apart. It must be assigned before discover, which logs through it.
		logger = LoggerFactory.getLogger("MCCDiscovery:" + monitorConfig.getName());
		
		discover();
	}
	
	/**
	 * Both clusters are queried even if the first fails, because each query has its own try block.
	 * The error texts are kept for the exceptions that may be raised afterwards.
	 */
	private void discover() throws MCCTBDiscoverAndValidationException {

		// Discover Node, HA and DR information by querying cluster-a and cluster-b sequentially, but only once

		if (MCCTB_TEST_MODE) {
			clusterInfoList.add(testPopulateClusterInfo(mccConfig.getClusterConfigA()));
			clusterInfoList.add(testPopulateClusterInfo(mccConfig.getClusterConfigB()));
			
			// TBD: Change this to read from the user file as a system property
			mccState = MccSetupState.MCC_STATE_NORMAL;
			// Test mode returns before the cross-site checks, so UUID pairing and node-count
			// comparison are not applied to clusters built from properties.
			return;
		}
		
		
		ClusterInfo clusterInfoA = null;
		ClusterInfo clusterInfoB = null;
		String errorA = null;
		String errorB = null;
		
		try {
			clusterInfoA = generateClusterInfo(mccConfig.getClusterConfigA());
			clusterInfoList.add(clusterInfoA);
		} catch (MCCTBDiscoverAndValidationException e) {
			logger.error(MsgKey.MCCTB_CLUSTER_DISCOVERY_FAILED.localize(mccConfig.getClusterConfigA().getName(), e.getMessage()));
			errorA = e.getMessage();
		}
		
		try {
			clusterInfoB = generateClusterInfo(mccConfig.getClusterConfigB());
			clusterInfoList.add(clusterInfoB);
		} catch (MCCTBDiscoverAndValidationException e) {
			logger.error(MsgKey.MCCTB_CLUSTER_DISCOVERY_FAILED.localize(mccConfig.getClusterConfigB().getName(), e.getMessage()));
			errorB = e.getMessage();
		}
		
		// Reached only when both sites failed. The message joins the two error texts with " and ".
		if (clusterInfoList.isEmpty()) {
			throw new MCCTBDiscoverAndValidationException(
					MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_CLUSTER_UNREACHABLE_EXCEPTION,
					errorA + " and " + errorB);
		}
		
		// Cross-site checks need both sites. Each cluster's partner cluster UUID, recorded from
		// the nodes' DR partner cluster in generateClusterInfo, must name the other cluster. Both
		// sites must also report the same node count: for example, 2 at A and 1 at B throws a
		// configuration mismatch.
		if (clusterInfoA != null && clusterInfoB != null) {
			// Validate DR and HA Configurations
			
			if (!(clusterInfoA.getUuid().equals(clusterInfoB.getParterClusterUuid()) &&
				  clusterInfoB.getUuid().equals(clusterInfoA.getParterClusterUuid()))) {
				throw new MCCTBDiscoverAndValidationException(
						MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_INVALID_DR_SITE_EXCEPTION,
						mccConfig.getClusterConfigA().getName() + " & " + mccConfig.getClusterConfigB().getName() + " are not valid DR sites.");
			}
			
			if (clusterInfoA.getNumberOfNodes() != clusterInfoB.getNumberOfNodes()) {
				throw new MCCTBDiscoverAndValidationException(
						MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_CONFIGURATION_MISMATCH_EXCEPTION,
						"Mismtach in the configuration at " + mccConfig.getClusterConfigA().getClusterIpAddr() + "(" + clusterInfoA.getNumberOfNodes() +
						") & " + mccConfig.getClusterConfigB().getClusterIpAddr() + "(" + clusterInfoB.getNumberOfNodes()+ ")");
			}
		}
		
		// One missing site is accepted only when mccState, as left by validating the site that was
		// reached, is MCC_STATE_IN_SWITCHED_OVER. If mccState is null or any other value, the
		// missing site's stored error is thrown.
		if (clusterInfoA == null && mccState != MccSetupState.MCC_STATE_IN_SWITCHED_OVER) {
			throw new MCCTBDiscoverAndValidationException(
					MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_CLUSTER_UNREACHABLE_EXCEPTION,
					errorA);
		} else if (clusterInfoB == null && mccState != MccSetupState.MCC_STATE_IN_SWITCHED_OVER) {
			throw new MCCTBDiscoverAndValidationException(
					MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_CLUSTER_UNREACHABLE_EXCEPTION,
					errorB);
		}
		
		// The partner-discovered flags are set only when both sites were reached and passed the
		// cross-site checks; in a tolerated single-site case they are not set.
		if (clusterInfoA != null && clusterInfoB != null) {
			clusterInfoA.setPartnerClusterDiscovered(true);
			clusterInfoB.setPartnerClusterDiscovered(true);
			logger.info(MsgKey.MCCTB_MCC_SETUP_VALID.localize(mccConfig.getClusterConfigA().getName(),mccConfig.getClusterConfigB().getName() ) );
		}
		
	}
	
	
	/**
	 * Validates one cluster's metrocluster-node-get-iter records and, as a side effect, updates
	 * mccState from each node's DR operation state. It throws at the first problem found: no
	 * records, an unsupported node count, a bad configuration state, a missing field, or
	 * inconsistent HA or DR partners.
	 */
	private void validateMccCluster(ClusterConfig clusterConfig, MetroclusterNodeGetIterResponse mcNodeGetIterResp) throws MCCTBDiscoverAndValidationException {
		
		// Should always have 1 node in case of DR
		if (mcNodeGetIterResp.getNumRecords().intValue() == 0) {
			throw new MCCTBDiscoverAndValidationException(
					MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_CONFIGURATION_MISSING_EXCEPTION,
					"No metrocluster setup detected at " + clusterConfig.getClusterIpAddr());
		}
		
		List<MetroclusterNodeInfo> mcNodeInfo = mcNodeGetIterResp.getAttributesList();
		
		// HA1/DR * HA2/Aux (HA2 x Aux for DR2)
		// 1 x 1
		// 2 x 0
		if (!SUPPORTED_MCC_SIZES_PER_CLUSTER.contains(mcNodeInfo.size())) {
			// Only 1 or 2 records pass this check. For example, a cluster reporting 4 nodes is
			// rejected as unsupported.
			throw new MCCTBDiscoverAndValidationException(
					MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_CONFIGURATION_UNSUPPORTED_EXCEPTION,
					" Unsupported number of nodes (" +mcNodeInfo.size()+ ") in the cluster "+clusterConfig.getName());
		}
		
		
		for (MetroclusterNodeInfo mi : mcNodeInfo) {
			// Nodes with no configuration state are skipped here entirely, so they neither fail
			// validation nor change mccState.
			if (mi.getConfigurationState() != null) {
					// An unreachable node that also reports no DR state is tolerated. Like a node
					// without configuration state, it leaves mccState unchanged.
					if ((mi.getConfigurationState() != null && mi.getConfigurationState().equals("node unreachable")) && (mi.getDrOperationState() == null)) {
						continue;
					}
					
					if (!mi.getConfigurationState().equals(MCC_CONFIGURATION_STATE_CONFIGURED)) {
						throw new MCCTBDiscoverAndValidationException(
								MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_CONFIGURATION_STATE_EXCEPTION,
								clusterConfig.getName() + " has configuration error");
					}
					
					// At a time only one of the clusters can be in truly normal state; the other would be in SwitchOver, SwitchoverLock, SwitchBack or Healing
					// At healing time, HA1 is at SwitchBack state, and HA2 is in Healing State.
					if (mi.getDrOperationState() == null) {
						// A configured node must report a DR state, because mccState is derived
						// from it.
						throw new MCCTBDiscoverAndValidationException(
								MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_CONFIGURATION_MISSING_EXCEPTION,
								"Value for essential field missing for the node "+mi.getNodeName());
					}
					// Each node overwrites mccState, so with two nodes the second one wins. For
					// example, "normal" followed by "switchover in progress" leaves
					// MCC_STATE_SWITCHOVER_IN_PROGRESS.
					if (mi.getDrOperationState().equals(DR_OPERATION_STATE_SWITCHOVER_IN_PROGRESS)) {
						setMccState(MccSetupState.MCC_STATE_SWITCHOVER_IN_PROGRESS);
					} else if (mi.getDrOperationState().equals(DR_OPERATION_STATE_NORMAL) || mi.getDrOperationState().equals(DR_OPERATION_STATE_SWITCHOVER_FAILED)) {
						setMccState(MccSetupState.MCC_STATE_NORMAL);
					} else  {
						setMccState(MccSetupState.MCC_STATE_IN_SWITCHED_OVER);
					} 
			}
		}
		
		// Validate the HA and DR partners as well
		
		if (mcNodeInfo.size() == 1) {
			// Only DR
			// So, the DR partner cannot be 0 
			for (MetroclusterNodeInfo mi : mcNodeInfo) {
				// A one-node cluster has no HA partner. Only the node UUID, DR partner, DR partner
				// cluster and DR group are required.
				if (mi.getNodeUuid() == null || mi.getDrPartnerUuid() == null || mi.getDrPartnerClusterUuid() == null || mi.getDrGroupId() == null) {
					throw new MCCTBDiscoverAndValidationException(
							MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_CONFIGURATION_MISSING_EXCEPTION,
							"Value for essential field missing for the node "+mi.getNodeName());
				}
				// The DR partner must sit in a different cluster from the node, otherwise the DR
				// relationship does not span the two sites.
				if (mi.getDrPartnerUuid() != null && mi.getNodeClusterUuid().equals(mi.getDrPartnerClusterUuid())) {
					throw new MCCTBDiscoverAndValidationException(
							MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_DR_CONFIGURATION_EXCEPTION,
							"Problem detect with Dr configuration for node "+mi.getNodeName());
				}
			}
			// One-node clusters return here, before the HA checks that need two records.
			return;
		}
		// Two nodes per cluster
		for (MetroclusterNodeInfo mi : mcNodeInfo) {
			// With two nodes, the HA partner fields and the DR auxiliary fields are required as
			// well.
			if (mi.getNodeUuid() == null || mi.getHaPartnerUuid() == null || mi.getHaPartnerClusterUuid() == null ||
					mi.getDrPartnerUuid() == null || mi.getDrPartnerClusterUuid() == null || mi.getDrAuxiliaryPartnerUuid() == null ||
					mi.getDrAuxiliaryClusterUuid() == null || mi.getDrGroupId() == null) {
				throw new MCCTBDiscoverAndValidationException(
						MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_CONFIGURATION_MISSING_EXCEPTION,
						"Value for essential field missing for the node "+mi.getNodeName());
			}
			boolean  haFound = false;
			// Looks among the records for the node whose UUID matches this node's HA partner. That
			// node must be in the same cluster and must name this node as its own HA partner. The
			// loop stops at the first match.
			for (MetroclusterNodeInfo mip : mcNodeInfo) {
				if (mi.getHaPartnerUuid().equals(mip.getNodeUuid())) {
					haFound = true;
					if (!mi.getNodeClusterUuid().equals(mip.getNodeClusterUuid()) || !mip.getHaPartnerUuid().equals(mi.getNodeUuid())) {
						throw new MCCTBDiscoverAndValidationException(
								MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_HA_CONFIGURATION_EXCEPTION,
								"Problem detect with HA configuration for node "+mi.getNodeName());
					}
				}
				if (haFound) {
					break;
				}
			}
			
			// Like the one-node case, the DR partner cluster must differ from the node's own
			// cluster.
			if ((mi.getDrPartnerUuid() == null || mi.getNodeClusterUuid().equals(mi.getDrPartnerClusterUuid()))) {
				throw new MCCTBDiscoverAndValidationException(
						MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_DR_CONFIGURATION_EXCEPTION,
						"Problem detect with Dr configuration for node "+mi.getNodeName());
			}
			// Thrown when no record carries the HA partner UUID this node names.
			if (!haFound) {
				throw new MCCTBDiscoverAndValidationException(
						MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_HA_CONFIGURATION_EXCEPTION,
						"HA partner not found for node "+mi.getNodeName());	
			}
		}
	}
	
	/**
	 * Builds a ClusterInfo from system properties, with keys prefixed "MCCTB_" plus the
	 * MetroCluster name. The cluster UUID and a comma-separated HA_LIST are keyed by cluster name.
	 * Each HA name has a NODE_LIST, and each node name has UUID, NAME, PARTNER_UUID and a
	 * comma-separated IP. For MetroCluster M and cluster A, the first key read is MCCTB_M_A_UUID.
	 * Any missing property throws TEST_MODE_EXCEPTION.
	 */
	private ClusterInfo  testPopulateClusterInfo(ClusterConfig clusterConfig) throws MCCTBDiscoverAndValidationException {
		
		logger.debug(MsgKey.MCCTB_TEST_MODE.localize());
		
		// Fetch information from system properties
		ClusterInfo clusterInfo = null;
		
		String propName = null;
		String propValue = null;
		int numberOfNodes = 0;
		
		propName = "MCCTB_" + mccConfig.getName() + "_" + clusterConfig.getName() + "_UUID";
		propValue = System.getProperty(propName);
		if (propValue == null) {
			MCCTBDiscoverAndValidationException mdve = new MCCTBDiscoverAndValidationException(
					MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.TEST_MODE_EXCEPTION,
					"In MCCTB Test Mode : System property " + propName + " not found");
			throw  mdve;
		}
		
		// Same "mcc:cluster" form as in generateClusterInfo, for example "M:A". It is passed to
		// the cluster and to every node.
		String uniqueClustername=mccConfig.getName()+":"+clusterConfig.getName();
		
		clusterInfo = new ClusterInfo(clusterConfig.getName(), propValue, clusterConfig.getUsername(), clusterConfig.getEncryptedPassword(),uniqueClustername);
		clusterInfo.addHost(clusterConfig.getClusterIpAddr());
		
		// Populate HA List
		String[] haList = null;
		propName = "MCCTB_" + mccConfig.getName() + "_" + clusterConfig.getName() + "_HA_LIST";
		propValue = System.getProperty(propName);
		if (propValue == null) {
			MCCTBDiscoverAndValidationException mdve = new MCCTBDiscoverAndValidationException(
					MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.TEST_MODE_EXCEPTION,
					"In MCCTB Test Mode : System property " + propName + " not found");
			throw  mdve;
		}
		
		// split does not trim, so any spaces around commas become part of the HA and node names
		// used in later keys.
		haList = propValue.split(",");
		for (int i = 0; i < haList.length; i++) {
			HAInfo haInfo = new HAInfo();
			String[] nodeList = null;
			
			// Keys for HA and node names leave out the cluster name, so a name used in both
			// clusters reads the same properties.
			propName = "MCCTB_" + mccConfig.getName() + "_" + haList[i] + "_NODE_LIST";
			propValue = System.getProperty(propName);
			if (propValue == null) {
				MCCTBDiscoverAndValidationException mdve = new MCCTBDiscoverAndValidationException(
						MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.TEST_MODE_EXCEPTION,
						"In MCCTB Test Mode : System property " + propName + " not found");
				throw  mdve;
			}
			nodeList = propValue.split(",");
			
			for (int j = 0; j < nodeList.length; j++) {
				propName = "MCCTB_" + mccConfig.getName() + "_" + nodeList[j] + "_UUID";
				String nodeUUID = System.getProperty(propName);
				if (nodeUUID == null) {
					MCCTBDiscoverAndValidationException mdve = new MCCTBDiscoverAndValidationException(
							MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.TEST_MODE_EXCEPTION,
							"In MCCTB Test Mode : System property " + propName + " not found");
					throw  mdve;
				}
				
				String nodeName = null;
				propName = "MCCTB_" + mccConfig.getName() + "_" + nodeList[j] + "_NAME";
				nodeName = System.getProperty(propName);
				if (nodeName == null) {
					MCCTBDiscoverAndValidationException mdve = new MCCTBDiscoverAndValidationException(
							MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.TEST_MODE_EXCEPTION,
							"In MCCTB Test Mode : System property " + propName + " not found");
					throw  mdve;
				}
				
				String partnerUuid = null;
				propName = "MCCTB_" + mccConfig.getName() + "_" + nodeList[j] + "_PARTNER_UUID";
				partnerUuid = System.getProperty(propName);
				if (partnerUuid == null) {
					MCCTBDiscoverAndValidationException mdve = new MCCTBDiscoverAndValidationException(
							MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.TEST_MODE_EXCEPTION,
							"In MCCTB Test Mode : System property " + propName + " not found");
					throw  mdve;
				}
				
				NodeInfo nodeInfo = new NodeInfo(nodeUUID, nodeName, clusterConfig.getUsername(), clusterConfig.getEncryptedPassword(), partnerUuid,uniqueClustername);
				
				propName = "MCCTB_" + mccConfig.getName() + "_" + nodeList[j] + "_IP";
				propValue = System.getProperty(propName);
				if (propValue == null) {
					MCCTBDiscoverAndValidationException mdve = new MCCTBDiscoverAndValidationException(
							MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.TEST_MODE_EXCEPTION,
							"In MCCTB Test Mode : System property " + propName + " not found");
					throw  mdve;
				}
				
				String[] nodeIpList = propValue.split(",");
				for (int k = 0; k < nodeIpList.length; k++) {
					nodeInfo.addHost(nodeIpList[k]);
				}
				// Counts every listed node. For example, HA_LIST "h1" with NODE_LIST "n1,n2" gives
				// 2.
				numberOfNodes++;
				haInfo.addNodeInfo(nodeInfo);
				
			}
			clusterInfo.addHaInfo(haInfo);
		}
		clusterInfo.setNumberOfNodes(numberOfNodes);
		
		return clusterInfo;
	}
	
	
	/**
	 * Live discovery for one cluster. It reads the cluster UUID, fetches and validates that
	 * cluster's MetroCluster nodes, groups them into HA pairs with their DR states, and then adds
	 * management addresses. Every failure is raised as MCCTBDiscoverAndValidationException.
	 */
	private ClusterInfo generateClusterInfo(ClusterConfig clusterConfig) throws MCCTBDiscoverAndValidationException {
		
		MCCTBZapiExecutor zapiExecutor;
		try {
			// Any MCCTBZapiException while building the executor is reported as
			// METROCLUSTER_PASSWORD_DECRYPTION_EXCEPTION.
			zapiExecutor = new MCCTBZapiExecutor(clusterConfig.getClusterIpAddr(), clusterConfig.getUsername(),
					clusterConfig.getEncryptedPassword(), zapiConnectTimeout, zapiReadTimeout);
		} catch (MCCTBZapiException e) {
			throw new MCCTBDiscoverAndValidationException(
					MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_PASSWORD_DECRYPTION_EXCEPTION,
					"Failure in the decrypting the password while creating ZAPIExecutor for cluster "+clusterConfig.getName());
		}

		// getClusterInfo opens its own executor with the default timeouts, not this instance's
		// timeout settings.
		String clusterUuid = getClusterInfo(clusterConfig).getClusterUuid();
		
		// The query asks only for node records whose cluster UUID equals this cluster's UUID.
		MetroclusterNodeGetIterResponse mcNodeGetIterResp = null;
		MetroclusterNodeGetIterRequest mcNodeGetIterRequest = new MetroclusterNodeGetIterRequest();
		MetroclusterNodeInfo mcNodeInfoQuery = new MetroclusterNodeInfo();
		mcNodeInfoQuery.setNodeClusterUuid(clusterUuid);
		mcNodeGetIterRequest.setQuery(mcNodeInfoQuery);
		// Fetch all records in a single request, without pagination
		mcNodeGetIterRequest.setMaxRecords(Integer.MAX_VALUE);
		
		try {
			mcNodeGetIterResp = zapiExecutor.execute(mcNodeGetIterRequest);
			// Validation runs inside this try block. Its own exceptions pass through unchanged;
			// only ZAPI failures are wrapped here.
			validateMccCluster(clusterConfig, mcNodeGetIterResp);
		} catch (MCCTBZapiException e) {
			logger.error(
					MsgKey.MCCTB_ZAPI_EXECUTION_FAILED.localize("metrocluster-node-get-iter", clusterConfig.getName(), e.getMessage()));
			MCCTBDiscoverAndValidationException mdve = new MCCTBDiscoverAndValidationException(
					MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_ZAPI_EXECUTION_EXCEPTION, e.getMessage());
			throw mdve;
		}

		// This is the same record list that validateMccCluster just accepted, so every node here
		// has a known HA partner, or is the only node.
		List<MetroclusterNodeInfo> mcNodeInfo = mcNodeGetIterResp.getAttributesList();
		
		String uniqueClusterName=mccConfig.getName()+":"+clusterConfig.getName();
		
		int numberOfNodes = 0;
		ClusterInfo clustInfo = new ClusterInfo(clusterConfig.getName(), clusterUuid, clusterConfig.getUsername(), clusterConfig.getEncryptedPassword(),uniqueClusterName);
		clustInfo.addHost(clusterConfig.getClusterIpAddr());
		// Records nodes already placed in an HA group, so a partner is not grouped a second time
		// when the outer loop reaches it. The same record objects are added and looked up.
		List<MetroclusterNodeInfo> doneList = new ArrayList<MetroclusterNodeInfo>();
		
		// As this is DR - we could have upto 2 HA in each node
		// HA1/DR1 * HA2/DR2
		// 1 x 0
		// 2 x 0
		// 1 x 1
		// 2 x 2
		
		// DR HA integration
		
		for (MetroclusterNodeInfo mi : mcNodeInfo) {
			
			// Example with n1 and n2 as each other's HA partner: n1 opens a group and the inner
			// loop adds n2 and marks it done. When the outer loop reaches n2 it is skipped. The
			// result is one HAInfo with 2 nodes.
			if (doneList.contains(mi) || !mi.getNodeClusterUuid().equals(clustInfo.getUuid())) {
				continue;
			}
			
			HAInfo haInfo = new HAInfo();
			NodeInfo nodeInfo = new NodeInfo(mi.getNodeUuid(), mi.getNodeName(), clustInfo.getUsername(), clustInfo.getEncryptedPassword(), mi.getHaPartnerUuid(),uniqueClusterName);
			
			numberOfNodes++;
			haInfo.addNodeInfo(nodeInfo);
			
			// Find the HA
			for (MetroclusterNodeInfo mip : mcNodeInfo) {
				// In a one-node cluster no record matches, so the HAInfo holds only the node
				// itself.
				if (doneList.contains(mip) || !mip.getNodeUuid().equals(mi.getHaPartnerUuid())) {
					continue;
				}
				
				nodeInfo = new NodeInfo(mip.getNodeUuid(), mip.getNodeName(), clustInfo.getUsername(), clustInfo.getEncryptedPassword(), mip.getHaPartnerUuid(),uniqueClusterName);
				
				numberOfNodes++;
				haInfo.addNodeInfo(nodeInfo);
				
				// A missing DR state is stored as "unknown", so every grouped node has an entry in
				// the DR state map.
				if (mip.getDrOperationState() != null ) {
					clustInfo.addDrOperationStateMap(mip.getNodeUuid(), mip.getDrOperationState());
				} else {
					clustInfo.addDrOperationStateMap(mip.getNodeUuid(),"unknown");
				}
				
				doneList.add(mip);
			}
			
			doneList.add(mi);
			haInfo.setUniqueLoggerPrefix( uniqueClusterName); 
			clustInfo.addHaInfo(haInfo);
			
			// Overwritten by each HA group's first node. discover compares this value with the
			// other site's UUID.
			clustInfo.setParterClusterUuid(mi.getDrPartnerClusterUuid());
			if (mi.getDrOperationState() != null ) {
				clustInfo.addDrOperationStateMap(mi.getNodeUuid(), mi.getDrOperationState());
			} else {
				clustInfo.addDrOperationStateMap(mi.getNodeUuid(),"unknown");
			}
			
		}
		doneList.clear();

		clustInfo.setNumberOfNodes(numberOfNodes);
		// Must run after the HA groups exist, because it attaches addresses to the NodeInfo
		// objects by node name. It throws if any node ends up without an address.
		populateNetworkInterfaceInfo(zapiExecutor, clustInfo);
		return clustInfo;
	}
	
	/**
	 * Runs cluster-identity-get on a fresh executor using the default timeouts and returns the
	 * response attributes. Both executor creation and call failures are raised as
	 * MCCTBDiscoverAndValidationException.
	 */
	public static ClusterIdentityInfo getClusterInfo(ClusterConfig clusterConfig) throws MCCTBDiscoverAndValidationException  {
		MCCTBZapiExecutor zapiExecutor;
		try {
			zapiExecutor = new MCCTBZapiExecutor(clusterConfig.getClusterIpAddr(), clusterConfig.getUsername(),
					clusterConfig.getEncryptedPassword(), DEFAULT_ZAPI_CONNECT_TIMEOUT, DEFAULT_ZAPI_READ_TIMEOUT);
		} catch (MCCTBZapiException e) {
			throw new MCCTBDiscoverAndValidationException(
					MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_PASSWORD_DECRYPTION_EXCEPTION,
					"Failure in the decrypting the password while creating ZAPIExecutor for cluster "+clusterConfig.getName());
		}
		
		ClusterIdentityGetResponse ciResp;
		try {
			ciResp = zapiExecutor.execute(new ClusterIdentityGetRequest());
		} catch (MCCTBZapiException e) {
			MCCTBDiscoverAndValidationException mdve = new MCCTBDiscoverAndValidationException(
					MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_ZAPI_EXECUTION_EXCEPTION, e.getMessage());
			throw mdve;
		}
		
		return ciResp.getAttributes();
	}
	
	/**
	 * Lists every network interface in one request. Node-management addresses are attached to
	 * their nodes, and any cluster-management addresses not yet known are added to the cluster.
	 * The method then requires each node to have at least one address.
	 */
	private void populateNetworkInterfaceInfo(MCCTBZapiExecutor executor, ClusterInfo clusterInfo) throws MCCTBDiscoverAndValidationException {
		NetInterfaceGetIterRequest  niReq = new NetInterfaceGetIterRequest();
		niReq.setMaxRecords(Integer.MAX_VALUE);
		
		NetInterfaceGetIterResponse niResp;
		
		try {
			niResp = executor.execute(niReq);
		} catch (MCCTBZapiException e) {
			MCCTBDiscoverAndValidationException mdve = new MCCTBDiscoverAndValidationException(
					MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_ZAPI_EXECUTION_EXCEPTION, e.getMessage());
			throw mdve;
		}
		
		List<NetInterfaceInfo> nInfo = niResp.getAttributesList();
		
		for (NetInterfaceInfo neti : nInfo) {
			// Node-management addresses are matched by home node, so an interface that has moved
			// to another node still counts for its home node; the move is only logged.
			if (neti.getRole().equals(LIF_ROLE_NODE_MGMT) ) {
				if (!neti.getHomeNode().equals(neti.getCurrentNode())) {
					logger.warn(MsgKey.MCCTB_NODE_MGMT_LIF_MIGRATED.localize(neti.getAddress(), neti.getHomeNode(), neti.getCurrentNode()));
				}
				
				for (HAInfo ha : clusterInfo.getHaInfo()) {
					for (NodeInfo ni : ha.getNodeInfo()) {
						// Matched by node name against the home node. A node can collect several
						// addresses this way.
						if (ni.getName().equals(neti.getHomeNode())) {
							ni.addHost(neti.getAddress());
						}
					}
				}
			} else if (neti.getRole().equals(LIF_ROLE_CLUSTER_MGMT)) {
				
				boolean found = false;
				// generateClusterInfo added the configured cluster address first, and this check
				// keeps it and other known addresses from being listed twice.
				for (String host : clusterInfo.getHostList()) {
					if (host.equals(neti.getAddress())) {
						found = true;
					}
				}
				if (!found) {
					clusterInfo.addHost(neti.getAddress());
				}
			}
		}
		
		// Each node needs at least one address, so a node with no node_mgmt interface fails
		// discovery.
		for (HAInfo ha : clusterInfo.getHaInfo()) {
			for (NodeInfo ni : ha.getNodeInfo()) {
				if (ni.getHostList().size() == 0) {
					MCCTBDiscoverAndValidationException mdve = new MCCTBDiscoverAndValidationException(
							MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_CONFIGURATION_MISSING_EXCEPTION,
							"Node management Ip Address not found for node " + ni.getName());
					throw mdve;
				}
			}
		}
	}
	
	public int getZapiConnectTimeout() {
		return zapiConnectTimeout;
	}

	public void setZapiConnectTimeout(int zapiConnectTimeout) {
		this.zapiConnectTimeout = zapiConnectTimeout;
	}

	public int getZapiReadTimeout() {
		return zapiReadTimeout;
	}

	public void setZapiReadTimeout(int zapiReadTimeout) {
		this.zapiReadTimeout = zapiReadTimeout;
	}

	/**
	 * Public setter; validateMccCluster also calls it once for each node whose state it evaluates.
	 */
	public void setMccState(MccSetupState mccState) {
		this.mccState = mccState;
	}

	public MccSetupState getMccState() {
		return mccState;
	}

}
