/*
 * Turns a vserver inventory place into navigation to an inventory page named by a
 * MapUiNavigationToken, rather than rendering widgets itself. updateViewStateFromPlace either
 * opens the health view with no filter or hands off to createFilterForNwfJsPage. That method
 * builds a JSON filter from the first matching group of place fields, then opens the
 * protection-relationship view or the health view with it.
 */
package com.soltevo.dfm.webui.client.storage.vserver.inventory;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.MapUiNavigationToken;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverInventoryPlace;
import com.soltevo.dfm.webui.shared.dto.fas.VserverState;

public class VserverInventoryViewPanel implements VserverInventoryView
{

    @Override
    public void updateViewStateFromPlace(VserverInventoryPlace vserverInventoryPlace)
    {
        // Clear-all takes precedence, so any filter fields the place also carries are ignored and
        // the health view opens with a null filter.
        if(vserverInventoryPlace.isClearAllFilters()){
            // Opening the Default Page.
            InventoryPageNavigationUtils.openMapUiInventoryPage(MapUiNavigationToken.SVMS_HEALTH_VIEW, null);

        } else
            createFilterForNwfJsPage(vserverInventoryPlace);
    }

    @Override
    public Widget asWidget()
    {
        // No widget is returned; the panel acts only by navigating to another page.
        return null;
    }

    public void createFilterForNwfJsPage(VserverInventoryPlace inventoryPlace)
    {
        // Branches are tried in order and only the first whose fields are all non-null fills
        // filterParams, so a place with both a cluster id and a group id yields just the cluster
        // filter. Keys are MapUiNavigationToken values and every value is sent as a JSON string,
        // with numbers converted through String.valueOf or toString.
        JSONObject filterParams = new JSONObject();
        if (inventoryPlace.getEventSeverity() != null &&
            inventoryPlace.getEventCategory() != null &&
            inventoryPlace.getClusterId() != null) {

            // Event Severity/Category/Cluster Id passed to SVM Inventory Page.
            filterParams.put(MapUiNavigationToken.EVENT_SEVERITY.getValue(), new JSONString(inventoryPlace.getEventSeverity()));
            filterParams.put(MapUiNavigationToken.EVENT_CATEGORY.getValue(), new JSONString(inventoryPlace.getEventCategory()));
            filterParams.put(MapUiNavigationToken.CLUSTER_ID.getValue(), new JSONString(String.valueOf(inventoryPlace.getClusterId())));

        } else if (inventoryPlace.getClusterId() != null) {

            // This branch is also reached when only some of severity, category and cluster are
            // set, as long as the cluster id is present; severity and category are then dropped.
            filterParams.put(MapUiNavigationToken.CLUSTER_ID.getValue(), new JSONString(String.valueOf(inventoryPlace.getClusterId())));
            if (inventoryPlace.getVserverState() != null) {
                // The state is compared with RUNNING ignoring case: "running" sends RUNNING's own
                // string form, while any other non-null state sends the string "true" under the
                // same STATE key.
                if(VserverState.RUNNING.toString().equalsIgnoreCase(inventoryPlace.getVserverState())){
                    filterParams.put(MapUiNavigationToken.STATE.getValue(), new JSONString(VserverState.RUNNING.toString()));
                } else {
                    filterParams.put(MapUiNavigationToken.STATE.getValue(), new JSONString(Boolean.TRUE.toString()));
                }
            }

        } else if (inventoryPlace.isImpactedFilter() && inventoryPlace.getAggregateId() != null) {

            // An aggregate id alone does not qualify; the impacted flag must also be set, or
            // control falls through to the annotation branches.
            filterParams.put(MapUiNavigationToken.AGGREGATE_ID.getValue(), new JSONString(String.valueOf(inventoryPlace.getAggregateId())));
            filterParams.put(MapUiNavigationToken.IMPACTED_OBJECTS.getValue(), new JSONString(Boolean.TRUE.toString()));

        } else if (inventoryPlace.getAnnotationName() != null && inventoryPlace.getAnnotationValue() != null) {

            filterParams.put(MapUiNavigationToken.ANNOTATION_TYPE.getValue(), new JSONString(inventoryPlace.getAnnotationName()));
            filterParams.put(MapUiNavigationToken.ANNOTATION_VALUE.getValue(), new JSONString(inventoryPlace.getAnnotationValue()));

        } else if (inventoryPlace.getManualAnnotationName() != null && inventoryPlace.getManualAnnotationValue() != null){

            // Scenario of Manual Annotation
            filterParams.put(MapUiNavigationToken.MANUAL_ANNOTATION_TYPE.getValue(), new JSONString(inventoryPlace.getManualAnnotationName()));
            filterParams.put(MapUiNavigationToken.MANUAL_ANNOTATION_VALUE.getValue(), new JSONString(inventoryPlace.getManualAnnotationValue()));

        } else if (inventoryPlace.getGroupId() != null){

            filterParams.put(MapUiNavigationToken.GROUP_ID.getValue(), new JSONString(inventoryPlace.getGroupId().toString()));

        } else if (inventoryPlace.getGroupRuleId() != null) {

            filterParams.put(MapUiNavigationToken.GROUP_RULE_ID.getValue(), new JSONString(inventoryPlace.getGroupRuleId().toString()));

        } else if (inventoryPlace.getAnnotationRuleId() != null) {

            filterParams.put(MapUiNavigationToken.ANNOTATION_RULE_ID.getValue(), new JSONString(inventoryPlace.getAnnotationRuleId().toString()));

        } else if (inventoryPlace.getSourceVserverId() != null) {

            filterParams.put(MapUiNavigationToken.SOURCE_ID.getValue(), new JSONString(inventoryPlace.getSourceVserverId().toString()));

        } else {
            // With no recognised fields the filter is null, which is the same argument the
            // clear-all path passes.
            filterParams = null;
        }
        // The view type must equal the protection-relationship token's toString exactly, case
        // included; null or any other value opens the health view. The filter built above goes to
        // whichever view is chosen.
        if(inventoryPlace.getVserverViewType()!= null && MapUiNavigationToken.SVMS_PROTECTION_RELATIONSHIP_VIEW.toString().equals(inventoryPlace.getVserverViewType())){
            InventoryPageNavigationUtils.openMapUiInventoryPage(MapUiNavigationToken.SVMS_PROTECTION_RELATIONSHIP_VIEW, filterParams);
        }else{
            InventoryPageNavigationUtils.openMapUiInventoryPage(MapUiNavigationToken.SVMS_HEALTH_VIEW, filterParams);
        }
    }
}
