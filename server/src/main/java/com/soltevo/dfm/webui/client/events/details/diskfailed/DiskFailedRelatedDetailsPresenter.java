/*
 * Drives the disk failure event details page by exposing its related-details view and starting the
 * three section presenters for an event. Every collaborator is field-injected into this singleton.
 */
package com.soltevo.dfm.webui.client.events.details.diskfailed;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.events.details.EventRecommendationPresenter;
import com.soltevo.dfm.webui.client.events.details.EventRelatedDetailsPresenter;
import com.soltevo.dfm.webui.client.events.details.EventRelatedDetailsView;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;

@Singleton
public class DiskFailedRelatedDetailsPresenter implements EventRelatedDetailsPresenter {

	@Inject
	private DiskFailedEventRelatedDetailsView diskFailedEventImpactedObjectPictorialView;

	@Inject
	private DiskFailedEventImpactedObjectPictorialPresenter diskFailedEventImpactedObjectPictorialPresenter;
	@Inject
	private DiskFailedEventImpactedResourcePresenter diskFailedEventImpactedResourcePresenter;
	@Inject
	private EventRecommendationPresenter eventRecommendationPresenter;

	@Override
	public EventRelatedDetailsView getView() {
		// This field holds the page-level related-details view, not only the pictorial section.
		return diskFailedEventImpactedObjectPictorialView;
	}

	@Override
	public void load(final EventDto eventDto) {
		// Each section presenter is started in turn with the same event. The picture and resource
		// presenters return before their data arrives, so the sections may fill in any order.
		diskFailedEventImpactedObjectPictorialPresenter.load(eventDto);
		diskFailedEventImpactedResourcePresenter.load(eventDto);
		eventRecommendationPresenter.load(eventDto);
	}
}
