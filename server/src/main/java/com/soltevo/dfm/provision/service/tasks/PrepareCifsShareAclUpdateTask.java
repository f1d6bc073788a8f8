package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.MetaTask;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.IOntapCifsShareAclService;
import com.soltevo.dfm.ontap.outbound.service.IOntapCifsShareService;
import com.soltevo.dfm.ontap.outbound.service.IOntapExportPolicyService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.CifsShareModel;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.model.CifsShareAcl;
import com.soltevo.dfm.provision.service.FileshareProvisionUtil;
import com.soltevo.ocf.rest.mvc.exceptions.ProvisioningException;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * {@link MetaTask} to prepare CIFS share ACL modification tasks graph.
 * This task builds the task graph for replacing the existing
 * user/group name(s) on a given CIFS share with the desired set of
 * user/group name(s) and permissions.
 * 
 */
@SpecifiesTaskType(TaskType.PROVISION_PREPARE_CIFS_SHARE_ACL_UPDATE)
public class PrepareCifsShareAclUpdateTask implements MetaTask {

    /**
     * Logger
     */
    private static final SystemLogger logger = SystemLogger.getLogger(PrepareCifsShareAclUpdateTask.class);

    /**
     * The cluster ID.
     */
    @TaskInput
    private long clusterId;

    /**
     * The SVM name.
     */
    @TaskInput
    private String svmName;

    /**
     * The Ontap outbound service factory.
     */
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    /**
     * Domain object entity manager.
     */
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Holds metatask task graph
     */
    private TaskGraph metaTaskGraph;
    
    /**
     * Filled from the constructor argument by copying into a new list, so later changes to the
     * caller's list do not alter the ACL entries this task creates.
     */
    private List<CifsShareAcl> aclList = new ArrayList<CifsShareAcl>();
    private String volumeName;
    private String exportPolicyName;

    /**
     * Constructor.
     * @param aclList List of CifsShareAcl to be associated with CIFS share
     * @param volumeName Volume name on which CIFS share will be associated
     * @param exportPolicyName Export Policy to be associated with volume in which 
     * CIFS share is being added
     */
    public PrepareCifsShareAclUpdateTask(List<CifsShareAcl> aclList, String volumeName,
            String exportPolicyName) {
        // addAll throws if aclList is null, so callers must pass an empty list rather than null
        // when no ACL entries are wanted.
        this.aclList.addAll(aclList);
        this.volumeName = volumeName;
        this.exportPolicyName = exportPolicyName;
    }
    
    /**
     * @return a reference to the {@link TaskGraph} that has the CIFS configuration
     * tasks
     */
    @Override
    public TaskGraph getTaskGraph() {
        return metaTaskGraph;
    }
    
    /**
     * @return the name string for this task
     */
    @Override
    public String getName() {
        return TaskType.PROVISION_PREPARE_CIFS_SHARE_ACL_UPDATE.name();
    }

    /**
     * @return A description string for this task.
     */
    @Override
    public String getDescription() {
        return "Prepare CIFS share ACL modification";
    }

    /**
     * Builds the graph only and runs nothing on the cluster. The order is an optional share
     * creation, then deletion of every existing ACL entry, then creation of each requested entry,
     * with a final volume modification last of all.
     */
    @Override
    @Transactional(readOnly = true)
    public void execute() {
        metaTaskGraph = new TaskGraph();
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);

        boolean allowMixedProtocolAccess = false;

        IOntapCifsShareService ontapCifsShareService = (IOntapCifsShareService) ontapOutboundServiceFactory
                .getServiceByType(ServiceType.CIFS_SHARE_SERVICE, new ClusterInfo(cluster));
        // Get the CIFS share on the volume
        List<CifsShareModel> cifsShareList = ontapCifsShareService.getCifsSharesByVolumeName(
                cluster, svmName, volumeName);
        
