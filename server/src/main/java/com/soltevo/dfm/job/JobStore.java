package com.soltevo.dfm.job;

import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Where jobs, their task graphs and their pending retries are kept.
 */
public interface JobStore {

    /** @throws com.soltevo.common.exception.JobDoesNotExistException if there is no such job */
    Job findJobByID(Identifier<Job> jobID);

    List<Job> findJobsByIDs(Iterable<Identifier<Job>> jobIDs);

    List<Job> findJobs();

    List<Job> findJobsByName(String name);

    List<Job> findJobsByStatus(JobStatus... statuses);

    List<String> findDistinctChildJobStatusByParentJobKey(String parentJobKey);

    List<Job> findJobsByContextObject(DomainObject contextObject);

    void createJob(Job job);

    /** Runs the callback on the job, locked for the transaction, and stores the job afterwards. */
    void callInTransaction(Identifier<Job> jobID, JobStoreTransactionCallback callback);

    /** Runs the callback on the job with only the one task locked, and stores that task afterwards. */
    void callInTransactionSingleTask(Identifier<Job> jobID, Identifier<Task> taskID, JobStoreTransactionCallback callback);

    void createRetry(Identifier<Job> jobID, Identifier<Task> taskID, String taskName, DateTime nextTime);

    void deleteRetry(Identifier<Job> jobID, Identifier<Task> taskID);

    void deleteAllRetriesForJob(Identifier<Job> jobID);

    void deleteJob(Identifier<Job> jobID);

    List<RetryTaskRunnable> findAllRetries();

    /** @return the number of jobs whose recovery data was purged */
    int purgeCrashRecoveryData(DateTime earliestTimestampToKeep);

    /** @return the number of jobs deleted */
    int purgeTerminalJobsByCategoryAndCompletedAge(JobCategory category, DateTime earliestTimestampToKeep);
}
