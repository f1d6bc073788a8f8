/*
 * Stores, finds and rebuilds transition jobs as JSON files laid out as project directory, then
 * operation directory, then job id plus the configured extension. A job id is resolved to its file
 * through the in-memory job info cache, which supplies the project name, migration type and
 * operation. The file is then read with the shared ObjectMapper into a JobInfo, and getJob turns
 * that JobInfo into the concrete job class for its migration type and operation. Listing methods
 * scan operation directories for file names, strip the extension to get ids, load each id, skip
 * any that fail, and return the rest in descending natural order. saveJobInfo and load both lock
 * the shared mapper, and executeJob only accepts jobs still in INIT status.
 */
package com.soltevo.transition.jobmanager;

import com.soltevo.transition.cache.TransitionInMemoryJobInfo;
import com.soltevo.transition.cache.TransitionJobInfoCacheUtils;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.ProjectPathUtils;
import com.soltevo.transition.common.option.TransitionOptionValueStore;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.jobmanager.exception.IllegalJobStatusException;
import com.soltevo.transition.jobmanager.exception.JobDoesNotExistException;
import com.soltevo.transition.jobmanager.exception.JobManagerIOException;
import com.soltevo.transition.jobmanager.exception.JobManagerInternalException;
import com.soltevo.transition.jobmanager.exception.JobManagerInvalidJobTypeException;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only static helpers; the private constructor prevents instances.
 */
public final class JobUtil {

    private JobUtil() {
    }

    /**
     * Shared by every read and write of job files in this class: output is indented, and parsing
     * accepts comments, so job files with comments added by hand still load. saveJobInfo and load
     * synchronize on this instance, so those two never use it at the same time.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
    .configure(SerializationConfig.Feature.INDENT_OUTPUT, true).configure(JsonParser.Feature.ALLOW_COMMENTS, true);

    /**
     * File name, directly inside the project directory rather than an operation directory, that
     * getProjectLatestJob reads for the project's latest operation.
     */
    public static final String LATEST_PROJECT_JOB_NAME = "latestProjectOperation.job";

    /**
     * Returns the shared instance itself; callers that use it outside saveJobInfo and load do not
     * take its lock.
     */
    public static ObjectMapper getObjectMapper() {
        return MAPPER;
    }

    private static final Logger LOGGER = LoggerFactory.getLogger(JobUtil.class);

    /**
     * Only a job whose status is still INIT may be submitted. Any other status raises
     * IllegalJobStatusException carrying the status, operation, id and session name, and nothing
     * is handed to the pool.
     */
    public static void executeJob(AbstractJob task) throws IllegalJobStatusException {
        if (task.getJobStatus() != JobInfo.JobStatus.INIT) {
            throw new IllegalJobStatusException(MsgKey.JOBMANAGER_ILLEGAL_JOB_STATUS.localize(task.getJobStatus(), task.getTransitionOperation(),
                    task.getUniqueId(), task.getTransitionSessionName()));
        }
        TransitionThreadPoolExecutor.getInstance().execute(task);
    }

    /**
     * Delegates with the UUID's string form, which is the same text used as the job file's base
     * name.
     */
    public static File getJobFilePath(UUID jobId) throws JobDoesNotExistException {
        return getJobFilePath(jobId.toString());
    }

    /**
     * The path is not derived from the id alone: the cache entry for the id supplies the project
     * name, migration type and operation. A job absent from the cache therefore raises
     * JobDoesNotExistException even if its file is on disk.
     */
    public static File getJobFilePath(String jobId) throws JobDoesNotExistException {
        TransitionInMemoryJobInfo jobInfo = TransitionJobInfoCacheUtils.getJobsInMemoryInfo(jobId);
        if (null == jobInfo) {
            throw new JobDoesNotExistException(MsgKey.JOBMANAGER_JOB_DOESNOTEXIST.localize(jobId));
        }
        return getJobFilePath(jobInfo.getProjectName(), jobInfo.getMigrationType(), jobInfo.getOperation(), jobId);
    }

