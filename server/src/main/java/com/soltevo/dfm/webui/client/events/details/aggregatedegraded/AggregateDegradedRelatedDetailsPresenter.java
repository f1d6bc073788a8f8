package com.soltevo.dfm.webui.client.events.details.aggregatedegraded;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.events.details.EventRecommendationPresenter;
import com.soltevo.dfm.webui.client.events.details.EventRelatedDetailsPresenter;
import com.soltevo.dfm.webui.client.events.details.EventRelatedDetailsView;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;

/**
 *  This file has the presenter for Aggregate Degraded Event.It has an Extra Details View as member.
 *  It holds the presenters of impacted object, pictorial view, recommendation and cause.
 *  It also has a load method that loads all the objects.
 *
 */
@Singleton
public class AggregateDegradedRelatedDetailsPresenter implements EventRelatedDetailsPresenter {
	/**
	 * The view is field-injected, while every presenter arrives through a setter, so all must be
	 * injected before load.
	 */
	@Inject
	private AggregateDegradedRelatedDetailsView extraDetailView;
	private AggregateDegradedEventCausePresenter causePresenter;
	private AggregateDegradedEventImpactedObjectPictorialPresenter pictorialPresenter;
	   private AggregateDegradedImpactedObjectPanel aggregateDegradedImpactedObjectView;
	private EventRecommendationPresenter eventRecommendationPresenter;

	/**
	 * Loads cause, pictorial view, impacted objects and event recommendation of the object
	 */
	@Override
	public void load(final EventDto eventDto) {
		// The four loads start without waiting on each other; each uses its own async call and
		// fills its own view, so their order does not matter.
		causePresenter.load(eventDto);
		pictorialPresenter.load(eventDto);
		aggregateDegradedImpactedObjectView.load(eventDto);
		eventRecommendationPresenter.load(eventDto);
	}

	@Override
	public EventRelatedDetailsView getView() {
		return extraDetailView;
	}

	@Inject
	public void setEventRecommendationPresenter(EventRecommendationPresenter eventRecommendationPresenter) {
		this.eventRecommendationPresenter = eventRecommendationPresenter;
	}

	@Inject
	public void setCausePresenter(AggregateDegradedEventCausePresenter causePresenter) {
		this.causePresenter = causePresenter;
	}

	@Inject
	public void setPictorialPresenter(AggregateDegradedEventImpactedObjectPictorialPresenter pictorialPresenter) {
		this.pictorialPresenter = pictorialPresenter;
	}

	 @Inject
	 public void setAggregateDegradedImpactedObjectPanel(AggregateDegradedImpactedObjectPanel aggregateDegradedImpactedObjectPanel) {
	               this.aggregateDegradedImpactedObjectView = aggregateDegradedImpactedObjectPanel;
	    }
}
