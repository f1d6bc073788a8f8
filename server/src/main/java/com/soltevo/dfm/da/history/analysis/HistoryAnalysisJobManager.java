package com.soltevo.dfm.da.history.analysis;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.scheduling.JobDetailBuilder;
import com.soltevo.dfm.core.scheduling.Scheduler;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Date;
import java.util.Map;

import org.joda.time.DateTimeUtils;
import org.joda.time.Duration;
import org.quartz.JobDetail;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * Manages the execution of history analysis jobs. Analysis jobs are kicked off at a fixed time
 * interval. This interval is configured by users.
 */
@ManagedResource(description = "Manages execution of history analysis jobs")
@Named
@RequestScoped
public class HistoryAnalysisJobManager {

  @VisibleForTesting static final String GROUP_NAME = "HistoryAnalysisJob";

  @Inject
  private OptionValueStore optionStore;
  @Inject
  private HistoryAnalysisJobOptionProvider optionProvider;
  @Inject
  private Scheduler scheduler;

  /**
   * Kicks off history analysis jobs if they don't already exist.
   */
  @OnStartup
  public void init() {
    // When disabled, nothing is scheduled, but jobs already present in the scheduler are left
    // untouched.
    if (optionProvider.isHistoryAnalysisEnabled()) {
      for (Map.Entry<String, Option<Duration>> entry : optionProvider.getJobsToOptions().entrySet()) {

        String jobName = entry.getKey();
        Duration duration = entry.getValue().get(optionStore);

        JobDetail jobDetail = scheduler.getJobDetail(jobName, GROUP_NAME);
        // An existing job keeps its trigger, so a changed interval is not applied here at startup;
        // that path goes through reschedule.
        if (jobDetail == null) {
          schedule(jobName, duration);
        }
      }
    }
  }

  /**
   * Schedules a history analysis job.
   * 
   * @param jobName the name of the job
   * @param duration the interval at which to execute the job.
   */
  private void schedule(String jobName, Duration duration) {
    Class<? extends Runnable> clazz = optionProvider.getJobClass(jobName);

    // The first run comes one interval after now, not immediately at startup. Example: a one day
    // interval first fires a day later.
    Date startTime = new Date(DateTimeUtils.currentTimeMillis() + duration.getMillis());
    // No end time, so the trigger repeats until it is removed or replaced.
    Date endTime = null;
    Trigger trigger =
        TriggerBuilder.newTrigger()
            .withIdentity(jobName, GROUP_NAME)
            .startAt(startTime)
            .endAt(endTime)
            .withSchedule(
                SimpleScheduleBuilder.simpleSchedule().repeatForever()
                    .withIntervalInMilliseconds(duration.getMillis()))
            .build();
    // The job name matches the trigger name so that later lookups, triggers and reschedules by
    // name find both.
    JobDetail jobDetail =
        new JobDetailBuilder().withName(trigger.getKey().getName()).withGroup(GROUP_NAME)
            .withRunnable(clazz).build();

    scheduler.scheduleJob(jobDetail, trigger);
  }

  /**
   * Triggers the named history analysis job right away.
   * 
   * @param name the name of the job
   */
  @ManagedOperation(description = "Run a given history analysis job.")
  @ManagedOperationParameters(
      @ManagedOperationParameter(name = "name",
          description = "Name of the job (aggregate, qtree, volume)"))
  public void schedule(String name) {
    // Fires the existing job once more outside its schedule; the regular trigger stays as it is.
    scheduler.triggerJobWithVolatileTrigger(name, GROUP_NAME);
  }

  /**
   * Reschedules a history analysis job.
   * 
   * @param jobName the name of the job to reschedule
   * @param duration the duration at which to re- execute the job
   */
  public void reschedule(String jobName, Duration duration) {
    // Rescheduling restarts the countdown from now, so the next run is one full new interval away.
    Date startTime = new Date(DateTimeUtils.currentTimeMillis() + duration.getMillis());
    Date endTime = null;

    scheduler.rescheduleJob(jobName, GROUP_NAME, TriggerBuilder.newTrigger().withIdentity(jobName, GROUP_NAME)
        .startAt(startTime).endAt(endTime)
        .withSchedule(SimpleScheduleBuilder.simpleSchedule().repeatForever()
            .withIntervalInMilliseconds(duration.getMillis()))
        .build());
  }
}
