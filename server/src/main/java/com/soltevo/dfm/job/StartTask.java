/*
 * First task of a job: it logs the job start and starts a stopwatch tagged with the job name. The
 * stopwatch is exposed through the @TaskOutput field.
 */
package com.soltevo.dfm.job;

import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.common.logging.SystemLogger;

class StartTask implements Task {

    private static final SystemLogger logger = SystemLogger.getLogger(StartTask.class);

    @TaskOutput
    private StopWatch jobStopWatch;

    /**
     * Must be filled from the job context before execute runs, because execute reads the job name
     * from it.
     */
    @JobContext
    private Job job;

    @Override
    public String getName() {
        return "START";
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public void execute() {
        logger.info(MsgKey.JOB_STARTED);
        jobStopWatch = new StopWatch()
                .withCategory("dfm.job")
                .withTag("job." + job.getName())
                .start();
    }
}
