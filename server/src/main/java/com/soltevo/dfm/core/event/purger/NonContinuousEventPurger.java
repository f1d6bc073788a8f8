/*
 * Deletes non-continuous rows older than a configurable number of days from the ocum.event table,
 * on a weekly schedule registered with Spring's scheduler. configureTasks registers a task that
 * calls purgeEvents, together with a Trigger whose next run comes from setNextExecutionTime.
 * purgeEvents builds a single DELETE statement whose cutoff comes from purgeToDate, which reads
 * the days-ago option through OptionManager. It repeats that statement in batches and retries
 * lock-wait timeouts. init has to run before any purge so that the JDBC support base class holds
 * the injected DataSource, and getOptions publishes the days-ago option.
 */
package com.soltevo.dfm.core.event.purger;

import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableList;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.core.event.MsgKey;
import com.soltevo.dfm.core.option.OptionManager;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcDaoSupport;
import org.springframework.scheduling.Trigger;
import org.springframework.scheduling.TriggerContext;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;

@Configuration
@EnableScheduling
@RequestScoped
@Named
public class NonContinuousEventPurger extends NamedParameterJdbcDaoSupport
    implements OptionProvider, SchedulingConfigurer
{

    private static final Logger LOG = LoggerFactory.getLogger(NonContinuousEventPurger.class);

    /**
     * Batch size for the DELETE; the outer loop repeats only when a batch removed exactly this
     * many rows, so 120000 matching rows are deleted as 50000, 50000 and 20000, and then the loop
     * stops.
     */
    private static final int NUM_RECORDS_TO_DELETE = 50000;
    /**
     * Vendor error code compared against the root SQLException; 1205 is the MySQL code for lock
     * wait timeout exceeded, the only failure that is retried.
     */
    private static final int LOCK_WAIT_TIMEOUT_EXCEEDED_ERROR_CODE = 1205;
    /**
     * Counts attempts including the first: a failed attempt that raises tryCount to 1 or 2 is
     * retried, and reaching 3 gives up, so one batch gets at most three attempts.
     */
    private static final int MAX_TRY_COUNT = 3;

    // Hour of the day at which the purge job starts
    private static final int PURGE_SCHEDULED_TIME_IN_HOUR = 5;

    // Frequency to purge nonContinuous event
    private static final int PURGE_FREQUENCY_IN_DAYS = 7;

    /**
     * MessageFormat fills {0} with the quoted cutoff timestamp and {1} with the limit; the limit
     * is passed as a String because an Integer would be formatted with locale grouping such as
     * "50,000" and break the SQL.
     */
    private static final String DELETE_SQL =
        "DELETE FROM ocum.event " + "WHERE isContinuous = 0 " + "AND eventTimeStamp <= \"{0}\" "
            + "LIMIT {1}";

    /**
     * Days-ago threshold for the purge, defaulting to 1 and constrained to at least 1, so events
     * newer than one day are never selected.
     */
    private static final Option<Integer> NON_CONTINUOUS_EVENT_PURGE_UNTIL_DAYS_AGO =
        Option
            .intOption(OptionName.NON_CONTINUOUS_EVENT_PURGE_UNTIL_DAYS_AGO, MsgKey.OPTION_NONCONTINUOUS_EVENT_PURGE_DAYS_AGO).defaultValue(1).withConstraint(Constraints.minOne())
            .dynamic();

    @Autowired
    private DataSource dataSource;

    @Autowired
    private OptionManager optionManager;

    @PostConstruct
    public void init()
    {
        // Hands the injected DataSource to NamedParameterJdbcDaoSupport; without this,
        // getJdbcTemplate() in purgeEvents has no template to return.
        setDataSource(dataSource);
    }

    /**
     * Deletes non-continuous events older than the configured number of days, in batches,
     * until a batch deletes fewer rows than the batch size.
     */
    private void purgeEvents()
    {
        StopWatch stopWatch =
            new StopWatch().withCategory("dfm.noncontinuous.event").withTag("noncontinuous.event.purger").start();
        // The cutoff is computed once before the loop, so every batch in one run deletes against
        // the same timestamp even if the run takes a long time.
        Object[] args = { purgeToDate(), String.valueOf(NUM_RECORDS_TO_DELETE) };
        String formattedSql = MessageFormat.format(DELETE_SQL, args);
        int numRowsDeleted = 0;
        do
        {
            // The retry counter is reset for each batch, so every batch gets its own three
            // attempts.
            int tryCount = 0;
            while (true)
            {
                try
                {
                    /**
                     * update() take a formatted string
                     */
                    numRowsDeleted = getJdbcTemplate().update(formattedSql);
                    break;
                }
                catch (Exception ex)
                {
                    // get the root cause, if it is SQL exception
                    Throwable rootCause = Throwables.getRootCause(ex);
                    if (rootCause instanceof SQLException
                        && ((SQLException) rootCause).getErrorCode() == LOCK_WAIT_TIMEOUT_EXCEEDED_ERROR_CODE)
                    {
                        // Pre-increment means the first timeout gives tryCount 1 (retry), the
                        // second gives 2 (retry), and the third gives 3, which falls to the
                        // give-up branch.
                        if (++tryCount < MAX_TRY_COUNT)
                        {
                            LOG.info("{} retry {} out of {}", rootCause.getClass().getName(), tryCount, MAX_TRY_COUNT);
                            continue;
                        }
                        else
                        {
                            LOG.info(
                                "{} retry {} out of {}, try later, exception follows: {}",
                                rootCause.getClass().getName(), tryCount, MAX_TRY_COUNT,
                                rootCause.getMessage());
                        }
                        // Forcing zero ends the outer do-while, so the remaining batches wait for
                        // the next scheduled run.
                        numRowsDeleted = 0;
                        break;
                    }
                    else
                    {
                        // Any other root cause, SQL or not, is logged and ends this run without
                        // retrying.
                        LOG.error("Error while purging non-continuous events: {}", rootCause.getMessage());
                        numRowsDeleted = 0;
                        break;
                    }
                }
            }
        }
        while (numRowsDeleted == NUM_RECORDS_TO_DELETE);

        // Reached on both success and give-up paths, because every failure breaks out of the loops
        // rather than propagating.
        stopWatch.stopAndLog();
    }

    private String purgeToDate()
    {
        final Option<Integer> purgeEventsDaysAgo = optionManager.getOption(OptionName.NON_CONTINUOUS_EVENT_PURGE_UNTIL_DAYS_AGO.getName());
        final int daysAgo = optionManager.getOptionValue(purgeEventsDaysAgo);
        // Uses the system default time zone; with daysAgo 1, the cutoff is the current wall-clock
        // time one day earlier, formatted to milliseconds.
        LocalDateTime daysAgoDate = LocalDateTime.now().minusDays(daysAgo);
        return daysAgoDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"));
    }

    @Override
    public Iterable<Option<?>> getOptions()
    {
        return ImmutableList.<Option<?>> of(NON_CONTINUOUS_EVENT_PURGE_UNTIL_DAYS_AGO);
    }

    @Override
    public void configureTasks(ScheduledTaskRegistrar taskRegistrar)
    {

        taskRegistrar.addTriggerTask(new Runnable()
        {
            @Override
            public void run()
            {

                purgeEvents();
            }
        }, new Trigger()
        {

            @Override
            public Instant nextExecution(TriggerContext triggerContext)
            {
                // Null before the task has ever completed, as on the first scheduling after
                // startup.
                Instant lastCompletion = triggerContext.lastCompletion();
                if (lastCompletion == null)
                {
                    return setNextExecutionTime(LocalDate.now());
                }
                else
                {
                    // Converts to a local date in the system zone, dropping the time of day, so
                    // the completion time within that day does not shift the next run.
                    LocalDate lastExecDate = lastCompletion.atZone(ZoneId.systemDefault()).toLocalDate();
                    return setNextExecutionTime(lastExecDate);
                }
            }
        });

    }

    /**
     * Computes the next execution time of the purge job
     * @param date the date of the last completion, or today if there was none.
     */
    private Instant setNextExecutionTime(LocalDate date)
    {

        // A completion at any time on day D gives day D+7 at 05:00 local time; at startup the base
        // is today, so the first purge is a week away rather than immediate.
        LocalDateTime nextWeek = date.atStartOfDay().plusDays(PURGE_FREQUENCY_IN_DAYS).plusHours(PURGE_SCHEDULED_TIME_IN_HOUR);
        Instant nextInstant = nextWeek.atZone(ZoneId.systemDefault()).toInstant();
        LOG.debug("Next non-continuous event purge time = {}", nextInstant);
        return nextInstant;
    }
}