    /**
     * Builds the path from the project directory, the operation's toString as a subdirectory, and
     * the id plus the configured extension. For example, operation PAUSE and id X give the file X
     * plus the extension inside the project's PAUSE directory. Nothing is checked on disk here.
     */
    private static File getJobFilePath(String projectName, MigrationType migrationType, TransitionOperation operation, String jobId) {
        File projectFilePath = ProjectPathUtils.getTransitionProjectDir(migrationType, projectName);
        return new File(projectFilePath.toString() + File.separator + operation + File.separator + getJobFileName(jobId));
    }

    /**
     * Returns a relative File holding only the name (id plus configured extension), not a full
     * path.
     */
    public static File getJobFileName(String jobId) {
        return new File(jobId + getJobFileExtension());
    }

    public static File getJobFileName(JobInfo jobInfo) {
        return getJobFileName(jobInfo.getUniqueId().toString());
    }

    public static File getJobFileName(AbstractJob job) {
        return getJobFileName(job.getJobInfo());
    }

    /**
     * Checks for the file on disk, but resolving the path needs a cache entry first, so a missing
     * cache entry throws instead of returning false.
     */
    public static boolean doesJobExists(String jobId) throws JobDoesNotExistException {
        File filePath = getJobFilePath(jobId);
        return filePath.exists();
    }

    /**
     * Parses the job's file. An I/O failure from load is logged with the path and rethrown as a
     * new JobManagerIOException. JSON generation or mapping failures pass through as
     * JobManagerInternalException, and a missing file raises JobDoesNotExistException.
     */
    public static JobInfo getJobInfo(String jobId) throws JobManagerException {
        if (doesJobExists(jobId)) {
            try {
                return load(getJobFilePath(jobId));
            } catch (JobManagerIOException e) {
                LOGGER.error("Error while reading file: " + getJobFilePath(jobId));
                throw new JobManagerIOException(MsgKey.JOBMANAGER_READING_FILE_FAILED.localize(), e);
            }
        } else {
            throw new JobDoesNotExistException(MsgKey.JOBMANAGER_JOB_DOESNOTEXIST.localize(jobId));
        }
    }

