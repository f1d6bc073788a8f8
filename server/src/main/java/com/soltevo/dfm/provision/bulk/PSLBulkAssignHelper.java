/*
 * Builds chains of tasks in a task graph that assign a performance service level, or the
 * unassigned marker, to fileshares and LUNs in bulk. Each populate method reads the current volume
 * or LUN state from cluster services and queues a validation task after the supplied predecessor.
 * When a level or the unassigned marker applies, it then queues preparation, QoS policy create,
 * attach and modify steps, and deletion of old policies. Every task is linked to the previous one
 * with the ALL_PREDECESSORS_SUCCEEDED guard, so a failure stops the rest of the chain. Both
 * methods read the policy key and command from the bulkAssign field, so setBulkAssign must be
 * called first.
 */
package com.soltevo.dfm.provision.bulk;

import com.google.common.base.Strings;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.impl.task.DeleteQosPolicyTask;
import com.soltevo.dfm.impl.task.ModifyLunQosPolicyGroupTask;
import com.soltevo.dfm.impl.task.ModifyLunTask;
import com.soltevo.dfm.impl.task.ModifyVolumeQosPolicyGroupTask;
import com.soltevo.dfm.impl.task.TaskUtils;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.dfm.ontap.outbound.service.IOntapLunService;
import com.soltevo.dfm.ontap.outbound.service.IOntapQoSPolicyGroupService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.LunModel;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeInfoModel;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeModel;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeSpaceInfoModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.rest.model.BulkAssignPolicyCommand;
import com.soltevo.dfm.provision.rest.util.FileshareUtil;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.dfm.provision.service.tasks.CreateQoSPolicyTask;
import com.soltevo.dfm.provision.service.tasks.ModifyQosPolicyTask;
import com.soltevo.dfm.provision.service.tasks.PrepareWorkloadModificationTask;
import com.soltevo.dfm.provision.service.tasks.ProvisionValidateBulkAssignPSLTask;
import com.soltevo.ipc.domain.provision.IWorkloadPolicy;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.WorkloadView;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

/**
 * Request-scoped, so the bulkAssign state set for one request is not seen by another.
 */
@Named
@RequestScoped
public class PSLBulkAssignHelper implements IBulkAssignHelper {

    /**
     * Must be called before either populate method, because both dereference bulkAssign at once
     * and it starts out null.
     */
    public void setBulkAssign(BulkAssign bulkAssign) {
        this.bulkAssign = bulkAssign;
    }

    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Supplies the requested policy key and the policy command for the current request.
     */
    private BulkAssign bulkAssign;

