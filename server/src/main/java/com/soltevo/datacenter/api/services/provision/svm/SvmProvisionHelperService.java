/*
 * Builds the ONTAP work needed to create, modify and delete a storage VM (SVM). The create-side
 * methods each take a previous task, add zero or more provisioning tasks to the TaskGraph in one
 * linear chain, and return the new tail, so calls can be chained by passing one result in as the
 * next call's prevTask. The two build methods turn create and modify DTOs into SvmModel requests.
 * For these they use the cluster's ONTAP release and the aggregate inventory. preDeleteTasks reads
 * the coherence cache, the portset store and live ONTAP services to chain teardown tasks for
 * everything an SVM holds.
 */
package com.soltevo.datacenter.api.services.provision.svm;

import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.StringUtils;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.provision.svm.create.CIFS;
import com.soltevo.datacenter.api.dtos.provision.svm.create.CreateSvmDto;
import com.soltevo.datacenter.api.dtos.provision.svm.create.IPInterface;
import com.soltevo.datacenter.api.dtos.provision.svm.create.Ldap;
import com.soltevo.datacenter.api.dtos.provision.svm.create.Routes;
import com.soltevo.datacenter.api.dtos.provision.svm.modify.ModifySvmDto;
import com.soltevo.datacenter.api.provision.ProvisionUtils;
import com.soltevo.datacenter.api.provision.tasks.CreateCifsServerTask;
import com.soltevo.datacenter.api.provision.tasks.CreateDnsTask;
import com.soltevo.datacenter.api.provision.tasks.CreateFCPServiceTask;
import com.soltevo.datacenter.api.provision.tasks.CreateIscsiServiceTask;
import com.soltevo.datacenter.api.provision.tasks.CreateLdapClientTask;
import com.soltevo.datacenter.api.provision.tasks.CreateNetworkInterfaceTask;
import com.soltevo.datacenter.api.provision.tasks.CreateNetworkRouteTask;
import com.soltevo.datacenter.api.provision.tasks.CreateNfsServiceTask;
import com.soltevo.datacenter.api.provision.tasks.CreateNisTask;
import com.soltevo.datacenter.api.provision.tasks.CreateNvmeTask;
import com.soltevo.datacenter.api.provision.tasks.DeleteCifsServerTask;
import com.soltevo.datacenter.api.provision.tasks.DeleteIgroupTask;
import com.soltevo.datacenter.api.provision.tasks.DeletePortsetTask;
import com.soltevo.datacenter.api.provision.tasks.DeleteVolumeTask;
import com.soltevo.datacenter.api.provision.tasks.OfflineVolumeTask;
import com.soltevo.datacenter.api.provision.tasks.UnmountVolumeTask;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.san.PortSet;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.PortsetEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.ontap.outbound.service.IOntapCifsServerService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVserverService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.SvmModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ocf.rest.mvc.exceptions.HttpBadRequestException;
import com.soltevo.ontap.api.volume.VolumeAttributes;
import com.soltevo.resource.Ipspace;
import com.soltevo.resource.SnapshotPolicy;
import com.soltevo.resource.Svm;
import com.soltevo.resource.SvmAggregates;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Set;

@Named("SvmProvisionHelperService")
@RequestScoped
public class SvmProvisionHelperService {

    /**
     * Language used when the create DTO gives none; it goes through Svm.LanguageEnum.fromValue
     * like a caller-supplied value.
     */
    private static final String DEFAULT_VSERVER_LANGUAGE = "C.UTF_8";
    /**
     * IPspace and snapshot policy names used when the create DTO leaves them out or gives them
     * without a name.
     */
    private static final String DEFAULT_IPSPACE_NAME = "Default";
    private static final String DEFAULT_SNAPSHOT_POLICY = "default";
    /**
     * Volume states: OFFLINE_STATE is matched with exact equals in preDeleteTasks, ONLINE_STATE
     * case-insensitively in getRootAggregate.
     */
    private static final String OFFLINE_STATE = "offline";
    private static final String ONLINE_STATE = "online";

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private AggregateEntityManager aggregateEntityManager;

