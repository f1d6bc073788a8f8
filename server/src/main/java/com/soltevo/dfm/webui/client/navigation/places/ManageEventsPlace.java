/*
 * Navigation place for the event management tab; it carries no token values of its own and only
 * supplies its value from NavigationConstants, its MANAGE_EVENTS tab id and a tokenizer.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

public class ManageEventsPlace extends ApplicationPlace {

    @Inject
    public ManageEventsPlace(NavigationConstants constants) {
        super(constants.manageEvents(), NavigationTabIDs.MANAGE_EVENTS.name());
    }

    /**
     * The tokenizer inherits all behaviour and only fixes the manage-events history prefix.
     */
    @Prefix(value = "manage-events")
    public static class Tokenizer extends OnCommandNavigationTokenizer<ManageEventsPlace> implements
            PlaceTokenizer<ManageEventsPlace> {
    }

}