    /**
     * Returns the tail of the chain so the caller can append further tasks after it. A fileshare
     * with a level and an existing volume policy gets six tasks: validate, prepare, create,
     * attach, modify and delete.
     */
    @Override
    public Task populateTaskGraphForFileshare(
            final Cluster c,
            final WorkloadView w,
            final TaskGraph taskGraph,
            final Task setWorkloadDetailsTask,
            final IWorkloadPolicy performanceServiceLevel
    ) {
        Task lastTask = setWorkloadDetailsTask;

        // pslId stays null unless a service level was resolved. pslKey starts as the requested key
        // and is replaced by the level's UUID below.
        Long pslId = null;
        String pslKey = bulkAssign.getPolicyKey();
        IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE,
                new ClusterInfo(c));
        // A single cluster call returns the state, volume info and space info under three map
        // keys. All three are reused below, so the volume is queried only once.
        Map<String, Object> volumeInfoWithStateAndSpace = ontapVolumeService.getVolumeInfoWithStateAndSpace(c, w.getWorkloadSvmName(), w.getWorkloadName());
        String currentVolumeState = (String) volumeInfoWithStateAndSpace.get("VolumeStateInfo");
        // The validation task is built before the key is replaced, so it sees the key as
        // requested. The final null is the LUN state, which has no meaning for a fileshare.
        ProvisionValidateBulkAssignPSLTask provisionValidateBulkAssignPSLTask = new ProvisionValidateBulkAssignPSLTask(bulkAssign.getPolicyKey(),
                bulkAssign.getPolicyCommand(), w.getWorkloadKey(), w.getWorkloadName(),
                w.getWorkloadSvmName(), w.getClusterName(),
                w.getSuggestedSslUuid(), (StorageServiceLevel) performanceServiceLevel, currentVolumeState, null);
        // Chaining each task to lastTask under ALL_PREDECESSORS_SUCCEEDED makes the graph a strict
        // sequence, where any failure skips all later tasks.
        taskGraph.addTask(provisionValidateBulkAssignPSLTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        lastTask = provisionValidateBulkAssignPSLTask;
        // A resolved level overrides the requested key with its own UUID.
        if (performanceServiceLevel != null) {
            pslId = ((StorageServiceLevel) performanceServiceLevel).getId();
            pslKey = ((StorageServiceLevel) performanceServiceLevel).getUuid();
        }

        // With no key from either the request or a service level, or with a key other than the
        // unassigned marker whose service level was not found, only the validation step is
        // queued, which reports the missing level, and it is returned as the chain's tail.
        if (pslKey == null
                || performanceServiceLevel == null && !pslKey.equals(TaskUtils.UnassignedValue.UNASSIGNED.toString())) {
            return lastTask;
        }

        VolumeInfoModel volumeInfo = (VolumeInfoModel) volumeInfoWithStateAndSpace.get("VolumeInfoModel");

        PrepareWorkloadModificationTask prepareModifyTask =
                new PrepareWorkloadModificationTask(c.getObjectId(), w.getWorkloadSvmName(),
                        FileshareUtil.FilesharePatchParameter.SSL, w.getWorkloadName(), volumeInfo.getAggregateName(),
                        pslKey, w.getWorkloadKey());
        taskGraph.addTask(prepareModifyTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        lastTask = prepareModifyTask;


        // Reached either with the marker as the requested key and no level, where pslId is still
        // null, or with a level whose UUID equals the marker. Only the volume's policy group is
        // modified; no policy is created or deleted.
        if (pslKey.equals(TaskUtils.UnassignedValue.UNASSIGNED.toString())) {
            ModifyVolumeQosPolicyGroupTask modifyVolumeQosAdaptivePolicyGroupTask =
                    new ModifyVolumeQosPolicyGroupTask(c.getObjectId(),
                            w.getWorkloadSvmName(),
                            w.getWorkloadName(),
                            w.getWorkloadKey(),
                            pslId);
            taskGraph.addTask(modifyVolumeQosAdaptivePolicyGroupTask).
                    withPredecessor(lastTask).
                    withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = modifyVolumeQosAdaptivePolicyGroupTask;
        } else {
            // In this branch the gate above guarantees a non-null level, so pslId was set from it.
            // The space info already fetched is passed in, so addApplyQosPolicyTasks makes no
            // second space query.
            lastTask = addApplyQosPolicyTasks(taskGraph,
                    lastTask,
                    (StorageServiceLevel) performanceServiceLevel,
                    c.getObjectId(),
                    w.getWorkloadSvmName(),
                    w.getWorkloadName(),
                    w.getWorkloadKey(),
                    pslId,
                    (VolumeSpaceInfoModel) volumeInfoWithStateAndSpace.get("VolumeSpaceInfoModel"));

            // The volume's previous QoS policy is deleted only after the new one is created,
            // attached and tuned, so the volume is never left without a policy mid-chain.
            if (null != volumeInfo.getQosPolicy()) {
                DeleteQosPolicyTask deleteQosPolicyTask = new DeleteQosPolicyTask(c.getObjectId(), volumeInfo.getQosPolicy());
                taskGraph.addTask(deleteQosPolicyTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                lastTask = deleteQosPolicyTask;
            }
        }

        return lastTask;
    }


    /**
     * Queues three tasks after prevTask: create a policy sized from the volume, attach it to the
     * volume, then set its minimum throughput from the level and the size in MB. Returns the last
     * of them. The read-only transaction covers the cluster entity lookup.
     */
    @Transactional(readOnly = true)
    public Task addApplyQosPolicyTasks(final TaskGraph taskGraph, final Task prevTask, final StorageServiceLevel performanceServiceLevel,
            final long clusterId, final String vserverName, final String fileshareName, final String fileshareKey, final long sslId,
            final VolumeSpaceInfoModel volumeSpace) {

        Task lastTask = prevTask;

        // Get the cluster
        final Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE,
                new ClusterInfo(cluster));
        // Fetch the volume space info when it is not given as an argument
        VolumeSpaceInfoModel volumeSpaceInfo = volumeSpace != null ? volumeSpace : ontapVolumeService.getVolumeSpaceInfo(cluster, vserverName,
                fileshareName);

        // Create QoS policies
        final CreateQoSPolicyTask createQosPolicyTask = new CreateQoSPolicyTask(clusterId, vserverName, performanceServiceLevel.getUuid(),
                volumeSpaceInfo.getSize(), false);
        // lastTask is not advanced here; the attach task names createQosPolicyTask directly as its
        // predecessor, which gives the same order.
        taskGraph.addTask(createQosPolicyTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

        final ModifyVolumeQosPolicyGroupTask modifyVolumeQosAdaptivePolicyGroupTask =
                new ModifyVolumeQosPolicyGroupTask(clusterId, vserverName, fileshareName, fileshareKey, sslId);
        taskGraph.addTask(modifyVolumeQosAdaptivePolicyGroupTask).withPredecessor(createQosPolicyTask).withTaskGuard(
                TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        lastTask = modifyVolumeQosAdaptivePolicyGroupTask;

        // Calculate Min IOPS/Throughput
        final Long minThroughput =
                ProvisionUtils.calculateMinThroughputForQoS(performanceServiceLevel,
                        ProvisionUtils.convertBytesToMB(volumeSpaceInfo.getSize()));
        // Modify QoS policies
        final ModifyQosPolicyTask modifyQosPolicyTask = new ModifyQosPolicyTask(null, minThroughput);
        taskGraph.addTask(modifyQosPolicyTask).withPredecessor(modifyVolumeQosAdaptivePolicyGroupTask).withTaskGuard(
                TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        lastTask = modifyQosPolicyTask;

        return lastTask;
    }


    /**
     * Follows the fileshare flow but works from the LUN's parent volume. It may delete two old
     * policies, the LUN's and the volume's, after the new one is attached.
     */
    @Override
    public Task populateTaskGraphForLun(
            final Cluster c,
            final WorkloadView w,
            final TaskGraph taskGraph,
            final Task setWorkloadDetailsTask,
            final IWorkloadPolicy performanceServiceLevel
    ) {
        // These flags collect which optional tasks to append after the LUN policy group change.
        // They are set only in the branch below that matches the command and key.
        boolean cleanQosPolicy = false;
        boolean cleanVolumeQosPolicy = false;
        boolean setMinThroughput = false;
        Long minThroughput = null;
        String lunKey = null;
        String vserverName = null;
        Long clusterId = null;
        Long pslId = null;
        String pslKey = bulkAssign.getPolicyKey();


        Task lastTask = setWorkloadDetailsTask;
        // The workload name here is the LUN path. The volume name derived from it is used for the
        // volume lookups and the validation task.
        String volumeName = ProvisionUtils.extractVolumeName(w.getWorkloadName());

        IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE,
                new ClusterInfo(c));
        VolumeModel volattrs = ontapVolumeService.getVolumeAttributeByName(c, w.getWorkloadSvmName(),
                volumeName);

        String currentVolumeState = null;
        // When the volume is not found, its state stays null and is passed that way to validation.
        if(volattrs != null){
            currentVolumeState = volattrs.getState().getValue();
        }

        IOntapLunService ontapLunService = (IOntapLunService) ontapOutboundServiceFactory.getServiceByType(ServiceType.LUN_SERVICE,
                new ClusterInfo(c));

        IOntapQoSPolicyGroupService ontapQoSPolicyGroupService = (IOntapQoSPolicyGroupService) ontapOutboundServiceFactory.getServiceByType(ServiceType.QOS_POLICY_GROUP,
                new ClusterInfo(c));

        LunModel lunToBeUpdated =
                ontapLunService.getLunInfoByPath(c, w.getWorkloadSvmName(), w.getWorkloadName());

        // A missing LUN gives a null state for the validation task to judge.
        String currentLunState = lunToBeUpdated != null ? lunToBeUpdated.getStatus().getState().name() : null;

        // The validation task receives the volume name instead of the LUN path, plus both the
        // volume and LUN states.
        ProvisionValidateBulkAssignPSLTask provisionValidateBulkAssignPSLTask = new ProvisionValidateBulkAssignPSLTask(pslKey,
                bulkAssign.getPolicyCommand(), w.getWorkloadKey(), volumeName,
                w.getWorkloadSvmName(), w.getClusterName(), w.getSuggestedSslUuid(), (StorageServiceLevel)performanceServiceLevel, currentVolumeState, currentLunState);
        taskGraph.addTask(provisionValidateBulkAssignPSLTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        lastTask = provisionValidateBulkAssignPSLTask;

        if (performanceServiceLevel != null) {
            pslId = ((StorageServiceLevel) performanceServiceLevel).getId();
            pslKey = ((StorageServiceLevel) performanceServiceLevel).getUuid();
        }

        // Same gate as the fileshare path. For example, a requested key that is neither the marker
        // nor matched by a level returns only the validation task.
        if (pslKey == null
                || performanceServiceLevel == null && !pslKey.equals(TaskUtils.UnassignedValue.UNASSIGNED.toString())) {
            return lastTask;
        }

        vserverName = w.getWorkloadSvmName();
        clusterId = c.getObjectId();
        lunKey = w.getWorkloadKey();


        // A separate volume-info query; the earlier attribute lookup supplied only the state.
        VolumeInfoModel volumeInfo = ontapVolumeService.getVolumeInfo(c,
                w.getWorkloadSvmName(),
                volumeName);

        PrepareWorkloadModificationTask prepareModifyTask =
                new PrepareWorkloadModificationTask(clusterId, vserverName, ModifyLunTask.LunPatchParameter.SSL,
                        volumeName, volumeInfo.getAggregateName(),
                        pslKey, w.getWorkloadName(), w.getWorkloadKey());
        taskGraph.addTask(prepareModifyTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        lastTask = prepareModifyTask;

        // This test uses the requested key, not pslKey. A manual unassign only marks the LUN's
        // named policy for removal: no new policy is created and no minimum throughput is set.
        if (bulkAssign.getPolicyCommand() == BulkAssignPolicyCommand.manual && bulkAssign.getPolicyKey().equals(TaskUtils.UnassignedValue.UNASSIGNED.toString())) {

            if (lunToBeUpdated.getQosPolicy() != null) {
                cleanQosPolicy = !(Strings.isNullOrEmpty(lunToBeUpdated.getQosPolicy().getName()));
            }

        } else {
            if (lunToBeUpdated.getQosPolicy() != null) {
                cleanQosPolicy = !(Strings.isNullOrEmpty(lunToBeUpdated.getQosPolicy().getName()));
            }
            // The volume's own named policy is also marked for deletion, since the LUN gets a
            // policy of its own.
            cleanVolumeQosPolicy = !(Strings.isNullOrEmpty(volumeInfo.getQosPolicy()));

            // Unlike the fileshare path, the new policy is sized from the LUN's space rather than
            // the volume's.
            CreateQoSPolicyTask createQosPolicyTask = new CreateQoSPolicyTask(clusterId, vserverName, pslKey, lunToBeUpdated.getSpace().getSize(), true);
            taskGraph.addTask(createQosPolicyTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = createQosPolicyTask;

            setMinThroughput = true;
            // Minimum throughput is computed from the LUN size in bytes directly, with no MB
            // conversion.
            minThroughput =
                    ProvisionUtils.calculateMinThroughputForQoSBySizeInBytes((StorageServiceLevel) performanceServiceLevel,
                            lunToBeUpdated.getSpace().getSize());
        }

        // Receives whether the volume has a fixed or adaptive policy, along with their names, so
        // it can account for the volume's existing QoS setup.
        ModifyLunQosPolicyGroupTask modifyLunQosPolicyGroupTask =
                new ModifyLunQosPolicyGroupTask(clusterId, vserverName, w.getWorkloadName(),
                        volumeName, lunKey,
                        pslId, pslKey, volumeInfo.getQosPolicy() != null, volumeInfo.getAdaptiveQosPolicy() != null,
                        volumeInfo.getAdaptiveQosPolicy(), volumeInfo.getQosPolicy()
                );
        taskGraph.addTask(modifyLunQosPolicyGroupTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        lastTask = modifyLunQosPolicyGroupTask;

        // True only in the non-manual-unassign branch, where minThroughput was computed.
        if (setMinThroughput && null != minThroughput) {
            ModifyQosPolicyTask modifyQosPolicyTask = new ModifyQosPolicyTask(null, minThroughput);
            taskGraph.addTask(modifyQosPolicyTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = modifyQosPolicyTask;
        }

        // The cluster check runs only when the flag is set, through short-circuiting. The old LUN
        // policy is deleted only if the service reports that name as a QoS policy.
        if (cleanQosPolicy && ontapQoSPolicyGroupService.isQOSPolicy(c, lunToBeUpdated.getQosPolicy().getName())) {
            DeleteQosPolicyTask deleteQosPolicyTask = new DeleteQosPolicyTask(clusterId, lunToBeUpdated.getQosPolicy().getName());
            taskGraph.addTask(deleteQosPolicyTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = deleteQosPolicyTask;
        }

        // The volume policy is removed last, after the LUN's policy changes are in place.
        if (cleanVolumeQosPolicy) {
            DeleteQosPolicyTask deleteVolumeQosPolicyTask = new DeleteQosPolicyTask(clusterId, volumeInfo.getQosPolicy());
            taskGraph.addTask(deleteVolumeQosPolicyTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = deleteVolumeQosPolicyTask;
        }
        // The tail may be the attach, modify or either delete task, depending on which flags were
        // set.
        return lastTask;
    }
}
