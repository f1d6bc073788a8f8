/*
 * Backs the GUI's cluster screens by joining live storage-system queries made through the ZAPI
 * adapter with project and session state kept through the API adapter, the credential bank and the
 * cluster and node info services. Picking a cluster and SVM stores them in the session, and
 * changing that choice first clears the volume mappings, LIF data and audit path tied to the old
 * choice. Aggregate queries turn available bytes into GiB with three decimals, and those figures
 * feed the node lists, the volume mapping view and the space check done before mappings are saved.
 * Node, port and cluster lists are built into the GUI's shared transfer objects. Checked failures,
 * and in several methods any exception, go to TransitionGUIExceptionHandler instead of being
 * thrown directly.
 */
package com.soltevo.transition.gui.bo;

import com.google.inject.Inject;
import com.soltevo.ontap.api.aggr.AggrAttributes;
import com.soltevo.ontap.api.aggr.AggrSnaplockAttributes;
import com.soltevo.ontap.api.net.NetPortInfo;
import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.transition.api.transition.TransitionSessionProperty;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.cft.utils.platform.OnTapCftCModePlatformUtil;
import com.soltevo.transition.common.cft.utils.version.OnTapCftCModeVersionUtil;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.container.CftSVMInfo;
import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.container.VserverInfo;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.HaMode;
import com.soltevo.transition.common.shared.cft.project.ClusterInformation;
import com.soltevo.transition.common.shared.cft.utils.StorageSystemStatus;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.SnapLockType;
import com.soltevo.transition.common.util.ontap.OnTapCModeNodeInfo;
import com.soltevo.transition.common.util.ontap.OnTapCModeNodesInfo;
import com.soltevo.transition.common.util.ontap.OnTapCModeNodesInfoService;
import com.soltevo.transition.common.util.ontap.OnTapCModeNodesInfoServiceImpl;
import com.soltevo.transition.common.util.ontap.OnTapClusterInfo;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.util.ontap.OntapClusterService;
import com.soltevo.transition.common.util.ontap.OntapClusterServiceImpl;
import com.soltevo.transition.common.zapirunner.ObjectUtil;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.server.adapter.TransitionAPIAdapter;
import com.soltevo.transition.gui.server.adapter.TransitionZapiAdapter;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.service.cft.VfilerToSvmAndVolumeMappingServiceImpl;
import com.soltevo.transition.gui.shared.CbtProjectVolumeInfo;
import com.soltevo.transition.gui.shared.ClusterAggregateInfo;
import com.soltevo.transition.gui.shared.NodePortInfo;
import com.soltevo.transition.gui.shared.Port;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.VServer;
import com.soltevo.transition.gui.shared.VolumeMapObj;
import com.soltevo.transition.gui.shared.VolumeMappingInfo;
import com.soltevo.transition.gui.shared.cft.ClusterNodeInfo;
import com.soltevo.transition.gui.shared.cft.SvmStatusInformation;
import com.soltevo.transition.gui.util.TransitionAdapterUtil;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.dal.FilerInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Created through the Guice-injected constructor; apart from the two adapter fields it keeps no
 * state, so every result comes from the adapters or from static lookups of sessions, projects and
 * the credential bank.
 */
public class ClusterBO {

	private static final Logger logger = LoggerFactory.getLogger(ClusterBO.class);

	/**
	 * Separator used when trimming a node's product version in getClusterNodeList; split keeps
	 * only the text before the first colon, so "A:B" becomes "A".
	 */
	private static final String STRING_TOKENIZER = ":";
	/**
	 * 1024 * 1024 * 1024 = 1073741824 still fits in an int, and byte counts divided by it give
	 * GiB. Because the divisor is a power of two, BigDecimal.divide with no MathContext always
	 * ends in a finite decimal, e.g. 1610612736 bytes gives 1.5.
	 */
	private final BigDecimal divider = new BigDecimal(1024 * 1024 * 1024);

	/**
	 * Used for queries against live systems: aggregates, volume details, used sizes, port data,
	 * LUG support and credential removal.
	 */
	private transient TransitionZapiAdapter transitionZapiAdapter;

	/**
	 * Used to read and change session (subproject) properties and mappings;
	 * setTransitionAPIAdapter can swap it after construction.
	 */
	private transient TransitionAPIAdapter transitionApiAdapter;

	@Inject
	public ClusterBO(final SessionBO sessionBO, final TransitionZapiAdapter transitionZapiAdapter,
			final TransitionAPIAdapter transitionAPIAdapter) {
		// The adapters stored here serve every later call; the sessionBO argument is not kept.
		this.transitionZapiAdapter = transitionZapiAdapter;
		this.transitionApiAdapter = transitionAPIAdapter;
	}

	/**
	 * Get the ZAPI adapter.
	 *
	 * @return TransitionZapiAdapter The Zapi Adapter
	 */

	private TransitionZapiAdapter getTransitionZapiAdapter() {
		return this.transitionZapiAdapter;
	}

	/**
	 * Gets the transition api adapter.
	 *
	 * @return the transition api adapter
	 */
	private TransitionAPIAdapter getTransitionApiAdapter() {
		return this.transitionApiAdapter;
	}

	/**
	 * Sets the transition api adapter.
	 *
	 * @param transitionApiAdapter
	 *            the new transition api adapter
	 */
	public void setTransitionAPIAdapter(TransitionAPIAdapter transitionApiAdapter) {
		// Replaces the adapter for all later calls, including those that read the field directly
		// rather than through the getter.
		this.transitionApiAdapter = transitionApiAdapter;
	}

	/**
	 * Get all list of vservers
	 * 
	 * @param clusterHostName
	 *            - name of the cluster
	 * @throws TransitionGUIException
	 */
	public List<SvmStatusInformation> getDataVServers(String clusterHostName) throws TransitionGUIException {
		// Starts as an empty map, so the list built below has no entries when getSvmInfoList is
		// never reached.
		Map<String, SvmStatusInformation> svmInfoMap = new HashMap<String, SvmStatusInformation>();
		try {
			// A new mapping service, with its own TransitionCftBO and TransitionCommonBO, is built
			// on each call; only the values of the returned map are used.
			VfilerToSvmAndVolumeMappingServiceImpl vfilerToSvmInfo = new VfilerToSvmAndVolumeMappingServiceImpl(
					new TransitionCftBO(), new TransitionCommonBO());
			svmInfoMap = vfilerToSvmInfo.getSvmInfoList(clusterHostName);
		} catch (TransitionException exception) {
			TransitionGUIExceptionHandler.handleException(exception);
		}

		// The values are copied into an ArrayList so the iterator below can remove entries in
		// place.
		List<SvmStatusInformation> svmInfoList = new ArrayList<SvmStatusInformation>(svmInfoMap.values());
		Iterator<SvmStatusInformation> svmIter = svmInfoList.iterator();

		while (svmIter.hasNext()) {
			String displayStatus = svmIter.next().getSvmType();
			// An SVM is kept unless its type is system, admin or node, compared ignoring case;
			// e.g. type "data" stays and "Admin" is removed, leaving only data SVMs for selection.
			if (!(displayStatus.equalsIgnoreCase("system") || displayStatus.equalsIgnoreCase("admin")
					|| displayStatus.equalsIgnoreCase("node"))) {
				// do nothing
			} else {
				// remove invalid SVMs
				svmIter.remove();
			}
		}
		return svmInfoList;
	}

