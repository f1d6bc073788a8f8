/*
 * Turns a unified relationship inventory place into a JSON filter and passes it to the navigation
 * helper that opens the map UI inventory page. updateViewStateFromPlace either opens that page
 * with no filter when the place asks to clear all filters, or builds the filter through
 * createFilterForNwfJsPage. No widget of its own is shown here.
 */
package com.soltevo.dfm.webui.client.storage.unifiedrelationship.inventory;

import static com.soltevo.dfm.webui.client.navigation.MapUiNavigationToken.DESTINATION_VSERVER_ID;
import static com.soltevo.dfm.webui.client.navigation.MapUiNavigationToken.EVENT_SEVERITY;
import static com.soltevo.dfm.webui.client.navigation.MapUiNavigationToken.ID;
import static com.soltevo.dfm.webui.client.navigation.MapUiNavigationToken.IS_CONSTITUENT_RELATIONSHIP;
import static com.soltevo.dfm.webui.client.navigation.MapUiNavigationToken.SOURCE_TYPE;
import static com.soltevo.dfm.webui.client.navigation.MapUiNavigationToken.SVM_ID;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.MapUiNavigationToken;
import com.soltevo.dfm.webui.client.navigation.places.storage.UnifiedRelationshipInventoryPlace;

public class UnifiedRelationshipInventoryViewPanel implements UnifiedRelationshipInventoryView {

  @Override
  public void updateViewStateFromPlace(UnifiedRelationshipInventoryPlace place) {
    // Clearing filters sends a null filter, which is also what an incomplete place produces below.
    if (place.isClearAllFilters()) {
      InventoryPageNavigationUtils.openMapUiInventoryPage(MapUiNavigationToken.UNIFIED_RELATIONSHIP_VIEW,
                                                          null);
    } else {
      createFilterForNwfJsPage(place);
    }
  }

  @Override
  public Widget asWidget() {
    // Returns null because this view only redirects and has no widget of its own.
    return null;
  }

  public void createFilterForNwfJsPage(UnifiedRelationshipInventoryPlace place) {
    JSONObject inventorySearchParams = new JSONObject();
    // Cases are tried in order and only the first complete one is sent. For example, a place with
    // a relationship ID and a destination vserver ID but no source type falls through to the
    // ID-only filter. Numeric IDs and the boolean are sent as their decimal or "true"/"false"
    // string forms.
    if (place.getDestinationVserverId() != null && place.getSourceType() != null) {
      inventorySearchParams.put(DESTINATION_VSERVER_ID.getValue(),
                                new JSONString(Long.toString(place.getDestinationVserverId())));
      inventorySearchParams.put(SOURCE_TYPE.getValue(), new JSONString(place.getSourceType()));
    } else if (place.getRelationshipId() != null) {
      inventorySearchParams.put(ID.getValue(),
                                new JSONString(Long.toString(place.getRelationshipId()))); // NOPMD
    } else if (place.getConstituentStatus() != null && place.getSvmId() != null && place.getEventSeverity() != null) {
      inventorySearchParams.put(IS_CONSTITUENT_RELATIONSHIP.getValue(),
                                new JSONString(Boolean.toString(place.getConstituentStatus())));
      inventorySearchParams.put(SVM_ID.getValue(),
                                new JSONString(Long.toString(place.getSvmId())));
      inventorySearchParams.put(EVENT_SEVERITY.getValue(), new JSONString(place.getEventSeverity()));
    } else {
      // No complete case was found, so the page opens unfiltered.
      inventorySearchParams = null;
    }
    InventoryPageNavigationUtils.openMapUiInventoryPage(MapUiNavigationToken.UNIFIED_RELATIONSHIP_VIEW,
                                                        inventorySearchParams);
  }

}
