/*
 * Connects the unified relationship inventory view to StorageActivity, which hands the place to
 * this view unless its page token check sends the user to a map UI page instead.
 */
package com.soltevo.dfm.webui.client.navigation.activities.storage;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.activities.StorageActivity;
import com.soltevo.dfm.webui.client.navigation.places.storage.UnifiedRelationshipInventoryPlace;
import com.soltevo.dfm.webui.client.storage.unifiedrelationship.inventory.UnifiedRelationshipInventoryView;

/**
 * Activity class for managing the unified relationship inventory page.
 */
public class UnifiedRelationshipInventoryActivity extends StorageActivity<UnifiedRelationshipInventoryPlace> {

    @Inject
    public UnifiedRelationshipInventoryActivity(UnifiedRelationshipInventoryView relationshipView) {
        super(relationshipView);
    }
}
