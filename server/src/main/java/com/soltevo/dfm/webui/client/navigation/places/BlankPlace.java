/*
 * Navigation place for a blank page, built by injection with its label from NavigationConstants
 * and the MENU_BLANK tab id. A nested tokenizer maps the blank URL prefix to it.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

public class BlankPlace extends ApplicationPlace
{
    @Inject
    public BlankPlace(final NavigationConstants constants)
    {
        super(constants.blank(), NavigationTabIDs.MENU_BLANK.name());
    }

    /**
     * All token handling comes from OnCommandNavigationTokenizer; only the prefix is set here.
     */
    @Prefix("blank")
    public static class Tokenizer extends OnCommandNavigationTokenizer<BlankPlace> implements PlaceTokenizer<BlankPlace>
    {
        // default implementation
    }
}
