/*
 * Navigation place for the main storage menu tab; token handling comes from StorageInventoryPlace,
 * and this class only passes its value from NavigationConstants and the MENU_STORAGE tab id and
 * declares a tokenizer under the storage prefix.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.dfm.webui.client.navigation.places.storage.StorageInventoryPlace;

public class StoragePlace extends StorageInventoryPlace {

    @Inject
    public StoragePlace(NavigationConstants constants) {
        super(constants.storage(), NavigationTabIDs.MENU_STORAGE.name());
    }

    @Prefix(value = "storage")
    public static class Tokenizer extends OnCommandNavigationTokenizer<StoragePlace> implements
            PlaceTokenizer<StoragePlace> {
    }

}
