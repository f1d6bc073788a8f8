/*
 * A task that polls ONTAP for the state of a volume move job and maps it to the job framework's
 * outcomes. With no job id it does nothing; otherwise it reads the move info for the volume. A
 * completed phase ends the task. A failed phase records the reason on the remediation, when one is
 * given, and throws. Any other phase throws a RetryException to check again in one minute. Missing
 * move info is logged and treated as done, and protocol errors retry on the same period for up to
 * ten attempts.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.autozapi.client.ApiProtocolException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.RetryException;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.exception.ProvisioningException;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.ipc.services.event.dao.EventRemediationDao;
import com.soltevo.ontap.api.volume.VolumeMoveInfo;

import jakarta.inject.Inject;

import java.math.BigInteger;

import org.joda.time.Duration;

@SpecifiesTaskType(TaskType.PROVISION_CHECK_VOLUME_MOVE_STATUS)
public class CheckVolumeMoveStatusTask implements Task {
    private static final SystemLogger logger = SystemLogger.getLogger(CheckVolumeMoveStatusTask.class);

    private final long clusterId;
    private final String svmName;
    private final String volumeName;
    /**
     * Optional; when null, a failure is only logged and thrown, not recorded against a
     * remediation.
     */
    private final Long remediationId;

    /**
     * Not set by the constructor; a null value means no move was started, and execute returns at
     * once.
     */
    @TaskInput
    private BigInteger jobId;

    /**
     * Phases are compared after lower-casing, so "Completed" or "FAILED" still match these
     * constants.
     */
    private static final String COMPLETED = "completed";
    private static final String FAILED = "failed";

    // check time period - 60 sec
    private static final long CHECK_TIME_PERIOD = 1 * 60 * 1000;
    /**
     * The one-minute period serves both in-progress polling and protocol-error retries, but this
     * attempt limit applies only to the latter.
     */
    private static final Integer MAX_RETRY_ATTEMPTS = 10;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient EventRemediationDao eventRemediationDao;

    public CheckVolumeMoveStatusTask(long clusterId, String svmName, String volumeName, Long remediationId) {
        this.clusterId = clusterId;
        this.svmName = svmName;
        this.volumeName = volumeName;
        this.remediationId = remediationId;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_CHECK_VOLUME_MOVE_STATUS.name();
    }

    @Override
    public String getDescription() {
        return String.format("Check volume move status for volume %s on SVM %s", volumeName, svmName);
    }

    @Override
    public void execute() {
        if (jobId == null) {
            logger.info("Job ID is null, no volume move was initiated.");
            return;
        }

        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));

        logger.info("Check volume move status for volume %s on svm %s with job ID %s", volumeName, svmName, jobId);

        try {

            VolumeMoveInfo info = ontapVolumeService.getVolumeMoveInfo(cluster, svmName, volumeName, jobId);

            // A null result does not retry; the task ends as if the move had finished.
            if (info == null) {
                logger.info("Volume move status is not available");
            } else {

                String phase = info.getPhase().toLowerCase();

                if (!phase.equals(COMPLETED)) {

                    if (phase.equals(FAILED)) {
                        String msg = String.format("Moving volume %s on SVM %s failed, code: %s, details: %s", volumeName, svmName, info.getCompletionCode(),
                                info.getDetails());
                        logger.info(msg);
                        if (null != remediationId) {
                            // Stores the same message that is logged, so the remediation shows the
                            // completion code and details.
                            eventRemediationDao.setFailureReason(remediationId, msg);
                        }
                        throw new ProvisioningException(MsgKey.VOLUME_MOVE_ON_SVM_FAILED.localize(volumeName, svmName, info.getCompletionCode(), info.getDetails()));
                    } else {
                        logger.info("Volume move is in progress (phase %s), will retry", phase);
                        // Any phase other than completed or failed lands here and reschedules the
                        // check 60 seconds later, with no attempt limit.
                        throw new RetryException(new Duration(CHECK_TIME_PERIOD));
                    }
                }

                logger.info("Volume move is completed");
            }

        } catch (ApiProtocolException ex) {
            // Only a protocol error from the ONTAP call is turned into a bounded retry, up to 10
            // attempts spaced 60 seconds apart.
            logger.info("Get volume move status is failed with exception, will retry: %s", ex.getMessage());
            throw new RetryException(new Duration(CHECK_TIME_PERIOD), MAX_RETRY_ATTEMPTS);
        }
    }

}
