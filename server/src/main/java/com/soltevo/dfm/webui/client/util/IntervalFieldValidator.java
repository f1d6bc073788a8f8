package com.soltevo.dfm.webui.client.util;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Validator;

/**
 * Validator for interval field which has two fields - a text field and a combo
 * box for specifying the number and corresponding unit respectively. It does
 * validation based on the value entered in number field and the unit entered in
 * combo box.
 * 
 */
public class IntervalFieldValidator implements Validator
{
    /** The error message for invalid input. */
    private String errorMessage;

    /** The selected interval. */
    private String selectedInterval;

    /** The Constant POSITIVE_NUMBER_FORMAT. */
    private static final String POSITIVE_NUMBER_FORMAT = "^\\d+$";

    /** The Constant SECONDS_INTERVAL_FORMAT */
    private static final String SECONDS_INTERVAL_FORMAT = "^[0-5][0-9]?|([0-9])$";
    
    /** The Constant MINUTES_INTERVAL_FORMAT */
    private static final String MINUTES_INTERVAL_FORMAT = "^[1-5][0-9]?|([1-9])$";
    
    /** The Constant HOURS_INTERVAL_FORMAT */
    private static final String HOURS_INTERVAL_FORMAT = "^([1][0-9]?)|([2][0-3]?)|([1-9])$";

    /** The Constant DAYS_INTERVAL_FORMAT */
    private static final String DAYS_INTERVAL_FORMAT = "^[1-6]$";
    
    /** The Constant SECONDS. */
    private static final String SECONDS = "Seconds";
    
    /** The Constant MINUTES. */
    private static final String MINUTES = "Minutes";
    
    /** The Constant HOURS. */
    private static final String HOURS = "Hours";
    
    /** The Constant DAYS. */
    private static final String DAYS = "Days";
  
    /**
     * Instantiates a new interval field validator.
     *
     * @param errorMessage the error message for invalid input
     */
    public IntervalFieldValidator(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }
    
    /**
     * Sets the selected interval from combo box.
     *
     * @param selectedInterval the new selected interval
     */
    public void setSelectedInterval(String selectedInterval)
    {
        this.selectedInterval = selectedInterval;
    }

   
    /**
     * {@inheritDoc}
     */
    @Override
    public String validate(Field<?> field, String value)
    {
        String errorMsg = null;

        // value should not be null or empty and should be a positive number
        if (value == null || value.isEmpty() || !value.trim().matches(POSITIVE_NUMBER_FORMAT))
        {
            errorMsg = errorMessage;
        }
        else 
        {
            // Value should be an interger and should not go beyond the selected unit of time.
            if (selectedInterval != null && !selectedInterval.isEmpty())
            {
            	// When Seconds
            	if(selectedInterval.equalsIgnoreCase(SECONDS) && !value.matches(SECONDS_INTERVAL_FORMAT))
            	{
            		errorMsg = errorMessage;
            	}
            	// When Minutes
            	else if(selectedInterval.equalsIgnoreCase(MINUTES) && !value.matches(MINUTES_INTERVAL_FORMAT))
            	{
            		errorMsg = errorMessage;
            	}
            	// When Hours
            	else if(selectedInterval.equalsIgnoreCase(HOURS) && !value.matches(HOURS_INTERVAL_FORMAT))
            	{
            		errorMsg = errorMessage;
            	}
            	// When Days
            	else if(selectedInterval.equalsIgnoreCase(DAYS) && !value.matches(DAYS_INTERVAL_FORMAT))
            	{
            		errorMsg = errorMessage;
            	}
            	
            }
        }
        
        return errorMsg;
    }
}
