/*
 * Request-scoped wrapper over the injected Quartz scheduler that schedules, deletes, fires, looks
 * up and reschedules jobs by name and group, rethrowing each checked SchedulerException as a
 * RuntimeException with the original as its cause.
 */
package com.soltevo.dfm.core.scheduling;

import com.google.common.base.Throwables;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Date;

import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerKey;

@Named
@RequestScoped
public class Scheduler {

    @Inject
    private org.quartz.Scheduler quartzScheduler;

    public void scheduleJob(JobDetail jobDetail, Trigger trigger) {
        try {
            // Quartz fails if a job or trigger with the same key is already stored.
            quartzScheduler.scheduleJob(jobDetail, trigger);
        } catch (SchedulerException e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }

    public void deleteJob(String jobName, String groupName) {
        try {
            // Quartz also removes the job's triggers; its result saying whether the job existed is
            // dropped, so deleting a missing job returns quietly.
            quartzScheduler.deleteJob(JobKey.jobKey(jobName, groupName));
        } catch (SchedulerException e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }


    public void triggerJobWithVolatileTrigger(String jobName, String groupName) {
        try {
            // Fires the job once, now, through a one-off trigger made by Quartz, leaving the job's
            // own triggers unchanged.
            quartzScheduler.triggerJob(JobKey.jobKey(jobName, groupName));
        } catch (SchedulerException e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }

    public JobDetail getJobDetail(String jobName, String groupName) {
        try {
            // Null when no job has this key.
            return quartzScheduler.getJobDetail(JobKey.jobKey(jobName, groupName));
        } catch (SchedulerException e) {
            throw new RuntimeException(e);
        }
    }

    public Date rescheduleJob(String oldTriggerName, String triggerGroup,
                              Trigger newTrigger) {
        try {
            // Swaps the trigger under the old key for newTrigger and returns the new trigger's
            // first fire time, or null when no trigger had the old key.
            return quartzScheduler.rescheduleJob(TriggerKey.triggerKey(oldTriggerName, triggerGroup), newTrigger);
        } catch (SchedulerException e) {
            throw new RuntimeException(e);
        }
    }
}
