/*
 * Applies one kind of change to a LUN on a cluster, the kind being picked by lunPatchParameter:
 * state, name, capacity, space reservation with the parent volume's space guarantee, service
 * level, or QoS policy group. A caller builds the task with a constructor and the with-methods;
 * execute then asks the coherence service for a change record on the LUN path, and runs the ONTAP
 * calls through the LUN and volume services only when that status is SKIP and a patch kind is set.
 * After each change succeeds, coherence is updated to match and taskDescription is rewritten, so
 * getDescription reports the attribute that changed.
 */
package com.soltevo.dfm.impl.task;

import com.soltevo.autozapi.ApiException;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.IOntapLunService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.LunState;
import com.soltevo.ipc.services.coherence.CoherenceObjectStatus;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.event.dao.EventRemediationDao;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * A task to Modify the Lun.
 */
@SpecifiesTaskType(TaskType.PROVISION_UPDATE_LUN)
public class ModifyLunTask implements Task {
    /**
     * Kinds of LUN change that execute can apply; identifyPatchParam yields every kind except QOS,
     * which only the QoS constructor sets.
     */
    public enum LunPatchParameter {
        CAPACITY, STATE, NAME, SSL, PROVISIONING_POLICY, LUN_MAP, QOS;

        /**
         * All the Lun patching parameters are provided as null by client except one.
         * This enum method would identify the non null param and provides the enum type.
         */
        public static LunPatchParameter identifyPatchParam(Long capacityInMB, String state, String name,
                                                           String storageServiceLevelUuid, String provisioningPolicyUuid,
                                                           List<LunMap> lunMapDtoList) {
            // Checks run in a fixed order, so the first non-null argument wins: a capacity of 1024
            // together with a name 'x' gives CAPACITY, and six null arguments give null, which
            // makes execute skip the switch.
            if (capacityInMB != null) {
                return CAPACITY;
            } else if (state != null) {
                return STATE;
            } else if (name != null) {
                return NAME;
            } else if (storageServiceLevelUuid != null) {
                return SSL;
            } else if (provisioningPolicyUuid != null) {
                return PROVISIONING_POLICY;
            } else if (lunMapDtoList != null) {
                return LUN_MAP;
            } else {
                return null;
            }
        }
    }

    private static final SystemLogger logger = SystemLogger.getLogger(ModifyLunTask.class);
    /**
     * Takes the attribute name, then the LUN name; for example 'state' and lun1 give Modifying
     * 'state' of the LUN 'lun1'.
     */
    private static String modifyMessage = "Modifying '%s' of the LUN '%s'";

    /**
     * Path that addresses the LUN both in the coherence change record and in every ONTAP LUN call.
     */
    private String lunPath;
    /**
     * Target path for a NAME change, and also the key that the coherence object is renamed to.
     */
    private String newPath;
    private String lunName;
    private String state;
    /**
     * Size in bytes sent for a CAPACITY change, both to the resize call and to the coherence
     * workload size.
     */
    private Long sizeInBytes;
    /**
     * True means thin and false means thick for a PROVISIONING_POLICY change; it must be non-null
     * there because it is unboxed to pick the label.
     */
    private Boolean spaceThinProvision;
    /**
     * Key of the LUN's coherence object, used for the rename and for the workload size, policy and
     * service-level updates.
     */
    private String lunResourceKey;
    /**
     * Starts as the constructor's summary and is replaced with a per-attribute message once a
     * change succeeds.
     */
    private String taskDescription;
    private String volumeName;
    private Long provisioningPolicyId;
    private Long storageServiceLevelId;
    private String storageServiceLevelUuid;
    /**
     * Read only on the SSL path through removeQosPolicyGroupFromVolume, where a plain reset takes
     * precedence over an adaptive reset.
     */
    private Boolean resetVolumeQosPolicy;
    private Boolean resetVolumeAdaptiveQosPolicy;
    /**
     * Chooses the attribute names in descriptions: true gives names like size, while null or false
     * gives names like capacity_in_mb.
     */
    private Boolean isNotV1;
    /**
     * Set only by the QoS constructor; when both QoS names are null it chooses adaptive removal
     * over plain removal.
     */
    private boolean isCurrentQosPolicyGroupAdaptive;
    /**
     * When non-null, each failure path that records a reason writes it against this remediation id
     * before throwing.
     */
    private Long remediationId;

