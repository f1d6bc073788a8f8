/*
 * Creates one AnnotationHistoryConsolidator for each history metadata entry at startup and gives
 * each its own dynamic interval option, which falls back to a shared default interval option. Each
 * consolidator is then run repeatedly on a TaskScheduler, with a random first start. Option-change
 * events reschedule either every consolidator or only the one whose option changed, under a lock
 * that guards the map of scheduled futures. Each run, scheduled or ad hoc through the JMX
 * operation, synchronizes on its consolidator, so runs of one consolidator never overlap and
 * rescheduling can wait for a running one by briefly taking that monitor.
 */
package com.soltevo.dfm.da.history.consolidation;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.app.common.option.Global;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.da.history.HistoryMetadata;
import com.soltevo.dfm.da.history.HistoryMetadataManager;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import net.jcip.annotations.GuardedBy;

import org.joda.time.Duration;
import org.joda.time.Period;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.scheduling.TaskScheduler;

@Named
@ApplicationScoped
@ManagedResource(description = "Manages execution of history consolidators")
public class HistoryConsolidatorManager implements OptionProvider {

    private static final SystemLogger logger = SystemLogger.getLogger(HistoryConsolidatorManager.class);
    /**
     * Used only to format planned start times for debug logging.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    /**
     * Read at startup and on every reschedule. If false at startup nothing is scheduled, and
     * handleOptionValueChanged takes no action when this flag changes.
     */
    private static final Option<Boolean> CONSOLIDATION_ENABLED_OPTION = Option.booleanOption(OptionName.HISTORY_CONSOLIDATION_ENABLED_OPTION, MsgKey.OPTION_HISTORY_CONSOLIDATION_ENABLED)
            .defaultValue(true).hidden();
    /**
     * Shared one-hour fallback for every per-type interval option; changing it reschedules all
     * consolidators.
     */
    private static final Option<Duration> DEFAULT_INTERVAL_OPTION =
            Option.durationOption(OptionName.HISTORY_DEFAULT_INTERVAL_OPTION, MsgKey.OPTION_HISTORY_DEFAULT_CONSOLIDATION_INTERVAL).
                defaultValue(Period.hours(1).toStandardDuration()).dynamic();

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private HistoryMetadataManager metadataManager;

    @Inject
    private NamedParameterJdbcTemplate jdbcTemplate;

    @Inject
    private TaskScheduler scheduler;

    /**
     * Filled once in init and only read afterwards; keyed by per-type option, so an option found
     * for an event leads straight to its consolidator.
     */
    private final Map<Option<Duration>, AnnotationHistoryConsolidator> consolidatorsByOption = Maps.newHashMap();

    /**
     * Live schedule for each consolidator; a missing entry means the consolidator is unscheduled
     * and will stay that way.
     */
    @GuardedBy("lock")
    private Map<AnnotationHistoryConsolidator, ScheduledFuture<Void>> futuresByConsolidator = Maps.newHashMap();

    private final Object lock = new Object();

    private final Random random = new Random();

    /**
     * The option name uses the lowercase simple class name, e.g. a class named ManagedVolume
     * yields history.managedvolume.consolidation.interval.
     */
    @PostConstruct
    public void init() {
        // make and store a consolidator (and associated option) for every consolidatable entity
        for (HistoryMetadata metadata : metadataManager.getAllMetadata()) {
            AnnotationHistoryConsolidator consolidator = new AnnotationHistoryConsolidator(metadata, jdbcTemplate);
            Option<Duration> option = Option.durationOption(String.format("history.%s.consolidation.interval", consolidator.getType()),
                    RbacPrivilege.System_Administer,
                    MsgKey.OPTION_HISTORY_CONSOLIDATION_INTERVAL, consolidator.getType()).defaultValueOption(DEFAULT_INTERVAL_OPTION).dynamic();
            consolidatorsByOption.put(option, consolidator);
        }

        synchronized (lock) {
            // Checked only here at startup; when disabled, no futures are created, so later
            // interval changes also schedule nothing.
            if (CONSOLIDATION_ENABLED_OPTION.get(optionValueStore)) {
                for (Map.Entry<Option<Duration>, AnnotationHistoryConsolidator> entry : consolidatorsByOption.entrySet()) {
                    // Each consolidator starts with its own option's current value, which falls
                    // back to DEFAULT_INTERVAL_OPTION when unset.
                    ScheduledFuture<Void> future = scheduleConsolidation(entry.getValue(), entry.getKey().get(optionValueStore));
                    futuresByConsolidator.put(entry.getValue(), future);
                }
            }
        }
    }

    /**
     * Matches className case-insensitively against each lowercase simple name, so ManagedVolume
     * and managedvolume both match; the first match runs once, now, and periodic schedules are
     * untouched. The run still synchronizes on the consolidator, so it waits behind any scheduled
     * run in progress. IllegalArgumentException is thrown when no type matches.
     */
    @ManagedOperation(description = "Run a single consolidator")
    @ManagedOperationParameters({
        @ManagedOperationParameter(name = "className", description = "Simple name of the entity class to consolidate history for")
    })
    public void runAdHocConsolidation(String className) {
        for (AnnotationHistoryConsolidator consolidator : consolidatorsByOption.values()) {
            if (consolidator.getType().equalsIgnoreCase(className)) {
                scheduler.schedule(new HistoryConsolidatorRunnable(consolidator), new Date());
                return;
            }
        }

        throw new IllegalArgumentException("No consolidator found for class " + className);
    }

