/*
 * Parses a cron option into a Quartz CronExpression and derives the start of a look-back window
 * that ends at a given time. The window spans the gap until the schedule's next fire time, at most
 * one week; a null expression, which the parser returns on failure, gets the full week.
 */
package com.soltevo.dfm.protect.autosupport;

import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.text.ParseException;
import java.util.Date;

import org.quartz.CronExpression;

@Named
@RequestScoped
class DataProviderUtils {
	   public CronExpression getAutoSupportCronExpression(String autoSupportCronOption) {
	        CronExpression cronExpression=null;
	        try {
	            cronExpression = new CronExpression(autoSupportCronOption);
	            logger.trace("cronExpression is %s and the summary of CronExpression is %s", cronExpression.toString(),
	                    cronExpression.getExpressionSummary());
	        } catch (ParseException e) {
	            // A malformed option is only logged, and the method returns null instead of
	            // throwing.
	            logger.error("Error in getAutoSupportCronExpression: ParseExcetpion  is %s ", e);
	        }
	        return cronExpression;
	    }

	    public Date getAutoSupportStartDate(Date now, CronExpression cronExpression) {
	        Date startDate = null;
	        if (cronExpression != null) {
	            // Look back by the schedule's interval, capped at one week
	            long interval = cronExpression.getNextValidTimeAfter(now).getTime() - now.getTime();
	            // For a next fire one hour after now, the interval is 3,600,000 ms and the start
	            // is one hour back.
	            startDate = new Date(now.getTime() - Math.min(interval,MAX_AUTOSUPPORT_SCHEDULE_INTERVAL));
	        } else {
	            startDate = new Date(now.getTime() - MAX_AUTOSUPPORT_SCHEDULE_INTERVAL);
	        }
	        return startDate;
	    }
	    
	    /**
	     * 604,800,000 ms.
	     */
	    private static final long MAX_AUTOSUPPORT_SCHEDULE_INTERVAL = 7L * 24L * 60L * 60L *1000L;
	    private static final SystemLogger logger = SystemLogger.getLogger(DataProviderUtils.class);

}