    /**
     * The first two constructors leave clusterId and svmName unset, so callers supply them through
     * withClusterId and withSvmName before execute.
     */
    @TaskInput
    private long clusterId;
    @TaskInput
    private String svmName;

    @TaskInput
    private String qosAdaptivePolicyName;

    @TaskInput
    private String qosPolicyName;

    /**
     * Null unless set by the QoS constructor or withLunPatchParameter; while it is null, execute
     * only creates the change record.
     */
    @TaskInput
    private LunPatchParameter lunPatchParameter;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient ICoherenceService coherenceService;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient EventRemediationDao eventRemediationDao;

    /**
     * Task for lun modify
     */
    public ModifyLunTask(String lunName, String lunPath, String volumeName, String state, Long sizeInBytes,
                         String newPath, Boolean spaceThinProvision, String lunResourceKey, Long sslId, Long ppId,
                         String storageServiceLevelUuid, Boolean resetVolumeQosPolicy, Boolean resetVolumeAdaptiveQosPolicy) {
        // Takes the patch values for every non-QoS kind; the service level and provisioning policy
        // ids given here are what coherence records, while the patch kind must be set afterwards.
        this.lunPath = lunPath;
        this.lunName = lunName;
        this.newPath = newPath;
        this.sizeInBytes = sizeInBytes;
        this.state = state;
        this.spaceThinProvision = spaceThinProvision;
        this.lunResourceKey = lunResourceKey;
        this.provisioningPolicyId = ppId;
        this.storageServiceLevelId = sslId;
        this.volumeName = volumeName;
        this.storageServiceLevelUuid = storageServiceLevelUuid;
        this.resetVolumeQosPolicy = resetVolumeQosPolicy;
        this.resetVolumeAdaptiveQosPolicy = resetVolumeAdaptiveQosPolicy;
        this.taskDescription = String.format("Update the LUN %s on volume %s", lunName, volumeName);
    }

    /**
     * Same as the constructor above, plus a remediation id that receives the failure reason when
     * this task fails.
     */
    public ModifyLunTask(String lunName, String lunPath, String volumeName, String state, Long sizeInBytes,
                         String newPath, Boolean spaceThinProvision, String lunResourceKey, Long sslId, Long ppId,
                         String storageServiceLevelUuid, Boolean resetVolumeQosPolicy, Boolean resetVolumeAdaptiveQosPolicy,
                         Long remediationId) {
        this.lunPath = lunPath;
        this.lunName = lunName;
        this.newPath = newPath;
        this.sizeInBytes = sizeInBytes;
        this.state = state;
        this.spaceThinProvision = spaceThinProvision;
        this.lunResourceKey = lunResourceKey;
        this.provisioningPolicyId = ppId;
        this.storageServiceLevelId = sslId;
        this.volumeName = volumeName;
        this.storageServiceLevelUuid = storageServiceLevelUuid;
        this.resetVolumeQosPolicy = resetVolumeQosPolicy;
        this.resetVolumeAdaptiveQosPolicy = resetVolumeAdaptiveQosPolicy;
        this.taskDescription = String.format("Update the LUN %s on volume %s", lunName, volumeName);
        this.remediationId = remediationId;
    }

