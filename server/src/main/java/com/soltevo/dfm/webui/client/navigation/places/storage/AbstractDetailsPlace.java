/*
 * Base for the detail page of one storage object: the object's ID is kept as a token parameter
 * under a key each subclass chooses. Two places count as the same when their object IDs are equal.
 * Subclasses supply the inventory place to fall back to and the not-found message.
 */
package com.soltevo.dfm.webui.client.navigation.places.storage;

import com.google.gwt.place.shared.Place;
import com.soltevo.dfm.webui.client.navigation.places.AbstractTabbedPlace;

public abstract class AbstractDetailsPlace extends AbstractTabbedPlace
{
    private String objectIdNavigationToken;
    
    public AbstractDetailsPlace( String title, String tabId, String objectIdNavigationToken ){
        super( title, tabId );
        this.objectIdNavigationToken = objectIdNavigationToken;
    }
    
    public void setObjectId( Long objectId )
    {
        setString( objectIdNavigationToken, Long.toString( objectId ) );
    }
    
    public Long getObjectId(){
        String idToken = getString( objectIdNavigationToken );
        Long objectId = null;
        if( idToken != null ){
            try {
                // A token that is not a valid long, such as "abc", leaves the result null instead
                // of throwing.
                objectId = Long.valueOf( idToken );
            } catch ( NumberFormatException exception ){
                // ignore
            }
        }
        return objectId;
    }

    @Override
    public boolean isSamePlace( AbstractTabbedPlace newPlace )
    {
        return ( ( AbstractDetailsPlace ) newPlace ).getObjectId().equals( getObjectId() );
    }
    
    public abstract Place getInventoryPlace();
    
    public abstract String getObjectNotFoundErrorMessage();
}
