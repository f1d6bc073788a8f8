/*
 * Maps a place to the tab it opens in the tabbed navigation. Every storage inventory place shares
 * the single Storage tab, other application places get a tab labelled with their own name and id,
 * and any other place yields null.
 */
package com.soltevo.dfm.webui.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.place.shared.Place;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.places.storage.StorageInventoryPlace;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.application.TabbedNavigationPresenter;

/**
 * This place tab mapping is used in order to map the various {@link Place} to open tab labels in
 * the {@link TabbedNavigationPresenter}.
 */
public class OnCommandPlaceTabMapper implements TabbedNavigationPresenter.PlaceTabMapper {

    /**
     * Labels come from a NavigationConstants instance made by GWT.create, not from the injected
     * singleton.
     */
    private NavigationConstants messages = GWT.create(NavigationConstants.class);

    @Override
    public TabbedNavigationPresenter.TabData getTab(Place place) {
        // Checked before ApplicationPlace so that storage inventory places go to the shared tab
        // even if they are also application places.
        if (place instanceof StorageInventoryPlace) {
            return new TabbedNavigationPresenter.TabData(this.messages.storage(), NavigationTabIDs.MENU_STORAGE.name());
        } else if (place instanceof ApplicationPlace) {
            ApplicationPlace appPlace = (ApplicationPlace) place;
            return new TabbedNavigationPresenter.TabData(appPlace.getName(), appPlace.getId());
        }

        return null;
    }
}
