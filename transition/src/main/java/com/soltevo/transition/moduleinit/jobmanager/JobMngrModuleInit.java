/*
 * Runs at server start to rebuild in-memory job bookkeeping and to repair state left by an abrupt
 * JVM exit. init first checks for a test switch that, when present, creates a session, submits
 * jobs and halts the JVM. Otherwise it fills the job-info cache from the project cache, then walks
 * each project listed by TransitionProjectCacheUtils. For each one it marks jobs still in INIT,
 * QUEUED or RUNNING as CRASHED and moves an in-progress CFT or CBT project to its failed status.
 * Last it registers a TransitionShutdownHook, and the crash pass relies on the job cache having
 * been loaded first.
 */
package com.soltevo.transition.moduleinit.jobmanager;

import com.soltevo.transition.cache.TransitionInMemoryJobInfo;
import com.soltevo.transition.cache.TransitionJobInfoCacheUtils;
import com.soltevo.transition.cache.TransitionProjectCacheUtils;
import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.cft.project.dal.JsonTransitionCFTProjectPojo;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.option.TransitionOptionValueStore;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.cft.utils.stateUtils.CftProjectStateUtil;
import com.soltevo.transition.common.shared.session.TransitionProjectHighLevelInfo;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.jobmanager.AbstractJob;
import com.soltevo.transition.jobmanager.JobInfo;
import com.soltevo.transition.jobmanager.JobUtil;
import com.soltevo.transition.jobmanager.TransitionShutdownHook;
import com.soltevo.transition.jobmanager.example.TestJvmCrashJob;
import com.soltevo.transition.moduleinit.AbstractModuleInit;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.ManagedBean;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Module initializer for the job manager; all work starts from init, and the helpers are static
 * and share no state beyond constants and the caches they call into.
 */
@ManagedBean
public class JobMngrModuleInit extends AbstractModuleInit {

    private static final Logger LOGGER = LoggerFactory.getLogger(JobMngrModuleInit.class);

    // Test code for testing the JVM crash scenario
    // see static void testTpe
    private static final String TS_NAME = "crashTestSession";
    /**
     * Startup switch for the crash test, compared against each argument ignoring case, so -TestTPE
     * also matches.
     */
    private static final String ARG_TEST = "-testtpe";

    /**
     * The test hook runs first and, when triggered, never returns; a TransitionSessionException
     * from the cache load propagates, skipping both the crash pass and the hook registration.
     */
    @Override
    public void init(final String[] args) throws TransitionMessagesException, TransitionSessionException {
        LOGGER.debug("Triggering job manager initialization module.");

        // Test code for testing the JVM crash scenario
        testTpe(args);

        // Must precede the crash pass, which reads job IDs back through
        // TransitionJobInfoCacheUtils.getJobUUIDListForProject.
        loadInMemoryJobsInfoCache();

        // it could happen that jobs saved in transitionjobsjson
        // were running at the time of crash, mark all violator
        // to CRASHED
        try {
            handleJVMCrashForJobs();
        } catch (final TransitionException e) {
            // A failure in the crash pass is only logged, so startup goes on and the shutdown hook
            // is still registered.
            LOGGER.error("Error during server start while checking job statuses for JVM crash ! ", e);
        }

        final TransitionShutdownHook sHook = new TransitionShutdownHook();

        // The JVM starts this thread on orderly shutdown; Runtime.halt, as used by the test path,
        // runs no hooks.
        Runtime.getRuntime().addShutdownHook(sHook);
    }

