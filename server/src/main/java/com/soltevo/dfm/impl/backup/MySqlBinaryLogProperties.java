/*
 * Keeps the MySQL binary log consolidation and purge schedules in step with the stored global
 * options and the backup schedule. Consolidation state lives in two hidden dynamic options, an
 * enabled flag and a cron string, both read from and written to the injected option store. Every
 * method that changes the consolidation schedule ends in applyBinaryLogConsolidationSchedule,
 * which writes the cron string and enables or disables the job together. The consolidation time is
 * derived from the backup cron as a daily job twelve hours later. The purge job is switched on
 * only while no backup schedule is stored, and option-change events for this provider's options
 * re-run the consolidation logic.
 */
package com.soltevo.dfm.impl.backup;

import static com.soltevo.dfm.common.option.Option.booleanOption;
import static com.soltevo.dfm.common.option.Option.containsOptionNamed;
import static com.soltevo.dfm.common.option.Option.stringOption;
import static com.soltevo.dfm.impl.backup.BackupProperties.BACKUP_SCHEDULE_FREQUENCY;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.app.common.option.Global;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.option.MutableOptionValueStore;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.core.scheduling.CronExpression;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

/**
 * MYSQL_TAG
 *
 * Contains properties related to binary log consolidation and binary log purge.
 */
@Named
@RequestScoped
public class MySqlBinaryLogProperties implements OptionProvider {

    private static AuditLogger auditLogger = AuditLogger.getAuditLogger();
    private static Logger logger = LoggerFactory.getLogger(MySqlBinaryLogProperties.class);

    private static final String EMPTY_STRING = "";
    private static final int HOURS_IN_A_DAY = 24;
    /**
     * Hours added to the backup hour to place consolidation; the sum is wrapped modulo
     * HOURS_IN_A_DAY so the result stays within 0 to 23.
     */
    private static final int SHIFT_DEALY_IN_HOURS = 12;


    /**
     * Purge schedule job cron expression string.
     */
    private static final String BINARY_LOG_PURGE_FREQUENCY = "0 0/30 * 1/1 * ? *";

    /**
     * Public, unlike the two consolidation options; its default is the fixed purge expression
     * above, whereas the consolidation cron defaults to empty, which here means no job.
     */
    public static final Option<String> BINARY_LOG_PURGE_SCHEDULE_FREQUENCY =
            stringOption(OptionName.BINARY_LOG_PURGE_SCHEDULE_FREQUENCY, MsgKey.OPTION_BINARY_LOG_PURGE_SCHEDULE_FREQUENCY)
            .defaultValue(BINARY_LOG_PURGE_FREQUENCY).dynamic().hidden();


    /**
     * Stores Binary log consolidation job cron expression string.
     */
    private static final Option<String> BINARY_LOG_CONSOLIDATION_SCHEDULE_FREQUENCY =
            stringOption(OptionName.BINARY_LOG_CONSOLIDATION_SCHEDULE_FREQUENCY, MsgKey.OPTION_BINARY_LOG_CONSOLIDATION_SCHEDULE_FREQUENCY)
            .defaultValue(EMPTY_STRING).dynamic().hidden();


    /**
     * Stores option for binary log consolidation.
     */
    private static final Option<Boolean> BINARY_LOG_CONSOLIDATION_ENABLED =
            booleanOption(OptionName.BINARY_LOG_CONSOLIDATION_ENABLED, MsgKey.OPTION_BINARY_LOG_CONSOLIDATION_SCHEDULE_FREQUENCY)
            .defaultValue(false).dynamic().hidden();



    @Inject
    private MutableOptionValueStore optionValueStore;

    @Inject
    private MySqlBackupProperties mySqlBackupProperties;

    @Inject
    private BackupProperties backupProperties;

    @Inject
    private BackupScheduleManager backupScheduleManager;


    /**
     * Will be called on application startup by OnStartupLifecycleManager.
     */
    @OnStartup
    void init(){
        // Only the interim dump directory is prepared at startup; this method does not touch the
        // consolidation or purge schedules.
        if(isBinaryLogConsolidationEnabled()){
            mySqlBackupProperties.ensureInterimDatabaseDumpDirectory();
        }
    }

