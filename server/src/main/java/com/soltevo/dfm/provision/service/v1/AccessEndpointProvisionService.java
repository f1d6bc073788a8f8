/*
 * Turns access-endpoint requests (LIFs on an SVM) into job-engine task graphs and reads existing
 * LIFs back as DTOs, using ONTAP outbound services and local inventory. The create paths start
 * with a placement task, then chain VLAN, broadcast-domain and LIF tasks for the primary and HA
 * endpoints, then add service, route and CIFS tasks where needed, and submit one job. Delete and
 * update build their own chains the same way, each step depending on the one before. Read paths
 * combine live LIF, route and VLAN data with MTU values from the stored NetworkPort entities.
 * Every lookup an error depends on runs while the graph is being built, so a failure throws before
 * any job is submitted.
 */
package com.soltevo.dfm.provision.service.v1;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Multimap;
import com.google.common.collect.Table;
import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.NetworkPort;
import com.soltevo.dfm.entity.inventory.ontap.fas.NetworkPortEntityManager;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.impl.task.ProvisioningConsts;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.dfm.ontap.outbound.service.IOntapCifsServerService;
import com.soltevo.dfm.ontap.outbound.service.IOntapNetworkInterfaceService;
import com.soltevo.dfm.ontap.outbound.service.IOntapNetworkRouteService;
import com.soltevo.dfm.ontap.outbound.service.IOntapNetworkVlanService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVserverService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.IpInterfaceModel;
import com.soltevo.dfm.ontap.outbound.service.model.NetworkRouteModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.AccessEndpointListDto;
import com.soltevo.dfm.provision.rest.dto.v1.SvmDetailsDto;
import com.soltevo.dfm.provision.rest.util.ProtocolUtil;
import com.soltevo.dfm.provision.rest.util.ProtocolUtil.DataProtocol;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.dfm.provision.service.tasks.AddVlanToBroadcastDomainTask;
import com.soltevo.dfm.provision.service.tasks.CreateAccessEndpointWithIPTask;
import com.soltevo.dfm.provision.service.tasks.CreateAccessEndpointWithWWPNTask;
import com.soltevo.dfm.provision.service.tasks.CreateCifsServerTask;
import com.soltevo.dfm.provision.service.tasks.CreateDnsTask;
import com.soltevo.dfm.provision.service.tasks.CreateFCPServiceTask;
import com.soltevo.dfm.provision.service.tasks.CreateIscsiServiceTask;
import com.soltevo.dfm.provision.service.tasks.CreateNetworkRouteTask;
import com.soltevo.dfm.provision.service.tasks.CreateVlanTask;
import com.soltevo.dfm.provision.service.tasks.DeleteNetInterfaceTask;
import com.soltevo.dfm.provision.service.tasks.DeleteNetworkRouteTask;
import com.soltevo.dfm.provision.service.tasks.DeleteVlanTask;
import com.soltevo.dfm.provision.service.tasks.EthEndpointPlacementTask;
import com.soltevo.dfm.provision.service.tasks.HAEthernetPlacementTask;
import com.soltevo.dfm.provision.service.tasks.ModifyNetInterfaceTask;
import com.soltevo.ipc.domain.provision.ActiveDirectory;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.provision.service.ActiveDirectoryService;
import com.soltevo.ipc.services.util.ElementUtils;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ontap.api.net.NetVsRoutesLifInfo;
import com.soltevo.ontap.api.net.VlanInfo;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each public method first loads the Cluster from its id. The create, delete and update methods
 * build a fresh TaskGraph on every call, so no graph is shared between calls.
 */
@Named("AccessEndpointProvisionServiceV1")
@RequestScoped
public class AccessEndpointProvisionService {

	/**
	 * Administrative status passed to ModifyNetInterfaceTask, so a LIF is brought down before it
	 * is deleted.
	 */
	private static final String ADMINISTRATIVE_STATUS_DOWN = "down";
	/**
	 * Property name that holds the LIF UUID inside an access-endpoint ResourceKey.
	 * getAccessEndpoints writes it and getNetInterfaceInfo reads it back, so both must use the
	 * same name.
	 */
	private static final String LIF_UUID = "lif_uuid";

	@Inject
	private ActiveDirectoryService activeDirectoryService;

	@Inject
	private ClusterEntityManager clusterEntityManager;

	@Inject
	private NetworkPortEntityManager networkPortEntityManager;

	@Inject
	private JobEngine jobEngine;

	/**
	 * Used only by getSVMKey to map a non-SVM resource key to the key of its SVM.
	 */
	@Inject
	private ICoherenceService coherenceService;

	/**
	 * Supplies every ONTAP outbound service in this class. Each call passes a new ClusterInfo
	 * built from the Cluster, and the result is cast to the interface that matches the requested
	 * ServiceType.
	 */
	@Inject
	private OntapOutboundServiceFactory ontapOutboundServiceFactory;

	/**
	 * START ACCESS-ENDPOINT CRUD OPERATIONS
	 **/

	// @formatter:off
	// new Access-Endpoint requested
	//		→ place the Access-Endpoint
	//		→ if a primary IP is given: create VLAN (if requested), create LIF
	//		→ if an HA IP is given: place, create VLAN (if requested), create HA LIF
	//		→ start or create iSCSI service, add gateway route, configure CIFS server if needed
	// @formatter:on
	
