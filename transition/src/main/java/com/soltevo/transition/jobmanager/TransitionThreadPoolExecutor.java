package com.soltevo.transition.jobmanager;

import com.soltevo.transition.common.exception.JobTerminateException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.ProjectPathUtils;
import com.soltevo.transition.jobmanager.JobInfo.JobStatus;
import com.soltevo.transition.session.util.TransitionLocks;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The one pool the jobs run in. A job is QUEUED when handed in and RUNNING when a thread takes it;
 * when it ends it is COMPLETED (CRASHED if it threw), its end time is kept, its project's
 * controller lock is released and its result is written to the audit log and the events. Each job
 * runs with the logging handlers that tag its log lines with the project and operation; a job the
 * pool refuses goes to {@link TransitionRejectedExecutionHandler}. The record of the latest job of
 * each operation ({@value #LATEST_NAME} beside the job files) and of the project
 * ({@link JobUtil#LATEST_PROJECT_JOB_NAME}) is written as each job starts and ends.
 */
public final class TransitionThreadPoolExecutor extends ThreadPoolExecutor {

    public static final String LATEST_NAME = "latest";

    private static final Logger LOGGER = LoggerFactory.getLogger(TransitionThreadPoolExecutor.class);

    private static final int POOL_SIZE = 10;

    private static final TransitionThreadPoolExecutor INSTANCE = new TransitionThreadPoolExecutor();

    private TransitionThreadPoolExecutor() {
        super(POOL_SIZE, POOL_SIZE, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new JobThreadFactory(),
                new TransitionRejectedExecutionHandler());
    }

    public static TransitionThreadPoolExecutor getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(final Runnable command) {
        if (command instanceof AbstractJob) {
            final AbstractJob job = (AbstractJob) command;
            job.addBeforeExecuteHandler(new TransitionJobLoggingBeforeExecHandler());
            job.addAfterExecuteHandler(new TransitionJobLoggingAfterExecHandler());
            try {
                job.setJobStatus(JobStatus.QUEUED);
            } catch (JobManagerException e) {
                LOGGER.error("Could not queue the job " + job.getUniqueId(), e);
                getRejectedExecutionHandler().rejectedExecution(command, this);
                return;
            }
        }
        super.execute(command);
    }

    @Override
    protected void beforeExecute(final Thread thread, final Runnable runnable) {
        super.beforeExecute(thread, runnable);
        if (runnable instanceof AbstractJob) {
            final AbstractJob job = (AbstractJob) runnable;
            try {
                job.getJobInfo().setStartTime(System.currentTimeMillis());
                job.setJobStatus(JobStatus.RUNNING);
                saveLatest(job);
            } catch (JobManagerException e) {
                LOGGER.error("Could not mark the job " + job.getUniqueId() + " running", e);
            }
        }
    }

    @Override
    protected void afterExecute(final Runnable runnable, final Throwable thrown) {
        super.afterExecute(runnable, thrown);
        if (runnable instanceof AbstractJob) {
            final AbstractJob job = (AbstractJob) runnable;
            try {
                job.getJobInfo().setEndTime(System.currentTimeMillis());
                if (job.getJobStatus() == JobStatus.RUNNING) {
                    // a job that stopped itself (terminateJob) has ended, with the results that stopped it
                    job.setJobStatus(thrown == null || thrown instanceof JobTerminateException ? JobStatus.COMPLETED
                            : JobStatus.CRASHED);
                } else {
                    JobUtil.saveJobInfo(job);
                }
                saveLatest(job);
            } catch (JobManagerException e) {
                LOGGER.error("Could not mark the job " + job.getUniqueId() + " ended", e);
            } finally {
                TransitionLocks.release7ModeCModeControllerLock(job.getTransitionSessionName());
            }
            try {
                job.logJobResultToAuditLogAndEms();
            } catch (RuntimeException e) {
                LOGGER.error("Could not log the result of the job " + job.getUniqueId(), e);
            }
        }
    }

    /**
     * Writes the job's record as the latest of its operation and of its project.
     */
    private static void saveLatest(final AbstractJob job) {
        final JobInfo info = job.getJobInfo();
        final File projectDir = ProjectPathUtils.getTransitionProjectDir(info.getMigrationType(), info.getSessionName());
        final File operationDir = new File(projectDir, String.valueOf(info.getTransitionOp()));
        try {
            synchronized (JobUtil.getObjectMapper()) {
                JobUtil.getObjectMapper().writeValue(new File(operationDir, LATEST_NAME + JobUtil.getJobFileExtension()), info);
                JobUtil.getObjectMapper().writeValue(new File(projectDir, JobUtil.LATEST_PROJECT_JOB_NAME), info);
            }
        } catch (IOException e) {
            LOGGER.error("Could not write the latest job record of the project " + info.getSessionName(), e);
        }
    }

    /**
     * Names the pool's threads and keeps them from holding up the JVM's exit.
     */
    private static final class JobThreadFactory implements ThreadFactory {

        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(final Runnable runnable) {
            final Thread thread = new Thread(runnable, "transition-job-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    }
}