    /**
     * Rebuilds the concrete job object for a stored job. The file is parsed once to learn its
     * migration type and operation, then the matching job class is constructed from the id. CBT
     * jobs and every other migration type use separate switch tables, and an operation with no
     * case in its table leaves the returned value null.
     */
    public static AbstractJob getJob(String jobId) throws JobManagerException, TransitionMessagesException {

                AbstractJob reqAbstractJob = null;
                JobInfo jobInfo = null;
                if (doesJobExists(jobId)){
                        try {
                                jobInfo = load(getJobFilePath(jobId));
                        } catch (JobManagerIOException e) {
                                LOGGER.error("Error while reading file: " + getJobFilePath(jobId));
                                throw new JobManagerIOException(MsgKey.JOBMANAGER_READING_FILE_FAILED.localize(), e);
                        }
                        try {
                                if (jobInfo.getMigrationType() == MigrationType.CBT) {
                                        switch (jobInfo.getTransitionOp()) {
                                        case PRECHECK:
                                                reqAbstractJob = new PrecheckJob(jobInfo
                                                                .getUniqueId());
                                                break;
                                        case START:
                                                reqAbstractJob = new StartJob(jobInfo
                                                                .getUniqueId());
                                                break;
                                        case PAUSE:
                                                reqAbstractJob = new PauseJob(jobInfo
                                                                .getUniqueId());
                                                break;
                                        case RESUME:
                                                reqAbstractJob = new ResumeJob(jobInfo
                                                                .getUniqueId());
                                                break;
                                        case PRECUTOVER:
                                                reqAbstractJob = new PrecutoverJob(jobInfo
                                                                .getUniqueId());
                                                break;
                                        case CUTOVER:
                                                reqAbstractJob = new CutoverJob(jobInfo
                                                                .getUniqueId());
                                                break;
                                        case RESYNC:
                                                reqAbstractJob = new ResyncJob(jobInfo
                                                                .getUniqueId());
                                                break;
                                        case UPDATE:
                                                reqAbstractJob = new UpdateJob(jobInfo
                                                                .getUniqueId());
                                                break;
                                        case ABORT:
                                                reqAbstractJob = new AbortJob(jobInfo
                                                                .getUniqueId());
                                                break;
                                        case COMPLETE:
                                                reqAbstractJob = new CompleteJob(jobInfo
                                                                .getUniqueId());
                                                break;
                                        default:
                                                break;
                                        }
                                } else { // Cft migration type
                                        switch (jobInfo.getTransitionOp()) {
                                        case PRECHECK:
                                                reqAbstractJob = new CftPrecheckJob(jobInfo
                                                                .getUniqueId());
                                                break;
                                        case EXPORT:
                                                reqAbstractJob = new CftPrepareJob(jobInfo
                                                                .getUniqueId());
                                                break;
                                        case VERIFY_CABLING:
                                                reqAbstractJob = new CftVerifyCablingJob(jobInfo
                                                                .getUniqueId());
                                                break;
                                        case IMPORT:
                                                reqAbstractJob = new CftImportJob(jobInfo
                                                                .getUniqueId());
                                                break;
                                        case REVERT_PRECHECK:
                                                reqAbstractJob = new CftRevertPrecheckJob(jobInfo
                                                                .getUniqueId());
                                                break;
                                        case REVERT_START:
                                                reqAbstractJob = new CftRevertStartJob(jobInfo
                                                                .getUniqueId());
                                                break;
                                        case REVERT_VERIFY:
                                                reqAbstractJob = new CftRevertVerify7ModeJob(jobInfo
                                                                .getUniqueId());
                                                break;
                                        case COMMIT:
                                                reqAbstractJob = new CftCommitJob(jobInfo
                                                                .getUniqueId());
                                                break;
                                        case APPLY_SVM_CONFIG:
                                                reqAbstractJob = new CftApplySVMConfigJob(jobInfo
                                                                .getUniqueId());
                                                break;
                                        case CUTOVER_READINESS_CHECK:
                                                reqAbstractJob = new CutoverReadinessCheckJob(jobInfo
                                                                .getUniqueId());
                                                break;

                                        default:
                                                break;
                                        }
                                }
                        } catch (JobManagerInvalidJobTypeException e) {
                                LOGGER.error("Invalid Job type while creating concrete job class object", e);
                                throw new JobManagerInternalException(MsgKey.JOBMANAGER_INVALID_JOB_TYPE.localize(), e);
                        }
                        return reqAbstractJob;
                } else {
                        throw new JobDoesNotExistException (MsgKey.JOBMANAGER_JOB_DOESNOTEXIST.localize(jobId));
                }
        }


    /**
     * getJobInfo already reports I/O failures as JobManagerIOException; this method logs the path
     * again and rewraps that exception as JobManagerInternalException, while other exceptions pass
     * through.
     */
    public static JobInfo.JobStatus getJobStatus(String jobId) throws JobManagerException {

        try {
            return getJobInfo(jobId).getJobStatus();
        } catch (JobManagerIOException e) {
            LOGGER.error("Error while reading file: " + getJobFilePath(jobId));
            throw new JobManagerInternalException(MsgKey.JOBMANAGER_READING_FILE_FAILED.localize(), e);
        }
    }

    /**
     * Takes the union of the per-operation scans over every TransitionOperation value, so ids from
     * all of the project's operation directories are returned. Operations without a directory add
     * nothing.
     */
    public static Set<String> getJobIdSet(MigrationType migrationType, String projectName) {
        Set <String> jobsList = new HashSet<String> ();
        for (TransitionOperation op : TransitionOperation.values()) {
            Set <String> jobsListOpr = JobUtil.getJobIdSet(migrationType, projectName, op);
            if (null != jobsListOpr) {
                jobsList.addAll(jobsListOpr);
            }
        }
        return jobsList;
    }

