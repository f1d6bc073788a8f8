/*
 * Runs AutoSupport on a timer through Spring's TaskScheduler and registers the four options that
 * control it. At startup it schedules two cron jobs. The main job uses the cron option, and a
 * change to that option in the global scope cancels the job and schedules it again. The daily
 * datasource job uses a fixed expression. Each run reads the enable switch, and the main job also
 * reads the HTTP flag and the recipients, so changes to those take effect at the next firing. When
 * a run decides to send, it hands the work to AutoSupportManager. The two ScheduledFuture fields
 * hold the current jobs so that rescheduling can cancel them first.
 */
package com.soltevo.dfm.autosupport;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.app.common.option.Global;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.InvalidOptionValueException;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.event.Observes;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.mail.internet.AddressException;
import jakarta.mail.internet.InternetAddress;

import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import org.springframework.scheduling.TaskScheduler;
import org.springframework.scheduling.support.CronTrigger;

@RequestScoped
@Named
class AutoSupportScheduler implements OptionProvider
{

    private static final SystemLogger logger = SystemLogger.getLogger();

    /**
     * Package-visible so tests can use it. It defaults to false, so neither scheduled job sends
     * anything until the switch is turned on.
     */
    @VisibleForTesting
    static final Option<Boolean> AUTOSUPPORT_ENABLED = Option.booleanOption(
            OptionName.AUTOSUPPORT_ENABLED,
            MsgKey.OPTION_AUTOSUPPORT_ENABLED).defaultValue(false).dynamic();

    /**
     * This tells us whether we should transmit the AutoSupport message over HTTP
     */
    private static final Option<Boolean> AUTOSUPPORT_HTTP_TRANSMISSION_ENABLED = Option.booleanOption(
            OptionName.AUTOSUPPORT_POST_TO_NETAPP_ENABLED,
            MsgKey.OPTION_AUTOSUPPORT_POST_ENABLED).defaultValue(true).hidden().dynamic();

    /**
     * Randomly chosen minute and hour used by the default cron expressions.
     */
    private static final int MINUTE = generateRandom(0, 59);
    /**
     * MINUTE and HOUR are drawn once, when the class is initialized, so every default cron
     * expression built in this run of the JVM shares them.
     */
    private static final int HOUR = generateRandom(2, 4);

    /* Returns an integer between min and max */
    private static int generateRandom(int min, int max) {
        // Math.random() lies in [0, 1), so the result lies in [min, max] inclusive. For example,
        // with min 2, max 4 and a draw of 0.7: 2 + (int)(0.7 × 3) = 2 + 2 = 4.
        return min + (int)(Math.random() * ((max - min) + 1));
    }

    /**
     * Spring six-field cron (second minute hour day-of-month month day-of-week). With MINUTE 17
     * and HOUR 3 this reads "0 17 3 ? * MON", which fires Mondays at 03:17:00. It must stay below
     * MINUTE and HOUR because static initializers run in textual order.
     */
    private static final String DEF_VALUE =  "0 " + MINUTE + " " + HOUR + " ? * MON";
    /**
     * The same minute but at hour 1 on every day. For example, MINUTE 17 gives "0 17 1 ? * *",
     * which fires daily at 01:17:00.
     */
    private static final String DEF_24H_VALUE =  "0 " + MINUTE + " 1 ? * *";
    /**
     * Only the default uses DEF_VALUE. A stored expression replaces it and is checked by the
     * constraint before it is accepted.
     */
    private static final Option<String> AUTOSUPPORT_CRON_SCHEDULE = Option.stringOption(OptionName.AUTOSUPPORT_CRON_EXPRESSION,
                                                                                        MsgKey.OPTION_AUTOSUPPORT_CRON_EXPRESSION)
        .defaultValue(DEF_VALUE)
        .hidden()
        .dynamic()
        .withConstraint(new OptionConstraint<String>()
        {
            @Override
            @SuppressFBWarnings({"SEC_SIDE_EFFECT_CONSTRUCTOR", "LEST_LOST_EXCEPTION_STACK_TRACE"})
            public void validate(OptionValueStore store, Option<String> option, String newValue, boolean asGlobalOption)
            {
                try
                {
                    // Builds a CronTrigger only to parse the expression; the trigger itself is
                    // discarded. Catching Throwable turns any parse failure into a rejected option
                    // value.
                    new CronTrigger(newValue);
                }
                catch (Throwable e)
                {
                    logger.debug("Error parsing cron expression %s", e, newValue);
                    // The parser's own message is passed into the localized error so the user can
                    // see why the expression is invalid.
                    throw new InvalidOptionValueException(option.getName(),
                                                          option.getLongName(),
                                                          newValue,
                                                          MsgKey.AUTOSUPPORT_INVALID_CRON_EXPRESSION.localize(e.getMessage()));
                }
            }
        });


    /**
     * Additional recipients to be added when sending an auto support message.
     */
    private static final Option<String> AUTOSUPPORT_EMAIL_RECIPIENTS = Option.stringOption(OptionName.AUTOSUPPORT_EMAIL_RECIPIENTS,
                                                                                           MsgKey.OPTION_AUTOSUPPORT_EMAIL_RECIPIENTS)
                                                                             .hidden()
                                                                             .dynamic()
                                                                             .withConstraint(new OptionConstraint<String>()
                                                                             {
                                                                                                 @Override
                                                                                                 @SuppressFBWarnings("LEST_LOST_EXCEPTION_STACK_TRACE")
                                                                                                 public void validate(OptionValueStore store, Option<String> option,
                                                                                                         String newValue, boolean asGlobalOption)
                                                                                                 {
                                                                                                     try
                                                                                                     {
                                                                                                         // Parses the recipients only to validate them; the
                                                                                                         // parsed set is discarded. Any AddressException
                                                                                                         // makes the option value invalid.
                                                                                                         AutoSupportEmailAddresses.parseEmailAddresses(newValue);
                                                                                                     }
                                                                                                     catch (AddressException e)
                                                                                                     {
                                                                                                         logger.debug("Error parsing email %s", e, newValue);
                                                                                                         throw new InvalidOptionValueException(option.getName(),
                                                                                                                                               option.getLongName(),
                                                                                                                                               newValue,
                                                                                                                                               MsgKey.AUTOSUPPORT_INVALID_EMAIL.localize(newValue));
                                                                                                     }
                                                                                                 }
                                                                                            });

