/*
 * Runs one Job's task on an executor thread and records the outcome on the Job itself. The state
 * goes to RUNNING with a start time, then to SUCCESS or FAILURE, and an end time is set once
 * execute returns or throws an Exception.
 */
package com.soltevo.solutions.service.job;

import com.soltevo.solutions.common.exception.JobException;
import com.soltevo.solutions.common.job.Job;
import com.soltevo.solutions.common.job.JobState;
import com.soltevo.solutions.common.job.JobTask;

import java.util.Date;
import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobRunner implements Callable<Object> {

    private static final Logger LOG = LoggerFactory.getLogger(JobRunner.class);

    private Job job;

    public JobRunner(Job job) {
        this.job = job;
    }

    @Override
    public Object call() {
        job.setState(JobState.RUNNING);
        job.setStartTime(new Date());
        try {
            JobTask task = job.getTask();
            LOG.info("Executing Job: {}, Task Name: {}, Task Desc: {}", job.getId(), task.getName(), task.getDescription());
            task.execute();
            job.setState(JobState.SUCCESS);
        } catch (JobException je) {
            LOG.error("Job Failure", je);
            LOG.error("Job: {}, name: {} Failed", job.getId(), job.getName());
            job.setState(JobState.FAILURE);
            job.setMessage(je.getFailureMessage());
        } catch (Exception e) {
            LOG.error("General Failure", e);
            LOG.error("Job: {}, name: {} Failed", job.getId(), job.getName());
            job.setState(JobState.FAILURE);
        }
        job.setEndTime(new Date());
        // The same text is returned for every outcome, so callers must read results from the Job.
        return "Finished Job";
    }
}