    /**
     * Builds a QOS change directly: the cluster and SVM come in here, and two null policy names
     * mean that the LUN's current group is removed.
     */
    public ModifyLunTask(long clusterId,
                         String lunPath,
                         String lunName,
                         String lunResourceKey,
                         String volumeName,
                         String svmName,
                         String qosAdaptivePolicyName,
                         String qosPolicyName,
                         boolean isCurrentQosPolicyGroupAdaptive) {
        this.clusterId = clusterId;
        this.lunPath = lunPath;
        this.lunName = lunName;
        this.lunResourceKey = lunResourceKey;
        this.volumeName = volumeName;
        this.svmName = svmName;
        this.qosAdaptivePolicyName = qosAdaptivePolicyName;
        this.qosPolicyName = qosPolicyName;
        this.isCurrentQosPolicyGroupAdaptive = isCurrentQosPolicyGroupAdaptive;
        this.taskDescription = String.format("Update the LUN %s qos policy group", lunName);
        this.lunPatchParameter = LunPatchParameter.QOS;
    }

    /**
     * Returns this so that the with-methods can be chained after construction.
     */
    public ModifyLunTask withLunPatchParameter(LunPatchParameter lunPatchParameter) {
        this.lunPatchParameter = lunPatchParameter;
        return this;
    }

    public ModifyLunTask withClusterId(long clusterId) {
        this.clusterId = clusterId;
        return this;
    }

    public ModifyLunTask withSvmName(String svmName) {
        this.svmName = svmName;
        return this;
    }

    public ModifyLunTask withIsNotV1(Boolean isNotV1) {
        this.isNotV1 = isNotV1;
        return this;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_UPDATE_LUN.name();
    }

