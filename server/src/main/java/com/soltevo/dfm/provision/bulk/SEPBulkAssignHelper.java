/*
 * Builds the task chains that apply a storage efficiency policy to file-share or LUN workloads.
 * Each populate method queries the cluster through the outbound volume and LUN services while the
 * graph is being built. It then appends validation and preparation tasks and the efficiency tasks:
 * enable plus configure, or disable. For LUNs it also adds a LUN modify task. Every task is
 * guarded on its predecessor's success, forming a single linear chain. Each method returns the
 * last task it added, so the caller can append more. setBulkAssign must be called first, because
 * both populate methods read the policy key from it.
 */
package com.soltevo.dfm.provision.bulk;

import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.impl.task.ModifyLunTask;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.dfm.ontap.outbound.service.IOntapLunService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.LunModel;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeInfoModel;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.rest.util.FileshareUtil;
import com.soltevo.dfm.provision.service.tasks.DisableSisTask;
import com.soltevo.dfm.provision.service.tasks.EnableSisTask;
import com.soltevo.dfm.provision.service.tasks.PrepareWorkloadModificationTask;
import com.soltevo.dfm.provision.service.tasks.ProvisionValidateBulkAssignSEPTask;
import com.soltevo.dfm.provision.service.tasks.SetSisConfigTask;
import com.soltevo.ipc.domain.provision.Deduplication;
import com.soltevo.ipc.domain.provision.IWorkloadPolicy;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.domain.provision.WorkloadView;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

@Named
@RequestScoped
public class SEPBulkAssignHelper implements IBulkAssignHelper {

    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    /**
     * Supplies the policy key given to the validation tasks. It must be set before either populate
     * method is called.
     */
    private BulkAssign bulkAssign;

    public void setBulkAssign(BulkAssign bulkAssign) {
        this.bulkAssign = bulkAssign;
    }

