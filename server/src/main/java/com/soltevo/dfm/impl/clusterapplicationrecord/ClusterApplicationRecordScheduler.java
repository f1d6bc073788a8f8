/*
 * Runs a periodic job that fetches every cluster from the cluster entity manager and asks the
 * application record manager to check each one's registry record for an update. The firing times
 * come from a hidden, dynamic cron option, and its constraint rejects any string Spring's
 * CronTrigger cannot parse. schedule() cancels any job it scheduled before and registers a new one
 * with the injected TaskScheduler. The change handler calls it again when the option's value
 * changes, which swaps the old timing for the new one.
 */
package com.soltevo.dfm.impl.clusterapplicationrecord;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.app.common.option.Global;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.collector.registry.ClusterApplicationRecordManager;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.InvalidOptionValueException;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.impl.MsgKey;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.springframework.scheduling.TaskScheduler;
import org.springframework.scheduling.support.CronTrigger;

/**
 * Schedules execution of clusters' applicationrecord registration.
 *
 */
@Named
@RequestScoped
class ClusterApplicationRecordScheduler implements OptionProvider {

    private static final SystemLogger logger = SystemLogger.getLogger();

    // Cron expression to run every friday @17:00.
    private static String schedulerTriggerTimeCronExpression = "0 0 17 * * FRI";

    @Inject
    private ClusterApplicationRecordManager applicationRecordManager;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    /**
     * The option defaults to the Friday 17:00 expression above and carries a constraint that
     * checks each value by parsing it.
     */
    private static final Option<String> CLUSTER_REGISTRATION_CRON_SCHEDULE = Option
            .stringOption(OptionName.CLUSTER_REGISTRATION_CRON_EXPRESSION, MsgKey.OPTION_CLUSTER_REGISTRATION_CRON_EXPRESSION)
            .defaultValue(schedulerTriggerTimeCronExpression).hidden().dynamic()
            .withConstraint(new OptionConstraint<String>() {

                @Override
                @SuppressFBWarnings({ "SEC_SIDE_EFFECT_CONSTRUCTOR", "LEST_LOST_EXCEPTION_STACK_TRACE" })
                public void validate(OptionValueStore optionValueStore, Option<String> option, String value, boolean forGlobalOption) {
                    try {
                        // The trigger is built only to parse the value; any failure, such as a
                        // five-field string where Spring expects six fields, is rethrown as
                        // InvalidOptionValueException with the localized parse message.
                        new CronTrigger(value);
                    } catch (Throwable t) {
                        logger.debug("Error parsing cron expression %s", t, value);
                        throw new InvalidOptionValueException(option.getName(), option.getLongName(), value,
                                MsgKey.CLUSTER_REGISTRATION_INVALID_CRON_EXPRESSION.localize(t.getMessage()));
                    }
                }
            });

    @Inject
    private TaskScheduler scheduler;

    @Inject
    private OptionValueStore optionValueStore;

    /**
     * Handle to the currently scheduled job, or null before the first schedule() call; it is kept
     * so that a reschedule can cancel it.
     */
    private ScheduledFuture<?> scheduledJob;

    public void handleOptionValueChanged(@Observes @Global OptionValueChangedEvent<?> event) {
        // Events for other options are ignored, so unrelated option changes never disturb the
        // running schedule.
        if (event.getOptionName().equals(CLUSTER_REGISTRATION_CRON_SCHEDULE.getName())) {
            schedule();
        }
    }

    @OnStartup
    void schedule() {
        if (scheduledJob != null) {
            // Passing false lets a run already in progress finish; only future firings are dropped
            // before the new trigger is registered.
            scheduledJob.cancel(false);
        }

        // The value is read at scheduling time, so the new job uses whatever expression is stored
        // now.
        String cronExpression = CLUSTER_REGISTRATION_CRON_SCHEDULE.get(optionValueStore);
        logger.debug("Scheduling Cluster Registration - cron expression: %s", cronExpression);

        scheduledJob = scheduler.schedule(new Runnable() {

            @Override
            @SuppressFBWarnings("BAS_BLOATED_ASSIGNMENT_SCOPE")
            public void run() {

                // The cluster list is fetched again on every firing, so clusters added after
                // scheduling are included.
                List<Cluster> clusters = clusterEntityManager.getClusterList();
                for (Cluster cluster : clusters) {
                    applicationRecordManager.checkRegistryForUpdate(cluster);
                }
            }

        }, new CronTrigger(cronExpression));
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.<Option<?>> of(CLUSTER_REGISTRATION_CRON_SCHEDULE);
    }
}
