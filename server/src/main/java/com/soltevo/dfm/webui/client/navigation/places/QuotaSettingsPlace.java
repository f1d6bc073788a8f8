/*
 * Navigation place for the quota settings tab whose token can carry a resource type value.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

public class QuotaSettingsPlace extends ApplicationPlace {

    @Inject
    public QuotaSettingsPlace(NavigationConstants constants) {
        super(constants.quotaSettings(), NavigationTabIDs.QUOTA_SETTINGS.name());
    }

    public String getResourceType() {
        // Returns the resource-type token value as stored; only setResourceType in this class
        // writes it.
        return getString("resource-type");
    }

    public void setResourceType() {
        // Takes no argument and always stores the fixed value ADDRESS_RULES, so this is the only
        // resource type this class can set.
        setString("resource-type", "ADDRESS_RULES");
    }

    @Prefix(value = "quota-settings")
    public static class Tokenizer extends OnCommandNavigationTokenizer<QuotaSettingsPlace> implements
            PlaceTokenizer<QuotaSettingsPlace> {
    }
}