    /**
     * Ids come only from file names: each entry in the operation directory has the job file
     * extension removed, with no check of its contents. When the directory is missing, listFiles
     * returns null and the result is an empty set.
     */
    public static Set<String> getJobIdSet(MigrationType migrationType, String projectName, TransitionOperation tranOperation) {

        File sessiondir = ProjectPathUtils.getTransitionProjectDir(migrationType, projectName);

        Set <String> jobIdSet = new HashSet<String> ();
        String dirPath = sessiondir.toString() + File.separator + tranOperation;
        File [] fileList = new File(dirPath).listFiles();
        if (null != fileList) {
            for (int i = 0; i < fileList.length ; i++) {
                // replace removes every occurrence of the extension text in the name, not just a
                // trailing one.
                String entryName = fileList[i].getName().replace(getJobFileExtension(), "");
                jobIdSet.add(entryName);
            }
        }

        // The executor's LATEST_NAME entry, which may sit in the same directory, is excluded from
        // the returned ids.
        if (jobIdSet.contains(TransitionThreadPoolExecutor.LATEST_NAME)) {
            jobIdSet.remove(TransitionThreadPoolExecutor.LATEST_NAME);
        }
        return jobIdSet;
    }

    /**
     * Returns null when the project has no latest-operation file or the file cannot be read or
     * parsed; a failure is only logged. No cache entry is needed, because the file has a fixed
     * name in the project directory.
     */
    public static JobInfo getProjectLatestJob(String projectName, MigrationType migrationType) {
        File sessiondir = ProjectPathUtils.getTransitionProjectDir(migrationType, projectName);
        File latestJob = new File(sessiondir, LATEST_PROJECT_JOB_NAME);
        JobInfo latestJobInfo = null;
        if (latestJob.exists()) {
            try {
                latestJobInfo = load(latestJob);
            } catch (JobManagerException e) {
                LOGGER.error("Failed to read latest operation job file for the project: " + projectName);
            }
        }
        return latestJobInfo;
    }

    /**
     * Loads every job id of the project across all operations. Any load that throws a
     * TransitionException, such as for an id missing from the cache, is logged and left out, so
     * the result may be smaller than the id set. Jobs that compare equal under JobInfo's natural
     * order keep only one entry.
     */
    public static NavigableSet<JobInfo> getJobInfoSet(MigrationType migrationType, String tranSessionName) throws JobManagerException {

        Set <String> jobsSet = JobUtil.getJobIdSet(migrationType, tranSessionName);
        TreeSet<JobInfo> jobInfoSortedSet = new TreeSet<JobInfo>();
        for (String jobId : jobsSet) {
            try {
                jobInfoSortedSet.add(getJobInfo(jobId));
            } catch (TransitionException e) {
                // The job id is logged rather than its path, since resolving the path needs a
                // cache entry.
                LOGGER.error("Error while reading job: " + jobId, e);
            }
        }
        // descendingSet returns a reversed view backed by the TreeSet, so iteration runs from the
        // greatest JobInfo to the least.
        return jobInfoSortedSet.descendingSet();
    }

    /**
     * Same as the all-operations version, but scans only the one operation directory.
     */
    public static NavigableSet<JobInfo> getJobInfoSet(MigrationType migrationType, String tranSessionName, TransitionOperation transOperation) throws JobManagerException {

        Set <String> jobsList = JobUtil.getJobIdSet(migrationType, tranSessionName, transOperation);
        TreeSet<JobInfo> jobInfoSortedSet = new TreeSet<JobInfo>();
        for (String jobId : jobsList) {
            try {
                jobInfoSortedSet.add(getJobInfo(jobId));
            } catch (TransitionException e) {
                LOGGER.error("Error while reading job: " + jobId, e);
            }
        }
        return jobInfoSortedSet.descendingSet();
    }


