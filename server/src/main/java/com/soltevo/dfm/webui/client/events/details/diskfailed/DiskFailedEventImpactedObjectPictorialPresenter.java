/*
 * Fetches the hierarchy of objects affected by a failed disk and hands it to the pictorial view
 * for drawing. The data service comes in through the constructor. The view arrives by setter
 * injection, which also tags it with the disk-failed type as its debug id. load logs the widget
 * invocation, then issues an asynchronous request keyed on the event's source. On success it
 * passes the result, together with the original event, to the view.
 */
package com.soltevo.dfm.webui.client.events.details.diskfailed;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.events.details.aggregatedegraded.DiskAggregateVolumePictorialView;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeEnum;
import com.soltevo.dfm.webui.shared.dto.event.ImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.service.storage.WAFLDiskDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;

import java.util.List;

public class DiskFailedEventImpactedObjectPictorialPresenter {

	private DiskAggregateVolumePictorialView diskAggregateVolumePictorialView;

	private WAFLDiskDataAccessServiceAsync wAFLDiskDataAccessService;

	@Inject
	public DiskFailedEventImpactedObjectPictorialPresenter(
			WAFLDiskDataAccessServiceAsync wAFLDiskDataAccessService) {
		this.wAFLDiskDataAccessService = wAFLDiskDataAccessService;
	}

	@Inject
	public void setDiskAggregateVolumePictorialView(
			DiskAggregateVolumePictorialView aggregateDegradedEventImpactedObjectPictoriaView) {
		this.diskAggregateVolumePictorialView = aggregateDegradedEventImpactedObjectPictoriaView;
		// The debug id is applied when the view is injected, so it is already in place before any
		// load call renders the view.
		this.diskAggregateVolumePictorialView.ensureDebugId(EventTypeEnum.DISK_FAILED_TYPE
				.getType());
	}

	/**
	 * Load the widget
	 * 
	 * @param eventDto
	 *            the Event {@link EventDto}
	 */
	public void load(final EventDto eventDto) {
		// Logging reads the view's id, so the view setter must have run before load is called.
		UiEventLogger.logWidgetInvoked("diskfailedEventImpactedObjectPictoriaView",
				UiEventLogger.getId(diskAggregateVolumePictorialView));
		// The request is asynchronous, so load returns before the view is updated. eventDto is
		// final so that the anonymous callback can capture it.
		wAFLDiskDataAccessService
				.getImpactedHierachy(eventDto.getSource(),
						new OnCommandAsyncCallback<List<ImpactHierarchyDto>>(
								diskAggregateVolumePictorialView, diskAggregateVolumePictorialView) {

							// Only the success path is overridden here; the failure case is left
							// to OnCommandAsyncCallback.
							@Override
							public void onSuccess(List<ImpactHierarchyDto> result) {
								diskAggregateVolumePictorialView.update(result, eventDto);
							}
						});
	}
}
