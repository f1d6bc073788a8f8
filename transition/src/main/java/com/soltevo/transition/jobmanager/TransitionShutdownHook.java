package com.soltevo.transition.jobmanager;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Run when the tool's server stops: the job pool takes no more jobs and the running ones get a short
 * time to end. Jobs still queued or running when the JVM exits keep that status in their files and
 * are marked CRASHED at the next start.
 */
public class TransitionShutdownHook extends Thread {

    private static final Logger LOGGER = LoggerFactory.getLogger(TransitionShutdownHook.class);

    private static final long WAIT_SECONDS = 10L;

    public TransitionShutdownHook() {
        super("transition-shutdown-hook");
    }

    @Override
    public void run() {
        final TransitionThreadPoolExecutor pool = TransitionThreadPoolExecutor.getInstance();
        LOGGER.info("Stopping the job pool: " + pool.getActiveCount() + " jobs running, " + pool.getQueue().size()
                + " queued");
        pool.shutdown();
        try {
            if (!pool.awaitTermination(WAIT_SECONDS, TimeUnit.SECONDS)) {
                LOGGER.warn("Jobs still running at shutdown will be marked crashed at the next start");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
