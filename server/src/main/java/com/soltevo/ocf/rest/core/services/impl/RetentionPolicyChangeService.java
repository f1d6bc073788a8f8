/*
 * Reads and changes two retention settings, both shown in months and converted at a fixed 30 days
 * per month: the summary retention, which the config service keeps as a day count, and the event
 * retention, which the option manager keeps as a Joda Duration under the event purge age option.
 * The getters feed getRetentionPolicy, and the update path mirrors it: udpateRetentionPolicy pulls
 * both values out of a DTO, then validates and writes the summary period before the event period.
 * Each update returns early when the stored month value already matches, so a repeated request
 * writes nothing.
 */
package com.soltevo.ocf.rest.core.services.impl;

import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.config.service.IOCIEConfigService;
import com.soltevo.ocf.rest.core.MsgKey;
import com.soltevo.ocf.rest.core.services.mvc.dto.RetentionPolicy;
import com.soltevo.ocf.rest.core.services.mvc.dto.RetentionPolicyDto;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Duration;
import org.joda.time.Period;
import org.springframework.http.HttpStatus;

/**
 * Change the observation retention period and summary retention period
 */
@Named
@RequestScoped
public class RetentionPolicyChangeService
{
    private final SystemLogger      logger          = SystemLogger.getLogger(RetentionPolicyChangeService.class);
    /**
     * The same option is read by getEventRetentionPeriodInMonths and written by
     * udpateEventRetentionPeriod, which the early-return comparison relies on.
     */
    private static final String     OPTION_NAME     = OptionName.EVENT_PURGE_AGE.getName();
    /**
     * Type strings are matched against RetentionPolicy.getType and also returned by
     * getRetentionPolicy; a DTO entry with any other type is ignored.
     */
    private static final String     HOURLY_SUMMARY_RETENTION_PERIOD = "HOURLY_SUMMARY_RETENTION_PERIOD";
    private static final String     EVENT_RETENTION_PERIOD = "EVENT_RETENTION_PERIOD";
    /**
     * Property key under which the summary period is stored in days, not months.
     */
    private static final String     NUMBER_OF_DAYS_TO_RETAIN_DATA = "NUMBER_OF_DAYS_TO_RETAIN_DATA";
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
    
    @Inject
    private IConfigService configService;
    
    @Inject
    private OptionManager optionManager;
    
    @Inject
    private IOCIEConfigService ocieConfigService;

    public RetentionPolicyChangeService()
    {

    }

    /**
     * Get the retention value
     * 
     * @return
     */
    public int getPerfSummaryRetentionPeriodInMonths()
    {
        // Integer division truncates: 95 stored days read back as 3 months, so a day count that is
        // not a multiple of 30 is reported as fewer whole months.
        return configService.getNoOfDaysToRetainData()/30;
    }

    public int getEventRetentionPeriodInMonths()
    {
        // The option value is cast to Duration, and getStandardDays counts 24-hour days, so 90
        // days gives 3 months and 89 days gives 2.
        Duration duration = (Duration) optionManager.getOptionValue(optionManager.getOption(OPTION_NAME));
        return ((int)duration.getStandardDays()/30);
    }
    