    /**
     * Test method for checking the CRASHED status for
     * jobs. The test is for JVM Crash scenario.
     *
     * Scenario.
     *
     * This test inits a group of jobs, running as threads and on
     * crash of JVM when Sever is restarted the status for these
     * jobs should be seen as CRASHED by Transition.
     */
    private static void testTpe(final String[] args) throws TransitionMessagesException, TransitionSessionException {
        // Any matching argument sets the flag; the loop keeps scanning, so repeated switches are
        // harmless.
        boolean testing = false;
        for (final String arg : args) {
            if (arg.equalsIgnoreCase(ARG_TEST)) {
                testing = true;
            }
        }

        if (testing) {
            final File configDir = TransitionEnvironmentProperties.CONFIG_DIR.get(
                    TransitionOptionValueStore.getOptionValueStore());

            final File jobsDir = new File(configDir, "jobs");

            // mkdir creates only the last path element, so the parent of the config directory must
            // already exist; failure aborts startup with an unchecked exception.
            if (!configDir.exists()) {
                if (!configDir.mkdir()) {
                    LOGGER.error("Error while creating config directory");
                    throw new RuntimeException();
                }
            }

            // The jobs directory lives inside the config directory, so it is created second.
            if (!jobsDir.exists()) {
                if (!jobsDir.mkdir()) {
                    LOGGER.error("Error while creating jobs directory!");
                    throw new RuntimeException();
                }
            }

            // create a transition session (project)
            try {
                // The session is created only when missing, so repeated test runs reuse it.
                if (!TransitionSession.exists(TS_NAME)) {
                    TransitionSession.createTransitionSession(TS_NAME, TransitionSessionType.PRIMARY,
                            "Default_Group", ProjectCreatedBy.GUI);
                }
            } catch (final TransitionException e) {
                LOGGER.error("Error while creating transition project! ", e);
                throw new RuntimeException(e);
            }

            LOGGER.info("Testing JVM crash scenario");
            LOGGER.info("Creating Jobs");

            // Five PRECHECK jobs are submitted; a failed submission is logged and the loop moves
            // on to the next.
            for (int i = 0; i < 5; i++) {
                try {
                    JobUtil.executeJob(
                            new TestJvmCrashJob(TS_NAME, TransitionOperation.PRECHECK));
                } catch (final JobManagerException e) {
                    LOGGER.error("Error while executing job ", e);
                }
            }
            LOGGER.info("Done creating the Jobs, Exiting..");

            // halt ends the JVM at once with status 1, skipping shutdown hooks, so that on the
            // next normal start these jobs are still unfinished and the crash pass marks them.
            Runtime.getRuntime().halt(1);
        }
    }

    /**
     * The project load information is cached in memory,
     * once this cache is set we load the jobs information
     * to memory.
     *
     * @throws TransitionSessionException 
     */
    private static void loadInMemoryJobsInfoCache() throws TransitionSessionException {
        // For each project and each TransitionOperation value, every job ID returned is cached
        // with the project's UUID, operation and migration type; for example, 2 projects and 3
        // operations make 6 ID-set lookups, and a null or empty project collection leaves the
        // cache untouched.
        final Collection<TransitionProjectHighLevelInfo> projectList = TransitionProjectCacheUtils.getProjectsInfo();
        if (CollectionUtils.isNotEmpty(projectList)) {

            for (final TransitionProjectHighLevelInfo projectInfo : projectList) {
                for (final TransitionOperation operation : TransitionOperation.values()) {
                    // Load the job ids of this project and operation
                    final Set<String> jobsListOpr = JobUtil.getJobIdSet(projectInfo.getMigrationType(),
                            projectInfo.getProjectName(),
                            operation);

                    for (final String jobId : jobsListOpr) {
                        // add job to in-memory cache
                        TransitionJobInfoCacheUtils.addJobInfoToInMemoryCache(jobId,
                                new TransitionInMemoryJobInfo(projectInfo.getProjectUUID(), operation,
                                        projectInfo.getMigrationType()));
                    }
                }
            }
        }
    }

