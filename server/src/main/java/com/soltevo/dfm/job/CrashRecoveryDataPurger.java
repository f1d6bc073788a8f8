/*
 * Purges crash recovery data older than a configurable age on a schedule, and exposes the age and
 * the frequency as hidden, dynamic options. A nested scheduler starts the periodic purge at
 * startup after a fifteen-minute delay and reschedules it whenever the frequency option changes.
 * The age is read again on every purge, so a change to it takes effect without rescheduling.
 */
package com.soltevo.dfm.job;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.app.common.option.Global;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.event.Observes;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.concurrent.ScheduledFuture;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Period;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.scheduling.support.PeriodicTrigger;

/**
 * Periodically purges crash recovery data that is older than a configurable age.
 */
@RequestScoped
@Named
class CrashRecoveryDataPurger implements OptionProvider {

    /** period over which to keep crash recovery data */
    private static final Option<Duration> CRASH_RECOVERY_DATA_PURGE_AGE = Option.durationOption(
            OptionName.JOB_CRASH_RECOVERY_DATA_PURGE_AGE,
            MsgKey.OPTION_JOB_CRASH_RECOVERY_DATA_PURGE_AGE)
            .defaultValue(Period.hours(1).toStandardHours().toStandardDuration())
            .hidden()
            .dynamic();

    /** period after which we purge crash recovery data that is older than CRASH_RECOVERY_DATA_PURGE_AGE */
    private static final Option<Duration> CRASH_RECOVERY_DATA_PURGE_FREQUENCY = Option.durationOption(
            OptionName.JOB_CRASH_RECOVERY_DATA_PURGE_FREQUENCY,
            MsgKey.OPTION_JOB_CRASH_RECOVERY_DATA_PURGE_FREQUENCY)
            .defaultValue(Period.hours(1).toStandardHours().toStandardDuration())
            .hidden()
            .dynamic();

    @Inject
    private JobStore jobStore;

    @Inject
    private OptionValueStore optionValueStore;

    /**
     * The cutoff is now minus the age option. With the one-hour default, a purge at 10:00 removes
     * data from before 09:00.
     */
    void purgeCrashRecoveryData() {
        jobStore.purgeCrashRecoveryData(
                new DateTime().minus(CRASH_RECOVERY_DATA_PURGE_AGE.get(optionValueStore)));
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.<Option<?>> of(
                CRASH_RECOVERY_DATA_PURGE_AGE,
                CRASH_RECOVERY_DATA_PURGE_FREQUENCY);
    }
    
    @RequestScoped
    @Named
    static class CrashRecoveryDataPurgerScheduler { 
        @Inject
        private TaskScheduler scheduler;
        
        @Inject
        private CrashRecoveryDataPurger crashRecoveryDataPurger;
        
        /**
         * Holds the current schedule so that a reschedule can cancel the previous one first.
         */
        private ScheduledFuture<?> scheduledJob;
        
        @OnStartup
        void schedulePurger() {
            // Cancelling without interrupting lets a purge already in progress finish, and it
            // keeps two periodic purges from running side by side after a frequency change.
            if (scheduledJob != null) { 
                scheduledJob.cancel(false);
            }
            
            // The period is the frequency option in milliseconds, read once here. The one-hour
            // default gives 3,600,000 ms between runs.
            PeriodicTrigger trigger = new PeriodicTrigger(CRASH_RECOVERY_DATA_PURGE_FREQUENCY.get(crashRecoveryDataPurger.optionValueStore).getMillis());
            // The initial delay also applies after each reschedule, so a frequency change
            // postpones the next purge by fifteen minutes.
            trigger.setInitialDelay(Duration.standardMinutes(15).getMillis());
            
            scheduledJob = scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    crashRecoveryDataPurger.purgeCrashRecoveryData();
                }
            }, trigger);
        }
        
        /**
         * Only a frequency change triggers a reschedule, because age changes are already picked up
         * at each purge.
         */
        public void handleOptionValueChanged(@Observes @Global OptionValueChangedEvent<?> event) {
            if (event.getOptionName().equals(CRASH_RECOVERY_DATA_PURGE_FREQUENCY.getName())) {
                schedulePurger();
            }
        }
    }
}
