/*
 * Reports the outcome of an ONTAP job on a cluster, looked up by numeric ID or by UUID. Each
 * lookup gets a ZAPI connection from the injected factory and asks the job history for one record.
 * If a record is found, its event type is mapped to a JobResult. If there is none, the code checks
 * the live job list instead, and a job found in neither is reported as completed. The two enums
 * convert ONTAP strings to constants, with BARD_UNMAPPED as the extra constant that has no ONTAP
 * string.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;
import com.soltevo.dfm.ontap.outbound.MsgKey;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.job.JobGetIterRequest;
import com.soltevo.ontap.api.job.JobHistoryGetIterRequest;
import com.soltevo.ontap.api.job.JobHistoryGetIterResponse;
import com.soltevo.ontap.api.job.JobHistoryInfo;
import com.soltevo.ontap.api.job.JobInfo;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.math.BigInteger;
import java.util.List;

@RequestScoped
@Named
public class OntapJobService {

    /**
     * Every method asks this factory for a fresh ZAPIConnection per call, so the class keeps no
     * connection or job state between calls.
     */
    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    /**
     * Enumeration of the ONTAP job states.
     */
    public enum JobState implements OntapEnum<String> {

        UNKNOWN("unknown"),
        INITIAL("initial"),
        QUEUED("queued"),
        RUNNING("running"),
        WAITING("waiting"),
        PAUSING("pausing"),
        PAUSED("paused"),
        QUITTING("quitting"),
        SUCCESS("success"),
        FAILURE("failure"),
        RESCHEDULE("reschedule"),
        ERROR("error"),
        QUIT("quit"),
        DEAD("dead"),
        DORMANT("dormant"),
        /**
         * Has a null ONTAP value, so toOntapValue returns null for it; fromOntapValue passes it to
         * OntapEnumUtils together with the enum class.
         */
        BARD_UNMAPPED(null);

        private String ontapValue;

        JobState(String ontapValue) {
            this.ontapValue = ontapValue;
        }

        @Override
        public String toOntapValue() {
            return ontapValue;
        }

        /**
         * ZAPI and ONTAP strings are the same for every job state, so this only delegates.
         */
        @Override
        public String toZapiValue() {
            return toOntapValue();
        }

        public static JobState fromOntapValue(String ontapValue) {
            return OntapEnumUtils.fromOntapValue(JobState.class, BARD_UNMAPPED, ontapValue);
        }
    }

    /**
     * Enumeration of the ONTAP job history event types.
     */
    public enum JobHistoryEventType implements OntapEnum<String> {

        IDLE("idle"),
        SUCCEEDED("succeeded"),
        RUNNING("running"),
        FAILED("failed"),
        PAUSED("paused"),
        STOPPED("stopped"),
        DELETED("deleted"),
        ERROR("error"),
        /**
         * No case in either getJobCompletionResult switch handles this constant, so a history
         * record that maps to it ends in the default branch and throws.
         */
        BARD_UNMAPPED(null);

        private String ontapValue;

        JobHistoryEventType(String ontapValue) {
            this.ontapValue = ontapValue;
        }

        @Override
        public String toOntapValue() {
            return ontapValue;
        }

        @Override
        public String toZapiValue() {
            return toOntapValue();
        }

        public static JobHistoryEventType fromOntapValue(String ontapValue) {
            return OntapEnumUtils.fromOntapValue(JobHistoryEventType.class, BARD_UNMAPPED, ontapValue);
        }
    }

    /**
     * Container for job completion results.
     */
    public static class JobResult {

        /**
         * All flags start false and errorMessage starts empty rather than null, so a result built
         * with only withCompleted still has known, non-failed fields. Nothing in this class ever
         * sets unknown to true.
         */
        private boolean completed = false;
        private boolean failed = false;
        private boolean unknown = false;
        private String errorMessage = "";

        public boolean hasCompleted() {
            return completed;
        }

        public JobResult withCompleted(boolean value) {
            this.completed = value;
            return this;
        }

        public boolean hasFailed() {
            return failed;
        }

        public JobResult withFailed(boolean value) {
            this.failed = value;
            return this;
        }

        /**
         * @return <code>true</code> if the job completion result is unknown or <code>false</code> if it is known.
         */
        public boolean isUnknown() {
            return unknown;
        }

        public JobResult withUnknown(boolean value) {
            this.unknown = value;
            return this;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public JobResult withErrorMessage(String value) {
            this.errorMessage = value;
            return this;
        }
    }

    /**
     * Get a job completion result for a job on an ONTAP cluster by job ID.
     *
     * @param cluster the ONTAP cluster
     * @param jobId the ONTAP job ID
     * @return the job completion result
     */
    public JobResult getJobCompletionResult(Cluster cluster, BigInteger jobId) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        JobHistoryGetIterResponse response = zapiConnection.run(new JobHistoryGetIterRequest()
                .withQuery(new JobHistoryInfo().withJobId(jobId))
                .withMaxRecords(1));

        // With no history record, completion depends only on whether the job still appears in the
        // job list. A queued job that is still listed gives completed=false; a job in neither list
        // gives completed=true with failed still false, which callers see the same as a success.
        if (CollectionUtils.isEmpty(response.getAttributesList())) {
            return new JobResult().withCompleted(getJobInfoByJobId(cluster, jobId) == null);
        } else {
            // The request asks for at most one record, so only the first entry is read.
            JobHistoryInfo jobHistoryInfo = response.getAttributesList().get(0);
            JobHistoryEventType jobHistoryEventType = JobHistoryEventType.fromOntapValue(jobHistoryInfo.getJobEventType());

            // The mapping has three outcomes. SUCCEEDED means done and not failed. FAILED, ERROR,
            // STOPPED and DELETED mean done and failed. IDLE, RUNNING and PAUSED mean still in
            // progress.
            switch (jobHistoryEventType) {
                case SUCCEEDED:
                    return new JobResult().withCompleted(true).withFailed(false).withUnknown(false);
                case FAILED:
                case ERROR:
                case STOPPED:
                case DELETED:
                    // Only failed outcomes carry an error message, taken from the record's
                    // job-completion text; every other result keeps the empty default.
                    return new JobResult()
                            .withCompleted(true)
                            .withFailed(true)
                            .withUnknown(false)
                            .withErrorMessage(jobHistoryInfo.getJobCompletion());
                case IDLE:
                case RUNNING:
                case PAUSED:
                    return new JobResult().withCompleted(false).withFailed(false).withUnknown(false);
                // Any other constant reaches here, including BARD_UNMAPPED. The exception message
                // names the raw event string, the job ID and the cluster, so nothing is returned
                // for such a job.
                default:
                    throw new IllegalStateException(MsgKey.UNKNOWN_JOB_HISTORY_EVENT_TYPE.localize(
                            jobHistoryInfo.getJobEventType(), jobId, cluster.getName()));
            }
        }
    }

    /**
     * Get a job completion result for a job on an ONTAP cluster by job UUID.
     *
     * @param cluster the ONTAP cluster
     * @param jobUUID the ONTAP job UUID
     * @return the job completion result
     */
    public JobResult getJobCompletionResult(Cluster cluster, String jobUUID) {
        // Same flow as the ID overload, but the queries filter on UUID; the two switch mappings
        // must be kept the same by hand.
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        JobHistoryGetIterResponse response = zapiConnection.run(new JobHistoryGetIterRequest()
                .withQuery(new JobHistoryInfo().withJobUuid(jobUUID))
                .withMaxRecords(1));

        if (CollectionUtils.isEmpty(response.getAttributesList())) {
            return new JobResult().withCompleted(getJobInfoByJobUUID(cluster, jobUUID) == null);
        } else {
            JobHistoryInfo jobHistoryInfo = response.getAttributesList().get(0);
            JobHistoryEventType jobHistoryEventType = JobHistoryEventType.fromOntapValue(jobHistoryInfo.getJobEventType());

            switch (jobHistoryEventType) {
                case SUCCEEDED:
                    return new JobResult().withCompleted(true).withFailed(false).withUnknown(false);
                case FAILED:
                case ERROR:
                case STOPPED:
                case DELETED:
                    return new JobResult().withCompleted(true).withFailed(true).withUnknown(false)
                            .withErrorMessage(jobHistoryInfo.getJobCompletion());
                case IDLE:
                case RUNNING:
                case PAUSED:
                    return new JobResult().withCompleted(false).withFailed(false).withUnknown(false);
                default:
                    throw new IllegalStateException(MsgKey.UNKNOWN_JOB_HISTORY_EVENT_TYPE.localize(
                            jobHistoryInfo.getJobEventType(), jobUUID, cluster.getName()));
            }
        }
    }

    /**
     * Get a jobEntity info for a job on an ONTAP cluster.
     *
     * @param cluster the ONTAP cluster
     * @param ontapJobId the ONTAP job id
     * @return the job
     */
    @VisibleForTesting
    JobInfo getJobInfoByJobId(Cluster cluster, BigInteger ontapJobId) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        List<JobInfo> jobInfos = zapiConnection.list(new JobGetIterRequest().withQuery(new JobInfo().withJobId(ontapJobId)));
        // An empty list becomes null, which getJobCompletionResult reads as "job no longer
        // exists". If several jobs match, only the first is returned.
        return jobInfos.isEmpty() ? null : jobInfos.get(0);
    }

    /**
     * Get a jobEntity info for a job on an ONTAP cluster by job UUID.
     *
     * @param cluster the ONTAP cluster
     * @param ontapJobId the ONTAP job UUID
     * @return the job
     */
    @VisibleForTesting
    JobInfo getJobInfoByJobUUID(Cluster cluster, String ontapJobId) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        List<JobInfo> jobInfos = zapiConnection.list(new JobGetIterRequest().withQuery(new JobInfo().withJobUuid(ontapJobId)));
        // Returns null on an empty list in the same way as the ID lookup, which the UUID overload
        // of getJobCompletionResult depends on.
        return jobInfos.isEmpty() ? null : jobInfos.get(0);
    }

}
