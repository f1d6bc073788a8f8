/*
 * Serves storage VM reads and turns create, modify and delete requests into background jobs. Reads
 * convert vserver entities from the entity managers into SvmDto objects, optionally narrowed by
 * filter parameters translated into a query-parameter map. Single lookups by key first check the
 * key against the coherence service. Writes never change storage directly: each builds a TaskGraph
 * of provisioning tasks, submits it to the job engine as one Job and returns that job's raw ID so
 * callers can track progress. Deletion also asks the cluster, through outbound ONTAP services, for
 * the root volume and each volume's name and state so it can order the teardown steps.
 */
package com.soltevo.dfm.provision.service.v1;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVserverService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.SvmCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.SvmDto;
import com.soltevo.dfm.provision.rest.dto.v1.SvmUpdateDto;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.dfm.provision.service.tasks.BasicCreateSvmTask;
import com.soltevo.dfm.provision.service.tasks.CreateIpSpaceTask;
import com.soltevo.dfm.provision.service.tasks.DeleteVolumeTask;
import com.soltevo.dfm.provision.service.tasks.ModifySvmTask;
import com.soltevo.dfm.provision.service.tasks.OfflineVolumeTask;
import com.soltevo.dfm.provision.service.tasks.PrepareSvmDeleteTask;
import com.soltevo.dfm.provision.service.tasks.UnmountVolumeTask;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ocf.rest.mvc.exceptions.HttpInternalServerException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ontap.api.volume.VolumeAttributes;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service layer for svm related operations.
 */
@Named("SvmProvisionServiceV1")
@RequestScoped
public class SvmProvisionService {
    /**
     * Runs submitted task graphs; every write method ends by submitting exactly one Job here.
     */
    @Inject
    private JobEngine jobEngine;
    
    /**
     * Supplies per-cluster outbound services; deleteSvm uses it to reach the vserver and volume
     * services of the cluster that owns the SVM.
     */
    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;
    
    @Inject
    private AggregateEntityManager aggregateEntityManager;
    
    @Inject
    private VserverEntityManager vserverEntityManager;
    
    @Inject
    private ClusterEntityManager clusterEntityManager;

    /**
     * Holds the keyed elements used to validate SVM keys, read their name and cluster ID, and list
     * the volume keys mapped to an SVM.
     */
    @Inject 
    private ICoherenceService coherenceService;

    /**
     * Volume state string that lets deleteSvm skip the offline step for volumes that are already
     * offline.
     */
    private static final String OFFLINE_STATE = "offline";

    private static final SystemLogger LOGGER = SystemLogger.getLogger(SvmProvisionService.class);

    
    /* ************************************************************************************* 
     *                                     Read Operations 
     * *************************************************************************************  */

    @Transactional(readOnly = true)
    public List<SvmDto> getAllSvms() {
        // Unfiltered list whose order comes from the entity manager's name sort; an empty
        // inventory yields an empty list.
        List<Vserver> vservers = vserverEntityManager.findAllVserversSortByName();
        List<SvmDto> svmList = new ArrayList<SvmDto>();

        for (Vserver vserver : vservers) {
            svmList.add(SvmDto.SvmDtoBuilder.build(vserver));
        }

        return svmList;
    }

    @Transactional(readOnly = true)
    public List<SvmDto> getAllSvms(List<FilterParameter> filters) {
        // Filters are translated first, so for example NAME=vs1 and NFS_ENABLED=true become the
        // map {name=vs1, nfsEnabled=true} passed to the query.
        List<Vserver> vservers = vserverEntityManager.findAllVserversSortByName(convertFilterToDatabaseFiltering(filters));
        List<SvmDto> svmList = new ArrayList<SvmDto>();
        
        for (Vserver vserver : vservers) {
            svmList.add(SvmDto.SvmDtoBuilder.build(vserver));
        }
        
        return svmList;
    }

