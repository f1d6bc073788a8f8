/*
 * Renders one event category as a header line followed by its events, sorted by severity and then
 * newest first. All building happens in onRender. renderEventList runs first because it computes
 * the distinct-source count that the header displays. Busy state goes to a decorator created
 * during render, so setBusy and isBusy rely on the panel having rendered.
 */
package com.soltevo.dfm.webui.client.storage.health;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.shared.eventcategories.EventCategoryDetailsDto;
import com.soltevo.dfm.webui.shared.eventcategories.EventHealthDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HealthSubcategoryPanel extends LayoutContainer implements HealthSubcategoryView
{
	private LayoutContainer eventListingPanel;

	private EventCategoryDetailsDto categoryDto;

	private BusyPresenter healthSubCategoryBusyPresenter;

	/**
	 * Number of distinct source object ids among the category's events. renderEventList sets it
	 * and the header line reads it.
	 */
	private int uniqueSourceCount;
	
	public HealthSubcategoryPanel(EventCategoryDetailsDto categoryDto)
	{
		this.categoryDto = categoryDto;
	}
	
	@Override
	protected void onRender(Element parent, int index) {
		super.onRender(parent, index);
		setLayout(new RowLayout());
		setScrollMode(Style.Scroll.NONE);
		addStyleName("health-pillar-category-gap");
		healthSubCategoryBusyPresenter  = new BusyMessageDecorator(this);
		
		eventListingPanel = new LayoutContainer();
		eventListingPanel.setStyleName("health-subcategory-eventlisting-container-style");

		eventListingPanel.ensureDebugId(EventHealthDebugIds.EVENT_HEALTH_SUBCATEGORY_EVENT_PANEL.toString());
		// Must run before the header is added, since it computes uniqueSourceCount; the event
		// lines go into eventListingPanel before that panel is attached.
		renderEventList();
		
		// The protection header takes its name and resource type from the first event, so this
		// branch needs a non-empty event list; get(0) on an empty list throws.
		if (categoryDto.getPillarType() == EventCategoryDetailsDto.PillarType.PROTECTION)
		{
		    add(HealthPanelUtil.getProtectionEventCategoryLineWidget(categoryDto.getEventsList().get(0).getValue().getPrettyName(),
		            categoryDto.getEventsList().get(0).getSourceResourceType(), categoryDto.getCategorySeverity(), uniqueSourceCount));
		}
		else
		{
		    add(HealthPanelUtil.getEventCategoryLineWidget(categoryDto.getCategory(), categoryDto.getCategorySeverity(), uniqueSourceCount, null));
		}
 
		//Adding event listing panel to the view
		add(eventListingPanel);
	}

	private void renderEventList()
	{
	    // The set removes duplicates: events on sources 7, 7 and 9 give a count of 2.
	    Set<Long> uniqueObjectIdSet = new HashSet<Long>();
	    
		int eventCount = 0;

		List<EventHealthDto> eventList = HealthPanelUtil.sortEventHealthDtoOnSeverityAndTimestamp(categoryDto.getEventsList());
		
		for(EventHealthDto eventDto : eventList)
		{
		    // eventCount++ gives each line a 0-based index in sorted order.
		    eventListingPanel.add(HealthPanelUtil.getEventHealthLineWidget(eventDto, eventCount++, categoryDto.getCategory()));
		    
		    //saving unique source ids.
	        uniqueObjectIdSet.add(eventDto.getSource().getObjectId());
		}
		
        uniqueSourceCount = uniqueObjectIdSet.size();
	}

	@Override
	public void prepareToShow()
	{
	}

	@Override
	public void prepareToHide()
	{
	}

	@Override
	public void setBusy(boolean busy)
	{
		healthSubCategoryBusyPresenter.setBusy(busy);
	}

	@Override
	public boolean isBusy()
	{
		return healthSubCategoryBusyPresenter.isBusy();
	}

	@Override
	public Widget getView()
	{
		return this;
	}
}