    @Override
    public Task populateTaskGraphForFileshare(Cluster c, WorkloadView w, TaskGraph taskGraph, Task setWorkloadDetailsTask,
            IWorkloadPolicy storageEfficiencyPolicy) {

        Task lastTask = setWorkloadDetailsTask;

        // The key comes from the bulk request, not from the policy object passed in.
        String sepKey = bulkAssign.getPolicyKey();

        // These lookups run now, while the graph is built, not when the job runs. An exception
        // here propagates to the caller before any job exists. The workload name is used as the
        // volume name.
        IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(c));
        VolumeInfoModel volumeInfo = ontapVolumeService.getVolumeInfo(c, w.getWorkloadSvmName(), w.getWorkloadName());
		/*
		 * Make sure that the SEP has supported attributes supported by NAS If SEP is
		 * supported only by LUN then returns the error Provisioning Policy which is
		 * applied doesn’t have a supported workload type for NAS
		 */
        ProvisionValidateBulkAssignSEPTask provisionValidateBulkAssignSEPTask =
                new ProvisionValidateBulkAssignSEPTask(sepKey, w.getWorkloadKey(), w.getWorkloadName(), storageEfficiencyPolicy, false, null, false, false);
        // Validation comes first in the chain, so if it fails no modification task runs.
        taskGraph.addTask(provisionValidateBulkAssignSEPTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        lastTask = provisionValidateBulkAssignSEPTask;

        // The aggregate name is taken from the volume lookup done above.
        PrepareWorkloadModificationTask prepareModifyTask = new PrepareWorkloadModificationTask(c.getObjectId().longValue(), w.getWorkloadSvmName(),
                FileshareUtil.FilesharePatchParameter.PROVISIONING_POLICY, w.getWorkloadName(), volumeInfo.getAggregateName(), null, w.getWorkloadKey());
        taskGraph.addTask(prepareModifyTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        lastTask = prepareModifyTask;

        // The policy argument must be a ProvisioningPolicy, or this cast throws
        // ClassCastException.
        lastTask = addStorageEfficiencyTasks(taskGraph, lastTask, (ProvisioningPolicy) storageEfficiencyPolicy, w.getWorkloadName(), false);
        return lastTask;
    }

    /**
     * Appends one or two tasks after prevTask and returns the last one. A deduplication setting
     * other than NONE adds EnableSis followed by SetSisConfig. NONE adds a single DisableSis.
     * isLun is passed through to the configure or disable task.
     */
    public Task addStorageEfficiencyTasks(TaskGraph taskGraph,
            Task prevTask,
            ProvisioningPolicy storageEfficiencyPolicy,
            String volumeName,
            boolean isLun) {
        Task lastTask = prevTask;
        // Compares the values of the deduplication settings, not the setting objects themselves.
        if (!storageEfficiencyPolicy.getDeduplication().getValue().equals(Deduplication.NONE.getValue())) {
            EnableSisTask enableSisTask = new EnableSisTask(volumeName);
            taskGraph.addTask(enableSisTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

            // Task to set the efficiency schedule and properties
            SetSisConfigTask setSisConfigTask =
                    new SetSisConfigTask(volumeName, storageEfficiencyPolicy.getId(), storageEfficiencyPolicy.getCompression(), storageEfficiencyPolicy.getDeduplication(), isLun);
            taskGraph.addTask(setSisConfigTask).withPredecessor(enableSisTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = setSisConfigTask;
        }
        else {
            // Task to disable storage efficiency on the volume
            DisableSisTask disableSisTask = new DisableSisTask(volumeName, storageEfficiencyPolicy.getId(), isLun);
            taskGraph.addTask(disableSisTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = disableSisTask;
        }
        return lastTask;
    }

    @Override
    public Task populateTaskGraphForLun(Cluster c, WorkloadView w,
            TaskGraph taskGraph, Task setWorkloadDetailsTask, IWorkloadPolicy storageEfficiencyPolicy) {

        Task lastTask = setWorkloadDetailsTask;

        String sepKey = bulkAssign.getPolicyKey();

        IOntapLunService ontapLunService = (IOntapLunService) ontapOutboundServiceFactory.getServiceByType(ServiceType.LUN_SERVICE, new ClusterInfo(c));
        LunModel lunToBeUpdated = ontapLunService.getLunInfoByPath(c, w.getWorkloadSvmName(), w.getWorkloadName());

        // State name of the LUN, or null when the lookup returned none.
        String currentLunState = lunToBeUpdated != null ? lunToBeUpdated.getStatus().getState().name() : null;

        // Every LUN in the workload's containing volume feeds the multi-LUN and thick-LUN checks
        // below.
        List<LunModel> lunDetails = getLunList(c, w.getWorkloadSvmName(), lunToBeUpdated.getLocation().getVolume().getName());
        IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(c));
        VolumeInfoModel volumeInfo = ontapVolumeService.getVolumeInfo(c, w.getWorkloadSvmName(), lunToBeUpdated.getLocation().getVolume().getName());
        // The volume's space guarantee type is one of the inputs to LUN validation.
        VolumeModel volumeSpaceAttributes =
                ontapVolumeService.getVolumeSpaceAttributeByName(c, w.getWorkloadSvmName(), lunToBeUpdated.getLocation().getVolume().getName());
        ProvisionValidateBulkAssignSEPTask provisionValidateBulkAssignSEPTask = null;
		/*
		 * Make sure that the SEP has supported attributes supported by LUN If SEP is
		 * supported only by NAS then returns the error Provisioning Policy which is
		 * applied doesn’t have a supported workload type for SAN
		 */
        provisionValidateBulkAssignSEPTask =
                new ProvisionValidateBulkAssignSEPTask(sepKey, w.getWorkloadKey(), w.getWorkloadName(), w.getWorkloadSvmName(), currentLunState, w.getClusterName(),
                        storageEfficiencyPolicy, true, volumeSpaceAttributes.getGuarantee().getType().getValue(), isMultiLun(lunDetails), isAnyLunThick(lunDetails, w.getWorkloadName()));
        taskGraph.addTask(provisionValidateBulkAssignSEPTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        lastTask = provisionValidateBulkAssignSEPTask;


        PrepareWorkloadModificationTask prepareModifyTask = new PrepareWorkloadModificationTask(c.getObjectId().longValue(), w.getWorkloadSvmName(),
                ModifyLunTask.LunPatchParameter.PROVISIONING_POLICY, lunToBeUpdated.getLocation().getVolume().getName(), volumeInfo.getAggregateName(), null,
                w.getWorkloadName(), w.getWorkloadKey());
        taskGraph.addTask(prepareModifyTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        lastTask = prepareModifyTask;

        // Efficiency tasks target the LUN's containing volume rather than the LUN, with isLun set
        // to true.
        lastTask =
                addStorageEfficiencyTasks(taskGraph, lastTask, (ProvisioningPolicy) storageEfficiencyPolicy, lunToBeUpdated.getLocation().getVolume().getName(), true);

        // Only the workload name, volume, thin-provisioning setting, workload key and policy id
        // are set. Every other argument is null.
        ModifyLunTask modifyLunTask = new ModifyLunTask(
                null,
                w.getWorkloadName(),
                lunToBeUpdated.getLocation().getVolume().getName(),
                null,
                null,
                null,
                ((ProvisioningPolicy) storageEfficiencyPolicy).getSpaceThinProvisioned(),
                w.getWorkloadKey(),
                null, ((ProvisioningPolicy) storageEfficiencyPolicy).getId(),
                null,
                null,
                null);
        taskGraph.addTask(modifyLunTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        lastTask = modifyLunTask;
        return lastTask;
    }

    /**
     * Returns an empty list when the service returns null or no LUNs, so callers never receive
     * null.
     */
    private List<LunModel> getLunList(Cluster cluster, String vserverName, String volumeName) {
        IOntapLunService ontapLunService = (IOntapLunService) ontapOutboundServiceFactory.getServiceByType(ServiceType.LUN_SERVICE, new ClusterInfo(cluster));
        List<LunModel> lunDetails = ontapLunService.getLunsByVolumeName(cluster, vserverName, volumeName);
        if (CollectionUtils.isEmpty(lunDetails)) {
            return new ArrayList<LunModel>();
        }
        return lunDetails;
    }

    /**
     * True when any LUN other than the named one has a reserved space guarantee. The match is on
     * lun.getName(), so with a reserved LUN "a" and a LUN "b" where "a" is current, the result is
     * false. An empty or null list gives false.
     */
    private boolean isAnyLunThick(List<LunModel> lunDetails, String currentLunPath) {
        boolean isThick = false;
        if (org.apache.commons.collections.CollectionUtils.isEmpty(lunDetails)) {
            return isThick;
        }
        if (lunDetails.stream()
                .filter((lun) -> !StringUtils.equals(lun.getName(), currentLunPath))
                .anyMatch(
                        (lun) -> lun.getSpace().getGuarantee().isReserved())) {
            return true;
        }

        return isThick;
    }

    private boolean isMultiLun(List<LunModel> lunDetails) {
        // True only when the volume holds two or more LUNs.
        return !CollectionUtils.isEmpty(lunDetails) && lunDetails.size() > 1;
    }
}
