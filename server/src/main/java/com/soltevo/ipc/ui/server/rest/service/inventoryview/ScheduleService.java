/*
 * Turns inventory view schedule data into Quartz triggers and registers, replaces or removes jobs
 * in the injected Scheduler. A job and its trigger share the identity "Schedule_<id>" within the
 * caller's group, so createSchedule must have registered an id before updateSchedule can
 * reschedule it or deleteSchedule can remove it by that name. Start times are read as hour and
 * minute separated by a colon. Daily, weekly and monthly frequencies produce a trigger; any other
 * frequency produces none, and the create and update calls then return false.
 */
package com.soltevo.ipc.ui.server.rest.service.inventoryview;

import com.soltevo.dfm.core.scheduling.CronExpression;
import com.soltevo.dfm.core.scheduling.JobDetailBuilder;
import com.soltevo.dfm.core.scheduling.Scheduler;
import com.soltevo.ipc.services.inventoryview.schedule.domain.InventoryViewScheduleData;

import jakarta.inject.Inject;

import org.quartz.CronScheduleBuilder;
import org.quartz.JobDetail;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ScheduleService {
    private static final String SCHEDULE_NAME_PREFIX = "Schedule";
    private static final Logger logger = LoggerFactory.getLogger(ScheduleService.class);

    
    @Inject
    private Scheduler quartzScheduler;
    
    /**
     * The trigger is built first, so an unsupported frequency returns false before any job is
     * created. The job carries the schedule id as its "scheduleId" parameter; any exception is
     * logged and reported as false.
     */
    public boolean createSchedule(InventoryViewScheduleData ivSchedulData, String groupName, Class<? extends Runnable> className) {
        try {
            Trigger trigger = getTriggerForSchedule(ivSchedulData, groupName);
            if (trigger == null) {
                return false;
            }
            JobDetail jobDetail =
                    new JobDetailBuilder().withGroup(groupName).withName(constuctJobName(ivSchedulData.getId())).withRunnable(className)
                            .withParameter("scheduleId", ivSchedulData.getId()).build();
            quartzScheduler.scheduleJob(jobDetail, trigger);
            return true;
        } catch (Exception e) {
            logger.error("Exception while creating a new schedule {}", e);
            return false;
        }
    }
    
    /**
     * Replaces only the trigger of the job named after the schedule id, leaving the job and its
     * parameters as they were.
     */
    public boolean updateSchedule(InventoryViewScheduleData ivSchedulData, String groupName) {
        try {
            Trigger newTrigger = getTriggerForSchedule(ivSchedulData, groupName);
            if (newTrigger == null) {
                return false;
            }
            quartzScheduler.rescheduleJob(constuctJobName(ivSchedulData.getId()), groupName, newTrigger);
            return true;
        } catch (Exception e) {
            logger.error("Exception while updating a new schedule {}", e);
            return false;
        }
    }
    
    /**
     * No exception handling here, so true is returned whenever deleteJob returns normally.
     */
    public boolean deleteSchedule(String id, String groupName) {
        quartzScheduler.deleteJob(constuctJobName(id), groupName);
        return true;
    }
    
    private Trigger getTriggerForSchedule(InventoryViewScheduleData ivSchedulData, String groupName) throws Exception {
        // The start time is split on ':' without checks, so a value with no colon or a non-numeric
        // part throws, and the calling method catches it and returns false.
        String[] hourMinArray = ivSchedulData.getStartTime().split(":");
        if (ivSchedulData.getIntervalUnit() == CronExpression.ScheduleFrequency.DAILY) {
            // For example, "07:30" gives hour 7 and minute 30, so the trigger fires every day at
            // 07:30.
            return TriggerBuilder.newTrigger().withIdentity(constuctJobName(ivSchedulData.getId()), groupName)
                    .withSchedule(CronScheduleBuilder.dailyAtHourAndMinute(Integer.parseInt(hourMinArray[0]), Integer.parseInt(hourMinArray[1]))).build();
        } else if (ivSchedulData.getIntervalUnit() == CronExpression.ScheduleFrequency.WEEKLY) {
            // Quartz cron fields are seconds, minutes, hours, day of month, month and day of week;
            // "07:30" with day X gives "0 30 7 ? * X", where X is the day enum's name.
            String cronExpression = String.format("0 %d %d ? * %s", Integer.parseInt(hourMinArray[1]),
                    Integer.parseInt(hourMinArray[0]), ivSchedulData.getDay().name());
            return TriggerBuilder.newTrigger().withIdentity(constuctJobName(ivSchedulData.getId()), groupName)
                    .withSchedule(CronScheduleBuilder.cronScheduleNonvalidatedExpression(cronExpression)).build();
        } else if (ivSchedulData.getIntervalUnit() == CronExpression.ScheduleFrequency.MONTHLY) {
            String cronExpression;
            if (ivSchedulData.getDayOfMonth().intValue() == -1) {//-1 is for last day of the month
                // With "07:30", this gives "0 30 7 L * ?", which fires on the last day of every
                // month.
                cronExpression = String.format("0 %d %d L * ?", Integer.parseInt(hourMinArray[1]), Integer.parseInt(hourMinArray[0]));
            } else {
                // For example, day 15 with "07:30" gives "0 30 7 15 * ?".
                cronExpression = String.format("0 %d %d %d * ?", Integer.parseInt(hourMinArray[1]), Integer.parseInt(hourMinArray[0]),
                        ivSchedulData.getDayOfMonth());
            }
            return TriggerBuilder.newTrigger().withIdentity(constuctJobName(ivSchedulData.getId()), groupName)
                    .withSchedule(CronScheduleBuilder.cronScheduleNonvalidatedExpression(cronExpression)).build();
        }
        // Reached for any frequency other than daily, weekly or monthly.
        return null;
    }
    
    /**
     * The same name serves as both the job name and the trigger name, for example "Schedule_42".
     */
    private String constuctJobName(String id) {
        return SCHEDULE_NAME_PREFIX + "_" + id;
    }
}
