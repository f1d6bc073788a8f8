/*
 * Connects the aggregate inventory view to StorageActivity, which sends an aggregate place with
 * page token OPEN to the aggregates performance page and otherwise hands the place to this view.
 */
package com.soltevo.dfm.webui.client.navigation.activities.storage;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.activities.StorageActivity;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateInventoryPlace;
import com.soltevo.dfm.webui.client.storage.aggregate.inventory.AggregateInventoryView;

/**
 * Activity class for managing the Aggregate inventory page.<br/>
 */
public class AggregateInventoryActivity extends StorageActivity<AggregateInventoryPlace> {

    @Inject
    public AggregateInventoryActivity(AggregateInventoryView view) {
        super(view);
    }
}
