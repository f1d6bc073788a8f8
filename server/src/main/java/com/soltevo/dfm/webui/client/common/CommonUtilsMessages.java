package com.soltevo.dfm.webui.client.common;

import com.google.gwt.i18n.client.Messages;

/**
 * Common messages.
 */
public interface CommonUtilsMessages extends Messages {
    
    /*****************************************************************************************************************/
//  Generic Status strings
    /****************************************************************************************************************/
    
    /**
     * 
     * @param value
     * @return X minutes ago
     */
    String minsAgo(final long value);

    /**
     * 
     * @param value
     * @return X minute ago
     */
    String minAgo(final long value);

    /**
     * 
     * @param value
     * @return X hours ago
     */
    String hoursAgo(final long value);

    /**
     * 
     * @param value
     * @return X hour ago
     */
    String hourAgo(final long value);

    /**
     * 
     * @param timeDurationString
     * @return X (as in {days} days, {hours} hours, {mins} minutes) AGO
     */
    String durationAgo(final String timeDurationString);

    /**
     * 
     * @return ago
     */
    String ago();

    /**
     * 
     * @param formattedTime
     * @return on formattedTime (Typically used right after the 'ago' string: for e.g. 'ago on formattedTime'
     */
    String on(final String formattedTime);

    /**
     * 
     * @param firstString
     * @param secondString
     * @param delimiter
     * @return combine two strings using a delimiter. Typically used for <key, value>
     * Where key is before the delimiter and value is after the
     * delimiter
     */
    String combineTwoStringsUsingDelimiter(final String firstString, final String secondString, final String delimiter);
    
    /**
     * 
     * @param value that needs to be bracketed
     * @return bracketed value
     */
    String valueInBracket(final String value);

    /**
     * 
     * @return yes
     */
    String yes();

    /**
     * 
     * @return no
     */
    String no();

    /**
     * 
     * @return enabled
     */
    String enabled();

    /**
     * 
     * @return disabled
     */
    String disabled();

    /**
     * 
     * @return true
     */
    String trueString();

    /**
     * 
     * @return false
     */
    String falseString();

    /**
     * 
     * @return Success
     */
    String success();

    /**
     * 
     * @return Failure
     */
    String failure();

    /**
     * 
     * @return Unknown
     */
    String unknown();

    /**
     * 
     * @param days
     * @param hours
     * @param mins
     */
    String combineDayandHourMinute(final String days, final String hours, final String mins);

    /**
     * 
     * @param months
     * @param days
     * @param hours
     */
    String combineMonthDayandHours(final String months, final String days, final String hours);

    /**
     * 
     * @param month
     * @param days
     * @param year
     */
    String combineMonthDayandyear(final String month, final String days, final String year);
}
