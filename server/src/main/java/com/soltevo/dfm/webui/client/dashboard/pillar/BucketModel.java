package com.soltevo.dfm.webui.client.dashboard.pillar;

import com.google.gwt.i18n.shared.DateTimeFormat;
import com.soltevo.nwf.client.core.action.Action;

import java.util.Date;
import java.util.List;

/**
 * The <code>BucketModel</code> interface represents a data model for a Bucket Panel. 
 * 
 * This interface defines methods to provide data for Incident and Risk bucket panels.
 * The data includes Incident/Risk description, Total number of incidences, Number of Incidences 
 * in the past day and in the past x and y days and the list of latest Incidences. 
 */
public interface BucketModel
{
    
    
	/**
	 * Gives text such as "03:15PM, 07 Mar:", with the trailing colon included. The format is
	 * shared by every OccurrenceDetail.
	 */
	public static final String DATE_FORMAT_PATTERN = "hh:mma, dd MMM:";
	public static final DateTimeFormat FORMAT = DateTimeFormat.getFormat(DATE_FORMAT_PATTERN);
    /**
     * This method returns the description for an incident/risk bucket panel. 
     */

    public abstract String getBucketPanelTitle();

    /**
     * This method returns the total number of incidences in a bucket.
     * 
     */

    public abstract int getTotalOccurrences();

    /**
     * This method return the number of incidences in a bucket that occurred in the past one day. 
     */

    public abstract int getOccurrencesInLastDay();

    /**
     * This method returns the value of x, represented as the number of days past which 
     * the number of incidences in a bucket occurred.
     */

    public abstract int getXDays();

    /**
     * This method returns the number of incidences for a bucket that occurred in the past x days. 
     */

    public abstract int getOccurrencesOverLastXDays();

    /**
     * This method returns the value of y, when it is represented as the previous number of days 
     * at which incidences in bucket occurred.
     */

    public abstract int getYDays();

    /**
     * 
     * This method returns the number of incidences for a bucket that occurred in the past y days.
     */

    public abstract int getOccurrencesOverLastYDays();

    /**
     * This method returns details of the latest Incidences/risks for a bucket.
     */

    public abstract List<OccurrenceDetail> getLatestOccurrences();

    /**
     * This is the getter class and it returns details of Incidences/risks. 
     * 
     * The details include:
     * 
     * Date - time at which an Incident happened in the appropriate format.
     * Object name - the name of the object on which the incident occurred.
     * Event name - the name of the Incident.
     * Occurrence's Action - provides details of an incident.
     */

    public class OccurrenceDetail
    {
    	/**
    	 * Holds the text already formatted with FORMAT, not a Date, so callers cannot reformat it.
    	 */
    	String date;
        String objectName;
        String occurrenceName;
        Action occurrenceAction;

        /**
         * occurrenceDate is formatted right away with FORMAT. The other arguments are stored as
         * given.
         */
        public OccurrenceDetail(Date occurrenceDate, String objectName,
                String occurrenceName, Action occurrenceAction)
        {
        	date = FORMAT.format(occurrenceDate);
            this.objectName = objectName;
            this.occurrenceName = occurrenceName;
            this.occurrenceAction = occurrenceAction;
        }

        public String getDate()
        {
            return date;
        }

        public String getObjectName()
        {
            return objectName;
        }

        public String getOccurrenceName()
        {
            return occurrenceName;
        }

        public Action getOccurrenceAction()
        {
            return occurrenceAction;
        }
    }
}
