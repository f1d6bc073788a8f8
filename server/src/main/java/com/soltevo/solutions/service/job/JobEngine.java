package com.soltevo.solutions.service.job;

import com.soltevo.solutions.common.job.Job;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Engine that will actually run Jobs.  Through async calling.
 */
public class JobEngine {

    private static final Logger LOG = LoggerFactory.getLogger(JobEngine.class);

    // Number of concurrent jobs that can run
    private static final int NUMBER_OF_CONCURRENT_JOBS = 5;

    private ExecutorService executorService;

    /**
     * Five threads and a queue of five allow ten jobs in flight; the eleventh submission runs on
     * the caller's thread, blocking it until the job ends.
     */
    public JobEngine() {
        // When the pool and queue are full, the submitting thread runs the job itself
        executorService = new ThreadPoolExecutor(NUMBER_OF_CONCURRENT_JOBS, NUMBER_OF_CONCURRENT_JOBS,
                0L, TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue<>(NUMBER_OF_CONCURRENT_JOBS),
                new ThreadPoolExecutor.CallerRunsPolicy());
    }

    // submit a job to be run
    public void submit(Job job) {
        LOG.info("Submitted Job set to run: {}", job.getId());
        JobRunner jobRunner = new JobRunner(job);
        // The Future is dropped, so the result and anything thrown from call() are never read
        // here.
        executorService.submit(jobRunner);
    }
}