    @Transactional(readOnly = true)
    public List<SvmDto> getSvmsByClusterKey(String clusterKey) {
        // The cluster key is parsed from canonical form, and only its uuid property is used to
        // find the cluster.
        ResourceKey clusterResourceKey = ResourceKey.fromCanonicalForm(clusterKey);
        Cluster cluster = clusterEntityManager.findByUuid(clusterResourceKey.getProperty("uuid"));
        List<Vserver> vservers = vserverEntityManager.findVserversByClusterSortByName(cluster);
        List<SvmDto> svmList = new ArrayList<SvmDto>();

        for (Vserver vserver : vservers) {
            svmList.add(SvmDto.SvmDtoBuilder.build(vserver));
        }

        return svmList;

    }

    @Transactional(readOnly = true)
    public List<SvmDto> getSvmsByClusterKeyWithSpecifiedFilter(String clusterKey, List<FilterParameter> filters) {
        ResourceKey clusterResourceKey = ResourceKey.fromCanonicalForm(clusterKey);
        Cluster cluster = clusterEntityManager.findByUuid(clusterResourceKey.getProperty("uuid"));
        List<SvmDto> svmList = new ArrayList<SvmDto>();

        // An unknown cluster uuid yields an empty list without querying vservers at all.
        if (null == cluster) {
           return svmList; 
        }

        List<Vserver> vservers = vserverEntityManager.findVserversByClusterSortByName(cluster, convertFilterToDatabaseFiltering(filters));
        for (Vserver vserver : vservers) {
            svmList.add(SvmDto.SvmDtoBuilder.build(vserver));
        }

        return svmList;
    }
    
    

    /**
     * Builds the named-parameter map for the database query from the REST filters. The list must
     * be non-null, and an empty list gives an empty map. Attribute types not in the switch are
     * ignored. A repeated type keeps its last value because put overwrites the earlier one.
     */
    private Map<String, Object> convertFilterToDatabaseFiltering(List<FilterParameter> filters) {
        Map<String, Object> queryParams =  new HashMap<String, Object>();
        for(FilterParameter filter : filters) {
           AttributeType type = filter.getAttributeType();
           String value = filter.getValue();
           switch (type) {
               case NAME:
                   queryParams.put("name", value);
                   break;
               case CIFS_ENABLED:
                   // Boolean.valueOf is true only for the text "true" in any letter case; any
                   // other value, such as "yes" or "1", becomes false rather than an error.
                   queryParams.put("cifsEnabled", Boolean.valueOf(value));
                   break;
               case NFS_ENABLED:
                   queryParams.put("nfsEnabled", Boolean.valueOf(value));
                   break;
               case ISCSI_ENABLED:
                   queryParams.put("iscsiEnabled", Boolean.valueOf(value));
                   break;
               case FCP_ENABLED:
                   queryParams.put("fcpEnabled", Boolean.valueOf(value));
                   break;
               case CLUSTER:
                   // The cluster filter names a cluster by full name, so it is resolved to the
                   // entity here and the query compares against that entity.
                   Cluster cluster = clusterEntityManager.findByFullName(value);
                   queryParams.put("cluster", cluster);
                   break;
               default:
                   break;
           }
        }
        return queryParams;
    }

    @Transactional(readOnly = true)
    public SvmDto getSvmByClusterKeyAndName(String clusterKey, String name) {
        ResourceKey clusterResourceKey = ResourceKey.fromCanonicalForm(clusterKey);
        Cluster cluster = clusterEntityManager.findByUuid(clusterResourceKey.getProperty("uuid"));
        // The vserver is found by the cluster's name together with the SVM name, not by uuid.
        Vserver vserver = vserverEntityManager.findVserverByClusterAndName(cluster.getName(), name);
        return SvmDto.SvmDtoBuilder.build(vserver);
    }