	/**
	 * Set cluster info - or select cluster and vserver in project
	 *
	 * @param transitionSessionName
	 *            - Name of the Project(session)
	 * @param clusterHostName
	 *            - cluster name to select
	 * @param vServerName
	 *            - SVM name to select
	 *
	 * @throws TransitionGUIException
	 *             Exception during cluster and vserver setprojectInfo()
	 */
	public void setClusterInfo(String transitionSessionName, String clusterHostName, String vServerName)
			throws TransitionGUIException {
		// Delegates the whole change to the API adapter; no validation of the names happens here.
		getTransitionApiAdapter().setClusterInfo(transitionSessionName, clusterHostName, vServerName);
	}

	/**
	 * Modify cluster info in subproject if user select different cluster or
	 * vserver
	 *
	 * @param transitionSessionName
	 *            - Name of the Project(session)
	 * @param clusterHostName
	 *            - cluster name to select
	 * @param vServerName
	 *            - SVM name to select
	 *
	 * @throws TransitionGUIException
	 *             Exception during cluster and vserver setprojectInfo()
	 */

	public void modifyClusterInfo(String transitionSessionName, String clusterHostName, String vServerName)
			throws TransitionGUIException {
		try {
			logger.info("modifyClusterInfo : Modifies cluster data in session for subproject : '{}' ",
					transitionSessionName);
			logger.info("Cluster name :'{}', SVM name : '{}' ", clusterHostName, vServerName);

			// The session is looked up by name through the static registry, not through the API
			// adapter.
			TransitionSession session = TransitionSession.getTransitionSession(transitionSessionName);
			//remove the volume entry from session if user change the cluster or SVM 
			Set<String> volumeNames = transitionApiAdapter.get7ModeVolumes(session);
			for (String vol : volumeNames) {
				session.removeMappedVolume(vol);
			}
			// LIF selections also depend on the old target SVM and are cleared in the same way.
			transitionApiAdapter.removeLifInfoFromSession(session);
			/**
			 * Make sure that the audit path is also removed
			 *
			 */
			TransitionSessionProperty property = transitionApiAdapter.getProperty(session,
					SessionPropertyNameEnums.CLUSTER_AUDIT_SAVEAS_PATH.getPropertyName());
			// Only a non-blank path is reset, so a session that never had an audit path gets no
			// reset call.
			if (null != property && StringUtils.isNotBlank(property.getPropertyValue())) {
				transitionApiAdapter.resetProperty(session, property.getPropertyName());
			}
			
			// Cluster and SVM are written last, after everything tied to the previous choice has
			// been removed.
			transitionApiAdapter.modifyClusterInfo(session, clusterHostName, vServerName);
		} catch (Exception transitionException) {
			// Catches every exception, runtime ones included, logs its message and passes it to
			// the GUI handler.
			logger.error("Error occurred while executing modifyClusterInfo: '{}' ",
					transitionException.getLocalizedMessage());
			TransitionGUIExceptionHandler.handleException(transitionException);
		}
	}

	/**
	 * Establishes the criss-cross connection for the primary subproject.
	 *
	 * @param primarySubprojectName
	 * @param secondarySubprojectName
	 * @throws TransitionGUIException
	 *             if establishing the connection fails
	 *
	 */

	public void establishCrissCrossConnectionforPrimary(String primarySubprojectName, String secondarySubprojectName)
			throws TransitionGUIException {
		try {
			// Pure delegation; any exception, checked or runtime, is handed to the GUI handler.
			transitionZapiAdapter.establishCrissCrossConnectionforPrimary(primarySubprojectName,
					secondarySubprojectName);
		} catch (Exception e) {
			TransitionGUIExceptionHandler.handleException(e);
		}
	}

	/**
	 * Check if LUG Transition is supported
	 * 
	 * @param clusterIP
	 * @param vserver
	 * @param originController
	 * @param originVfiler
	 * @return
	 * @throws TransitionGUIException
	 *
	 */
	public Boolean isLUGTransitionSupported(String clusterIP, String vserver, String originController,
			String originVfiler) throws TransitionGUIException {
		// Delegates the decision to the ZAPI adapter with all four names passed unchanged.
		return transitionZapiAdapter.isLUGTransitionSupported(clusterIP, vserver, originController, originVfiler);
	}

	public boolean isAuditConfigToBeTransitioned(String subprojectName, String cluster, String vServer)
			throws TransitionGUIException {
		logger.debug("isAuditConfigToBeTransitioned: subproject name- '{} cluster-'{} ", subprojectName, cluster);
		// The API adapter decides; this method only logs the subproject and cluster first.
		return transitionApiAdapter.isAuditConfigToBeTransitioned(subprojectName, cluster, vServer);
	}

	public TransitionSessionProperty getVServerAuditPath(String subprojectName) throws TransitionGUIException {
		logger.debug("getVServerAuditPath : subproject name-'{} ", subprojectName);
		// Reads CLUSTER_AUDIT_SAVEAS_PATH, the same property modifyClusterInfo clears when the
		// target changes; the result may be whatever the adapter returns for an unset property.
		TransitionSessionProperty transitionSessionProperty = transitionApiAdapter.getSessionProperty(subprojectName,
				SessionPropertyNameEnums.CLUSTER_AUDIT_SAVEAS_PATH);
		return transitionSessionProperty;
	}

	public void setVServerAuditPath(String subprojectName, String vServerAuditPath) throws TransitionGUIException {
		// A null, empty or whitespace path resets the property instead of storing it, so clearing
		// the field in the GUI removes an earlier choice.
		if (StringUtils.isBlank(vServerAuditPath)) {
			transitionApiAdapter.resetProperty(subprojectName,
					SessionPropertyNameEnums.CLUSTER_AUDIT_SAVEAS_PATH.getPropertyName());
		} else {
			transitionApiAdapter.setSessionProperty(subprojectName, SessionPropertyNameEnums.CLUSTER_AUDIT_SAVEAS_PATH,
					vServerAuditPath);
		}
	}

	/**
	 * Set the selection of the user for mount volume to node
	 * 
	 * @param subprojectName
	 * @param mountVolumePolicyValue
	 * @throws TransitionGUIException
	 */
	public void setMountPolicyForSession(String subprojectName, String mountVolumePolicyValue)
			throws TransitionGUIException {
		// The policy value is stored exactly as given, without checks here.
		transitionApiAdapter.setSessionProperty(subprojectName, SessionPropertyNameEnums.TARGET_VOLUME_MOUNT_POLICY,
				mountVolumePolicyValue);
	}

