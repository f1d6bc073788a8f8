/*
 * Quartz trigger listener that logs job start and end at trace level and, on a misfire, logs at
 * debug how many runs were missed. It never vetoes a job. The scheduler is fetched through a
 * Provider on each misfire, and a failed calendar lookup is logged instead of being propagated.
 */
package com.soltevo.dfm.core.scheduling;

import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.inject.Inject;
import jakarta.inject.Provider;

import java.util.Date;
import java.util.List;

import org.quartz.Calendar;
import org.quartz.JobExecutionContext;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerListener;
import org.quartz.TriggerUtils;
import org.quartz.spi.OperableTrigger;
import org.springframework.transaction.annotation.Transactional;

class LoggingTriggerListener implements TriggerListener {

    private static final SystemLogger logger = SystemLogger.getLogger(LoggingTriggerListener.class);

    @Inject
    private Provider<Scheduler> schedulerProvider;

    @Override
    public String getName() {
        // The class name serves as the listener's name, which identifies it when it is registered
        // with the scheduler.
        return getClass().getName();
    }

    @Override
    public void triggerFired(Trigger trigger, JobExecutionContext context) {
        logger.trace("Job %s started.", trigger.getKey().getGroup().concat(".").concat(trigger.getKey().getName()));
    }

    @Override
    public boolean vetoJobExecution(Trigger trigger, JobExecutionContext context) {
        // Returning false means this listener never blocks a job from executing.
        return false;
    }

    @Override
    @Transactional(readOnly = true)
    public void triggerMisfired(Trigger trigger) {
        try {
            Calendar cal = this.schedulerProvider.get().getCalendar(trigger.getCalendarName());
            // With no previous fire time the trigger has never fired, so there is no start point
            // from which to count missed runs.
            if (trigger.getPreviousFireTime() == null) {
                logger.debug("At least 1 invocation of job %s missed due to lack of system availability",
                        trigger.getJobKey().getGroup().concat(".").concat(trigger.getJobKey().getName()));
            } else {
                Date now = new Date();
                // Counts the trigger's fire times between its last firing and now, applying its
                // calendar. The cast to OperableTrigger is the type that TriggerUtils accepts.
                List<Date> misfires = TriggerUtils.computeFireTimesBetween((OperableTrigger) trigger, cal,
                        trigger.getPreviousFireTime(), now);
                logger.debug("%d invocation(s) of job %s missed between %s and %s due to lack of system availability", new Object[] {
                        misfires.size(), trigger.getJobKey().getGroup().concat(".").concat(trigger.getJobKey().getName()),
                        misfires.get(0), now});
            }
        } catch (SchedulerException e) {
            // A SchedulerException from the calendar lookup is logged at debug, and the misfire
            // produces no other effect.
            logger.debug(String.format("Calendar lookup failed for trigger %s", trigger), e);
        }
    }

    @Override
    public void triggerComplete(Trigger trigger, JobExecutionContext context,
            Trigger.CompletedExecutionInstruction triggerInstructionCode) {
        // Quartz returns null as the next fire time when the trigger will not fire again, so the
        // log then shows null.
        logger.trace("Job %s ended.  Next run time: %s", trigger.getJobKey().getGroup()
                .concat(".").concat(trigger.getJobKey().getName()), trigger.getNextFireTime());
    }

}
