/*
 * Navigation place for the event details page. It carries an event id, an impact-area marker and a
 * show-gwt-page flag as string values, plus an optional events grid place it was opened from.
 * getEventId returns a number only when isValidURLToken accepts the stored text, and null
 * otherwise. getInventoryPlace builds a fresh EventsPlace as the fallback page. The not-found
 * message relies on StorageConstants having been injected through its setter after construction.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.google.gwt.place.shared.Place;
import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactArea;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

import javax.inject.Inject;

public class EventDetailsPlace extends ApplicationPlace 
{
    private EventsPlace eventsGridPlace;
    
    /**
     * Kept so that getInventoryPlace can build an EventsPlace with the same constants.
     */
    private NavigationConstants navConstants;
    
    private StorageConstants storageConstants;
    
    @Inject
    public EventDetailsPlace(final NavigationConstants constants)
    {
        super(constants.events(), NavigationTabIDs.MENU_EVENTS.name());
        navConstants = constants;
    }
    
    /**
     * Method injection runs after the constructor; it must have run before
     * getEventNotFoundErrorMessage is called.
     */
    @Inject
    public void setStorageConstants(final StorageConstants storageConstants)
    {
        this.storageConstants = storageConstants;
    }

    public void setEventId(Long eventId)
    {
        // A null id is stored as null rather than as the text "null".
        String strEventID = null;
        if (eventId != null)
        {
            strEventID = Long.toString(eventId);
        }
        setString("event-id", strEventID);
    }
    
    public Long getEventId()
    {
        try
        {
            // The digit check comes first, so empty, signed or non-numeric values give null. For
            // example, "12a" fails, while "007" passes and parses to 7.
            if(!isValidURLToken())
            {
                return null;
            }
            String eventId = getString("event-id");
            return Long.valueOf(eventId);
        }
        catch (NumberFormatException e)
        {
            // Reached only for all-digit strings too large for a long, such as twenty nines.
            return null;
        }
    }
    public void setPerformanceImpactToken()
    {
        setString("impact-area", EventImpactArea.PERFORMANCE.toString());
    }
    
    public String getPerformanceImpactToken()
    {
        return getString("impact-area");
    }

    public void setEventsGridPlace(EventsPlace launchPlace)
    {
        this.eventsGridPlace = launchPlace;
        
    }
    
    /**
     * Returns the events grid place set for this page.
     * 
     * @return the events grid place, or null if none was set
     */
    public EventsPlace getEventsGridPlace()
    {
        return eventsGridPlace;
    }

    public void setShowGwtDetailsPageToken()
    {
        setString("show-gwt-page",Boolean.TRUE.toString());
    }
    
    public String getShowGwtDetailsPageToken()
    {
        return getString("show-gwt-page");
    }

    @Prefix("event-details")
    public static class Tokenizer extends OnCommandNavigationTokenizer<EventDetailsPlace> implements PlaceTokenizer<EventDetailsPlace>
    {
        // default implementation
    }

    public boolean isValidURLToken()
    {
        String token = getString("event-id");
        if (token == null||token.isEmpty())
        {
            return false;
        }
        // Only ASCII digits 0-9 are allowed, so "-5" and " 5" are rejected.
        return token.matches("^[0-9]+$");
    }

    public Place getInventoryPlace()
    {
        return  new EventsPlace(navConstants);
    }
    
    public String getEventNotFoundErrorMessage()
    {
        return storageConstants.eventNotFoundErrorMessage();
    }

}