    @Transactional(readOnly = true)
    public SvmDto getSvmByKey(String svmKey) throws ResourceUnavailableException {
        ResourceKey vserverResourceKey = ResourceKey.fromCanonicalForm(svmKey);
        
        // The key must exist in the coherence service and be of type VSERVER before the database
        // is consulted. Both failures report the same not-found message against the key parameter.
        CoherenceElement coherenceSvm = coherenceService.getObject(svmKey);
        if (null == coherenceSvm) {
            throw new ResourceUnavailableException(MsgKey.VSERVER_KEY_NOT_FOUND.localize(svmKey), "key");
        }

        if (coherenceSvm.getElementType() != ElementType.VSERVER) {
            throw new ResourceUnavailableException(MsgKey.VSERVER_KEY_NOT_FOUND.localize(svmKey), "key");
        }

        // The database lookup uses the uuid property of the parsed SVM key.
        Vserver vserver = vserverEntityManager.findByUuid(vserverResourceKey.getProperty("uuid"));
        
        if (null == vserver) {
            // Not in the database; build a minimal dto from the coherence entry
            //
            SvmDto coherenceSvmDto = new SvmDto();
            // Only name and key are filled in from the coherence element; every other field keeps
            // its default.
            coherenceSvmDto.setName(coherenceSvm.getName());
            coherenceSvmDto.setKey(coherenceSvm.getResourceKey());
            return coherenceSvmDto;
        }
        
        return SvmDto.SvmDtoBuilder.build(vserver);
    }

    /*************************************************************************************** 
     *                                     Write Operations 
     ***************************************************************************************/

    @Transactional(readOnly = true)
    public String createSvm(SvmCreateDto svmCreateDto) {
        
        // Extract Cluster info from incoming input
        //
        String clusterKey = svmCreateDto.getClusterKey();
        ResourceKey clusterResourceKey = ResourceKey.fromCanonicalForm(clusterKey);
        Cluster cluster = clusterEntityManager.findByUuid(clusterResourceKey.getProperty("uuid"));
        // The cluster's object ID identifies the target cluster in every task built below.
        long clusterId = cluster.getObjectId();

        String svmName = svmCreateDto.getName();
        String ipSpaceName = svmCreateDto.getIpSpaceName();
        // Defaults apply here: an absent IPspace name becomes "Default", and just below an absent
        // root volume security style becomes unix.
        if (ipSpaceName == null) {
            ipSpaceName = "Default";
        }

        SvmCreateDto.SecurityStyle rootVolumeSecurityStyle = null == svmCreateDto.getRootVolumeSecurityStyle() ? 
                SvmCreateDto.SecurityStyle.unix : svmCreateDto.getRootVolumeSecurityStyle();
        
        String rootVolumeAggregateKey = svmCreateDto.getRootVolumeAggregateKey();
        String rootVolumeAggregateName = null;
        // Without an aggregate key the root aggregate name stays null and is passed as null to the
        // create task.
        if (rootVolumeAggregateKey != null) {
            ResourceKey rootVolumeAggregateResourceKey = ResourceKey.fromCanonicalForm(rootVolumeAggregateKey);
            Aggregate rootVolumeAggregate = aggregateEntityManager.findAggregateInClusterByUuid(rootVolumeAggregateResourceKey.getProperty("uuid"), cluster);
            rootVolumeAggregateName = rootVolumeAggregate.getName();
        }
 
        // Write creation tasks
        //
        TaskGraph taskGraph = new TaskGraph();
        // Tasks are chained through previousTask: each is handed to addTaskToTaskGraph with the
        // task added just before it, starting from null. This gives the order IPspace, then SVM,
        // then the optional modify step.
        Task previousTask = null;

        // Create IPspace
        //
        CreateIpSpaceTask createIpSpaceTask = new CreateIpSpaceTask(clusterId, ipSpaceName);
        // The IPspace task is added even when the default name is used.
        ProvisionUtils.addTaskToTaskGraph(taskGraph, createIpSpaceTask, previousTask);
        previousTask = createIpSpaceTask;
        
        // The security style goes to the task as the enum constant's text, for example unix.
        BasicCreateSvmTask createSvmTask = new BasicCreateSvmTask(clusterId, rootVolumeAggregateName, ipSpaceName, svmName, rootVolumeSecurityStyle.toString());            
        ProvisionUtils.addTaskToTaskGraph(taskGraph, createSvmTask, previousTask);
        previousTask = createSvmTask;
        
        // Assign aggregates and protocols to the newly created svm
        //
        if (Objects.nonNull(svmCreateDto.getAggregateKeys()) || Objects.nonNull(svmCreateDto.getAllowedProtocols())) {
            // The modify step is added only when aggregate keys or allowed protocols were
            // supplied. Either one alone is enough, and the other is passed on as null.
            ModifySvmTask modifySvmTask = new ModifySvmTask(clusterId, svmName, svmCreateDto.getAggregateKeys(), svmCreateDto.getAllowedProtocols());
            ProvisionUtils.addTaskToTaskGraph(taskGraph, modifySvmTask, previousTask);
        }

        // submit
        //
        Job job = jobEngine.submit(new Job("Create SVM", JobType.PROVISION_SVM_CREATE, JobCategory.PUBLIC, taskGraph));

        // The raw job ID is the caller's only handle; the SVM itself is created later, when the
        // job runs.
        return job.getID().getRawID();
    }
    