	@Transactional(readOnly = true)
	public String createAccessEndpointWithIP(String resourceKey, CoherenceElement coherenceElement,
			String lifName, String vserverName, String primaryIpAddress, String haIpAddress, String netmask,
			String gateway, Long vlanTag, Long mtu, List<ProtocolUtil.DataProtocol> dataProtocols)
			throws BaseException {

		long clusterId = coherenceElement.getClusterId();
		Cluster cluster = clusterEntityManager.findById(clusterId);
		ElementType elementType = coherenceElement.getElementType();

		// get the storage VM resource key of SVM or fileshare

		boolean isConfigureCifsShare = false;

		// The CIFS check runs before any task is built. If the SVM has no Active Directory,
		// ResourceUnavailableException is thrown and no job is submitted.
		if (dataProtocols.contains(ProtocolUtil.DataProtocol.cifs)) {

			// getSVMKey resolves the SVM key from the request key. It throws if a non-SVM key has
			// no mapped SVM.
			isConfigureCifsShare = isCifsServerConfigurationRequired(cluster, vserverName,
					getSVMKey(resourceKey, elementType));
		} // if

		// initiate task graph
		TaskGraph taskGraph = new TaskGraph();
		// Holds the tail of the chain. Each step passes it as the predecessor argument and then
		// replaces it with the new task, so steps follow one another in the order they are added.
		Task lastTask = null;

		// Placement receives both addresses, which lets it account for the primary LIF and the HA
		// LIF together.
		EthEndpointPlacementTask placementTask = new EthEndpointPlacementTask(cluster.getName(),
				vserverName, resourceKey, elementType, dataProtocols, haIpAddress, primaryIpAddress);
		ProvisionUtils.addTaskToTaskGraph(taskGraph, placementTask, lastTask);
		lastTask = placementTask;

		IOntapVserverService ontapVserverService = (IOntapVserverService) ontapOutboundServiceFactory
				.getServiceByType(ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));

		// The ipspace is fetched now, while the graph is built, and handed to the broadcast-domain
		// task of every VLAN step below.
		String ipSpaceName = ontapVserverService.getIpspaceByVserverName(cluster, vserverName);

		if (Objects.nonNull(primaryIpAddress)) {
			// A VLAN step for the primary LIF always passes true as the broadcast-domain flag.
			if (Objects.nonNull(vlanTag)) {
				lastTask = performVlanAndMtuTask(vserverName, vlanTag, mtu, clusterId, taskGraph, lastTask,
						ipSpaceName, true);
			} // if

			// The primary IP is passed twice: once as the LIF address and once as the primary
			// reference, with isHaLifCreation false.
			lastTask = performLifCreationwithIPTask(lifName, vserverName, primaryIpAddress, netmask,
					dataProtocols, clusterId, taskGraph, lastTask, false, primaryIpAddress);
		} // if

		// The HA branch is chained after the primary chain when both IPs are given. It also runs
		// alone, straight after placement, when only an HA IP is supplied.
		if (Objects.nonNull(haIpAddress)) {

			HAEthernetPlacementTask haPlacementTask = new HAEthernetPlacementTask(clusterId,
					ElementType.NETWORK_LIF);

			ProvisionUtils.addTaskToTaskGraph(taskGraph, haPlacementTask, lastTask);
			lastTask = haPlacementTask;

			// create HA lif. Create vlan and add it to the broadcast domain
			// first if requested.
			if (Objects.nonNull(vlanTag)) {

				// Returns true only when primaryIpAddress is null. With an HA-only request the
				// flag is true. With both IPs it is false, because the primary VLAN step already
				// passed true.
				boolean isPartnerLifCreation = isOnlyPartnerNodeToBeModified(primaryIpAddress);
				lastTask = performVlanAndMtuTask(vserverName, vlanTag, mtu, clusterId, taskGraph, lastTask,
						ipSpaceName, isPartnerLifCreation);
			} // if

			// The HA LIF uses haIpAddress with isHaLifCreation true. primaryIpAddress is still
			// passed along and may be null here.
			lastTask = performLifCreationwithIPTask(lifName, vserverName, haIpAddress, netmask, dataProtocols,
					clusterId, taskGraph, lastTask, true, primaryIpAddress);
		} // if

		/**
		 * Task for starting or creating the iSCSI service if it is not running
		 */
		if (dataProtocols.contains(ProtocolUtil.DataProtocol.iscsi)) {
			// Returns null when the iSCSI service is already running, in which case no task is
			// added.
			CreateIscsiServiceTask iscsiServiceTask = getStartOrCreateiSCSIServiceTask(vserverName, cluster);
			if (Objects.nonNull(iscsiServiceTask)) {
				// lastTask is not advanced here. The iSCSI task and whatever is added next share
				// the same predecessor instead of running one after the other.
				ProvisionUtils.addTaskToTaskGraph(taskGraph, iscsiServiceTask, lastTask);
			} // if
		} // if

		if (Objects.nonNull(gateway)) {
			CreateNetworkRouteTask createNetworkRouteTask = new CreateNetworkRouteTask(clusterId, vserverName,
					gateway);
			// The route is added after the last LIF task, or after placement if no IP was given.
			ProvisionUtils.addTaskToTaskGraph(taskGraph, createNetworkRouteTask, lastTask);
			lastTask = createNetworkRouteTask;
		} // if