    @Inject
    private ICoherenceService coherenceService;
    @Inject
    private PortsetEntityManager portsetEntityManager;

    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    private static final SystemLogger LOGGER = SystemLogger.getLogger(SvmProvisionService.class);


    /**
     * Adds at most one task, a CIFS server setup using the AD domain FQDN, user and password from
     * the DTO; with no CIFS section prevTask comes back unchanged. A CIFS section whose
     * getAdDomain() is null throws NullPointerException here.
     */
    public Task createSvmCifsTaks(long clusterId,
                                  TaskGraph taskGraph,
                                  Task prevTask,
                                  CreateSvmDto svmCreateDto) {

        // lastCifsTask is the chain's tail; starting it at prevTask makes the CIFS task follow
        // whatever the caller built before.
        Task lastCifsTask = prevTask;
        if (svmCreateDto.getCifs() != null) {
            //Create CifsServerTask
            CIFS cifs = svmCreateDto.getCifs();
            CreateCifsServerTask createCifsServerTask =
                new CreateCifsServerTask(clusterId,
                    svmCreateDto.getName(),
                    cifs.getName(),
                    cifs.getAdDomain().getFqdn(),
                    cifs.getAdDomain().getUser(),
                    cifs.getAdDomain().getPassword());

            ProvisionUtils.addTaskToTaskGraph(taskGraph, createCifsServerTask, lastCifsTask);
            lastCifsTask = createCifsServerTask;
        }
        return lastCifsTask;

    }

    /**
     * Chains network setup tasks: one per IP interface, then one per route, then one DNS task, all
     * in a single linear chain in that order.
     */
    public Task createSvmPreCifsTasks(long clusterId,
                                      TaskGraph taskGraph,
                                      Task prevTask,
                                      CreateSvmDto svmCreateDto) {

        Task lastPreCifsTask = prevTask;
        // When isEmpty reports no interfaces, no interface task is made; each interface reads its
        // home node name and port through getLocation().getHomeNode(), so both must be present.
        if (!CollectionUtils.isEmpty(svmCreateDto.getIpInterfaces())) {
            // iterate interfaces
            for (IPInterface ipInterface : svmCreateDto.getIpInterfaces()) {
                //Create Network interface
                CreateNetworkInterfaceTask createNetworkInterfaceTask =
                    new CreateNetworkInterfaceTask(clusterId,
                        svmCreateDto.getName(),
                        ipInterface.getIp().getAddress(),
                        ipInterface.getIp().getNetmask(),
                        ipInterface.getName(),
                        ipInterface.getLocation().getHomeNode().getName(),
                        ipInterface.getLocation().getHomeNode().getPort());
                // Each task is handed prevTask's successor, the current tail, so two interfaces
                // give prevTask, lif1, lif2 in a row rather than two branches off prevTask.
                ProvisionUtils.addTaskToTaskGraph(taskGraph, createNetworkInterfaceTask, lastPreCifsTask);
                lastPreCifsTask = createNetworkInterfaceTask;
            }
        }

        if (!CollectionUtils.isEmpty(svmCreateDto.getRoutes())) {
            // iterate routes
            for (Routes routes : svmCreateDto.getRoutes()) {
                String destination = "0.0.0.0/0";
                if (routes.getDestination() != null) {
                    destination = routes.getDestination().getAddress();
                }
                CreateNetworkRouteTask createNetworkRouteTask =
                    new CreateNetworkRouteTask(clusterId,
                        svmCreateDto.getName(),
                        routes.getGateway(),
                        destination);
                ProvisionUtils.addTaskToTaskGraph(taskGraph, createNetworkRouteTask, lastPreCifsTask);
                lastPreCifsTask = createNetworkRouteTask;
            }
        }


        // DNS comes after every interface and route in the chain; its domains and server list are
        // passed on as given.
        if (svmCreateDto.getDns() != null) {
            CreateDnsTask createDnsTask =
                new CreateDnsTask(clusterId,
                    svmCreateDto.getName(),
                    svmCreateDto.getDns().getDomains(),
                    svmCreateDto.getDns().getServer());
            ProvisionUtils.addTaskToTaskGraph(taskGraph, createDnsTask, lastPreCifsTask);
            lastPreCifsTask = createDnsTask;
        }

        // With no interfaces, routes or DNS in the DTO this is prevTask itself.
        return lastPreCifsTask;
    }