    @Transactional(readOnly = true)
    public String modifySvm(String svmKey, SvmUpdateDto svmUpdateDto) throws ResourceUnavailableException {
        // Extract SVM info from incoming input
        //
        CoherenceElement storageVM = coherenceService.getObject(svmKey);
        // Name and cluster ID come from the coherence element, so modification needs no database
        // lookup.
        if (null == storageVM) {
            throw new ResourceUnavailableException(MsgKey.VSERVER_KEY_NOT_FOUND.localize(svmKey), "key");
        }
        if (storageVM.getElementType() != ElementType.VSERVER) {
            throw new ResourceUnavailableException(MsgKey.VSERVER_KEY_NOT_FOUND.localize(svmKey), "key");
        }
        String svmName = storageVM.getName();
        long clusterId = storageVM.getClusterId();
        
        // Write modification tasks
        //
        TaskGraph taskGraph = new TaskGraph();
        ModifySvmTask modifySvmTask = new ModifySvmTask(clusterId, svmName, svmUpdateDto.getAggregateKeys(), svmUpdateDto.getAllowedProtocols());
        // A single task needs no predecessor, so it is added to the graph directly.
        taskGraph.addTask(modifySvmTask);
        
        // submit 
        //
        Job job = jobEngine.submit(new Job("Modify SVM", JobType.PROVISION_SVM_MODIFY, JobCategory.PUBLIC, taskGraph));
        // Returns the job's raw ID as soon as the job is submitted, before the modification runs.
        return job.getID().getRawID();
    }