    /**
     * This scheduler runs both Runnables built below.
     */
    @Inject private TaskScheduler scheduler;

    @Inject
    private AutoSupportManager autoSupportManager;

    @Inject
    private OptionValueStore optionValueStore;

    /**
     * Handles to the currently scheduled jobs, kept so that a reschedule can cancel the previous
     * job first. They are null until the first schedule call.
     */
    private ScheduledFuture< ? > scheduledJob;
    private ScheduledFuture< ? > scheduled24hJob;

    @Override
    public Iterable<Option< ? >> getOptions()
    {
        return ImmutableSet.of(AUTOSUPPORT_CRON_SCHEDULE, AUTOSUPPORT_EMAIL_RECIPIENTS, AUTOSUPPORT_ENABLED, AUTOSUPPORT_HTTP_TRANSMISSION_ENABLED);
    }

    /**
     * Listens to global option change events and reschedules AutoSupport when needed
     * 
     * @param event the event that was observed
     */
    public void handleOptionValueChanged(@Observes @Global OptionValueChangedEvent< ? > event)
    {
        // Only the cron option needs a reschedule. The other three options are read inside each
        // run, so their changes apply at the next firing without one.
        if (event.getOptionName().equals(AUTOSUPPORT_CRON_SCHEDULE.getName()))
        {
            scheduleAutoSupport();
        }
    }

    /**
     * Schedules the AutoSupport task as per the cron configuration
     */
    @OnStartup
    void scheduleAutoSupport()
    {
        // cancel(false) lets a run already in progress finish but stops future firings. Without
        // this step the old and the new trigger would both keep firing.
        if (scheduledJob != null)
        {
            scheduledJob.cancel(false);
        }

        // The expression is read once, when scheduling happens. Later changes reach the job only
        // through handleOptionValueChanged.
        final String cronExpression = AUTOSUPPORT_CRON_SCHEDULE.get(optionValueStore);
        logger.info("Scheduling AutoSupport - cron expression: %s", cronExpression);
        scheduledJob = scheduler.schedule(new Runnable()
        {
            @Override
            @SuppressFBWarnings("BAS_BLOATED_ASSIGNMENT_SCOPE")
            public void run()
            {
                final boolean sendToNetApp;
                final Set<InternetAddress> destinationEmailAddresses;
                try
                {
                    sendToNetApp = AUTOSUPPORT_HTTP_TRANSMISSION_ENABLED.get(optionValueStore);
                    // The recipients are parsed before the enable check, so an unparsable stored
                    // value fails the run even when AutoSupport is disabled.
                    destinationEmailAddresses = AutoSupportEmailAddresses.parseEmailAddresses(AUTOSUPPORT_EMAIL_RECIPIENTS.get(optionValueStore));
                }
                catch (AddressException e)
                {
                    Throwables.throwIfUnchecked(e);
                    // AddressException is a checked exception, so it is wrapped to escape run(),
                    // and that firing ends with an unchecked exception.
                    throw new RuntimeException(e);
                }
                // Skips the run when AutoSupport is off or when there is nowhere to send. For
                // example, with the switch enabled, HTTP transmission off and an empty recipient
                // set, nothing is generated.
                if (!AUTOSUPPORT_ENABLED.get(optionValueStore)
                    || (!sendToNetApp && destinationEmailAddresses.isEmpty()))
                {
                    return;
                }

                // Passes the HTTP flag and the parsed recipients through, and tags the message as
                // SCHEDULED.
                autoSupportManager.generateAndSendScheduledAutoSupportMessage(sendToNetApp,
                                                                              destinationEmailAddresses,
                                                                              AutoSupportType.SCHEDULED);
            }
        }, new CronTrigger(cronExpression));
    }
    
    /**
     * Schedules the daily AIQ datasource AutoSupport task
     */
    @OnStartup
    void scheduleAIQDatasource()
    {
        // Cancels the previous daily job the same way, so a repeated call does not leave two daily
        // jobs running.
        if (scheduled24hJob != null)
        {
            scheduled24hJob.cancel(false);
        }

        logger.info("Scheduling AIQ Datasource - cron expression: %s", DEF_24H_VALUE);
        // The fixed DEF_24H_VALUE expression is not backed by an option, so option changes never
        // reschedule this job.
        scheduled24hJob = scheduler.schedule(new Runnable()
        {
            @Override
            @SuppressFBWarnings("BAS_BLOATED_ASSIGNMENT_SCOPE")
            public void run()
            {
                // Only the enable switch is consulted here. The HTTP flag and the recipients
                // option are not read.
                if (AUTOSUPPORT_ENABLED.get(optionValueStore))
                {
                    // Always sends with HTTP set to true and passes null rather than an empty set
                    // for the recipients, tagging the message as AIQ_DATASOURCE.
                    Set<InternetAddress> destinationEmailAddresses = null;
                    autoSupportManager.generateAndSendScheduledAutoSupportMessage(true,
                                                                                  destinationEmailAddresses,
                                                                                  AutoSupportType.AIQ_DATASOURCE);
                }
            }
        }, new CronTrigger(DEF_24H_VALUE));
    }
}
