/*
 * Static helpers for import: waiting on ONTAP jobs and building transition start requests. The
 * category/type overload of pollAndWaitForTransJobToTerminate fetches jobs and filters the
 * non-terminal ones with getRunningJobs. It then waits on the first of them through the jobId
 * overload, which polls every 5 s for at most 7 minutes. The two compose methods turn cached
 * aggregate and volume info plus lookup maps into StorageTransitionAggregatesStartRequest and
 * StorageTransitionVolumesStartRequest. The class holds no mutable state.
 */
package com.soltevo.transition.operations.cft.importOp;

import com.soltevo.ontap.api.job.JobInfo;
import com.soltevo.ontap.api.storagetransition.StorageTransitionAggregatesStartRequest;
import com.soltevo.ontap.api.storagetransition.StorageTransitionVolumesStartRequest;
import com.soltevo.ontap.api.storagetransition.TransAggrInfo;
import com.soltevo.ontap.api.storagetransition.TransVolInfo;
import com.soltevo.transition.cft.project.exception.TransitionCFTTimeoutException;
import com.soltevo.transition.common.cft.utils.TransitionCFTOntapJobState;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.shared.containers.TransitionCFTAggregateInfo;
import com.soltevo.transition.common.shared.containers.TransitionCFTVolumeInfo;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TransitionCftImportUtil {

    /**
     * Private so the class is only used through its static methods.
     */
    private TransitionCftImportUtil() {
    }

    /**
     * 1000 * 60 * 7 = 420,000 ms. It is computed in int, which fits, then widened to long.
     */
    private static final long MAX_WAIT_TIME_FOR_TRANSITION_JOB_IN_MILLIS = 1000 * 60 * 7; // 7mins

    /**
     * 5,000 ms, so a job gets about 84 sleeps within the 420,000 ms window, fewer when the fetch
     * calls themselves take time.
     */
    private static final long JOB_STATUS_POLL_TIME_INTERVAL_IN_MILLIS = 1000 * 5; // 5s

    private static final Logger LOGGER = LoggerFactory.getLogger(TransitionCftImportUtil.class);

    public static long getMaxWaitTimeForTransitionJobInMillis() {
        return MAX_WAIT_TIME_FOR_TRANSITION_JOB_IN_MILLIS;
    }

    public static long getJobStatusPollTimeIntervalInMillis() {
        return JOB_STATUS_POLL_TIME_INTERVAL_IN_MILLIS;
    }

    /**
     * Returns at once if no job of this category and type is in a non-terminal state. When several
     * are running, only the first one in fetch order is awaited.
     */
    public static void pollAndWaitForTransJobToTerminate(OnTapGenericCModeOps genericCModeOps, String jobCategory,
                                                         String jobType) throws CredentialBankException,
                                                                         ZapiExecutionException,
                                                                         TransitionCFTTimeoutException {
        List<JobInfo> jobInfos = genericCModeOps.fetchJobInfos(jobCategory, jobType);
        List<JobInfo> runningJobs = getRunningJobs(jobInfos);

        if (CollectionUtils.isNotEmpty(runningJobs)) {
            BigInteger jobId = runningJobs.get(0).getJobId();
            TransitionCftImportUtil.pollAndWaitForTransJobToTerminate(genericCModeOps, jobId);
        }
    }

    /**
     * Never returns null: a null or empty input gives an empty list. The non-terminal jobs keep
     * their input order.
     */
    public static List<JobInfo> getRunningJobs(List<JobInfo> jobInfos) {
        List<JobInfo> runningJobs = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(jobInfos)) {
            for (JobInfo jobInfo : jobInfos) {
                if (!TransitionCFTOntapJobState.isTerminalState(jobInfo.getJobState())) {
                    runningJobs.add(jobInfo);
                }
            }
        }
        return runningJobs;
    }

    /**
     * The loop ends in one of three ways: the job can no longer be fetched, it reaches a terminal
     * state, or the deadline passes and a TransitionCFTTimeoutException is thrown. The deadline is
     * checked only after a non-terminal fetch, so a job found terminal slightly after the deadline
     * still returns normally. For example, if the job is still running 420,001 ms after start, the
     * timeout is thrown with 420000 and the jobId.
     */
    public static void pollAndWaitForTransJobToTerminate(OnTapGenericCModeOps genericCModeOps, BigInteger jobId)
                                                                                                                throws CredentialBankException,
                                                                                                                ZapiExecutionException,
                                                                                                                TransitionCFTTimeoutException {
        // Taken before the first fetch, so time spent in fetch calls counts toward the limit.
        long startTime = System.currentTimeMillis();
        while (true) {
            JobInfo jobInfo;
            jobInfo = genericCModeOps.fetchJobInfo(jobId);
            // A missing job is treated as finished and the wait ends without error.
            if (null == jobInfo) {
                break;
            }
            String jobState = jobInfo.getJobState();
            if (TransitionCFTOntapJobState.isTerminalState(jobState)) {
                break;
            } else if (System.currentTimeMillis() > startTime
                    + TransitionCftImportUtil.getMaxWaitTimeForTransitionJobInMillis()) {
                throw new TransitionCFTTimeoutException(
                        TransitionCftImportUtil.getMaxWaitTimeForTransitionJobInMillis(), jobId);
            } else {
                try {
                    Thread.sleep(TransitionCftImportUtil.getJobStatusPollTimeIntervalInMillis());
                } catch (InterruptedException e) {
                    LOGGER.debug("Interrupted exception occured while waiting for job: '" + jobId + "' to finish."
                            + " Exception: " + e);
                }
            }
        }
    }

    /**
     * Builds one TransAggrInfo per aggregate, in list order. The new name is looked up by the
     * aggregate UUID, so an aggregate without a map entry gets a null new name. The same
     * ignoreErrors list goes into every aggregate entry and onto the request, and the session id
     * is the project UUID's string form.
     */
    public static StorageTransitionAggregatesStartRequest composeAggrTransStartRequest(UUID projectUUID,
                                                                                       String targetCDOTNodeName,
                                                                                       List<TransitionCFTAggregateInfo> toBeTransitionedAggrs,
                                                                                       List<String> ignoreErrors,
                                                                                       Map<String, String> aggrUUIDtoNewName) {

        List<TransAggrInfo> transAggrInfoList = new ArrayList<>();
        for (TransitionCFTAggregateInfo aggrInfo : toBeTransitionedAggrs) {

            // The same UUID is used as the aggregate identifier and as the key for its new name,
            // so the map must be keyed by UUID, not by 7-Mode name.
            transAggrInfoList.add(new TransAggrInfo().withAggrUuid(aggrInfo.getAggrUUID())
                                                     .withAggrNewName(aggrUUIDtoNewName.get(aggrInfo.getAggrUUID()))
                                                     .withAggrSnapshotName(aggrInfo.getAggrSnapshotName())
                                                     .withAggrIgnorableErrors(ignoreErrors));
        }

        return new StorageTransitionAggregatesStartRequest().withSessionId(projectUUID.toString())
                                                            .withAggrTransAttr(transAggrInfoList)
                                                            .withNodeName(targetCDOTNodeName)
                                                            .withIgnoreErrors(ignoreErrors);
    }

    /**
     * Builds one TransVolInfo per volume, in list order, each carrying its 7-Mode name, C-mode
     * name, UUID, containing aggregate UUID and SVM name. Like the aggregate request, it uses the
     * project UUID as session id and the shared ignoreErrors list, but it sets no node name.
     */
    public static StorageTransitionVolumesStartRequest composeVolTransStartRequest(UUID projectUUID,
                                                                                   List<TransitionCFTVolumeInfo> toBeTransitionedVols,
                                                                                   Map<String, String> volUuidToVfilerNameMap,
                                                                                   Map<String, TransitionCFTAggregateInfo> aggrName7ModeToInfoMap,
                                                                                   Map<String, String> vfilerNameToSVMNameMap,
                                                                                   List<String> ignoreErrors) {

        List<TransVolInfo> transVolInfoList = new ArrayList<>();
        for (TransitionCFTVolumeInfo volInfo : toBeTransitionedVols) {

            // The aggregate is found by the volume's 7-Mode aggregate name. If that name is absent
            // from aggrName7ModeToInfoMap, get returns null and getAggrUUID throws a
            // NullPointerException.
            String aggrUuid = aggrName7ModeToInfoMap.get(volInfo.getAggrName7Mode()).getAggrUUID();
            String vfilerName = volUuidToVfilerNameMap.get(volInfo.getVolUUID());
            // The SVM is resolved in two steps, volume UUID to vfiler name and then vfiler name to
            // SVM name. Volumes on the same vfiler therefore land in the same SVM.
            String svmName = vfilerNameToSVMNameMap.get(vfilerName);
            transVolInfoList.add(new TransVolInfo().withContainingAggrUuid(aggrUuid)
                                                   .withVolIgnorableErrors(ignoreErrors)
                                                   .withVolName(volInfo.getVolName7Mode())
                                                   .withVolNewName(volInfo.getVolNameCMode())
                                                   .withVolUuid(volInfo.getVolUUID())
                                                   .withVserver(svmName));
        }

        return new StorageTransitionVolumesStartRequest().withSessionId(projectUUID.toString())
                                                         .withVolTransAttr(transVolInfoList)
                                                         .withIgnoreErrors(ignoreErrors);
    }

}