    /**
     * Adds optional NVMe, NIS and LDAP tasks in that order. NVMe is gated on the cluster's ONTAP
     * release: below 9.4.0 an enabled NVMe request adds no task and raises no error.
     */
    public Task createSvmChildTasks(long clusterId,
                                    TaskGraph taskGraph,
                                    Task prevTask,
                                    CreateSvmDto svmCreateDto) {

        Task lastSvmChildTask = prevTask;

        /*Find cluster to get the version information */
        Cluster cluster = clusterEntityManager.findById(clusterId);

        /*Create Nvme service */
        if (cluster.getOntapVersion().getRelease().isNewerOrEqualThan(OntapVersion.Release.KB_9_4_0)) {
            if (svmCreateDto.getNvme() != null && svmCreateDto.getNvme().getEnabled()) {
                CreateNvmeTask createNvmeTask =
                    new CreateNvmeTask(clusterId, svmCreateDto.getName());

                // Linked to prevTask directly; at this point lastSvmChildTask still equals
                // prevTask, so this is the same as linking to the tail.
                ProvisionUtils.addTaskToTaskGraph(taskGraph, createNvmeTask, prevTask);
                lastSvmChildTask = createNvmeTask;
            }
        }

        /*Create Nis service */
        if (svmCreateDto.getNis() != null) {
            // NIS needs both a section and isEnabled(); a present but disabled NIS section adds no
            // task.
            if (svmCreateDto.getNis().isEnabled()) {
                CreateNisTask createNisTask =
                    new CreateNisTask(clusterId, svmCreateDto.getName(), svmCreateDto.getNis().getServers(), svmCreateDto.getNis().getDomain());
                ProvisionUtils.addTaskToTaskGraph(taskGraph, createNisTask, lastSvmChildTask);
                lastSvmChildTask = createNisTask;
            }
        }

        /*Create ldap service */
        if (svmCreateDto.getLdap() != null) {
            // LDAP has no enabled flag: any LDAP section yields a client task carrying its
            // servers, AD domain, base DN, bind DN and name.
            Ldap ldap = svmCreateDto.getLdap();
            CreateLdapClientTask createLdapClientTask =
                new CreateLdapClientTask(clusterId, svmCreateDto.getName(), ldap.getServers(), ldap.getAdDomain(), ldap.getBaseDN(), ldap.getBindDN(), ldap.getName());
            ProvisionUtils.addTaskToTaskGraph(taskGraph, createLdapClientTask, lastSvmChildTask);
            lastSvmChildTask = createLdapClientTask;
        }

        return lastSvmChildTask;
    }

