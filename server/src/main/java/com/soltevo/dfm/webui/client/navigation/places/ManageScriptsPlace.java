/*
 * Navigation place for the script management tab; it carries no token values of its own and only
 * supplies its value from NavigationConstants, its MANAGE_SCRIPTS tab id and a tokenizer.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

public class ManageScriptsPlace extends ApplicationPlace {
    
    @Inject
    public ManageScriptsPlace(NavigationConstants constants) {
        super(constants.manageScripts(), NavigationTabIDs.MANAGE_SCRIPTS.name());
    }
    
    /**
     * The tokenizer inherits all behaviour and only fixes the manage-scripts history prefix.
     */
    @Prefix(value = "manage-scripts")
    public static class Tokenizer extends OnCommandNavigationTokenizer<ManageScriptsPlace> implements
            PlaceTokenizer<ManageScriptsPlace> {
    }
}
