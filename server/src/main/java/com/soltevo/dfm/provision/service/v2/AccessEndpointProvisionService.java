/*
 * Turns requests about access endpoints (LIFs) on a storage VM into job-engine task graphs, and
 * answers read queries about them by combining live cluster calls with the stored port inventory.
 * Create, update and delete build a TaskGraph step by step, handing each new task the task added
 * before it, then submit one Job and return its raw id. Reads resolve the SVM key through the
 * coherence service, fetch LIF and route data from cluster services obtained per cluster from the
 * factory, take MTU from stored NetworkPort records and derive the VLAN from the port name. The
 * injected collaborators are the only fields, so calls share no mutable state.
 */
package com.soltevo.dfm.provision.service.v2;

import static com.soltevo.dfm.impl.task.ProvisioningConsts.MAX_SUPPORTED_LIFS;
import static com.soltevo.dfm.job.TaskGuards.ALL_PREDECESSORS_SUCCEEDED;
import static com.soltevo.dfm.provision.rest.util.ProtocolUtil.DataProtocol.cifs;
import static com.soltevo.dfm.provision.rest.util.ProtocolUtil.DataProtocol.fcp;
import static com.soltevo.dfm.provision.rest.util.ProtocolUtil.DataProtocol.iscsi;
import static com.soltevo.dfm.provision.rest.util.ProtocolUtil.DataProtocol.nfs;
import static com.soltevo.ipc.domain.resource.ElementType.FCP_LIF;
import static com.soltevo.ipc.domain.resource.ElementType.LUN;
import static com.soltevo.ipc.domain.resource.ElementType.NETWORK_LIF;
import static com.soltevo.ipc.domain.resource.ElementType.VOLUME;
import static com.soltevo.ipc.domain.resource.ElementType.VSERVER;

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
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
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
import com.soltevo.dfm.provision.rest.dto.v2.AccessEndpointIPDetailsDto;
import com.soltevo.dfm.provision.rest.dto.v2.AccessEndpointListDto;
import com.soltevo.dfm.provision.rest.dto.v2.ResourceDetailsDto;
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
import com.soltevo.resource.IpInterfaceLocation;
import com.soltevo.resource.Port;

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
 * AccessEndpointProvisionService class provides methods related to Access-endPoint
 * like create, delete and update EthernetEndpoint.
 *
 */
