/*
 * Navigation place for the dashboard page, built by injection with its label from
 * NavigationConstants and the MENU_DASHBOARD tab id. A nested tokenizer maps the dashboard URL
 * prefix to it.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

public class DashboardPlace extends ApplicationPlace
{
    @Inject
    public DashboardPlace(final NavigationConstants constants)
    {
        super(constants.dashboard(), NavigationTabIDs.MENU_DASHBOARD.name());
    }

    /**
     * Only the prefix is set here; all token parsing comes from OnCommandNavigationTokenizer.
     */
    @Prefix("dashboard")
    public static class Tokenizer extends OnCommandNavigationTokenizer<DashboardPlace> implements PlaceTokenizer<DashboardPlace>
    {
        // default implementation
    }
}
