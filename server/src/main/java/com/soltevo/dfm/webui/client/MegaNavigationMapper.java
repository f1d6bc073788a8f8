/*
 * Builds the top-level navigation menu of the mega navigation presenter from injected places.
 * setNavigationPlaces hands the presenter, in sequence, the dashboard and events places, a Storage
 * group of seven inventory actions, a Protection group holding the volume relationship action and
 * an unprotected-volumes shortcut, and finally the jobs place. Every group entry is an Action
 * whose callback asks the shared PlaceController to go to its place, skipping the call when that
 * place is already current. All fields are filled by injection, so setNavigationPlaces must only
 * run on an injected instance.
 */
package com.soltevo.dfm.webui.client;

import com.google.gwt.place.shared.PlaceController;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationDebugIds;
import com.soltevo.dfm.webui.client.navigation.places.DashboardPlace;
import com.soltevo.dfm.webui.client.navigation.places.EventsPlace;
import com.soltevo.dfm.webui.client.navigation.places.JobPlace;
import com.soltevo.dfm.webui.client.navigation.places.ResourcePoolPlace;
import com.soltevo.dfm.webui.client.navigation.places.StoragePlace;
import com.soltevo.dfm.webui.client.navigation.places.VserverAssociationPlace;
import com.soltevo.dfm.webui.client.navigation.places.protection.VolumeRelationshipPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterNodeInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverInventoryPlace;
import com.soltevo.dfm.webui.client.shell.meganav.MegaNavigationPresenter;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeLiveListDto;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.core.action.DefaultAction;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

/**
 * Singleton scope gives every injection point the same mapper, and so the same injected place
 * instances that its menu actions navigate to.
 */
@Singleton
public class MegaNavigationMapper {

    @Inject
    private NavigationConstants navigationConstants;
    @Inject
    private DashboardPlace dashboardPlace;

    @Inject
    private EventsPlace eventsPlace;

    @Inject
    private StoragePlace storagePlace;

    @Inject
    private JobPlace jobPlace;

    @Inject
    private ClusterInventoryPlace clusterInventoryPlace;

    @Inject
    private ClusterNodeInventoryPlace clusterNodeInventoryPlace;

    @Inject
    private VserverInventoryPlace vserverInventoryPlace;

    @Inject
    private AggregateInventoryPlace aggregateInventoryPlace;

    @Inject
    private VolumeInventoryPlace volumeInventoryPlace;

    @Inject
    private ResourcePoolPlace resourcePoolPlace;

    @Inject
    private VserverAssociationPlace vserverAssociationPlace;
    
    @Inject
    private VolumeRelationshipPlace volumeRelationshipPlace;

    @Inject
    private PlaceController placeController;

    @Inject
    protected OnCommandEventBus onCommandEventBus;

    /**
     * Called from OnCommand before the presenter's initialize(); the order of the addPlace and
     * addActionGroup calls below is the order in which the entries reach the presenter.
     */
    public void setNavigationPlaces(MegaNavigationPresenter megaNavigationPresenter) {

        megaNavigationPresenter.addPlace(dashboardPlace);

        megaNavigationPresenter.addPlace(eventsPlace);
        // The Storage group header takes only its label from storagePlace and gets a fixed debug
        // id; it is given no perform callback, so storagePlace itself is never a navigation target
        // of this menu.
        megaNavigationPresenter.addActionGroup(new DefaultAction().withName(storagePlace.getName()).withId(
                NavigationDebugIds.STORAGE_MENU.toString()),
            createDefaultActionForActionGroups(clusterInventoryPlace),
            createDefaultActionForActionGroups(clusterNodeInventoryPlace),
            createDefaultActionForActionGroups(vserverInventoryPlace),
            createDefaultActionForActionGroups(aggregateInventoryPlace),
            createDefaultActionForActionGroups(volumeInventoryPlace),
            createDefaultActionForActionGroups(resourcePoolPlace),
            createDefaultActionForActionGroups(vserverAssociationPlace));
        
        //Create unprotected Volume Action for Menu Shortcut
        final VolumeInventoryPlace unprotectedVolumesPlace = new VolumeInventoryPlace(navigationConstants);
        // A separate VolumeInventoryPlace, built directly rather than injected, carries the
        // UNPROTECTED protection role as a string, unlike the injected volumeInventoryPlace used
        // by the Storage group.
        unprotectedVolumesPlace.setProtectionRole(VolumeLiveListDto.ProtectionRole.UNPROTECTED.toString());
        Action protectionShortCutAction = new DefaultAction().withName(navigationConstants.unprotectedVolumes()).withId(
                NavigationDebugIds.UNPROTECTED_VOLUMES_PROTECTION_MENU.toString()).withPerformCallback(new Action.PerformCallback() {
            public void perform(Action action) {
                // Same guard as in createDefaultActionForActionGroups: with no current place, or a
                // current place not equal to the shortcut's place, the controller navigates;
                // otherwise the click does nothing.
                if (placeController.getWhere() == null || !placeController.getWhere().equals(unprotectedVolumesPlace)) {
                    placeController.goTo(unprotectedVolumesPlace);
                }
            }

        });          
        // The Protection group mixes a regular place action with the hand-built shortcut, so not
        // all of its entries come from createDefaultActionForActionGroups.
        megaNavigationPresenter.addActionGroup(new DefaultAction().withName(navigationConstants.protection()).withId(
                NavigationDebugIds.PROTECTION_MENU.toString()),
                createDefaultActionForActionGroups(volumeRelationshipPlace),                              
                protectionShortCutAction);
        
        megaNavigationPresenter.addPlace(jobPlace);
    }

    /**
     * Wraps a place as a menu Action with its label from getName() and its debug id from getId().
     * The callback goes to that exact place instance, captured in the closure, unless the
     * controller's current place already equals it, which avoids a redundant place change when the
     * user picks the page already shown.
     */
    private Action createDefaultActionForActionGroups(final ApplicationPlace place) {
        return new DefaultAction().withName(place.getName()).withPerformCallback(new Action.PerformCallback() {
            public void perform(Action action) {
                if (placeController.getWhere() == null || !placeController.getWhere().equals(place)) {
                    placeController.goTo(place);
                }
            }
        }).withId(place.getId());
    }

}
