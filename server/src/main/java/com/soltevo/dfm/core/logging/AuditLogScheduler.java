/*
 * Schedules the audit log check as a Quartz cron job whose timing comes from a dynamic option. At
 * startup the job and trigger are created only when no trigger with the fixed key exists yet. When
 * the option changes, an observer replaces that trigger with one built from the current option
 * value. Trigger and job identities are the shared constants, so every method finds the same
 * scheduled job. The class also exposes the option to the options framework as an OptionProvider.
 */
package com.soltevo.dfm.core.logging;

import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.exception.InvalidInputException;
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

/**
 * Contains methods to setup AuditLogChecker job and reschedule it based on the configured cron expression.
 */
@RequestScoped
@Named
public class AuditLogScheduler implements OptionProvider {
    @Inject
    private Scheduler scheduler;

    /**
     * Source of the cron text, which is read again each time a trigger is built, so a changed
     * value takes effect on the next reschedule.
     */
    @Inject
    private OptionValueStore optionvaluestore;

    /**
     * The startup check and the reschedule both look up the trigger by these names, so they must
     * match the stored trigger.
     */
    public static final String AUDIT_LOG_TRIGGER_NAME = "auditLogChecker";
    public static final String AUDIT_LOG_TRIGGER_GROUP = "auditLogCheckerGroup";
    public static final String AUDIT_LOG_JOB_NAME = "auditLogCheckerJob";
    public static final String AUDIT_LOG_JOB_GROUP = "auditLogCheckerJobGroup";

    /**
     * Cron expression to run AuditChecker on all days (every month) at 2 am.<br>
     * "0 0 2 1/1 * ? *" - runs tasks daily at 2 am.
     */
    public static final Option<String> AUDIT_LOG_SCHEDULER_CRON_EXPRESSION =
            Option.stringOption(OptionName.AUDIT_LOG_SCHEDULE_CRON_EXPRESSION,
                    MsgKey.OPTION_AUDIT_LOG_SCHEDULER_CRON_EXPRESSION).defaultValue("0 0 2 1/1 * ? *").dynamic()
                    .withConstraint(new CronTriggerOptionConstraint());

    /**
     * Creates the cron trigger for the AuditLogChecker job.
     *
     * @return CronTrigger
     */
    protected CronTrigger createCronTrigger() {
        try {
            // forJob binds the trigger to the job constants, so a rebuilt trigger still fires the
            // same job. With the default "0 0 2 1/1 * ? *" the fields read second 0, minute 0,
            // hour 2, every day, so the check runs daily at 2 am.
            return TriggerBuilder
                    .newTrigger()
                    .withIdentity(AUDIT_LOG_TRIGGER_NAME, AUDIT_LOG_TRIGGER_GROUP)
                    .forJob(AUDIT_LOG_JOB_NAME, AUDIT_LOG_JOB_GROUP)
                    .withSchedule(
                            CronScheduleBuilder.cronScheduleNonvalidatedExpression(AUDIT_LOG_SCHEDULER_CRON_EXPRESSION
                                    .get(optionvaluestore))).build();
        } catch (ParseException e) {
            // A ParseException from the cron parser becomes an InvalidInputException whose
            // localized message carries the offending expression and the parser's message.
            throw new InvalidInputException(MsgKey.OPTION_CRON_EXPRESSION_INVALID.localize(
                    AUDIT_LOG_SCHEDULER_CRON_EXPRESSION.get(optionvaluestore), e.getMessage()), e);
        }
    }

    /**
     * Build {@link JobDetail} for AuditChecker.
     *
     * @return JobDetail
     */
    protected JobDetail createJobDetail() {
        // Registers AuditLogChecker as the runnable, so each firing runs its check.
        return new JobDetailBuilder().withName(AUDIT_LOG_JOB_NAME)
                .withGroup(AUDIT_LOG_JOB_GROUP).withRunnable(AuditLogChecker.class).build();
    }

    /**
     * Reschedules AuditChecker jobs.
     *
     * @throws SchedulerException
     */
    @Transactional(rollbackFor = SchedulerException.class)
    public void rescheduleAuditLogSchedulerJob() throws SchedulerException {
        // Quartz swaps the trigger stored under this key for the new one; if no such trigger
        // exists it returns null, and the return value is not used.
        scheduler.rescheduleJob(TriggerKey.triggerKey(AUDIT_LOG_TRIGGER_NAME, AUDIT_LOG_TRIGGER_GROUP),
                createCronTrigger());
    }

    /**
     * Schedules AuditChecker on startup.
     *
     * @throws SchedulerException
     */
    @OnStartup
    @Transactional(rollbackFor = SchedulerException.class)
    public void scheduleOnStart() throws SchedulerException {
        // Scheduling only when the trigger is absent keeps restarts from creating a duplicate job
        // and trigger.
        if (scheduler.getTrigger(TriggerKey.triggerKey(AUDIT_LOG_TRIGGER_NAME, AUDIT_LOG_TRIGGER_GROUP)) == null) {
            scheduler.scheduleJob(createJobDetail(), createCronTrigger());
        }
    }

    /**
     * Reschedule the AuditLogChecker if the audit log schedule cron expression option is changed.
     */
    public void handleAuditLogSchedulerFrequencyOptionChange(
            @Observes @com.soltevo.dfm.app.common.option.OptionName(OptionName.AUDIT_LOG_SCHEDULE_CRON_EXPRESSION) OptionValueChangedEvent<String> event) {
        try {
            // The observer cannot throw the checked SchedulerException, so any failure surfaces as
            // a RuntimeException.
            rescheduleAuditLogSchedulerJob();
        } catch (SchedulerException e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns audit log options.
     *
     * @return Options
     */
    @Override
    public Iterable<Option<?>> getOptions() {
        // The cron expression is the only option this provider exposes.
        return ImmutableSet.<Option<?>> of(AUDIT_LOG_SCHEDULER_CRON_EXPRESSION);
    }
}