	/**
	 * Gets the node port information for the SVMs of the project.
	 * 
	 * @param projectName
	 * @param migrationType
	 * @return
	 * @throws TransitionGUIException
	 */
	public List<VServer> getCModeNodePortInfo(String projectName, MigrationType migrationType)
			throws TransitionGUIException {
		List<VServer> svmInfoList = new ArrayList<VServer>();
		try {
			// CFT projects hold many SVMs: one VServer is made per entry of the project's SVM map.
			// Without cluster info or with an empty SVM map, the result stays empty and no port
			// query runs.
			if (migrationType == MigrationType.CFT) {
				TransitionCFTProject cftProject = TransitionCFTProject.getTransitionCFTProject(projectName);
				ClusterInformation cModeControllerInfo = cftProject.getClusterInfo();
				if (cModeControllerInfo != null) {
					String cModeController = cModeControllerInfo.getHostName();
					Map<String, CftSVMInfo> svmInfoMap = cftProject.getSVMInfoMap();

					if (MapUtils.isNotEmpty(svmInfoMap)) {
						// Port data is fetched once for the cluster and shared by all SVMs; the
						// map's keys are used as node names below.
						Map<String, List<NetPortInfo>> netPortInfoMap = transitionZapiAdapter
								.getCModeNodePortInfo(cModeController);

						for (Entry<String, CftSVMInfo> cftSVMInfoEntry : svmInfoMap.entrySet()) {
							String vserName = cftSVMInfoEntry.getKey();
							CftSVMInfo svmInfo = cftSVMInfoEntry.getValue();
							// Each SVM's IP space decides which ports are listed for it.
							String vserverIpSpace = svmInfo.getIpSpace();

							VServer svmDetails = new VServer();
							svmDetails.setvServerName(vserName);
							List<NodePortInfo> nodePortInfoList = getCModeNodePortDetails(netPortInfoMap,
									vserverIpSpace);
							svmDetails.setNodePortInfoList(nodePortInfoList);
							svmInfoList.add(svmDetails);
						}
					}
				}
			}
			else if (migrationType == MigrationType.CBT) {

				// CBT sessions hold one cluster and one SVM, so the result has exactly one entry,
				// built the same way as in the CFT branch.
				TransitionSession cbtProject = TransitionSession.getTransitionSession(projectName);
				ClusterInfo clusterInfo = cbtProject.getClusterInfo();
				String clusterHostname = clusterInfo.getHostName();
				VserverInfo vserverInfo = clusterInfo.getVserverInfo();
				String vserverName = vserverInfo.getVserverName();
				String vserverIpSpace = vserverInfo.getIpspace();

				Map<String, List<NetPortInfo>> netPortInfoMap = transitionZapiAdapter
						.getCModeNodePortInfo(clusterHostname);
				VServer svmDetails = new VServer();

				svmDetails.setvServerName(vserverName);
				List<NodePortInfo> nodePortInfoList = getCModeNodePortDetails(netPortInfoMap, vserverIpSpace);
				svmDetails.setNodePortInfoList(nodePortInfoList);
				svmInfoList.add(svmDetails);

			}

		} catch (Exception e) {
			// Any failure, runtime ones included, is logged and passed to the GUI handler.
			logger.error("Error occurred while executing getCModeNodePortInfo: '{}' ", e.getLocalizedMessage());
			TransitionGUIExceptionHandler.handleException(e);
		}
		return svmInfoList;
	}

	/**
	 * Collects the usable ports (link up, no e0M) of each node, filtered by
	 * data role or by the SVM IP space.
	 * 
	 * @param netPortInfoMap
	 * @param vserverIpSpace
	 * @return
	 * @throws TransitionGUIException
	 */
	private List<NodePortInfo> getCModeNodePortDetails(Map<String, List<NetPortInfo>> netPortInfoMap,
			String vserverIpSpace) throws TransitionGUIException {
		// A null or empty port map yields an empty list, with no entries for any node.
		List<NodePortInfo> nodePortInfoList = new ArrayList<>();
		if (MapUtils.isEmpty(netPortInfoMap)) {
			return nodePortInfoList;
		}

		// One NodePortInfo is made per node even when none of its ports qualify; its port list is
		// then empty.
		for (Entry<String, List<NetPortInfo>> nodePortInfoEntry : netPortInfoMap.entrySet()) {
			String nodeName = nodePortInfoEntry.getKey();
			NodePortInfo nodePortInfo = new NodePortInfo();
			Map<String, Port> ports = new HashMap<>();
			List<NetPortInfo> portList = nodePortInfoEntry.getValue();
			for (NetPortInfo netPortInfo : portList) {
				// Only ports whose link status is "Up", ignoring case, are considered.
				if (StringUtils.equalsIgnoreCase(netPortInfo.getLinkStatus(), "Up")) {
					// A port in an interface group is listed under the group's name, so several up
					// members of one group collapse into one entry.
					String portName = StringUtils.isBlank(netPortInfo.getIfgrpPort()) ? netPortInfo.getPort()
							: netPortInfo.getIfgrpPort();
					// e0M is always left out, and a name already collected is skipped, so the
					// first qualifying port with a given name wins.
					if (StringUtils.equalsIgnoreCase(portName, "e0M")
							|| ports.keySet().contains(portName)) {
						continue;
					}

					// The Port is filled and stored only if the filter below accepts it.
					Port p = new Port();
					// With no SVM IP space, only ports whose role is "data" are kept, and the
					// empty or null IP space is copied into each Port.
					if (StringUtils.isEmpty(vserverIpSpace)) {
						if (StringUtils.equalsIgnoreCase(netPortInfo.getRole(), "data")) {
							p.setPortName(portName);
							p.setSpeed(netPortInfo.getOperationalSpeed());
							p.setIpSpace(vserverIpSpace);
							ports.put(portName, p);
						}
						continue;
					}

					// With an IP space, role is not checked: a port must have a non-blank
					// broadcast domain and an ipspace equal to the SVM's, ignoring case.
					String broadcastDomain = netPortInfo.getBroadcastDomain();
					if (StringUtils.isNotBlank(broadcastDomain)
							&& StringUtils.equalsIgnoreCase(netPortInfo.getIpspace(), vserverIpSpace)) {
						p.setPortName(portName);
						p.setSpeed(netPortInfo.getOperationalSpeed());
						p.setIpSpace(vserverIpSpace);
						ports.put(portName, p);
					}
				}

			}

			nodePortInfo.setNodeName(nodeName);
			// Ports come from a HashMap, so their order in the list does not follow the order the
			// cluster reported.
			nodePortInfo.setPorts(new ArrayList<Port>(ports.values()));
			nodePortInfoList.add(nodePortInfo);
		}

		return nodePortInfoList;
	}

