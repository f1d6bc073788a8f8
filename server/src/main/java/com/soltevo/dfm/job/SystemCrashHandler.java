/*
 * At startup, finds every job still in a non-terminal status and runs that job's own crash
 * handler. Each handler is autowired through the Spring context before it is called. If a handler
 * throws, the error is logged, that job is forcibly terminated, and the loop moves on to the next
 * job.
 */
package com.soltevo.dfm.job;

import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.springframework.context.ApplicationContext;

@RequestScoped
@Named
class SystemCrashHandler {

    private static final SystemLogger logger = SystemLogger.getLogger();

    @Inject
    private JobStore jobStore;

    @Inject
    private JobTerminator jobTerminator;

    @Inject
    private ApplicationContext applicationContext;

    @OnStartup
    void invokeCrashHandlers() {
        for (Job job : jobStore.findJobsByStatus(JobStatus.NON_TERMINAL_STATUSES.toArray(new JobStatus[0]))) {
            JobCrashHandler crashHandler = job.getCrashHandler();
            // The handler comes from the job itself, so its dependencies are injected here before
            // use.
            applicationContext.getAutowireCapableBeanFactory().autowireBean(crashHandler);
            try {
                crashHandler.handleSystemCrash(job);
            } catch (Throwable t) {
                logger.error("Unexpected error on crash handler for job %s. Forcing termination of job.",
                        job.getID(), t);
                jobTerminator.forceTermination(job.getID());
            }
        }
    }
}
