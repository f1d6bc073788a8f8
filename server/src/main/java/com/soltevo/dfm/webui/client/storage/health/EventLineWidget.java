/*
 * Renders one health event as a single fixed-width listing line. The constructor stores the event
 * and builds the UI at once: the event's timestamp, source name and value name go into an
 * occurrence detail, together with an action that opens that event's details page. That detail
 * feeds a latest-listing widget, and debug ids come from the category and a caller-supplied
 * counter.
 */
package com.soltevo.dfm.webui.client.storage.health;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.client.dashboard.pillar.BucketModel;
import com.soltevo.dfm.webui.client.dashboard.pillar.DashboardBucketPanelLatestListingWidget;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.shared.eventcategories.EventHealthDto;
import com.soltevo.nwf.client.core.action.DefaultAction;

public class EventLineWidget extends LayoutContainer {
	private EventHealthDto eventHealthDto ;
	public EventLineWidget(EventHealthDto eventHealthDto,int eventCounter,EventTypeCategoryEnum category) {
		setStyleName("word-wrap-normal");
		setWidth(260);
		// Must be assigned before createUI runs, because createUI and the click action both read
		// this field.
		this.eventHealthDto = eventHealthDto;
		createUI(category,eventCounter);
	}
	
	private void createUI(EventTypeCategoryEnum category,int eventCounter) {
		// For a category named "A" and counter 3, the id is "A-" plus the line id constant plus
		// "-3", so callers keep ids unique by passing a distinct counter per line.
		onEnsureDebugId(category.getName()+"-"+EventHealthDebugIds.EVENT_HEALTH_LINE.toString()+"-"+eventCounter);
		BucketModel.OccurrenceDetail occurrenceDetail = new BucketModel.OccurrenceDetail(eventHealthDto.getTimestamp(), eventHealthDto.getSourceFullName(), eventHealthDto.getValue().getPrettyName(),  new DefaultAction(){

			@Override
			public void perform() {
				// The id is read when the action runs, not when the widget is built, and is passed
				// as a string.
				EventUtils.openMapUiEventDetailsPage(String.valueOf(eventHealthDto.getId()));					
			}
		});
		DashboardBucketPanelLatestListingWidget eventMessageWithTimeStamp = new DashboardBucketPanelLatestListingWidget(occurrenceDetail.getDate(),occurrenceDetail.getObjectName(),occurrenceDetail.getOccurrenceName(),occurrenceDetail.getOccurrenceAction());
		// This uses category.toString(), while the container id above uses getName().
		eventMessageWithTimeStamp.setBaseDebugId(category.toString()+"-"+EventHealthDebugIds.EVENT_HEALTH_LINE.toString()+"-"+eventCounter);
		add(eventMessageWithTimeStamp);
		layout(true);
	}
}