	/**
	 * Add the cluster to the credential bank Perform connect operation
	 *
	 * @param hostName
	 *            - Cluster name to add
	 * @param username
	 *            - username of the ontap cluster
	 * @param password
	 *            - password for specified username
	 *
	 * @throws TransitionGUIException
	 *             Exception during addCluster operation
	 */
	public void addCredential(String hostName, String username, String password) throws TransitionGUIException {
		// Only the host name is logged; validation of the login is done by the credential bank's
		// addOntapSystemWithValidation.
		logger.info("Adding credential for host : '{}'", hostName);
		try {
			CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation(hostName, username, password);

		} catch (Exception transitionException) {
			TransitionGUIExceptionHandler.handleException(transitionException);
		}
		logger.debug("successfully  added credential for host : '{}'", hostName);

	}

	/**
	 * Remove the cluster from credential bank
	 *
	 * @param hostName
	 *            - Cluster name to remove
	 *
	 * @throws TransitionGUIException
	 *             Exception during deleteCluster operation
	 */
	public void deleteCluster(String hostName) throws TransitionGUIException {
		logger.info("delete Cluster : Delete Cluster: '{}' ", hostName);
		// The credential is removed only when TransitionAdapterUtil allows deleting this cluster;
		// otherwise nothing changes and no error is raised here.
		if (TransitionAdapterUtil.canClusterBeDeleted(hostName)) {
			getTransitionZapiAdapter().removeCredential(hostName);
		}
		logger.debug("Removed the cluster from credentail bank as well as from cache:- " + hostName);
	}

	/**
	 * Performs the following: Get cluster name and SVM name from the subproject
	 * Get the cModeAggregates or finds all nodes Aggregates for CModeList and
	 * creates Node information object in VolumeMapObj
	 * 
	 * @param sessionName
	 *            - Name of subproject
	 * @return - returns VolumeMapObj - e.g. Node information object, Volumes
	 *         information in project
	 * @throws TransitionGUIException
	 */
	public VolumeMapObj getAllNodesAndVolumes(String sessionName) throws TransitionGUIException {
		VolumeMapObj mapObj = new VolumeMapObj();
		// A null session name gives an empty VolumeMapObj with neither aggregates nor volumes set.
		if (null == sessionName) {
			return mapObj;
		}
		try {
			TransitionSession session = getTransitionApiAdapter().getTransitionSession(sessionName);

			String cluster = session.getClusterInfo().getHostName();
			String vServer = session.getVserverName();
			// Both cluster and SVM names are required; a null or empty one is reported as
			// GUI_CLUSTER_EMPTY through the handler.
			if (null == cluster || cluster.isEmpty() || null == vServer || vServer.isEmpty()) {
				TransitionGUIExceptionHandler.handleException(
						new TransitionException(MsgKey.GUI_CLUSTER_EMPTY.localize("")));
			}

			logger.info("getAllNodes : Retrieving information about all nodes in the cluster:'{}' and SVM:'{}'",
					cluster, vServer);
			// A null result only leaves the aggregate list empty; volumes and mappings are still
			// filled below.
			List<AggrAttributes> aggrAttributes = getTransitionZapiAdapter().getAllAggregate(cluster, vServer);
			List<ClusterAggregateInfo> nodes = new ArrayList<ClusterAggregateInfo>();
			if (null == aggrAttributes) {
				logger.info("Aggregate is null for cluster : " + cluster + "and SVM :" + vServer);

			} else {
				final BigDecimal bigDecimalDivider = new BigDecimal(1024 * 1024 * 1024);

				Iterator<AggrAttributes> iterator = aggrAttributes.iterator();
				while (iterator.hasNext()) {
					AggrAttributes aggrAttribute = iterator.next();
					ClusterAggregateInfo node = new ClusterAggregateInfo();
					/*
					 * Only the first node is set.
					 */
					node.setName(aggrAttribute.getNodes().get(0));
					// Each aggregate becomes one entry named after the first node in its node
					// list; an empty node list would make get(0) throw, which the catch below
					// hands to the handler.
					node.setAggregate(aggrAttribute.getAggregateName());

					/**
					 * Get the snaplock type info
					 */
					AggrSnaplockAttributes aggrSnaplockAttributes = aggrAttribute.getAggrSnaplockAttributes();
					// The snaplock type is set only when the aggregate reports snaplock
					// attributes; otherwise the entry keeps its default.
					if (aggrSnaplockAttributes != null) {
						node.setSnaplockType(
								SnapLockType.getEnumFromSnapLockTypeString(aggrSnaplockAttributes.getSnaplockType()));
					}

					// Available bytes become GiB truncated to three decimals with FLOOR, so the
					// shown space never rounds up: 5905580032 bytes is exactly 5.5, giving 5.500,
					// while 1073741825 bytes gives 1.000000000931..., cut to 1.000.
					BigDecimal sizeInGB = new BigDecimal(aggrAttribute.getAggrSpaceAttributes().getSizeAvailable())
							.divide(bigDecimalDivider).setScale(3, RoundingMode.FLOOR);
					node.setSizeAvailable(sizeInGB);
					// for each aggregate
					nodes.add(node);
				}
			}
			mapObj.setClusterAggregateInfoList(nodes);
			// The volume part repeats fetchVolumeFromSubproject inline, reusing the session
			// already loaded.
			Map<String, CmodeVolumeInfo> cModeVolInfo = session.getVolumeMap();
			Set<String> volumeNames = session.get7ModeVolumes();
			FilerInfo controllerInfo = session.getFilerInfo();
			String hostName7Mode = controllerInfo.getHostName();
			String vFilerName = controllerInfo.getVFilerName();
			logger.debug("fetchVolumeFromSubproject: Fetches volume from subproject- '{}' ", sessionName);
			mapObj.setProjectVolumesInfoList(getTransitionZapiAdapter().getVolumeFromVolumeInfo(volumeNames,
					cModeVolInfo, hostName7Mode, vFilerName));

			// Current origin-to-target mappings, so the GUI can show what was already chosen.
			mapObj.setProjectVolumeMappingInfoList(getSubProjectAggrVolList(session));

		} catch (Exception e) {
			// Any exception, including a missing cluster or filer info object, is logged and
			// passed to the handler.
			logger.error("Error occurred while executing getAllNodes: '{}' ", e.getLocalizedMessage());
			TransitionGUIExceptionHandler.handleException(e);
		}
		return mapObj;
	}

	/**
	 * Gets the sub project aggr vol list.
	 * 
	 * @param session
	 *            the session
	 * @return the sub project aggr vol list
	 * @throws TransitionSessionException
	 */
	private List<VolumeMappingInfo> getSubProjectAggrVolList(TransitionSession session)
			throws TransitionSessionException {
		// One VolumeMappingInfo is made per origin volume with a non-null mapping; its name field
		// carries the target aggregate. A null volume map gives an empty list.
		ArrayList<VolumeMappingInfo> aggrVolList = new ArrayList<>();
		logger.debug("getSubProjectAggrVolList : Returns the list of aggregate volume for Subproject: '{}'",
				session.getSessionName());
		Map<String, CmodeVolumeInfo> volumeMap = session.getVolumeMap();
		if (null != volumeMap) {
			// Keys of the volume map are the 7-Mode origin volume names.
			for (String originVolName : volumeMap.keySet()) {
				CmodeVolumeInfo cmodeVolumeInfo = volumeMap.get(originVolName);
				if (null != cmodeVolumeInfo) {
					VolumeMappingInfo aggregateVolume = new VolumeMappingInfo();
					aggregateVolume.setOriginVolume(originVolName);
					aggregateVolume.setTargetVolume(cmodeVolumeInfo.getVolumeName());
					aggregateVolume.setName(cmodeVolumeInfo.getAggregate());
					aggrVolList.add(aggregateVolume);
				}
			}
		}
		return aggrVolList;
	}

