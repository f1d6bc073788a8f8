/*
 * Defines a job task that creates a LUN on a cluster and registers it with the coherence service
 * as a workload. execute() first claims the LUN path through createChangeRecordIfNotExist and goes
 * on only when the returned status is CREATE, so a path that another job already holds is
 * rejected. It then creates the LUN through the outbound LUN service and reads back its UUID. From
 * that it builds a resource key and closes the change record as SUCCEEDED or FAILED. Finally it
 * maps the key to the volume and adds the workload with its size, service level and optional
 * provisioning policy, publishing the key as workloadKey and through getData().
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.impl.task.LunMap;
import com.soltevo.dfm.job.DataTask;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.ontap.outbound.service.IOntapLunService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.TaskDataDto;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord;
import com.soltevo.ipc.services.coherence.CoherenceObjectStatus;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.provision.service.IProvisioningPolicyService;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ocf.rest.mvc.exceptions.ProvisioningException;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_CREATE_LUN)
public class CreateLunTask implements DataTask {
    private static final SystemLogger logger = SystemLogger.getLogger(CreateLunTask.class);
    private String volumeName;
    private String storageServiceLevelUuid;
    /**
     * May be null; execute() then records the workload with no provisioning policy id.
     */
    private String provisioningPolicyUuid;
    private long sizeInBytes;
    private String osType;
    @TaskOutput
    private String lunPath;
    private String name;
    /**
     * Null until execute() succeeds; it then holds the pair "lunKey" and the resource key, and
     * getData() returns it.
     */
    private TaskDataDto taskDataDto;
    /**
     * Transient, so it is not kept if the task is serialized; execute() only checks it for
     * emptiness to log a warning.
     */
    private transient List<LunMap> lunMaps;
    /**
     * Boxed so it can be null; it is passed unchanged to createLun.
     */
    private Boolean thinProvision;
    private boolean mapLun;
    @TaskInput
    private long clusterId;
    @TaskInput
    private String qosAdaptivePolicyName;
    @TaskInput
    private String qosPolicyName;
    @TaskInput
    private String svmName;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private transient ICoherenceService coherenceService;
    @Inject
    private transient TaskMessageLogger messageLogger;
    @Inject
    private transient IStorageServiceLevelService storageServiceLevelService;
    @Inject
    private transient IProvisioningPolicyService provisioningPolicyService;

    @TaskOutput
    private String workloadKey;

    public CreateLunTask(String vserverName, String name, String storageServiceLevelUuid,
            String provisioningPolicyUuid, long sizeOfLunInBytes, String osType, String path,
            Boolean thinProvision, boolean mapLun, List<LunMap> lunMaps, long clusterId, String volumeName) {
        this.storageServiceLevelUuid = storageServiceLevelUuid;
        this.provisioningPolicyUuid = provisioningPolicyUuid;
        this.sizeInBytes = sizeOfLunInBytes;
        this.osType = osType;
        this.lunPath = path;
        this.thinProvision = thinProvision;
        this.mapLun = mapLun;
        // The caller's list is copied into a new list, so later additions to it do not reach the
        // task; a null argument becomes an empty list.
        this.lunMaps = new ArrayList<>();
        this.lunMaps.addAll(lunMaps == null ? new ArrayList<LunMap>() : lunMaps);
        this.svmName = vserverName;
        this.name = name;
        this.clusterId = clusterId;
        this.volumeName = volumeName;
    }

    public CreateLunTask(String name, String storageServiceLevelUuid,
                         String provisioningPolicyUuid, long sizeOfLunInBytes, String osType, String path,
                         Boolean thinProvision, boolean mapLun, List<LunMap> lunMaps, String volumeName) {
        this.storageServiceLevelUuid = storageServiceLevelUuid;
        this.provisioningPolicyUuid = provisioningPolicyUuid;
        this.sizeInBytes = sizeOfLunInBytes;
        this.osType = osType;
        this.lunPath = path;
        this.thinProvision = thinProvision;
        this.mapLun = mapLun;
        this.lunMaps = new ArrayList<>();
        this.lunMaps.addAll(lunMaps == null ? new ArrayList<LunMap>() : lunMaps);
        this.name = name;
        this.volumeName = volumeName;
    }

    @Override
    public Object getData() {
        return taskDataDto;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_CREATE_LUN.name();
    }

    @Override
    public String getDescription() {
        if (null != svmName) {
            return String.format("Create a LUN %s on SVM %s ", name, svmName);
        }
        return String.format("Creating a LUN %s", name);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        // Claims the LUN path for this job before touching the cluster; a null status is treated
        // as an inconsistency and aborts before anything is created.
        CoherenceObjectStatus status = coherenceService.createChangeRecordIfNotExist(clusterId, lunPath, ElementType.LUN, volumeName);
        if (null == status) {
            logger.error("Coherence is in inconsistent state. LUN '%s', svm '%s', cluster '%d'", name, svmName, clusterId);
            throw new ProvisioningException("Internal error. Inconsistent coherence state.", "name");
        }
        if (CollectionUtils.isEmpty(lunMaps)) {
            logger.warn("No lun_maps are passed to this request, this will create a unmapped lun");
        }
        CoherenceObjectStatus.ObjStatus objStatus = status.getObjStatus();
        logger.info("Status from coherence: %s for the LUN '%s', svm '%s' on cluster %d", objStatus.toString(), name, svmName, clusterId);
        // Any status other than CREATE, such as a path already created or claimed by another job,
        // is reported as the LUN already existing, so only a job that got CREATE goes on to create
        // it.
        if (CoherenceObjectStatus.ObjStatus.CREATE != objStatus) {
            logger.error("LUN '%s', svm '%s', cluster '%s' already exist or being created by other job", name, svmName, clusterId);
            throw new ProvisioningException(MsgKey.LUN_ALREADY_EXIST.localize(name), "name");
        }

        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapLunService ontapLunService = ontapOutboundServiceFactory.getServiceByType(ServiceType.LUN_SERVICE, new ClusterInfo(cluster));

        String lunUuid;
        // Creation and UUID lookup share one try block: if either throws, the change record is
        // marked FAILED with an empty key and the original exception is rethrown unchanged.
        try {
            ontapLunService.createLun(cluster, svmName, sizeInBytes, name, lunPath, osType, qosAdaptivePolicyName, qosPolicyName, thinProvision);
            lunUuid = ontapLunService.getLunInstanceUuidByPath(cluster, svmName, lunPath);
            logger.info(String.format("LUN '%s' with uuid '%s' is created in a volume '%s'.", name, lunUuid, volumeName));
        }
        catch (Exception e) {
            logger.error("got exception for creating LUN '%s' on svm '%s', cluster '%s'(%d): '%s'",
                    name, svmName, cluster.getName(), clusterId, e.toString());
            coherenceService.updateChangeRecord(status.getChangeRecordId(), "", CoherenceChangeRecord.ChangeRecordStatus.FAILED);
            throw e;
        }
        // createLun can return normally while the path lookup yields null; that case also marks
        // the change record FAILED before throwing.
        if (null == lunUuid) {
            logger.error("Cannot get LUN uuid, name '%s', svm '%s', cluster '%s'", name, svmName, cluster.getName());
            coherenceService.updateChangeRecord(status.getChangeRecordId(), "", CoherenceChangeRecord.ChangeRecordStatus.FAILED);
            throw new ProvisioningException("Internal error.", "name");
        }

        // The key combines the cluster and the UUID read above; its toString() becomes
        // workloadKey. That one value is stored in the change record, mapped to volumeName,
        // returned as lunKey and used as the workload id.
        ResourceKey lunResourceKey = LUN.buildResourceKey(cluster, lunUuid);
        this.workloadKey = lunResourceKey.toString();
        logger.info(String.format("LUN '%s' resource key is '%s'", name, workloadKey));
        // From here on the change record is already SUCCEEDED, so an exception in the policy
        // lookups or addWorkload below does not reach the FAILED updates above.
        coherenceService.updateChangeRecord(status.getChangeRecordId(), workloadKey, CoherenceChangeRecord.ChangeRecordStatus.SUCCEEDED);
        coherenceService.addMapping(workloadKey, volumeName, ElementType.VOLUME);
        taskDataDto = new TaskDataDto("lunKey", workloadKey);
        messageLogger.info(String.format("lunKey: %s", workloadKey));

        // Converts the service level UUID into the numeric id that addWorkload takes.
        Long storageServiceLevelId = storageServiceLevelService.getStorageServiceLevelByUuid(storageServiceLevelUuid).getId();
        Long provisioningPolicyId = null;
        // Example: a null provisioningPolicyUuid, or a UUID that matches no policy, leaves
        // provisioningPolicyId null, and the workload is added without a policy.
        if (null != provisioningPolicyUuid) {
            ProvisioningPolicy provisioningPolicy = provisioningPolicyService.getProvisioningPolicyByUuid(provisioningPolicyUuid);
            if (null != provisioningPolicy) {
                provisioningPolicyId = provisioningPolicy.getId();
            }
        }

        // add workload to coherence
        logger.info("workload key '%s', performance service level: %d, prov policy: %d, sizeInBytes: %d",
            workloadKey, storageServiceLevelId, provisioningPolicyId, sizeInBytes);
        // Registers the workload under the same key as the change record, with the requested
        // sizeInBytes rather than a size read back from the cluster.
        coherenceService.addWorkload(workloadKey, sizeInBytes, storageServiceLevelId, provisioningPolicyId);
        logger.info("added workload '%s', '%s' into coherence", name, workloadKey);
    }
}