    /**
     * Turns the create DTO into the SvmModel sent for creation, filling IPspace, snapshot policy
     * and language with defaults when absent, and setting root volume aggregate and security style
     * only for clusters older than 9.2.0.
     */
    public SvmModel buildSvmCreateRequest(CreateSvmDto svmCreateDto) {
        SvmModel svmModel = new SvmModel();
        svmModel.setName(svmCreateDto.getName() != null ? svmCreateDto.getName() : null);
        svmModel.setSubtype(Svm.SubtypeEnum.fromValue(svmCreateDto.getSubType() != null ? svmCreateDto.getSubType() : null));

        // Set default IpspaceName if null on createSvm Input Dto
        String ipSpaceName = svmCreateDto.getIpSpace() != null ? svmCreateDto.getIpSpace().getName() : null;
        if (ipSpaceName == null) {
            ipSpaceName = DEFAULT_IPSPACE_NAME;
        }
        svmModel.setIpspace(new Ipspace().withName(ipSpaceName));

        // Set default snapshot name to default on createSvm if it is null while creating Dto
        String snapShotPolicy = svmCreateDto.getSnapshotPolicy() != null ? svmCreateDto.getSnapshotPolicy().getName() : null;
        if (snapShotPolicy == null) {
            snapShotPolicy = DEFAULT_SNAPSHOT_POLICY;
        }
        svmModel.setSnapshotPolicy(new SnapshotPolicy().withName(snapShotPolicy));

        // Set default language to DEFAULT_VSERVER_LANGUAGE if null on createSvm Input Dto
        String language = svmCreateDto.getLanguage() != null ? svmCreateDto.getLanguage() : null;
        if (language == null) {
            language = DEFAULT_VSERVER_LANGUAGE;
        }
        svmModel.setLanguage(Svm.LanguageEnum.fromValue(language));

        // The cluster is found by the uuid property of the DTO's canonical cluster key, not by a
        // numeric id as the task builders do.
        String clusterKey = svmCreateDto.getCluster().getKey();
        ResourceKey clusterResourceKey = ResourceKey.fromCanonicalForm(clusterKey);
        final Cluster cluster = clusterEntityManager.findByUuid(clusterResourceKey.getProperty("uuid"));
        String rootVolumeSecurityStyle = null;
        String rootVolumeAggregateName = null;
        // For releases below 9.2.0 the root volume gets style unix and the roomiest online
        // non-root aggregate; e.g. a 9.1 cluster gets both, while 9.2 or later leaves both unset
        // in the model.
        if (!cluster.getOntapVersion().getRelease().isNewerOrEqualThan(OntapVersion.Release.HN_9_2_0)) {
            rootVolumeSecurityStyle = "unix";
            rootVolumeAggregateName = getRootAggregate(cluster);
        }
        // getRootAggregate may return null when no online non-root aggregate exists; the model
        // then carries the security style without an aggregate.
        if (rootVolumeAggregateName != null) {
            svmModel.setRootVolumeAggregate(rootVolumeAggregateName);
        }

        if (rootVolumeSecurityStyle != null) {
            svmModel.setRootVolumeSecurityStyle(rootVolumeSecurityStyle);
        }

        // The root volume name is derived from the SVM name already set on the model, so this must
        // stay after setName.
        svmModel.setRootVolume(ProvisionUtils.getRootVolumeName(svmModel.getName()));

        return svmModel;
    }

