package com.soltevo.dfm.job;

import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.common.logging.SystemLogger;

/**
 * This is the last task that runs in a job. It stops the job's stopwatch and
 * logs the elapsed time.
 */

class FinishTask implements Task {

    /**
     * Needs the job stopwatch injected as task input; execute fails if it is absent.
     */
    static private final SystemLogger logger = SystemLogger.getLogger(FinishTask.class);

    @TaskInput
    private StopWatch jobStopWatch;
    
    @Override
    public String getName() {
        return "FINISH";
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public void execute() {

        jobStopWatch.stopAndLog();
        logger.info(MsgKey.JOB_COMPLETED, jobStopWatch.getElapsedTimeHMS());
    }

}