@Named("AccessEndpointProvisionServiceV2")
@RequestScoped
public class AccessEndpointProvisionService {
    /**
     * Status handed to ModifyNetInterfaceTask so the LIF is taken administratively down before the
     * delete task runs.
     */
    private static final String ADMINISTRATIVE_STATUS_DOWN = "down";
    /**
     * Property name under which a LIF uuid is stored in an access-endpoint resource key;
     * getAccessEndpoints writes it and getNetInterfaceInfo reads it back, so both sides must use
     * this same name.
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
    @Inject
    private ICoherenceService coherenceService;
    /**
     * Every cluster-facing call below asks this factory for a service by ServiceType, wrapping the
     * target cluster in a new ClusterInfo each time.
     */
    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    /**
     * Create access-endpoint with IP protocol
     *
     * @param resourceKey
     * @param coherenceElement
     * @param lifName
     * @param vserverName
     * @param primaryIpAddress
     * @param haIpAddress
     * @param netmask
     * @param gateway
     * @param vlanTag
     * @param mtu
     * @param dataProtocols
     * @return
     * @throws BaseException
     */
    @Transactional(readOnly = true)
    public String createAccessEndpointWithIP(String resourceKey, CoherenceElement coherenceElement, String lifName,
            String vserverName, String primaryIpAddress, String haIpAddress,
            String netmask, String gateway, Long vlanTag, Long mtu,
            List<ProtocolUtil.DataProtocol> dataProtocols) throws BaseException {

        long clusterId = coherenceElement.getClusterId();
        Cluster cluster = clusterEntityManager.findById(clusterId);
        ElementType elementType = coherenceElement.getElementType();

        // The CIFS check runs before any task is built, and only when cifs is requested; a missing
        // SVM mapping or Active Directory throws ResourceUnavailableException here, so no job is
        // submitted at all.
        boolean isConfigureCifsShare = dataProtocols.contains(cifs)
                ? isCifsServerConfigurationRequired(cluster, vserverName, getSVMKey(resourceKey, elementType)) : false;

        TaskGraph taskGraph = new TaskGraph();
        // A null lastTask means the first task added, the placement task, has no predecessor;
        // after that lastTask always holds the tail of the chain.
        Task lastTask = null;

        // Check eligible cluster nodes are available with capacity for placement
        EthEndpointPlacementTask placementTask = new EthEndpointPlacementTask(cluster.getName(), vserverName,
                                resourceKey, elementType, dataProtocols, haIpAddress, primaryIpAddress);
        ProvisionUtils.addTaskToTaskGraph(taskGraph, placementTask, lastTask);
        lastTask = placementTask;

        // The ipspace is read from the cluster now, while the request runs, because the VLAN
        // broadcast-domain tasks need its name when they are constructed.
        IOntapVserverService ontapVserverService = ontapOutboundServiceFactory.getServiceByType(
                ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
        String ipSpaceName = ontapVserverService.getIpspaceByVserverName(cluster, vserverName);

        // Primary path: an optional VLAN pair, then a LIF on primaryIpAddress with isHaLifCreation
        // false.
        if (Objects.nonNull(primaryIpAddress)) {
            if (Objects.nonNull(vlanTag)) {
                // The primary path always passes true, so its broadcast-domain task is told to
                // modify the broadcast domain.
                lastTask = performVlanAndMtuTask(vserverName, vlanTag, mtu, clusterId, taskGraph, lastTask,
                        ipSpaceName, true);
            }
            lastTask = performLifCreationwithIPTask(lifName, vserverName, primaryIpAddress, netmask, dataProtocols,
                    clusterId, taskGraph, lastTask, false, primaryIpAddress);
        }
        // HA path: HA placement, then an optional VLAN pair, then a second LIF with the same
        // lifName on haIpAddress, isHaLifCreation true and primaryIpAddress passed along, which
        // may be null.
        if (Objects.nonNull(haIpAddress)) {
            HAEthernetPlacementTask haPlacementTask = new HAEthernetPlacementTask(clusterId, NETWORK_LIF);
            ProvisionUtils.addTaskToTaskGraph(taskGraph, haPlacementTask, lastTask);
            lastTask = haPlacementTask;

            if (Objects.nonNull(vlanTag)) {
                // True only when no primary IP was given. With both IPs and a VLAN, the primary
                // pair passes true and the HA pair false; with only an HA IP, the HA pair passes
                // true.
                boolean isPartnerLifCreation = isOnlyPartnerNodeToBeModified(primaryIpAddress);
                lastTask = performVlanAndMtuTask(vserverName, vlanTag, mtu, clusterId, taskGraph, lastTask,
                        ipSpaceName, isPartnerLifCreation);
            }
            lastTask = performLifCreationwithIPTask(lifName, vserverName, haIpAddress, netmask, dataProtocols,
                    clusterId, taskGraph, lastTask, true, primaryIpAddress);
        }
        // The iSCSI task hangs off lastTask but does not replace it, so a gateway route or CIFS
        // tasks that follow share its predecessor instead of waiting for it.
        if (dataProtocols.contains(iscsi)) {
            // May return null when the cluster reports the service already started; nothing is
            // added then.
            CreateIscsiServiceTask iscsiServiceTask = getStartOrCreateiSCSIServiceTask(vserverName, cluster);
            if (Objects.nonNull(iscsiServiceTask)) {
                ProvisionUtils.addTaskToTaskGraph(taskGraph, iscsiServiceTask, lastTask);
            }
        }
        // The route task extends the chain, so CIFS configuration below waits for it.
        if (Objects.nonNull(gateway)) {
            CreateNetworkRouteTask createNetworkRouteTask = new CreateNetworkRouteTask(clusterId, vserverName, gateway);
            ProvisionUtils.addTaskToTaskGraph(taskGraph, createNetworkRouteTask, lastTask);
            lastTask = createNetworkRouteTask;
        }
        // getSVMKey and the Active Directory lookup run again here; both succeeded moments earlier
        // inside isCifsServerConfigurationRequired.
        if (isConfigureCifsShare) {
            configureCifsShare(vserverName, getSVMKey(resourceKey, elementType), cluster, taskGraph, lastTask);
        }

        // Only submission happens here; the tasks run later in the job engine and the caller
        // tracks them by the returned raw job id.
        Job job = jobEngine.submit(new Job("Create Access-endpoint",
                JobType.PROVISION_ETH_ENDPOINT_CREATE, JobCategory.PUBLIC, taskGraph));
        return job.getID().getRawID();
    }

    /**
     * Maps the cluster's three-state answer to a task: null builds the task with true, false
     * builds it with false, and true returns null so the caller adds no task.
     */
    private CreateIscsiServiceTask getStartOrCreateiSCSIServiceTask(String vserverName, Cluster cluster) {
        IOntapVserverService ontapVserverService = ontapOutboundServiceFactory.getServiceByType(
                ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
        Boolean isIscsiStarted = ontapVserverService.isIscsiServiceStarted(cluster, vserverName);
        CreateIscsiServiceTask iscsiServiceTask = null;
        if (isIscsiStarted == null) {
            iscsiServiceTask = new CreateIscsiServiceTask(vserverName, true);
        } else if (!isIscsiStarted) {
            iscsiServiceTask = new CreateIscsiServiceTask(vserverName, false);
        }
        return iscsiServiceTask;
    }

    /**
     * Create access-endpoint with protocol FCP
     *
     * @param resourceKey
     * @param coherenceElement
     * @param lifName
     * @param vserverName
     * @param dataProtocols
     * @return
     */
    @Transactional(readOnly = true)
    public String createAccessEndpointWithWWPN(String resourceKey, CoherenceElement coherenceElement, String lifName,
            String vserverName, List<ProtocolUtil.DataProtocol> dataProtocols) {
        // FCP endpoints take no IP, VLAN, gateway or CIFS steps; the graph is placement, one or
        // two FC LIFs, then the FCP service task.
        long clusterId = coherenceElement.getClusterId();
        Cluster cluster = clusterEntityManager.findById(clusterId);
        ElementType elementType = coherenceElement.getElementType();

        TaskGraph taskGraph = new TaskGraph();
        Task lastTask = null;
        // Check eligible cluster nodes are available with capacity for placement
        EthEndpointPlacementTask placementTask = new EthEndpointPlacementTask(cluster.getName(), vserverName,
                                                    resourceKey, elementType, dataProtocols);
        ProvisionUtils.addTaskToTaskGraph(taskGraph, placementTask, lastTask);
        // placementTask is passed directly as predecessor of the first FC LIF, so the placement
        // check runs before it.
        lastTask = performLifCreationWithWWPNTask(lifName, vserverName, dataProtocols, clusterId, taskGraph,
                placementTask, false);

        // Only LUN elements get a second, HA FC LIF after an FCP_LIF placement step; volumes and
        // SVMs get a single LIF.
        if (elementType.equals(LUN)) {
            HAEthernetPlacementTask haPlacementTask = new HAEthernetPlacementTask(clusterId, FCP_LIF);
            ProvisionUtils.addTaskToTaskGraph(taskGraph, haPlacementTask, lastTask);
            lastTask = performLifCreationWithWWPNTask(lifName, vserverName, dataProtocols, clusterId, taskGraph,
                    haPlacementTask, true);
        }

        // Added whether or not fcp is in dataProtocols, and skipped only when the cluster reports
        // the FCP service already started.
        CreateFCPServiceTask fcpServiceTask = getStartOrCreateFCPServiceTask(vserverName, cluster);
        if (Objects.nonNull(fcpServiceTask)) {
            ProvisionUtils.addTaskToTaskGraph(taskGraph, fcpServiceTask, lastTask);
        }

        Job job = jobEngine.submit(new Job("Create Access-endpoint",
                JobType.PROVISION_ETH_ENDPOINT_CREATE, JobCategory.PUBLIC, taskGraph));
        return job.getID().getRawID();
    }

    /**
     * Same three-state mapping as the iSCSI helper: null builds the task with true, false with
     * false, true yields null. The task is keyed by cluster.getCluster().getObjectId() rather than
     * this Cluster's own id.
     */
    private CreateFCPServiceTask getStartOrCreateFCPServiceTask(String vserverName,Cluster cluster) {
        IOntapVserverService ontapVserverService = ontapOutboundServiceFactory.getServiceByType(
                ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
        Boolean isFCPStarted = ontapVserverService.isFCPServiceStarted(cluster, vserverName);
        CreateFCPServiceTask fcpServiceTask = null;
        if (isFCPStarted == null) {
            fcpServiceTask = new CreateFCPServiceTask(cluster.getCluster().getObjectId(), vserverName, true);
        } else if (!isFCPStarted) {
            fcpServiceTask = new CreateFCPServiceTask(cluster.getCluster().getObjectId(), vserverName, false);
        }
        return fcpServiceTask;
    }

  /**
   * Adds DNS creation after previousTask and CIFS server creation after DNS, so the CIFS server
   * task waits for the DNS task. Throws before adding anything if the SVM has no Active Directory.
   */
  private void configureCifsShare(String vserverName, String storageVmKey, Cluster cluster, TaskGraph taskGraph,
            Task previousTask) throws ResourceUnavailableException {
        long clusterId = cluster.getObjectId();
        ActiveDirectory activeDirectory = activeDirectoryService.getActiveDirectoryBySVMResourceKey(storageVmKey);
        if (activeDirectory == null) {
            throw new ResourceUnavailableException(
                    MsgKey.UNABLE_TO_FIND_ACTIVE_DIRECTORY_SVM.localize(storageVmKey), "");
        }

        // The Active Directory uuid and SVM key travel into the task; the directory details are
        // resolved when the task runs.
        CreateDnsTask createDnsTask = new CreateDnsTask(clusterId, vserverName, activeDirectory.getUuid(),
                storageVmKey);
        ProvisionUtils.addTaskToTaskGraph(taskGraph, createDnsTask, previousTask);

        CreateCifsServerTask createCifsServerTask = new CreateCifsServerTask(clusterId, vserverName);
        ProvisionUtils.addTaskToTaskGraph(taskGraph, createCifsServerTask, createDnsTask);
    }

    /**
     * Returns true only when the cluster says no CIFS server exists on the vserver yet; an Active
     * Directory for the SVM is a precondition and its absence throws instead of returning false.
     */
    private boolean isCifsServerConfigurationRequired(Cluster cluster, String vserverName, String svmResourceKey)
            throws ResourceUnavailableException {
        ActiveDirectory activeDirectory = activeDirectoryService.getActiveDirectoryBySVMResourceKey(svmResourceKey);
        if (activeDirectory == null) {
            throw new ResourceUnavailableException(
                    MsgKey.UNABLE_TO_FIND_ACTIVE_DIRECTORY_SVM.localize(svmResourceKey), "");
        }
        IOntapCifsServerService ontapCifsServerService = ontapOutboundServiceFactory.getServiceByType(
                ServiceType.CIFS_SERVER_SERVICE, new ClusterInfo(cluster));
        boolean configureCifsServer = !ontapCifsServerService.isCifsServerConfigured(cluster, vserverName);
        return configureCifsServer;
    }

    /**
     * Returns List of AccessEndpoints
     *
     * @param clusterId
     * @param vserverName
     * @param elementType
     * @param resourceKey
     * @return
     * @throws ResourceUnavailableException
     */
    @Transactional(readOnly = true)
    public List<AccessEndpointListDto> getAccessEndpoints(long clusterId, String vserverName, ElementType elementType,
            String resourceKey) throws ResourceUnavailableException {
        // Lists LIFs of one vserver as DTOs, filtered by the protocols that suit the element type,
        // with gateways, MTU, VLAN and a fresh resource key per LIF.
        Cluster cluster = clusterEntityManager.findById(clusterId);
        String vserverKey = getSVMKey(resourceKey, elementType);
        String vserverUuid = ProvisionUtils.getSvmUuidFromKey(vserverKey);
        ResourceDetailsDto svmInfoDto = new ResourceDetailsDto(vserverUuid, vserverKey, vserverName);
        IOntapNetworkInterfaceService ontapNetworkInterfaceService = ontapOutboundServiceFactory.getServiceByType(
                ServiceType.NETWORK_INTERFACE_SERVICE, new ClusterInfo(cluster));
        // At most MAX_SUPPORTED_LIFS interfaces are requested; a null answer yields an empty list
        // rather than an error.
        List<IpInterfaceModel> lifInfoList = ontapNetworkInterfaceService.getNetworkInterfaces(cluster, vserverName,
                MAX_SUPPORTED_LIFS);
        if (lifInfoList == null) {
            return Collections.emptyList();
        }
        // A LIF survives when any of its protocols is in the set for the element type. For a LUN,
        // a LIF with ["iscsi"] is kept and one with ["nfs"] dropped; any other element type, such
        // as VSERVER, keeps every LIF.
        if ((elementType == VOLUME) || (elementType == LUN)) {
            List<String> dataProtocols = getDataProtocols(elementType);
            lifInfoList = lifInfoList.stream().filter(lifInfo -> {
                if (CollectionUtils.containsAny(lifInfo.getDataProtocols(), dataProtocols)) return true;
                return false;
            }).collect(Collectors.toList());
        }
        // Both lookups are built once for the whole list so each LIF costs a map access instead of
        // a cluster or database call.
        Multimap<String, String> lifGatewayMap = getLifGatewayMap(vserverName, cluster);
        Table<String, String, Integer> portMtuTable = getPortMtuTable(cluster);
        String clusterUuid = cluster.getUuid();
        List<AccessEndpointListDto>  ethEndpointListDtoList = new ArrayList<>(lifInfoList.size());
        lifInfoList.stream().forEach(lifInfo -> {
            AccessEndpointListDto ethEndpointListDto = new AccessEndpointListDto();

            // The key combines the cluster uuid as domain, FCP_LIF or NETWORK_LIF by protocol, and
            // the LIF uuid under LIF_UUID; getNetInterfaceInfo later reads that property back out.
            String lifKey = new ResourceKey.Builder()
                    .withDomain(clusterUuid)
                    .withResourceType(getResourceType(lifInfo.getDataProtocols()))
                    .withProperty(LIF_UUID, lifInfo.getUuid())
                    .build()
                    .toString();
            ethEndpointListDto.setName(lifInfo.getName());
            ethEndpointListDto.setKey(lifKey);
            ethEndpointListDto.setUuid(lifInfo.getUuid());
            ethEndpointListDto.setDataProtocols(lifInfo.getDataProtocols());
            // ArrayListMultimap.get returns a List, which makes the cast hold; a LIF with no
            // routes gets an empty list, not null.
            ethEndpointListDto.setGateways((List<String>) lifGatewayMap.get(lifInfo.getName()));
            ethEndpointListDto.setSvm(svmInfoDto);
            ethEndpointListDto.setIp(new AccessEndpointIPDetailsDto(
                    lifInfo.getIp().getAddress(), lifInfo.getIp().getNetmask()));

            // MTU is keyed by the LIF's home node and home port; when the table has no entry, mtu
            // stays unset on the DTO.
            Integer mtu = portMtuTable.get(lifInfo.getLocation().getHomeNode().getName(),
                            lifInfo.getLocation().getHomePort().getName());
            if (null != mtu) {
                ethEndpointListDto.setMtu(mtu.longValue());
            }
            // A throwaway model carrying only the current port name lets getVlan read the VLAN
            // from where the LIF is now, not from its home port.
            IpInterfaceModel ipInterfaceModel = new IpInterfaceModel();
            ipInterfaceModel.withLocation(new IpInterfaceLocation()
                    .withPort(new Port().withName(lifInfo.getLocation().getPort().getName())));
            ethEndpointListDto.setVlan(getVlan(ipInterfaceModel));
            ethEndpointListDto.setWwpn(lifInfo.getWwpn());
            ethEndpointListDtoList.add(ethEndpointListDto);
        });
        return ethEndpointListDtoList;
    }

    /**
     * Any list containing fcp counts as FCP, so ["fcp","iscsi"] gives FCP_LIF; everything else,
     * including an empty list, gives NETWORK_LIF.
     */
    private static ResourceType getResourceType(List<String> dataProtocols) {
        if (dataProtocols.contains(fcp.toString())) {
            return ResourceType.FCP_LIF;
        }
        return ResourceType.NETWORK_LIF;
    }

    /**
     * LUN maps to iscsi and fcp, VOLUME to cifs and nfs, any other type to an empty list.
     */
    private List<String> getDataProtocols(ElementType elementType) {
        List<String> dataProtocols = new ArrayList<>();
        switch (elementType) {
            case LUN:
                dataProtocols.add(iscsi.toString());
                dataProtocols.add(fcp.toString());
                break;
            case VOLUME:
                dataProtocols.add(cifs.toString());
                dataProtocols.add(nfs.toString());
                break;
            default:
                break;
        }
        return dataProtocols;
    }

    /**
     * Inverts route records, each listing a gateway and the LIF names using it, into LIF name to
     * gateways. A LIF named on two routes gets both gateways in route order; a null route list or
     * null name list adds nothing.
     */
    private Multimap<String, String> getLifGatewayMap(String vserverName, Cluster cluster) {
        IOntapNetworkRouteService ontapNetworkRouteService = ontapOutboundServiceFactory.getServiceByType(
                ServiceType.NETWORK_ROUTE_SERVICE, new ClusterInfo(cluster));
        List<NetVsRoutesLifInfo> routeLifInfoList = ontapNetworkRouteService.getNetworkRouteLifs(cluster, vserverName,
                MAX_SUPPORTED_LIFS);
        Multimap<String, String> lifGatewayMap = ArrayListMultimap.create();
        if (null != routeLifInfoList) {
            routeLifInfoList.stream().forEach(routeLifInfo -> {
                List<String> lifNames = routeLifInfo.getLifNames();
                if (lifNames != null) {
                    lifNames.stream().forEach(lifName -> {
                        lifGatewayMap.put(lifName, routeLifInfo.getGateway());
                    });
                }
            });
        }
        return lifGatewayMap;
    }

    /**
     * Rows are node names and columns are port names. Ports missing a node, node name, port name
     * or MTU are skipped, because Guava tables reject null keys and values. A later port with the
     * same node and name overwrites an earlier one.
     */
    private Table<String, String, Integer> getPortMtuTable(Cluster cluster) {
        // Create a table to store node, port and mtu values
        Table<String, String, Integer> table = HashBasedTable.create();
        List<NetworkPort> list = networkPortEntityManager.findPortsByCluster(cluster);
        list.stream().filter(port -> Objects.nonNull(port) && Objects.nonNull(port.getClusterNode()) &&
                Objects.nonNull(port.getClusterNode().getName()) && Objects.nonNull(port.getName()) &&
                Objects.nonNull(port.getMtu()))
                .forEach(port -> {
                    table.put(port.getClusterNode().getName(), port.getName(), port.getMtu());
                });
        return table;
    }

    /**
     * Returns accessEndpoint information.
     *
     * @param clusterId
     * @param vserverName
     * @param accessEndpointKey
     * @return
     * @throws ResourceUnavailableException
     */
    @Transactional(readOnly = true)
    public AccessEndpointListDto getAccessEndpoint(long clusterId, String vserverName, String accessEndpointKey)
            throws ResourceUnavailableException {
        // Single-endpoint lookup: unlike the list method, the SVM key comes from the element type
        // encoded in the endpoint key itself.
        Cluster cluster = clusterEntityManager.findById(clusterId);
        ResourceKey resourceKey = ResourceKey.fromCanonicalForm(accessEndpointKey);
        String vServerKey = getSVMKey(accessEndpointKey, ElementUtils.getElementTypeFromResourceKey(resourceKey));
        // fetch SVM uuid from SVM key
        String vserverUuid = ProvisionUtils.getSvmUuidFromKey(vServerKey);
        ResourceDetailsDto svmInfo = new ResourceDetailsDto(vserverUuid, vServerKey, vserverName);
        // A LIF the cluster cannot find surfaces as ResourceUnavailableException tied to the "key"
        // field.
        IpInterfaceModel lifInfo = getNetInterfaceInfo(vserverName, accessEndpointKey, cluster);
        if (null == lifInfo) {
            throw new ResourceUnavailableException(
                    MsgKey.UNABLE_TO_FIND_ACCESSENDPOINT.localize(accessEndpointKey), "key");
        }
        AccessEndpointListDto ethEndpointListDto = new AccessEndpointListDto();
        ethEndpointListDto.setKey(accessEndpointKey);
        ethEndpointListDto.setName(lifInfo.getName());
        ethEndpointListDto.setUuid(lifInfo.getUuid());
        ethEndpointListDto.setIp(new AccessEndpointIPDetailsDto(
                lifInfo.getIp().getAddress(), lifInfo.getIp().getNetmask()));
        ethEndpointListDto.setDataProtocols(lifInfo.getDataProtocols());

        IOntapNetworkRouteService ontapNetworkRouteService = ontapOutboundServiceFactory.getServiceByType(
                ServiceType.NETWORK_ROUTE_SERVICE, new ClusterInfo(cluster));
        // Gateways come from a per-LIF route query; with none found, gateways stay unset rather
        // than becoming an empty list.
        List<NetworkRouteModel> routeLifInfoList =
                ontapNetworkRouteService.getNetworkRoutes(cluster, vserverName, lifInfo.getName());
        if (CollectionUtils.isNotEmpty(routeLifInfoList)) {
            List<String> gateways = routeLifInfoList.stream().map(routeLifInfo -> routeLifInfo.getGateway())
                    .collect(Collectors.toList());
            ethEndpointListDto.setGateways(gateways);
        }
        // MTU is read from the stored port whose full name is "<homeNode>:<homePort>", e.g.
        // "node1:e0c"; a missing port or null MTU leaves mtu unset.
        if (StringUtils.isNotBlank(lifInfo.getLocation().getHomeNode().getName())
                && StringUtils.isNotBlank(lifInfo.getLocation().getPort().getName())) {
            String portFullName = lifInfo.getLocation().getHomeNode().getName() + ":"
                    + lifInfo.getLocation().getHomePort().getName();
            NetworkPort neworkPort = networkPortEntityManager.findByFullName(portFullName);
            if (Objects.nonNull(neworkPort) && Objects.nonNull(neworkPort.getMtu())) {
                ethEndpointListDto.setMtu(neworkPort.getMtu().longValue());
            }
        }
        // VLAN is derived from the current port name, as in the list method.
        ethEndpointListDto.setVlan(getVlan(lifInfo));
        ethEndpointListDto.setSvm(svmInfo);
        ethEndpointListDto.setWwpn(lifInfo.getWwpn());
        return ethEndpointListDto;
    }

    /**
     * Reads the LIF uuid from the endpoint key and asks the cluster for that interface; a null
     * answer is passed back for callers to turn into an error.
     */
    private IpInterfaceModel getNetInterfaceInfo(String vserverName, String accessEndpointKey, Cluster cluster) {
        String lifUuid = new ResourceKey(accessEndpointKey).getProperty(LIF_UUID);
        IOntapNetworkInterfaceService ontapNetworkInterfaceService =
                ontapOutboundServiceFactory.getServiceByType(ServiceType.NETWORK_INTERFACE_SERVICE,
                        new ClusterInfo(cluster));
        return ontapNetworkInterfaceService.getNetworkInterface(cluster, vserverName, lifUuid);
    }

    /**
     * Parses the text after the first hyphen of the port name. "e0c-100" gives 100 and "e0c" gives
     * null; a suffix that is not a number within short range makes Short.valueOf throw
     * NumberFormatException.
     */
    private Short getVlan(IpInterfaceModel lifInfo) {
        int index = lifInfo.getLocation().getPort().getName().indexOf("-");
        return (index == -1) ? null : Short.valueOf(lifInfo.getLocation().getPort().getName()
                .substring(index + 1));
    }

    /**
     * Deletes accessEndpoint.
     *
     * @param accessEndpointKey
     * @param clusterId
     * @param vserverName
     * @param accessEndpointName
     * @return
     * @throws ResourceUnavailableException
     */
    public String deleteAccessEndpoint(
            String accessEndpointKey, long clusterId, String vserverName, String accessEndpointName)
            throws ResourceUnavailableException {
        // The graph is fully built, including the cluster lookups inside it, before anything is
        // submitted, so a lookup failure means no job.
        TaskGraph taskGraph = getDeleteAccessEndpointTaskGraph(accessEndpointKey, clusterId,
                vserverName, accessEndpointName);
        Job job = jobEngine.submit(new Job("Delete Access-endpoint",
                JobType.PROVISION_ETH_ENDPOINT_DELETE, JobCategory.PUBLIC, taskGraph));
        return job.getID().getRawID();
    }

    /**
     * Builds the task graph that disables and deletes an AccessEndpoint, and its vlan if any
     *
     * @param accessEndpointKey
     * @param clusterId
     * @param vserverName
     * @param accessEndpointName
     * @return
     * @throws ResourceUnavailableException
     */
    public TaskGraph getDeleteAccessEndpointTaskGraph(
            String accessEndpointKey, long clusterId, String vserverName, String accessEndpointName)
            throws ResourceUnavailableException {
        // Builds a strict chain: take the LIF down, delete it, then delete its VLAN if it has one.
        // Each later task is guarded by ALL_PREDECESSORS_SUCCEEDED, so a failed step stops the
        // rest.
        TaskGraph taskGraph = new TaskGraph();
        // disable the lif
        ModifyNetInterfaceTask disableLIF = new ModifyNetInterfaceTask(clusterId, vserverName, accessEndpointName,
                ADMINISTRATIVE_STATUS_DOWN);
        taskGraph.addTask(disableLIF);
        // Delete the lif
        DeleteNetInterfaceTask deleteLIF = new DeleteNetInterfaceTask(accessEndpointKey, clusterId, vserverName,
                accessEndpointName);
        taskGraph.addTask(deleteLIF).withPredecessor(disableLIF).withTaskGuard(ALL_PREDECESSORS_SUCCEEDED);

        // The LIF is looked up only after the first two tasks are added, but the whole graph is
        // discarded when it is missing because the method throws.
        Cluster cluster = clusterEntityManager.findById(clusterId);
        IpInterfaceModel lifInfo = getNetInterfaceInfo(vserverName, accessEndpointKey, cluster);
        if (null == lifInfo) {
            throw new ResourceUnavailableException(
                    MsgKey.UNABLE_TO_FIND_ACCESSENDPOINT.localize(accessEndpointKey), "key");
        }
        // A VLAN is assumed only when the current port name has a hyphen suffix.
        if (null != getVlan(lifInfo)) {
            IOntapNetworkVlanService ontapNetworkVlanService = ontapOutboundServiceFactory.getServiceByType(
                    ServiceType.NETWORK_VLAN_SERVICE, new ClusterInfo(cluster));
            // Uses the LIF's current node and port, not its home location; a VLAN the cluster
            // cannot find aborts the whole delete with VLAN_NOT_FOUND.
            VlanInfo vlanInfo = ontapNetworkVlanService.getVlan(cluster, lifInfo.getLocation().getNode().getName(),
                    lifInfo.getLocation().getPort().getName());
            if (null == vlanInfo) {
                throw new ResourceUnavailableException(MsgKey.VLAN_NOT_FOUND.localize(
                        lifInfo.getLocation().getPort().getName(), lifInfo.getLocation().getNode().getName()), "");
            }
            // Delete vlan
            DeleteVlanTask vlanTask = new DeleteVlanTask(clusterId, vlanInfo.getNode(),
                    vlanInfo.getInterfaceName());
            // The VLAN is removed only after the LIF delete succeeded, since the VLAN port still
            // carries the LIF until then.
            taskGraph.addTask(vlanTask)
                    .withPredecessor(deleteLIF)
                    .withTaskGuard(ALL_PREDECESSORS_SUCCEEDED);
        }
        return taskGraph;
    }

    /**
     * Updates routes with data ip and gateway
     *
     * @param clusterId
     * @param vserverName
     * @param accessEndpointName
     * @param ipAddress
     * @param gateway
     * @return
     */
    @Transactional(readOnly = true)
    public String updateAccessEndpoint(long clusterId, String vserverName, String accessEndpointName,
            String ipAddress, String gateway) {
        // Replaces all routes of the LIF with one route to the new gateway, then changes the LIF
        // address; each step waits for the one before it.
        TaskGraph taskGraph = new TaskGraph();
        Cluster cluster = clusterEntityManager.findById(clusterId);
        IOntapNetworkRouteService ontapNetworkRouteService = ontapOutboundServiceFactory.getServiceByType(
                ServiceType.NETWORK_ROUTE_SERVICE, new ClusterInfo(cluster));
        List<NetworkRouteModel> routes =
                ontapNetworkRouteService.getNetworkRoutes(cluster, vserverName, accessEndpointName);
        Task previousTask = null;
        if (CollectionUtils.isNotEmpty(routes)) {
            // Existing routes are deleted one after another, in the order the cluster returned
            // them.
            for (NetworkRouteModel route : routes) {
                DeleteNetworkRouteTask deleteRouteTask = new DeleteNetworkRouteTask(
                        clusterId, vserverName, route.getGateway());
                ProvisionUtils.addTaskToTaskGraph(taskGraph, deleteRouteTask, previousTask);
                previousTask = deleteRouteTask;
            }
        }

        // With no existing routes, previousTask is still null and route creation becomes the first
        // task.
        CreateNetworkRouteTask createRouteTask = new CreateNetworkRouteTask(clusterId, vserverName, gateway);
        ProvisionUtils.addTaskToTaskGraph(taskGraph, createRouteTask, previousTask);

        // Passes null where the delete path passes the "down" status, plus the new IP address.
        ModifyNetInterfaceTask modifyNetInterfaceTask = new ModifyNetInterfaceTask(
                clusterId, vserverName, accessEndpointName, null, ipAddress);
        ProvisionUtils.addTaskToTaskGraph(taskGraph, modifyNetInterfaceTask, createRouteTask);

        Job job = jobEngine.submit(new Job("Patch Access-endpoint",
                JobType.PROVISION_ETH_ENDPOINT_PATCH, JobCategory.PUBLIC, taskGraph));
        return job.getID().getRawID();
    }
    /**
     * returns SVM key for provided resourceKey
     *
     * @param resourceKey
     * @param elementType
     * @return
     * @throws ResourceUnavailableException
     */
    private String getSVMKey(String resourceKey, ElementType elementType) throws ResourceUnavailableException {
        // An SVM key is returned unchanged; any other key must map to a VSERVER key through the
        // coherence service or the call throws, naming field "fileshare.key". The mapping is
        // looked up twice on success.
        if (elementType == VSERVER) {
            return resourceKey;
        }
        if (coherenceService.getMappedObjectKey(resourceKey, VSERVER) == null) {
            throw new ResourceUnavailableException(
                    MsgKey.UNABLE_TO_FIND_SVM.localize(resourceKey), "fileshare.key");
        }
        return coherenceService.getMappedObjectKey(resourceKey, VSERVER);
    }

    /**
     * VLAN creation is followed by adding it to the ipspace broadcast domain with the given MTU;
     * returning the broadcast-domain task makes the next LIF wait for both.
     */
    private Task performVlanAndMtuTask(String vserverName, Long vlanTag, Long mtu, long clusterId, TaskGraph taskGraph,
            Task lastTask, String ipSpaceName, boolean isBroadcastDomainToBeModified) {
        CreateVlanTask createVlanTask = new CreateVlanTask(clusterId, vserverName, vlanTag);
        ProvisionUtils.addTaskToTaskGraph(taskGraph, createVlanTask, lastTask);
        AddVlanToBroadcastDomainTask addVlanToBroadcastDomainTask = new AddVlanToBroadcastDomainTask(clusterId,
                ipSpaceName, mtu, isBroadcastDomainToBeModified);
        ProvisionUtils.addTaskToTaskGraph(taskGraph, addVlanToBroadcastDomainTask, createVlanTask);
        return addVlanToBroadcastDomainTask;
    }

    /**
     * Data protocols are passed to the task in their string form; primaryIpAddress travels along
     * even for the primary LIF itself.
     */
    private Task performLifCreationwithIPTask(String lifName, String vserverName, String ip, String netmask,
            List<DataProtocol> dataProtocols, long clusterId, TaskGraph taskGraph, Task lastTask,
            boolean isHaLifCreation, String primaryIpAddress) {
        CreateAccessEndpointWithIPTask createEthEndpointTask = new CreateAccessEndpointWithIPTask(clusterId, lifName,
                vserverName, ip, netmask, ProtocolUtil.DataProtocol.getDataProtocolsStr(dataProtocols), isHaLifCreation,
                primaryIpAddress);
        ProvisionUtils.addTaskToTaskGraph(taskGraph, createEthEndpointTask, lastTask);
        return createEthEndpointTask;
    }

    /**
     * Returns the concrete task type so callers can chain the HA placement step after it.
     */
    private CreateAccessEndpointWithWWPNTask performLifCreationWithWWPNTask(String lifName, String vserverName,
            List<DataProtocol> dataProtocols, long clusterId, TaskGraph taskGraph, Task lastTask,
            boolean isHaLifCreation) {
        CreateAccessEndpointWithWWPNTask createEthEndpointTask = new CreateAccessEndpointWithWWPNTask(clusterId,
                lifName, vserverName, ProtocolUtil.DataProtocol.getDataProtocolsStr(dataProtocols), isHaLifCreation);
        ProvisionUtils.addTaskToTaskGraph(taskGraph, createEthEndpointTask, lastTask);
        return createEthEndpointTask;
    }

    /**
     * True only when primaryIpAddress is null, meaning the HA LIF is the only one whose VLAN setup
     * should modify the broadcast domain.
     */
    private boolean isOnlyPartnerNodeToBeModified(String primaryIpAddress) {
        if (Objects.nonNull(primaryIpAddress)) {
            return false;
        } else {
            return true;
        }
    }
}
