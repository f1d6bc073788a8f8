/*
 * Starts moving a volume to a target aggregate through the cluster's volume service and exposes
 * the returned ONTAP job id as task output. Failure takes two routes: the start response reports
 * "failed", or the call throws OntapApiExecutionException. Both routes build a message, log it,
 * store it as the failure reason when a remediation id was given, and throw a
 * ProvisioningException with a localized message. extractErrorMsg trims request details off ONTAP
 * error text in both routes. execute runs in a read-write transaction, which covers the
 * remediation update.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.dfm.protect.exception.ProvisioningException;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.ipc.services.event.dao.EventRemediationDao;
import com.soltevo.ontap.api.volume.VolumeMoveStartResponse;

import jakarta.inject.Inject;

import java.math.BigInteger;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_MOVE_VOLUME)
public class MoveVolumeTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(MoveVolumeTask.class);

    private long clusterId;

    private String svmName;

    private String volumeName;

    private String targetAggregateName;

    private int cutoverWindow;

    private int cutoverAttempts;

    private String tieringPolicy;

    /**
     * Optional; when null, failures are only logged and thrown, with no failure reason stored.
     */
    private Long remediationId;

    /**
     * Set before the status check, so it also holds the id when the response reports a failure.
     */
    @TaskOutput
    private BigInteger jobId;

    /**
     * Compared case-insensitively, so "FAILED" or "Failed" also counts as a failure.
     */
    private static final String FAILED = "failed";

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient EventRemediationDao eventRemediationDao;

    /**
     * Constructor for Move volume
     *
     * @param clusterId
     * @param svmName
     * @param volumeName
     * @param targetAggregateName
     * @param cutoverWindow
     * @param cutoverAttempts
     * @param tieringPolicy
     * @param remediationId
     */
    public MoveVolumeTask(long clusterId, String svmName, String volumeName,
            String targetAggregateName, int cutoverWindow, int cutoverAttempts, String tieringPolicy, Long remediationId) {
        this.clusterId = clusterId;
        this.svmName = svmName;
        this.volumeName = volumeName;
        this.targetAggregateName = targetAggregateName;
        this.cutoverWindow = cutoverWindow;
        this.cutoverAttempts = cutoverAttempts;
        this.tieringPolicy = tieringPolicy;
        this.remediationId = remediationId;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_MOVE_VOLUME.name();
    }

    @Override
    public String getDescription() {
        return String.format("Move volume %s on SVM %s to aggregate %s", volumeName, svmName, targetAggregateName);
    }

    @Override
    @Transactional
    public void execute() {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        logger.info("move volume %s on svm %s to aggregate %s, cutover window %d, cutover attempts %d",
                volumeName, svmName, targetAggregateName, cutoverWindow, cutoverAttempts);

        // get volume-service for the cluster
        IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE,
                new ClusterInfo(cluster));

        VolumeMoveStartResponse ontapResponse;

        try {
            ontapResponse = ontapVolumeService.startVolumeMove(
                    cluster,
                    svmName,
                    volumeName,
                    targetAggregateName,
                    cutoverWindow,
                    cutoverAttempts,
                    tieringPolicy,
                    false);

            // Taking the job id before checking the status keeps the id available even when the
            // move start reports a failure.
            jobId = ontapResponse.getResultJobid();
            logger.info("job id %s", jobId);

            // Any status other than "failed" is treated as a successful start and the task simply
            // returns.
            if (ontapResponse.getResultStatus().equalsIgnoreCase(FAILED)) {
                String msg = String.format("Moving volume %s on SVM %s to aggregate %s failed, error code: %s, message: %s", volumeName,
                        svmName, targetAggregateName, ontapResponse.getResultErrorCode(), extractErrorMsg(ontapResponse.getResultErrorMessage()));
                logger.info(msg);
                // The failure reason is stored before the exception is thrown, so it is saved even
                // though the task then fails.
                if (null != remediationId) {
                    eventRemediationDao.setFailureReason(remediationId, msg);
                }
                throw new ProvisioningException(MsgKey.VOLUME_MOVE_SVM_TO_AGGREGATE_FAILED_ERROR_CODE.localize(volumeName, svmName, targetAggregateName,
                        ontapResponse.getResultErrorCode(), extractErrorMsg(ontapResponse.getResultErrorMessage())));
            }

        } catch (OntapApiExecutionException e) {

            // Exception path: no job id is set here because startVolumeMove did not return.
            String msg = String.format("Moving volume %s on SVM %s to aggregate %s failed, details: %s", volumeName,
                    svmName, targetAggregateName, extractErrorMsg(e.getMessage()));
            logger.info(msg);
            if (null != remediationId) {
                eventRemediationDao.setFailureReason(remediationId, msg);
            }
            throw new ProvisioningException(MsgKey.VOLUME_MOVE_SVM_TO_AGGREGATE_FAILED.localize(volumeName, svmName, targetAggregateName,
                    extractErrorMsg(e.getMessage())));
        }
    }

    /**
     * utility method to remove the extra details from ontap message
     *
     * @param message
     * @return
     */
    public String extractErrorMsg(String message){
        // Example: for "Volume busy (request id 7)" the index is 12 and substring(0, 11) returns
        // "Volume busy", which also drops the space before the parenthesis. Text without
        // "(request" is returned unchanged.
        int index = message.indexOf("(request");
        if( -1 != index){
            return message.substring(0, index -1);
        }
        return message ;
    }

}
