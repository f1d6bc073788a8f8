package com.soltevo.dfm.webui.client.navigation.places;

public class BaseStringIdDetailsPagePlace extends UmPlace
{
    public static final String DETAILS_PLACE_OBJECT_ID_KEY = "details-place-object-id";
    
    /**
     * @param humanReadableSiteName
     * @param menuTokenName
     */
    public BaseStringIdDetailsPagePlace(final String humanReadableSiteName, final String menuTokenName)
    {
        super(humanReadableSiteName, menuTokenName);
    }
    
    /**
     * Sets the id of the object we want details about on the page.
     * @param aWorkflowId
     *          the id of the object
     */
    public void setObjectId(final String aWorkflowId)
    {
        setString(DETAILS_PLACE_OBJECT_ID_KEY, aWorkflowId);
    }
    
    /**
     * @return the string id of the object we are displaying details for, or null if it is missing
     */
    public String getObjectId()
    {
        return getString(DETAILS_PLACE_OBJECT_ID_KEY);
    }
}
