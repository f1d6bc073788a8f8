package com.soltevo.dfm.webui.client.navigation.places;

import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

public class BaseDetailsPagePlace extends ApplicationPlace
{
    public static final String DETAILS_PLACE_OBJECT_ID_KEY = "details-place-object-id";
    
    /**
     * @param humanReadableSiteName
     * @param menuTokenName
     */
    public BaseDetailsPagePlace(final String humanReadableSiteName, final String menuTokenName)
    {
        super(humanReadableSiteName, menuTokenName);
    }
    
    /**
     * Sets the id of the object we want details about on the page.
     * @param aWorkflowId
     *          the id of the object
     */
    public void setObjectId(final Long aWorkflowId)
    {
        setString(DETAILS_PLACE_OBJECT_ID_KEY, Long.toString(aWorkflowId));
    }
    
    /**
     * @return the id of the object we are displaying details for, or null if it is missing or not a number
     */
    public Long getObjectId()
    {
        Long returnedId = null;
        String id = getString(DETAILS_PLACE_OBJECT_ID_KEY);
        if(id != null)
        {
            try
            {
               returnedId = Long.valueOf(id); 
            }
            catch (NumberFormatException e)
            {
                // The value is not parseable as a long, return the null value
            }
        }
        return returnedId;
    }
}
