/*
 * Reads the events-list filters from the place's token values. Most getters return the raw string
 * for one key, while the impact-area, impact-level and state values are split on commas and mapped
 * to enum lists. The quicktakes link type and the clear-filters marker are written with setString
 * under the same keys their getters read. The clear-view-filter flag is different: it is held in a
 * field that defaults to true and is never passed to setString.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.google.common.collect.Lists;
import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactArea;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel;
import com.soltevo.dfm.webui.shared.dto.event.EventState;

import java.util.ArrayList;
import java.util.List;

public class EventsPlace extends UmPlace
{
    private static final String VALUE_SEPARATOR = ",";
    /**
     * Flag to indicate if the view filter needs to be cleared 
     * or not.
     */
    private boolean clearFilterFlag = true;

    @Inject
    public EventsPlace(final NavigationConstants constants)
    {
        super(constants.events(), NavigationTabIDs.MENU_EVENTS.name());
    }

    /**
     * Registered under the "events" prefix; its empty body means all token parsing and formatting
     * comes from OnCommandNavigationTokenizer.
     */
    @Prefix("events")
    public static class Tokenizer extends OnCommandNavigationTokenizer<EventsPlace> implements PlaceTokenizer<EventsPlace>
    {
        // default implementation
    }

    public String getSeverityForEventList()
    {
        return getString("severity");
    }
    
    public String getEventSourceParentClusterIds()
    {
        return getString("parent-cluster-id");
    }
    
    public String getEventSourceResouceTypesList()
    {
        return getString("source-resource-type");
    }
    
    public String getEventTypeCategoryList()
    {
        return getString("event-category-type");
    }

    public String getEventNames()
    {
        return getString("event-names");
    }

    public String getEventSourceId()
    {
        return getString("source-id");
    }

    public String getEventSourceEntityType()
    {
        return getString("source-entity-type");
    }
    
    public String getEventIds()
    {
        return getString("event-ids");
    }
    
    /**
     * This flag lives only in this object and is not written to the token, unlike the filter
     * values below.
     */
    public void setClearViewFilterFlag(boolean clearFilterFlag)
    {
        this.clearFilterFlag = clearFilterFlag;
    }
    
    /**
     * Flag to indicate if the view filter needs to be cleared 
     * or not.
     * 
     * @return boolean flag.
     */
    public boolean getClearViewFilterFlag()
    {
        return clearFilterFlag;
    }
    
    /**
     * Writes to the "resource-type" key, the same key getQuicktakesLinkType reads.
     */
    public void setQuicktakesLinkType(String quicktakesLinkType)
    {
        setString("resource-type", quicktakesLinkType);
    }
    
    public String getQuicktakesLinkType()
    {
        return getString("resource-type");
    }

    /**
     * Fetch the impact areas from token.
     * 
     * @return list of impact areas.
     */
    public List<EventImpactArea> getImpactAreaList()
    {
        String impactAreaString = getString("impact-area");
        List<EventImpactArea> impactAreas = new ArrayList<EventImpactArea>();
        // A null value gives an empty list, never null.
        if(impactAreaString != null)
            for (String impactString : impactAreaString.split(VALUE_SEPARATOR))
            {
                if (impactString.length() > 1)
                {
                    // For "PERFORMANCE,,X" the empty piece is skipped and "X" throws
                    // IllegalArgumentException.
                    impactAreas.add(EventImpactArea.valueOf(impactString));
                }
            }
        return impactAreas;
    }

    /**
     * Fetch the impact levels from token.
     * 
     * @return list of impact levels.
     */
    public List<EventImpactLevel> getImpactLevelList()
    {
        String impactLevelString = getString("impact-level");
        List<EventImpactLevel> impactAreas = new ArrayList<EventImpactLevel>();
        if(impactLevelString != null)
            for (String impactString : impactLevelString.split(VALUE_SEPARATOR))
            {
                // Pieces of one character are skipped as well as empty ones; for "A,,BC" only "BC"
                // reaches valueOf, and a name with no matching constant throws
                // IllegalArgumentException.
                if (impactString.length() > 1)
                {
                    impactAreas.add(EventImpactLevel.valueOf(impactString));
                }
            }
        return impactAreas;
    }

    /**
     * Fetch states of the event from token.
     * 
     * @return event states.
     */
    public List<EventState> getStateList()
    {
        String statesString = getString("state");
        // States follow the same splitting and length rule as the impact lists, so an unknown
        // state name also makes EventState.valueOf throw.
        List<EventState> states = Lists.newArrayList();
        if(statesString != null)
            for (String stateString : statesString.split(VALUE_SEPARATOR))
            {
                if (stateString.length() > 1)
                {
                    states.add(EventState.valueOf(stateString));
                }
            }
        return states;
    }

    public void clearAllFilters()
    {
        // Stores the text "true", which isClearAllFilters turns back into true through
        // Boolean.valueOf.
        setString("clear-filters", "true");
    }

    public boolean isClearAllFilters()
    {
        String clearFilterValue = getString("clear-filters");
        // Missing key gives false; only "true" (ignoring case) gives true.
        return clearFilterValue != null ? Boolean.valueOf(clearFilterValue) : false;
    }

}
