/*
 * Deletes old events from the database in batches through a stored procedure, inside one
 * transaction, and reports how many rows were removed and which cutoff was used. The cutoff age
 * comes from a caller, a JMX operation, the Quartz job via run(), or the EVENTS_PURGE_AGE option,
 * which must lie between one week and 1035 days. Each pass of the loop asks the procedure to
 * delete up to 50000 rows and retries a batch that hits a lock wait timeout. The loop stops once a
 * batch deletes nothing or an error ends it, and the results leave the transaction callback
 * through two holders.
 */
package com.soltevo.dfm.core.event.purger;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableList;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.common.util.Holder;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.InvalidOptionValueException;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.event.MsgKey;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.entity.platform.event.EventSeverity;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.math.BigInteger;
import java.sql.SQLException;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.query.NativeQuery;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.springframework.core.convert.ConversionService;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

@RequestScoped
@ManagedResource
@Named
public class EventPurger implements OptionProvider, Runnable {
    
    private static final SystemLogger logger = SystemLogger.getLogger(EventPurger.class);
    /**
     * Row limit passed to the stored procedure for each batch.
     */
    private static final int NUM_RECORDS_TO_DELETE = 50000;
    /**
     * Only SQL errors with this vendor code are retried; every other failure ends the purge.
     */
    private static final int LOCK_WAIT_TIMEOUT_EXCEEDED_ERROR_CODE = 1205;
    /**
     * Counts attempts per batch including the first: tryCount reaches 1 and 2 on the two retries,
     * and at 3 the batch is given up.
     */
    private static final int MAX_TRY_COUNT = 3;
    private static final int MAX_EVENT_RETENTION_PERIOD_IN_DAYS = 1035;

    /**
     * The 180-day default becomes 259200 minutes and then a Duration, with each day counted as 24
     * hours. The constraint rejects values below one week or above 1035 days.
     */
    @VisibleForTesting
    static final Option<Duration> EVENTS_PURGE_AGE = Option.durationOption(OptionName.EVENT_PURGE_AGE, MsgKey.OPTION_EVENT_PURGE_AGE)
            .deprecatedName("eventsPurgeInterval")
            .defaultValue(Period.days(180).toStandardMinutes().toStandardDuration())
            .withConstraint(new OptionConstraint<Duration>() {
                @Override
                public void validate(OptionValueStore optionValueStore,
                                     Option<Duration> option,
                                     Duration value,
                                     boolean forGlobalOption) {
                    if (value.compareTo(Period.weeks(1).toStandardDuration()) < 0) {
                        throw new InvalidOptionValueException(option.getName(), option.getLongName(),
                                option.convertValueToRawValue(optionValueStore, value),
                                MsgKey.OPTION_EVENT_PURGE_AGE_LESS_THAN_WEEK.localize());
                    }

                    // The upper bound is 1035 days of 24 hours; an equal value passes, since only
                    // a strictly greater duration is rejected.
                    if (value.compareTo(Period.days(MAX_EVENT_RETENTION_PERIOD_IN_DAYS).toStandardDuration()) > 0) {
                        throw new InvalidOptionValueException(option.getName(), option.getLongName(),
                                option.convertValueToRawValue(optionValueStore, value),
                                MsgKey.OPTION_EVENT_PURGE_AGE_MORE_THAN_THIRTY_FOUR_MONTHS.localize());
                    }
                }
            })
            .dynamic();

    @Inject
    private Session session;


    
    @Inject
    private TransactionTemplate transactionTemplate;

    @Inject
    private ConversionService conversionService;

    @Inject
    private OptionValueStore optionvaluestore;


