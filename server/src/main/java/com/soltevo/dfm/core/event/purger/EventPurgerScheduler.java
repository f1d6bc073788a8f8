/*
 * Keeps one Quartz cron trigger that runs EventPurger, with its timing taken from the hidden
 * EVENTS_PURGE_FREQUENCY option. At startup, ensurePurgerIsScheduled registers the job and trigger
 * when no trigger with the fixed key exists. A later change to the option replaces that trigger
 * through reschedulePurgeJob. Both paths build the trigger from the option's current value.
 */
package com.soltevo.dfm.core.event.purger;

import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableList;
import com.soltevo.common.exception.InvalidInputException;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.event.MsgKey;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.core.scheduling.CronTriggerOptionConstraint;
import com.soltevo.dfm.core.scheduling.JobDetailBuilder;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.ParseException;

import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.springframework.transaction.annotation.Transactional;

@RequestScoped
@Named
public class EventPurgerScheduler implements OptionProvider {

    @Inject
    private Scheduler scheduler;

    @Inject
    private OptionValueStore optionvaluestore;

    /**
     * Trigger and job keys are fixed, so the startup lookup and the reschedule both address the
     * same trigger.
     */
    public static final String PURGE_TRIGGER_NAME = "eventPurger";
    public static final String PURGE_TRIGGER_GROUP = "eventPurgerGroup";
    public static final String PURGE_JOB_NAME = "eventPurgerJob";
    public static final String PURGE_JOB_GROUP = "eventPurgerJobGroup";

    /**
     * The default Quartz cron fires at second 0, minute 0 and hour 0 every day, that is daily at
     * midnight. New values are checked by CronTriggerOptionConstraint.
     */
    private static final Option<String> EVENTS_PURGE_FREQUENCY =
            Option.stringOption(OptionName.EVENT_PURGE_FREQUENCY, MsgKey.OPTION_EVENT_PURGE_FREQUENCY)
                    .defaultValue("0 0 0 1/1 * ? *")
                    .dynamic()
                    .withConstraint(new CronTriggerOptionConstraint())
                    .hidden();

    private CronTrigger createCronTrigger() {
        // The nonvalidated builder throws ParseException for a bad expression. That becomes an
        // InvalidInputException quoting the expression and the parser message.
        try {
            return TriggerBuilder.newTrigger().withIdentity(PURGE_TRIGGER_NAME, PURGE_TRIGGER_GROUP)
                    .forJob(PURGE_JOB_NAME, PURGE_JOB_GROUP)
                    .withSchedule(CronScheduleBuilder.cronScheduleNonvalidatedExpression(EVENTS_PURGE_FREQUENCY.get(optionvaluestore)))
                    .build();
        } catch (ParseException e) {
            throw new InvalidInputException(MsgKey.OPTION_CRON_EXPRESSION_INVALID.localize(EVENTS_PURGE_FREQUENCY.get(optionvaluestore),
                    e.getMessage()), e);
        }
    }

    /**
     * The job runs EventPurger as a Runnable, whose run() purges with the configured age.
     */
    public JobDetail createJobDetail() {
        return new JobDetailBuilder().withName(PURGE_JOB_NAME)
                .withGroup(PURGE_JOB_GROUP)
                .withRunnable(EventPurger.class)
                .build();
    }

    @Transactional(rollbackFor = SchedulerException.class)
    public void reschedulePurgeJob() throws SchedulerException {
        // Replaces the stored trigger under the fixed key with one built from the current option
        // value; the job definition is left as it is.
        scheduler.rescheduleJob(TriggerKey.triggerKey(PURGE_TRIGGER_NAME, PURGE_TRIGGER_GROUP), createCronTrigger());
    }

    @OnStartup
    @Transactional(rollbackFor = SchedulerException.class)
    public void ensurePurgerIsScheduled() throws SchedulerException {
        // Scheduling only when the trigger is absent keeps repeated startups from adding the job
        // again under an existing key. An existing trigger keeps its stored schedule.
        if (scheduler.getTrigger(TriggerKey.triggerKey(PURGE_TRIGGER_NAME, PURGE_TRIGGER_GROUP)) == null) {
            scheduler.scheduleJob(createJobDetail(), createCronTrigger());
        }
    }

    /**
     * Reschedules the purge job using the changed purge frequency.
     *
     * @param event {@link OptionValueChangedEvent}
     */
    public void handleEventPurgeFrequencyOptionChanged(@Observes @com.soltevo.dfm.app.common.option.OptionName(OptionName.EVENT_PURGE_FREQUENCY)
            OptionValueChangedEvent<String> event) {
        try {
            // Rescheduling reads the frequency from the option store, not from the event.
            reschedulePurgeJob();
        } catch (SchedulerException e) {
            // SchedulerException is checked, so this call rethrows nothing for it and the next
            // line wraps it in a RuntimeException.
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        // Exposes the frequency option through OptionProvider.
        return ImmutableList.of(EVENTS_PURGE_FREQUENCY);
    }
}