	/**
	 * Performs the following: Get cluster name and SVM name from the subproject
	 * Get the cModeAggregates or finds all nodes Aggregates for CModeList and
	 * creates Node information objects
	 * 
	 * @param sessionName
	 *            - Name of subproject
	 * @return - returns the node information objects
	 * @throws TransitionGUIException
	 */
	public List<ClusterAggregateInfo> getAllNodes(String sessionName) throws TransitionGUIException {
		// Same aggregate listing as getAllNodesAndVolumes, without snaplock type or volume data.
		List<ClusterAggregateInfo> nodes = new ArrayList<ClusterAggregateInfo>();
		if (null == sessionName) {
			return nodes;
		}
		// Empty strings make the check below treat a failed session lookup the same as a missing
		// name.
		String cluster = "";
		String vServer = "";
		TransitionSession session = null;

		try {
			session = getTransitionApiAdapter().getTransitionSession(sessionName);
			cluster = session.getClusterInfo().getHostName();
			vServer = session.getVserverName();

		} catch (TransitionException e) {
			logger.error("Failed to create transition session object" + sessionName);
			logger.error("Error occurred while executing getAllNodes: '{}' ", e.getLocalizedMessage());
			TransitionGUIExceptionHandler.handleException(e);
		}

		if (null == cluster || cluster.isEmpty() || null == vServer || vServer.isEmpty()) {
			TransitionGUIExceptionHandler.handleException(new TransitionException(MsgKey.GUI_CLUSTER_EMPTY.localize("")));
		}

		logger.info("getAllNodes : Retrieving information about all nodes in the cluster:'{}' and SVM:'{}'", cluster,
				vServer);
		// A null aggregate list gives an empty result, not an error.
		List<AggrAttributes> aggrAttributes = getTransitionZapiAdapter().getAllAggregate(cluster, vServer);
		if (null == aggrAttributes) {
			logger.info("Aggregate is null for cluster : " + cluster + "and SVM :" + vServer);
			return nodes;
		} else {
			final BigDecimal bigDecimalDivider = new BigDecimal(1024 * 1024 * 1024);

			ClusterAggregateInfo node = null;
			Iterator<AggrAttributes> iterator = aggrAttributes.iterator();
			while (iterator.hasNext()) {
				node = new ClusterAggregateInfo();
				AggrAttributes aggrAttribute = iterator.next();
				/*
				 * Only the first node is set.
				 */
				node.setName(aggrAttribute.getNodes().get(0));
				node.setAggregate(aggrAttribute.getAggregateName());
				// Same byte-to-GiB truncation as above: 2147483648 bytes gives 2.000.
				BigDecimal sizeInGB = new BigDecimal(aggrAttribute.getAggrSpaceAttributes().getSizeAvailable())
						.divide(bigDecimalDivider).setScale(3, RoundingMode.FLOOR);
				node.setSizeAvailable(sizeInGB);
				// for each aggregate
				nodes.add(node);
			}
		}
		return nodes;
	}

	public List<String> getAllAggregateList(String projectName) throws TransitionGUIException {
		// Returns aggregate names only, in the order the adapter reports them; duplicates are
		// kept.
		List<String> aggrstrings = new ArrayList<String>();

		if (null == projectName) {
			return aggrstrings;
		}
		String clusterHostName = null;
		String vServerName = null;
		TransitionSession project;
		try {
			project = TransitionSession.getTransitionSession(projectName);
			clusterHostName = project.getClusterInfo().getHostName();
			// The SVM name comes from the cluster info's VserverInfo here, while the other methods
			// use session.getVserverName.
			vServerName = project.getClusterInfo().getVserverInfo().getVserverName();

		} catch (TransitionSessionException e) {
			e.printStackTrace();
		}

		// Names left null by a failed lookup above are reported here as GUI_CLUSTER_EMPTY.
		if (null == clusterHostName || clusterHostName.isEmpty() || null == vServerName || vServerName.isEmpty()) {
			TransitionGUIExceptionHandler.handleException(new TransitionException(MsgKey.GUI_CLUSTER_EMPTY.localize("")));
		}
		logger.info("getAllAggregateList : Retrieving information about all aggregates in the cluster:'{}' and SVM: '{}'",
				clusterHostName, vServerName);

		List<AggrAttributes> aggrAttributes = getTransitionZapiAdapter().getAllAggregate(clusterHostName, vServerName);
		if (null == aggrAttributes) {
			logger.info("Aggregate is null for cluster :'{}'  and SVM : '{}'", clusterHostName, vServerName);
			return aggrstrings;
		} else {
			String aggregateStr = "";

			Iterator<AggrAttributes> iterator = aggrAttributes.iterator();
			while (iterator.hasNext()) {
				aggregateStr = "";
				AggrAttributes aggrAttribute = iterator.next();

				// Each aggregate adds its name to the list.
				aggregateStr = aggrAttribute.getAggregateName();
				aggrstrings.add(aggregateStr);
			}

		}
		return aggrstrings;

	}

	/**
	 * Checks whether each target aggregate has enough space for the volumes
	 * mapped to it.
	 * 
	 * @param aggregateVolumeList
	 * @param sessionName
	 * @return true if the space check passes
	 * @throws TransitionGUIException
	 */

