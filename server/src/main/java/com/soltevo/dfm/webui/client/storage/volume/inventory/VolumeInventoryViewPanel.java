/*
 * Turns a volume inventory navigation place into filter parameters and opens the map UI's volumes
 * health view with them, instead of rendering a widget of its own. updateViewStateFromPlace is the
 * entry point. A clear-all place opens the view unfiltered; any other place goes through
 * createFilterForNwfJsPage, which picks one filter by a fixed priority order and sends it as a
 * JSON object of string values.
 */
package com.soltevo.dfm.webui.client.storage.volume.inventory;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.MapUiNavigationToken;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeInventoryPlace;

public class VolumeInventoryViewPanel implements VolumeInventoryView {

    @Override
    public void updateViewStateFromPlace(VolumeInventoryPlace place) {
        // Check if the place requires a "clear all filters" handling
        if (place.isClearAllFilters()) {
            // A null filter object opens the page with no filters, the same call that is made when
            // no place field matches in createFilterForNwfJsPage.
            InventoryPageNavigationUtils.openMapUiInventoryPage(
                    MapUiNavigationToken.VOLUMES_HEALTH_VIEW, null);
        } else {
            createFilterForNwfJsPage(place);
        }
    }

    @Override
    public Widget asWidget() {
        return null;
    }

    /**
     * Builds the filter parameters from the place and opens the volumes health view with them;
     * opens it unfiltered when the place carries no known filter.
     *
     * @param place
     */
    public void createFilterForNwfJsPage(VolumeInventoryPlace place) {
        // Keys are the navigation tokens' values and every value is a JSONString, so ids and flags
        // travel as text; for example, vserver id 42 becomes "42" and a flag becomes "true".
        JSONObject filterParams = new JSONObject();

        // The branches form a priority chain and only the first match adds keys. The event filter
        // needs category, vserver and severity together, so a place with category and vserver 7
        // but no severity skips it. If no role, aggregate or volume is set, that place ends in the
        // vserver branch with only SVM_ID "7".
        if (place.getEventCategory() != null && place.getVserverId() != null
                && place.getEventSeverity() != null) {
            filterParams.put(MapUiNavigationToken.SVM_ID.getValue(), new JSONString(String.valueOf(place
                    .getVserverId())));
            filterParams.put(MapUiNavigationToken.EVENT_SEVERITY.getValue(), new JSONString(place.getEventSeverity()));
            filterParams.put(MapUiNavigationToken.EVENT_CATEGORY.getValue(), new JSONString(place.getEventCategory()));
        }  else if (place.getProtectionRole() != null) {
            filterParams.put(MapUiNavigationToken.PROTECTION_ROLE.getValue(),
                    new JSONString(place.getProtectionRole()));
            // The role filter is narrowed to one SVM only when the place also carries a vserver
            // id.
            if (place.getVserverId() != null) {
                filterParams.put(MapUiNavigationToken.SVM_ID.getValue(), new JSONString(String.valueOf(place
                        .getVserverId())));
            }
        } else if (place.getAggregateId() != null ) {
            filterParams.put(MapUiNavigationToken.AGGREGATE_ID.getValue(), new JSONString(String.valueOf(place
                    .getAggregateId())));
            // Impacted is tested first, so a place with both flags set sends only
            // IMPACTED_OBJECTS.
            if (place.isImpactedFilter()) {
                filterParams.put(MapUiNavigationToken.IMPACTED_OBJECTS.getValue(), new JSONString(Boolean.TRUE.toString()));
            } else if (place.isImpactedHierarchyFilter()) {
                filterParams.put(MapUiNavigationToken.IMPACT_HIERARCHY.getValue(), new JSONString(Boolean.TRUE.toString()));
            }
        } else if (place.getVolumeId() != null) {
            filterParams.put(MapUiNavigationToken.VOLUME_ID.getValue(), new JSONString(String.valueOf(place.getVolumeId())));
        } else if (place.getVserverId() != null) {
            filterParams.put(MapUiNavigationToken.SVM_ID.getValue(), new JSONString(String.valueOf(place.getVserverId())));
        } else if (place.getClusterId() != null && place.isImpactedHierarchyFilter()) {
            // Reached only when the place has a cluster id and the impact-hierarchy flag; a
            // cluster id alone falls through to the later branches.
            filterParams.put(MapUiNavigationToken.CLUSTER_ID.getValue(), new JSONString(String.valueOf(place.getClusterId())));
            filterParams.put(MapUiNavigationToken.IMPACT_HIERARCHY.getValue(), new JSONString(Boolean.TRUE.toString()));
        } else if (place.getAnnotationName() != null && place.getAnnotationValue() != null) {
            filterParams.put(MapUiNavigationToken.ANNOTATION_TYPE.getValue(), new JSONString(place.getAnnotationName()));
            filterParams.put(MapUiNavigationToken.ANNOTATION_VALUE.getValue(), new JSONString(place.getAnnotationValue()));
        }  else if (place.getManualAnnotationName() != null && place.getManualAnnotationValue() != null) {
                // The manual pair is used only when the annotation pair above is incomplete and
                // both manual fields are set.
                filterParams.put(MapUiNavigationToken.MANUAL_ANNOTATION_TYPE.getValue(), new JSONString(place.getManualAnnotationName()));
                filterParams.put(MapUiNavigationToken.MANUAL_ANNOTATION_VALUE.getValue(), new JSONString(place.getManualAnnotationValue()));
        } else if (place.getGroupId() != null) {
            filterParams.put(MapUiNavigationToken.GROUP_ID.getValue(), new JSONString(place.getGroupId().toString()));
        } else if (place.getGroupRuleId() != null) {
            filterParams.put(MapUiNavigationToken.GROUP_RULE_ID.getValue(), new JSONString(place.getGroupRuleId().toString()));
        } else if (place.getAnnotationRuleId() != null) {
            filterParams.put(MapUiNavigationToken.ANNOTATION_RULE_ID.getValue(), new JSONString(place.getAnnotationRuleId().toString()));
        } else {
            // Null, rather than an empty object, signals that no filter applies.
            filterParams = null;
        }

        // Every path through this method, filtered or not, opens the same volumes health view.
        InventoryPageNavigationUtils.openMapUiInventoryPage(
                MapUiNavigationToken.VOLUMES_HEALTH_VIEW, filterParams);
    }

}