    public boolean isBinaryLogConsolidationEnabled(){
        // Consolidation counts as enabled purely from the stored user flag; no backup or schedule
        // state is consulted.
        return isBinaryLogConsolidationEnabledByUser();
    }

    public String getBinaryLogConsolidationFrequency(){
        return BINARY_LOG_CONSOLIDATION_SCHEDULE_FREQUENCY.get(optionValueStore);
    }

    public boolean isBinaryLogConsolidationScheduleFrequenceyEmpty(){
        // Whitespace-only values count as empty, matching the blank check in
        // applyBinaryLogConsolidationSchedule.
        return BINARY_LOG_CONSOLIDATION_SCHEDULE_FREQUENCY.get(optionValueStore).trim().equals(EMPTY_STRING);
    }

    /**
     * Performs following operations:
     * <ul>
     * <li>Checks binary log consolidation is enabled or not.
     * <ul><li>If yes, calculates and applies consolidation schedule.</li>
     *     <li>Otherwise, deletes consolidation schedule.</li>
     * </ul></li>
     * </ul>
     *
     */
    public void checkAndSetBinaryLogConsolidationSchedule(){

        // Unlike enforceBinaryLogConsolidationSchedule, this always recomputes from the backup
        // schedule and replaces any stored consolidation cron.
        if(isBinaryLogConsolidationEnabled()){

            // May be empty when no backup schedule is stored or weekly backup is off; apply then
            // deletes the job even though consolidation is enabled.
            String cronExpression  = computeBinaryLogConsolidationSchedule();
            logger.debug(String.format("New Binary log consolidation schedule cron expression computed as: %s.", cronExpression));

            applyBinaryLogConsolidationSchedule(cronExpression);
        } else {

            // Clearing the cron also disables the job, so the stored value and the job state
            // change together.
            applyBinaryLogConsolidationSchedule(EMPTY_STRING);
        }
    }


    public void switchOffBinaryLogConsolidationSchedule(){

        // Ignores the enabled flag, so the job is removed and the cron cleared even while
        // consolidation stays enabled; a later checkAndSet or enforce call can schedule it again.
        applyBinaryLogConsolidationSchedule(EMPTY_STRING);
    }


    /**
     * If binary log consolidation is enabled:
     * <ul>
     * <li>if weekly backup is enabled and consolidation schedule frequency is empty, computes a new cron expression and schedules the job.</li>
     * <li>otherwise enforces the existing consolidation schedule frequency.</li>
     * </ul>
     * If binary log consolidation is disabled, the consolidation schedule is deleted.
     */
    public void enforceBinaryLogConsolidationSchedule(){

        if(isBinaryLogConsolidationEnabled()){


            String cronExpression  = getBinaryLogConsolidationFrequency();


            // Recomputes only when the stored cron is blank and weekly backup is on; in every
            // other enabled case the stored value is reapplied as is, and a blank one then deletes
            // the job.
            if(backupProperties.isWeeklyBackupScheduleEnabled() && cronExpression.trim().equals(EMPTY_STRING)){

                logger.info(String.format("Backup weekly schedule is enabled and Binary log consolidation schedule is empty. Computing consolidation schedule."));


                cronExpression  = computeBinaryLogConsolidationSchedule();
                logger.debug(String.format("New Binary log consolidation schedule cron expression computed as: %s.", cronExpression));

            } else {

                logger.info(String.format("Enforcing existing Binary log consolidation schedule cron expression: %s.", cronExpression));
            }


            // Reapplying a non-blank cron re-runs the directory check and re-enables the job even
            // when the stored value did not change.
            applyBinaryLogConsolidationSchedule(cronExpression);

        } else {

            applyBinaryLogConsolidationSchedule(EMPTY_STRING);
        }
    }