	public boolean checkifAggregateHasEnoughSpace(List<VolumeMappingInfo> aggregateVolumeList, String sessionName)
			throws TransitionGUIException {
		TransitionSession transitionSessionObject = null;
		String cluster = "";
		String vServer = "";
		String hostname = "";
		String vfilerName = "";
		try {
			// Cluster and SVM locate the target aggregates; the 7-Mode host and vFiler locate the
			// source volumes.
			transitionSessionObject = getTransitionApiAdapter().getTransitionSession(sessionName);
			cluster = transitionSessionObject.getClusterInfo().getHostName();
			vServer = transitionSessionObject.getVserverName();
			hostname = transitionSessionObject.getHostName7Mode();
			vfilerName = transitionSessionObject.getVfiler();

		} catch (TransitionException e) {
			logger.error("Failed to create transition session object '{}' ", sessionName);
			logger.error("Error occurred while executing checkifAggregateHasEnoughSpace: '{}' ",
					e.getLocalizedMessage());
			TransitionGUIExceptionHandler.handleException(e);
		}

		// Required space per target aggregate in GiB, keyed by aggregate name and summed over all
		// mappings to it.
		Map<String, BigDecimal> totalVolumeSizePerAggregate = new HashMap<String, BigDecimal>();
		for (VolumeMappingInfo aggrVol : aggregateVolumeList) {
			VolumeInfo volInfo = getTransitionZapiAdapter().fetchVolumeInfo(hostname, vfilerName,
					aggrVol.getOriginVolume());
			// A volume with a space reserve other than "none" counts its mapping's full size; one
			// with "none" or no reserve counts only its used bytes from the 7-Mode host.
			if (volInfo.getSpaceReserve() != null && !volInfo.getSpaceReserve().equals("none")) {
				BigDecimal totalVolSize = aggrVol.getSize();

				if (null != totalVolumeSizePerAggregate.get(aggrVol.getName())) {
					// Adding with MathContext(4) keeps four significant digits, rounding HALF_UP:
					// 123.4 + 5.678 = 129.078 is stored as 129.1.
					totalVolSize = totalVolumeSizePerAggregate.get(aggrVol.getName()).add(aggrVol.getSize(),
							new MathContext(4));
				}

				totalVolumeSizePerAggregate.put(aggrVol.getName(), totalVolSize);

			} else {
				// Used bytes become GiB with the divider field and FLOOR to three decimals; e.g.
				// 536870912 bytes gives 0.500 before it is added to the total.
				BigDecimal totalVolSize = new BigDecimal(
						getTransitionZapiAdapter().getVolumeUsedSize(hostname, aggrVol.getOriginVolume()));
				totalVolSize = new BigDecimal(totalVolSize.doubleValue());
				totalVolSize = totalVolSize.divide(divider).setScale(3, RoundingMode.FLOOR);
				if (null != totalVolumeSizePerAggregate.get(aggrVol.getName())) {
					totalVolSize = totalVolumeSizePerAggregate.get(aggrVol.getName()).add(totalVolSize,
							new MathContext(4));
				}
				totalVolumeSizePerAggregate.put(aggrVol.getName(), totalVolSize);
			}
		}

		// Aggregates are fetched once, after all totals are built; a total whose aggregate is
		// missing from this list is never compared.
		List<AggrAttributes> aggrAttributesList = getTransitionZapiAdapter().getAllAggregate(cluster, vServer);
		logger.debug("checkifAggregateHasEnoughSpace : Checks if the aggregate has enough space");
		for (Map.Entry<String, BigDecimal> entry : totalVolumeSizePerAggregate.entrySet()) {
			String aggregateName = entry.getKey();
			// Linear search per total; the break stops at the first aggregate with a matching
			// name.
			Iterator<AggrAttributes> iterator = aggrAttributesList.iterator();
			while (iterator.hasNext()) {
				AggrAttributes aggrAttributes = iterator.next();
				if (aggrAttributes.getAggregateName().equals(aggregateName)) {
					final BigDecimal bgdivider = new BigDecimal(1024 * 1024 * 1024);
					BigDecimal spaceAvailable = new BigDecimal(
							aggrAttributes.getAggrSpaceAttributes().getSizeAvailable()).divide(bgdivider)
									.setScale(3, RoundingMode.FLOOR);
					BigDecimal spaceRequired = entry.getValue();
					// BigDecimal.compareTo returns -1, 0 or 1 and ignores scale, so only a
					// strictly larger need fails: required 10.5 against available 10.500 compares
					// as 0 and passes.
					if (spaceRequired.compareTo(spaceAvailable) == 1) {
						TransitionGUIExceptionHandler
								.handleException(new TransitionException(MsgKey.GUI_AGGR_SPACENOTENOUGH.localize(
										aggregateName, spaceRequired)));
					}
					break;
				}
			}

		}
		// Returns true once every total has been checked; a shortfall is reported through the
		// handler with GUI_AGGR_SPACENOTENOUGH, the aggregate name and the required size.
		return true;
	}

	/**
	 * Fetches the volumes of the subproject together with their target
	 * volume information.
	 * 
	 * @param sessionName
	 * @return
	 * @throws TransitionSessionException 
	 * @throws TransitionGUIException 
	 */
	public List<CbtProjectVolumeInfo> fetchVolumeFromSubproject(String sessionName)
			throws TransitionSessionException, TransitionGUIException {
		// Unlike the methods above, failures here are not caught; TransitionSessionException and
		// TransitionGUIException reach the caller.
		TransitionSession session = getTransitionApiAdapter().getTransitionSession(sessionName);
		Map<String, CmodeVolumeInfo> cModeVolInfo = session.getVolumeMap();
		Set<String> volumeNames = session.get7ModeVolumes();
		FilerInfo controllerInfo = session.getFilerInfo();
		String hostName7Mode = controllerInfo.getHostName();
		String vFilerName = controllerInfo.getVFilerName();
		logger.debug("fetchVolumeFromSubproject: Fetches volume from subproject- '{}' ", sessionName);
		// The adapter joins the 7-Mode volume names with their stored mappings and the source
		// filer to build the result.
		return getTransitionZapiAdapter().getVolumeFromVolumeInfo(volumeNames, cModeVolInfo, hostName7Mode, vFilerName);
	}

	/**
	 * Builds the 7-Mode junction path of a volume.
	 *
	 * @param vol7Mode
	 *            the 7-Mode volume name
	 * @return the actual junction path
	 */
	public String getActualJunctionPath7Mode(String vol7Mode) {
		// Prefixes the name with "/vol/", e.g. "vol1" gives "/vol/vol1".
		return "/vol/" + vol7Mode;
	}

