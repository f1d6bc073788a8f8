package com.soltevo.dfm.webui.client.events.details.aggregatedegraded;

import com.soltevo.dfm.webui.client.events.details.EventRelatedDetailsView;

/**
 *  This file is the View for Impacted Object,Hierarchy and Recommendation.
 *
 */
public interface AggregateDegradedRelatedDetailsView extends EventRelatedDetailsView {

}
