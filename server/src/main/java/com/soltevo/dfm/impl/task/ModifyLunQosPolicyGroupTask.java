/*
 * Moves a LUN to a different QoS policy group, or unassigns it, and records the LUN's storage
 * service level in coherence. execute first makes sure a coherence change record exists and aborts
 * if none can be obtained, then loads the cluster and requires an SVM name. If
 * storageServiceLevelUuid equals the UNASSIGNED marker, it strips the LUN's policy group and
 * clears the level to null. Otherwise it optionally removes the LUN's current group, optionally
 * clears the parent volume's policy, applies the new policy names and records
 * storageServiceLevelId. Coherence updates that hit a lock conflict are handed to TaskUtils.retry
 * with limits from ProvisionProperties.
 */
package com.soltevo.dfm.impl.task;

import com.soltevo.autozapi.ApiException;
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
import com.soltevo.ipc.services.coherence.CoherenceObjectStatus;
import com.soltevo.ipc.services.coherence.ICoherenceService;

import jakarta.inject.Inject;

import org.springframework.dao.CannotAcquireLockException;
import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_MODIFY_LUN_QOS_POLICY)
public class ModifyLunQosPolicyGroupTask implements Task
{

    private static final SystemLogger logger = SystemLogger.getLogger(ModifyLunQosPolicyGroupTask.class);
    private String    lunPath;
    private String    lunResourceKey;
    private String    volumeName;
    /**
     * Written to coherence as the LUN's service level after a successful reassignment.
     */
    private Long      storageServiceLevelId;
    /**
     * Compared with the UNASSIGNED marker to pick the branch in execute, so it must be non-null
     * because equals is called on it.
     */
    private String    storageServiceLevelUuid;
    /**
     * Both reset flags are unboxed in removeQosPolicyGroupFromVolume, so they must be non-null
     * whenever the reassign branch runs.
     */
    private Boolean   resetVolumeQosPolicy;
    private Boolean   resetVolumeAdaptiveQosPolicy;
    private long      clusterId;
    private String    svmName;

    @TaskInput
    private String qosAdaptivePolicyName;
    @TaskInput
    private String qosPolicyName;

    @Inject
    private transient DomainObjectEntityManager   domainObjectEntityManager;
    @Inject
    private transient ICoherenceService           coherenceService;
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    @Inject
    private transient ProvisionProperties         provisionProperties;

    /**
     * Only stores its arguments, with sslId becoming storageServiceLevelId; nothing is validated
     * until execute.
     */
    public ModifyLunQosPolicyGroupTask(final long clusterId, final String svmName, final String lunPath, final String volumeName,
                                       final String lunResourceKey, final Long sslId, final String storageServiceLevelUuid, final Boolean resetVolumeQosPolicy,
                                       final Boolean resetVolumeAdaptiveQosPolicy, final String qosAdaptivePolicyName, final String qosPolicyName)
    {

        this.lunPath = lunPath;
        this.lunResourceKey = lunResourceKey;
        this.storageServiceLevelId = sslId;
        this.volumeName = volumeName;
        this.svmName = svmName;
        this.clusterId = clusterId;
        this.qosAdaptivePolicyName = qosAdaptivePolicyName;
        this.qosPolicyName = qosPolicyName;
        this.storageServiceLevelUuid = storageServiceLevelUuid;
        this.resetVolumeQosPolicy = resetVolumeQosPolicy;
        this.resetVolumeAdaptiveQosPolicy = resetVolumeAdaptiveQosPolicy;

    }

    @Override
    public String getName()
    {
        return TaskType.PROVISION_MODIFY_LUN_QOS_POLICY.name();
    }

