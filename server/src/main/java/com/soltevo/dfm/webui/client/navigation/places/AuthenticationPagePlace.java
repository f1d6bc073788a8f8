/*
 * Navigation place for the authentication setup page. It is built by injection with its label from
 * NavigationConstants and the AUTHENTICATION tab id. Its nested tokenizer maps the
 * authentication-setup URL prefix to this place, and it exposes a resource-type value.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

public class AuthenticationPagePlace extends ApplicationPlace
{
    @Inject
    public AuthenticationPagePlace(final NavigationConstants constants)
    {
        super(constants.authentication(), NavigationTabIDs.AUTHENTICATION.name());
        
    }

    /**
     * Only the prefix is set here; all token parsing comes from OnCommandNavigationTokenizer.
     */
    @Prefix("authentication-setup")
    public static class Tokenizer extends OnCommandNavigationTokenizer<AuthenticationPagePlace> implements PlaceTokenizer<AuthenticationPagePlace>
    {
        // default implementation
    }

    public String getResourceType()
    {
        // The stored value is returned as is, with no default or check applied.
        return getString("resource-type");
    }
}
