/*
 * Navigation place for the storage resource pool tab that carries an optional resource pool id
 * under the token key id, written as decimal text and read back as a Long.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

public class ResourcePoolPlace extends ApplicationPlace {

    private static final String ID = "id";

    @Inject
    public ResourcePoolPlace(NavigationConstants constants) {
        super(constants.resourcePools(), NavigationTabIDs.STORAGE_RESOURCE_POOL.name());
    }

    /**
     * Sets the resourcePoolId as the palce token.
     * @param resourcePoolId
     */
    public void setResourcePoolId(Long resourcePoolId) {
        // resourcePoolId must not be null, as toString is called on it directly.
        setString(ID, resourcePoolId.toString());
    }

    /**
     * Gets the current resource pool Id.
     * @returns resource pool id
     */
    public Long getResourcePoolId() {
        String idStr = getString(ID);
        Long id = null;
        try {
           // Long.parseLong throws NumberFormatException for null as well as for text like "12x",
           // so a missing or malformed id both yield null.
           id =  Long.parseLong(idStr);
        } catch (NumberFormatException e) {
            // ignore the exception.
        }
        return id;
    }

    @Prefix(value = "resource-pools")
    public static class Tokenizer extends OnCommandNavigationTokenizer<ResourcePoolPlace> implements
            PlaceTokenizer<ResourcePoolPlace> {
    }

}