    @ManagedOperation(description = "Run ad-hoc event purging")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "purgeOlderThan", description = "Duration (in HH:MM:SS) specifying age of events which are eligible for purging")
    })
    public EventPurgeResult purgeEventsOlderThan(String purgeOlderThan) {
        // How the text is parsed depends on the converters registered in the ConversionService;
        // the result goes to the Duration overload.
        Duration purgeInterval = conversionService.convert(purgeOlderThan, Duration.class);
        return purgeEventsOlderThan(purgeInterval);
    }

    public EventPurgeResult purgeEventsByScheduler() {
        // Reads the option on each call, so a changed purge age applies to the next scheduled run.
        return purgeEventsOlderThan(EVENTS_PURGE_AGE.get(optionvaluestore));
    }

    public EventPurgeResult purgeEventsOlderThan(final Duration purgeAge) {
        StopWatch stopWatch = new StopWatch().withCategory("dfm.event")
                .withTag("event.purger")
                .start();

        // Holders carry results out of the anonymous callback, because the locals it captures must
        // be effectively final.
        final Holder<Integer> numberOfEventsPurged = Holder.create();
        final Holder<DateTime> earliestTimestampCutoff = Holder.create();
        // All batches and retries run inside this one transaction. If execute throws, the
        // stopwatch is not stopped and no result is returned.
        transactionTemplate.execute(new TransactionCallback<Object>() {
            @Override
            public Object doInTransaction(TransactionStatus status) {
                // Events are purged in batches through a stored procedure until a batch deletes nothing.
            	DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
                // The cutoff is computed once, in the JVM default time zone, so every batch uses
                // the same bound. For example, a purge age of 7 days gives now minus 168 hours.
                DateTime earliestTimestampToKeep = new DateTime().minus(purgeAge);
                // Passed to the procedure as text at seconds precision, so milliseconds are
                // dropped.
                String timestamp = formatter.print(earliestTimestampToKeep);
                numberOfEventsPurged.value = 0;
                int tryCount = 0;
                int numDeleted = 0;
                int accDeleted = 0;
                while (true) {
                    try {
                    	// Reset before each call, so a failed attempt leaves 0 and ends the loop
                    	// below unless the attempt is retried.
                    	numDeleted =0;
                        // The procedure receives the information severity's ordinal, the text
                        // cutoff and the batch limit, and its first result row holds the deleted
                        // count.
                        NativeQuery<BigInteger> query =
                                session.createNativeQuery("call ocum.event_purge_proc(:informationSeverity,:earliestTimestampToKeep,:numRecordsToDelete)",
                                        BigInteger.class)
                                .setParameter("informationSeverity", EventSeverity.information.ordinal())
                                .setParameter("earliestTimestampToKeep", timestamp)
                                .setParameter("numRecordsToDelete",NUM_RECORDS_TO_DELETE);
                        List<BigInteger> result = query.list();
                        // An empty result counts as zero rows deleted, which also ends the loop.
                        if (!result.isEmpty()) {
                            numDeleted = result.get(0).intValue();
                            logger.info(MsgKey.EVENT_PURGER_PURGED_EVENTS, numDeleted, earliestTimestampToKeep.toDate());
                        }
                        accDeleted = accDeleted + numDeleted;
                    } catch (Exception ex) {
                        // The root cause decides the handling, because the SQLException may arrive
                        // wrapped by Hibernate or Spring.
                        Throwable rootCause = Throwables.getRootCause(ex);
                        if (rootCause instanceof  SQLException) {
                            if (((SQLException) rootCause).getErrorCode() == LOCK_WAIT_TIMEOUT_EXCEEDED_ERROR_CODE) {
                                // Pre-increment: the first and second timeouts retry the same
                                // batch, and continue skips the tryCount reset. The third timeout
                                // is logged and the purge gives up.
                                if (++tryCount < MAX_TRY_COUNT) {
                                    logger.info("{} retry {} out of {}", rootCause.getClass().getName(), tryCount, MAX_TRY_COUNT);
                                    continue;
                                }
                                else  {
                                    logger.info("{} retry {} out of {}, try later, exception follows: {}",
                                            rootCause.getClass().getName(),
                                            tryCount,
                                            MAX_TRY_COUNT,
                                            rootCause.getMessage());
                                }
                            }
                            else {
                                logger.error("Error while purging events: {}", rootCause.getMessage());
                            }
                        }
                        else {
                            logger.error("Error while purging events: {}", rootCause.getMessage());
                        }
                    }
                    // Reached after a successful batch or a failure that was given up, so each new
                    // batch starts with a full set of attempts.
                    tryCount = 0;

                    // Example: 120000 eligible rows give batches of 50000, 50000, 20000 and then
                    // 0, so the loop stops with accDeleted at 120000.
                    if (numDeleted > 0) {
                        // More events may remain, delete the next batch
                        continue;
                    }
                    break;
                }
                // Holds the total of the successful batches even when an error ended the loop
                // early.
                numberOfEventsPurged.value = accDeleted;
                earliestTimestampCutoff.value = earliestTimestampToKeep;
                return null;

            }
        });
        stopWatch.stopAndLog();
        return new EventPurgeResult(numberOfEventsPurged.value, earliestTimestampCutoff.value);
    }

    /**
     * Immutable pair of purged count and cutoff, returned to direct callers and through the JMX
     * operation.
     */
    public static class EventPurgeResult {
        private final int numberOfEventsPurged;
        private final DateTime timeStampCutOff;


        public EventPurgeResult(int numberOfEventPurged, DateTime timeStampCutOff) {
            this.numberOfEventsPurged = numberOfEventPurged;
            this.timeStampCutOff = timeStampCutOff;
        }

        public int getNumberOfEventsPurged() {
            return numberOfEventsPurged;
        }

        public DateTime getTimeStampCutOff() {
            return timeStampCutOff;
        }
    }

    @Override
    public void run() {
        // Entry point for the Quartz job, which EventPurgerScheduler builds with this class as its
        // runnable.
        purgeEventsByScheduler();
    }

    /**
     * Purges events using the changed purge age.
     *
     * @param event {@link OptionValueChangedEvent}
     */
    public void handleEventPurgeIntervalOptionChanged(@Observes @com.soltevo.dfm.app.common.option.OptionName(OptionName.EVENT_PURGE_AGE)
                                                      OptionValueChangedEvent<Duration> event) {
        // Purges at once with the new age, read from the option store rather than from the event.
        purgeEventsOlderThan(EVENTS_PURGE_AGE.get(optionvaluestore));
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        // Exposes the purge-age option through OptionProvider.
        return ImmutableList.of(EVENTS_PURGE_AGE);
    }
}
