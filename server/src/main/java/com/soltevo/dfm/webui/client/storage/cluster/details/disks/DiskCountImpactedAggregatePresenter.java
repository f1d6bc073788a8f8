/*
 * Fetches the aggregates impacted by one disk from the asynchronous disk service and shows them in
 * the injected view. load logs the view's invocation, sends the disk's reference, and on success
 * passes the result and the original disk DTO to the view.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.disks;

import com.extjs.gxt.ui.client.widget.Component;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateImpactedObjectDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskLiveListDto;
import com.soltevo.dfm.webui.shared.service.storage.WAFLDiskDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;

import java.util.List;

/**
 * Only one instance per injector, so every load call reuses the same view.
 */
@Singleton
public class DiskCountImpactedAggregatePresenter {
    private WAFLDiskDataAccessServiceAsync wAFLDiskDataAccessService;

    private DiskCountImpactedAggregateView diskCountImpactedAggregateView;

    @Inject
    public DiskCountImpactedAggregatePresenter(WAFLDiskDataAccessServiceAsync wAFLDiskDataAccessService,
            DiskCountImpactedAggregateView diskCountImpactedAggregateView) {
        this.wAFLDiskDataAccessService = wAFLDiskDataAccessService;
        this.diskCountImpactedAggregateView = diskCountImpactedAggregateView;

    }

    /**
     * Returns before the result arrives; the view updates later in the callback.
     */
    public void load(final DiskLiveListDto diskLiveListDto) {

        UiEventLogger.logWidgetInvoked(
                "diskCountImpactedAggregateView", UiEventLogger.getId(diskCountImpactedAggregateView));

        // The view, which is also a BusyPresenter, is passed twice to the callback constructor.
        wAFLDiskDataAccessService.getAggregateImpactedObject(diskLiveListDto.asReference(),
                new OnCommandAsyncCallback<List<AggregateImpactedObjectDto>>(diskCountImpactedAggregateView,
                        diskCountImpactedAggregateView) {

                    @Override
                    public void onSuccess(List<AggregateImpactedObjectDto> result) {
                        // The disk DTO is captured from load, so the view gets the list and its
                        // disk together.
                        diskCountImpactedAggregateView.update(result,diskLiveListDto);
                    }

                });

    }

    public Component getView() {
        return diskCountImpactedAggregateView.getView();
    }

}
