/*
 * Fills a vserver preview view by chaining asynchronous service calls and pushing each result into
 * the view. In updateData it logs the widget use, refreshes the event severity status, then loads
 * aggregate totals, then volume totals, and hands both to the view. It then takes one of two
 * capacity paths, chosen by the summary's repository flag. The repository path loads an infinite
 * volume summary and then threshold options; the regular path loads a capacity summary. Within
 * updateData each request is sent only from the previous request's onSuccess, and every callback
 * receives the view in both constructor arguments.
 */
package com.soltevo.dfm.webui.client.storage.vserver.inventory;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.events.EventsPresenter;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.shared.dto.fas.VserverCapacityDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeAggregationDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.VserverDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.options.OptionServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.AggregateDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.iv.InfiniteVolumeDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import java.util.Map;

/**
 * Stores no per-vserver state; the summary and view are captured by each callback rather than kept
 * on the presenter.
 */
public class VserverPreviewPresenter
{
    /**
     * Used only to refresh the highest-severity event status at the start of updateData.
     */
    private EventsPresenter eventsPresenter;
    
    /**
     * Service proxies injected through the constructor; each one backs one step of the loading
     * chains below.
     */
    private VolumeDataAccessServiceAsync volumeDataAccessService;
    private AggregateDataAccessServiceAsync aggregateDataAccessService;
    private InfiniteVolumeDataAccessServiceAsync infiniteVolumeDataAccessService;
    private OptionServiceAsync optionService;
    private VserverDataAccessServiceAsync vserverDataAccessService;

    @Inject
    public VserverPreviewPresenter(EventsPresenter eventsPresenter, VolumeDataAccessServiceAsync volumeDataAccessService, 
            AggregateDataAccessServiceAsync aggregateDataAccessService,
            InfiniteVolumeDataAccessServiceAsync infiniteVolumeDataAccessService, OptionServiceAsync optionService,
            VserverDataAccessServiceAsync vserverDataAccessService)
    {
        this.eventsPresenter = eventsPresenter;
        this.volumeDataAccessService = volumeDataAccessService;
        this.aggregateDataAccessService = aggregateDataAccessService;
        this.infiniteVolumeDataAccessService = infiniteVolumeDataAccessService;
        this.optionService = optionService;
        this.vserverDataAccessService = vserverDataAccessService;
    }

    /**
     * Refreshes the preview from an already loaded summary; the view is filled in stages as
     * responses arrive, not all at once.
     */
    public void updateData(final VserverSummaryDto vserverSummaryDto, final VserverPreviewView vserverPreviewView)
    {
        // Logs under the fixed name "VserverPreviewView", with an id taken from this view
        // instance.
        UiEventLogger.logWidgetInvoked("VserverPreviewView", UiEventLogger.getId(vserverPreviewView));
        
        // Issued before any of the requests below, so it does not depend on their outcome.
        eventsPresenter.updateHighestSeverityEventStatus(vserverSummaryDto);

        // Aggregate totals are requested first, and the volume request is sent only from this
        // onSuccess, so a failed aggregate call means no volume or capacity request is made.
        aggregateDataAccessService.loadAggregationData(vserverSummaryDto.asReference(), new NwfAsyncCallback<AggregateAggregationDto>(
                vserverPreviewView, vserverPreviewView)
        {

            @Override
            public void onSuccess(final AggregateAggregationDto aggregateAggregationDto)
            {
                // The aggregate result is captured from the enclosing callback, so both
                // aggregation results reach the view in one call.
                volumeDataAccessService.loadAggregationData(vserverSummaryDto.asReference(),
                        new NwfAsyncCallback<VolumeAggregationDto>(vserverPreviewView, vserverPreviewView)
                        {
                            @Override
                            public void onSuccess(final VolumeAggregationDto volumeAggregationDto)
                            {
                                vserverPreviewView.updateViewRelatedDetails(vserverSummaryDto, aggregateAggregationDto,
                                        volumeAggregationDto);

                                // The repository flag picks the capacity source: infinite volume
                                // plus threshold options, or a plain capacity summary.
                                if (vserverSummaryDto.getIsRepository())
                                {
                                    updateRepositoryVserverCapacityDetails(vserverSummaryDto, vserverPreviewView);
                                }
                                else
                                {
                                    updateRegularVserverCapacityDetails(vserverSummaryDto, vserverPreviewView);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Loads a summary by id and passes it to updateView; it does not itself call updateData.
     */
    public void loadSummaryDto(Long vserverId, final VserverPreviewView vserverPreviewView)
    {
        vserverDataAccessService.loadSummary(vserverId, new NwfAsyncCallback<VserverSummaryDto>(vserverPreviewView,
                vserverPreviewView)
        {
            @Override
            public void onSuccess(final VserverSummaryDto vserverSummaryDto)
            {
                vserverPreviewView.updateView(vserverSummaryDto);
            }
        });
    }

    // Repository specific procedures
    private void updateRepositoryVserverCapacityDetails(VserverSummaryDto vserverSummaryDto,
            final VserverPreviewView vserverPreviewView)
    {
        // Looks up the infinite volume by the vserver's id, whereas the other calls take the
        // vserver reference.
        infiniteVolumeDataAccessService.loadSummary(vserverSummaryDto.getId(),
                new NwfAsyncCallback<InfiniteVolumeSummaryDto>(vserverPreviewView, vserverPreviewView)
                {

                    @Override
                    public void onSuccess(final InfiniteVolumeSummaryDto infiniteVolumeSummaryDto)
                    {
                        // A null summary ends the repository path without updating the repository
                        // capacity section.
                        if (infiniteVolumeSummaryDto == null) { return; }
                        
                        // Options are read for the vserver referenced by the infinite volume
                        // summary, using the threshold key list from StorageUtils.
                        optionService.getOptions(infiniteVolumeSummaryDto.getVserver().asReference(),
                                StorageUtils.getRepositoryVserverThresholdOptionList(),
                                new NwfAsyncCallback<Map<String,String>>(vserverPreviewView, vserverPreviewView)
                                {
                                    @Override
                                    public void onSuccess(Map<String,String> thresholdOptions)
                                    {
                                        // Threshold data is built from the infinite volume summary
                                        // and the returned option map, then passed to the view
                                        // together with that summary.
                                        vserverPreviewView.updateRepositoryVserverCapacityDetails(infiniteVolumeSummaryDto, 
                                                StorageUtils.constructRepositoryVserverThresholdDataPojo(infiniteVolumeSummaryDto,
                                                        thresholdOptions));
                                    }
                                });
                    }
                });
    }
    
    // Non-repository specific procedures
    private void updateRegularVserverCapacityDetails(VserverSummaryDto vserverSummaryDto,
            final VserverPreviewView vserverPreviewView)
    {
        // A single request whose result goes to the view unchanged.
        vserverDataAccessService.loadVserverCapacitySummary(vserverSummaryDto.asReference(),
                new NwfAsyncCallback<VserverCapacityDto>(vserverPreviewView, vserverPreviewView)
                {
                    @Override
                    public void onSuccess(VserverCapacityDto vserverCapacityDto)
                    {
                        vserverPreviewView.updateRegularVserverCapacityDetails(vserverCapacityDto);
                    }
                });
    }
}
