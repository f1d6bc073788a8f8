/*
 * Sets, changes or removes the QoS policy group of one volume on a cluster through the ONTAP
 * volume service, then may record the volume's service level in coherence. Each constructor fixes
 * whether coherence is updated and which kind of removal is preferred, and execute picks the ONTAP
 * call from the two policy names. ONTAP failures are recorded against an optional remediation and
 * rethrown as an internal error.
 */
package com.soltevo.dfm.impl.task;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.event.dao.EventRemediationDao;

import jakarta.inject.Inject;

import org.springframework.dao.CannotAcquireLockException;
import org.springframework.transaction.annotation.Transactional;

/**
 * A task to modify or unassign the QoS policy group of a volume.
 */
@SpecifiesTaskType(TaskType.PROVISION_MODIFY_VOLUME_QOS_POLICY)
public class ModifyVolumeQosPolicyGroupTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(ModifyVolumeQosPolicyGroupTask.class);

    private long clusterId;
    private String svmName;
    private String volumeName;
    private String volumeKey;
    private Long sslId;
    private Long remediationId;
    /**
     * False only with the three-argument constructor, which also leaves volumeKey unset.
     */
    private boolean updateCoherence;

    /**
     * Defaults to true, so only the last constructor can make removal prefer the plain group.
     */
    private boolean isCurrentQosPolicyGroupAdaptive = true;

    /**
     * Only the last constructor sets the two policy names; the other constructors leave both null,
     * which leads execute to remove the group.
     */
    @TaskInput
    private String qosAdaptivePolicyName;

    @TaskInput
    private String qosPolicyName;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient ClusterEntityManager clusterEntityManager;

    @Inject
    private transient ICoherenceService coherenceService;

    @Inject
    private transient EventRemediationDao eventRemediationDao;

    /**
     * Supplies the retry count and duration used when the coherence update cannot get its lock.
     */
    @Inject
    private transient ProvisionProperties provisionProperties;


    public ModifyVolumeQosPolicyGroupTask(long clusterId, String svmName, String volumeName,
                                          String volumeKey, Long sslId) {
        this.clusterId = clusterId;
        this.svmName = svmName;
        this.volumeName = volumeName;
        this.volumeKey = volumeKey;
        this.sslId = sslId;
        this.updateCoherence = true;
    }

    public ModifyVolumeQosPolicyGroupTask(long clusterId, String svmName, String volumeName,
                                          String volumeKey, Long sslId, Long remediationId) {
        this.clusterId = clusterId;
        this.svmName = svmName;
        this.volumeName = volumeName;
        this.volumeKey = volumeKey;
        this.sslId = sslId;
        this.updateCoherence = true;
        this.remediationId = remediationId;
    }

    public ModifyVolumeQosPolicyGroupTask(long clusterId, String svmName, String volumeName) {
        this.clusterId = clusterId;
        this.svmName = svmName;
        this.volumeName = volumeName;
        this.updateCoherence = false;
    }

    /**
     * The sslId stays null here, so a coherence update from this path records no service level for
     * the volume.
     */
    public ModifyVolumeQosPolicyGroupTask(long clusterId,
                                          String svmName,
                                          String volumeName,
                                          String volumeKey,
                                          String qosPolicyName,
                                          String qosAdaptivePolicyName,
                                          boolean isCurrentQosPolicyGroupAdaptive) {
        this.clusterId = clusterId;
        this.svmName = svmName;
        this.volumeName = volumeName;
        this.volumeKey = volumeKey;
        this.qosPolicyName = qosPolicyName;
        this.qosAdaptivePolicyName = qosAdaptivePolicyName;
        this.isCurrentQosPolicyGroupAdaptive = isCurrentQosPolicyGroupAdaptive;
        this.updateCoherence = true;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_MODIFY_VOLUME_QOS_POLICY.name();
    }

    @Override
    public String getDescription() {
        return String.format("Modify qos policy on volume %s", volumeName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        Cluster cluster = clusterEntityManager.findById(clusterId);
        IOntapVolumeService ontapVolumeService =
                (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));

        try {
            // The adaptive name wins over the plain one when both are set; the group is removed
            // only when both are null.
            if (null != qosAdaptivePolicyName) {
                logger.info("Modifying QoS adaptive policy group %s", qosAdaptivePolicyName);
                ontapVolumeService.modifyVolumeQosAdaptivePolicyGroup(cluster, svmName, volumeName, qosAdaptivePolicyName);
            } else if (null != qosPolicyName) {
                logger.info("Modifying QoS policy group %s", qosPolicyName);
                ontapVolumeService.modifyVolumeQosPolicyGroup(cluster, svmName, volumeName, qosPolicyName);
            } else {
                // Adaptive removal needs both cluster support and the flag; for example, a cluster
                // without adaptive QoS support always takes the plain removal, whatever the flag
                // says.
                if (TaskUtils.clusterSupportsAdaptiveQos(cluster) && isCurrentQosPolicyGroupAdaptive) {
                    logger.info("Unassigning QoS adaptive policy group for volume %s", volumeName);
                    ontapVolumeService.removeVolumeQosAdaptivePolicyGroup(cluster, svmName, volumeName);
                } else {
                    logger.info("Unassigning QoS policy group for volume %s", volumeName);
                    ontapVolumeService.removeVolumeQosPolicyGroup(cluster, svmName, volumeName);
                }
            }
            // Coherence is touched only after the ONTAP call has returned, so an ONTAP change that
            // throws is not recorded.
            if (updateCoherence) {
                try {
                    coherenceService.updateWorkloadSsl(volumeKey, sslId);
                    logger.info("Updated coherence with workLoad performance service level with volumeKey %s and performanceServiceLevelId %s", volumeKey,
                            sslId);
                } catch (CannotAcquireLockException exp) {
                    TaskUtils.retry("volume", volumeKey,
                            provisionProperties.getModifyQosTaskMaxRetryCount(),
                            provisionProperties.getModifyQosTaskMaxRetryDurationMiliSeconds(), exp);
                }
            }
        } catch (ApiExecutionException aee) {
            String msg = String.format("Unable to modify AQoS policy %s : %s, Volume is in RESTRICTED state.", qosAdaptivePolicyName, aee.getMessage());
            logger.error(msg);
            if (null != this.remediationId) {
                eventRemediationDao.setFailureReason(this.remediationId, msg);
            }
            throw new InternalErrorException(MsgKey.UNABLE_TO_MODIFY_AQOS_POLICY.localize(volumeName, qosAdaptivePolicyName, aee.getMessage()));
        }
    }
}