    /**
     * Returns the parsed value of the first entry whose type matches. With no match it returns 0,
     * which both validators reject, so a DTO that lacks either type fails with BAD_REQUEST. A
     * non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    private int getRetentionValueFromPolicy(RetentionPolicyDto dto, String retentionType)
    {
        int retentionValue=0;
        for(RetentionPolicy policy:dto.getRetentionPolicyObjectList())
        {
            if(policy.getType().equals(retentionType))
            {
                retentionValue = Integer.parseInt(policy.getValue());
                break;
            }
        }
        return retentionValue;        
    }    
    
    public void udpateRetentionPolicy(RetentionPolicyDto dto)
    {
        int eventRetentionPeriod = getRetentionValueFromPolicy(dto, EVENT_RETENTION_PERIOD);
        int hourlySummaryRetentionPeriod = getRetentionValueFromPolicy(dto, HOURLY_SUMMARY_RETENTION_PERIOD);
        // The summary is handled first, so an invalid summary value throws before the event period
        // is touched. If the summary is written and the event value then fails validation, the
        // summary change stays in place.
        udpateHourlySummaryRetentionPeriod(hourlySummaryRetentionPeriod);
        udpateEventRetentionPeriod(eventRetentionPeriod);
    }

    /**
     * Update the retention period of the hourly summary and the application properties
     * 
     * @param hourlySummaryRetentionPeriod
     */
    private void udpateHourlySummaryRetentionPeriod(int hourlySummaryRetentionPeriod)
    {
        if (isValidSummaryRetentionPeriod(hourlySummaryRetentionPeriod))
        {
            // If an update is not required - return
            if(getPerfSummaryRetentionPeriodInMonths() == hourlySummaryRetentionPeriod)
            {
                return;
            }
            // For example, 6 months becomes 180 days, the unit the property holds.
            final int hourlySummaryRetentionPeriodInDays = hourlySummaryRetentionPeriod * 30;
            logger.info(String.format("Updating the hourly summary retention period to [%d] months", hourlySummaryRetentionPeriod));
            auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("POST : Updating the hourly summary retention period to [%d] months", hourlySummaryRetentionPeriod));

            // Update the application properties file
            configService.updateApplicationConfigProperties(NUMBER_OF_DAYS_TO_RETAIN_DATA, String.valueOf(hourlySummaryRetentionPeriodInDays));
            // Refresh properties and update configurations
            configService.refreshProperties();
            // After the properties are updated, update the config parameters
            ocieConfigService.updateConfigParameters();
        }
        else
        {
            throw new GenericRestApiException(HttpStatus.BAD_REQUEST, MsgKey.INVALID_HOURLY_SUMMARY_RETENTION_PERIOD.localize());
        }
    }

    /**
     * Validate the summary retention period
     * 1 month <= Summary retention period <= maximum retention period
     * @param hourlySummaryRetentionPeriod
     * @return
     */
    private boolean isValidSummaryRetentionPeriod(int hourlySummaryRetentionPeriod)
    {
        // The maximum is kept in days and truncated to whole months, so 400 days allows at most 13
        // months.
        int maxSummaryRetentionPeriod = configService.getMaxNumberOfDaysToRetainData()/30;
        return (hourlySummaryRetentionPeriod >= 1
                && hourlySummaryRetentionPeriod <= maxSummaryRetentionPeriod);
    }

    /**
     * Update the observation retention period by setting the option value
     * 
     * @param eventRetentionPeriod
     */
    private void udpateEventRetentionPeriod(int eventRetentionPeriod)
    {
        if (!isValidEventRetentionPeriod(eventRetentionPeriod))
        {
            throw new GenericRestApiException(HttpStatus.BAD_REQUEST, String.format("Invalid event retention period [%d] months", eventRetentionPeriod));
        }

        // If an update is not required - return
        if(getEventRetentionPeriodInMonths() == eventRetentionPeriod)
        {
            return;
        }
        
        try
        {
            // Months become days at 30 each. Period.toStandardMinutes then converts with 24-hour
            // days into an int-backed Minutes value before it becomes a Duration; 3 months gives
            // 129600 minutes.
            optionManager.setOptionValue(optionManager.getOption(OPTION_NAME), Period.days(eventRetentionPeriod * 30).toStandardMinutes().toStandardDuration());
            // Logged only after setOptionValue returns without throwing.
            logger.info(String.format("Changing the Event retention period to [%d] months", eventRetentionPeriod));
        }
        catch (DfmServerException ex)
        {
            // Wrap the exception as a REST error
            throw new GenericRestApiException(HttpStatus.INTERNAL_SERVER_ERROR,  ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Validate the event retention period
     * 1 month <= Event retention period, and the period in minutes must fit in an int
     * @param eventRetentionPeriod
     * @return
     */
    private boolean isValidEventRetentionPeriod(int eventRetentionPeriod)
    {
        // The upper bound is Integer.MAX_VALUE divided by the 43200 minutes in a 30-day month,
        // which is 49710 months, so the minute count built in udpateEventRetentionPeriod stays
        // within an int.
        return (eventRetentionPeriod >= 1
                && eventRetentionPeriod <= Integer.MAX_VALUE / (30 * 24 * 60));
    }
    
    /**
     * Get the two supported retention policies.
     * The values set here are in months.
     * @return
     */
    public List<RetentionPolicy> getRetentionPolicy()
    {
         // Entries are built from the currently stored values on each call, summary first, with
         // months written as strings in the form udpateRetentionPolicy parses.
         List<RetentionPolicy> policy = new ArrayList<RetentionPolicy>();
         policy.add( new RetentionPolicy(HOURLY_SUMMARY_RETENTION_PERIOD, String.valueOf(getPerfSummaryRetentionPeriodInMonths())));
         policy.add( new RetentionPolicy(EVENT_RETENTION_PERIOD, String.valueOf(getEventRetentionPeriodInMonths())));
         return policy;
    }
}