    /**
     * Checks if weekly backup schedule is empty.
     * If backup schedule (weekly backup schedule) is empty,
     * then enables binary log purge schedule, otherwise disables it.
     */
    public void checkAndSetBinaryLogPurgeSchedule(){


        // Purge runs only while no backup schedule is stored; once one exists the purge job is
        // disabled. Emptiness is tested here without trimming, unlike the consolidation checks.
        if(BACKUP_SCHEDULE_FREQUENCY.get(optionValueStore).isEmpty()){


            // The purge cron comes from its own option, which defaults to
            // BINARY_LOG_PURGE_FREQUENCY.
            String cronExpression = BINARY_LOG_PURGE_SCHEDULE_FREQUENCY.get(optionValueStore);
            backupScheduleManager.enableBinaryLogPurgeSchedule(cronExpression);

            logger.info("Binary log purge schedule is marked Enabled.");


        } else {
            backupScheduleManager.disableBinaryLogPurgeSchedule();

            logger.info("Binary log purge schedule is marked disabled.");
        }
    }
    /**
     * This method handles base options value changed
     * @param optionValueChangedEvent
     */
    @Transactional
    @SuppressWarnings("unchecked")
    public void handleOptionValueChanged(@Observes @Global OptionValueChangedEvent<?> optionValueChangedEvent) {


        // Filters events to this provider's three options; a purge-frequency change passes this
        // check but matches neither branch below, so nothing is rescheduled for it.
        if (containsOptionNamed(getOptions(), optionValueChangedEvent.getOptionName())) {

            //If log consolidation enabled option is changed
            if (optionValueChangedEvent.getOptionName().equals(BINARY_LOG_CONSOLIDATION_ENABLED.getName())) {

                // The event value is cast directly, so this branch expects the flag option's event
                // to carry a Boolean.
                Boolean newValue = (Boolean) optionValueChangedEvent.getNewValue();

                if(newValue){
                    logger.info("Binary log consolidation is now ENABLED by user");
                } else {
                    logger.info("Binary log consolidation is now DISABLED by user");
                }

                // checkAndSetBinaryLogConsolidationSchedule reads the flag from the option store
                // rather than using newValue, and recomputes the cron from the backup schedule.
                checkAndSetBinaryLogConsolidationSchedule();
            }

            if (optionValueChangedEvent.getOptionName().equals(BINARY_LOG_CONSOLIDATION_SCHEDULE_FREQUENCY.getName())) {

                String oldCronExpressionString = (String) optionValueChangedEvent.getOldValue();
                String newCronExpressionString= (String) optionValueChangedEvent.getNewValue();
                logger.info(String.format("User attempted to change Global option: %s%n", new Object[] {BINARY_LOG_CONSOLIDATION_SCHEDULE_FREQUENCY.getName()}));
                logger.debug(String.format("Global option old value: %s%n", new Object[] {oldCronExpressionString}));
                logger.debug(String.format("Global option new value: %s%n", new Object[] {newCronExpressionString}));

                // The comparison ignores case; an unchanged value is only logged and the schedule
                // is not reapplied.
                if(!newCronExpressionString.equalsIgnoreCase(oldCronExpressionString)){
                    // The value is parsed through CronExpression, and the string applied is the
                    // one the parsed expression returns, not the raw event value.
                    CronExpression newExpression = CronExpression.getNewInstance(newCronExpressionString);

                    if(isBinaryLogConsolidationEnabled()){
                        applyBinaryLogConsolidationSchedule( newExpression.getCronExpressionString());
                    } else {
                        logger.info("Binary log consolidation is not applicable right now. Can't apply new cron expression.");
                        // With consolidation disabled, the new value is overwritten with empty and
                        // the job is removed.
                        applyBinaryLogConsolidationSchedule(EMPTY_STRING);
                    }

                } else {
                    logger.info("Old and new values are same. Binary log consolidation schedule frequency not changed.");
                }
            }

        }
    }


    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.of(BINARY_LOG_CONSOLIDATION_SCHEDULE_FREQUENCY,BINARY_LOG_PURGE_SCHEDULE_FREQUENCY, BINARY_LOG_CONSOLIDATION_ENABLED);
    }


    /**
     * Computes Binary log consolidation schedule.
     * Binary log consolidation schedule happens 12 hours after the backup.
     * Consolidation schedule hour:
     *
     * ConsolidationScheduleHour =  (backup hour + 12) % 24
     *
     * Returns an empty string if there is no backup schedule or weekly backup is not enabled.
     *
     * @return CronExpression static schedule cron expression string.
     */
    private String computeBinaryLogConsolidationSchedule(){

        String consolidationCronExpressionString = EMPTY_STRING;


        String backupCronExpressionString = BACKUP_SCHEDULE_FREQUENCY.get(optionValueStore);
        logger.info(String.format("Backup schedule cron expression string: %s", backupCronExpressionString));

        // An empty backup cron returns before parsing, so CronExpression is never built from an
        // empty string here.
        if(backupCronExpressionString.isEmpty()){
            return  consolidationCronExpressionString;
        }

        // Only a weekly backup schedule is converted; otherwise the empty initial value is
        // returned.
        if (backupProperties.isWeeklyBackupScheduleEnabled()){

            CronExpression backupScheduleCronExpression = CronExpression.getNewInstance(backupCronExpressionString);

            // Example: a backup at 22:30 gives hour 22 and minute 30; (22 + 12) mod 24 = 10, so
            // consolidation runs at 10:30. A backup at 05:15 gives 17:15.
            int backupHour = backupScheduleCronExpression.getHour();
            int backupMinute = backupScheduleCronExpression.getMinute();
            logger.debug(String.format("In backup schedule, hour: %d and minute: %d", backupHour, backupMinute));



            //Consolidation schedule should happen 12 hours after backup hour.
            int consolidationScheduleHour = Integer.remainderUnsigned(backupHour + SHIFT_DEALY_IN_HOURS, HOURS_IN_A_DAY);
            // The minute is carried over unchanged; only the hour is shifted.
            int consolidationScheduleMinute = backupMinute;
            logger.debug(String.format("In consolidation schedule, hour: %d and minute: %d", consolidationScheduleHour, consolidationScheduleMinute));



            //Creates cron expression for Daily job schedule.
            CronExpression cronExpression = CronExpression.getDailyScheduleExpression(consolidationScheduleMinute, consolidationScheduleHour);
            // Built as a daily expression, so consolidation runs every day at the shifted time
            // even though the backup schedule is weekly.
            consolidationCronExpressionString = cronExpression.getCronExpressionString();


            logger.info(String.format("Binary log consolidation job schedule cron expression is computed as: %s",consolidationCronExpressionString));
        }


        return consolidationCronExpressionString;
    }

    private boolean isBinaryLogConsolidationEnabledByUser() {
        // Unboxes the stored Boolean; the option defaults to false, so consolidation stays off
        // until the flag is set.
        return BINARY_LOG_CONSOLIDATION_ENABLED.get(optionValueStore);
    }

    /**
     * Stores the given cron expression as consolidation frequency and enables the consolidation job.
     * An empty expression disables the consolidation job.
     *
     * @param cronExpression
     */
    private void applyBinaryLogConsolidationSchedule(String cronExpression){

        // Blank or whitespace-only input means delete: the option is cleared before the job is
        // disabled.
        if(cronExpression.trim().equals(EMPTY_STRING)){

            BINARY_LOG_CONSOLIDATION_SCHEDULE_FREQUENCY.set(optionValueStore, EMPTY_STRING);

            backupScheduleManager.disableBinaryLogConsolidationSchedule();


            logger.info("Binary log consolidation job schedule is deleted and cron experssion is set to empty.");
            auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, "Binary log consolidation job schedule is deleted and cron experssion is set to empty.");

        } else {

            // The option is stored first, then the interim dump directory is ensured, then the job
            // is enabled with the same cron, so the directory exists before the job is scheduled.
            BINARY_LOG_CONSOLIDATION_SCHEDULE_FREQUENCY.set(optionValueStore, cronExpression);

            mySqlBackupProperties.ensureInterimDatabaseDumpDirectory();

            backupScheduleManager.enableBinaryLogConsolidationSchedule(cronExpression);

            logger.info(String.format("Binary log consolidation job schedule is added with job cron expresion: %s", cronExpression));
            auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Binary log consolidation job schedule is added with job cron expresion: %s", cronExpression));
        }
    }

}
