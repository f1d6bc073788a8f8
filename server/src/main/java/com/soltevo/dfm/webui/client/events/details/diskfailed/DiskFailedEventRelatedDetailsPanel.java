/*
 * Supplies the three widgets of the disk failure details page, namely the impacted-object picture,
 * the impacted-resource list and the recommended actions, to AbstractEventRelatedDetailsPanel.
 * Each widget comes from a field-injected view, so the getters return usable widgets only after
 * Guice has injected the panel.
 */
package com.soltevo.dfm.webui.client.events.details.diskfailed;

import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.events.details.AbstractEventRelatedDetailsPanel;
import com.soltevo.dfm.webui.client.events.details.EventRecommendationView;
import com.soltevo.dfm.webui.client.events.details.aggregatedegraded.DiskAggregateVolumePictorialView;

public class DiskFailedEventRelatedDetailsPanel extends AbstractEventRelatedDetailsPanel
		implements DiskFailedEventRelatedDetailsView {

	@Inject
	private DiskAggregateVolumePictorialView diskAggregateVolumePictorialView;
	@Inject
	private DiskFailedEventImpactedResourceView diskFailedEventImpactedResourceView;
	@Inject
	private EventRecommendationView recommendationView;

	@Override
	public Widget getImpactedPictorialView() {
		return this.diskAggregateVolumePictorialView.asWidget();
	}

	@Override
	public Widget getEventRecommendationView() {
		return this.recommendationView.asWidget();
	}

	@Override
	public Widget getImpactedResourceView() {
		return this.diskFailedEventImpactedResourceView.asWidget();
	}
}