    @Override
    public String getDescription() {
        return taskDescription;
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        // Creates the coherence change record for this LUN path if none exists; a null status
        // counts as an inconsistent coherence state and stops the task before any ONTAP call.
        CoherenceObjectStatus status = coherenceService.createChangeRecordIfNotExist(clusterId, lunPath, ElementType.LUN, volumeName);
        if (null == status) {
            String msg = String.format("Coherence is in inconsistent state. LUN '%s', svm '%s', cluster '%d'",
                    lunName, svmName, clusterId);
            logger.error(msg);
            if (null != remediationId) {
                eventRemediationDao.setFailureReason(remediationId, msg);
            }
            throw new RuntimeException(MsgKey.INCONSISTENT_COHERENCE_STATE.localize());
        }

        // Only a SKIP status with a known patch kind leads to ONTAP work; any other status returns
        // without changing the LUN.
        if (status.getObjStatus() == CoherenceObjectStatus.ObjStatus.SKIP && lunPatchParameter != null) {
            Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
            // Both SVM checks throw the same ApiException; they differ only in whether the reason
            // is stored against the remediation.
            if (svmName == null && null == remediationId) {
                String msg = String.format("SVM name is not known in cluster %s", clusterId);
                logger.error(msg);
                throw new ApiException(MsgKey.VSERVER_NAME_NULL.localize(cluster.getObjectId()));
            }
            if (svmName == null && null != remediationId) {
                String msg = String.format("SVM name is not known in cluster %s", clusterId);
                logger.error(msg);
                eventRemediationDao.setFailureReason(remediationId, msg);
                throw new ApiException(MsgKey.VSERVER_NAME_NULL.localize(cluster.getObjectId()));
            }
            // Both services are obtained for the same cluster up front, but only the
            // PROVISIONING_POLICY case below uses the volume service directly.
            IOntapLunService ontapLunService =
                    (IOntapLunService) ontapOutboundServiceFactory.getServiceByType(ServiceType.LUN_SERVICE, new ClusterInfo(cluster));
            IOntapVolumeService ontapVolumeService =
                    (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));

            switch (lunPatchParameter) {
                case STATE:
                    // A state that matches neither the offline nor the online ONTAP value makes no
                    // ONTAP call, yet the description and the log below still report a state
                    // change.
                    if (StringUtils.equals(state, LunState.OFFLINE.toOntapValue())) {
                        ontapLunService.offlineLun(cluster, svmName, lunPath);
                    } else if (StringUtils.equals(state, LunState.ONLINE.toOntapValue())) {
                        ontapLunService.onlineLun(cluster, svmName, lunPath);
                    }
                    this.taskDescription = getTaskDescriptionMsg("state");
                    logger.info("State of the LUN %s changed to %s ", lunName, state);
                    break;
                case NAME:
                    // Rename failures are logged and recorded before the rethrow, so the coherence
                    // rename below happens only after ONTAP accepted the new path.
                    try {
                        ontapLunService.renameLun(cluster, svmName, lunPath, newPath);
                    } catch (ApiExecutionException ex) {
                        String msg = String.format("Failed to rename the LUN with path %s", lunPath);
                        logger.error(msg);
                        if (null != remediationId) {
                            eventRemediationDao.setFailureReason(remediationId, msg);
                        }
                        throw new ApiExecutionException(ex);
                    }
                    coherenceService.renameObject(lunResourceKey, newPath);
                    this.taskDescription = getTaskDescriptionMsg("name");
                    logger.info("Rename success for the LUN %s with new path %s", lunName, newPath);
                    break;
                case CAPACITY:
                    // The coherence size update comes after the resize, so a resize that throws
                    // leaves the recorded size untouched.
                    ontapLunService.resizeLun(cluster, svmName, lunPath, sizeInBytes, false);
                    this.taskDescription = getTaskDescriptionMsg(
                            (Objects.nonNull(isNotV1) && isNotV1) ? "size" : "capacity_in_mb");
                    logger.info("Resizing success for the LUN %s to capacity %s Bytes", lunName, sizeInBytes);
                    logger.debug("Updating coherence for LUN %s while resizing", lunName);
                    coherenceService.updateWorkloadSize(lunResourceKey, sizeInBytes);
                    break;
                case PROVISIONING_POLICY:
                    // The LUN space reservation is changed first, then the parent volume's space
                    // guarantee is set from the same flag through TaskUtils, and only then is the
                    // provisioning policy id recorded in coherence.
                    ontapLunService.modifySpaceReservation(cluster, svmName, lunPath, spaceThinProvision);
                    String spaceReservation = spaceThinProvision ? "thin" : "thick";
                    // Now apply storage efficiency policy space reserve to parent volume of the LUN that is being updated.
                    logger.info("Applying storage efficiency policy space reserve to parent volume %s of LUN %s",
                            volumeName, lunName);
                    ontapVolumeService.modifyVolumeSpaceReserve(cluster, svmName, volumeName,
                            TaskUtils.getSpaceGuarantee(spaceThinProvision));
                    this.taskDescription = getTaskDescriptionMsg(
                            (Objects.nonNull(isNotV1) && isNotV1) ? "storage_efficiency_policy.key" : "storage_efficiency_policy_uuid");
                    logger.info("Space reservation change successful for the LUN %s to %s ", lunName, spaceReservation);
                    logger.debug("Updating coherence for LUN %s while storage efficiency policy change", lunName);
                    coherenceService.updateWorkloadProvisioningPolicy(lunResourceKey, provisioningPolicyId);
                    break;
                case SSL:
                    // An UNASSIGNED service level removes the LUN's QoS group and clears the
                    // service level in coherence; storageServiceLevelUuid must be non-null here
                    // because equals is called on it.
                    if (storageServiceLevelUuid.equals(TaskUtils.UnassignedValue.UNASSIGNED.toString())) {
                        removeQosPolicyGroupFromLun(cluster);
                        logger.debug("Updating coherence for LUN %s to null", lunName);
                        coherenceService.updateWorkloadSsl(lunResourceKey, null);
                    } else {
                        // With an adaptive policy name present, the LUN's current group is removed
                        // first; then the parent volume's group may be reset, before the new group
                        // is assigned to the LUN.
                        if (null != qosAdaptivePolicyName) {
                            ontapLunService.removeQosPolicyGroup(cluster, svmName, lunPath);
                        }
                        removeQosPolicyGroupFromVolume(cluster);
                        ontapLunService.modifyQosPolicyGroup(cluster, svmName, lunPath, qosPolicyName,
                                qosAdaptivePolicyName);
                        logger.info("Modified QoS policy for the LUN %s ", lunName);
                        logger.debug("Updating coherence for LUN %s while performance service level change", lunName);
                        coherenceService.updateWorkloadSsl(lunResourceKey, storageServiceLevelId);
                    }
                    this.taskDescription = getTaskDescriptionMsg(
                            (Objects.nonNull(isNotV1) && isNotV1) ? "performance_service_level.key" : "performance_service_level_uuid");
                    break;
                case QOS:
                    logger.info("Modified QoS policy for the LUN %s, clusterId %d, svm: %s, qosPolicyName %s, qosAdaptivePolicyName %s",
                            lunPath, clusterId, svmName, qosPolicyName, qosAdaptivePolicyName);

                    // Two null names mean removal, and isCurrentQosPolicyGroupAdaptive chooses
                    // which kind; otherwise both names go to modifyQosPolicyGroup as given.
                    if (qosPolicyName == null && qosAdaptivePolicyName == null) {
                        if (isCurrentQosPolicyGroupAdaptive) {
                            ontapLunService.removeQosAdaptivePolicyGroup(cluster, svmName, lunPath);
                        } else {
                            ontapLunService.removeQosPolicyGroup(cluster, svmName, lunPath);
                        }
                    } else {
                        ontapLunService.modifyQosPolicyGroup(cluster, svmName, lunPath, qosPolicyName,
                                qosAdaptivePolicyName);
                    }
                    logger.debug("Updating coherence for LUN %s to null", lunPath);
                    // Every QOS outcome clears the service level in coherence, whether the group
                    // was removed or changed.
                    coherenceService.updateWorkloadSsl(lunResourceKey, null);
                    break;
                // Reached for LUN_MAP, which has no case here, so the task ends without an ONTAP
                // change.
                default:
                    logger.error("Nothing to modify");
                    break;
            }
        }
    }

    /**
     * Called only on the SSL path with a named service level; resetVolumeQosPolicy must be
     * non-null, and resetVolumeAdaptiveQosPolicy too when the first is false, and with both false
     * the volume keeps its group.
     */
    private void removeQosPolicyGroupFromVolume(Cluster cluster) {
        IOntapVolumeService ontapVolumeService =
                (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
        if (resetVolumeQosPolicy) {
            logger.info("Setting the QPG on the parent Volume %s to none", volumeName);
            ontapVolumeService.removeVolumeQosPolicyGroup(cluster, svmName, volumeName);
        } else if (resetVolumeAdaptiveQosPolicy) {
            logger.info("Setting the Adaptive QPG on the parent Volume %s to none", volumeName);
            ontapVolumeService.removeVolumeQosAdaptivePolicyGroup(cluster, svmName, volumeName);
        }
    }

    /**
     * Removes the adaptive group when TaskUtils reports that the cluster supports adaptive QoS for
     * LUNs, and the plain group otherwise, using its own LUN service looked up from the cluster.
     */
    private void removeQosPolicyGroupFromLun(Cluster cluster) {
        IOntapLunService ontapLunService =
                (IOntapLunService) ontapOutboundServiceFactory.getServiceByType(ServiceType.LUN_SERVICE, new ClusterInfo(cluster));
        if (TaskUtils.clusterSupportsAdaptiveQosForLun(cluster)) {
            logger.info("Unassigning QoS adaptive policy group for LUN %s", lunName);
            ontapLunService.removeQosAdaptivePolicyGroup(cluster, svmName, lunPath);
        } else {
            logger.info("Unassigning QoS policy group for LUN %s", lunName);
            ontapLunService.removeQosPolicyGroup(cluster, svmName, lunPath);
        }
    }

    private String getTaskDescriptionMsg(String attributeName) {
        return String.format(modifyMessage, attributeName, lunName);
    }
}
