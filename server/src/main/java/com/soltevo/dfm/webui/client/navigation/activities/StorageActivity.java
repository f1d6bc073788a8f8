/*
 * Routes a storage inventory place either to a map UI page or to a typed inventory view. A caller
 * first stores the place with withPlace, then the framework calls start. When there is no place,
 * start hands off to InventoryPageNavigationUtils and never sets a widget on the panel. It does
 * the same for a StorageInventoryPlace whose map UI page token is "OPEN". Any other place is
 * passed to the view so the view can update its state from it.
 */
package com.soltevo.dfm.webui.client.navigation.activities;

import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.activity.shared.Activity;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.MapUiNavigationToken;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterNodeInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.StorageInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverInventoryPlace;
import com.soltevo.dfm.webui.client.storage.StorageInventoryView;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

public class StorageActivity<T extends ApplicationPlace> extends AbstractActivity {

    /**
     * Supplied only by the one-argument constructor, which the inventory subclasses call with
     * their own view.
     */
    private StorageInventoryView<T>  view;
    protected T place;

    @Inject
    public StorageActivity() {
    }

    public StorageActivity(StorageInventoryView<T> view) {
        this.view = view;
    }

    public void start(AcceptsOneWidget panel, EventBus eventBus) {
        // Default target, kept when the place is null or when an OPEN place matches none of the
        // five types tested below.
        MapUiNavigationToken mapUiToken = MapUiNavigationToken.CLUSTERS_HEALTH_VIEW;
        if (this.place == null) {
            // Without a place, fall back to the default inventory page
            InventoryPageNavigationUtils.openMapUiInventoryPage(mapUiToken, null);
            return;
        }
        // "OPEN".equals tolerates a null token, which simply falls to the view branch; for
        // example, a VolumeInventoryPlace with token OPEN ends at VOLUMES_PERF_VIEW.
        if (place instanceof StorageInventoryPlace
                && "OPEN".equals(((StorageInventoryPlace) place).getMapUiPageToken())) {
            if (place instanceof ClusterInventoryPlace) {
                mapUiToken = MapUiNavigationToken.CLUSTERS_PERF_VIEW;
            } else if (place instanceof VserverInventoryPlace) {
                mapUiToken = MapUiNavigationToken.SVMS_PERF_VIEW;
            } else if (place instanceof VolumeInventoryPlace) {
                mapUiToken = MapUiNavigationToken.VOLUMES_PERF_VIEW;
            } else if (place instanceof ClusterNodeInventoryPlace) {
                mapUiToken = MapUiNavigationToken.NODES_PERF_VIEW;
            } else if (place instanceof AggregateInventoryPlace) {
                mapUiToken = MapUiNavigationToken.AGGREGATES_PERF_VIEW;
            }
            InventoryPageNavigationUtils.openMapUiInventoryPage(mapUiToken, null);
        } else {
            view.updateViewStateFromPlace(this.place);

        }

    }

    /**
     * Returns this so the place can be set and the activity handed over in one expression; start
     * reads the place, so this must run first.
     */
    public Activity withPlace(T place) {
        this.place = place;
        return this;
    }
}
