/*
 * Loads the resources impacted by a disk failure event and hands them to the impacted-resource
 * view. The aggregate data service is injected through the constructor and the view through a
 * setter, and both are shared by every load because the class is a singleton. load logs the widget
 * invocation, then asks the service asynchronously for the resources impacted at the event's
 * source. On success it forwards the original event and the returned list to the view's update.
 */
package com.soltevo.dfm.webui.client.events.details.diskfailed;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.ClusterDiskFailedResourceImpactedDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregateDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;

import java.util.List;

@Singleton
public class DiskFailedEventImpactedResourcePresenter {

	private DiskFailedEventImpactedResourceView diskFailedEventImpactedResourceView;
	private AggregateDataAccessServiceAsync aggregateDataAccessService;

	@Inject
	public DiskFailedEventImpactedResourcePresenter(
			AggregateDataAccessServiceAsync aggregateDataAccessService) {
		this.aggregateDataAccessService = aggregateDataAccessService;
	}

	@Inject
	public void setDiskFailedEventImpactedResourceView(
			DiskFailedEventImpactedResourceView diskFailedEventImpactedResourceView) {
		this.diskFailedEventImpactedResourceView = diskFailedEventImpactedResourceView;
	}

	/**
	 * Load the Panel with some of the resources impacted by Disk Failed Event
	 * of a cluster
	 * 
	 * @param eventDto
	 *            the Event {@link EventDto}
	 */
	public void load(final EventDto eventDto) {
		// Logging reads the view's id, so the view setter must have run before load is called.
		UiEventLogger.logWidgetInvoked("diskFailedEventImpactedResourceView",
				UiEventLogger.getId(diskFailedEventImpactedResourceView));
		aggregateDataAccessService.getResourceImpactedSomeOfDiskFailed(eventDto.getSource(),
				new OnCommandAsyncCallback<List<ClusterDiskFailedResourceImpactedDto>>(
						diskFailedEventImpactedResourceView,
						diskFailedEventImpactedResourceView) {
					@Override
					public void onSuccess(List<ClusterDiskFailedResourceImpactedDto> impactedResources) {
						// The event is forwarded because the panel reads its source object id to
						// scope the aggregate links to the cluster.
						diskFailedEventImpactedResourceView.update(eventDto, impactedResources);
					}
				});
	}
}