        /**
         * Builds concrete job objects through getJob for every job id of the project. Jobs whose
         * rebuild throws JobManagerException are logged and skipped, and the result runs in
         * reverse of AbstractJob's natural order.
         */
        public static NavigableSet<AbstractJob> getJobSortedSet(MigrationType migrationType, String projectName) throws TransitionSessionException, JobManagerInternalException,
                        TransitionMessagesException, JobDoesNotExistException {

                Set<String> jobsList = JobUtil.getJobIdSet(migrationType, projectName);
                TreeSet<AbstractJob> jobSortedSet = new TreeSet<AbstractJob>();
                for (String jobId : jobsList) {
                        try {
                                jobSortedSet.add(getJob(jobId));
                        } catch (JobManagerException e) {
                                LOGGER.error("Error while reading job: " + jobId, e);
                        }
                }
                return jobSortedSet.descendingSet();
        }

        /**
         * Single-operation variant: only ids found in that operation's directory are rebuilt.
         */
        public static NavigableSet<AbstractJob> getJobSortedSet(MigrationType migrationType, String projectName, TransitionOperation tranOperation)
                        throws TransitionSessionException, JobManagerInternalException, TransitionMessagesException,
                        JobDoesNotExistException {

                Set<String> jobsList = JobUtil.getJobIdSet(migrationType, projectName, tranOperation);
                TreeSet<AbstractJob> jobSortedSet = new TreeSet<AbstractJob>();
                for (String jobId : jobsList) {
                        try {
                                jobSortedSet.add(getJob(jobId));
                        } catch (JobManagerException e) {
                                LOGGER.error("Error while reading job: " + jobId, e);
                        }
                }
                return jobSortedSet.descendingSet();
        }

    /**
     * Writes the job's current JobInfo over its file. The path is built from the JobInfo itself,
     * with its session name used as the project name, so no cache lookup happens here.
     */
    static void saveJobInfo(AbstractJob job) throws JobManagerInternalException, JobDoesNotExistException {
        try {
            // The shared ObjectMapper is locked while writing
            synchronized (MAPPER) {
                JobInfo jobInfo = job.getJobInfo();
                File jobFile = getJobFilePath(jobInfo.getSessionName(),jobInfo.getMigrationType(),jobInfo.getTransitionOp(),jobInfo.getUniqueId().toString());
                getObjectMapper().writeValue(jobFile, jobInfo);
            }
        } catch (JsonGenerationException e) {
            throw new JobManagerInternalException(MsgKey.JOBMANAGER_JSON_GENERATION_FAILED.localize(), e);
        } catch (JsonMappingException e) {
            throw new JobManagerInternalException(MsgKey.JOBMANAGER_JSON_MAPPING_FAILED.localize(), e);
        } catch (IOException e) {
            throw new JobManagerInternalException(MsgKey.JOBMANAGER_READING_FILE_FAILED.localize(), e);
        }
    }

    /**
     * Parses a job file into JobInfo. Plain I/O failures become JobManagerIOException, which
     * getJobInfo and getJob catch and rewrap. Generation or mapping failures become
     * JobManagerInternalException and pass straight through those callers.
     */
    static JobInfo load(File jobFile) throws JobManagerInternalException, JobManagerIOException {
        try {
            // The shared ObjectMapper is locked while reading
            synchronized (MAPPER) {
                return getObjectMapper().readValue(jobFile, JobInfo.class);
            }
        } catch (JsonGenerationException e) {
            throw new JobManagerInternalException(MsgKey.JOBMANAGER_JSON_GENERATION_FAILED.localize(), e);
        } catch (JsonMappingException e) {
            throw new JobManagerInternalException(MsgKey.JOBMANAGER_JSON_MAPPING_FAILED.localize(), e);
        } catch (IOException e) {
            throw new JobManagerIOException(MsgKey.JOBMANAGER_READING_FILE_FAILED.localize(), e);
        }
    }

    /**
     * Looked up in the option value store on each call; building file names and stripping them in
     * getJobIdSet both rely on this one lookup.
     */
    static String getJobFileExtension() {
        return TransitionEnvironmentProperties.JOB_FILE_EXTN.get(TransitionOptionValueStore.getOptionValueStore());
    }
}
