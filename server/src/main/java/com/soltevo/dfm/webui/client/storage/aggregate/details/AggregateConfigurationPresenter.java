/*
 * Passes an aggregate summary straight to the configuration view, which renders it.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;

public class AggregateConfigurationPresenter {

    private AggregateDetailsConfigurationView aggregateDetailsConfigurationView;

    @Inject
    public AggregateConfigurationPresenter(AggregateDetailsConfigurationView aggregateDetailsConfigurationView) {
        this.aggregateDetailsConfigurationView = aggregateDetailsConfigurationView;
    }

    public void updateConfigurationView(AggregateSummaryDto aggregateSummaryDto) {
        aggregateDetailsConfigurationView.setPojo(aggregateSummaryDto);
    }
}
