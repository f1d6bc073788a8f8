package com.soltevo.narwhal.tsa.util;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Utility for formatting date and time.
 *
 */

public class TimeFormatTsa {
	static public final Long ONEHOURINMILLISECONDS = 1L * 60L * 60L * 1000L;
	static public final Long ONEDAYINMILLISECONDS = ONEHOURINMILLISECONDS * 24L;
	
	/**
	 * TimeFormatTsa Constructor
	 */
	private TimeFormatTsa()
	{}
	
	/**
	 * Date is formatted based if the date is today or yesterday and the current year 
	 * as TODAY and YESTERDAY are part of translation file.
	 * Otherwise, use fullConstruedDate which is part of translation file.
	 * 
	 * @param date
	 * @return
	 */
	public static String getConstruedUIDateFormat(Date date) {
    	// Compares against the calendar day in the default time zone, not a 24-hour interval.
    	Calendar cal = Calendar.getInstance();
    	int currentDayOfYear = cal.get(Calendar.DAY_OF_YEAR);
    	int currentYear = cal.get(Calendar.YEAR);
    	
    	cal.setTime(date);
    	int passedInDayOfYear = cal.get(Calendar.DAY_OF_YEAR);
    	int passedInYear = cal.get(Calendar.YEAR);
    	
    	int dayDiff = currentDayOfYear - passedInDayOfYear;
    	int yearDiff = currentYear - passedInYear;
    	
    	String retDate = "";
    	// Only same-year dates qualify, so 31 Dec seen on 1 Jan falls to the full format. Future
    	// dates give a negative dayDiff and also fall to the full format.
    	if (yearDiff == 0 && (dayDiff >= 0 && dayDiff <= 1)) {
    		// The pattern comes from the bundle; a missing key returns the marker text, which
    		// becomes the pattern.
    		DateFormat df = new SimpleDateFormat(LoadBundleTsa.getBundleValue("common", "shortConstruedTime"),
    				Locale.getDefault());
    		
    		if (dayDiff == 0) {
    			// The bundle value is a MessageFormat pattern whose {0} receives the formatted
    			// time.
    			retDate = MessageFormat.format(LoadBundleTsa.getBundleValue("common", "today"), df.format(date));
    		} else {
    			retDate = MessageFormat.format(LoadBundleTsa.getBundleValue("common", "yesterday"), df.format(date));
    		}
    		
    	} else {
    		DateFormat df = new SimpleDateFormat(LoadBundleTsa.getBundleValue("common", "fullConstruedDate"),
    				Locale.getDefault());
    		retDate = df.format(date);
    	}
    	
		// Lowercases the AM/PM marker after formatting, so any literal "AM" or "PM" in the text is
		// also changed.
		retDate = retDate.replace("AM", "am");
		retDate = retDate.replace("PM", "pm");
		
    	return retDate;
	}

	/**
	 * Date is formatted using short date format
	 * 		
	 * eg for US, mm/dd/yy
	 * 
	 * @param date
	 * @return
	 */
	public static String getShortDateFormat(Date date) {
		// Uses the JVM default locale and time zone, not the user context locale.
		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
		return df.format(date);

	}

	public static String getDateTimeFormat(Date date) {
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);
		return df.format(date);
	
	}
	
		
	public static String getDateTimeTimezoneFormat(Date date) {
		
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.LONG);
		return df.format(date);
	
	}
	
	public static TimeZone getTimeZone()
	{
		Calendar cal =  Calendar.getInstance();
		
		return cal.getTimeZone();
	}
	
	/**
	 * Formats the date using the localized 24-hour long date pattern.
	 * 
	 * @param time
	 * @return
	 */
	public static String formatLocalizedLongDate(Date time) {
        DateFormat df = new SimpleDateFormat(LoadBundleTsa.getBundleValue(
                "common", "longDateFormat24Hour"), Locale.getDefault());
        return df.format(time);
    }

	
    /**
    *
    * Truncates the time to the minute boundary by zeroing the seconds
    * and milliseconds.
    * 
    * @param theDate
    * @return
    */
	public static Date zeroSecMilli(Date theDate) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(theDate);
		cal.set(Calendar.SECOND, 0);
		// Integer division drops the milliseconds, e.g. 10:15:00.750 becomes 10:15:00.000. Dates
		// before the epoch round toward zero, which moves them up to the next second.
		long dateLong = (cal.getTimeInMillis()) / 1000;
		cal.setTimeInMillis(dateLong * 1000);
		return cal.getTime();
	}
    
	
	/**
	 * A method to convert date to clock-hour. 
	 * The date passed is always alloted to the hour starting previous to that. 
	 * 
	 * The date is truncated to an hour.
	 * This method takes a Date object, and creates a new one with the minutes, 
	 * seconds, and milliseconds zeroed. In this way, given any Date object, 
	 * you can determine what hour alignment it should fall into.  
	 * 
	 * @param mydate
	 * @return
	 */
	public static Date zeroMinSecMilli(Date mydate) {
	    Calendar cal = Calendar.getInstance();
	    cal.setTime(mydate);
	    // Result is the start of the clock hour in the default time zone, e.g. 14:37:22.5 becomes
	    // 14:00:00.000.
	    cal.set(Calendar.MINUTE, 0);
	    cal.set(Calendar.SECOND, 0);
		long dateLong = (cal.getTimeInMillis()) / 1000;
		cal.setTimeInMillis(dateLong * 1000);
        return cal.getTime();
	}

}
