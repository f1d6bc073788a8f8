/*
 * Turns a cluster node inventory place into a JSON filter and opens the MapUi nodes health view
 * with it, instead of rendering a widget of its own. updateViewStateFromPlace opens that view with
 * a null filter when the place asks to clear all filters. Otherwise it delegates to
 * createFilterForNwfJsPage, which builds exactly one filter shape from the place by a fixed
 * priority and opens the same view.
 */
package com.soltevo.dfm.webui.client.storage.node.inventory;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.MapUiNavigationToken;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterNodeInventoryPlace;

/**
 * Shows the Cluster Node Inventory page.
 * 
 */
public class ClusterNodeInventoryViewPanel implements ClusterNodeInventoryView {
    /**
     * Update View State From Place JSON encoded filter passed to MapUi to open
     * matching MapUi View.
     *
     * @param inventoryPlace
     *            The Cluster Node inventory place
     */

    @Override
    public void updateViewStateFromPlace(ClusterNodeInventoryPlace inventoryPlace) {
        if (inventoryPlace.isClearAllFilters()) {
            // Passes a null filter, the same value createFilterForNwfJsPage sends when the place
            // carries no usable key.
            InventoryPageNavigationUtils.openMapUiInventoryPage(MapUiNavigationToken.NODES_HEALTH_VIEW, null);
        } else {
            createFilterForNwfJsPage(inventoryPlace);

        }
    }

    @Override
    public Widget asWidget() {

        // No widget is built here; what is shown comes from the MapUi page opened in
        // updateViewStateFromPlace.
        return null;
    }

    /**
     * create NWF-JS view filter from ClusterNode Grid Place.
     * 
     * @param inventoryPlace
     */
    public void createFilterForNwfJsPage(ClusterNodeInventoryPlace inventoryPlace) {
        JSONObject filterParams = new JSONObject();
        // The event filter applies only when severity, category and cluster id are all set; a
        // place with cluster id 7 and a severity but no category falls to the next branch instead.
        if ((inventoryPlace.getEventSeverity() != null) && (inventoryPlace.getEventCategory() != null)
                && (inventoryPlace.getClusterId() != null)) {
            // String.valueOf lets a non-string cluster id be sent as a JSON string.
            filterParams.put(MapUiNavigationToken.CLUSTER_ID.getValue(),
                    new JSONString(String.valueOf(inventoryPlace.getClusterId())));
            filterParams.put(MapUiNavigationToken.EVENT_SEVERITY.getValue(),
                    new JSONString(inventoryPlace.getEventSeverity()));
            filterParams.put(MapUiNavigationToken.EVENT_CATEGORY.getValue(),
                    new JSONString(inventoryPlace.getEventCategory()));

        } else if (inventoryPlace.getClusterId() != null) {
            filterParams.put(MapUiNavigationToken.CLUSTER_ID.getValue(),
                    new JSONString(String.valueOf(inventoryPlace.getClusterId())));
            // At most one node attribute is added, checked in the order OS version, HA state,
            // state; a place carrying both an OS version and an HA state filters by OS version
            // only.
            if (inventoryPlace.getClusterNodeShortOSVersion() != null) {
                filterParams.put(MapUiNavigationToken.OS_VERSION.getValue(),
                        new JSONString(String.valueOf(inventoryPlace.getClusterNodeShortOSVersion())));
            } else if (inventoryPlace.getClusterNodeHaState() != null) {
                filterParams.put(MapUiNavigationToken.HA_STATE.getValue(),
                        new JSONString(String.valueOf(inventoryPlace.getClusterNodeHaState())));
            } else if (inventoryPlace.getClusterNodeState() != null) {
                filterParams.put(MapUiNavigationToken.STATE.getValue(),
                        new JSONString(String.valueOf(inventoryPlace.getClusterNodeState())));
            }

        } else if (inventoryPlace.getVolumeId() != null) {
            // The volume id is used only when the place has no cluster id.
            filterParams.put(MapUiNavigationToken.VOLUME_ID.getValue(),
                    new JSONString(String.valueOf(inventoryPlace.getVolumeId())));

        } else {
            filterParams = null;

        }
        // Every branch ends here with the same view token; only the filter differs.
        InventoryPageNavigationUtils.openMapUiInventoryPage(MapUiNavigationToken.NODES_HEALTH_VIEW, filterParams);
    }

}
