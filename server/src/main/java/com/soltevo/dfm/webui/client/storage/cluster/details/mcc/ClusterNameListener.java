package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.google.gwt.place.shared.Place;
import com.google.gwt.place.shared.PlaceController;
import com.google.inject.Inject;

/**
 * Click listener of the partner cluster's name: goes to the details page of the cluster it was
 * last given; a click before a place is set does nothing.
 */
public class ClusterNameListener implements Listener<BaseEvent> {

    private final PlaceController placeController;

    private Place clusterDetailsPlace;

    @Inject
    public ClusterNameListener(PlaceController placeController) {
        this.placeController = placeController;
    }

    /**
     * @param clusterDetailsPlace the details place of the cluster whose name is shown
     */
    public void setClusterDetailsPlace(Place clusterDetailsPlace) {
        this.clusterDetailsPlace = clusterDetailsPlace;
    }

    @Override
    public void handleEvent(BaseEvent be) {
        if (clusterDetailsPlace != null) {
            placeController.goTo(clusterDetailsPlace);
        }
    }
}