    /**
     * Method to handle the JVM crash scenario.
     * This method will take care of all the non-stop(long running)
     * jobs which were running at the time of the JVM crash.
     *
     */
    private static void handleJVMCrashForJobs() throws TransitionException {

        // Get projects
        final List<String> projectsList = TransitionProjectCacheUtils.getProjects();
        // Each entry is the key for both getProjectInfo and getJobUUIDListForProject; a null or
        // empty list skips the whole pass.
        if (CollectionUtils.isNotEmpty(projectsList)) {

            for (final String project : projectsList) {
                final TransitionProjectHighLevelInfo projectInfo = TransitionProjectCacheUtils.getProjectInfo(project);
                final String projectName = projectInfo.getProjectName();
                final MigrationType migrationType = projectInfo.getMigrationType();

                final List<String> jobUUIDsForProject = TransitionJobInfoCacheUtils.getJobUUIDListForProject(project);

                if (CollectionUtils.isNotEmpty(jobUUIDsForProject)) {
                    for (final String jobId : jobUUIDsForProject) {
                        try {
                            // A failing lookup for one job is caught below and logged, so the
                            // remaining jobs and the project status step still run.
                            final AbstractJob jobInfo = JobUtil.getJob(jobId);

                            // Job is persisted with RUNNING status at the time of JVM Crash
                            // either before running or during a run of a job, we catch the
                            // state by any mechanism and update job with CRASHED status
                            if ((jobInfo.getJobStatus() == JobInfo.JobStatus.INIT)
                                    || (jobInfo.getJobStatus() == JobInfo.JobStatus.QUEUED)
                                    || (jobInfo.getJobStatus() == JobInfo.JobStatus.RUNNING)) {
                                // Only these three unfinished states are rewritten; jobs in any
                                // other state keep it.
                                LOGGER.info("Job " + jobInfo.getUniqueId() + " crashed");
                                jobInfo.setJobStatus(JobInfo.JobStatus.CRASHED);
                            }
                        } catch (final TransitionException e) {
                            LOGGER.error("Error during server start while checking JVM crash status for "
                                    + "project: " + projectName
                                    + " of migration type: " + migrationType.getShortName()
                                    + ", job ID: " + jobId, e);
                        }
                    }
                }

                // Move an in-progress CFT or CBT project status to its failed status
                try {
                    // A project of any type other than CFT or CBT has only its jobs updated.
                    if (MigrationType.CFT == projectInfo.getMigrationType()) {
                        updateCFTProjectStatus(projectName);
                    }
                    if (MigrationType.CBT == projectInfo.getMigrationType()) {
                        updateCBTProjectStatus(projectName);
                    }
                } catch (final TransitionException e) {
                    LOGGER.error("Error during server start while checking project status for JVM crash for "
                            + "project: " + projectName
                            + " of migration type: " + migrationType.getShortName(), e);
                }
            }
        }
    }

    private static void updateCFTProjectStatus(String projectName) throws TransitionSessionException {
        JsonTransitionCFTProjectPojo project = TransitionCFTProjectUtil.getJsonTransitionCFTProject(projectName);
        // The project's current forward status is looked up in this map; a status with no entry
        // yields null and the project is left unchanged.
        Map<TransitionCFTProjectStatus, TransitionCFTProjectStatus> failedStatusMap = CftProjectStateUtil.getFailedStatusMapForOperationStatus();
        TransitionCFTProjectStatus failedProjectStatus = failedStatusMap.get(project.getForwardStatus());
        if (failedProjectStatus != null) {
            TransitionCFTProjectUtil.setProjectForwardStatus(projectName, failedProjectStatus);
        }
    }

    private static void updateCBTProjectStatus(String projectName) throws TransitionSessionException {
        TransitionSession project = TransitionSession.getTransitionSession(projectName);
        TransitionSessionStatus status = project.getStatus();
        // Only a project still PREPARING is touched, and its state picks the failure: PREPARING
        // with state CUTOVER becomes CUTOVER_FAILED, while any state other than COPY, PRECUTOVER
        // or CUTOVER keeps PREPARING.
        if (TransitionSessionStatus.PREPARING == status) {
            TransitionSessionState state = project.getState();
            if (TransitionSessionState.COPY == state) {
                project.setStatus(TransitionSessionStatus.START_FAILED);
            } else if (TransitionSessionState.PRECUTOVER == state) {
                project.setStatus(TransitionSessionStatus.PRECUTOVER_FAILED);
            } else if (TransitionSessionState.CUTOVER == state) {
                project.setStatus(TransitionSessionStatus.CUTOVER_FAILED);
            }
        }
    }
}