	/**
	 * Stores the target volume and aggregate of each mapping in the subproject.
	 * 
	 * @param sessionName
	 * @param aggregateVolumeList
	 * @param buttonName
	 * @return the mappings whose target volume name was changed
	 * @throws TransitionGUIException
	 */
	public List<VolumeMappingInfo> setSubprojectInformation(String sessionName,
			List<VolumeMappingInfo> aggregateVolumeList, String buttonName) throws TransitionGUIException {
		TransitionSession transitionSessionObject = getTransitionApiAdapter().getTransitionSession(sessionName);
		List<VolumeMappingInfo> changedMappings = new ArrayList<VolumeMappingInfo>();
		// Declared outside the loop, so a value set for one mapping is passed on to later mappings
		// until it is changed again.
		String hasTargetVolumeRenamedByUser = "nochange";

		for (VolumeMappingInfo aggrVol : aggregateVolumeList) {

			String aggregateName = "";
			// A null or empty aggregate leaves "", and such a mapping is not saved below.
			if (null != aggrVol.getName() && !"".equals(aggrVol.getName())) {
				aggregateName = aggrVol.getName();
			}

			try {
				String sevenModeVolume = aggrVol.getOriginVolume();
				Map<String, CmodeVolumeInfo> projectVolumeMap = transitionSessionObject.getVolumeMap();
				// If the stored mapping's aggregate or target name differs from the GUI's values,
				// the flag becomes "yes".
				if (projectVolumeMap.get(sevenModeVolume) != null) {
					CmodeVolumeInfo currentCmodeVolumeInfo = projectVolumeMap.get(sevenModeVolume);
					if (!currentCmodeVolumeInfo.getAggregate().equals(aggregateName)
							|| !currentCmodeVolumeInfo.getVolumeName().equals(aggrVol.getTargetVolume())) {
						hasTargetVolumeRenamedByUser = "yes";
					}
				}

				// Only mappings with an aggregate go to addTargetVolume, which returns the target
				// name actually used.
				if (StringUtils.isNotBlank(aggregateName)) {
					String targetVolume = getTransitionApiAdapter().addTargetVolume(transitionSessionObject,
							aggrVol.getOriginVolume(), aggrVol.getTargetVolume(), aggregateName, buttonName,
							hasTargetVolumeRenamedByUser);
					if (StringUtils.isNotBlank(targetVolume)) {
						// When the adapter used a different name than requested, the mapping is
						// updated in place, added to the returned list so the GUI can show it, and
						// the flag becomes "no".
						if (!aggrVol.getTargetVolume().equals(targetVolume)) {
							hasTargetVolumeRenamedByUser = "no";
							aggrVol.setTargetVolume(targetVolume);
							changedMappings.add(aggrVol);
						}
					}

				}
			}catch (Exception e1) {
				// Each mapping has its own try, so the handler is called for the failing mapping;
				// mappings before it have already been stored.
				logger.error("Exception while retreiving project '{}' ", e1.getMessage());
				logger.error("Error occurred while executing setSubprojectInformation: '{}' ",
						e1.getLocalizedMessage());
				TransitionGUIExceptionHandler.handleException(e1);
			}
		}

		return changedMappings;
	}

	public List<com.soltevo.transition.gui.shared.ClusterInfo> getAllClustersList() throws TransitionGUIException {
		logger.debug("getAllClustersList(): Fetching all available cluster from credential bank.");

		// A new service is built per call and lists every system known to the credential bank.
		OntapClusterService clusterInfoService = new OntapClusterServiceImpl();
		List<OnTapClusterInfo> clusterInfoList = clusterInfoService.getAllClustersInfoList();
		List<com.soltevo.transition.gui.shared.ClusterInfo> clusterList = new ArrayList<com.soltevo.transition.gui.shared.ClusterInfo>();

		for (OnTapClusterInfo onTapClusterInfo : clusterInfoList) {
			com.soltevo.transition.gui.shared.ClusterInfo clusterInfo = new com.soltevo.transition.gui.shared.ClusterInfo();
			clusterInfo.setClusterIPAddress(onTapClusterInfo.getBankDetails().getSystemIP());
			clusterInfo.setCredBankStatus(onTapClusterInfo.getBankDetails().getStatus());
			// A system in ERROR is listed by its IP, with the bank's error message, and is never
			// checked for duplicates.
			if (onTapClusterInfo.getBankDetails().getStatus() == StorageSystemStatus.ERROR) {
				clusterInfo.setCredBankStatusMessage(onTapClusterInfo.getBankDetails().getErrorMessage());
				clusterInfo.setClusterName(onTapClusterInfo.getBankDetails().getSystemIP());
				clusterList.add(clusterInfo);
			} else {
				// Reachable systems get UUID, name, version and whether that version is supported.
				String clusterUUID = onTapClusterInfo.getClusterIdentityInfo().getClusterUuid();
				clusterInfo.setClusterUUID(clusterUUID);
				clusterInfo.setClusterName(onTapClusterInfo.getBankDetails().getSystemName());
				clusterInfo.setClusterVersion(onTapClusterInfo.getVersion());
				clusterInfo.setClusterVersionSupported(
						OnTapCftCModeVersionUtil.isSupportedCModeVersion(onTapClusterInfo.getVersion()));
				clusterInfo.setSupportedClusterVersions(OnTapCftCModeVersionUtil.getSupportedCModeVersionsString());

				// A reachable system without a UUID is skipped entirely.
				if (clusterInfo.getClusterUUID() == null) {
					continue;
				}

				// Systems are deduplicated by UUID, so one cluster reached under two addresses
				// appears once, first entry winning.
				if (!isClusterExist(clusterInfo.getClusterUUID(), clusterList)) {
					clusterList.add(clusterInfo);
				}
			}
		}

		if (clusterList.isEmpty()) {
			// An empty result, e.g. no systems in the bank, is thrown as GUI_CLUSTER_NOT_ADDED
			// instead of returning an empty list.
			throw new TransitionGUIException(MsgKey.GUI_CLUSTER_NOT_ADDED.localize(""));
		}

		logger.info("getClusterList(): Fetched all available cluster from credential bank." + clusterList);
		return clusterList;
	}

	public List<com.soltevo.transition.gui.shared.ClusterInfo> getClusterInfo(String clusterAddress)
			throws TransitionGUIException {
		logger.debug("getClusterList(): Fetching cluster information from credential bank: " + clusterAddress);
		OntapClusterService clusterInfoService = new OntapClusterServiceImpl();
		OnTapClusterInfo onTapClusterInfo = clusterInfoService.getClusterInfo(clusterAddress);
		List<com.soltevo.transition.gui.shared.ClusterInfo> clusterList = new ArrayList<com.soltevo.transition.gui.shared.ClusterInfo>();

		com.soltevo.transition.gui.shared.ClusterInfo clusterInfo = new com.soltevo.transition.gui.shared.ClusterInfo();
		// The name starts as the given address and is replaced by the bank's system name only when
		// the system is not in ERROR.
		clusterInfo.setClusterName(clusterAddress);
		clusterInfo.setClusterIPAddress(onTapClusterInfo.getBankDetails().getSystemIP());
		clusterInfo.setCredBankStatus(onTapClusterInfo.getBankDetails().getStatus());
		if (onTapClusterInfo.getBankDetails().getStatus() == StorageSystemStatus.ERROR) {
			clusterInfo.setCredBankStatusMessage(onTapClusterInfo.getBankDetails().getErrorMessage());
			clusterList.add(clusterInfo);
		} else {
			String clusterUUID = onTapClusterInfo.getClusterIdentityInfo().getClusterUuid();
			clusterInfo.setClusterUUID(clusterUUID);
			clusterInfo.setClusterName(onTapClusterInfo.getBankDetails().getSystemName());
			clusterInfo.setClusterVersion(onTapClusterInfo.getVersion());
			clusterInfo.setClusterVersionSupported(
					OnTapCftCModeVersionUtil.isSupportedCModeVersion(onTapClusterInfo.getVersion()));
			clusterInfo.setSupportedClusterVersions(OnTapCftCModeVersionUtil.getSupportedCModeVersionsString());

			if (!isClusterExist(clusterInfo.getClusterUUID(), clusterList)) {
				clusterList.add(clusterInfo);
			}
		}
		logger.info("getClusterList(): Fetched all available cluster from credential bank." + clusterList);
		return clusterList;
	}

