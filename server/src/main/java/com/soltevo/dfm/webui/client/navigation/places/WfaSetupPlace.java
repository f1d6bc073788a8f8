/*
 * Navigation place for the WFA_SETUP tab with no token values of its own; it only passes its value
 * from NavigationConstants and its tab id to ApplicationPlace and declares a tokenizer whose
 * history prefix is wfa-setup.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

public class WfaSetupPlace extends ApplicationPlace {
    
    @Inject
    public WfaSetupPlace(NavigationConstants constants) {
        super(constants.wfaSetup(), NavigationTabIDs.WFA_SETUP.name());
    }
    
    @Prefix(value = "wfa-setup")
    public static class Tokenizer extends OnCommandNavigationTokenizer<WfaSetupPlace> implements
            PlaceTokenizer<WfaSetupPlace> {
    }
}