    @Transactional(readOnly = true)
    public String deleteSvm(String svmKey) throws ResourceUnavailableException {
        
        // Read all volumes in the SVM and prepare delete workflow for each one
        //

        // Validate svm key
        //
        CoherenceElement storageVM = coherenceService.getObject(svmKey);
        if (null == storageVM) {
            throw new ResourceUnavailableException(MsgKey.VSERVER_KEY_NOT_FOUND.localize(svmKey), "key");
        }

        if (storageVM.getElementType() != ElementType.VSERVER) {
            throw new ResourceUnavailableException(MsgKey.VSERVER_KEY_NOT_FOUND.localize(svmKey), "key");
        }

        String svmName = storageVM.getName();
        long clusterId = storageVM.getClusterId();
        // The cluster entity is needed to build the ClusterInfo for the outbound services and is
        // passed to each ONTAP call.
        Cluster cluster = clusterEntityManager.findById(clusterId);

        IOntapVserverService ontapVserverService = 
                (IOntapVserverService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VSERVER_SERVICE, new ClusterInfo(cluster));

        // The root volume name is read from the cluster so the loop can recognise the root volume
        // and defer it to the end.
        String rootVolumeName = ontapVserverService.getRootVolumeNameByVserverName(cluster, svmName);

        
        // Write delete tasks
        //
        TaskGraph taskGraph = new TaskGraph();
        Task previousTask = null;

        // These are the volume keys mapped to the SVM in the coherence service. They are visited
        // in the set's iteration order, which fixes the order of their tasks in the chain.
        Set<String> volumeKeys = coherenceService.getMappedObjectKeys(svmKey, ElementType.VOLUME);

        for (String volKey : volumeKeys) {
            ResourceKey volumeResourceKey = ResourceKey.fromCanonicalForm(volKey);
            
            // look up each volume's name and state
            //
            IOntapVolumeService ontapVolumeService = 
                    (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));

            // Each volume is looked up on the cluster by its uuid within the SVM to get its
            // current name and state.
            VolumeAttributes volumeAttributes = ontapVolumeService.getVolumeAttributesByUuid(cluster, svmName, volumeResourceKey.getProperty("uuid"));
            
            // A volume for which the cluster returns no attributes is skipped and gets no tasks.
            if (null == volumeAttributes) {
                continue;
            }

            // Attributes that are present but lack a name or state abort the whole delete before
            // any job is submitted. The error log records the volume key and SVM name.
            if (null == volumeAttributes.getVolumeIdAttributes() || StringUtils.isBlank(volumeAttributes.getVolumeIdAttributes().getName()) 
                    || null == volumeAttributes.getVolumeStateAttributes() || StringUtils.isBlank(volumeAttributes.getVolumeStateAttributes().getState())) {
                String errMsg = String.format("SVM delete failed as there is no volume information found with the key : %s from SVM with the name : %s", volKey, svmName);
                LOGGER.error(errMsg);
                throw new HttpInternalServerException(MsgKey.STORAGE_VIRTUAL_MACHINE_VOLUME_NOT_FOUND.localize(), Volume.class.getSimpleName());
            }
            String volumeName = volumeAttributes.getVolumeIdAttributes().getName();
            String volumeState = volumeAttributes.getVolumeStateAttributes().getState();

            // root volume is taken offline and deleted last
            //
            if (volumeName.equals(rootVolumeName)) {
                continue;
            }
            
            // For each non-root volume the chain is unmount, then offline if not already offline,
            // then delete. Example: with data volume a online, data volume b offline and root
            // volume r, the chain is unmount a, offline a, delete a, unmount b, delete b, offline
            // r, delete r, prepare SVM delete.
            UnmountVolumeTask unmountVolumeTask = new UnmountVolumeTask(clusterId, svmName, volumeName);
            ProvisionUtils.addTaskToTaskGraph(taskGraph, unmountVolumeTask, previousTask);
            previousTask = unmountVolumeTask;
            
            if (!volumeState.equals(OFFLINE_STATE)) {  
                OfflineVolumeTask offlineVolumeTask = new OfflineVolumeTask(clusterId, svmName, volumeName, false);
                ProvisionUtils.addTaskToTaskGraph(taskGraph, offlineVolumeTask, previousTask);
                previousTask = offlineVolumeTask;
            }
            // The volume's resource key is passed along with its name, whereas the root volume's
            // delete below passes null instead.
            DeleteVolumeTask deleteVolumeTask = new DeleteVolumeTask(clusterId, svmName, volumeName, volumeResourceKey.toString(), false);
            ProvisionUtils.addTaskToTaskGraph(taskGraph, deleteVolumeTask, previousTask);
            previousTask = deleteVolumeTask;
        }
        
        // offline root volume, can't unmount as it's the last path
        if (StringUtils.isNotEmpty(rootVolumeName)) {
            // This runs only when the cluster reported a non-empty root volume name. The root is
            // taken offline without checking its current state.
            OfflineVolumeTask offlineVolumeTask = new OfflineVolumeTask(clusterId, svmName, rootVolumeName, false);
            ProvisionUtils.addTaskToTaskGraph(taskGraph, offlineVolumeTask, previousTask);
            previousTask = offlineVolumeTask;
            DeleteVolumeTask deleteVolumeTask = new DeleteVolumeTask(clusterId, svmName, rootVolumeName, null, false);
            ProvisionUtils.addTaskToTaskGraph(taskGraph, deleteVolumeTask, previousTask);
            previousTask = deleteVolumeTask;
        }

        // The final step comes after every volume task. It is the only task, added with a null
        // predecessor, when no volume tasks were added and no root volume name was found.
        PrepareSvmDeleteTask prepareSvmDeleteTask = new PrepareSvmDeleteTask(clusterId, svmName, svmKey);
        ProvisionUtils.addTaskToTaskGraph(taskGraph, prepareSvmDeleteTask, previousTask);
        
        // submit
        //
        Job job = jobEngine.submit(new Job("Delete SVM", JobType.PROVISION_SVM_DELETE, JobCategory.PUBLIC, taskGraph));
        // Only the job ID is returned; volumes and the SVM are removed later, when the job runs.
        return job.getID().getRawID();
    }

}