	public OnTapGenericCModeOps getGenericCModeRunner(String systemAddress) throws TransitionGUIException {
		// Delegates to ObjectUtil for the ops object bound to this address.
		return ObjectUtil.getOntapGenericCModeOpsInstance(systemAddress);
	}

	public String getStorageSystemVersion(String systemAddress)
			throws CredentialBankException, ZapiExecutionException {
		// no cache
		return new ZapiRunnerCMode(systemAddress).getStorageSystemVersion().getGenerationMajorMinorVersion();
	}

	private boolean isClusterExist(String clusterUUID, List<com.soltevo.transition.gui.shared.ClusterInfo> clusterList) {
		// StringUtils.equals is null-safe, so a null UUID matches an entry whose UUID is also
		// null.
		boolean clusterExist = false;
		for (com.soltevo.transition.gui.shared.ClusterInfo clusterInfo : clusterList) {
			if (StringUtils.equals(clusterUUID, clusterInfo.getClusterUUID())) {
				clusterExist = true;
				break;
			}
		}
		return clusterExist;
	}

	public List<ClusterNodeInfo> getClusterNodeList(String clusterIPAdress) throws TransitionGUIException {
		logger.debug("getClusterNodeList(): Fetching all available cluster nodes for cluster {}.", clusterIPAdress);
		List<ClusterNodeInfo> clusterNodeInfoList = new ArrayList<ClusterNodeInfo>();

		// A blank address gives an empty list without querying the cluster.
		if (StringUtils.isBlank(clusterIPAdress)) {
			return clusterNodeInfoList;
		}

		OnTapCModeNodesInfoService nodeInfoService = new OnTapCModeNodesInfoServiceImpl();
		OnTapCModeNodesInfo nodesInfo = nodeInfoService.getCModeNodesInfoList(clusterIPAdress);
		// Nodes are listed only when the cluster's credential bank status is UP; otherwise the
		// bank's error message is thrown.
		if (StorageSystemStatus.UP == nodesInfo.getCredBankDetails().getStatus()) {
			List<OnTapCModeNodeInfo> nodesInfoList = nodesInfo.getNodesInfoList();
			// First pass adds every UP node; ERROR nodes are added later, and nodes with any other
			// status appear in neither pass.
			for (OnTapCModeNodeInfo cModeNodeInfo : nodesInfoList) {
				if (StorageSystemStatus.UP == cModeNodeInfo.getNodeStatusEnum()) {
					ClusterNodeInfo clusterNodeInfo = new ClusterNodeInfo();
					clusterNodeInfo.setNodeName(cModeNodeInfo.getNodeName());
					// HA nodes share a group with their partner: with n1 (partner n2) then n2
					// (partner n1), n1 gets "n1/n2" and n2 finds n1's partner name and reuses
					// "n1/n2".
					if (StringUtils.equals(cModeNodeInfo.getCfDetails().getCurrentMode(), HaMode.HA.getValue())) {
						String partnerNodeName = cModeNodeInfo.getCfDetails().getPartnerName();

						String groupName = getGroupName(cModeNodeInfo.getNodeName(), clusterNodeInfoList);
						if (groupName != null) {
							clusterNodeInfo.setGroupBy(groupName);
						} else {
							clusterNodeInfo.setGroupBy(cModeNodeInfo.getNodeName() + "/" + partnerNodeName);
						}
						clusterNodeInfo.setPartnerNodeName(partnerNodeName);
						clusterNodeInfo.setType(HaMode.HA);
						clusterNodeInfo.setStatus(StorageSystemStatus.UP);
					} else {
						// A non-HA node forms its own group and is still UP, with a
						// standalone-node message attached.
						clusterNodeInfo.setGroupBy(cModeNodeInfo.getNodeName());
						clusterNodeInfo.setType(HaMode.NON_HA);
						clusterNodeInfo.setStatusErrorMessage(MsgKey.GUI_CLUSTER_STANDALONE_NODE.localize());
					}
					clusterNodeInfo.setStatus(StorageSystemStatus.UP);
					clusterNodeInfo.setPlatform(cModeNodeInfo.getNodeDetailsInfo().getNodeModel());
					// Platform support is judged from the node model against
					// OnTapCftCModePlatformUtil's list.
					clusterNodeInfo.setClusterPlatformSupported(
							OnTapCftCModePlatformUtil.isSupportedCModePlatform(cModeNodeInfo.getNodeDetailsInfo().getNodeModel()));
					clusterNodeInfo.setSupportedClusterPlatforms(OnTapCftCModePlatformUtil.getSupportedCModePlatformsString());

					String version = cModeNodeInfo.getNodeDetailsInfo().getProductVersion();
					// A version holding a colon keeps only the part before it; a blank or
					// colon-free version is stored unchanged.
					if ((StringUtils.isNotBlank(version)) && version.contains(STRING_TOKENIZER)) {
						clusterNodeInfo.setVersion(version.split(STRING_TOKENIZER)[0]);
					} else {
						clusterNodeInfo.setVersion(version);
					}
					clusterNodeInfoList.add(clusterNodeInfo);
				}
			}

			// adding failed nodes at the end
			for (OnTapCModeNodeInfo cModeNodeInfo : nodesInfoList) {
				// Second pass: only ERROR nodes are added, after all UP ones, so failed nodes come
				// last.
				ClusterNodeInfo clusterNodeInfo = new ClusterNodeInfo();
				clusterNodeInfo.setNodeName(cModeNodeInfo.getNodeName());
				if (StorageSystemStatus.ERROR == cModeNodeInfo.getNodeStatusEnum()) {
					clusterNodeInfo.setStatus(StorageSystemStatus.ERROR);
					// The message is the status enum's own text, not a message from the node.
					clusterNodeInfo.setStatusErrorMessage(cModeNodeInfo.getNodeStatusEnum().getSystemStatusToString());

					// A failed node joins the group of an UP partner that named it; otherwise it
					// forms its own group.
					String groupName = getGroupName(cModeNodeInfo.getNodeName(), clusterNodeInfoList);
					if (groupName == null) {
						groupName = cModeNodeInfo.getNodeName();
					}
					clusterNodeInfo.setGroupBy(groupName);
					clusterNodeInfoList.add(clusterNodeInfo);
				}
			}
		} else {
			// The exception carries the credential bank's error message for the cluster.
			throw new TransitionGUIException(nodesInfo.getCredBankDetails().getErrorMessage());
		}
		logger.debug("getClusterNodeList(): Fetched all available cluster nodes " + clusterNodeInfoList
				+ " for cluster " + clusterIPAdress);
		return clusterNodeInfoList;
	}

	private String getGroupName(String nodeName, List<ClusterNodeInfo> clusterNodeInfoList) {
		String groupName = null;
		// Returns the group of the first listed node whose partner is nodeName, or null when none
		// is, which tells the caller to form a new group.
		for (ClusterNodeInfo nodeInfo : clusterNodeInfoList) {
			if (StringUtils.equals(nodeName, nodeInfo.getPartnerNodeName())) {
				groupName = nodeInfo.getGroupBy();
				break;
			}
		}
		return groupName;
	}

}
