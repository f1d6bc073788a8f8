/*
 * Navigation place for the volume treemap tab; it carries no token values of its own and only
 * passes its value from NavigationConstants and the MENU_VOLUMETREEMAP tab id to ApplicationPlace,
 * with a tokenizer under the volume-treemap prefix.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

public class VolumeTreemapPlace extends ApplicationPlace {
    
    @Inject
    public VolumeTreemapPlace(NavigationConstants constants) {
        super(constants.volumeTreemap(),
                NavigationTabIDs.MENU_VOLUMETREEMAP.name());
    }
    
    @Prefix(value = "volume-treemap")
    public static class Tokenizer extends OnCommandNavigationTokenizer<VolumeTreemapPlace> implements
            PlaceTokenizer<VolumeTreemapPlace> {
    }
}
