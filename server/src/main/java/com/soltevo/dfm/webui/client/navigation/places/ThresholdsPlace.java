/*
 * Navigation place for the thresholds tab, with a history tokenizer under the thresholds prefix.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

public class ThresholdsPlace extends ApplicationPlace {

    @Inject
    public ThresholdsPlace(NavigationConstants constants) {

        super(constants.thresholds(), NavigationTabIDs.THRESHOLDS.name());
    }

    @Prefix(value = "thresholds")
    public static class Tokenizer extends OnCommandNavigationTokenizer<ThresholdsPlace> implements
            PlaceTokenizer<ThresholdsPlace> {
    }

    public String getResourceType() {
        // No setter is declared in this class, so the resource-type value can only come from a
        // parsed token or from other code.
        return getString("resource-type");
    }
}
