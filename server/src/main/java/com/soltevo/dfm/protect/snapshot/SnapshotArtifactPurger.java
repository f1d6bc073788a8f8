/*
 * Runs the snapshot expire-record purge on a fixed-rate schedule and reschedules it whenever the
 * purge interval option changes. init schedules the first run after injection, and each run calls
 * SnapshotExpirationService.purgeAll. The option is dynamic, so a value change arrives as an
 * OptionValueChangedEvent; the handler cancels the current schedule and creates a new one that
 * reads the new interval. The lock serializes init and the handler, so futurePurgeTask always
 * points at the one live schedule.
 */
package com.soltevo.dfm.protect.snapshot;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.protect.MsgKey;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.concurrent.ScheduledFuture;

import net.jcip.annotations.GuardedBy;

import org.joda.time.Duration;
import org.springframework.scheduling.TaskScheduler;

@Named
@RequestScoped
public class SnapshotArtifactPurger implements OptionProvider {
    
    /**
     * Period between purge runs. It defaults to one hour, and because it is dynamic a new value
     * triggers the change handler below.
     */
    private static final Option<Duration> SNAPSHOT_EXPIRE_RECORD_PURGE_INTERVAL =
            Option.durationOption(OptionName.SNAPSHOT_EXPIRE_RECORD_PURGE_INTERVAL,
                                  MsgKey.OPTION_SNAPSHOT_EXPIRE_RECORD_PURGE_INTERVAL).defaultValue(Duration.standardHours(1)).dynamic().hidden();

    @Inject
    private TaskScheduler taskScheduler;

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private SnapshotExpirationService snapshotExpirationService;

    @GuardedBy("lock")
    private ScheduledFuture<?> futurePurgeTask;
    private final Object lock = new Object();

    @PostConstruct
    void init() {
        synchronized (lock) {
            futurePurgeTask = schedulePurge();
        }
    }

    /**
     * The interval is read from the store on every call, so rescheduling picks up a changed value.
     * Spring's scheduleAtFixedRate(Runnable, long) starts the first run as soon as possible and
     * then repeats every period in milliseconds.
     */
    private ScheduledFuture<?> schedulePurge() {
        return taskScheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                purgeExpiredSnapshotRecords();
            }
        }, SNAPSHOT_EXPIRE_RECORD_PURGE_INTERVAL.get(optionValueStore).getMillis());
    }

    @VisibleForTesting
    void purgeExpiredSnapshotRecords() {
        snapshotExpirationService.purgeAll();
    }

    public void handleSnapshotExpireRecordPurgeIntervalOptionChanged(@Observes @com.soltevo.dfm.app.common.option.OptionName(OptionName.SNAPSHOT_EXPIRE_RECORD_PURGE_INTERVAL) OptionValueChangedEvent<Duration> event) {
        synchronized (lock) {
            // If init has not scheduled anything yet, nothing is cancelled or created here.
            if (futurePurgeTask != null) {
                // Passing false lets a purge that is already running finish while stopping all
                // later runs.
                futurePurgeTask.cancel(false);
                try {
                    // After cancel, get ends with an exception, typically CancellationException,
                    // which is deliberately ignored.
                    futurePurgeTask.get();
                } catch (Exception e) {
                    // Intentionally left blank
                }

                futurePurgeTask = schedulePurge();
            }
        }
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        // Registers the interval option so the option framework knows it and can report changes to
        // it.
        return ImmutableSet.<Option<?>> of(SNAPSHOT_EXPIRE_RECORD_PURGE_INTERVAL);
    }
}