    /**
     * Builds a partial SvmModel holding only the fields the modify DTO supplies, and returns null
     * when nothing is to change, so callers must handle a null result.
     */
    public SvmModel buildSvmModifyRequest(String svmName, ModifySvmDto modifySvmDto , long clusterId) {
        SvmModel svmModel = new SvmModel();

        svmModel.withName(svmName);

        String language = modifySvmDto.getLanguage();

        // A snapshot policy object with a null name counts as absent and does not mark the request
        // as a change.
        String snapShotPolicy = (modifySvmDto.getSnapshotPolicy() != null) ? modifySvmDto.getSnapshotPolicy().getName() : null;
        List<String> aggregateNames = new ArrayList<>();

        // Each aggregate entry becomes a name: a non-blank key wins and its uuid property is used,
        // otherwise a non-blank uuid field. A uuid found in this cluster gives the stored
        // aggregate name; an unknown uuid or no uuid falls back to the entry's own name, which may
        // be null.
        if (modifySvmDto.getAggregates() !=null) {
            // The cluster is fetched once, outside the per-aggregate lambda, and only when
            // aggregates are given.
            Cluster cluster = clusterEntityManager.findById(clusterId);
            modifySvmDto.getAggregates().forEach(item -> {
                String uuid = null;
                if (!StringUtils.isBlank(item.getKey())) {
                    uuid = ResourceKey.fromCanonicalForm(item.getKey()).getProperty("uuid");
                } else {
                    if (!StringUtils.isBlank(item.getUuid())) {
                        uuid = item.getUuid();
                    }
                }
                if (uuid != null) {
                    Aggregate aggregate = aggregateEntityManager.findAggregateInClusterByUuid(uuid, cluster);
                    if(aggregate != null){
                        aggregateNames.add(aggregate.getName());
                    } else {
                        aggregateNames.add(item.getName());
                    }
                } else {
                    aggregateNames.add(item.getName());
                }
            });
        }

        // The SVM name alone is not a change; this flag records whether language, snapshot policy
        // or aggregates were set.
        boolean isModifyParamAvailable = false;
        if (language != null) {
            isModifyParamAvailable = true;
            svmModel.withLanguage(Svm.LanguageEnum.fromValue(language));
        }

        if (snapShotPolicy != null) {
            isModifyParamAvailable = true;
            svmModel.withSnapshotPolicy(new SnapshotPolicy().withName(snapShotPolicy));
        }

        // Aggregate names keep the DTO's order and any duplicates; each becomes an SvmAggregates
        // entry carrying only its name.
        if (!CollectionUtils.isEmpty(aggregateNames)) {
            isModifyParamAvailable = true;
            List<SvmAggregates> aggregateList = new ArrayList<>();
            if (aggregateNames !=null) {
                for (int i =0; i<aggregateNames.size(); i++) {
                    SvmAggregates svmAggregate = new SvmAggregates();
                    svmAggregate.setName(aggregateNames.get(i));
                    aggregateList.add(svmAggregate);
                }
            }
            svmModel.withAggregates(aggregateList);

        }

        // Do not build SvmModel for modify request, if no modifiable parameter is provided.
        if(isModifyParamAvailable) {
            return svmModel;
        }

        // Reached when the DTO has no language, no named snapshot policy and no aggregates.
        return null;
    }

    /**
     * Adds enabled iSCSI, FCP and NFS service tasks as one chain in that fixed order; a protocol
     * counts only when its section is present and getEnabled() is true, so e.g. NFS alone gives
     * prevTask then the NFS task.
     */
    public Task createSvmProtocolTasks(long clusterId,
                                       TaskGraph taskGraph,
                                       Task prevTask,
                                       CreateSvmDto svmCreateDto) {

        String svmName = svmCreateDto.getName();
        Task lastProtocolTask = prevTask;
        if (svmCreateDto.getIscsi() != null && svmCreateDto.getIscsi().getEnabled()) {
            // The true flag is passed to the iSCSI and FCP task constructors; the NFS task takes
            // no such flag.
            CreateIscsiServiceTask createIscsiServiceTask =
                new CreateIscsiServiceTask(clusterId, svmName, true);
            ProvisionUtils.addTaskToTaskGraph(taskGraph, createIscsiServiceTask, lastProtocolTask);
            lastProtocolTask = createIscsiServiceTask;
        }

        if (svmCreateDto.getFcp() != null && svmCreateDto.getFcp().getEnabled()) {
            CreateFCPServiceTask createFCPServiceTask =
                new CreateFCPServiceTask(clusterId, svmName, true);
            ProvisionUtils.addTaskToTaskGraph(taskGraph, createFCPServiceTask, lastProtocolTask);
            lastProtocolTask = createFCPServiceTask;
        }

        if (svmCreateDto.getNfs() != null && svmCreateDto.getNfs().getEnabled()) {
            CreateNfsServiceTask createNfsServiceTask =
                new CreateNfsServiceTask(clusterId, svmName);
            ProvisionUtils.addTaskToTaskGraph(taskGraph, createNfsServiceTask, lastProtocolTask);
            lastProtocolTask = createNfsServiceTask;
        }

        return lastProtocolTask;

    }