    /**
     * Called when an option has changed and rescheduling for the affected consolidator(s) may be necessary
     */
    public void handleOptionValueChanged(@Observes @Global final OptionValueChangedEvent<Duration> event) {
        // Null when no option of this provider has that name; such events are ignored.
        Option<Duration> option = getOptionByName(event.getOptionName());
        if (option == null || option.equals(CONSOLIDATION_ENABLED_OPTION)) {
            // No action to take
        } else if (option.equals(DEFAULT_INTERVAL_OPTION)) {
            // Re-schedule all consolidators with their current intervals
            for (Map.Entry<Option<Duration>, AnnotationHistoryConsolidator> entry : consolidatorsByOption.entrySet()) {
                // Reads each consolidator's own option, so types with an explicit interval keep it
                // while those falling back pick up the new default.
                rescheduleConsolidator(entry.getValue(), entry.getKey().get(optionValueStore));
            }
        } else {
            // Re-schedule the affected consolidator
            rescheduleConsolidator(consolidatorsByOption.get(option), event.getNewValue());
        }
    }

    /**
     * Builds a new set each call from all per-type interval options plus both global options;
     * getOptionByName searches this set.
     */
    @Override
    public Iterable<Option<?>> getOptions() {
        Collection<Option<?>> options = Sets.newHashSet((Set) consolidatorsByOption.keySet());
        options.add(DEFAULT_INTERVAL_OPTION);
        options.add(CONSOLIDATION_ENABLED_OPTION);
        return options;
    }
    
    /**
     * Linear search by exact name. The null default makes Iterables.find return null instead of
     * throwing when nothing matches. The enabled flag is also returned through this cast, but the
     * caller only compares it with equals.
     */
    @SuppressFBWarnings(value = "NP_NONNULL_PARAM_VIOLATION", justification = "Findbugs ignores @NullableDecl of checkerframework")
    private Option<Duration> getOptionByName(final String optionName) {
        return (Option<Duration>) Iterables.find(getOptions(), new Predicate<Option<?>>() {
            @Override
            public boolean apply(Option<?> input) {
                return input.getName().equals(optionName);
            }
        }, null);
    }

    /**
     * Re-schedules consolidator with a new interval.
     */
    @VisibleForTesting
    void rescheduleConsolidator(AnnotationHistoryConsolidator consolidator, Duration newDuration) {
        synchronized (lock) {
            // When disabled, existing futures are kept and nothing is rescheduled.
            if (!CONSOLIDATION_ENABLED_OPTION.get(optionValueStore)) return;
            ScheduledFuture<Void> future = futuresByConsolidator.remove(consolidator);
            // Only a consolidator that already has a schedule is rescheduled; one without an entry
            // is not scheduled here.
            if (future != null) {
                // Cancel without interrupt, then wait so the old and new schedules never run the
                // consolidator at the same time; each run holds the consolidator's monitor.
                // The lock is held while waiting.
                future.cancel(false);
                synchronized (consolidator) {
                    // Wait for any in-progress runs to complete
                }
                // The new schedule again gets a random first start within newDuration.
                ScheduledFuture<Void> newFuture = scheduleConsolidation(consolidator, newDuration);
                futuresByConsolidator.put(consolidator, newFuture);
            }
        }
    }

    /**
     * Schedules consolidation to run repeatedly with a fixed delay equal to the
     * given duration, starting at a random time within the first duration.
     */
    private ScheduledFuture<Void> scheduleConsolidation(AnnotationHistoryConsolidator consolidator, Duration duration) {
        // Let the jobs start at anytime within the next duration-bound time period,
        // to avoid multiple consolidators starting at exactly the same time.
        Date startTime = new Date(System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(random.nextInt(duration.toStandardSeconds().getSeconds()), TimeUnit.SECONDS));

        logger.debug("Will run %s consolidator at %s", consolidator.getType(), dateFormat.format(startTime));
        // With a fixed delay, the wait counts from the end of one run to the start of the next, so
        // a long run pushes later runs back.
        return (ScheduledFuture<Void>) scheduler.scheduleWithFixedDelay(new HistoryConsolidatorRunnable(consolidator), startTime, duration.getMillis());
    }

    /**
     * Wraps one consolidator for the scheduler and times each run under the dfm.history category
     * with a per-type tag.
     */
    private static class HistoryConsolidatorRunnable implements Runnable {

        private final AnnotationHistoryConsolidator consolidator;

        private HistoryConsolidatorRunnable(AnnotationHistoryConsolidator consolidator) {
            this.consolidator = consolidator;
        }

        @Override
        public void run() {
            StopWatch stopWatch = new StopWatch()
                    .withCategory("dfm.history")
                    .withTag("historyConsolidator.%s", consolidator.getType())
                    .start();
            // This monitor serializes scheduled and ad hoc runs, and rescheduleConsolidator waits
            // on it.
            synchronized (consolidator) {
                consolidator.consolidateHistory();
            }
            // The timing is logged only when consolidateHistory returns normally.
            stopWatch.stopAndLog();
        }
    }
}