        // More than one share on the volume fails the whole request, because replacing the ACL of
        // a single share would be ambiguous.
        if (CollectionUtils.size(cifsShareList) > 1) {
            logger.error(MsgKey.MULTIPLE_CIFS_SHARES_FOUND.localize(volumeName));
            throw new ProvisioningException(MsgKey.MULTIPLE_CIFS_SHARES_FOUND.localize(volumeName),
                    "access_control");
        }
        Task lastTask = null;
        // No CIFS share present, create it now.
        if (CollectionUtils.size(cifsShareList) < 1) {
            // A volume with no CIFS share gets a new one here, and the volume is marked for mixed
            // protocol access so NFS access is kept alongside it.
            allowMixedProtocolAccess = true;
            // Check whether the volume junction path is valid or not
            IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory
                    .getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
            String mountPath = FileshareProvisionUtil.validateJunctionPath(ontapVolumeService,
                    cluster, svmName, volumeName);
            // The returned task is the tail of the share creation chain. It becomes the
            // predecessor of the final volume modification.
            lastTask = FileshareProvisionUtil.addTasksForCifsConfiguration(null, mountPath,
                    aclList, metaTaskGraph, null);
        }
        
        // Modify the ACL of the CIFS share
        // CIFS share present
        if (CollectionUtils.size(cifsShareList) == 1) {
            IOntapExportPolicyService ontapExportPolicyService = (IOntapExportPolicyService) ontapOutboundServiceFactory
                    .getServiceByType(ServiceType.EXPORT_POLICY_SERVICE,
                            new ClusterInfo(cluster));
            // With the default export policy the flag stays false, so the final modification turns
            // mixed protocol access off.
            if (!FileshareProvisionUtil.isDefaultExportPolicy(exportPolicyName)) {
                // Allow the mixed mode only if the non-default export policy
                // has no rules with CIFS
                if (!FileshareProvisionUtil.noExportRulesWithCifs(ontapExportPolicyService, cluster,
                        svmName, exportPolicyName)) {
                    // A non-default policy that already has CIFS rules cannot also have its share
                    // ACL edited, because both would control CIFS access.
                    throw new ProvisioningException(
                            MsgKey.MODIFYING_BOTH_ACCESS_CONTROL_IS_NOT_ALLOWED.localize("acl",
                                    volumeName),
                            "access_control");
                }
                allowMixedProtocolAccess = true;
            }

            IOntapCifsShareAclService ontapCifsShareAclService = (IOntapCifsShareAclService) ontapOutboundServiceFactory
                    .getServiceByType(ServiceType.CIFS_SHARE_ACL_SERVICE, new ClusterInfo(cluster));
            String cifsShareName = cifsShareList.get(0).getName();
            List<String> existingAclUserOrGroups = ontapCifsShareAclService
                    .getAllCifsShareAclUserGroups(cluster,
                            svmName, cifsShareName);
            
            // Every existing entry is removed before any new one is added, so the share ends up
            // holding exactly aclList. Each delete depends on the previous one, which keeps the
            // steps serial.
            for (String userOrGroup : existingAclUserOrGroups) {
                DeleteCifsShareAclTask deleteCifsShareAclTask = new DeleteCifsShareAclTask(cifsShareName,userOrGroup);
                if (null == lastTask) {
                    metaTaskGraph.addTask(deleteCifsShareAclTask).withTaskGuard(
                            TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                }
                else {
                    metaTaskGraph.addTask(deleteCifsShareAclTask).withPredecessor(lastTask).withTaskGuard(
                            TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                }
                lastTask = deleteCifsShareAclTask;
            }

            
            // If aclList is empty, the share is left with no ACL entries after the deletes.
            if(!CollectionUtils.isEmpty(aclList)) {
                for(CifsShareAcl acl : aclList) {
                    CreateCifsShareAclTask createCifsShareAclTask = new CreateCifsShareAclTask(cifsShareName,acl.getUserOrGroup(),acl.getPermission());
                    if (null == lastTask) {
                        metaTaskGraph.addTask(createCifsShareAclTask).withTaskGuard(
                                TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                    }
                    else {
                        metaTaskGraph.addTask(createCifsShareAclTask).withPredecessor(lastTask).withTaskGuard(
                                TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                    }
                    lastTask = createCifsShareAclTask;
                }
            }
            
        }
        
        // a volume modify task to set the mixed protocol access state of the volume
        ModifyVolumeTask modifyVolumeTask = new ModifyVolumeTask(allowMixedProtocolAccess, volumeName, null, null);
        // lastTask can still be null here when the share already existed, it had no ACL entries
        // and aclList is empty. In that case the modification is added with a null predecessor.
        metaTaskGraph.addTask(modifyVolumeTask).withPredecessor(lastTask)
        .withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        lastTask = modifyVolumeTask;
    }
}
