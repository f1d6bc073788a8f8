/*
 * Registers a daily Spring scheduled task that prunes stored data older than the summary retention
 * period read from RetentionPolicyChangeService. The Runnable computes a cutoff of now minus the
 * retention months times 30 days and hands it to PruningService. The Trigger takes the first run
 * time from DateUtil.toMidnightTomorrow moved forward by DAILY_PRUNING_TIME hours. Each later run
 * comes one day after the previous completion, and the result is stored in nextExecutionTime.
 */
package com.soltevo.ocf.rest.core.services.impl;

import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.services.prune.service.PruningService;

import jakarta.inject.Inject;

import java.time.Instant;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.Trigger;
import org.springframework.scheduling.TriggerContext;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;

@Configuration
@EnableScheduling
public class RetentionPolicyConfiguration implements SchedulingConfigurer
{
    private static final Logger LOG = LoggerFactory.getLogger(RetentionPolicyConfiguration.class);

    @Autowired
    private RetentionPolicyChangeService retentionPolicyChangeService;

    @Inject
    private PruningService pruningService;

    private static final int DAILY_PRUNING_TIME = 1; // 01:00 am
    
    private static final int NEXT_DAY = 1;
    
    /**
     * Written by the trigger on every scheduling call and read back only within that same call.
     */
    private Date nextExecutionTime;
    
    @Override
    public void configureTasks(ScheduledTaskRegistrar taskRegistrar)
    {
        // Logged once when the task is registered, not on each pruning run.
        LOG.info("Starting pruning of acquisition info");

        taskRegistrar.addTriggerTask(
                new Runnable() {
                    @Override
                    public void run() {
                        // Read on every run, so a period changed through the service applies from
                        // the next pruning onward.
                        int hourlySummaryRetentionPeriod = retentionPolicyChangeService.getPerfSummaryRetentionPeriodInMonths();
                        // convert the hourly summary retention period to days
                        final int hourlySummaryRetentionPeriodInDays = hourlySummaryRetentionPeriod * 30;
                        
                        final Date currentDate = new Date();
                        // The negative day count moves the date back, so with 3 months the cutoff
                        // is 90 days before now.
                        final Date summaryRetentionPeriodStartDate = DateUtil.setNumberOfDaysForward(currentDate,-hourlySummaryRetentionPeriodInDays);
                        
                        pruningService.pruneOpmDbForRetentionPolicy(summaryRetentionPeriodStartDate);
                    }
                },
                new Trigger() {
                    @Override
                    public Instant nextExecution(TriggerContext triggerContext) {
                        final Instant lastCompletion = triggerContext.lastCompletion();
                        if(lastCompletion == null) { //if the last completion is null, the task has not run yet
                            // Used only before any completion exists: the first run is
                            // DAILY_PRUNING_TIME hours after what DateUtil.toMidnightTomorrow
                            // returns for the current time.
                            nextExecutionTime = DateUtil
                                    .setNumberOfHoursForward(DateUtil.toMidnightTomorrow(new Date()),DAILY_PRUNING_TIME);
                            LOG.debug("Next pruning time = {}", nextExecutionTime);
                        }
                        else {
                            final Date lastCompletionDate = Date.from(lastCompletion);
                            LOG.debug("Current initial pruning time = {}", lastCompletionDate);
                            // The count starts from the completion, not from the planned start, so
                            // each run lands one day after the previous one finished and the start
                            // time moves later by however long pruning took.
                            nextExecutionTime = DateUtil.setNumberOfDaysForward(lastCompletionDate, NEXT_DAY);
                            LOG.debug("Next pruning time = {}", nextExecutionTime);
                        }
                        return nextExecutionTime.toInstant();
                    }
                }
            );
    }

}
