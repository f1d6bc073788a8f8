/*
 * Turns a ClusterInventoryPlace into navigation to the clusters health view of the inventory page
 * instead of showing a widget of its own. updateViewStateFromPlace opens that view with no filter
 * when the place asks to clear all filters. Otherwise createFilterForNwfJsPage builds a JSON
 * filter from the first criterion the place carries and opens the view with it.
 */
package com.soltevo.dfm.webui.client.storage.cluster.inventory;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.MapUiNavigationToken;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterInventoryPlace;

public class ClusterInventoryViewPanel implements ClusterInventoryView {

    @Override
    public void updateViewStateFromPlace(ClusterInventoryPlace place) {
        // Clearing all filters ignores the place's other fields.
        if (place.isClearAllFilters()) {
            InventoryPageNavigationUtils.openMapUiInventoryPage(
                    MapUiNavigationToken.CLUSTERS_HEALTH_VIEW, null);
        }
        else {
            this.createFilterForNwfJsPage(place);
        }
    }

    @Override
    public Widget asWidget() {
        // this view has no widget of its own; it only redirects to the inventory page
        return null;
    }

    /**
     * Checks criteria in a fixed order and uses only the first match: annotation name and value,
     * manual annotation name and value, group id, group rule id, then annotation rule id. A place
     * with both a group id and an annotation pair is filtered by annotation only, and an
     * annotation name without a value falls through to the next check.
     */
    public void createFilterForNwfJsPage(ClusterInventoryPlace place) {
        JSONObject filterParams = new JSONObject();

        if ((place.getAnnotationName() != null) && (place.getAnnotationValue() != null)) {
            filterParams.put(MapUiNavigationToken.ANNOTATION_TYPE.getValue(),
                    new JSONString(place.getAnnotationName()));
            filterParams.put(MapUiNavigationToken.ANNOTATION_VALUE.getValue(),
                    new JSONString(place.getAnnotationValue()));
        }
        else if ((place.getManualAnnotationName() != null) && (place.getManualAnnotationValue() != null)) {
            filterParams.put(MapUiNavigationToken.MANUAL_ANNOTATION_TYPE.getValue(),
                    new JSONString(place.getManualAnnotationName()));
            filterParams.put(MapUiNavigationToken.MANUAL_ANNOTATION_VALUE.getValue(),
                    new JSONString(place.getManualAnnotationValue()));
        }
        else if (place.getGroupId() != null) {
            // Ids are sent in their string form.
            filterParams.put(MapUiNavigationToken.GROUP_ID.getValue(), new JSONString(place.getGroupId().toString()));
        }
        else if (place.getGroupRuleId() != null) {
            filterParams.put(MapUiNavigationToken.GROUP_RULE_ID.getValue(),
                    new JSONString(place.getGroupRuleId().toString()));
        }
        else if (place.getAnnotationRuleId() != null) {
            filterParams.put(MapUiNavigationToken.ANNOTATION_RULE_ID.getValue(),
                    new JSONString(place.getAnnotationRuleId().toString()));
        }
        else {
            // With no criterion present, a null filter opens the same unfiltered view as clearing
            // all filters.
            filterParams = null;
        }

        InventoryPageNavigationUtils.openMapUiInventoryPage(MapUiNavigationToken.CLUSTERS_HEALTH_VIEW, filterParams);
    }
}
