/*
 * Turns an AggregateInventoryPlace into a navigation call to the aggregates health page and
 * renders nothing itself. updateViewStateFromPlace either opens that page with no filters when the
 * place asks to clear all filters, or hands the place to createFilterForNwfJsPage. That method
 * checks place fields in a fixed priority order and uses only the first branch that matches, so
 * fields read by later branches are ignored once an earlier one applies. The resulting JSON
 * object, or null when no branch matches, goes to
 * InventoryPageNavigationUtils.openMapUiInventoryPage.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.inventory;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateState;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.MapUiNavigationToken;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateInventoryPlace;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;

@Singleton
public class AggregateInventoryViewPanel implements AggregateInventoryView {

    @Override
    public void updateViewStateFromPlace(final AggregateInventoryPlace place) {
        // A clear-all place opens the page with null filters, and every other field of the place
        // is skipped.
        if (place.isClearAllFilters()) {
            InventoryPageNavigationUtils.openMapUiInventoryPage(MapUiNavigationToken.AGGREGATES_HEALTH_VIEW, null);
        } else {
            createFilterForNwfJsPage(place);
        }
    }

    @Override
    public Widget asWidget() {
        // No widget is returned, because this view's whole effect is the navigation call made from
        // the place.
        return null;// nothing to show
    }

    /**
     * Only the first matching branch adds keys. For example, a place with severity, category, an
     * SVM-assigned aggregate id and a cluster id takes the first branch, so the cluster id is
     * dropped.
     */
    public void createFilterForNwfJsPage(final AggregateInventoryPlace place) {

        // Starts empty, and each branch adds keys named by MapUiNavigationToken values.
        JSONObject filterParams = new JSONObject();
        if ((place.getEventSeverity() != null) && (place.getEventCategory() != null) && (place.getSvmAssignedAggregateId() != null)) {

            filterParams.put(MapUiNavigationToken.EVENT_SEVERITY.getValue(), new JSONString(place.getEventSeverity()));
            filterParams.put(MapUiNavigationToken.EVENT_CATEGORY.getValue(), new JSONString(place.getEventCategory()));
            // Ids are passed through String.valueOf before wrapping, so every filter value sent is
            // a JSON string.
            filterParams.put(MapUiNavigationToken.SVM_ASSIGNED_AGGR_ID.getValue(), new JSONString(String.valueOf(place.getSvmAssignedAggregateId())));
        } else if ((place.getEventSeverity() != null) && (place.getEventCategory() != null) && (place.getClusterId() != null)) {

            filterParams.put(MapUiNavigationToken.EVENT_SEVERITY.getValue(), new JSONString(place.getEventSeverity()));
            filterParams.put(MapUiNavigationToken.EVENT_CATEGORY.getValue(), new JSONString(place.getEventCategory()));
            filterParams.put(MapUiNavigationToken.CLUSTER_ID.getValue(), new JSONString(String.valueOf(place.getClusterId())));

        } else if (place.isImpactedFilter() && (place.getClusterId() != null)) {

            // This branch runs only when severity or category is missing, since with both present
            // the previous branch would already take the cluster id.
            filterParams.put(MapUiNavigationToken.CLUSTER_ID.getValue(), new JSONString(String.valueOf(place.getClusterId())));

            // The state is compared case-insensitively with the ONTAP failed value and, if it
            // matches, sent as the shared ObjectState failed value. Any other state is left out of
            // the filter.
            if ((place.getState() != null) && (AggregateState.FAILED.toOntapValue().equalsIgnoreCase(place.getState()))) {
                filterParams.put(MapUiNavigationToken.STATE.getValue(), new JSONString(ObjectState.FAILED.getValue()));
            }

            if (place.getAggrRaidState() != null) {
                filterParams.put(MapUiNavigationToken.AGGR_RAID_STATE.getValue(), new JSONString(place.getAggrRaidState()));
            }

        } else if (place.getClusterNodeId() != null) {

            filterParams.put(MapUiNavigationToken.CLUSTER_NODE_ID.getValue(), new JSONString(String.valueOf(place.getClusterNodeId())));

        } else if (place.isImpactedHierarchyFilter()) {
            // The impact hierarchy flag is always sent here. At most one id goes with it, chosen
            // in the order aggregate, disk, cluster, and when all three are null only the flag is
            // sent.
            filterParams.put(MapUiNavigationToken.IMPACT_HIERARCHY.getValue(), new JSONString(Boolean.TRUE.toString()));
            if (place.getAggregateId() != null) {

                filterParams.put(MapUiNavigationToken.AGGREGATE_ID.getValue(), new JSONString(String.valueOf(place.getAggregateId())));
            } else if (place.getClusterId() != null || place.getDiskId() != null ) {
                if(place.getDiskId() != null){
                    filterParams.put(MapUiNavigationToken.DISK_ID.getValue(), new JSONString(String.valueOf(place.getDiskId())));
                } else {
                    filterParams.put(MapUiNavigationToken.CLUSTER_ID.getValue(), new JSONString(String.valueOf(place.getClusterId())));
                }
            }
        } else if (place.getClusterId() != null) {
            // With the possible-causes filter set, only that flag is sent and the cluster id
            // itself is omitted.
            if (!place.isPossibleCausesFilter()) {
                filterParams.put(MapUiNavigationToken.CLUSTER_ID.getValue(), new JSONString(String.valueOf(place.getClusterId())));
            }
            else{
                filterParams.put(MapUiNavigationToken.POSSIBLE_CAUSES_FILTER.getValue(), new JSONString(Boolean.TRUE.toString()));
            }
        } else if (place.getSvmAssignedAggregateId() != null) {

            filterParams.put(MapUiNavigationToken.SVM_ASSIGNED_AGGR_ID.getValue(), new JSONString(String.valueOf(place.getSvmAssignedAggregateId())));
        } else if (place.getVserverId() != null) {

            filterParams.put(MapUiNavigationToken.SVM_ID.getValue(), new JSONString(String.valueOf(place.getVserverId())));
        } else if (place.getVolumeId() != null) {
            
            filterParams.put(MapUiNavigationToken.VOLUME_ID.getValue(), new JSONString(String.valueOf(place.getVolumeId())));
        } else {
            // When no branch matches, null params are passed, the same call the clear-all path
            // makes.
            filterParams = null;
        }
        InventoryPageNavigationUtils.openMapUiInventoryPage(MapUiNavigationToken.AGGREGATES_HEALTH_VIEW, filterParams);
    }

}
