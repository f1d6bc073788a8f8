/*
 * Feeds severity counts to a summary bar and turns clicks on bar segments into navigation. The
 * constructor gives the bar the event bus and registers a handler for SUMMARY_BAR_PLACE_CHANGE.
 * That handler writes the clicked severity into the stored place and then goes there. setPlace
 * stores that target and enables the bar's links only when it is non-null. Both updateData
 * variants convert counts into colored segments through HealthPanelUtil.
 */
package com.soltevo.dfm.webui.client.storage.health;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.places.AbstractTabbedPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.AbstractDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.StatusFilterable;
import com.soltevo.dfm.webui.client.navigation.places.storage.StorageInventoryPlace;
import com.soltevo.dfm.webui.client.util.HealthSummaryEventBus;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.client.util.SummaryBar;
import com.soltevo.dfm.webui.client.util.SummaryBarView;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

import java.util.List;

public class HealthSummaryBarPresenter
{
	private SummaryBarView healthSummaryBar;

	private SummaryBar.TooltipType tooltipType;

	/**
	 * Navigation target for bar clicks. When it is null, links are disabled and click events are
	 * ignored.
	 */
	private ApplicationPlace place;

	@Inject
	public HealthSummaryBarPresenter(SummaryBarView healthSummaryBar, 
			final PlaceController placeController,
			HealthSummaryEventBus eventBus)
	{
		this.healthSummaryBar = healthSummaryBar;
		tooltipType = SummaryBar.TooltipType.DEFAULT;

		healthSummaryBar.setEventBus(eventBus);

		eventBus.addHandler(OnCommandEvent.SUMMARY_BAR_PLACE_CHANGE, new OnCommandEventHandler<EventSeverity>()
		{
			@Override
			public void onEvent(OnCommandEvent<EventSeverity> event)
			{
				// The checks run in order and the first match wins: StorageInventoryPlace, then
				// AbstractDetailsPlace, then StatusFilterable. A place matching none is still
				// navigated to, just without a severity. The stored place object is changed in
				// place, so the severity stays on it for later clicks.
				if(place != null)
				{
				    if(place instanceof StorageInventoryPlace)
			        {
			            ((StorageInventoryPlace)place).setEventSeverity(event.getResult().toString());
			        }
				    else if (place instanceof AbstractDetailsPlace)
                    {
                        // A fresh map per click, so the place's URL params become only the
                        // severity.
                        FastMap<String> urlParams = new FastMap<String>();
                        urlParams.put("severity", event.getResult().toString());
                        ((AbstractTabbedPlace)place).setUrlParams(urlParams);
                    }
				    else if(place instanceof StatusFilterable)
				    {
				        ((StatusFilterable)place).setStatus(event.getResult().toString());
				    }
					placeController.goTo(place);
				}
			}
		});
	}

	public SummaryBarView getHealthSummaryBarView()
	{
		return healthSummaryBar;
	}

	/**
	 * The given total both gates segment creation and is shown as the bar total, so it may differ
	 * from the sum of the counts.
	 */
	public void updateData(List<EventSeverityCountDto> list, long totalObjects)
	{
		healthSummaryBar.updateData(HealthPanelUtil.getSummaryColorValueObj(list, totalObjects, tooltipType), totalObjects);
	}
	
	public void updateData(List<EventSeverityCountDto> list)
	{
		// Here the total is the sum of the counts, so a null list gives 0 and an empty bar.
		long totalCount = HealthPanelUtil.getTotalObjectCountOfAllEventSeverity(list);
		healthSummaryBar.updateData(HealthPanelUtil.getSummaryColorValueObj(list, totalCount, tooltipType) , totalCount);
	}

	public void setTooltipType(SummaryBar.TooltipType tooltipType)
	{
		this.tooltipType = tooltipType;
	}

	public void setTopPanel(IsWidget topPanel)
	{
		healthSummaryBar.setTopPanel(topPanel);
	}

	public void hideSummaryBar()
	{
		healthSummaryBar.hide();
	}
   
    public ApplicationPlace getPlace()
    {
        return place;
    }

    public void setPlace(ApplicationPlace place)
    {
        this.place = place;
        // Links are clickable only while a place is set, matching the handler's null check.
        healthSummaryBar.setHyperLinksEnabled(place != null);
    }
}
