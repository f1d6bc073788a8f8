package com.soltevo.dfm.webui.client.navigation.activities.storage;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.activities.AbstractTabbedActivity;
import com.soltevo.dfm.webui.client.navigation.places.storage.AbstractDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.StorageInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverDetailsPlace;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsPresenter;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;

/**
 * This is the abstract base class for all details page related activities. Each
 * object type will have an activity implementation which subclasses this class.
 */
public abstract class AbstractDetailsActivity extends AbstractTabbedActivity<AbstractDetailsPlace> {

    /**
     * Presenter shared by all detail tabs. Each subclass supplies its own object-specific
     * presenter.
     */
    private StorageObjectsDetailsPresenter storageObjectsDetailsPresenter;
    /**
     * Fallback target used when the details place carries no object id.
     */
    private StorageInventoryPlace storageInventoryPlace;
    @Inject
    private PlaceController placeController;

    public AbstractDetailsActivity(StorageObjectsDetailsPresenter storageObjectsDetailsPresenter,
            AbstractDetailsPlace detailsPlace, StorageInventoryPlace storageInventoryPlace) {

        this.storageObjectsDetailsPresenter = storageObjectsDetailsPresenter;
        this.storageInventoryPlace = storageInventoryPlace;
        // The injected details place becomes the current place at construction time.
        withPlace(detailsPlace);
    }

    @Override
    public void startNewActivity(AcceptsOneWidget panel, EventBus eventBus) {

        // Get the current objectId
        Long objectId = getCurrentPlace().getObjectId();
        if (objectId != null) {
            FastMap<String> map = getCurrentPlace().getUrlParams();

            // The tabPanel selected item ID must be extracted from the current
            // place
            String tabIdOrDefaultTab = getCurrentPlace().getSelectedTab();
            // A null or empty tab id falls back to a default tab per type: Health for cluster and
            // vserver, Capacity for aggregate and volume. Any other place type keeps the null or
            // empty value.
            if (tabIdOrDefaultTab == null || tabIdOrDefaultTab.isEmpty()) {

                // Based on the current place, the default selected tab id is
                // different
                if (getCurrentPlace() instanceof ClusterDetailsPlace) {
                    tabIdOrDefaultTab = StorageObjectsDetailsTabPanelIds.HEALTH_ID.getValue();
                } else if (getCurrentPlace() instanceof VserverDetailsPlace) {
                    tabIdOrDefaultTab = StorageObjectsDetailsTabPanelIds.HEALTH_ID.getValue();
                } else if (getCurrentPlace() instanceof AggregateDetailsPlace) {
                    tabIdOrDefaultTab = StorageObjectsDetailsTabPanelIds.CAPACITY_ID.getValue();
                } else if (getCurrentPlace() instanceof VolumeDetailsPlace) {
                    tabIdOrDefaultTab = StorageObjectsDetailsTabPanelIds.CAPACITY_ID.getValue();
                }
            }
            // Preload the Details page with the specified objectId
            storageObjectsDetailsPresenter.updateDetailsPanel(map, objectId, tabIdOrDefaultTab);

            // Hide the Details panel message by default
            storageObjectsDetailsPresenter.setMessagePanelVisible(false);
            // Display the panel widget
            panel.setWidget(storageObjectsDetailsPresenter.getView());
        } else {
            // Unable to load the details page, move to the inventory page with
            // corresponding type
            placeController.goTo(storageInventoryPlace);
        }
    }

    /**
     * Switching tabs reuses the loaded page. It passes the place's object id and URL params
     * instead of reloading the details panel.
     */
    @Override
    public void startActivityTab(String tabId, AbstractDetailsPlace place, AcceptsOneWidget panel, EventBus eventBus) {
        storageObjectsDetailsPresenter.switchTab(place.getObjectId(), tabId, place.getUrlParams());
        panel.setWidget(storageObjectsDetailsPresenter.getView());
    }

    public void onStop() {
        // Hide the Details panel message
        performViewStop();
    }

    /**
     * Returning null never blocks navigation. Cleanup runs here and in onStop, so it may run
     * twice.
     */
    public String mayStop() {
        performViewStop();
        return null;
    }

    /**
     * Hides the message panel and prepares the view for removal. It must tolerate repeated calls,
     * since both stop paths invoke it.
     */
    private void performViewStop() {
        storageObjectsDetailsPresenter.setMessagePanelVisible(false);
        // Prepare the view to be removed
        storageObjectsDetailsPresenter.preparePageRemoved();
    }

}
