/*
 * Binds the aggregate details page to the shared details activity. With an object id in the place,
 * it opens on the capacity tab unless a tab is selected; without one, it goes to the aggregate
 * inventory place.
 */
package com.soltevo.dfm.webui.client.navigation.activities.storage;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateInventoryPlace;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateDetailsPresenter;

/**
 * Activity class for managing the Aggregate details page.<br/>
 */
public class AggregateDetailsActivity extends AbstractDetailsActivity {

    @Inject
    public AggregateDetailsActivity(AggregateDetailsPresenter aggregateDetailsPresenter,
            AggregateDetailsPlace aggregateDetailsPlace, AggregateInventoryPlace aggregateInventoryPlace) {
        super(aggregateDetailsPresenter, aggregateDetailsPlace, aggregateInventoryPlace);
    }

}
