/*
 * Polls an ONTAP job on a cluster until it finishes, using the job framework's retry mechanism.
 * ontapJobId arrives as task input from an earlier task. Each execute loads the cluster and
 * fetches the job's completion result. It then returns on success, throws on failure, or throws a
 * RetryException so that it is run again later.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.RetryException;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.ontap.outbound.service.OntapJobService;
import com.soltevo.dfm.provision.MsgKey;

import jakarta.inject.Inject;

import java.math.BigInteger;

import org.joda.time.Duration;
import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_ONTAP_JOB_STATUS)
public class GetOntapJobStatusTask implements Task {

    /**
     * 30000 ms is 30 seconds; if each of the 30 attempts waits this long, polling spans about 15
     * minutes.
     */
    private final static Duration DELAY = new Duration(30000);
    private final static Integer MAX_RETRY_ATTEMPTS = 30;
    private long clusterId;

    @TaskInput
    private BigInteger ontapJobId;

    @Inject
    private transient OntapJobService ontapJobService;

    @Inject
    private transient ClusterEntityManager clusterEntityManager;

    public GetOntapJobStatusTask(long clusterId) {
        this.clusterId = clusterId;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_ONTAP_JOB_STATUS.name();
    }

    @Override
    public String getDescription() {
        return "Get Data ONTAP job status";
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        Cluster cluster = clusterEntityManager.findById(clusterId);
        OntapJobService.JobResult jobResult = null;
        try {
            jobResult = ontapJobService.getJobCompletionResult(cluster, ontapJobId);
        } catch (Exception e) {
            throw new InternalErrorException(MsgKey.UNABLE_TO_GET_ONTAP_JOB_STATUS.localize(ontapJobId), e);
        }

        // Completed and not failed returns normally, letting the job continue.
        if (jobResult.hasCompleted()) {
            if (jobResult.hasFailed()) {
                throw new InternalErrorException(MsgKey.UNABLE_TO_CLONE_VOLUME.localize(jobResult.getErrorMessage()));
            }
        } else {
            // retry at some frequency later.
            throw new RetryException(DELAY, MAX_RETRY_ATTEMPTS);
        }
    }
}