    /**
     * Chains teardown tasks for what the SVM named by svmKey holds: each data volume, then the
     * root volume, then its CIFS server, igroups and portsets, in that order. Only tasks are added
     * here, but ONTAP is queried for the root volume name, each volume's attributes and the CIFS
     * server.
     */
    public Task preDeleteTasks(TaskGraph taskGraph,
                               Task prevTask,
                               String svmKey) 
    {
        Task lastTask = prevTask;
        // The SVM name and cluster id come from the coherence cache entry for svmKey; the cluster
        // entity then supplies the ClusterInfo each outbound service is created with.
        CoherenceElement storageVM = coherenceService.getObject(svmKey);
        String svmName = storageVM.getName();
        long clusterId = storageVM.getClusterId();

        Cluster cluster = clusterEntityManager.findById(clusterId);
        IOntapVserverService ontapVserverService = (IOntapVserverService)ontapOutboundServiceFactory.getServiceByType(ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));
        // Fetched up front so the volume loop can skip the root volume by name and handle it last.
        String rootVolumeName = ontapVserverService.getRootVolumeNameByVserverName(cluster, svmName);

        IOntapVolumeService ontapVolumeService = (IOntapVolumeService)ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
        // Volumes are those the coherence service maps to this SVM key; each is re-read from ONTAP
        // by its uuid.
        Set<String> volumeKeys = coherenceService.getMappedObjectKeys(svmKey, ElementType.VOLUME);
        for(String volKey : volumeKeys) {
            ResourceKey volumeResourceKey = ResourceKey.fromCanonicalForm(volKey);
            VolumeAttributes volumeAttributes = ontapVolumeService.getVolumeAttributesByUuid(cluster, svmName, volumeResourceKey.getProperty("uuid"));
            // A volume ONTAP returns no attributes for is skipped, but one returned without a name
            // or state stops the whole build with HttpBadRequestException after logging the key
            // and SVM name.
            if (null == volumeAttributes) {
                continue;
            }
            if (null == volumeAttributes.getVolumeIdAttributes() || org.apache.commons.lang3.StringUtils.isBlank(volumeAttributes.getVolumeIdAttributes().getName())
                    || null == volumeAttributes.getVolumeStateAttributes() || org.apache.commons.lang3.StringUtils.isBlank(volumeAttributes.getVolumeStateAttributes().getState())) {
                String errMsg = String.format("SVM delete failed as there is no volume information found with the key : %s from SVM with the name : %s",
                        volKey,
                        svmName);
                LOGGER.error(errMsg);
                throw new HttpBadRequestException(MsgKey.STORAGE_VIRTUAL_MACHINE_VOLUME_NOT_FOUND.localize(), Volume.class.getSimpleName());
            }

            String volumeName = volumeAttributes.getVolumeIdAttributes().getName();
            String volumeState = volumeAttributes.getVolumeStateAttributes().getState();
            // The root volume is taken offline and deleted after all other volumes
            if(volumeName.equals(rootVolumeName)) {
                continue;
            }
            // Each data volume is unmounted, taken offline unless already offline, then deleted;
            // e.g. an online vol1 gives unmount, offline, delete, while an offline vol2 gives
            // unmount, delete.
            UnmountVolumeTask unmountVolumeTask = new UnmountVolumeTask(clusterId, svmName, volumeName);
            ProvisionUtils.addTaskToTaskGraph(taskGraph, unmountVolumeTask, lastTask);
            lastTask = unmountVolumeTask;

            if (!volumeState.equals(OFFLINE_STATE)) {
                OfflineVolumeTask offlineVolumeTask = new OfflineVolumeTask(clusterId, svmName, volumeName);
                ProvisionUtils.addTaskToTaskGraph(taskGraph, offlineVolumeTask, lastTask);
                lastTask = offlineVolumeTask;
            }

            // The data volume's resource key string goes to the delete task; the root volume
            // delete below passes null instead.
            DeleteVolumeTask deleteVolumeTask = new DeleteVolumeTask(clusterId, svmName, volumeName, volumeResourceKey.toString());
            ProvisionUtils.addTaskToTaskGraph(taskGraph, deleteVolumeTask, lastTask);
            lastTask = deleteVolumeTask;
        }        
        // The root volume is only taken offline and deleted, with no unmount, and only if ONTAP
        // returned a non-empty name for it.
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(rootVolumeName)) {
            OfflineVolumeTask offlineVolumeTask = new OfflineVolumeTask(clusterId, svmName, rootVolumeName);
            ProvisionUtils.addTaskToTaskGraph(taskGraph, offlineVolumeTask, lastTask);
            lastTask = offlineVolumeTask;

            DeleteVolumeTask deleteVolumeTask = new DeleteVolumeTask(clusterId, svmName, rootVolumeName, null);
            ProvisionUtils.addTaskToTaskGraph(taskGraph, deleteVolumeTask, lastTask);
            lastTask = deleteVolumeTask;
        }
       
        // The CIFS server is read live from ONTAP and its delete task follows every volume task;
        // the true flag is passed unchanged to DeleteCifsServerTask.
        IOntapCifsServerService ontapCifsServerService = (IOntapCifsServerService)ontapOutboundServiceFactory.getServiceByType(ServiceType.CIFS_SERVER_SERVICE, new ClusterInfo(cluster));
        String cifsServerName = ontapCifsServerService.getConfiguredCifsServer(cluster, svmName);
        if(org.apache.commons.lang3.StringUtils.isNotEmpty(cifsServerName)) {
            DeleteCifsServerTask deleteCifsServerTask = new DeleteCifsServerTask(clusterId, svmName, cifsServerName, true);
            ProvisionUtils.addTaskToTaskGraph(taskGraph, deleteCifsServerTask, lastTask);
            lastTask = deleteCifsServerTask;
        }
        // Igroup names come from each mapped coherence entry; one delete task per igroup is
        // appended in the set's iteration order.
        Set<String> igroupKeys = coherenceService.getMappedObjectKeys(svmKey, ElementType.IGROUP);
        if(igroupKeys != null && !igroupKeys.isEmpty()){
            for(String igroupKey: igroupKeys){
                CoherenceElement igroupCoherence = coherenceService.getObject(igroupKey);
                String igroupName = igroupCoherence.getName();
                DeleteIgroupTask deleteIgroupTask = new DeleteIgroupTask(clusterId, svmName, igroupName);
                ProvisionUtils.addTaskToTaskGraph(taskGraph, deleteIgroupTask, lastTask);
                lastTask = deleteIgroupTask;
            }
        }

        // Portsets are found by SVM name and cluster name rather than by key; null entries in the
        // list add no task.
        List<PortSet> portsets = portsetEntityManager.findAllPortsets(svmName, cluster.getName());
        if(portsets != null && !portsets.isEmpty()){
            for(PortSet portset: portsets) {
                if (portset != null) {
                    String portsetName = portset.getName();
                    DeletePortsetTask deletePortsetTask = new DeletePortsetTask(clusterId, svmName, portsetName);
                    ProvisionUtils.addTaskToTaskGraph(taskGraph, deletePortsetTask, lastTask);
                    lastTask = deletePortsetTask;
                }
            }
        }
        // The last task added, or prevTask when the SVM had nothing to tear down.
        return lastTask;
    }


    /**
     * Chooses the root volume aggregate for pre-9.2.0 clusters: among non-root aggregates whose
     * state equals online ignoring case, the one with the largest getDfBytesAvail. E.g. A online
     * with 500, B offline with 900 and C ONLINE with 700 gives C. Returns null for an empty list
     * or when none is online.
     */
    private String getRootAggregate(Cluster cluster) {

        List<Aggregate> aggregateList = aggregateEntityManager.findNonRootAggregatesByCluster(cluster);

        if (CollectionUtils.isEmpty(aggregateList)) {
            return null;
        }

        // Pick the online aggregate with the most available space
        Optional<Aggregate> aggregate = aggregateList.stream()
            .filter(s -> s.getState().equalsIgnoreCase(ONLINE_STATE))
            .max(Comparator.comparing(Aggregate::getDfBytesAvail));

        if (aggregate.isPresent()) {
            return aggregate.get().getName();
        }

        return null;
    }
}