    @Override
    public String getDescription()
    {
        return String.format("Modify qos policy on lun %s", lunPath);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute()
    {
        //create coherence changerecord if it does not exist
        CoherenceObjectStatus status = coherenceService.createChangeRecordIfNotExist(
                clusterId, lunPath, ElementType.LUN, volumeName);
        // A null status aborts the task before any change is sent to the cluster.
        if (null == status)
        {
            logger.error("Coherence is in inconsistent state. LUN '%s', svm '%s', cluster '%d'", lunPath, svmName, clusterId);
            throw new RuntimeException("Internal error. Inconsistent coherence state.");
        }

        // The cluster is loaded only after the coherence check passes, and its object id feeds the
        // error message below.
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);

        // Checked before any ONTAP call, since every LUN and volume call below passes svmName.
        if (svmName == null)
        {
            logger.error("SVM name is not known in cluster %s", clusterId);
            throw new ApiException(MsgKey.VSERVER_NAME_NULL.localize(cluster.getObjectId()));
        }

        // Used only in the reassign branch; the unassign branch gets its own LUN service inside
        // removeQosPolicyGroupFromLun.
        final IOntapLunService ontapLunService = ontapOutboundServiceFactory.getServiceByType(ServiceType.LUN_SERVICE, new ClusterInfo(cluster));

        //--Unassigned--
        if (storageServiceLevelUuid.equals(TaskUtils.UnassignedValue.UNASSIGNED.toString()))
        {
            //unassign the QoS policy group from LUN
            removeQosPolicyGroupFromLun(cluster);
            // Passing null clears the LUN's service level in coherence, matching the unassigned
            // policy.
            updatePSLInCoherence(null);
            logger.debug("Updated coherence for LUN %s to null", lunPath);
        }
        // ---Update the QoS policy group of the LUN -----
        else
        {
            // if QoS policy group is adaptive, then first remove the QoS policy group from the LUN
            if (null != qosAdaptivePolicyName)
            {
                //unassign the QoS policy group from LUN
                ontapLunService.removeQosPolicyGroup(cluster, this.svmName, lunPath);
            }
            //reset volume qos policy group
            removeQosPolicyGroupFromVolume(cluster);
            //assign new qos policy group to lun
            ontapLunService.modifyQosPolicyGroup(cluster, this.svmName, lunPath, qosPolicyName, qosAdaptivePolicyName);
            logger.info("Modified QoS policy for the LUN %s ", lunPath);
            // Reached only after every ONTAP call in this branch has returned, so an exception
            // from any of them leaves the recorded service level unchanged.
            updatePSLInCoherence(storageServiceLevelId);
            logger.debug("Updated coherence for LUN %s while performance service level change", lunPath);
        }
    }

    /**
     * Only CannotAcquireLockException leads to a retry; any other exception from the coherence
     * update propagates out of execute.
     */
    private void updatePSLInCoherence(Long pslId)
    {
        try
        {
            coherenceService.updateWorkloadSsl(lunResourceKey, pslId);
        } catch (CannotAcquireLockException exp)
        {
            // Retry with the configured count and duration
            TaskUtils.retry("lun", lunResourceKey, provisionProperties.getModifyQosTaskMaxRetryCount(), provisionProperties
                    .getModifyQosTaskMaxRetryDurationMiliSeconds(), exp);
        }
    }

    /**
     * Removes the QoS policy group or, failing that flag, the adaptive QoS policy group from the parent volume when requested.
     */
    private void removeQosPolicyGroupFromVolume(Cluster cluster)
    {
        IOntapVolumeService ontapVolumeService = ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
        // The flags act as alternatives: when both are true only the non-adaptive volume policy is
        // removed, and when both are false the volume is left untouched.
        if (resetVolumeQosPolicy)
        {
            logger.info("Setting the QPG on the parent Volume %s to none", volumeName);
            ontapVolumeService.removeVolumeQosPolicyGroup(cluster, this.svmName, volumeName);
        }
        else if (resetVolumeAdaptiveQosPolicy)
        {
            logger.info("Setting the Adaptive QPG on the parent Volume %s to none", volumeName);
            ontapVolumeService.removeVolumeQosAdaptivePolicyGroup(cluster, this.svmName, volumeName);
        }
    }

    private void removeQosPolicyGroupFromLun(Cluster cluster)
    {
        IOntapLunService ontapLunService = ontapOutboundServiceFactory.getServiceByType(ServiceType.LUN_SERVICE, new ClusterInfo(cluster));
        // Exactly one removal call is made: the adaptive one when the cluster supports adaptive
        // QoS for LUNs, otherwise the plain policy group removal.
        if (TaskUtils.clusterSupportsAdaptiveQosForLun(cluster))
        {
            logger.info("Unassigning QoS adaptive policy group for LUN %s", lunPath);
            ontapLunService.removeQosAdaptivePolicyGroup(cluster, this.svmName, lunPath);
        }
        else
        {
            logger.info("Unassigning QoS policy group for LUN %s", lunPath);
            ontapLunService.removeQosPolicyGroup(cluster, this.svmName, lunPath);
        }
    }
}