		// CIFS tasks hang off lastTask, which is the route task when a gateway was given and
		// otherwise the last LIF task.
		if (isConfigureCifsShare) {
			configureCifsShare(vserverName, getSVMKey(resourceKey, elementType), cluster, taskGraph, lastTask);
		}

		// Both create methods return the raw id of the submitted job. The request does not wait
		// for the tasks themselves.
		Job job = jobEngine.submit(new Job("Create Access-endpoint", JobType.PROVISION_ETH_ENDPOINT_CREATE,
				JobCategory.PUBLIC, taskGraph));

		return job.getID().getRawID();
	} // createAccessEndpointWithIP

	/**
	 * Treats the service state as three-valued. null means no service exists, so the task is built
	 * with the create flag true. false means it exists but is stopped, so the flag is false. true
	 * means it is running, so null is returned and no task is added.
	 */
	private CreateIscsiServiceTask getStartOrCreateiSCSIServiceTask(String vserverName, Cluster cluster) {
		IOntapVserverService ontapVserverService = (IOntapVserverService) ontapOutboundServiceFactory
				.getServiceByType(ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
		Boolean isIscsiStarted = ontapVserverService.isIscsiServiceStarted(cluster, vserverName);
		CreateIscsiServiceTask iscsiServiceTask = null;
		if (isIscsiStarted == null) {
			// no iSCSI service yet: create it
			iscsiServiceTask = new CreateIscsiServiceTask(vserverName, true);
		} else if (!isIscsiStarted) {
			iscsiServiceTask = new CreateIscsiServiceTask(vserverName, false);
		} // else
		return iscsiServiceTask;
	}

	/**
	 * Builds the graph for an FC endpoint identified by WWPN rather than IP. There is no VLAN,
	 * route or CIFS handling in this path.
	 */
	@Transactional(readOnly = true)
	public String createAccessEndpointWithWWPN(String resourceKey, CoherenceElement coherenceElement,
			String lifName, String vserverName, List<ProtocolUtil.DataProtocol> dataProtocols) {

		long clusterId = coherenceElement.getClusterId();
		Cluster cluster = clusterEntityManager.findById(clusterId);
		ElementType elementType = coherenceElement.getElementType();

		// initiate task graph
		TaskGraph taskGraph = new TaskGraph();
		Task lastTask = null;

		// This placement constructor takes no addresses, since FC LIFs are not placed by IP.
		EthEndpointPlacementTask placementTask = new EthEndpointPlacementTask(cluster.getName(), vserverName,
				resourceKey, elementType, dataProtocols);

		// lastTask is not assigned here. The placement task is passed straight to the LIF helper
		// as its predecessor instead.
		ProvisionUtils.addTaskToTaskGraph(taskGraph, placementTask, lastTask);

		lastTask = performLifCreationWithWWPNTask(lifName, vserverName, dataProtocols, clusterId, taskGraph,
				placementTask, false);

		// A second, HA FCP LIF is created only when the element is a LUN. Other element types get
		// only the single LIF.
		if (elementType.equals(ElementType.LUN)) {
			HAEthernetPlacementTask haPlacementTask = new HAEthernetPlacementTask(clusterId,
					ElementType.FCP_LIF);

			ProvisionUtils.addTaskToTaskGraph(taskGraph, haPlacementTask, lastTask);
			lastTask = haPlacementTask;

			lastTask = performLifCreationWithWWPNTask(lifName, vserverName, dataProtocols, clusterId,
					taskGraph, lastTask, true);
		} // if

		/**
		 * Task for starting or creating the FCP service if it is not running
		 */
		CreateFCPServiceTask fcpServiceTask = getStartOrCreateFCPServiceTask(vserverName, cluster);
		// Every WWPN request checks the FCP service, whatever the element type. When a task is
		// needed, it runs after the last LIF task.
		if (Objects.nonNull(fcpServiceTask)) {
			ProvisionUtils.addTaskToTaskGraph(taskGraph, fcpServiceTask, lastTask);
		} // if

		Job job = jobEngine.submit(new Job("Create Access-endpoint", JobType.PROVISION_ETH_ENDPOINT_CREATE,
				JobCategory.PUBLIC, taskGraph));

		return job.getID().getRawID();
	}

	/**
	 * Uses the same three-valued logic as the iSCSI helper. The task is keyed by
	 * cluster.getCluster().getObjectId() rather than by the Cluster itself.
	 */
	private CreateFCPServiceTask getStartOrCreateFCPServiceTask(String vserverName, Cluster cluster) {
		IOntapVserverService ontapVserverService = (IOntapVserverService) ontapOutboundServiceFactory
				.getServiceByType(ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
		Boolean isFCPStarted = ontapVserverService.isFCPServiceStarted(cluster, vserverName);
		CreateFCPServiceTask fcpServiceTask = null;
		if (isFCPStarted == null) {
			// no FCP service yet: create it
			fcpServiceTask = new CreateFCPServiceTask(cluster.getCluster().getObjectId(), vserverName, true);
		} else if (!isFCPStarted) {
			fcpServiceTask = new CreateFCPServiceTask(cluster.getCluster().getObjectId(), vserverName, false);
		} // else
		return fcpServiceTask;
	}

	/**
	 * Chains DNS setup and then CIFS server creation after previousTask. The CIFS server task
	 * waits on the DNS task.
	 */
	private void configureCifsShare(String vserverName, String storageVmKey, Cluster cluster,
			TaskGraph taskGraph, Task previousTask) throws ResourceUnavailableException {

		long clusterId = cluster.getObjectId();
		ActiveDirectory activeDirectory = activeDirectoryService
				.getActiveDirectoryBySVMResourceKey(storageVmKey);

		// This repeats the null check from isCifsServerConfigurationRequired, so both entry points
		// fail the same way when no Active Directory is mapped.
		if (activeDirectory == null) {
			throw new ResourceUnavailableException(
					MsgKey.UNABLE_TO_FIND_ACTIVE_DIRECTORY_SVM.localize(storageVmKey), "");
		} // if

		// The DNS task receives the Active Directory UUID and the SVM key, both resolved now
		// rather than when the task runs.
		CreateDnsTask createDnsTask = new CreateDnsTask(clusterId, vserverName, activeDirectory.getUuid(),
				storageVmKey);
		ProvisionUtils.addTaskToTaskGraph(taskGraph, createDnsTask, previousTask);

		CreateCifsServerTask createCifsServerTask = new CreateCifsServerTask(clusterId, vserverName);
		ProvisionUtils.addTaskToTaskGraph(taskGraph, createCifsServerTask, createDnsTask);
	} // configureCifsShare

	/**
	 * Returns true when ONTAP reports no CIFS server on the SVM. The Active Directory check comes
	 * first, so an SVM with no mapped directory throws even if CIFS is already configured.
	 */
	private boolean isCifsServerConfigurationRequired(Cluster cluster, String vserverName,
			String svmResourceKey) throws ResourceUnavailableException {

		ActiveDirectory activeDirectory = activeDirectoryService
				.getActiveDirectoryBySVMResourceKey(svmResourceKey);

		if (activeDirectory == null) {
			throw new ResourceUnavailableException(
					MsgKey.UNABLE_TO_FIND_ACTIVE_DIRECTORY_SVM.localize(svmResourceKey), "");
		} // if

		IOntapCifsServerService ontapCifsServerService = (IOntapCifsServerService) ontapOutboundServiceFactory
				.getServiceByType(ServiceType.CIFS_SERVER_SERVICE, new ClusterInfo(cluster));
		boolean configureCifsServer = !ontapCifsServerService.isCifsServerConfigured(cluster, vserverName);
		return configureCifsServer;
	} // isCifsServerConfigurationRequired

	/**
	 * GET Access-Endpoints of the SVM, limited to the data protocols of the
	 * element type for volumes and LUNs.
	 * 
	 * @return Access-Endpoint list
	 * @throws ResourceUnavailableException
	 */

	@Transactional(readOnly = true)
	public List<AccessEndpointListDto> getAccessEndpoints(long clusterId, String vserverName,
			ElementType elementType, String resourceKey) throws ResourceUnavailableException {

		Cluster cluster = clusterEntityManager.findById(clusterId);

		// Throws ResourceUnavailableException when a non-SVM key has no mapped SVM, before ONTAP
		// is queried.
		String vserverKey = getSVMKey(resourceKey, elementType);

		SvmDetailsDto svmInfoDto = new SvmDetailsDto(vserverKey, vserverName);

		IOntapNetworkInterfaceService ontapNetworkInterfaceService = (IOntapNetworkInterfaceService) ontapOutboundServiceFactory
				.getServiceByType(ServiceType.NETWORK_INTERFACE_SERVICE, new ClusterInfo(cluster));

		// The fetch is capped at ProvisioningConsts.MAX_SUPPORTED_LIFS entries.
		List<IpInterfaceModel> lifInfoList = ontapNetworkInterfaceService.getNetworkInterfaces(cluster,
				vserverName, ProvisioningConsts.MAX_SUPPORTED_LIFS);

		// A null answer from the service yields an empty list. The route and port lookups below
		// are then skipped.
		if (lifInfoList == null) {
			return Collections.emptyList();
		}

		// Example: for VOLUME the allowed protocols are cifs and nfs, so a LIF with ["nfs"] is
		// kept and one with ["iscsi"] is dropped. Any other element type, such as VSERVER, keeps
		// every LIF.
		if (elementType == ElementType.VOLUME || elementType == ElementType.LUN) {
			// keep only LIFs serving a data protocol of the element type
			List<String> dataProtocols = getDataProtocols(elementType);
			lifInfoList = lifInfoList.stream().filter(lifInfo -> {
				if (CollectionUtils.containsAny(lifInfo.getDataProtocols(), dataProtocols)) {
					return true;
				} else {
					return false;
				}
			}).collect(Collectors.toList());
		} // if

		// LIF NAME : GATEWAY TABLE
		Multimap<String, String> lifGatewayMap = getLifGatewayMap(vserverName, cluster);

		// Get Port : MTU table
		// Node name and port name pair to MTU value map
		Table<String, String, Integer> portMtuTable = getPortMtuTable(cluster);

		// The cluster UUID becomes the domain of every endpoint key built below.
		String clusterUuid = cluster.getUuid();

		List<AccessEndpointListDto> ethEndpointListDtoList = new ArrayList<AccessEndpointListDto>(
				lifInfoList.size());

		lifInfoList.stream().forEach(lifInfo -> {

			AccessEndpointListDto ethEndpointListDto = new AccessEndpointListDto();

			// The key combines the cluster UUID as domain, FCP_LIF or NETWORK_LIF depending on the
			// protocols, and the LIF UUID under LIF_UUID. getAccessEndpoint and the delete path
			// can later parse it back.
			String lifKey = new ResourceKey.Builder().withDomain(clusterUuid)
					.withResourceType(getResourceType(lifInfo.getDataProtocols()))
					.withProperty(LIF_UUID, lifInfo.getUuid()).build().toString();

			ethEndpointListDto.setName(lifInfo.getName());
			ethEndpointListDto.setAccessEndpointKey(lifKey);
			ethEndpointListDto.setDataProtocols(lifInfo.getDataProtocols());
			// ArrayListMultimap.get returns a List view, so the cast holds. A LIF with no routes
			// gets an empty list, never null.
			ethEndpointListDto.setGateways((List<String>) lifGatewayMap.get(lifInfo.getName()));
			ethEndpointListDto.setSvm(svmInfoDto);
			ethEndpointListDto.setIpAddress(lifInfo.getIp().getAddress());
			ethEndpointListDto.setNetmask(lifInfo.getIp().getNetmask());

			// MTU is read by the LIF's home node and home port names. A pair missing from the
			// table leaves mtu unset on the DTO.
			Integer mtu = portMtuTable.get(lifInfo.getLocation().getHomeNode().getName(),
					lifInfo.getLocation().getHomePort().getName());

			if (null != mtu) {
				ethEndpointListDto.setMtu(mtu.longValue());
			}

			// The VLAN comes from the LIF's current port name, not its home port.
			ethEndpointListDto.setVlan(getVlan(lifInfo));
			ethEndpointListDto.setWwpn(lifInfo.getWwpn());

			ethEndpointListDtoList.add(ethEndpointListDto);
		}); // lifInfoList.forEach()

		return ethEndpointListDtoList;
	} // getAccessEndpoints

	/**
	 * Any list containing "fcp" maps to FCP_LIF. Everything else, including an empty list, maps to
	 * NETWORK_LIF.
	 */
	private static ResourceType getResourceType(List<String> dataProtocols) {
		if (dataProtocols.contains(DataProtocol.fcp.toString())) {
			return ResourceType.FCP_LIF;
		} else {
			return ResourceType.NETWORK_LIF;
		} // else
	}

	/**
	 * LUN maps to iscsi and fcp, and VOLUME maps to cifs and nfs. Other types get an empty list,
	 * but this class only calls it for VOLUME and LUN.
	 */
	private List<String> getDataProtocols(ElementType elementType) {
		List<String> dataProtocols = new ArrayList<String>();
		switch (elementType) {

		case LUN: {
			dataProtocols.add(DataProtocol.iscsi.toString());
			dataProtocols.add(DataProtocol.fcp.toString());
			break;
		} // case

		case VOLUME: {
			dataProtocols.add(DataProtocol.cifs.toString());
			dataProtocols.add(DataProtocol.nfs.toString());
			break;
		} // case

		default:
			break;
		} // switch(elementType)

		return dataProtocols;
	} // getDataProtocols

	/**
	 * Fetches every route of the SVM in one call. Each route's gateway is added under each LIF
	 * name it lists, so a LIF on two routes gets two gateways, and duplicates are kept.
	 */
	private Multimap<String, String> getLifGatewayMap(String vserverName, Cluster cluster) {
		IOntapNetworkRouteService ontapNetworkRouteService = (IOntapNetworkRouteService) ontapOutboundServiceFactory
				.getServiceByType(ServiceType.NETWORK_ROUTE_SERVICE, new ClusterInfo(cluster));
		List<NetVsRoutesLifInfo> routeLifInfoList = ontapNetworkRouteService.getNetworkRouteLifs(cluster,
				vserverName, ProvisioningConsts.MAX_SUPPORTED_LIFS);

		// LIF NAME : GATEWAY TABLE
		// Multimap with Lif Name as key and Gateway IP address as value
		Multimap<String, String> lifGatewayMap = ArrayListMultimap.create();
		// A null route list or a route with null LIF names is skipped, giving an empty multimap
		// rather than an error.
		if (null != routeLifInfoList) {
			routeLifInfoList.stream().forEach(routeLifInfo -> {
				List<String> lifNames = routeLifInfo.getLifNames();
				if (lifNames != null) {
					lifNames.stream().forEach(lifName -> {
						lifGatewayMap.put(lifName, routeLifInfo.getGateway());
					});
				} // if
			}); // routeLifInfoList.forEach()
		} // if
		return lifGatewayMap;
	} // getLifGatewayMap

	private Table<String, String, Integer> getPortMtuTable(Cluster cluster) {
		// Node name and port name pair to MTU value map
		Table<String, String, Integer> table = HashBasedTable.create();
		// All ports of the cluster are loaded once per listing call, instead of one lookup per
		// LIF.
		List<NetworkPort> list = networkPortEntityManager.findPortsByCluster(cluster);
		// Ports with a null node, node name, port name or MTU are skipped, because HashBasedTable
		// rejects null keys and values.
		list.stream().filter(port -> Objects.nonNull(port) && Objects.nonNull(port.getClusterNode())
				&& Objects.nonNull(port.getClusterNode().getName()) && Objects.nonNull(port.getName())
				&& Objects.nonNull(port.getMtu()))
				.forEach(port -> table.put(port.getClusterNode().getName(), port.getName(), port.getMtu()));
		return table;
	} // getPortMtuTable

	/**
	 * The element type is taken from the endpoint key itself. The SVM key is then resolved the
	 * same way as in getAccessEndpoints.
	 */
	@Transactional(readOnly = true)
	public AccessEndpointListDto getAccessEndpoint(long clusterId, String vserverName,
			String accessEndpointKey) throws ResourceUnavailableException {

		Cluster cluster = clusterEntityManager.findById(clusterId);
		ResourceKey resourceKey = ResourceKey.fromCanonicalForm(accessEndpointKey);
		String vServerKey = getSVMKey(accessEndpointKey, ElementUtils.getElementTypeFromResourceKey(resourceKey));
		SvmDetailsDto svmInfo = new SvmDetailsDto(vServerKey, vserverName);
		// Looks up the LIF by the UUID stored in the key under LIF_UUID.
		IpInterfaceModel lifInfo = getNetInterfaceInfo(vserverName, accessEndpointKey, cluster);

		// An unknown LIF throws with field name "key".
		if (null == lifInfo) {
			throw new ResourceUnavailableException(
					MsgKey.UNABLE_TO_FIND_ACCESSENDPOINT.localize(accessEndpointKey), "key");
		} // if

		AccessEndpointListDto ethEndpointListDto = new AccessEndpointListDto();

		ethEndpointListDto.setAccessEndpointKey(accessEndpointKey);
		ethEndpointListDto.setName(lifInfo.getName());
		ethEndpointListDto.setIpAddress(lifInfo.getIp().getAddress());
		ethEndpointListDto.setWwpn(lifInfo.getWwpn());
		ethEndpointListDto.setNetmask(lifInfo.getIp().getNetmask());
		ethEndpointListDto.setDataProtocols(lifInfo.getDataProtocols());
		ethEndpointListDto.setAccessEndpointKey(accessEndpointKey);
		ethEndpointListDto.setName(lifInfo.getName());

		IOntapNetworkRouteService ontapNetworkRouteService = (IOntapNetworkRouteService) ontapOutboundServiceFactory
				.getServiceByType(ServiceType.NETWORK_ROUTE_SERVICE, new ClusterInfo(cluster));
		// Routes are fetched for this LIF name only. An empty result leaves gateways unset,
		// whereas the list view always sets a list.
		List<NetworkRouteModel> routeLifInfoList = ontapNetworkRouteService.getNetworkRoutes(cluster,
				vserverName, lifInfo.getName());
		if (CollectionUtils.isNotEmpty(routeLifInfoList)) {
			List<String> gateways = routeLifInfoList.stream().map(routeLifInfo -> routeLifInfo.getGateway())
					.collect(Collectors.toList());
			ethEndpointListDto.setGateways(gateways);
		} // if

		// The port entity is found by its full name "<home node>:<home port>", for example
		// node1:e0c. An unknown port or a null MTU leaves mtu unset.
		if (StringUtils.isNotBlank(lifInfo.getLocation().getHomeNode().getName())
				&& StringUtils.isNotBlank(lifInfo.getLocation().getPort().getName())) {
			String portFullName = lifInfo.getLocation().getHomeNode().getName() + ":"
					+ lifInfo.getLocation().getHomePort().getName();
			NetworkPort neworkPort = networkPortEntityManager.findByFullName(portFullName);

			if (Objects.nonNull(neworkPort) && Objects.nonNull(neworkPort.getMtu())) {
				ethEndpointListDto.setMtu(neworkPort.getMtu().longValue());
			} // if
		} // if

		ethEndpointListDto.setVlan(getVlan(lifInfo));
		ethEndpointListDto.setSvm(svmInfo);

		return ethEndpointListDto;
	} // getAccessEndpoint

	private IpInterfaceModel getNetInterfaceInfo(String vserverName, String accessEndpointKey,
			Cluster cluster) {
		ResourceKey resourceKey = new ResourceKey(accessEndpointKey);
		// Reads the same LIF_UUID property that getAccessEndpoints writes into the key.
		String lifUuid = resourceKey.getProperty(LIF_UUID);

		IOntapNetworkInterfaceService ontapNetworkInterfaceService = (IOntapNetworkInterfaceService) ontapOutboundServiceFactory
				.getServiceByType(ServiceType.NETWORK_INTERFACE_SERVICE, new ClusterInfo(cluster));

		return ontapNetworkInterfaceService.getNetworkInterface(cluster, vserverName,
				lifUuid);
	} // getNetInterfaceInfo

	/*
	 * VLAN ports are named <base port>-<VLAN ID>. The part after the first
	 * hyphen "-" of the port name is taken as the VLAN ID, e.g. a0b-106 -> 106.
	 * Ports without a hyphen have no VLAN.
	 */
	private Short getVlan(IpInterfaceModel lifInfo) {

		// Example: port a0b-106 gives index 3 and VLAN 106, while e0c has no hyphen and gives
		// null. Short.valueOf throws NumberFormatException when the text after the first hyphen is
		// not a number in short range, such as a0b-70000.
		int index = lifInfo.getLocation().getPort().getName().indexOf("-");
		Short vlan = (index == -1) ? null
				: Short.valueOf(lifInfo.getLocation().getPort().getName().substring(index + 1));

		return vlan;

	} // getVlan

	// @formatter:off
	// LIF delete async:
	//		→ initiate taskgraph
	//		→ create LIF-DOWN-TASK
	//		→ create LIF-DELETE-TASK
	//		→ query network-port -> VLAN-ID
	//		→ if VLAN-ID != null
	//		→ 	create VLAN-DELETE-TASK
	//		→ submit job
	// @formatter:on

	public String deleteAccessEndpoint(String accessEndpointKey, long clusterId, String vserverName,
			String accessEndpointName) throws ResourceUnavailableException {

		// Submits the graph built by getDeleteAccessEndpointTaskGraph and returns the raw job id.
		TaskGraph taskGraph = getDeleteAccessEndpointTaskGraph(accessEndpointKey, clusterId, vserverName,
				accessEndpointName);

		Job job = jobEngine.submit(new Job("Delete Access-endpoint", JobType.PROVISION_ETH_ENDPOINT_DELETE,
				JobCategory.PUBLIC, taskGraph));

		return job.getID().getRawID();
	} // deleteAccessEndpoint

	/**
	 * Returns the graph without submitting it. The order is: bring the LIF down, then delete it,
	 * then delete its VLAN port if it has one.
	 */
	public TaskGraph getDeleteAccessEndpointTaskGraph(String accessEndpointKey, long clusterId,
			String vserverName, String accessEndpointName) throws ResourceUnavailableException {

		TaskGraph taskGraph = new TaskGraph();

		// This is the first task and has no predecessor.
		ModifyNetInterfaceTask disableLIF = new ModifyNetInterfaceTask(clusterId, vserverName,
				accessEndpointName, ADMINISTRATIVE_STATUS_DOWN);
		taskGraph.addTask(disableLIF);
		DeleteNetInterfaceTask deleteLIF = new DeleteNetInterfaceTask(accessEndpointKey, clusterId,
				vserverName, accessEndpointName);

		// With ALL_PREDECESSORS_SUCCEEDED, the delete runs only if taking the LIF down succeeded.
		taskGraph.addTask(deleteLIF).withPredecessor(disableLIF)
				.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

		// These lookups run after the first two tasks are added. If the LIF is missing, the
		// exception discards the graph and nothing is submitted.
		Cluster cluster = clusterEntityManager.findById(clusterId);
		IpInterfaceModel lifInfo = getNetInterfaceInfo(vserverName, accessEndpointKey, cluster);

		if (null == lifInfo) {
			throw new ResourceUnavailableException(
					MsgKey.UNABLE_TO_FIND_ACCESSENDPOINT.localize(accessEndpointKey), "key");
		}

		// Delete VLAN if any
		if (null != getVlan(lifInfo)) {
			IOntapNetworkVlanService ontapNetworkVlanService = (IOntapNetworkVlanService) ontapOutboundServiceFactory
					.getServiceByType(ServiceType.NETWORK_VLAN_SERVICE, new ClusterInfo(cluster));

			// The VLAN is looked up by the LIF's current node and port name, which is the same
			// port name that getVlan parsed.
			VlanInfo vlanInfo = ontapNetworkVlanService.getVlan(cluster, lifInfo.getLocation().getNode()
					.getName(), lifInfo.getLocation().getPort().getName());

			// A port name with a VLAN suffix but no matching VLAN on ONTAP throws, naming both the
			// port and the node.
			if (null == vlanInfo) {
				throw new ResourceUnavailableException(
						MsgKey.VLAN_NOT_FOUND.localize(lifInfo.getLocation().getPort().getName(), lifInfo
								.getLocation().getNode().getName()), "");
			} // if

			DeleteVlanTask vlanTask = new DeleteVlanTask(clusterId, vlanInfo.getNode(),
					vlanInfo.getInterfaceName());

			// VLAN deletion waits for the LIF deletion to succeed, because the port cannot be
			// removed while the LIF still uses it.
			taskGraph.addTask(vlanTask).withPredecessor(deleteLIF)
					.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
		}

		return taskGraph;
	} // getDeleteAccessEndpointTaskGraph

	/**
	 * PATCH Access-Endpoint
	 * 
	 * → delete the existing routes of the Access-Endpoint
	 * → add the new gateway route
	 * → modify the IP address of the Access-Endpoint
	 */
	@Transactional(readOnly = true)
	public String updateAccessEndpoint(long clusterId, String vserverName, String accessEndpointName,
			String ipAddress, String gateway) {

		TaskGraph taskGraph = new TaskGraph();

		Cluster cluster = clusterEntityManager.findById(clusterId);

		IOntapNetworkRouteService ontapNetworkRouteService = (IOntapNetworkRouteService) ontapOutboundServiceFactory
				.getServiceByType(ServiceType.NETWORK_ROUTE_SERVICE, new ClusterInfo(cluster));
		// Only the routes attached to this LIF name are fetched. Each one is removed by its
		// gateway below.
		List<NetworkRouteModel> routes = ontapNetworkRouteService.getNetworkRoutes(cluster, vserverName,
				accessEndpointName);

		Task previousTask = null;
		if (CollectionUtils.isNotEmpty(routes)) {
			// Deletions are chained one after another. Example: two routes A and B give delete A,
			// then delete B, then create route, then modify IP.
			for (NetworkRouteModel route : routes) {

				DeleteNetworkRouteTask deleteRouteTask = new DeleteNetworkRouteTask(clusterId, vserverName,
						route.getGateway());
				ProvisionUtils.addTaskToTaskGraph(taskGraph, deleteRouteTask, previousTask);
				previousTask = deleteRouteTask;
			} // for
		} // if

		// With no existing routes, previousTask is still null, so route creation becomes the first
		// task.
		CreateNetworkRouteTask createRouteTask = new CreateNetworkRouteTask(clusterId, vserverName, gateway);
		ProvisionUtils.addTaskToTaskGraph(taskGraph, createRouteTask, previousTask);

		ModifyNetInterfaceTask modifyNetInterfaceTask = new ModifyNetInterfaceTask(clusterId, vserverName,
				accessEndpointName, null, ipAddress);
		// The IP address is changed only after the new route task, which closes the chain.
		ProvisionUtils.addTaskToTaskGraph(taskGraph, modifyNetInterfaceTask, createRouteTask);

		Job job = jobEngine.submit(new Job("Patch Access-endpoint", JobType.PROVISION_ETH_ENDPOINT_PATCH,
				JobCategory.PUBLIC, taskGraph));

		return job.getID().getRawID();
	} // updateAccessEndpoint

	/**
	 * <b> Method for getting the storage VM key from FileShare or Storage VM
	 * key</b>
	 * 
	 * @throws ResourceUnavailableException
	 */
	private String getSVMKey(String resourceKey, ElementType elementType) throws ResourceUnavailableException {
		String storageVmKey = null;

		// An SVM key is used as-is. Any other key, such as a fileshare key, is mapped to its SVM
		// through the coherence service.
		if (elementType == ElementType.VSERVER) { // when using access-point to
													// perform provisioning from
													// SVM
			storageVmKey = resourceKey;
		} else if ((coherenceService.getMappedObjectKey(resourceKey, ElementType.VSERVER) == null)) {
			// Fails with field name "fileshare_key" when the coherence service has no SVM mapping
			// for the key.
			throw new ResourceUnavailableException(MsgKey.UNABLE_TO_FIND_SVM.localize(resourceKey),
					"fileshare_key");
		} else {
			storageVmKey = coherenceService.getMappedObjectKey(resourceKey, ElementType.VSERVER);
		} // else

		return storageVmKey;
	} // getSVMKey

	/**
	 * Chains VLAN creation and then adding the VLAN to a broadcast domain with the given MTU. The
	 * broadcast-domain task is returned, so the LIF created next waits for both.
	 */
	private Task performVlanAndMtuTask(String vserverName, Long vlanTag, Long mtu, long clusterId,
			TaskGraph taskGraph, Task lastTask, String ipSpaceName, boolean isBroadcastDomainToBeModified) {
		CreateVlanTask createVlanTask = new CreateVlanTask(clusterId, vserverName, vlanTag);
		ProvisionUtils.addTaskToTaskGraph(taskGraph, createVlanTask, lastTask);

		AddVlanToBroadcastDomainTask addVlanToBroadcastDomainTask = new AddVlanToBroadcastDomainTask(
				clusterId, ipSpaceName, mtu, isBroadcastDomainToBeModified);
		ProvisionUtils.addTaskToTaskGraph(taskGraph, addVlanToBroadcastDomainTask, createVlanTask);
		return addVlanToBroadcastDomainTask;
	}

	/**
	 * Builds one IP LIF task after lastTask and returns it as the new tail. The protocol list is
	 * converted to its string form for the task.
	 */
	private Task performLifCreationwithIPTask(String lifName, String vserverName, String ip, String netmask,
			List<DataProtocol> dataProtocols, long clusterId, TaskGraph taskGraph, Task lastTask,
			boolean isHaLifCreation, String primaryIpAddress) {
		// Create Network Interface.
		CreateAccessEndpointWithIPTask createEthEndpointTask = new CreateAccessEndpointWithIPTask(clusterId,
				lifName, vserverName, ip, netmask, ProtocolUtil.DataProtocol.getDataProtocolsStr(dataProtocols),
				isHaLifCreation, primaryIpAddress);
		ProvisionUtils.addTaskToTaskGraph(taskGraph, createEthEndpointTask, lastTask);

		return createEthEndpointTask;
	}

	/**
	 * The WWPN counterpart of the IP helper. It carries no address or netmask, only the name, SVM,
	 * protocols and HA flag.
	 */
	private CreateAccessEndpointWithWWPNTask performLifCreationWithWWPNTask(String lifName, String vserverName,
			List<DataProtocol> dataProtocols, long clusterId, TaskGraph taskGraph, Task lastTask,
			boolean isHaLifCreation) {
		// Create Network Interface.
		CreateAccessEndpointWithWWPNTask createEthEndpointTask = new CreateAccessEndpointWithWWPNTask(
				clusterId, lifName, vserverName,
				ProtocolUtil.DataProtocol.getDataProtocolsStr(dataProtocols), isHaLifCreation);
		ProvisionUtils.addTaskToTaskGraph(taskGraph, createEthEndpointTask, lastTask);
		return createEthEndpointTask;
	}

	/**
	 * Returns true only when primaryIpAddress is null, that is, when the request carries an HA
	 * address alone.
	 */
	private boolean isOnlyPartnerNodeToBeModified(String primaryIpAddress) {
		if (Objects.nonNull(primaryIpAddress)) {
			return false;
		} else {
			return true;
		} // else
	} // isOnlyPartnerNodeToBeModified

}
